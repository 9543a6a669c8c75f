/*
 * Asks during sign-up whether the user wants peak hunting alerts, offering three cards: Yes, No
 * and Later. onCreateView inflates the layout, finds the views through setUpUI, and can highlight
 * a card from savedState. onViewCreated then re-highlights from the answer stored in
 * UserDefaultsController and gives all three cards one click listener. A tap highlights the chosen
 * card, disables the cards and stores the answer. After 300 ms on the main thread it navigates
 * forward with the answer plus the incoming animals, state and county arguments, then logs an
 * analytics event; onDestroyView drops any pending navigation.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

public class PeakHuntingAlertsSignUp extends BaseFragment {

    private CardView yesCard, noCard, laterCard;
    private TextView yesTV, noTV, laterTV;
    /**
     * Index of the chosen card: 0 is Yes, 1 is No and 2 is Later. The start value 3 matches none
     * of them.
     */
    private int selectedCard = 3;
    private static final String SAVED_BUNDLE_TAG = "saved_hunting_tag";
    /**
     * onCreateView restores a highlight from this bundle only when it is non-null.
     */
    private Bundle savedState = null;
    private View view;
    private SelectedAnimals selectedAnimals = new SelectedAnimals();
    private String userSelectedText = "";
    private LinearLayout llYes, llNo, llLater;
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread. onDestroyView
     * clears its queue.
     */
    private final Handler navigationHandler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so setUpUI has already filled the view fields, and this stored
        // answer overrides any savedState highlight. Only the exact strings "Yes", "No" and
        // "Later" match; any other value, or null, leaves the layout's default look.
        if (UserDefaultsController.getPeakHuntingAlerts(context) != null) {

            if ("Yes".equals(UserDefaultsController.getPeakHuntingAlerts(context))) {
                llYes.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llLater.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                yesTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                noTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                laterTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));

            } else if ("No".equals(UserDefaultsController.getPeakHuntingAlerts(context))) {
                llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llNo.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                llLater.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                yesTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                noTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                laterTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));

            } else if ("Later".equals(UserDefaultsController.getPeakHuntingAlerts(context))) {
                llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llLater.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                yesTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                noTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                laterTV.setTextColor(ContextCompat.getColor(context, R.color.white));

            }
        }
        // One listener serves all three cards and picks the branch by view id. Each branch sets
        // the index, paints its own card orange with white text, and paints the other two
        // gray-bordered with dark text.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.yes_hunting_alerts_card:

                        selectedCard = 0;
                        // The tapped card is turned off, and createPeakHuntingAlerts turns off
                        // the other two, so no second delayed navigation can be posted.
                        yesCard.setEnabled(false);
                        llYes.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llLater.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));

                        yesTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                        noTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        laterTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));

                        // createPeakHuntingAlerts only posts the navigation to the main thread, so
                        // the save call below runs before that step does.
                        createPeakHuntingAlerts("Yes");

                        UserDefaultsController.setPeakHuntingAlerts("Yes");

                        break;
                    case R.id.np_peak_alerts_card:

                        selectedCard = 1;
                        // Same as the Yes branch, but with index 1 and the No card disabled.
                        noCard.setEnabled(false);
                        llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llNo.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        llLater.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));

                        yesTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        noTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                        laterTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));

                        createPeakHuntingAlerts("No");

                        UserDefaultsController.setPeakHuntingAlerts("No");

                        break;
                    case R.id.later_peak_alerts_card:

                        // Same again, with index 2 for Later.
                        selectedCard = 2;
                        laterCard.setEnabled(false);
                        llYes.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llNo.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llLater.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));

                        yesTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        noTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        laterTV.setTextColor(ContextCompat.getColor(context, R.color.white));

                        createPeakHuntingAlerts("Later");

                        UserDefaultsController.setPeakHuntingAlerts("Later");

                        break;
                }
            }
        };
        // A disabled card does not fire this listener, which is what keeps repeat taps from
        // queuing more navigation.
        yesCard.setOnClickListener(clickListener);
        noCard.setOnClickListener(clickListener);
        laterCard.setOnClickListener(clickListener);
    }

    /**
     * Needs view to be inflated, so onCreateView calls it straight after inflating. Each card has
     * a text view and an inner LinearLayout whose background shows the selection.
     */
    private void setUpUI() {
        yesCard = view.findViewById(R.id.yes_hunting_alerts_card);
        noCard = view.findViewById(R.id.np_peak_alerts_card);
        laterCard = view.findViewById(R.id.later_peak_alerts_card);
        yesTV = view.findViewById(R.id.yes_peak_alerts_text_view);
        noTV = view.findViewById(R.id.no_peak_alerts_text_view);
        laterTV = view.findViewById(R.id.later_peak_hunting_alerts_tv);

        llYes = view.findViewById(R.id.yes_ll);
        llNo = view.findViewById(R.id.no_ll);
        llLater = view.findViewById(R.id.later_ll);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_peak_hunting_alerts_sign_up, container, false);
        setUpUI();
        if (savedState != null) {
            // The stored value is unboxed to int, so if the key is missing, the null result throws
            // NullPointerException here.
            int value = (int) savedState.getSerializable(SAVED_BUNDLE_TAG);
            selectedCard = value;
            // Only the chosen card is painted; the others keep their layout look. A value outside
            // 0 to 2 paints nothing.
            if (value == 0) {
                llYes.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                yesTV.setTextColor(ContextCompat.getColor(context, R.color.white));

            } else if (value == 1) {
                llNo.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));

                noTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (value == 2) {
                llLater.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));

                laterTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }


        return view;


    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending post, and this runs before super. So a tap followed
        // by leaving within 300 ms does not navigate from a destroyed view.
        navigationHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Disables all three cards so only one navigation can be queued. The runnable captures the
     * answer and sends it under "huntingalerts".
     */
    public void createPeakHuntingAlerts(String peakHuntingAlerts) {
        // The handler posts to the main thread's Looper. The 300 ms delay keeps the new
        // highlight on screen before navigating.
        yesCard.setEnabled(false); noCard.setEnabled(false); laterCard.setEnabled(false);
        navigationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("huntingalerts", peakHuntingAlerts);
                // Passes the "animals", state and county arguments on unchanged, so this fragment
                // must have arguments; if getArguments() returns null, this throws.
                bundle.putString("animals", getArguments().getString("animals"));
                bundle.putString("huntingstate", getArguments().getString("huntingstate"));
                bundle.putString("huntingcounty", getArguments().getString("huntingcounty"));
                // Navigates by the action id, then sends the "wants_alerts" event, whose parameter
                // carries the same answer.
                NavHostFragment.findNavController(PeakHuntingAlertsSignUp.this).navigate(R.id.action_peak_hunting_alert, bundle);
                EventBuilder.createAnalyticsEvent("wants_alerts")
                        .addParameter("wants_alerts", peakHuntingAlerts)
                        .sendEvent();
            }
        }, 300);

    }

}
