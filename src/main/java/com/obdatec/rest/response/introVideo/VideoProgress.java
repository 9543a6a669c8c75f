/*
 * Carries a video id and a watched percentage, using the same JSON key names as VideoModel, but
 * holds the percentage as an Integer; both are set only through the constructor.
 */
package com.obdatec.rest.response.introVideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoProgress implements Serializable {

    @SerializedName("video_id")
    private Integer videoId;
    @SerializedName("video_percentage")
    private Integer videoPercentage;

    public VideoProgress(Integer videoId, Integer videoPercentage) {
        this.videoId = videoId;
        this.videoPercentage = videoPercentage;
    }
}
