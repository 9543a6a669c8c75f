/*
 * Collects free-text feedback in a bottom sheet and sends it through one of two paths, chosen by
 * which newInstance variant built the fragment. For a prediction or main-activity host, the text
 * is wrapped in a FeedBackAnswer inside a FeedBackContentsList for form 67 and posted through
 * FeedBackAPI. For a gear host, the text is logged as an analytics and Braze event, posted through
 * GearAPI, and confirmed with a snackbar. onCreate registers this fragment as the FeedBackAPI
 * callback and requests form 67. The reply lands in getRutCastFeedBackCallBack, and setQuestion
 * reads it only when the user taps submit. With no host, the button gets no listener.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.geardiscounts.GeardiscountsFragment;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.rutcast.FeedBackAPI;
import com.obdatec.app.z.mike.controllers.rutcast.FeedBackAnswer;
import com.obdatec.app.z.mike.controllers.rutcast.FeedBackContentsList;
import com.obdatec.app.z.mike.controllers.rutcast.RutCastFeedBackResponse;
import com.obdatec.app.z.mike.controllers.rutcast.RutcastActivity;
import com.obdatec.rest.request.GearAPI;

import java.util.ArrayList;

public class FeedbackDialogFragment extends BottomSheetDialogFragment implements FeedBackAPI.RutCastFeedBackAPICallBack {

    public static final String TAG = "FeedbackBottomDialog";
    /**
     * Only one of the three host fields is set by each newInstance variant. Which one is non-null
     * picks the branch in onViewCreated, and the checks run in the order prediction, gear, main
     * activity.
     */
    private PredictionFragment mPredictionFragment;
    private GeardiscountsFragment geardiscountsFragment;
    private MainActivity mainActivity;
    /**
     * Static, so it is shared by every instance. Only the gear-host newInstance assigns it, and
     * only the gear branch uses it.
     */
    private static GearAPI gearAPI;
    TextView title, subTitle;
    /**
     * Obtained through FeedBackAPI's static getter. onCreate registers this fragment on it as the
     * target of the form callback.
     */
    private FeedBackAPI feedBackAPI = FeedBackAPI.getFeedBackAPI();
    private boolean isMainActivity = false;
    /**
     * The form fetched in onCreate; its first question is the one the input answers.
     */
    private RutCastFeedBackResponse form;

    /**
     * Hosts are held only in fields and never in the arguments bundle. An instance the system
     * recreates therefore has all three hosts null, and its submit button does nothing.
     */
    public static FeedbackDialogFragment newInstance(PredictionFragment predictionFragment) {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.mPredictionFragment = predictionFragment;
        fragment.geardiscountsFragment = null;
        fragment.mainActivity = null;
        return fragment;
    }

    public static FeedbackDialogFragment newInstance() {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.mPredictionFragment = null;
        fragment.geardiscountsFragment = null;
        fragment.mainActivity = null;
        return fragment;
    }

    public static FeedbackDialogFragment newInstance(MainActivity activity) {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.mainActivity = activity;
        fragment.mPredictionFragment = null;
        fragment.geardiscountsFragment = null;
        return fragment;
    }

    public static FeedbackDialogFragment newInstance(GeardiscountsFragment geardiscountsFragment) {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.geardiscountsFragment = geardiscountsFragment;
        fragment.mPredictionFragment = null;
        fragment.mainActivity = null;
        gearAPI = new GearAPI();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Registration happens before the request, so the reply has a receiver.
        feedBackAPI.setRutCastFeedBackAPI(this);
        // The same form id, 67, is set on the FeedBackContentsList objects built in the submit
        // listeners below.
        RutcastActivity.feedback_form_id = 67;
        feedBackAPI.getRutCastFeedBack(RutcastActivity.feedback_form_id);
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        EditText input = view.findViewById(R.id.feedback_input);
        Button submitButton = view.findViewById(R.id.feedback_btn);

        if (mPredictionFragment != null) {
            submitButton.setOnClickListener(v -> {
                // isEmpty rejects only zero-length text, so input made only of spaces is still
                // sent.
                if (!input.getText().toString().isEmpty()) {
                    FeedBackAnswer feedBackAnswer = new FeedBackAnswer();
                    feedBackAnswer.setResponse(input.getText().toString());
                    // If the form has not arrived yet, the answer is posted without a question id.
                    setQuestion(feedBackAnswer);
                    FeedBackContentsList feedBackContentsList = new FeedBackContentsList();
                    feedBackContentsList.setForm_id(67);
                    ArrayList<FeedBackAnswer> feedBackAnswers = new ArrayList<>();
                    feedBackAnswers.add(feedBackAnswer);
                    feedBackContentsList.setFeedBackAnswers(feedBackAnswers);
                    feedBackAPI.postReviewFeedback(feedBackContentsList);
                    // The toast and dismiss happen right after the post is issued, without waiting
                    // for any result.
                    Toast.makeText(getContext(), "Feedback Sent!", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "Feedback field empty", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (geardiscountsFragment != null) {
            // The title and subtitle are replaced only for the gear and main-activity hosts. The
            // prediction host keeps the layout's own texts.
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subtitle);
            title.setText("Which Brands Would Make Your Membership Most Valuable?");
            subTitle.setText("We are always looking to add new brands and products to the family, " +
                    "so let us know what you use and love!");

            submitButton.setOnClickListener(v -> {
                // Unlike the other two branches, this one has no empty-text check, so an empty
                // string is posted too.
                EventBuilder.createAnalyticsEvent("user_feedback_create").sourceView("Gear").sendEvent();
                Braze.getInstance(getActivity()).logCustomEvent("user_feedback_create", new BrazeProperties()
                        .addProperty("source_view", "Gear"));
                gearAPI.postGearFeedback(input.getText().toString());
                geardiscountsFragment.showSnackbar("Feedback Sent!");
                dismiss();
            });
        } else if (mainActivity != null) {
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subtitle);
            title.setText("Your feedback is important to us");
            subTitle.setText("Let us know how we can improve the app");

            submitButton.setOnClickListener(v -> {
                if (!input.getText().toString().isEmpty()) {
                    FeedBackAnswer feedBackAnswer = new FeedBackAnswer();
                    feedBackAnswer.setResponse(input.getText().toString());
                    setQuestion(feedBackAnswer);
                    FeedBackContentsList feedBackContentsList = new FeedBackContentsList();
                    feedBackContentsList.setForm_id(67);
                    ArrayList<FeedBackAnswer> feedBackAnswers = new ArrayList<>();
                    feedBackAnswers.add(feedBackAnswer);
                    feedBackContentsList.setFeedBackAnswers(feedBackAnswers);
                    feedBackAPI.postReviewFeedback(feedBackContentsList);
                    Toast.makeText(getContext(), "Feedback Sent!", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "Feedback field empty", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Sets the answer's question to the fetched form's first question, once the form has arrived.
     */
    private void setQuestion(FeedBackAnswer feedBackAnswer) {
        if (form != null && form.getFeedBackContents() != null && form.getFeedBackContents().getFormQuestions() != null
                && !form.getFeedBackContents().getFormQuestions().isEmpty()) {
            // The question id arrives as a string and is parsed as a double, then truncated to an
            // int. For example, "12.0" gives 12.0, which becomes 12. A non-numeric string makes
            // parseDouble throw NumberFormatException.
            feedBackAnswer.setForm_question_id((int) Double.parseDouble(
                    form.getFeedBackContents().getFormQuestions().get(0).getFormQuestionId()));
        }
    }

    @Override
    public void getRutCastFeedBackCallBack(RutCastFeedBackResponse rutCastFeedBackResponse) {
        // This reply can arrive after the user has already submitted. Earlier answers are not
        // updated once it comes in.
        form = rutCastFeedBackResponse;
    }
}
