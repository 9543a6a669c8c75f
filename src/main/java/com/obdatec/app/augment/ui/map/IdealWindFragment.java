/*
 * Shows a pin's ideal wind directions as rotated arrow icons with a text summary, and for elite
 * subscribers a list of ideal wind reports, together with an offline state and an upgrade card for
 * other users. Reports are requested from the pin API in onCreate, and again on retry. Directions
 * arrive either through the directions-received callback or by a direct passWindDirection call.
 * Both results are cached in fields, so onResume can rebuild the views from them. setStateOffline
 * and the subscription checks both set the same views' visibility, so the order of those calls
 * decides what ends up shown. Tapping any of the edit controls forwards the current directions to
 * markerClickBottomDialog, which must be set before a tap.
 */
package com.obdatec.app.augment.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fragnav.FragNavTransactionOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.IdealWindReportAdapter;
import com.obdatec.app.advertisements.VideoAdFragment;
import com.obdatec.app.augment.dialog.MarkerClickBottomDialog;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.maps.get.IdealWindReport;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.request.ProAPI;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.pro.Feature;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;

public class IdealWindFragment extends Fragment implements OnProPurchasedListener, sPinAPI.IdealWindReportsDelegate, ProAPI.OnProCallbacks, sPinAPI.IdealWindDirectionsReceivedDelegate {

    /**
     * Container for the arrow icons. Every redraw clears it before adding one ImageView per
     * direction, so old arrows never pile up.
     */
    public RelativeLayout wind_layout;
    private View view;
    private LinearLayout offlineView;
    private MaterialCardView goEliteCard;
    private ImageView idealWindReportPlaceholder;
    private TextView textViewDirecitons;
    /**
     * Last non-empty list of directions. It is null when there are none, and the click handlers
     * then pass a new empty list instead.
     */
    private ArrayList<IdealWindDirection> idealWindDirections;
    private sPinAPI pinAPI = sPinAPI.getPinAPI();
    private CircularProgressIndicator circularProgress;
    private Button offlineRetryButton;
    /**
     * Bundle key under which newInstance stores the pin id and onCreate reads it back.
     */
    private static final String USER_PIN_ID = "USER_PIN_ID";
    /**
     * Pin id as a string. It is parsed with Long.parseLong before direction requests, so it must
     * hold a numeric value when those run.
     */
    private String userPinId;
    private CardView editIdealWindsCard;
    private Button goEliteButton;
    private ProAPI proApi;
    /**
     * Filled only by a successful subscription fetch. It stays null after a failure, and the info
     * dialog then hides its asset image.
     */
    private SubscriptionResponse subscriptionResponse;
    private Button setIdealWindButton;
    private ImageView infoButton;
    private final String SPECIALIST_AVATAR_URL = "https://static.app.example/v3/images/icons/huntcast/specialist_avatar.png";
    private final String SPECIALIST_VIDEO_URL = "https://static.app.example/v3/video/huntcast/general_announcement_story_aws_compressed.mp4";
    private ImageView specialistAvatar;
    private Button watchVideoButton;
    private MarkerClickBottomDialog markerClickBottomDialog;
    private LinearLayout titleHeader;
    private LinearLayout idealWindHeader;
    private RecyclerView listView;
    private LinearLayout idealWindListHeader;
    private LinearLayout setLayoutHolder;
    /**
     * Last report list received. onResume reapplies it to the list after the view is recreated.
     */
    private ArrayList<IdealWindReport> idealWindReports;

    public IdealWindFragment() {
        // Required empty public constructor
    }

    /**
     * The pin id travels in the arguments bundle rather than a constructor, so the fragment can be
     * recreated with its default constructor and still read the id in onCreate.
     */
    public static IdealWindFragment newInstance(String userPinId) {
        IdealWindFragment fragment = new IdealWindFragment();
        Bundle args = new Bundle();
        args.putString(USER_PIN_ID, userPinId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before any edit control is tapped, because the click handlers call actionWind
     * on this dialog without a null check.
     */
    public void setMarkerClickBottomDialog(MarkerClickBottomDialog markerClickBottomDialog) {
        this.markerClickBottomDialog = markerClickBottomDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userPinId = getArguments().getString(USER_PIN_ID);
        }
        // The delegate is registered before the request so that the report callback reaches this
        // fragment.
        pinAPI.setIdealWindReportsDelegate(this);

        //get ideal wind report
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite() || UserDefaultsController.getCurrentUser().isElite()) {
            // Reports are fetched when either the subscription manager or the stored user flags
            // elite. Non-elite users get no request and keep the placeholder instead.
            pinAPI.getPinIdealWindReport(userPinId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_ideal_wind, container, false);
        wind_layout = view.findViewById(R.id.ideal_wind_image_layout);
        goEliteCard = view.findViewById(R.id.go_elite_card);
        idealWindReportPlaceholder = view.findViewById(R.id.ideal_wind_report_placeholder);
        textViewDirecitons = view.findViewById(R.id.tv_diretion_name);
        setIdealWindButton = view.findViewById(R.id.set_ideal_wind_button);
        infoButton = view.findViewById(R.id.info_button);
        circularProgress = view.findViewById(R.id.ideal_wind_list_loading);
        offlineRetryButton = view.findViewById(R.id.offline_state_button);
        watchVideoButton = view.findViewById(R.id.watch_video_btn);
        editIdealWindsCard = view.findViewById(R.id.ideal_wind_card);
        goEliteButton = view.findViewById(R.id.go_elite_button);
        titleHeader = view.findViewById(R.id.ideal_wind_report_header);
        idealWindHeader = view.findViewById(R.id.ideal_wind_list_header);
        specialistAvatar = view.findViewById(R.id.user_profile_pic);
        idealWindListHeader = view.findViewById(R.id.ideal_wind_list_header);
        setLayoutHolder = view.findViewById(R.id.ideal_wind_set);
        listView = view.findViewById(R.id.ideal_wind_list);
        offlineView = view.findViewById(R.id.wind_report_offline);
        // A RecyclerView draws nothing without a layout manager, so it is attached here before any
        // adapter is set.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        proApi = ProAPI.getInstance();

        // First resets every view to the online layout, then switches to the offline layout if
        // there is no connection. Calling it with false first makes sure both branches start from
        // the same visibility.
        setStateOffline(false);
        if (!NetworkConnection.isConnected(getContext())) {
            setStateOffline(true);
        }

        // The edit card, the set-wind holder and the set button all open the same wind editor with
        // the current directions. An empty list is passed when none are cached.
        editIdealWindsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<IdealWindDirection> winds = idealWindDirections != null ? idealWindDirections : new ArrayList<>();
                markerClickBottomDialog.actionWind(winds);
            }
        });

        setLayoutHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<IdealWindDirection> winds = idealWindDirections != null ? idealWindDirections : new ArrayList<>();
                markerClickBottomDialog.actionWind(winds);
            }
        });

        setIdealWindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<IdealWindDirection> winds = idealWindDirections != null ? idealWindDirections : new ArrayList<>();
                markerClickBottomDialog.actionWind(winds);
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfoDialog();
            }
        });

        goEliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the subscription dialog with this fragment as the purchase listener, so a
                // completed purchase calls OnBecamePro.
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog(IdealWindFragment.this, "ideal-wind-report")
                        .show(getChildFragmentManager(), "membership dialog");

            }
        });

        goEliteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog(IdealWindFragment.this, "ideal-wind-report")
                        .show(getChildFragmentManager(), "membership dialog");
            }
        });

        //hide or show based on subscription
        boolean isElite = MainActivity.getActivityMain().getSubscriptionLevelManager().isElite();
        // Runs after setStateOffline and overrides it. Elite users see the spinner and the
        // set-wind holder, while others see the upgrade card and the placeholder. Only the
        // subscription manager is checked here, not the stored user flag.
        circularProgress.setVisibility(isElite ? View.VISIBLE: View.GONE);
        setLayoutHolder.setVisibility(isElite? View.VISIBLE: View.GONE);
        goEliteCard.setVisibility(isElite ? View.GONE: View.VISIBLE);
        idealWindReportPlaceholder.setVisibility(isElite ?  View.GONE: View.VISIBLE);

        // Posted so it runs after layout, when goEliteCard has a real height. Called directly at
        // this point, getHeight would still be 0.
        goEliteCard.post(new Runnable() {
            @Override
            public void run() {
                updateListViewHeight();
            }
        });

        watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoAdFragment videoAdFragment = VideoAdFragment.newInstance(SPECIALIST_VIDEO_URL);
                FragNavTransactionOptions.Builder ft = FragNavTransactionOptions.newBuilder();
                ft.customAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                );
                // Pushes the video screen on the activity's navigation stack. The four animations
                // cover entering, leaving, and returning on pop.
                MainActivity.getActivityMain().getNavController().pushFragment(videoAdFragment, ft.build());
            }
        });

        // The subscription response is only stored and is read later by showInfoDialog.
        proApi.getSubscriptions();
        proApi.setOnProSubscriptionCallbacks(this);

        Glide.with(getActivity()).load(SPECIALIST_AVATAR_URL).into(specialistAvatar);

        offlineRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //retry
                if (!NetworkConnection.isConnected(getContext())){
                    // Still offline: shows only a toast and leaves the offline view in place.
                    Toast.makeText(getContext(), R.string.no_internet_connection_toast_text, Toast.LENGTH_SHORT).show();
                }
                else {
                    offlineView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    // After the connection is back, the directions and, for elite users, the
                    // reports are requested again. The responses arrive through the delegate
                    // callbacks.
                    setStateOffline(false);

                    //get ideal wind directions
                    pinAPI.setIdealWindReceivedDelegate(IdealWindFragment.this);
                    pinAPI.getIdealWindDirections(Long.parseLong(userPinId));
                    //get premium users ideal wind
                    if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite() || UserDefaultsController.getCurrentUser().isElite()) {
                        pinAPI.getPinIdealWindReport(userPinId);
                    }
                }
            }
        });

        return view;
    }

    private void updateListViewHeight(){
        if (goEliteCard.getVisibility() == View.VISIBLE){
            // With the upgrade card shown, the list is sized 100 px shorter than the card. For
            // example, a 600 px card gives a 500 px list. Otherwise the list wraps its content.
            listView.getLayoutParams().height = (goEliteCard.getHeight() - 100);
        }
        else{
            listView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // Changing the LayoutParams height has no effect until a new layout pass, so one is
        // requested.
        listView.requestLayout();
    }

    private void showInfoDialog() {

        final BottomSheetDialog mBottomSheetDialogPinGroup = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
        // The dialog inflates its own layout each time, so the back button listener is set again
        // on every call.
        mBottomSheetDialogPinGroup.setContentView(getActivity().getLayoutInflater().inflate(R.layout.ideal_wind_report_layout, null));
        mBottomSheetDialogPinGroup.show();
        View okButton = mBottomSheetDialogPinGroup.findViewById(R.id.back_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialogPinGroup.dismiss();
            }
        });

        if (subscriptionResponse != null){
            // Uses the image of the first feature flagged as the ideal wind report, then stops
            // looking. If no feature matches, the asset image keeps its layout visibility.
            for (Feature feature : subscriptionResponse.getFeatures()) {
                if (feature.isIdealWindReport()) {
                    mBottomSheetDialogPinGroup.findViewById(R.id.asset_image).setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(feature.getImage_url()).fitCenter().into((ImageView) mBottomSheetDialogPinGroup.findViewById(R.id.asset_image));

                    break;
                }
            }
        }
        else{
            mBottomSheetDialogPinGroup.findViewById(R.id.asset_image).setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //get network status
        setStateOffline(!NetworkConnection.isConnected(getContext()));
        if (idealWindDirections != null) {
            circularProgress.setVisibility(View.GONE);
            // Cleared before redrawing so that each resume does not add a second set of arrows.
            wind_layout.removeAllViews();
            String windDirectionDescription = "";
            if (idealWindDirections.size() > 0) {
                setLayoutHolder.setVisibility(View.GONE);
                for (IdealWindDirection direction : idealWindDirections) {
                    ImageView imageViewWind = new ImageView(getActivity());
                    imageViewWind.setImageResource(R.drawable.ic_wind_orange);
                    // Each direction is prefixed with ", ". For example, directions A and B build
                    // ", A, B", and substring(2) below turns that into "A, B" before it is
                    // uppercased.
                    windDirectionDescription += ", " + direction.getDirection();
                    rotateIdealWindImageView(imageViewWind, direction.getDirection());
                    wind_layout.addView(imageViewWind);
                }
            } else {
                // When there are no directions, only elite users get the set-wind prompt.
                setLayoutHolder.setVisibility(MainActivity.getActivityMain().getSubscriptionLevelManager().isElite() ? View.VISIBLE : View.GONE);
            }
            textViewDirecitons.setVisibility(View.VISIBLE);
            textViewDirecitons.setText(windDirectionDescription.substring(2, windDirectionDescription.length()).toUpperCase());
            // Starts the list with an empty adapter. The block below replaces it with the cached
            // reports if any have arrived.
            listView.setAdapter(new IdealWindReportAdapter(getActivity(), new ArrayList<>()));
        } else {
            wind_layout.removeAllViews();
        }
        if (idealWindReports != null) {
            listView.setAdapter(new IdealWindReportAdapter(getActivity(), idealWindReports));
            setStateOffline(false);
            circularProgress.setVisibility(View.GONE);
            // When an elite user has no reports, the header and list are hidden rather than left
            // showing an empty list.
            if (idealWindReports.size() == 0 && MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()){
                idealWindListHeader.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            }
        }
    }

    private void getIdealWindDirections() {
        // Returns quietly when there is no pin id or no connection. Otherwise it registers this
        // fragment as the directions delegate, then asks for the directions of the parsed pin id.
        if (userPinId == null)
            return;

        if (!NetworkConnection.isConnected(getContext())) {
            return;
        }
        pinAPI.setIdealWindReceivedDelegate(this);
        pinAPI.getIdealWindDirections(Long.parseLong(userPinId));
    }

    /**
     * Caches the list and, once the view exists, draws one rotated arrow per direction plus the
     * joined text. An empty list clears the arrows and the text.
     */
    public void passWindDirection(ArrayList<IdealWindDirection> idealWindDirectionContainer) {
        // Before the tab's view exists the list is only kept; onResume shows it.
        if (view == null) {
            // An empty list is stored as null, so onResume treats it as "no directions" and skips
            // the text summary.
            idealWindDirections = idealWindDirectionContainer.size() > 0 ? idealWindDirectionContainer : null;
            return;
        }
        // The spinner is hidden even when the list is empty, because the request is finished
        // either way.
        circularProgress.setVisibility(View.GONE);
        try{

            if (idealWindDirectionContainer.size() > 0) {
                idealWindDirections = idealWindDirectionContainer;
                setLayoutHolder.setVisibility(View.GONE);
                wind_layout.removeAllViews();
                String windDirectionDescription = "";
                for (IdealWindDirection direction : idealWindDirectionContainer) {
                    ImageView imageViewWind = new ImageView(getActivity());
                    imageViewWind.setImageResource(R.drawable.ic_wind_orange);
                    windDirectionDescription += ", " + direction.getDirection();
                    rotateIdealWindImageView(imageViewWind, direction.getDirection());
                    wind_layout.addView(imageViewWind);
                }
                textViewDirecitons.setVisibility(View.VISIBLE);
                textViewDirecitons.setText(windDirectionDescription.substring(2, windDirectionDescription.length()).toUpperCase());
            } else {
                final ImageView imageViewWind = new ImageView(getActivity());
                imageViewWind.setImageResource(R.drawable.ic_wind_orange);
                wind_layout.addView(imageViewWind);
                // Empty result: the text and arrows are removed, and the cache is reset to null so
                // later taps pass an empty list.
                textViewDirecitons.setVisibility(View.GONE);
                wind_layout.removeAllViews();
                idealWindDirections = null;
                setLayoutHolder.setVisibility(MainActivity.getActivityMain().getSubscriptionLevelManager().isElite() ? View.VISIBLE : View.GONE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void rotateIdealWindImageView(ImageView imageViewWind, IdealWindDirection.WindDirection direction) {
        // Rotates the icon about its own center from 0 to the angle the direction supplies.
        RotateAnimation rotate = new RotateAnimation(0, direction.getRotation(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(150);
        // The rotation is an animation, not a view property, so fillAfter keeps the icon at its
        // final angle once the 150 ms run ends.
        rotate.setFillAfter(true);
        imageViewWind.startAnimation(rotate);
    }

    private void setStateOffline(boolean offline) {
        offlineView.setVisibility(offline ? View.VISIBLE : View.GONE);
        listView.setVisibility(offline ? View.GONE : View.VISIBLE);
        // The spinner is always hidden here. Callers that want it shown must set it after this
        // call.
        circularProgress.setVisibility(View.GONE);
        //header
        titleHeader.setVisibility(offline ? View.GONE: View.VISIBLE);
        idealWindHeader.setVisibility(offline ? View.GONE: View.VISIBLE);

        editIdealWindsCard.setVisibility(offline ? View.GONE : View.VISIBLE);
        // Only the stored user flag is checked here. An elite user never sees the upgrade card or
        // placeholder, whether online or offline.
        if (UserDefaultsController.getCurrentUser().isElite()){
            goEliteCard.setVisibility(View.GONE);
            idealWindReportPlaceholder.setVisibility(View.GONE);
        }
        else{
            goEliteCard.setVisibility(offline ? View.GONE : View.VISIBLE);
            idealWindReportPlaceholder.setVisibility(offline ?  View.GONE: View.VISIBLE);
        }
        // The set-wind holder is hidden when offline but is never shown again here. The
        // subscription and direction code decides that.
        if (offline)
            setLayoutHolder.setVisibility(View.GONE);
    }

    /**
     * Called by the subscription dialog after a purchase. Hiding the card changes the list height
     * rule, so the height is recomputed right away.
     */
    @Override
    public void OnBecamePro() {
        goEliteCard.setVisibility(View.GONE);
        updateListViewHeight();
    }

    @Override
    public void onIdealWindReportsReceived(ArrayList<IdealWindReport> idealWindReports) {
        // Results can arrive after the fragment has left its activity. The adapter needs a
        // context, so the update is dropped in that case.
        if (getActivity() == null)
            return;

        this.idealWindReports = idealWindReports;
        listView.setAdapter(new IdealWindReportAdapter(getActivity(), idealWindReports));
        // Receiving data proves the connection works, so the offline layout is cleared. The
        // spinner is hidden afterwards because setStateOffline does not leave it on.
        setStateOffline(false);
        circularProgress.setVisibility(View.GONE);
        if (idealWindReports.size() == 0 && MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()){
            idealWindListHeader.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIdealWindReportsFailed() {
        // Only elite users had a report request, so only they have the list and spinner to hide.
        // Non-elite users keep their placeholder.
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()){
            idealWindListHeader.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            circularProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetProSubscriptionSuccess(SubscriptionResponse subscriptionResponse) {
        this.subscriptionResponse = subscriptionResponse;
    }

    /**
     * No action: purchases are handled through OnBecamePro instead.
     */
    @Override
    public void onPostProSubscriptionGoogleSuccess(UserModel userModel) {

    }

    /**
     * No action: a failed fetch leaves subscriptionResponse null, so the info dialog hides its
     * image.
     */
    @Override
    public void onGetProSubscriptionFailure(Throwable t) {

    }

    @Override
    public void onPostProSubscriptionGoogleFailure(Throwable t) {

    }

    /**
     * Hands the fetched directions to the same path that direct callers use.
     */
    @Override
    public void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> idealWindDirectionContainer) {
        passWindDirection(idealWindDirectionContainer);
    }

    /**
     * No action: a failed directions request leaves the current arrows and cache as they were.
     */
    @Override
    public void onIdealWindDirectionsFailed() {
    }
}
