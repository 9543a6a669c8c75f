/*
 * Holds a decoded server envelope with a meta block, an untyped data payload and an optional user.
 * Request classes call getData and parse the result with Gson into their own response types.
 */
package com.obdatec.rest;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.user.UserModel;

import java.io.Serializable;

public class ModelResponse implements Serializable {

    @SerializedName("meta")
    @Expose
    private MetaEntity meta;
    @SerializedName("data")
    @Expose
    private Object data;

    public MetaEntity getMeta() {
        return meta;
    }

    /**
     * Data is kept as an untyped Object, so it is serialized back to JSON here. Absent data comes
     * back as the string null.
     */
    public String getData(){
        return new Gson().toJson(data);
    }

    private static class MetaEntity {

        @SuppressWarnings("unused")
        private int code;
        @SuppressWarnings("unused")
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("user")
    private UserModel user;

    @SuppressWarnings("unused")
    private UserModel getUser() {
        return user;
    }
}
