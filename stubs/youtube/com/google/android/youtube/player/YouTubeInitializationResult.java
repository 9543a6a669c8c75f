/*
 * Stand-in for the YouTube Android Player API (YouTubeInitializationResult, why a player could not
 * be made), written for this app's build: only the members the app calls.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING,
    NETWORK_ERROR
}
