/*
 * Realm-stored video entry holding only the YouTube id; playback needs that id, not a URL.
 */
package com.obdatec.app.properties;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A property video, played by its YouTube id.
 */
public class PropertyVideo extends RealmObject implements Serializable {

    @SerializedName("youtube_video_id")
    private String youtubeVideoId;

    public PropertyVideo() {
    }

    public String getYoutubeVideoId() {
        return youtubeVideoId;
    }
}
