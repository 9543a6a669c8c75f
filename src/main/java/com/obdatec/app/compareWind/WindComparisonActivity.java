/*
 * Shows a satellite map of the user's wind-capable pins and a list ranking them against the
 * forecast wind for a chosen day and hour, plus an overlay for editing one pin's ideal wind
 * directions. onCreate reads the forecast from sWindComparison and starts the map. Once the style
 * loads, onMapReady adds the pins and builds the WindRankAdapter, slider, calendar, hunt-area
 * lines and move listener, in an order that later steps depend on. Map moves and posted ideal
 * winds call getWindComparison, whose result comes back through onWindCompared and rebuilds the
 * list. The fields forecast, dayIndexCopy, mAdapter, mapLocations, checkboxCount and mParticles
 * are shared across these callbacks.
 */
package com.obdatec.app.compareWind;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;
import com.plattysoft.leonids.ParticleSystem;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.maps.get.PinTypeCategory;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.map.AnnotationManager;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.models.Marker;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.sPinGroupsManager;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.utils.sRatingRequester;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.other.SMTSliderView;
import com.obdatec.foundation.SMTActivity;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.rest.response.forecast.nested.ForecastDay;
import com.obdatec.rest.response.forecast.nested.ForecastHour;
import com.obdatec.rest.response.forecast.nested.ForecastWind;
import com.obdatec.rest.response.location.LocationModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as map-ready, ranking, slider and pin-API callback target at once. onCreate registers it as
 * the ideal-wind delegate, so comparison and ideal-wind results come back through the on...
 * methods further down.
 */
public class WindComparisonActivity extends SMTActivity implements OnMapReadyCallback, WindComparisonListener, SMTSliderView.OnSliderValueChangeListener, SMTSliderView.OnSliderTouchedListener, sPinAPI.IdealWindDirectionsDelegate {
    private MapView mapView;
    private MapboxMap mapboxMap;
    private AnnotationManager annotationManager;
    /**
     * Style URL loaded in onMapReady; pins, list, calendar and hunt-area lines are only set up
     * inside its onStyleLoaded callback.
     */
    private static final String STYLE_SATELLITE = "mapbox://styles/mapuser/cir3l554z0027bsm1xdjbuunb";

    //buttons
    private Button btnClose, btnCancel, btnGoPro;
    /**
     * Offline bottom sheet, looked up only when checkConnection finds no network.
     */
    private LinearLayout windCastRetryConnection;

    //bindings
    private RecyclerView mRecyclerView;
    /**
     * Replaced by a new instance on every redrawRecyclerViewItems call. Its idealWindRanks and
     * selected_position are read by several methods below, so it must be set (first in onMapReady)
     * before any of them run.
     */
    private WindRankAdapter mAdapter;
    private TextView timeTextView;
    private TextView windSpeedTextView;
    private TextView idealWindText;
    private TabLayout windTabLayout;
    private TextView currentCalendarDateTV;
    private ImageView windCastBackButton;
    private TextView spotsInViewTV;
    private ProgressBar mProgressBar;
    /**
     * Same view as ll_open_calendar; bindToolbar makes a tap on it reopen the calendar.
     */
    LinearLayout changeDate;
    private ArrayList<PinTypeCategory> pinTypeCategories = new ArrayList<>();

    private SMTSliderView sliderView;
    /**
     * Number of ranks whose percent is non-null, recounted from scratch by bindTextViews and
     * redrawRecyclerViewItems before it labels the spots card.
     */
    private int count = 0;
    /**
     * Pins from sWindComparison whose type allows wind and whose user visibility is true;
     * addPinsToMap appends to it and hands it to the annotation manager.
     */
    private List<LocationModel> locations = new ArrayList<>();
    /**
     * Index into the forecast day list. It stays 0 until a calendar date is picked and then
     * selects both forecast and the toolbar title.
     */
    private int dayIndexCopy = 0;
    private CardView spotsInViewCard;
    /**
     * Day shown on screen; its hours are indexed by the slider value, so every hour lookup assumes
     * the value is inside getHours().
     */
    private ForecastDay forecast;
    /**
     * Whole forecast; createCalendarView takes the calendar's first and last selectable dates from
     * it.
     */
    private ForecastModel forecastModel;
    /**
     * Single dialog reused for both locked tabs; setWindEvents swaps its content layout each time
     * it is shown.
     */
    private Dialog dialog;

    /**
     * Bottom list container, sized to a third of the screen in createRecyclerViewBottomSheet and
     * slid down by the pull handle.
     */
    private RelativeLayout bottom_recyclerview_layout;
    /**
     * Spacer behind the list, sized with it and collapsed to height 0 before the activity closes.
     */
    private RelativeLayout tempLayout;
    private ImageView huntAreaHandle;
    private ImageView windHandle;

    //Calendar
    private TextView month;
    /**
     * Date picker whose selectable range depends on the subscription level, set in
     * createCalendarView.
     */
    private MaterialCalendarView mvc;
    private RelativeLayout calendarRelativeLayout;
    private LinearLayout ll_open_calendar;
    private RelativeLayout buttonsLayout;

    /**
     * Shared API instance; its ideal-wind delegate is this activity from onCreate on.
     */
    private sPinAPI pinAPI = sPinAPI.getPinAPI();
    /**
     * Pins the last comparison was requested for. getWindComparison clears and refills this same
     * list, and it is passed to every WindRankAdapter; its size is compared with the pins in view
     * to decide whether to request again.
     */
    private ArrayList<LocationModel> mapLocations = new ArrayList<>();

    private CardView windDirectionCardView;
    /**
     * Frame holding the single rotated arrow for the hour on the slider; setFLCurrentWindLayout
     * empties and refills it.
     */
    private FrameLayout currentWindDirection;

    /**
     * Ideal-wind request being edited for one pin. prepareForIdealWindSelection creates it,
     * checkbox handlers add and remove directions in it, accept posts it and
     * hideSetIdealWindLayout sets it to null.
     */
    private com.obdatec.app.data.maps.post.IdealWind idealWind;

    //Events relavant to the Ideal Wind direction Views
    private RelativeLayout setWindLayout;
    private RelativeLayout mapRelativeLayout;
    private AppFontButton acceptButton;
    private AppFontButton cancelButton;
    private HorizontalScrollView windOptionsScrollView;

    /**
     * One checkbox per compass point. Each pairs with an arrow icon, a lazily made
     * IdealWindDirection and an overlay image of the same point below.
     */
    private CheckBox nCb;
    private CheckBox neCb;
    private CheckBox eCb;
    private CheckBox seCb;
    private CheckBox sCb;
    private CheckBox swCb;
    private CheckBox wCb;
    private CheckBox nwCb;

    /**
     * Arrow icons beside the checkboxes; the click handlers hide one while its point is checked
     * and show it again when unchecked.
     */
    private ImageView nArrow;
    private ImageView neArrow;
    private ImageView eArrow;
    private ImageView seArrow;
    private ImageView sArrow;
    private ImageView swArrow;
    private ImageView wArrow;
    private ImageView nwArrow;

    /**
     * Created the first time a point is checked and reused afterwards, so the list removal on
     * uncheck finds the same object that was added; setIdealWindDirectionsToNull drops them all.
     */
    private IdealWindDirection nWind;
    private IdealWindDirection neWind;
    private IdealWindDirection eWind;
    private IdealWindDirection seWind;
    private IdealWindDirection sWind;
    private IdealWindDirection swWind;
    private IdealWindDirection wWind;
    private IdealWindDirection nwWind;

    /**
     * Overlay images made by getIdealWindImageView and added to mapRelativeLayout while their
     * point is checked; removeIdealWindImageViews sets them to null.
     */
    private ImageView northView;
    private ImageView northEastView;
    private ImageView eastView;
    private ImageView southEastView;
    private ImageView southView;
    private ImageView southWestView;
    private ImageView westView;
    private ImageView northWestView;

    private ProgressBar mapLoadingProgressBar;
    /**
     * Checked ideal-wind boxes in the current overlay session; click listeners and pre-checked
     * stored directions change it and hideSetIdealWindLayout resets it to 0.
     */
    private int checkboxCount = 0;
    /**
     * Particle effect drawn over the map. It is cancelled before a new one is made, when a drag
     * starts and when the calendar is reopened.
     */
    private ParticleSystem mParticles;
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Passed to every WindRankAdapter instance together with mapLocations.
     */
    private ArrayList<String> locationModelIds = new ArrayList<>();

    //Pin Group Hunt Area Lines
    private LineManager lineManager;

    /**
     * Set true by every stage of a map move; onSliderReleased only starts particles while it is
     * still false.
     */
    public boolean didMoveMap = false;
    /**
     * Set true when a calendar date is picked and false when the calendar is reopened; together
     * with didMoveMap it gates particles on slider release.
     */
    public boolean didSelectDay = false;
    /**
     * date_ts of the last day the calendar allows, chosen by subscription level in
     * createCalendarView.
     */
    private String lastDayString = "";

    private LinearLayout ll_bottom;


    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wind_comparison_layout);

        mapLoadingProgressBar = findViewById(R.id.map_loading_progressbar);
        spotsInViewTV = findViewById(R.id.spots_in_view_tv);
        // Lets the layout draw under a transparent status bar in a stable fullscreen layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Registered before any pin API call so ideal-wind and comparison results reach this
        // activity.
        pinAPI.setIdealWindDirectionsDelegate(this);

        // If sWindComparison has no forecast, the NullPointerException is only logged and forecast
        // stays unset; the loading spinner is shown only when both reads succeed.
        try {
            this.forecastModel = sWindComparison.getWindComparison().getForecast();

            // Starts on the first day, matching dayIndexCopy's initial 0.
            this.forecast = sWindComparison.getWindComparison().getForecast().getForecast().get(0);
            mapLoadingProgressBar.setVisibility(View.VISIBLE);
        } catch (NullPointerException err) {
            Log.e("SMTActivity", "onCreate: ", err);
        }


        // Everything else waits for onMapReady, which this starts.
        initMapView(savedInstanceState);
    }

    /**
     * Turns a touch on the handle into closing the screen: the spacer collapses, both layouts play
     * the slide-down animation and finish runs 350 ms later so the animation is visible first.
     */
    private void handlePulleyDownAction() {
        huntAreaHandle = findViewById(R.id.hunt_area_handle);

        huntAreaHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts on the first touch-down, so the sheet closes without waiting for a drag to
                // complete.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    // Collapse the bottom sheet and slide it down
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tempLayout.getLayoutParams();
                    layoutParams.height = 0;
                    tempLayout.setLayoutParams(layoutParams);

                    Animation slideDownAnimation = AnimationUtils.loadAnimation(WindComparisonActivity.this, R.anim.down_from_top_long);
                    bottom_recyclerview_layout.startAnimation(slideDownAnimation);
                    tempLayout.startAnimation(slideDownAnimation);

                    // Finish the activity after the slide-down animation
                    int delay = 350;
                    // Posted to the main looper so finish runs on the UI thread after the
                    // animation delay.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, delay);
                    // Consume the event
                    return true;
                }
                // Every other touch action is consumed too, so touches on the handle never reach
                // views under it.
                return true;
            }
        });
    }

    @SuppressLint({"SetTextI18n", "WrongThread", "ClickableViewAccessibility"})
    private void createRecyclerViewBottomSheet() {
        ll_bottom = findViewById(R.id.ll_bottom);
        bottom_recyclerview_layout = findViewById(R.id.bottom_recyclerview_relativelayout);
        tempLayout = findViewById(R.id.temp_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tempLayout.getLayoutParams();
        Display display = getWindowManager().getDefaultDisplay();
        layoutParams.height = display.getHeight() / 3 + 30;
        tempLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) bottom_recyclerview_layout.getLayoutParams();
        bottomLayoutParams.height = display.getHeight() / 3 + 50;
        bottom_recyclerview_layout.setLayoutParams(bottomLayoutParams);

        // Shows the calendar opener again after createCalendarView hid it a few steps earlier,
        // plus the wind card.
        this.ll_open_calendar.setVisibility(View.VISIBLE);
        this.windDirectionCardView.setVisibility(View.VISIBLE);
        // Labels are bound first, then the list is rebuilt for dayIndexCopy and the spot count
        // recomputed from the new adapter.
        bindTextViews();
        redrawRecyclerViewItems();

    }

    /**
     * Runs once when the map is ready and again each time the calendar opener is tapped; each run
     * looks up the views, resets the date range, replaces the listeners and rebuilds the bottom
     * sheet and adapter.
     */
    private void createCalendarView() {
        windDirectionCardView = findViewById(R.id.wind_direction_card_view);
        calendarRelativeLayout = findViewById(R.id.set_calendar_day_layout);
        calendarRelativeLayout.setVisibility(View.VISIBLE);
        ll_open_calendar = findViewById(R.id.ll_open_calendar);
        ll_open_calendar.setVisibility(View.GONE);
        calendarRelativeLayout.setVisibility(View.VISIBLE);
        mvc = findViewById(R.id.material_calendar);
        month = findViewById(R.id.calendar_month);
        mvc.setTopbarVisible(false);
        // setMonthDay expects a month number from 1 to 12; any other value leaves the label as it
        // was.
        setMonthDay(month, mvc.getCurrentDate().getMonth());
        mvc.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                setMonthDay(month, date.getMonth());
            }
        });
        String firstDayString = forecastModel.getForecast().get(0).getDate_ts();
        // Elite users may pick up to the last forecast day; everyone else stops at size - 8, so a
        // 16-day list ends at index 15 for elite and index 8 otherwise. A list shorter than 8 days
        // would make that index negative.
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()) {
            lastDayString = forecastModel.getForecast().get(forecastModel.getForecast().size() - 1).getDate_ts();
        } else {
            lastDayString = forecastModel.getForecast().get(forecastModel.getForecast().size() - 8).getDate_ts();
        }

        String longestLastDayString = forecastModel.getForecast().get(forecastModel.getForecast().size() - 1).getDate_ts();

        // Pattern the forecast's date_ts strings are parsed with, using the English locale.
        final String ISO_8601_24H_FULL_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

        Date lastDay = null;
        Date firstDay = null;

        String firstDayMonth = "";
        String firstDayYear = "";
        String firstDayDay = "";
        String lastDayMonth = "";
        String lastDayYear = "";
        String lastDayDay = "";


        SimpleDateFormat sdf = new SimpleDateFormat(ISO_8601_24H_FULL_FORMAT, Locale.ENGLISH);

        int minDay = 0;
        int minMonth = 0;
        int minYear = 0;
        int maxDay = 0;
        int maxMonth = 0;
        int maxYear = 0;


        // min comes from the first forecast day and max from lastDayString.
        try {
            lastDay = sdf.parse(lastDayString);
            firstDay = sdf.parse(firstDayString);

            // Each field is formatted with its own pattern and parsed back to an int, so a
            // two-digit month such as "03" becomes 3.
            firstDayMonth = new SimpleDateFormat("MM").format(firstDay);
            firstDayYear = new SimpleDateFormat("yyyy").format(firstDay);
            firstDayDay = new SimpleDateFormat("dd").format(firstDay);

            lastDayMonth = new SimpleDateFormat("MM").format(lastDay);
            lastDayYear = new SimpleDateFormat("yyyy").format(lastDay);
            lastDayDay = new SimpleDateFormat("dd").format(lastDay);

            maxDay = Integer.parseInt(lastDayDay);
            maxMonth = Integer.parseInt(lastDayMonth);
            maxYear = Integer.parseInt(lastDayYear);

            minDay = Integer.parseInt(firstDayDay);
            minMonth = Integer.parseInt(firstDayMonth);
            minYear = Integer.parseInt(firstDayYear);

            Log.d("SMTActivity", "createCalendarView: FirstDay" + minDay + " " + minMonth + " " + minYear);
            Log.d("SMTActivity", "createCalendarView: LastDay" + maxDay + " " + maxMonth + " " + maxYear);

        } catch (Exception err) {
            Log.d("SMTActivity", "createCalendarView: " + err);

            err.printStackTrace();
        }

        // Applies the range in one edit so both bounds change together.
        mvc.state().edit()
                .setMinimumDate(CalendarDay.from(minYear, minMonth, minDay))
                .setMaximumDate(CalendarDay.from(maxYear, maxMonth, maxDay))
                .commit();
        // Days outside the allowed range are drawn as well.
        mvc.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);

        createRecyclerViewBottomSheet();

        // Maps the picked date to a forecast index by comparing only the day of month against
        // getDateAsDayNumber; when several entries match, the last one wins.
        mvc.setOnDateChangedListener(new OnDateSelectedListener() {
            @SuppressLint("WrongThread")
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                widget.removeDecorators();
                didSelectDay = true;
                // Elite users may match any forecast day.
                if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()) {
                    for (int i = 0; i < sWindComparison.getWindComparison().getForecast().getForecast().size(); i++) {
                        if (Integer.parseInt(sWindComparison.getWindComparison().getForecast().getForecast().get(i).getDateAsDayNumber()) == date.getDay()) {
                            dayIndexCopy = i;
                        }
                    }
                } else if (MainActivity.getActivityMain().getSubscriptionLevelManager().isPro()) {
                    // Pro users are matched against every day except the last seven, which lines
                    // up with the calendar's maximum of size - 8. Users who are neither keep the
                    // previous dayIndexCopy.
                    for (int i = 0; i < sWindComparison.getWindComparison().getForecast().getForecast().size() - 7; i++) {
                        if (Integer.parseInt(sWindComparison.getWindComparison().getForecast().getForecast().get(i).getDateAsDayNumber()) == date.getDay()) {
                            dayIndexCopy = i;
                        }
                    }
                }
                // Reports the chosen index, not the calendar date.
                EventBuilder.createAnalyticsEvent("windcast_calendar_day_select")
                        .addParameter("day_selected", dayIndexCopy)
                        .sendEvent();

                // The new day takes effect here; the list, wind icon and labels are rebuilt for it
                // below.
                forecast = sWindComparison.getWindComparison().getForecast().getForecast().get(dayIndexCopy);
                bindToolbar();
                redrawRecyclerViewItems();
                // Recounts spots from the adapter just rebuilt for the new day.
                bindTextViews();
                EventBuilder.createAnalyticsEvent("wc_compare_stands")
                        .sourceView(MapFragment.windCastSourceView)
                        .sendEvent();

                // Closes the picker and marks only the newly picked date, since all decorators
                // were removed at the start of this listener.
                calendarRelativeLayout.setVisibility(View.GONE);
                mvc.addDecorator(new EventDecorator(WindComparisonActivity.this, date));

            }
        });
        // Sets the toolbar title for the current dayIndexCopy and wires the back and change-date
        // taps.
        bindToolbar();
    }

    /**
     * Writes the English month name for a month number 1 to 12; the parameter holds a month, and
     * any value outside 1 to 12 changes nothing.
     */
    public void setMonthDay(TextView month, int day) {
        switch (day) {
            case 1:
                month.setText("January");
                break;
            case 2:
                month.setText("February");
                break;
            case 3:
                month.setText("March");
                break;
            case 4:
                month.setText("April");
                break;
            case 5:
                month.setText("May");
                break;
            case 6:
                month.setText("June");
                break;
            case 7:
                month.setText("July");
                break;
            case 8:
                month.setText("August");
                break;
            case 9:
                month.setText("September");
                break;
            case 10:
                month.setText("October");
                break;
            case 11:
                month.setText("November");
                break;
            case 12:
                month.setText("December");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void checkConnection() {
        if (!NetworkConnection.isConnected(this)) {
            windCastRetryConnection = findViewById(R.id.offline_windcast_bottomsheet);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) windCastRetryConnection.getLayoutParams();
            Display display = getWindowManager().getDefaultDisplay();
            layoutParams.height = display.getHeight() / 2 + 15;
            windCastRetryConnection.setLayoutParams(layoutParams);

            calendarRelativeLayout.setVisibility(View.GONE);
            bottom_recyclerview_layout.setVisibility(View.GONE);
            windCastRetryConnection.setVisibility(View.VISIBLE);
            spotsInViewCard.setVisibility(View.GONE);
            Button retry = findViewById(R.id.retry_windcast_connection);
            Button goBack = findViewById(R.id.go_back_button);
            // Each offline check replaces this listener. A retry tap while still offline does
            // nothing; once connected it restores the views and requests a new comparison.
            retry.setOnClickListener(view -> {
                if (NetworkConnection.isConnected(this)) {
                    Toast.makeText(this, "Connected", Toast.LENGTH_SHORT).show();
                    windCastRetryConnection.setVisibility(View.GONE);
                    spotsInViewCard.setVisibility(View.VISIBLE);
                    bottom_recyclerview_layout.setVisibility(View.VISIBLE);
                    getWindComparison();
                }
            });
            goBack.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Rebuilds the arrow for one hour: the frame is emptied, and a new image is rotated to that
     * hour's compass point and added. hourIndex must be a valid index into forecast.getHours().
     */
    public void setFLCurrentWindLayout(int hourIndex) {
        // Show the current wind direction icon
        currentWindDirection = findViewById(R.id.fl_current_wind_direction);
        currentWindDirection.removeAllViews();
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_wind_orange);
        imageView.setVisibility(View.INVISIBLE);
        rotateIdealWindImageView(imageView, getWindDirection(String.valueOf(forecast.getHours().get(hourIndex).getWind().getCompass())));
        currentWindDirection.addView(imageView);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Folds a 16-point compass string into eight points. Each in-between point joins the next
     * point clockwise (NNE to ne, ESE to se, WSW to w), except NNW, which joins nw. Matching is
     * exact and case-sensitive, so "SSE" gives s and any unlisted string returns null.
     */
    public IdealWindDirection.WindDirection getWindDirection(String windDirection) {
        IdealWindDirection.WindDirection windDir = null;
        switch (windDirection) {
            case "N":
                windDir = IdealWindDirection.WindDirection.n;
                break;
            case "NNE":
            case "NE":
                windDir = IdealWindDirection.WindDirection.ne;
                break;
            case "ENE":
            case "E":
                windDir = IdealWindDirection.WindDirection.e;
                break;
            case "ESE":
            case "SE":
                windDir = IdealWindDirection.WindDirection.se;
                break;
            case "SSE":
            case "S":
                windDir = IdealWindDirection.WindDirection.s;
                break;
            case "SSW":
            case "SW":
                windDir = IdealWindDirection.WindDirection.sw;
                break;
            case "WSW":
            case "W":
                windDir = IdealWindDirection.WindDirection.w;
                break;
            case "WNW":
            case "NW":
            case "NNW":
                windDir = IdealWindDirection.WindDirection.nw;
                break;
        }
        return windDir;
    }

    /**
     * Applies a fixed rotation with a zero-length animation from and to the same angle, pivoting
     * on the image centre; fillAfter keeps the rotated drawing after the animation ends. Only the
     * drawing turns, while the view's own layout bounds stay unrotated.
     */
    private void rotateIdealWindImageView(ImageView imageView, IdealWindDirection.WindDirection windDirection){
        imageView.setVisibility(View.INVISIBLE);
        RotateAnimation animation = new RotateAnimation(windDirection.getRotation(), windDirection.getRotation(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(0);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Called both from createCalendarView and after each date pick, so the title always follows
     * dayIndexCopy.
     */
    private void bindToolbar() {
        changeDate = findViewById(R.id.ll_open_calendar);
        windCastBackButton = findViewById(R.id.windcast_back_button);
        currentCalendarDateTV = findViewById(R.id.calendar_date);
        currentCalendarDateTV.setText(sWindComparison.getWindComparison().getForecast().getForecast().get(dayIndexCopy).getDateAsPredictionDayViewTitle());

        windCastBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Reopening the calendar clears didSelectDay and stops particles. createCalendarView then
        // rebuilds the range, bottom sheet and adapter.
        changeDate.setOnClickListener(view -> {
            didSelectDay = false;

            if(mParticles != null){
                try{
                    mParticles.cancel();
                }catch(NullPointerException e){
                    Log.e("SMTActivity", "onClick: Cancelling particles", e);
                }
            }
            createCalendarView();
        });
    }

    /**
     * Starts the slider at hour index 12; every later getValue is used as an index into
     * forecast.getHours(), so a day needs at least 13 hours. The value is set before this activity
     * is attached as listener.
     */
    private void bindSliderView() {
        sliderView = findViewById(R.id.compare_wind_slider_view);
        sliderView.setValue(12);
        sliderView.setOnValueChangeListener(this);
        sliderView.setOnSliderTouchedListener(this);
    }

    /**
     * Counts ranks with a non-null percent and labels the card; 1 reads "1 SPOT IN VIEW", while 0
     * or 3 read "0 SPOTS IN VIEW" and "3 SPOTS IN VIEW". It also finds spotsInViewCard, which
     * checkConnection later uses.
     */
    private void bindTextViews() {
        this.count = 0;
        timeTextView = findViewById(R.id.time_text_view);
        windSpeedTextView = findViewById(R.id.mph_text_view);
        spotsInViewCard = findViewById(R.id.spots_in_view_cardview);
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.idealWindRanks.get(i).getPercent() != null) {
                this.count++;
            }
        }

        if (count == 1) {
            spotsInViewTV.setText(count + " SPOT IN VIEW");
        } else if (count > 1 || count == 0) {
            spotsInViewTV.setText(count + " SPOTS IN VIEW");
        }

        // Time and mph both come from the hour currently on the slider.
        timeTextView.setText(forecast.getHours().get(sliderView.getValue()).getTimeAsHourAMPM());
        windSpeedTextView.setText(String.valueOf(forecast.getHours().get(sliderView.getValue()).getWind().getMph()));
    }

    /**
     * MapView must receive onCreate before getMapAsync; the ready callback then continues in
     * onMapReady. Each creation of this screen also counts one positive event for the rating
     * prompt.
     */
    private void initMapView(Bundle savedInstanceState) {
        mapView = findViewById(R.id.wind_comparison_mapview);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        sRatingRequester.getInstance(this).incrementPositiveEvents();
    }

    /**
     * Everything after the style loads runs in a fixed order: pins must exist before the adapter
     * reads them, the slider before createCalendarView reads its value, and mProgressBar before
     * setMapBoxOnMoveListener, which may call getWindComparison and show it.
     */
    @Override
    public void onMapReady(@NonNull final MapboxMap map) {
        mapboxMap = map;
        mapboxMap.setStyle(new Style.Builder().fromUrl(STYLE_SATELLITE), new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                mapLoadingProgressBar.setVisibility(View.GONE);
                setMapboxSettings(mapboxMap);
                setMapboxUISettings(mapboxMap);
                addPinsToMap(mapboxMap, mapView);

                mRecyclerView = findViewById(R.id.wind_rank_recycler_view);

                mRecyclerView.setHasFixedSize(true);

                LinearLayoutManager llm = new LinearLayoutManager(WindComparisonActivity.this);
                mRecyclerView.setLayoutManager(llm);
                // Copies the pins in view into mapLocations, so the first size check in
                // setMapBoxOnMoveListener only requests a comparison when the counts differ.
                for (int i = 0; i < annotationManager.getLocationModelsInView().size(); i++) {
                    mapLocations.add(annotationManager.getLocationModelsInView().get(i));
                }
                // First adapter, built for dayIndexCopy 0 and the shared pin lists;
                // createCalendarView replaces it shortly after.
                mAdapter = new WindRankAdapter(WindComparisonActivity.this, null, dayIndexCopy, WindComparisonActivity.this, mapboxMap,
                        annotationManager, locationModelIds, mapLocations, mapView, mRecyclerView, null);
                mRecyclerView.setAdapter(mAdapter);
                bindSliderView();
                createCalendarView();
                createHuntAreas(style);
                setFLCurrentWindLayout(sliderView.getValue());
                mProgressBar = findViewById(R.id.wind_rank_progress_bar);

                setMapBoxOnMoveListener();
                handlePulleyDownAction();
                findFirstPin();

            }
        });


    }

    /**
     * Sets the minimum zoom to 15 once per location in view, so the effect is a minimum of 15
     * whenever at least one location is in view and no change otherwise.
     */
    private void findFirstPin() {
        for (int i = 0; i < annotationManager.getLocationsInView().size(); i++) {
            mapboxMap.setMinZoomPreference(15);
        }
    }

    /**
     * Restarts the particle effect coloured by the selected rank's percent string: at most 33 is
     * red, above 33 and below 66 is yellow, 66 or more is green, so "45.5" gives yellow. A percent
     * that cannot be parsed, including null, falls to the catch and gets the plain icon.
     */
    public void createParticleEmitter() {
        if(mParticles != null){
            try{
                mParticles.cancel();
            }catch (NullPointerException e){
                Log.e("SMTActivity", "onClick: Cancelling particles", e);
            }
        }

        try {
            // Each emitter holds up to 200 particles that live 1800 ms, attached to the map view.
            if (Double.parseDouble(mAdapter.idealWindRanks.get(mAdapter.selected_position).getPercent()) <= 33)
                this.mParticles = new ParticleSystem(mapView, 200, ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_wind_red), 1800);
            else if (Double.parseDouble(mAdapter.idealWindRanks.get(mAdapter.selected_position).getPercent()) > 33 && Double.parseDouble(mAdapter.idealWindRanks.get(mAdapter.selected_position).getPercent()) < 66)
                this.mParticles = new ParticleSystem(mapView, 200, ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_wind_yellow), 1800);
            else if (Double.parseDouble(mAdapter.idealWindRanks.get(mAdapter.selected_position).getPercent()) >= 66)
                this.mParticles = new ParticleSystem(mapView, 200, ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_wind_green), 1800);
        } catch (Exception err) {
            Log.d("SMTActivity", "createParticleEmitter: " + err);
            this.mParticles = new ParticleSystem(mapView, 200, ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_wind), 1800);
        }
        // Emits 100 particles per second from the map view, then steers them with the wind of the
        // hour on the slider.
        mParticles.emit(mapView, 100);
        setWindParticles(forecast.getHours().get(sliderView.getValue()).getWind());
    }

    /**
     * Applies the in-view check once right away and again at the end of every map move. With no
     * wind-capable pins in view the list is hidden and the count reads zero.
     */
    private void setMapBoxOnMoveListener() {
        checkConnection();
        if (annotationManager.getPinsAllowWindInView().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            spotsInViewTV.setText("0 SPOTS IN VIEW");
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }

        // A new comparison is requested only when the number of tracked pins differs from the
        // number of locations in view; only the sizes are compared.
        if (mapLocations.size() != annotationManager.getLocationModelsInView().size()) getWindComparison();

        mapboxMap.addOnMoveListener(new MapboxMap.OnMoveListener() {


            @Override
            public void onMoveBegin(@NonNull MoveGestureDetector detector) {
                didMoveMap = true;
                if(mParticles != null){
                    try{
                        mParticles.stopEmitting();
                        mParticles.cancel();

                    }catch(NullPointerException e){
                        Log.e("SMTActivity", "onClick: Cancelling particles", e);
                    }
                }
            }

            @Override
            public void onMove(@NonNull MoveGestureDetector detector) {
                didMoveMap = true;
            }

            // The offline check and list refresh run only once a move ends, not during the drag.
            @Override
            public void onMoveEnd(@NonNull MoveGestureDetector detector) {
                didMoveMap = true;
                checkConnection();
                if (annotationManager.getPinsAllowWindInView().size() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                    spotsInViewTV.setText("0 SPOTS IN VIEW");

                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                if (mapLocations.size() != annotationManager.getLocationModelsInView().size()) getWindComparison();

            }
        });
    }

    /**
     * Detaches the old adapter and layout manager, reloads forecast for dayIndexCopy and attaches
     * a fresh adapter over the same shared lists, so the rows reflect the current day and the
     * latest comparison. The spot count and the wind arrow are then redrawn for the slider's hour.
     */
    private void redrawRecyclerViewItems() {
        mRecyclerView.setAdapter(null);
        mRecyclerView.setLayoutManager(null);
        LinearLayoutManager llm = new LinearLayoutManager(WindComparisonActivity.this);
        this.forecast = sWindComparison.getWindComparison().getForecast().getForecast().get(dayIndexCopy);
        mAdapter = new WindRankAdapter(this, null, dayIndexCopy, this, mapboxMap, annotationManager, locationModelIds, mapLocations, mapView, mRecyclerView, null);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(llm);
        this.count = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.idealWindRanks.get(i).getPercent() != null) {
                this.count++;
            }
        }

        if (count == 1) {
            spotsInViewTV.setText(count + " SPOT IN VIEW");
        } else if (count > 1 || count == 0) {
            spotsInViewTV.setText(count + " SPOTS IN VIEW");
        }

        setFLCurrentWindLayout(sliderView.getValue());


    }

    /**
     * Rebuilds mapLocations from the wind-capable pins in view and sends their ids as strings. The
     * list is hidden behind the spinner until onWindCompared; with no such pins, nothing is sent
     * and the views stay as they are.
     */
    public void getWindComparison() {
        ArrayList<String> idStringList = new ArrayList<>();
        mapLocations.clear();
        for (LocationModel l : annotationManager.getPinsAllowWindInView()) {
            idStringList.add(String.valueOf(l.getObjectId()));
            mapLocations.add(l);
        }
        if(!idStringList.isEmpty()){
            pinAPI.getWindComparison(idStringList);
            mRecyclerView.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the camera at the saved map position at zoom 11, without attribution or logo.
     */
    private void setMapboxSettings(MapboxMap mapboxMap) {
        mapboxMap.getUiSettings().setAttributionEnabled(false);
        mapboxMap.getUiSettings().setLogoEnabled(false);
        mapboxMap.setCameraPosition(new CameraPosition.Builder()
                .target(UserDefaultsController.getMapLatLng(WindComparisonActivity.this))
                .zoom(11D)
                .build());
    }

    /**
     * Enables all gestures including tilt with the compass off; setUpIdealWindUI turns gestures
     * off and hideSetIdealWindLayout restores these same values.
     */
    private void setMapboxUISettings(@NonNull MapboxMap mapboxMap) {
        UiSettings mapboxSettings = mapboxMap.getUiSettings();
        mapboxSettings.setAllGesturesEnabled(true);
        mapboxSettings.setTiltGesturesEnabled(true);
        mapboxSettings.setCompassEnabled(false);
    }

    /**
     * Creates the annotation manager on the loaded style and draws only pins whose type allows
     * wind and whose user visibility is true. locations is appended to, not cleared, before the
     * markers are recreated.
     */
    private void addPinsToMap(MapboxMap mapboxMap, MapView mapView) {
        annotationManager = new AnnotationManager(WindComparisonActivity.this, mapView, mapboxMap, mapboxMap.getStyle());
        for (int i = 0; i < sWindComparison.getWindComparison().getLocations().size(); i++) {
            if (sWindComparison.getWindComparison().getLocations().get(i).getPinType().allowsWind() && sWindComparison.getWindComparison().getLocations().get(i).getUserPinVisibility())
                locations.add(sWindComparison.getWindComparison().getLocations().get(i));
        }
        annotationManager.recreatePinMarkers(null, locations);
    }

    /**
     * Converts one hour's wind into particle motion. Speed is clamped to at least 1 mph, which
     * also keeps the integer division by it safe. For 10 mph at 270 degrees, speeds span 0.05 to
     * 0.1 and angles 342 to 378. At 1 mph the spread is plus or minus 180, every direction; above
     * 180 mph it is 0.
     */
    private void setWindParticles(ForecastWind fc) {
        int windDegree = fc.getDegree();
        int windSpeed = fc.getMph() > 0 ? fc.getMph() : 1;
        float particle_minSpeed = (float) (windSpeed * 0.005);
        float particle_maxSpeed = (float) (windSpeed * 0.01);
        int particle_min_direction = windDegree + 90 - (180 / windSpeed);
        int particle_max_direction = windDegree + 90 + (180 / windSpeed);
        int particle_rotationSpeedRange = 360;

        // Before any emitter exists, or on any other failure, the exception is only logged and the
        // particles keep their previous settings.
        try {
            mParticles.setScaleRange(0.3f, 0.5f);
            mParticles.setSpeedModuleAndAngleRange(particle_minSpeed, particle_maxSpeed, particle_min_direction, particle_max_direction);
            mParticles.setRotationSpeedRange(1, particle_rotationSpeedRange);
            mParticles.setFadeOut(600, new AccelerateInterpolator());
        } catch (Exception e) {
            Log.e("WindComparison", e.getLocalizedMessage());
        }

    }

    @Override
    public void onWindCompareFailure() {

    }

    @Override
    public void onRankingPositionSelected(int position) {

    }

    /**
     * Moves the camera over 300 ms to the position supplied by the ranking list.
     */
    @Override
    public void onRankingSelected(CameraPosition position) {
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 300);
    }

    /**
     * The adapter hour is set first, because the particle settings are read back from it. The
     * labels are skipped until bindTextViews has found their views.
     */
    @SuppressLint("WrongThread")
    @Override
    public void onSliderValueChange(int value) {
        mAdapter.setForecastHour(value);
        setFLCurrentWindLayout(value);
        setWindParticles(mAdapter.getForecastHour().getWind());
        if (timeTextView == null || windSpeedTextView == null) {
            return;
        }

        timeTextView.setText((forecast.getHours().get(value).getTimeAsHourAMPM()));
        windSpeedTextView.setText(String.valueOf(forecast.getHours().get(value).getWind().getMph()));
    }

    /**
     * Pressing the slider hides the list behind the spinner until release.
     */
    @Override
    public void onSliderPressed() {
        mRecyclerView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Release restores the list and refreshes the rows for the new hour; particles restart only if
     * a date was picked and the map has not been moved since.
     */
    @Override
    public void onSliderReleased() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);

        sWindComparison.getWindComparison().getForecast().getForecast();
        mAdapter.notifyDataSetChanged();

        if (!didMoveMap && didSelectDay)createParticleEmitter();
    }

    /**
     * MapView needs every activity lifecycle call forwarded; this and the overrides below pass
     * each one straight through after super.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Starts a fresh ideal-wind request for one pin and asks the API for its stored directions.
     * The reply arrives in onIdealWindDirectionsReceived, which needs setUpIdealWindUI's
     * checkboxes, images and layer already bound.
     */
    public void prepareForIdealWindSelection(long pin_id) {
        idealWind = new com.obdatec.app.data.maps.post.IdealWind(pin_id);

        pinAPI.getIdealWindDirections(pin_id);
    }

    @Override
    public void onIdealWindDirectionsFailed() {

    }

    /**
     * Once the new ideal winds are stored, the comparison is requested again so the ranks use
     * them.
     */
    @Override
    public void onIdealWindPosted(String message, String pinId) {
        getWindComparison();
    }

    @Override
    public void onPostIdealWindFailed() {

    }

    /**
     * Ticks the box and places the overlay for each stored direction, adding each to idealWind.
     */
    @Override
    public void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> directions) {
        for (IdealWindDirection direction : directions) {
            setIdealWindCheckboxAndImage(direction.getDirection());
        }
    }

    @Override
    public void onOfflineIdealWindDirectionsReceived(ArrayList<IdealWindDirection> directions, Marker marker) {

    }

    /**
     * The list is rebuilt before it is shown, so the spinner set by getWindComparison or accept is
     * replaced by fresh rows.
     */
    @Override
    public void onWindCompared() {
        redrawRecyclerViewItems();
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Each box follows the same rule: checking adds its overlay to the map layer, rotates it,
     * hides its arrow, counts it and adds its direction; unchecking reverses all of that. A view
     * can have only one parent, so the add and remove calls must stay paired.
     */
    private void setIdealWindCheckboxListeners() {
        nCb.setOnClickListener(view -> {
            if (nCb.isChecked()) {
                mapRelativeLayout.addView(northView);
                rotateIdealWindImageView(northView, IdealWindDirection.WindDirection.n);
                nArrow.setVisibility(View.GONE);

                checkboxCount++;
                if (nWind == null) {
                    nWind = new IdealWindDirection(IdealWindDirection.WindDirection.n);
                }
                // The same instance is added on every check, so the later remove takes out exactly
                // this object.
                idealWind.idealWindDirections.add(nWind);
            } else {
                checkboxCount--;
                nArrow.setVisibility(View.VISIBLE);
                mapRelativeLayout.removeView(northView);
                // Removes the object that was added when the box was checked.
                idealWind.idealWindDirections.remove(nWind);
            }
        });

        neCb.setOnClickListener(view -> {
            if (neCb.isChecked()) {
                mapRelativeLayout.addView(northEastView);
                rotateIdealWindImageView(northEastView, IdealWindDirection.WindDirection.ne);
                neArrow.setVisibility(View.GONE);
                checkboxCount++;
                if (neWind == null) {
                    neWind = new IdealWindDirection(IdealWindDirection.WindDirection.ne);
                }
                idealWind.idealWindDirections.add(neWind);

            } else {
                checkboxCount--;
                neArrow.setVisibility(View.VISIBLE);
                mapRelativeLayout.removeView(northEastView);
                idealWind.idealWindDirections.remove(neWind);

            }
        });

        eCb.setOnClickListener(view -> {
            if (eCb.isChecked()) {
                mapRelativeLayout.addView(eastView);
                rotateIdealWindImageView(eastView, IdealWindDirection.WindDirection.e);

                eArrow.setVisibility(View.GONE);
                checkboxCount++;
                if (eWind == null) {
                    eWind = new IdealWindDirection(IdealWindDirection.WindDirection.e);
                }
                idealWind.idealWindDirections.add(eWind);

            } else {
                checkboxCount--;
                eArrow.setVisibility(View.VISIBLE);
                mapRelativeLayout.removeView(eastView);
                idealWind.idealWindDirections.remove(eWind);

            }
        });

        seCb.setOnClickListener(view -> {
            if (seCb.isChecked()) {
                mapRelativeLayout.addView(southEastView);
                rotateIdealWindImageView(southEastView, IdealWindDirection.WindDirection.se);

                seArrow.setVisibility(View.GONE);
                checkboxCount++;
                if (seWind == null) {
                    seWind = new IdealWindDirection(IdealWindDirection.WindDirection.se);
                }
                idealWind.idealWindDirections.add(seWind);

            } else {
                checkboxCount--;

                seArrow.setVisibility(View.VISIBLE);
                mapRelativeLayout.removeView(southEastView);
                idealWind.idealWindDirections.remove(seWind);

            }
        });

        sCb.setOnClickListener(view -> {
            if (sCb.isChecked()) {
                mapRelativeLayout.addView(southView);
                rotateIdealWindImageView(southView, IdealWindDirection.WindDirection.s);

                sArrow.setVisibility(View.GONE);

                checkboxCount++;
                if (sWind == null) {
                    sWind = new IdealWindDirection(IdealWindDirection.WindDirection.s);
                }
                idealWind.idealWindDirections.add(sWind);

            } else {
                checkboxCount--;

                sArrow.setVisibility(View.VISIBLE);
                mapRelativeLayout.removeView(southView);
                idealWind.idealWindDirections.remove(sWind);

            }
        });

        swCb.setOnClickListener(view -> {
            if (swCb.isChecked()) {
                mapRelativeLayout.addView(southWestView);
                rotateIdealWindImageView(southWestView, IdealWindDirection.WindDirection.sw);

                swArrow.setVisibility(View.GONE);
                checkboxCount++;
                if (swWind == null) {
                    swWind = new IdealWindDirection(IdealWindDirection.WindDirection.sw);
                }
                idealWind.idealWindDirections.add(swWind);

            } else {
                checkboxCount--;

                swArrow.setVisibility(View.VISIBLE);
                mapRelativeLayout.removeView(southWestView);
                idealWind.idealWindDirections.remove(swWind);

            }
        });

        wCb.setOnClickListener(view -> {
            if (wCb.isChecked()) {
                mapRelativeLayout.addView(westView);
                rotateIdealWindImageView(westView, IdealWindDirection.WindDirection.w);

                wArrow.setVisibility(View.GONE);
                checkboxCount++;
                if (wWind == null) {
                    wWind = new IdealWindDirection(IdealWindDirection.WindDirection.w);
                }
                idealWind.idealWindDirections.add(wWind);

            } else {
                checkboxCount--;
                wArrow.setVisibility(View.VISIBLE);
                mapRelativeLayout.removeView(westView);
                idealWind.idealWindDirections.remove(wWind);

            }
        });

        // Same behaviour as the seven listeners above, written as an anonymous class.
        nwCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nwCb.isChecked()) {
                    mapRelativeLayout.addView(northWestView);
                    rotateIdealWindImageView(northWestView, IdealWindDirection.WindDirection.nw);

                    nwArrow.setVisibility(View.GONE);
                    checkboxCount++;
                    if (nwWind == null) {
                        nwWind = new IdealWindDirection(IdealWindDirection.WindDirection.nw);
                    }
                    idealWind.idealWindDirections.add(nwWind);

                } else {
                    checkboxCount--;
                    nwArrow.setVisibility(View.VISIBLE);
                    mapRelativeLayout.removeView(northWestView);
                    idealWind.idealWindDirections.remove(nwWind);

                }
            }
        });

    }

    /**
     * setChecked does not fire the click listeners, so this path adds the view and the direction
     * itself and counts it in checkboxCount.
     */
    private void setIdealWindCheckboxAndImage(IdealWindDirection.WindDirection windDirection) {
        // Counted once per call, before the switch, whichever point is given.
        checkboxCount++;
        switch (windDirection) {
            case n:
                // Unlike the click path, the arrow icon next to the box stays visible here.
                nCb.setChecked(true);
                mapRelativeLayout.addView(northView);
                rotateIdealWindImageView(northView, IdealWindDirection.WindDirection.n);
                if (nWind == null) {
                    nWind = new IdealWindDirection(IdealWindDirection.WindDirection.n);
                }
                idealWind.idealWindDirections.add(nWind);
                break;
            case ne:
                neCb.setChecked(true);
                mapRelativeLayout.addView(northEastView);
                rotateIdealWindImageView(northEastView, IdealWindDirection.WindDirection.ne);
                if (neWind == null) {
                    neWind = new IdealWindDirection(IdealWindDirection.WindDirection.ne);
                }
                idealWind.idealWindDirections.add(neWind);

                break;
            case e:
                eCb.setChecked(true);
                mapRelativeLayout.addView(eastView);
                rotateIdealWindImageView(eastView, IdealWindDirection.WindDirection.e);
                if (eWind == null) {
                    eWind = new IdealWindDirection(IdealWindDirection.WindDirection.e);
                }
                idealWind.idealWindDirections.add(eWind);

                break;
            case se:
                seCb.setChecked(true);
                mapRelativeLayout.addView(southEastView);
                rotateIdealWindImageView(southEastView, IdealWindDirection.WindDirection.se);
                if (seWind == null) {
                    seWind = new IdealWindDirection(IdealWindDirection.WindDirection.se);
                }
                idealWind.idealWindDirections.add(seWind);

                break;
            case s:
                sCb.setChecked(true);
                mapRelativeLayout.addView(southView);
                rotateIdealWindImageView(southView, IdealWindDirection.WindDirection.s);
                if (sWind == null) {
                    sWind = new IdealWindDirection(IdealWindDirection.WindDirection.s);
                }
                idealWind.idealWindDirections.add(sWind);

                break;
            case sw:
                swCb.setChecked(true);
                mapRelativeLayout.addView(southWestView);
                rotateIdealWindImageView(southWestView, IdealWindDirection.WindDirection.sw);
                if (swWind == null) {
                    swWind = new IdealWindDirection(IdealWindDirection.WindDirection.sw);
                }
                idealWind.idealWindDirections.add(swWind);
                break;
            case w:
                wCb.setChecked(true);
                mapRelativeLayout.addView(westView);
                rotateIdealWindImageView(westView, IdealWindDirection.WindDirection.w);

                if (wWind == null) {
                    wWind = new IdealWindDirection(IdealWindDirection.WindDirection.w);
                }
                idealWind.idealWindDirections.add(wWind);

                break;
            case nw:
                nwCb.setChecked(true);
                mapRelativeLayout.addView(northWestView);
                rotateIdealWindImageView(northWestView, IdealWindDirection.WindDirection.nw);

                if (nwWind == null) {
                    nwWind = new IdealWindDirection(IdealWindDirection.WindDirection.nw);
                }
                idealWind.idealWindDirections.add(nwWind);
                break;
        }
    }

    /**
     * Looks up the overlay's views each time the overlay opens and re-enables accept at full
     * opacity before wiring the tabs.
     */
    private void bindIdealWindViews() {
        setWindLayout = findViewById(R.id.set_ideal_wind_layout);
        idealWindText = findViewById(R.id.ideal_wind_text);
        buttonsLayout = findViewById(R.id.buttons_layout);
        acceptButton = findViewById(R.id.accept_button);
        cancelButton = findViewById(R.id.cancel_button);
        windHandle = findViewById(R.id.ideal_wind_handle);
        windOptionsScrollView = findViewById(R.id.ideal_wind_scroll_view);
        mapRelativeLayout = findViewById(R.id.map_winds_layer);

        acceptButton.setEnabled(true);
        acceptButton.setAlpha(1);

        nCb = findViewById(R.id.n_checkbox);
        neCb = findViewById(R.id.ne_checkbox);
        eCb = findViewById(R.id.e_checkbox);
        seCb = findViewById(R.id.se_checkbox);
        sCb = findViewById(R.id.s_checkbox);
        swCb = findViewById(R.id.sw_checkbox);
        wCb = findViewById(R.id.w_checkbox);
        nwCb = findViewById(R.id.nw_checkbox);

        nArrow = findViewById(R.id.n_checkbox_arrow);
        neArrow = findViewById(R.id.ne_checkbox_arrow);
        eArrow = findViewById(R.id.e_checkbox_arrow);
        seArrow = findViewById(R.id.se_checkbox_arrow);
        sArrow = findViewById(R.id.s_checkbox_arrow);
        swArrow = findViewById(R.id.sw_checkbox_arrow);
        wArrow = findViewById(R.id.w_checkbox_arrow);
        nwArrow = findViewById(R.id.nw_checkbox_arrow);

        setWindEvents();
    }

    @SuppressLint("WrongViewCast")
    public void setUpIdealWindUI() {
        setWindLayout = findViewById(R.id.set_ideal_wind_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setWindLayout.getLayoutParams();
        Display display = getWindowManager().getDefaultDisplay();
        layoutParams.height = display.getHeight() / 2 + 15;
        setWindLayout.setLayoutParams(layoutParams);

        bindIdealWindViews();
        setIdealWindCheckboxListeners();
        setIdealWindImageViews();

        idealWindText.setVisibility(View.GONE);
        windHandle.setVisibility(View.GONE);

        buttonsLayout.setVisibility(View.VISIBLE);
        windOptionsScrollView.setVisibility(View.VISIBLE);
        setWindLayout.setVisibility(View.VISIBLE);
        spotsInViewCard.setVisibility(View.INVISIBLE);
        bottom_recyclerview_layout.setVisibility(View.INVISIBLE);
        ll_bottom.setVisibility(View.INVISIBLE);
        // Colour comes from the rank at mAdapter.selected_position.
        createParticleEmitter();

        UiSettings mapboxSettings = mapboxMap.getUiSettings();
        mapboxSettings.setAllGesturesEnabled(false);
        mapboxSettings.setTiltGesturesEnabled(false);
        mapboxSettings.setCompassEnabled(false);

    }

    /**
     * Tabs 1 and 2 carry the pro icon and only open the dialog. Pro users get a close button,
     * others get cancel and an upgrade button that opens the subscription dialog. The layout needs
     * at least three tabs for the getTabAt calls.
     */
    private void setWindEvents() {
        windTabLayout = findViewById(R.id.ideal_wind_tablayout);
        windTabLayout.getTabAt(1).setIcon(R.drawable.ic_pro);
        windTabLayout.getTabAt(2).setIcon(R.drawable.ic_pro);
        dialog = new Dialog(WindComparisonActivity.this, android.R.style.Theme_Dialog);

        windTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 1 || position == 2) {
                    if(MainActivity.getActivityMain().getSubscriptionLevelManager().isPro()){
                        dialog.setContentView(R.layout.dialog_coming_soon_pro);
                        btnClose = dialog.findViewById(R.id.btn_close);
                        btnClose.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                    }else{
                        dialog.setContentView(R.layout.dialog_coming_soon_free);
                        btnCancel = dialog.findViewById(R.id.btn_cancel);
                        btnGoPro = dialog.findViewById(R.id.btn_go_pro);
                        btnCancel.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        btnGoPro.setOnClickListener(view -> {
                            SubscriptionDialogFactory.getInstance().createSubscriptionDialog("compare");
                        });
                    }
                    dialog.show();

                    // Jumps back to tab 0. The listener fires again for position 0 and does
                    // nothing, so the locked tabs never stay selected.
                    windTabLayout.getTabAt(0).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Makes a new image for every direction; called on setup and at the start of
     * hideSetIdealWindLayout.
     */
    private void setIdealWindImageViews() {
        northView = getIdealWindImageView();
        northEastView = getIdealWindImageView();
        eastView = getIdealWindImageView();
        southEastView = getIdealWindImageView();
        southView = getIdealWindImageView();
        southWestView = getIdealWindImageView();
        westView = getIdealWindImageView();
        northWestView = getIdealWindImageView();
    }

    /**
     * Drops the direction objects so the next session creates new ones instead of reusing these.
     */
    private void setIdealWindDirectionsToNull() {
        nWind = null;
        neWind = null;
        eWind = null;
        seWind = null;
        sWind = null;
        swWind = null;
        wWind = null;
        nwWind = null;
    }

    /**
     * Removes and forgets every overlay image, then clears anything left in the layer. setChecked
     * does not trigger the click listeners, so checkboxCount and idealWind are not changed here;
     * the image fields end up null until setIdealWindImageViews runs again.
     */
    private void removeIdealWindImageViews() {
        mapRelativeLayout.removeView(northView);
        northView = null;
        nCb.setChecked(false);

        mapRelativeLayout.removeView(northEastView);
        northEastView = null;
        neCb.setChecked(false);

        mapRelativeLayout.removeView(eastView);
        eastView = null;
        eCb.setChecked(false);

        mapRelativeLayout.removeView(southEastView);
        southEastView = null;
        seCb.setChecked(false);

        mapRelativeLayout.removeView(southView);
        southView = null;
        sCb.setChecked(false);

        mapRelativeLayout.removeView(southWestView);
        southWestView = null;
        swCb.setChecked(false);

        mapRelativeLayout.removeView(westView);
        westView = null;
        wCb.setChecked(false);

        mapRelativeLayout.removeView(northWestView);
        northWestView = null;
        nwCb.setChecked(false);
        mapRelativeLayout.removeAllViews();
    }

    /**
     * Builds one overlay image 330 dp tall and half as wide, centred in the layer, so rotation
     * turns it around the layer's centre. At density 2.0 that is 330 * 2 + 0.5 = 660 px tall and
     * 330 px wide.
     */
    private ImageView getIdealWindImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_ideal_wind_400);
        final float scale = getResources().getDisplayMetrics().density;
        int pixels = (int) (330 * scale + 0.5f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pixels / 2, pixels);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Cancel only closes the overlay. Accept posts idealWind while online and shows the spinner
     * until the refetch from onIdealWindPosted lands in onWindCompared; offline it shows the retry
     * sheet and posts nothing. Both paths then report and close.
     */
    public void setIdealWindButtonsListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                checkConnection();
                hideSetIdealWindLayout();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkConnection.isConnected(WindComparisonActivity.this)) {
                    checkConnection();
                } else {
                    pinAPI.postIdealWind(idealWind);
                    mRecyclerView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                }

                // Read before hideSetIdealWindLayout resets checkboxCount to 0.
                final boolean hasIdealWindSet = checkboxCount > 0;
                fireWindcastEvent(hasIdealWindSet);
                setIdealWindDirectionsToNull();
                removeIdealWindImageViews();
                hideSetIdealWindLayout();
            }
        });

    }

    /**
     * Looks up the selected rank's pin among the main map's locations by comparing object id
     * strings, and sends one event with its type name at the first match. No main activity or no
     * match sends nothing.
     */
    private void fireWindcastEvent(final boolean hasIdealWindSet){
        if (MainActivity.getActivityMain() != null) {
            for (LocationModel lm : MainActivity.getActivityMain().getMapFragment().locationModels) {
                if (lm.getObjectId().equals(String.valueOf(mAdapter.idealWindRanks.get(mAdapter.selected_position).getUser_pin_id()))) {
                    String pin_type = lm.getPinType().getName().toString();
                    EventBuilder.createAnalyticsEvent("set_ideal_wind").sourceView("windcast")
                            .addParameter("pin_type", pin_type)
                            .addParameter("has_ideal_winds", hasIdealWindSet)
                            .sendEvent();
                    return;
                }
            }
        }
    }

    /**
     * Closes the overlay and restores the list, bottom bar, map gestures and every arrow. The
     * checkbox count is reset, images and direction objects are dropped, particles restart and
     * idealWind becomes null. The image views end up null, so setUpIdealWindUI must rebuild them
     * before the next session.
     */
    private void hideSetIdealWindLayout() {
        setIdealWindImageViews();

        idealWindText.setVisibility(View.GONE);
        windHandle.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.GONE);
        windOptionsScrollView.setVisibility(View.GONE);
        setWindLayout.setVisibility(View.GONE);
        bottom_recyclerview_layout.setVisibility(View.VISIBLE);

        UiSettings mapboxSettings = mapboxMap.getUiSettings();
        mapboxSettings.setAllGesturesEnabled(true);
        mapboxSettings.setTiltGesturesEnabled(true);
        mapboxSettings.setCompassEnabled(false);

        removeIdealWindImageViews();
        nArrow.setVisibility(View.VISIBLE);
        neArrow.setVisibility(View.VISIBLE);
        eArrow.setVisibility(View.VISIBLE);
        seArrow.setVisibility(View.VISIBLE);
        sArrow.setVisibility(View.VISIBLE);
        swArrow.setVisibility(View.VISIBLE);
        wArrow.setVisibility(View.VISIBLE);
        nwArrow.setVisibility(View.VISIBLE);
        // Reset here because removeIdealWindImageViews unchecks the boxes without going through
        // the click listeners that keep this count.
        checkboxCount = 0;
        buttonsLayout.setVisibility(View.GONE);
        idealWindText.setVisibility(View.GONE);
        windHandle.setVisibility(View.GONE);
        windOptionsScrollView.setVisibility(View.GONE);
        setWindLayout.setVisibility(View.GONE);
        spotsInViewCard.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);

        removeIdealWindImageViews();
        setIdealWindDirectionsToNull();
        createParticleEmitter();
        // Cleared last, after the accept path has already posted it.
        idealWind = null;
        mAdapter.notifyDataSetChanged();
    }

    // Hunt Area Borders

    private void createHuntAreas(Style style) {
        // Offline, only the retry sheet is shown and no borders are drawn. Online with no groups
        // loaded yet, one attempt is made 3.5 s later with whatever the manager holds then, which
        // may still be empty. The Handler uses the calling thread's looper.
        if (!NetworkConnection.isConnected(this)) {
            checkConnection();
        }else{
            if (sPinGroupsManager.getInstance().getPinGroups().isEmpty()) {
                //Allow time to fetch pin groups from api.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPinGroupBorders(sPinGroupsManager.getInstance().getPinGroups(), style);
                    }
                }, 3500);
            } else {
                showPinGroupBorders(sPinGroupsManager.getInstance().getPinGroups(), style);
            }
        }


    }

    /**
     * Draws each pin group's outline with a new LineManager whose lines sit below the layer with
     * the given id. Groups with a shape use their shape rings; the rest fall back to their plain
     * coordinates. Any exception is logged and stops further drawing.
     */
    public void showPinGroupBorders(ArrayList<PinGroup> pinGroups, Style style) {
        // iterate through pin groups and add line layer for coordinates in pin group
        try {
            if (mapView != null && mapboxMap.getStyle() != null && pinGroups != null) {
                lineManager = new LineManager(mapView, mapboxMap, style, "com.mapbox.annotations.points");
                for (PinGroup pinGroup : pinGroups) {
                    if (pinGroup.getPinGroupShape() != null) {
                        addPinGroupLineLayer(pinGroup, lineManager);
                    } else {
                        addOfflinePinGroupLineLayer(pinGroup, lineManager);
                    }
                }
            }
        } catch (Exception err) {
            Log.e("SMTActivity", "showPinGroupBorders: ", err);
        }
    }

    /**
     * Draws one line per ring of the group's shape in the primary colour. The colour is written as
     * #RRGGBB with the alpha dropped, so 0xFF336699 becomes "#336699".
     */
    public void addPinGroupLineLayer(PinGroup pinGroup, LineManager lineManager) {
        final ArrayList<ArrayList<LatLng>> pinGroupShapeCoordinates = pinGroup.getPinGroupShapeList();
        final int color = ContextCompat.getColor(this, R.color.primary);
        String hexColor = String.format("#%06X", (0xFFFFFF & color));

        for (int i = 0; i < pinGroupShapeCoordinates.size(); i++) {
            final ArrayList<LatLng> coordinates = pinGroupShapeCoordinates.get(i);
            lineManager.create(new LineOptions()
                    .withLatLngs(coordinates)
                    .withLineColor(hexColor)
                    .withLineWidth(5f));
        }
    }

    /**
     * Draws the group's coordinate list as one line, and skips the group when it has no
     * coordinates.
     */
    public void addOfflinePinGroupLineLayer(PinGroup pinGroup, LineManager lineManager) {
        final ArrayList<LatLng> pinGroupShapeCoordinates = pinGroup.getLatLngs();
        if (pinGroupShapeCoordinates != null) {
            final int color = ContextCompat.getColor(this, R.color.primary);
            String hexColor = String.format("#%06X", (0xFFFFFF & color));
            lineManager.create(new LineOptions()
                    .withLatLngs(pinGroupShapeCoordinates)
                    .withLineColor(hexColor)
                    .withLineWidth(5f));
        }
    }
}
