/*
 * Wraps two onboarding server requests, each parsing the response data with Gson and handing the
 * result to the caller's APICallback. Both go through the inherited call(...) with an
 * SMTAPICallbacks adapter, so any request failure is passed unchanged to the caller's onFailure.
 */
package com.obdatec.app.onboarding;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import java.util.ArrayList;

public class OnboardingAPI extends SMTAPI {

    public void getOnboardingScreen(final APICallback<OnboardingScreen> onGetOnboardingScreenCallback, String tab, boolean testMode) {
        call(getCalls().getOnboardingScreen(tab, testMode), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                OnboardingScreenResponse onboardingScreenResponse = new Gson().fromJson(response.getData(), OnboardingScreenResponse.class);
                // When the parsed response has no screen, the caller's callback receives neither
                // onSuccess nor onFailure.
                if (onboardingScreenResponse.getOnboardingScreen() != null) {
                    onGetOnboardingScreenCallback.onSuccess(onboardingScreenResponse.getOnboardingScreen());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetOnboardingScreenCallback.onFailure(t);
            }
        });
    }

    public void getTabOnboardingScreens(final APICallback<ArrayList<OnboardingScreen>> onGetOnboardingScreensCallback, String tab) {
        call(getCalls().getTabOnboardingScreens(tab), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                TabOnboardingScreensResponse tabOnboardingScreensResponse = new Gson().fromJson(response.getData(), TabOnboardingScreensResponse.class);
                // The screen list is passed on as Gson parsed it, with no null check here.
                onGetOnboardingScreensCallback.onSuccess(tabOnboardingScreensResponse.getScreens());
            }

            @Override
            public void onFailure(Throwable t) {
                onGetOnboardingScreensCallback.onFailure(t);
            }
        });
    }

}
