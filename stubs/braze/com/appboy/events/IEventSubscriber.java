/*
 * Stand-in for the Braze SDK (IEventSubscriber, a subscriber to one kind of SDK event), written for
 * this app's build: only the members the app calls.
 */
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
