/*
 * Read-only Gson model of one RutCast content entry, mapped from snake_case keys. It holds ids,
 * titles, a video link, a headline, intro bullets, copy text, timestamps and a deleted flag. There
 * are only getters, so values come solely from parsing, and CheckAdapter shows the introBullets of
 * the entry it is given.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RutCastContent implements Serializable {


    @SerializedName("rutcast_content_id")
    private int rutCastContentId;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("video_url")
    private String video_url;

    @SerializedName("headline")
    private String headline;

    /**
     * Mapped from the singular key intro_bullet; if that key is missing the list stays null, and
     * CheckAdapter's item count would throw.
     */
    @SerializedName("intro_bullet")
    private ArrayList<String> introBullets;

    @SerializedName("intro_copy")
    private String introCopy;

    @SerializedName("body_copy")
    private String bodyCopy;

    /**
     * Timestamps stay unparsed strings in whatever format the server sends.
     */
    @SerializedName("created_ts")
    private String createdTS;

    @SerializedName("last_modified_ts")
    private String lastModifiedTS;

    @SerializedName("is_deleted")
    private boolean isDeleted;

    /**
     * An int field, so a non-numeric value makes Gson throw, and RutCastAPI then delivers null for
     * the whole response.
     */
    @SerializedName("rutcast_phase_id")
    private int rutCastPhaseId;

    public int getRutCastContentId() {
        return rutCastContentId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getHeadline() {
        return headline;
    }

    public ArrayList<String> getIntroBullets() {
        return introBullets;
    }

    public String getIntroCopy() {
        return introCopy;
    }

    public String getBodyCopy() {
        return bodyCopy;
    }

    public String getCreatedTS() {
        return createdTS;
    }

    public String getLastModifiedTS() {
        return lastModifiedTS;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public int getRutCastPhaseId() {
        return rutCastPhaseId;
    }



}
