/*
 * Shows one onboarding question with three answer cards and, after a tap, submits the answers
 * gathered across the onboarding flow before opening the main screen. onCreateView inflates the
 * layout and re-highlights any answer already stored in UserDefaultsController. onViewCreated
 * prepares a form with id 5, fixes the question ids and wires one shared click listener. A tap
 * highlights its card and stores the answer; 300 ms later the earlier answers are copied from the
 * fragment arguments into a new Bundle, the form is sent and an analytics event is recorded.
 * Whether the request succeeds or fails, the subscription factory is initialized and MainActivity
 * is started with that Bundle.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.ModelResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each answer is drawn by three views: a CardView that takes the tap, a LinearLayout whose
 * background marks selection (orange when chosen, gray border otherwise), and a TextView whose
 * color switches between white and clr_383838.
 */
public class OtherHuntingAppsFragment extends BaseFragment {
    /**
     * Root of the inflated layout; setUpUI looks up every card view from it, so it must be
     * assigned before setUpUI runs.
     */
    private View view;
    private CardView yesCard;
    private LinearLayout llYes;
    private TextView yesTV;

    private CardView noCard;
    private LinearLayout llNo;
    private TextView noTV;

    private CardView notSureCard;
    private LinearLayout llNotSure;
    private TextView notSureTV;

    /**
     * API client used only to submit the setup form in sendOnboardingSelections.
     */
    private APIService newApiService = new APIService();
    /**
     * Built in onViewCreated; sendOnboardingSelections appends to its response list, so it must
     * exist before any tap.
     */
    private UserSetupQuestions userSetupQuestions;
    /**
     * Question ids paired with answers in sendOnboardingSelections; they stay 0 until
     * onViewCreated sets them to 29 through 34.
     */
    private int animalsInt, alertsInt, stateInt, countyInt, landInt, otherAppInt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after view is inflated, since every lookup goes through it; an id absent from the
     * layout leaves a null field that fails later when styled.
     */
    private void setUpUI() {
        yesCard = view.findViewById(R.id.yes_apps_card);
        llYes = view.findViewById(R.id.yes_apps_ll);
        yesTV = view.findViewById(R.id.yes_apps_tv);

        noCard = view.findViewById(R.id.no_apps_card);
        llNo = view.findViewById(R.id.no_apps_ll);
        noTV = view.findViewById(R.id.no_apps_tv);

        notSureCard = view.findViewById(R.id.not_sure_apps_card);
        llNotSure = view.findViewById(R.id.not_sure_apps_ll);
        notSureTV = view.findViewById(R.id.not_sure_apps_tv);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_other_hunting_apps, container, false);
        setUpUI();

        // The stored answer is read up to four times; only the exact strings "Yes", "No" and "Not
        // Sure" match, and any other stored value leaves all three cards in their layout's default
        // look.
        if (UserDefaultsController.getOtherHuntingApps(context) != null) {
            if ("Yes".equals(UserDefaultsController.getOtherHuntingApps(context))) {
                llYes.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llNotSure.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                yesTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                noTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                notSureTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));

            } else if ("No".equals(UserDefaultsController.getOtherHuntingApps(context))) {
                llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llNo.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                llNotSure.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                yesTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                noTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                notSureTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
            } else if ("Not Sure".equals(UserDefaultsController.getOtherHuntingApps(context))) {
                llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llNotSure.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                yesTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                noTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                notSureTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh form on each view creation, so responses appended for an earlier view of this
        // fragment are not reused.
        userSetupQuestions = new UserSetupQuestions();
        userSetupQuestions.setForm_id(5);

        // The pairing is fixed in sendOnboardingSelections: 31 goes with "huntingstate", 32 with
        // "huntingcounty", 33 with "huntingland", 34 with the chosen answer, 29 with "animals" and
        // 30 with "huntingalerts".
        animalsInt = 29;
        alertsInt = 30;
        stateInt = 31;
        countyInt = 32;
        landInt = 33;
        otherAppInt = 34;

        // One listener serves all three cards and branches on the tapped view's id; each branch
        // highlights its own card, schedules submission, then stores the same answer string that
        // onCreateView later matches.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.yes_apps_card:
                        // Every card is disabled on a tap, so no further tap can post
                        // another delayed submission.
                        yesCard.setEnabled(false); noCard.setEnabled(false); notSureCard.setEnabled(false);//to avoid multiple click
                        llYes.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llNotSure.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        yesTV.setTextColor(ContextCompat.getColor(context,R.color.white));
                        noTV.setTextColor(ContextCompat.getColor(context,R.color.clr_383838));
                        notSureTV.setTextColor(ContextCompat.getColor(context,R.color.clr_383838));


                        // This only posts a delayed task, so the answer is stored in
                        // UserDefaultsController below before submission actually begins.
                        selectOtherHuntingApps("Yes");
                        UserDefaultsController.setOtherHuntingApps("Yes");
                        break;
                    case R.id.no_apps_card:
                        yesCard.setEnabled(false); noCard.setEnabled(false); notSureCard.setEnabled(false);//to avoid multiple click
                        llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llNo.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        llNotSure.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        yesTV.setTextColor(ContextCompat.getColor(context,R.color.clr_383838));
                        noTV.setTextColor(ContextCompat.getColor(context,R.color.white));
                        notSureTV.setTextColor(ContextCompat.getColor(context,R.color.clr_383838));

                        selectOtherHuntingApps("No");
                        UserDefaultsController.setOtherHuntingApps("No");
                        break;
                    case R.id.not_sure_apps_card:
                        yesCard.setEnabled(false); noCard.setEnabled(false); notSureCard.setEnabled(false);//to avoid multiple click
                        llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llNotSure.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        yesTV.setTextColor(ContextCompat.getColor(context,R.color.clr_383838));
                        noTV.setTextColor(ContextCompat.getColor(context,R.color.clr_383838));
                        notSureTV.setTextColor(ContextCompat.getColor(context,R.color.white));

                        selectOtherHuntingApps("Not Sure");
                        UserDefaultsController.setOtherHuntingApps("Not Sure");
                        break;
                }

            }
        };

        //set listeners
        yesCard.setOnClickListener(onClickListener);
        noCard.setOnClickListener(onClickListener);
        notSureCard.setOnClickListener(onClickListener);
    }

    //submits the selections and navigates on after a short delay
    public void selectOtherHuntingApps(String otherApps){
        // new Handler() binds to the calling thread's looper, here the main thread since it is
        // called from a click, so run() executes on the UI thread 300 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Bundle bundle = new Bundle();
                // Arguments handed over by the previous onboarding step; null if none were passed.
                Bundle bundleFromPrevFragment = getArguments();
                bundle.putString("otherapps", otherApps);

                // All four strings must be present or nothing is copied: with "huntingland"
                // missing, for example, the next screen gets only "otherapps" and none of the
                // eight coordinates. getDouble yields 0.0 for an absent key, so present strings
                // with absent bounds still copy zeros.
                if (bundleFromPrevFragment != null && bundleFromPrevFragment.get("huntingalerts") != null &&
                        bundleFromPrevFragment.get("huntingstate") != null &&
                        bundleFromPrevFragment.get("huntingcounty") != null &&
                        bundleFromPrevFragment.get("huntingland") != null) {
                    // The null checks above mean these get calls return non-null values, so
                    // toString cannot throw here.
                    bundle.putString("huntingalerts", bundleFromPrevFragment.get("huntingalerts").toString());
                    bundle.putString("huntingstate", bundleFromPrevFragment.get("huntingstate").toString());
                    bundle.putString("huntingcounty", bundleFromPrevFragment.get("huntingcounty").toString());
                    bundle.putString("huntingland", bundleFromPrevFragment.get("huntingland").toString());
                    // South-west and north-east corners of the state bounds, followed by the
                    // county bounds, passed through unchanged for MainActivity.
                    bundle.putDouble("swLon", bundleFromPrevFragment.getDouble("swLon"));
                    bundle.putDouble("swLat", bundleFromPrevFragment.getDouble("swLat"));
                    bundle.putDouble("neLon", bundleFromPrevFragment.getDouble("neLon"));
                    bundle.putDouble("neLat", bundleFromPrevFragment.getDouble("neLat"));
                    bundle.putDouble("swLonCounty", bundleFromPrevFragment.getDouble("swLonCounty"));
                    bundle.putDouble("swLatCounty", bundleFromPrevFragment.getDouble("swLatCounty"));
                    bundle.putDouble("neLonCounty", bundleFromPrevFragment.getDouble("neLonCounty"));
                    bundle.putDouble("neLatCounty", bundleFromPrevFragment.getDouble("neLatCounty"));

                }
                // Submission is started before the analytics event, and both happen on every run
                // of this task.
                sendOnboardingSelections(bundle);

                EventBuilder.createAnalyticsEvent("used_apps")
                        .addParameter("used_apps", otherApps)
                        .sendEvent();
            }
        }, 300);
    }

    /**
     * Collects six answers, each in its own try so a missing one is logged and skipped while the
     * rest are still sent. A null getArguments(), or an absent "huntingstate", makes
     * getString(...).toString() throw a NullPointerException that lands in the catch. The form is
     * then enqueued asynchronously whatever was collected.
     */
    public void sendOnboardingSelections(Bundle bundle){


            try {
                UserSetupQuestion huntingStateQuestion;
                huntingStateQuestion = new UserSetupQuestion(stateInt, getArguments().getString("huntingstate").toString());

                userSetupQuestions.getResponses().add(huntingStateQuestion);
            } catch (Exception e) {
                Log.e("MainActivity", "sendOnboardingSelections: ", e);
            }

            try {
                UserSetupQuestion huntingCountyQuestion;
                huntingCountyQuestion = new UserSetupQuestion(countyInt, getArguments().getString("huntingcounty").toString());

                userSetupQuestions.getResponses().add(huntingCountyQuestion);
            } catch (Exception e) {
                Log.e("MainActivity", "sendOnboardingSelections: ", e);
            }

            try {
                UserSetupQuestion huntingLandQuestion;
                huntingLandQuestion = new UserSetupQuestion(landInt, getArguments().getString("huntingland").toString());

                userSetupQuestions.getResponses().add(huntingLandQuestion);
            } catch (Exception e) {
                Log.e("MainActivity", "sendOnboardingSelections: ", e);
            }

            try {
                UserSetupQuestion otherAppsQuestion;
                // The answer is in the bundle built from it, not in the arguments. The null check
                // below substitutes "No".
                otherAppsQuestion = new UserSetupQuestion(otherAppInt, bundle.getString("otherapps"));
                if(otherAppsQuestion.getResponse() == null){
                    otherAppsQuestion.setResponse("No");
                }

                userSetupQuestions.getResponses().add(otherAppsQuestion);
            } catch (Exception e) {
                Log.e("MainActivity", "sendOnboardingSelections: ", e);
            }


            try {
                UserSetupQuestion animalsQuestion;
                // Unlike state, county and land, there is no toString here, so when arguments
                // exist but lack "animals", a question with a null response is added rather than
                // skipped; the same holds for "huntingalerts" below.
                animalsQuestion = new UserSetupQuestion(animalsInt, getArguments().getString("animals"));

                userSetupQuestions.getResponses().add(animalsQuestion);
            } catch (Exception e) {
                Log.e("MainActivity", "sendOnboardingSelections: ", e);
            }

            try {
                UserSetupQuestion alertFrequencyQuestion;
                alertFrequencyQuestion = new UserSetupQuestion(alertsInt, getArguments().getString("huntingalerts"));

                userSetupQuestions.getResponses().add(alertFrequencyQuestion);
            } catch (Exception e) {
                Log.e("MainActivity", "sendOnboardingSelections: ", e);
            }


        // enqueue runs the request off the main thread and delivers the callback later; Retrofit
        // calls onResponse for any HTTP reply, error statuses included, so body() may be null in
        // the log.
        newApiService.getApi().submitForm(userSetupQuestions).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d("MainActivity", "onResponse: " + response.body());
                proceedToMainApp(bundle);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.e("MainActivity", "onFailure: ",t );
                proceedToMainApp(bundle); // Proceed even if form submission fails
            }
        });

    }

    /**
     * Navigation waits for the subscription factory to report completion; the bundle built in
     * selectOtherHuntingApps reaches MainActivity as its extras.
     */
    private void proceedToMainApp(Bundle bundle) {
        SubscriptionDialogFactory.getInstance().initializeManually(new SubscriptionDialogFactory.InitializationCallback() {
            @Override
            public void onComplete() {
                // Called once initialization has completed
                Activity activity = getActivity();
                // The callback may arrive after the fragment has left its activity; getActivity()
                // is then null and no screen opens.
                if (activity == null) {
                    return;
                }
                Intent i = new Intent(activity, MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes the task's existing activities, so Back from
                // MainActivity does not return to onboarding.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtras(bundle);
                activity.startActivity(i);
            }
        });
    }

}
