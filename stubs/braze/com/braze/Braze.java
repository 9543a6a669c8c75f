/*
 * Stand-in for the Braze SDK (Braze, the customer-messaging client), written for this app's build:
 * only the members the app calls. Everything is kept in memory; nothing goes over the network, so
 * no in-app message or content card ever arrives from a server.
 */
package com.braze;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appboy.events.IEventSubscriber;
import com.braze.configuration.BrazeConfig;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.InAppMessageEvent;
import com.braze.models.outgoing.BrazeProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Braze {

    private static Braze instance;
    private static BrazeConfig configuration;

    private final Context applicationContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object[]> loggedEvents = new ArrayList<>();
    private final List<Map<String, String>> contentCards = new ArrayList<>();
    private final Set<IEventSubscriber<InAppMessageEvent>> inAppMessageSubscribers = new CopyOnWriteArraySet<>();
    private final Set<IEventSubscriber<ContentCardsUpdatedEvent>> contentCardsSubscribers = new CopyOnWriteArraySet<>();
    private String currentUserId;
    private String pushToken;

    private Braze(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Keeps the configuration for the instance; returns true as the configuration was taken. */
    public static synchronized boolean configure(Context context, BrazeConfig config) {
        configuration = config;
        return true;
    }

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze(context);
        }
        return instance;
    }

    /** Events, attributes and the push token from now on belong to this user. */
    public void changeUser(String userId) {
        if (userId != null && !userId.equals(currentUserId)) {
            currentUserId = userId;
            contentCards.clear();
        }
    }

    public void registerPushToken(String token) {
        this.pushToken = token;
    }

    public void logCustomEvent(String eventName) {
        logCustomEvent(eventName, null);
    }

    public void logCustomEvent(String eventName, BrazeProperties properties) {
        if (eventName == null || eventName.trim().isEmpty()) {
            return;
        }
        loggedEvents.add(new Object[]{currentUserId, eventName, properties});
    }

    public void subscribeToNewInAppMessages(IEventSubscriber<InAppMessageEvent> subscriber) {
        if (subscriber != null) {
            inAppMessageSubscribers.add(subscriber);
        }
    }

    public void subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> subscriber) {
        if (subscriber != null) {
            contentCardsSubscribers.add(subscriber);
        }
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        if (subscriber == null) {
            return;
        }
        if (eventClass == InAppMessageEvent.class) {
            inAppMessageSubscribers.remove(subscriber);
        } else if (eventClass == ContentCardsUpdatedEvent.class) {
            contentCardsSubscribers.remove(subscriber);
        }
    }

    /**
     * Hands the content cards held for the current user to every content-card subscriber, on the
     * main thread. Without a server the cards held are the ones kept so far (none).
     */
    public void requestContentCardsRefresh(boolean fromOfflineStorage) {
        final ContentCardsUpdatedEvent event = new ContentCardsUpdatedEvent(new ArrayList<>(contentCards), fromOfflineStorage);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IEventSubscriber<ContentCardsUpdatedEvent> subscriber : contentCardsSubscribers) {
                    subscriber.trigger(event);
                }
            }
        });
    }
}
