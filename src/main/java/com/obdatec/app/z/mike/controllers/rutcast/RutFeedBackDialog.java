/*
 * Bottom-sheet form that asks two questions and sends the typed answers to the feedback API.
 * Opening the dialog registers this fragment for the API's callback and requests form 34.
 * Meanwhile the view shows the title and questions passed to newInstance, and the callback later
 * replaces them with the server's. The submit card is enabled only while both answer fields hold
 * text, and a tap does nothing until a response has arrived. On submit it shows the form's
 * completion headline, dismisses the sheet, and posts both answers tagged with the question ids
 * from the fetched form.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.R;

import java.util.ArrayList;

public class RutFeedBackDialog extends BottomSheetDialogFragment implements FeedBackAPI.RutCastFeedBackAPICallBack {
    private View view;
    private CardView submitButton;
    private FeedBackAPI feedBackAPI = FeedBackAPI.getFeedBackAPI();
    /**
     * Set only by the API callback; submit reads question ids and the completion headline from it,
     * and a null value keeps submit inert.
     */
    private RutCastFeedBackResponse rutCastFeedBackResponse;
    private int feedback_form_id;
    private TextView question1;
    private TextView question2;
    private String titleString;
    private String question1String;
    private String question2String;

    private TextView title;
    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static final String TITLE = "title";
    private static final String QUESTION1 = "question1";
    private static final String QUESTION2 = "question2";
    private static final String FORM_ID = "form_id";
    private TextView editText1;
    private TextView editText2;

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated; form_id is stored
     * under FORM_ID.
     */
    public static RutFeedBackDialog newInstance(String title, String question1, String question2, int form_id) {

        Bundle args = new Bundle();
        RutFeedBackDialog fragment = new RutFeedBackDialog();
        args.putString(TITLE, title);
        args.putString(QUESTION1, question1);
        args.putString(QUESTION2, question2);
        args.putInt(FORM_ID, form_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Hardcoded form id; the form_id argument is not used here
        feedback_form_id = 34;
        // This fragment implements the callback interface, so it is passed in before the fetch
        // starts so that it receives getRutCastFeedBackCallBack.
        feedBackAPI.setRutCastFeedBackAPI(this);
        feedBackAPI.getRutCastFeedBack(feedback_form_id);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Expanding on show displays the whole form at once instead of the default collapsed peek;
        // the sheet container is looked up by the Material library's design_bottom_sheet id once
        // the dialog is showing.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built in onCreateDialog, for it to take
        // effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme); //set custom style  here
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.rutcast_feedback_layout, container, false);
        // initViews must run first, because setSubmitButton and checkEditText dereference the view
        // fields it fills.
        initViews();
        setSubmitButton();
        checkEditText();
        Bundle args = getArguments();
        // Without arguments the labels keep the layout's text until the callback arrives.
        if (args != null) {
            titleString = args.getString(TITLE);
            question1String = args.getString(QUESTION1);
            question2String = args.getString(QUESTION2);


            question1.setText(question1String);
            question2.setText(question2String);
            title.setText(titleString);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Installs the same rule on both fields: when both are non-empty the submit card becomes
     * opaque and enabled, and when the field just edited becomes empty the card goes to half alpha
     * and is disabled. For example, typing 'a' in each field enables it, and deleting the 'a' from
     * the second disables it again.
     */
    private void checkEditText() {
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editText1.getText().length() > 0 && editText2.getText().length() > 0) {
                    submitButton.setAlpha(1);
                    submitButton.setEnabled(true);
                } else if (editText1.getText().length() == 0) {
                    submitButton.setAlpha(.5f);
                    submitButton.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editText1.getText().length() > 0 && editText2.getText().length() > 0) {
                    submitButton.setAlpha(1);
                    submitButton.setEnabled(true);
                } else if (editText2.getText().length() == 0) {
                    submitButton.setAlpha(.5f);
                    submitButton.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the form response arrives, or after a fetch that delivered null,
                // returns without closing the sheet or sending anything.
                if (rutCastFeedBackResponse == null) {
                    return;
                }
                Toast.makeText(getContext(),
                        rutCastFeedBackResponse.getFeedBackContents().getCompletionHeadline(),
                        Toast.LENGTH_SHORT).show();
                // Dismissing first does not stop this handler; the answers below are still read
                // and posted.
                getDialog().dismiss();

                String questionAnswer1 = editText1.getText().toString();
                String questionAnswer2 = editText2.getText().toString();

                FeedBackAnswer firstAnswer;

                //Add the first question to request
                firstAnswer = new FeedBackAnswer();
                // The id is parsed as a double and then cast, so an id string such as "12.0"
                // becomes 12; the form must hold at least two questions or get(0) and get(1)
                // throw.
                firstAnswer.setForm_question_id((int)Double.parseDouble(rutCastFeedBackResponse.getFeedBackContents().getFormQuestions().get(0).getFormQuestionId()));
                firstAnswer.setResponse(questionAnswer1);

                //Add the second question to request
                FeedBackAnswer secondAnswer = new FeedBackAnswer();
                secondAnswer.setForm_question_id((int)Double.parseDouble(rutCastFeedBackResponse.getFeedBackContents().getFormQuestions().get(1).getFormQuestionId()));
                secondAnswer.setResponse(questionAnswer2);

                // The answers go in question order, matching the two ids read above.
                ArrayList<FeedBackAnswer> list = new ArrayList<>();
                list.add(firstAnswer);
                list.add(secondAnswer);

                FeedBackContentsList contentsList = new FeedBackContentsList();
                // Form id 34 matches the id requested in onCreateDialog.
                contentsList.setForm_id(34);
                contentsList.setFeedBackAnswers(list);

                feedBackAPI.postRutCastFeedback(contentsList);
            }
        });
    }

    private void initViews() {
        submitButton = view.findViewById(R.id.submit_rut_feedback_cardview);
        question1 = view.findViewById(R.id.text_view_what_are_you_seeing_rut);
        question2 = view.findViewById(R.id.text_view_which_state_and_count_rut);
        editText1 = view.findViewById(R.id.edit_text_what_are_you_seeing_rutcast);
        editText2 = view.findViewById(R.id.edit_text_which_state_and_count_rut);
        title = view.findViewById(R.id.rut_feedback_title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void getRutCastFeedBackCallBack(RutCastFeedBackResponse rutCastFeedBackResponse) {
        // Stored before the null check, so a null response also replaces any earlier one and keeps
        // submit inert.
        this.rutCastFeedBackResponse = rutCastFeedBackResponse;
        // A failed fetch arrives as null and leaves the argument text.
        if (rutCastFeedBackResponse == null) return;
        // Overwrites the argument text with the server's form name and its first two questions, in
        // the same order that submit uses for the answer ids.
        title.setText(rutCastFeedBackResponse.getFeedBackContents().getName());
        question1.setText(rutCastFeedBackResponse.getFeedBackContents().getFormQuestions().get(0).getQuestion());
        question2.setText(rutCastFeedBackResponse.getFeedBackContents().getFormQuestions().get(1).getQuestion());
    }
}
