package com.obdatec.app.augment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to POST user/verify-validation-code ({meta, data:{is_valid}}). A missing flag reads as
 * not valid.
 */
public class VerifyValidationResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("is_valid")
        private boolean is_valid;

        public boolean getIs_valid() {
            return is_valid;
        }
    }
}
