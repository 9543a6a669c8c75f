package com.obdatec.app.onboarding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of GET app/onboard/screens: {screens:[...]}, every onboarding screen of one tab.
 */
public class TabOnboardingScreensResponse {

    @Expose
    @SerializedName("screens")
    private ArrayList<OnboardingScreen> screens;

    public ArrayList<OnboardingScreen> getScreens() {
        return screens;
    }
}
