/*
 * Stand-in for the YouTube Android Player API (YouTubeBaseActivity, the activity type that hosts a
 * YouTubePlayerView), written for this app's build: only the members the app calls.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/** A plain activity: the stand-in player views need nothing from their host. */
public class YouTubeBaseActivity extends Activity {
}
