/*
 * Stand-in for the Braze SDK (ContentCardsUpdatedEvent, the content cards after a refresh), written
 * for this app's build: only the members the app calls.
 */
package com.braze.events;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The content cards the SDK holds, each card a map of its fields. */
public final class ContentCardsUpdatedEvent {
    private final List<Map<String, String>> allCards;
    private final boolean fromOfflineStorage;

    public ContentCardsUpdatedEvent(List<Map<String, String>> allCards, boolean fromOfflineStorage) {
        this.allCards = Collections.unmodifiableList(allCards);
        this.fromOfflineStorage = fromOfflineStorage;
    }
}
