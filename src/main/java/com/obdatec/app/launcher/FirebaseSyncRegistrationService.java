/*
 * Sends a Firebase registration token, with the token type from APIService, to the backend through
 * one shared APIService built when the class loads; the caller's Retrofit callback gets the
 * asynchronous result.
 */
package com.obdatec.app.launcher;

import com.obdatec.app.api.predeprecation.APIService;

import org.json.JSONObject;

import retrofit2.Callback;

public class FirebaseSyncRegistrationService {

	private static APIService apiService;

	static {
		apiService = new APIService();
	}

	private FirebaseSyncRegistrationService() { }

	static void syncRegistrationToken(String registrationToken, Callback<JSONObject> updateTokenCallback) {
		apiService.getApi().updateToken(APIService.getTokenType(), registrationToken).enqueue(updateTokenCallback);
	}
}
