/*
 * Stand-in for the Braze SDK (BrazeConfig, the settings given to Braze.configure), written for this
 * app's build: only the members the app calls.
 */
package com.braze.configuration;

public final class BrazeConfig {
    /**
     * Nothing reads these stored settings in this stub, so push registration and deep-link
     * handling are never acted on, unlike the Braze SDK, which applies them.
     */
    private final boolean firebaseCloudMessagingRegistrationEnabled;
    private final boolean handlePushDeepLinksAutomatically;
    private final String firebaseCloudMessagingSenderIdKey;

    private BrazeConfig(Builder builder) {
        this.firebaseCloudMessagingRegistrationEnabled = builder.firebaseCloudMessagingRegistrationEnabled;
        this.handlePushDeepLinksAutomatically = builder.handlePushDeepLinksAutomatically;
        this.firebaseCloudMessagingSenderIdKey = builder.firebaseCloudMessagingSenderIdKey;
    }

    public static final class Builder {
        private boolean firebaseCloudMessagingRegistrationEnabled;
        private boolean handlePushDeepLinksAutomatically;
        private String firebaseCloudMessagingSenderIdKey;

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            this.firebaseCloudMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean handle) {
            this.handlePushDeepLinksAutomatically = handle;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            this.firebaseCloudMessagingSenderIdKey = senderId;
            return this;
        }

        public BrazeConfig build() {
            return new BrazeConfig(this);
        }
    }
}
