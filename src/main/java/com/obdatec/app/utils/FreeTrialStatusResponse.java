package com.obdatec.app.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of GET user/freetrialstatus: whether the user has already had the free trial or a paid
 * plan (then no free trial is offered).
 */
public class FreeTrialStatusResponse {

    @Expose
    @SerializedName("has_done_free_trial_or_pro")
    private boolean has_done_free_trial_or_pro;

    public boolean hasDoneFreeTrialOrPro() {
        return has_done_free_trial_or_pro;
    }
}
