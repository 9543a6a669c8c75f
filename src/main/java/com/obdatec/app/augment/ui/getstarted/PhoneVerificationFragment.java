/*
 * Collects a phone number, asks the backend to send a code to it, and passes the sign-up details
 * on to the code-entry screen. onCreateView inflates the layout and wires the Continue card.
 * onActivityCreated then attaches a watcher that formats the digits as "(555) 555-5555" and
 * enables Continue only at full length. A tap strips the formatting and calls sendOTP, which sends
 * the email and digits. On a 200 reply, saveBundle copies the incoming arguments plus the phone
 * number and navigates after short delays.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.obdatec.app.R;
import com.obdatec.app.augment.model.SendValidationReponse;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * apiService and showNetworkConnectionInputError are not declared here, so they are inherited
 * through BaseFragment.
 */
public class PhoneVerificationFragment extends BaseFragment {

    private CardView continueButtonCard;
    private TextView continueButtonText;
    private RobotoRegularEditTextView editPhone;
    private FrameLayout flPhone;
    private ImageView validatePhoneImage;
    /**
     * Root view from onCreateView; setUpUI and the Snackbars use it, so it must be assigned before
     * either runs.
     */
    private View view;
    /**
     * Read from the arguments in onCreateView and sent with every code request.
     */
    private String email;
    private RobotoRegularTextView weDoNotSharePhoneNumbersTV;
    /**
     * Length of the phone field at the last change, counting brackets, space and dash; 14 means a
     * complete number.
     */
    private int textlength = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void setUpUI() {
        continueButtonText = view.findViewById(R.id.continue_button_text);
        continueButtonCard = view.findViewById(R.id.continue_button_phone);
        weDoNotSharePhoneNumbersTV = view.findViewById(R.id.we_dont_share_info);
        weDoNotSharePhoneNumbersTV.setText(Html.fromHtml("<b>We do not share your phone number.</b>  Phone numbers are strictly used for account recovery and verification."));
        editPhone = view.findViewById(R.id.edit_phone);
        validatePhoneImage = view.findViewById(R.id.image_validate_phone);
        // Runs after the card lookup above, since it attaches the click listener to that card.
        continueButtonOnClick();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // editPhone is already found here because onCreateView, and with it setUpUI, runs before
        // this callback.
        editPhone.addTextChangedListener(new MyPhoneTextWatcher());
    }

    private void continueButtonOnClick() {
        continueButtonCard.setOnClickListener(v -> {
           // "(", ")", "-" and spaces are removed: "(555) 555-5555" is sent as "5555555555".
           sendOTP(email,editPhone.getText().toString().replace("(","").replace(")","").replace("-","").replace(" ","").trim());
        });

    }

    public void sendOTP(String email, String phonenumber){
        // Stays disabled while the request is in flight, so a second tap cannot send again. An error
        // status or a failure enables it again.
        continueButtonCard.setEnabled(false);
        // The request runs off the main thread; Retrofit on Android delivers both callbacks on the
        // main thread, so they can touch views directly.
        apiService.getApi().sendCode(email, phonenumber).enqueue(new Callback<SendValidationReponse>() {


            @Override
            public void onResponse(Call<SendValidationReponse> call, Response<SendValidationReponse> response) {
                // isSuccessful covers any 2xx status, but the steps below go on only for exactly
                // 200 with a non-null body; other 2xx replies leave the button disabled and the
                // screen in place.
                if (response.isSuccessful()){
                    if (response.body() != null){
                       if (response.code() == 200){
                           // A Handler built with no argument uses the current thread's looper,
                           // the main one here, and runs the step after 100 ms.
                           new Handler().postDelayed(new Runnable() {
                               @Override
                               public void run() {
                                   continueButtonCard.setEnabled(false);
                                   saveBundle();
                               }
                           },100);
                       }
                    }
                }else {
                    // As on the code screen: an error status says so, and Continue can be tapped again.
                    if (response.code() == 500){
                        Snackbar.make(view, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                    }else {
                        // Every other non-2xx status, such as 400 or 404, gets this message.
                        Snackbar.make(view, "Invalid request. Missing phone or email.", Snackbar.LENGTH_LONG).show();
                    }
                    continueButtonCard.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<SendValidationReponse> call, Throwable t) {
                // A reply that arrives after the fragment was removed shows no error.
                if (!isAdded()) return;
                showNetworkConnectionInputError();
                continueButtonCard.setEnabled(true);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_phone_verification, container, false);
        setUpUI();
        // The arguments must be set when this screen is created; a null Bundle here throws a
        // NullPointerException.
        email = getArguments().getString("email");
        return view;
    }

    private void saveBundle(){
        Bundle bundle = new Bundle();
        // Stores the text as displayed, e.g. "(555) 555-5555", not the stripped digits sent to the
        // server.
        bundle.putString("phone_number", editPhone.getText().toString());
        // Without arguments, only the phone number is passed on.
        if (getArguments() != null) {
            bundle.putString("firstname", getArguments().getString("firstname"));
            bundle.putString("lastname", getArguments().getString("lastname"));
            bundle.putString("email", getArguments().getString("email"));
            bundle.putString("password",getArguments().getString("password"));
            bundle.putString("username", getArguments().getString("username"));
            bundle.putString("fullname", getArguments().getString("fullname"));
        }
        // Sent before the delay, so the event is recorded even if navigation is then skipped.
        EventBuilder.createAnalyticsEvent("user_phone_verification").sendEvent();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have left the screen during the 500 ms wait; navigation is only
                // tried while it is still attached.
                if (!isAdded()) return;
                NavHostFragment.findNavController(PhoneVerificationFragment.this).navigate(R.id.verifyPhoneCode,bundle);

            }
        },500);
    }



    /**
     * Non-static inner class, so it reads and writes the fragment's fields directly.
     */
    public class MyPhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String phoneText = editPhone.getText().toString();
            textlength = editPhone.getText().length();
            // Fewer than 14 characters is incomplete: "(555) 555-555" is 13, so Continue stays
            // dimmed and disabled.
            if (textlength < 14) {
                validatePhoneImage.setImageResource(R.drawable.ic_error);
                continueButtonText.setAlpha(0.5f);
                continueButtonCard.setEnabled(false);
            } else {
                validatePhoneImage.setImageResource(R.drawable.ic_check);
                continueButtonText.setAlpha(1f);
                continueButtonCard.setEnabled(true);
            }
            // A trailing space means a deletion back to "(555) "; returning here stops the
            // length-6 branch from adding a second space.
            if (phoneText.endsWith(" ")) { return; }
            // Each insertion calls setText, which fires this method again with the new text. For
            // example, a fourth digit turns "(555" into "(5555" (5), which becomes "(555)5" and
            // re-enters at length 6 to become "(555) 5".
            if (textlength == 1) {
                // The contains checks keep deletions from adding a mark again: shrinking to "(",
                // "(555)" or "(555) 555-" already has it.
                if (!phoneText.contains("(")) {
                    // The mark goes before the last character, so the new digit stays after it:
                    // "5" becomes "(5". setText resets the cursor, so setSelection moves it back
                    // to the end.
                    editPhone.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, "(").toString());
                    editPhone.setSelection(editPhone.getText().length());
                }
            } else if (textlength == 5) {
                if (!phoneText.contains(")")) {
                    editPhone.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, ")").toString());
                    editPhone.setSelection(editPhone.getText().length());
                }
            } else if (textlength == 6) {
                editPhone.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, " ").toString());
                editPhone.setSelection(editPhone.getText().length());
            } else if (textlength == 10) {
                // The seventh digit makes "(555) 5555" (10), which becomes "(555) 555-5".
                if (!phoneText.contains("-")) {
                    editPhone.setText(new StringBuilder(phoneText).insert(phoneText.length() - 1, "-").toString());
                    editPhone.setSelection(editPhone.getText().length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
