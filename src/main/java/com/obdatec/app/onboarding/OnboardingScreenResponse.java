package com.obdatec.app.onboarding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of GET app/onboard/screen: {onboarding_screen}, null when there is nothing to show.
 */
public class OnboardingScreenResponse {

    @Expose
    @SerializedName("onboarding_screen")
    private OnboardingScreen onboardingScreen;

    public OnboardingScreen getOnboardingScreen() {
        return onboardingScreen;
    }
}
