/*
 * Collects first name, last name and phone number, formats the number as it is typed, and asks the
 * server to text a code to it. The continue card checks that all three fields are non-blank, marks
 * them with a check icon and, 800 ms later, sends the stripped number with the stored user's email
 * and moves the map fragment's pager to page 1. The fields are static so VerifyPhoneFragment can
 * read phoneField when it builds its verify request; they are set in onCreateView and cleared in
 * onDestroyView. The formatting watcher is attached in onActivityCreated, once phoneField exists.
 */
package com.obdatec.app.verification;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.augment.model.SendValidationReponse;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyInfoFragment extends Fragment{

	/**
	 * Each holds a view only between onCreateView and onDestroyView, and is null outside that
	 * window.
	 */
	public static RobotoRegularEditTextView firstNameField, lastNameField, phoneField;
	public APIService apiService;
	private View mainView;
	private CardView continueCardView;

	// Inserts the "(", ")", " " and "-" separators while the phone number is typed
	public class MyPhoneTextWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
			// Runs after the text has changed, and each setText below re-enters this method, so
			// one keystroke can cascade: typing the fourth digit into "(555" gives "(555)1", whose
			// length-6 re-entry adds the space, giving "(555) 1".
			String phoneText = phoneField.getText().toString();

			textlength = phoneField.getText().length();

			// Deleting "(555) 1" leaves "(555) "; without this return the length-6 branch would
			// add a second space.
			if(phoneText.endsWith(" "))
				return;

			// Each insert goes before the last character, so the digit just typed stays last, e.g.
			// "5" becomes "(5", and the cursor is moved back to the end.
			if(textlength ==1) {
				if (!phoneText.contains("(")) {
					phoneField.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, "(").toString());
					phoneField.setSelection(phoneField.getText().length());
				}

			} else if (textlength ==5) {
				// At length 5 the fourth digit is last, so ")" lands after the first three:
				// "(5551" becomes "(555)1".
				if(!phoneText.contains(")")) {
					phoneField.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, ")").toString());
					phoneField.setSelection(phoneField.getText().length());
				}

			} else if (textlength ==6) {
				// No contains check here: both "(555)1" from the step above and a ")" the user
				// typed before a digit get the space before that digit.
				phoneField.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, " ").toString());
				phoneField.setSelection(phoneField.getText().length());

			} else if (textlength ==10) {
				// "(555) 1234" becomes "(555) 123-4", splitting the seven local digits three and
				// four.
				if(!phoneText.contains("-")) {
					phoneField.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, "-").toString());
					phoneField.setSelection(phoneField.getText().length());
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after){}

		@Override
		public void afterTextChanged(Editable editable){}
	}

	
	/**
	 * Written only by the watcher, holding the phone text length from its last run.
	 */
	private int textlength=0;
	@Nullable
	@Override
	public View onCreateView(@NonNull  final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.verify_info_layout, null);
		apiService = new APIService();
		// Read once when the view is made and used by the delayed send; getCurrentUser must return
		// a user here.
		final String userEmail  = UserDefaultsController.getCurrentUser().getEmail();

		firstNameField = mainView.findViewById(R.id.edit_first_name);
		lastNameField = mainView.findViewById(R.id.edit_last_name);
		phoneField = mainView.findViewById(R.id.edit_enter_phone);
		continueCardView = mainView.findViewById(R.id.continue_button);
		continueCardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Comparing the trimmed text to "" ignoring case is the same as an emptiness
				// check.
				if (!firstNameField.getText().toString().trim().equalsIgnoreCase("") &&
						!lastNameField.getText().toString().trim().equalsIgnoreCase("") &&
						!phoneField.getText().toString().trim().equalsIgnoreCase("")){

					// Zeros leave the left, top and bottom slots empty; the check icon goes in the
					// right slot.
					firstNameField.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_done_24,0);
					lastNameField.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_done_24,0);
					phoneField.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_done_24,0);
					// Waits 800 ms so the check marks show before the code is sent and the pager
					// moves to page 1. The number is read now, as the view may be gone by then.
					final String phone = phoneField.getText().toString();
					// The no-argument Handler posts to the calling thread's looper, here the main
					// thread running the click.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// Only "(", ")" and "-" are removed and trim touches only the ends;
							// VerifyPhoneFragment strips the number the same way, so both requests
							// carry the same string.
							sendOTP(userEmail, phone.replace("(","")
									.replace(")", "").replace("-", "").trim());
							// The pager moves as soon as the request is queued, without waiting
							// for the reply.
							MainActivity.getActivityMain().getMapFragment().verifyInfoViewPager.setCurrentItem(1);
						}
					}, 800);
				}else if (firstNameField.getText().toString().trim().equalsIgnoreCase("")){
					// Only the first blank field, in the order first name, last name, phone, gets
					// an error.
					firstNameField.setError("Please enter first name");
				}else if (lastNameField.getText().toString().trim().equalsIgnoreCase("")){
					lastNameField.setError("Please enter last name");
				}else if (phoneField.getText().toString().trim().equalsIgnoreCase("")){
					phoneField.setError("Please enter valid number");
				}else{
					firstNameField.setError("Please enter first name");
					lastNameField.setError("Please enter last name");
					phoneField.setError("Please enter valid number");
				}

			}
		});
		return mainView;
	}

	/**
	 * Each outcome is reported only as a toast.
	 */
	public void sendOTP(String emailStr, String phoneStr) {
		// Retrofit on Android delivers these callbacks on the main thread, where the toasts are
		// shown.
		apiService.getApi().sendCode(emailStr, phoneStr).enqueue(new Callback<SendValidationReponse>() {
			@Override
			public void onResponse(Call<SendValidationReponse> call, Response<SendValidationReponse> response) {

				// isSuccessful holds for codes 200 to 299; in that range a toast appears only for
				// a non-null body with code 200.
				if (response.isSuccessful()){
					if (response.body() != null) {
						if (response.code() == 500){
							Toast.makeText(getContext(), "Server error. An error occurred while processing the request.", Toast.LENGTH_SHORT).show();
						}else if (response.code() == 400){
							Toast.makeText(getContext(), "Invalid request. Missing phone or email.", Toast.LENGTH_SHORT).show();
						}else if (response.code() == 200){
							Toast.makeText(getContext(), "Enter code sent to your phone", Toast.LENGTH_LONG).show();
						}
					}
				} else {
					// Outside 2xx, 500 gets the server message and every other code the missing
					// phone or email message.
					if (response.code() == 500){
						Toast.makeText(getContext(), "Server error. An error occurred while processing the request.", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getContext(), "Invalid request. Missing phone or email.", Toast.LENGTH_SHORT).show();
					}
				}

			}

			@Override
			public void onFailure(Call<SendValidationReponse> call, Throwable t) {
				// Called when no HTTP reply arrives, such as on a network error.
				Toast.makeText(getContext(), "Could not send the code. Please check your connection and try again.", Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onCreateView has run by now, so phoneField is set; each new view gets its own watcher.
		phoneField.addTextChangedListener(new MyPhoneTextWatcher());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// phoneField stays null from here until onCreateView runs again.
		firstNameField = null;
		lastNameField = null;
		phoneField = null;
	}

}
