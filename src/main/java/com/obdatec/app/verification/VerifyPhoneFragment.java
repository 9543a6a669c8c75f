/*
 * Takes the six-character code the user types and checks it with the server. When the field
 * reaches six characters, the watcher builds a map from VerifyInfoFragment.phoneField's number,
 * the stored user's email and the code, and passes it to verifyOTP. A valid code, about 400 ms
 * later, clears the field, stores the user with the phone marked verified, calls the map
 * fragment's showVerifySheetIfNeeded and, when arguments were given, logs a registration_complete
 * event to EventBuilder and Braze. A rejected code shows a toast and tints the field red.
 */
package com.obdatec.app.verification;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.augment.model.VerifyValidationResponse;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.response.user.UserModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyPhoneFragment extends Fragment {

	private View mainView;
	private RobotoRegularEditTextView verifyNumberEdittext;
	public APIService apiService;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.verify_phone_bottomsheet, null);
		apiService = new APIService();
		verifyNumberEdittext = mainView.findViewById(R.id.verify_number_edittext);
		initTextWatcher();
		return mainView;
	}

	/**
	 * The map holds phone_number, email_address and validation_code, as built by
	 * GenericTextWatcher.
	 */
	public void verifyOTP(HashMap<String, String> hashMap) {
		apiService.getApi().verifyOtp(hashMap).enqueue(new Callback<VerifyValidationResponse>() {
			@Override
			public void onResponse(Call<VerifyValidationResponse> call, Response<VerifyValidationResponse> response) {
				
				// Runs first on every reply; onFailure hides the keyboard too.
				Keyboard.hide(getActivity());
				
				if (response.isSuccessful()){
					if (response.body() != null) {
						// Within 2xx, only code 200 with a non-null body is acted on; other 2xx
						// replies do nothing.
						if (response.code() == 200){
							if (response.body().getData().getIs_valid()) {
								// Two nested delays, 300 ms then 100 ms, so the block below runs
								// about 400 ms after the reply.
								new Handler().postDelayed(() -> new Handler().postDelayed(() -> {
											// Setting empty text fires afterTextChanged with
											// length 0, which sends no request.
											emptyOTPString();
											// The user object from the store gets the phone flag
											// and is stored again.
											UserModel userModel = UserDefaultsController.getCurrentUser();
											userModel.setIs_phone_verified(true);
											UserDefaultsController.setCurrentUser(userModel);
											MainActivity.getActivityMain().getMapFragment().showVerifySheetIfNeeded();
											Toast.makeText(getContext(), "Account Verified!", Toast.LENGTH_LONG).show();
											// With no arguments no analytics are sent; both events
											// carry the argument values under firstname, lastname,
											// email and phone_number, sent as f_name, l_name,
											// email and phone_number.
											if (getArguments() != null) {
												EventBuilder.createAnalyticsEvent("registration_complete")
														.addParameter("f_name", getArguments().getString("firstname"))
														.addParameter("l_name", getArguments().getString("lastname"))
														.addParameter("email", getArguments().getString("email"))
														.addParameter("phone_number", getArguments().getString("phone_number"))
														.sendEvent();

												BrazeProperties brazeProperties = new BrazeProperties();
												Braze.getInstance(getActivity()).logCustomEvent("registration_complete",
														brazeProperties.addProperty("f_name", getArguments().getString("firstname"))
																.addProperty("l_name", getArguments().getString("lastname"))
																.addProperty("email", getArguments().getString("email"))
																.addProperty("phone_number", getArguments().getString("phone_number")));

											}
										}
										, 100), 300);
							} else {
								Toast.makeText(getContext(), "Code not valid, please try again", Toast.LENGTH_SHORT).show();
								// 2 selects the red tint in changeEditextBgColor.
								changeEditextBgColor(2);
							}
						}
					}
				} else {
					// Outside 2xx, 500 and 400 get their own messages and every other code says no
					// code was found for that phone and email pair.
					if (response.code() == 500){
						Toast.makeText(getContext(), "Server error. An error occurred while processing the request.", Toast.LENGTH_SHORT).show();
					}else if (response.code() == 400){
						Toast.makeText(getContext(), "Invalid request. Parameters are missing or in the incorrect format.", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getContext(), "No validation code found for phone number and email address combination.", Toast.LENGTH_SHORT).show();
					}
				} 

			}

			@Override
			public void onFailure(Call<VerifyValidationResponse> call, Throwable t) {
				Keyboard.hide(getActivity());
				// No HTTP reply arrived; the entered code stays in the field.
				Toast.makeText(getContext(), "Code failed, please try again", Toast.LENGTH_SHORT).show();
			}
		});
	}


	private class GenericTextWatcher implements TextWatcher {


		View view;
		GenericTextWatcher(View view) {
			this.view = view;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Fires whenever the length becomes exactly 6, by typing, pasting or deleting back
			// from 7: the sixth digit of "123456" sends one request, and a seventh character sends
			// none.
			if (editable.toString().length() == 6) {
				String validationCode = verifyNumberEdittext.getText().toString();
				HashMap<String, String> map = new HashMap<>();
				// Needs VerifyInfoFragment's view to still exist, since its phoneField is null
				// after that fragment's onDestroyView.
				map.put("phone_number",VerifyInfoFragment.phoneField.getText().toString()
						.replace("(","").replace(")", "").replace("-", "").trim());
				// getCurrentUser must return a user here.
				map.put("email_address", UserDefaultsController.getCurrentUser().getEmail());
				map.put("validation_code", validationCode);
				verifyOTP(map);
			}
		}
	}

	private void initTextWatcher() {
		verifyNumberEdittext.addTextChangedListener(new GenericTextWatcher(verifyNumberEdittext));
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	private void emptyOTPString(){
		verifyNumberEdittext.setText("");
	}

	/**
	 * 1 and 2 each pick their own colour resource and any other value a third; this fragment
	 * passes 2 for a rejected code.
	 */
	public void changeEditextBgColor(int value){
		if (value == 1){
			verifyNumberEdittext.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.color_6DD400)));
		}else if (value == 2){
			verifyNumberEdittext.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.clr_red)));
		}else{
			verifyNumberEdittext.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.color_F26E0D)));
		}

	}
	
}
