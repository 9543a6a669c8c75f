/*
 * Lets the user pick public, private or both kinds of hunting land during sign-up, then moves on
 * to the next sign-up screen. onCreateView inflates the layout and binds the views. If a choice
 * was stored earlier through UserDefaultsController, it also highlights that card and puts the
 * choice into the shared bundle. onViewCreated gives the three cards one click listener that
 * restyles them, calls selectHuntingLand and stores the choice. selectHuntingLand locks the cards
 * and, 300 ms later on the handler, fills the bundle from the incoming arguments, navigates and
 * sends an analytics event; onDestroyView cancels any such pending post.
 */
package com.obdatec.app.augment.ui.getstarted;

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
import androidx.navigation.fragment.NavHostFragment;

import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

/**
 * The context field read throughout is inherited through BaseFragment rather than declared in this
 * class.
 */
public class HuntingLandSignUpFragment extends BaseFragment {

    /**
     * For each option the card takes the click, the LinearLayout's background marks selection
     * (selected_item_orange or select_item_gray_border), and the TextView turns white when
     * selected and clr_383838 otherwise.
     */
    private LinearLayout llPublic, llPrivate, llBoth;
    private CardView publicCard, privateCard, bothCard;
    /**
     * The click listener sets 0, 1 and 2 for Public, Private and Both; 3 remains until a card is
     * tapped in this instance, and the value is only read by the log in onCreateView.
     */
    private int selectedLand = 3;

    private TextView publicTV, privateTV, bothTV;

    /**
     * One bundle per fragment instance, written by the restore step and by each delayed navigation
     * and then handed to navigate, so keys from an earlier pass stay in it.
     */
    Bundle bundle = new Bundle();

    /**
     * Holds the inflated root so setUpUI can look up views; it is assigned in onCreateView, so
     * setUpUI must not run before that.
     */
    private View view;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * fragment; delayed navigations are queued here so onDestroyView can cancel them.
     */
    private final Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only binds the nine views; it reads the view field, so it has to follow inflation.
     */
    private void setUpUI() {
        publicCard = view.findViewById(R.id.public_land_card);
        llPublic = view.findViewById(R.id.public_land_ll);
        publicTV = view.findViewById(R.id.public_land_tv);
        privateCard = view.findViewById(R.id.private_land_card);
        privateTV = view.findViewById(R.id.private_land_tv);
        llPrivate = view.findViewById(R.id.private_land_ll);
        bothCard = view.findViewById(R.id.both_card);
        llBoth = view.findViewById(R.id.both_ll);
        bothTV = view.findViewById(R.id.both_tv);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_hunting_land_sign_up, container, false);
        Log.d("MainActivity", "onCreateView: " + selectedLand);

        setUpUI();

        // Restore the previously chosen land type
        if (UserDefaultsController.getHuntingLandSignUp(context) != null) {
            // These three strings must match the ones the click handler saves; any other stored
            // value passes the null check but matches no branch, so the layout's own styling stays
            // and no "huntingland" is put until a tap.
            if ("Public".equals(UserDefaultsController.getHuntingLandSignUp(context))) {
                llPublic.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                llPrivate.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llBoth.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                publicTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                privateTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                bothTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                bundle.putString("huntingland", "Public");
            } else if ("Private".equals(UserDefaultsController.getHuntingLandSignUp(context))) {
                llPublic.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llPrivate.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                llBoth.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                publicTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                privateTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                bothTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                bundle.putString("huntingland", "Private");
            } else if ("Both".equals(UserDefaultsController.getHuntingLandSignUp(context))) {
                llPublic.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llPrivate.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                llBoth.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                publicTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                privateTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                bothTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                bundle.putString("huntingland", "Both");
            }
        }

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A single listener serves all three cards and tells them apart by view id.
        View.OnClickListener landClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.public_land_card:
                        // Turning off the tapped card, as selectHuntingLand turns off all three, stops
                        // any second tap from scheduling another delayed navigation.
                        publicCard.setClickable(false);
                        selectedLand =0;
                        llPublic.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        llPrivate.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llBoth.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        publicTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                        privateTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        bothTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        // selectHuntingLand only schedules the navigation, so the save on the next
                        // line still happens before the delayed runnable fires.
                        selectHuntingLand("Public");
                        UserDefaultsController.setHuntingLandSignUp("Public");
                        break;
                    case R.id.private_land_card:
                        selectedLand =1;
                        privateCard.setEnabled(false);
                        llPublic.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llPrivate.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        llBoth.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        publicTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        privateTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                        bothTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        selectHuntingLand("Private");
                        UserDefaultsController.setHuntingLandSignUp("Private");
                        break;
                    case R.id.both_card:
                        selectedLand =2;
                        bothCard.setEnabled(false);
                        llPublic.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llPrivate.setBackground(getResources().getDrawable(R.drawable.select_item_gray_border));
                        llBoth.setBackground(getResources().getDrawable(R.drawable.selected_item_orange));
                        publicTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        privateTV.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
                        bothTV.setTextColor(ContextCompat.getColor(context, R.color.white));
                        selectHuntingLand("Both");
                        UserDefaultsController.setHuntingLandSignUp("Both");
                        break;
                }

            }
        };

        // Listeners are attached here, after setUpUI in onCreateView has bound the cards.
        publicCard.setOnClickListener(landClickListener);
        privateCard.setOnClickListener(landClickListener);
        bothCard.setOnClickListener(landClickListener);
    }

    @Override
    public void onDestroyView() {
        // Drops every pending post, so a navigation scheduled less than 300 ms before the view is
        // torn down never runs against a fragment without a view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    // Passes the chosen land type and the earlier sign-up arguments on to the next step after a short delay
    public void selectHuntingLand(String landType){
        publicCard.setEnabled(false); privateCard.setEnabled(false); bothCard.setEnabled(false);
        // The runnable runs 300 ms later on the handler and uses the landType captured from this
        // call.
        handler.postDelayed(new Runnable() {
            public void run() {

                // Arguments are read when the runnable runs, not at the tap, and are null when the
                // fragment was created without any.
                Bundle args = getArguments();

                // Overwrites any value the restore step put, so the tapped choice is what goes on.
                bundle.putString("huntingland", landType);
                if (args != null) {
                    // getString gives null when "animals" is absent, and that null is stored as
                    // is.
                    bundle.putString("animals", args.getString("animals"));
                }
                // The earlier values are forwarded only when all three string arguments are
                // present. If any is missing, only "huntingland" and "animals" go on, and the
                // coordinates are dropped too.
                if (args != null  && args.get("huntingalerts") != null && args.get("huntingstate") != null && args.get("huntingcounty") != null) {
                    bundle.putString("huntingalerts", args.get("huntingalerts").toString());
                    bundle.putString("huntingstate", args.get("huntingstate").toString());
                    bundle.putString("huntingcounty", args.get("huntingcounty").toString());
                    // getDouble returns 0.0 for a missing key, so if the three strings are present
                    // but "neLat", for example, is not, 0.0 is forwarded for it.
                    bundle.putDouble("swLon",args.getDouble("swLon"));
                    bundle.putDouble("swLat",args.getDouble("swLat"));
                    bundle.putDouble("neLon",args.getDouble("neLon"));
                    bundle.putDouble("neLat",args.getDouble("neLat"));
                    bundle.putDouble("swLonCounty",args.getDouble("swLonCounty"));
                    bundle.putDouble("swLatCounty",args.getDouble("swLatCounty"));
                    bundle.putDouble("neLonCounty",args.getDouble("neLonCounty"));
                    bundle.putDouble("neLatCounty",args.getDouble("neLatCounty"));

                }
                // The same bundle instance goes to navigate, carrying every key set so far,
                // including ones from earlier passes.
                NavHostFragment.findNavController(HuntingLandSignUpFragment.this).navigate(R.id.action_hunting_land,bundle);
                // The event is sent after navigate returns, with the chosen label ("Public",
                // "Private" or "Both") as its land_hunted value.
                EventBuilder.createAnalyticsEvent("land_hunted")
                        .addParameter("land_hunted", landType)
                                .sendEvent();
            }
        }, 300);
    }
}
