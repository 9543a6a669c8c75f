/*
 * Stand-in for the Braze SDK (BrazeInAppMessageManager, which shows in-app messages over the
 * current activity), written for this app's build: only the members the app calls. This stand-in
 * has no message views: a message the app lets through is taken as shown and kept in memory.
 */
package com.braze.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

import com.appboy.events.IEventSubscriber;
import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class BrazeInAppMessageManager {

    private static BrazeInAppMessageManager instance;

    private final Deque<IInAppMessage> pendingMessages = new ArrayDeque<>();
    private final List<IInAppMessage> shownMessages = new ArrayList<>();
    private IEventSubscriber<InAppMessageEvent> inAppMessageSubscriber;
    private IInAppMessageManagerListener customListener;
    private Activity activity;

    private BrazeInAppMessageManager() {
    }

    public static synchronized BrazeInAppMessageManager getInstance() {
        if (instance == null) {
            instance = new BrazeInAppMessageManager();
        }
        return instance;
    }

    /** Messages are shown only while an activity is registered; waiting ones are offered now. */
    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
        offerPendingMessages();
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /** Subscribes once to the client's in-app messages; each one joins the waiting queue. */
    public void ensureSubscribedToInAppMessageEvents(Context context) {
        if (inAppMessageSubscriber != null) {
            return;
        }
        inAppMessageSubscriber = new IEventSubscriber<InAppMessageEvent>() {
            @Override
            public void trigger(InAppMessageEvent event) {
                pendingMessages.addLast(event.getInAppMessage());
                offerPendingMessages();
            }
        };
        Braze.getInstance(context).subscribeToNewInAppMessages(inAppMessageSubscriber);
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        this.customListener = listener;
    }

    /** Offers the waiting messages to the app's listener again; true when one was shown. */
    public boolean requestDisplayInAppMessage() {
        int before = shownMessages.size();
        offerPendingMessages();
        return shownMessages.size() > before;
    }

    /** Asks the app's listener about each waiting message: show it, keep it for later, or drop it. */
    private void offerPendingMessages() {
        while (activity != null && !pendingMessages.isEmpty()) {
            IInAppMessage message = pendingMessages.peekFirst();
            InAppMessageOperation operation = customListener != null
                    ? customListener.beforeInAppMessageDisplayed(message)
                    : InAppMessageOperation.DISPLAY_NOW;
            if (operation == InAppMessageOperation.DISPLAY_LATER) {
                return;
            }
            pendingMessages.removeFirst();
            if (operation == InAppMessageOperation.DISPLAY_NOW) {
                shownMessages.add(message);
            }
        }
    }
}
