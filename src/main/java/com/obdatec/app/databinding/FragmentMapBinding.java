/*
 * Holds direct references to the views of the fragment_map layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: through an inflate
 * overload, which builds the view tree from R.layout.fragment_map, or through bind, when the tree
 * already exists. Both inflate overloads end in bind. bind walks the tree once per required ID,
 * collects every view into a local, and passes them to the private constructor only when all are
 * found; the constructor stores them in final fields. If any required view is absent, no instance
 * is created and bind throws instead, so every field of a returned binding is non-null and fixed
 * for its lifetime.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.mapbox.mapboxsdk.maps.MapView;
import com.obdatec.app.R;
import com.obdatec.app.custom.GpsButtonView;
import com.obdatec.app.custom.GpsDashboardView;
import com.obdatec.app.map.view.SquareLocationButton;
import com.obdatec.app.views.SpeedDial;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.button.MembershipButton;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.other.SMTSliderView;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * Every public field is final and assigned exactly once in the constructor, so a binding is a
 * snapshot of one inflated tree. Inflating again yields a new, unrelated instance whose fields
 * point to different view objects, and an old binding keeps pointing at the old views.
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * The class is final and its constructor private, so the static bind method is the single place
 * where instances are made.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind stores this same object in mainContent
   * as well, because it casts the passed root to CoordinatorLayout for both, so the two fields are
   * always identical references.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, and the constructor's parameters and
   * the argument list in bind keep that same order. Many neighbours share a type, such as these
   * two AppFontButtons or the runs of CardView and ImageView fields further down. A swapped pair
   * of such arguments still compiles, but it wires each field to the other's view, so any edit
   * must keep all three lists aligned position by position.
   */
  @NonNull
  public final AppFontButton acceptButton;

  @NonNull
  public final AppFontButton acceptProcessButton;

  /**
   * A MaterialCardView, whereas several other cards here, such as cancelButtonMap,
   * cancelHuntAreaCv and infoCardview, are plain androidx CardView. MaterialCardView extends
   * CardView, so code written against CardView works for both kinds. Material-only calls such as
   * setStrokeColor compile only on the fields declared as MaterialCardView.
   */
  @NonNull
  public final MaterialCardView addPathCard;

  @NonNull
  public final TextView addPathDistance;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final RelativeLayout bottomRecyclerviewRelativelayout;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final AppFontButton cancelButton;

  /**
   * Declared as a CardView rather than as any button class, so only CardView and View methods are
   * available on it without a cast, even though its name suggests a button.
   */
  @NonNull
  public final CardView cancelButtonMap;

  @NonNull
  public final CardView cancelHuntAreaCv;

  @NonNull
  public final AppFontButton cancelProcessButton;

  @NonNull
  public final CardView cardviewLoadingMarkers;

  @NonNull
  public final LinearLayout checkboxLinearLayout;

  @NonNull
  public final SMTSliderView compareWindSliderView;

  @NonNull
  public final ImageView compassImage;

  @NonNull
  public final ImageView crossHair;

  @NonNull
  public final ImageView customMarkerCloseImageview;

  /**
   * Typed as plain View while dividerTop below is an ImageView, so ImageView methods such as
   * setImageResource are not available on this field without a cast. Code must not assume that the
   * two dividers share a class.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView dividerTop;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final AppFontTextView downloadingTextView;

  @NonNull
  public final CardView dropFirstPinCardview;

  /**
   * One of eight CheckBox fields (nCheckbox, neCheckbox, eCheckbox, seCheckbox, sCheckbox,
   * swCheckbox, wCheckbox, nwCheckbox), each of which has an ImageView field whose name adds
   * Arrow. They are independent fields. Nothing in this class ties a box to its arrow, so code
   * that changes one must update its partner itself.
   */
  @NonNull
  public final CheckBox eCheckbox;

  @NonNull
  public final ImageView eCheckboxArrow;

  @NonNull
  public final FrameLayout flCurrentWindDirection;

  @NonNull
  public final CardView gpsButtonTooltip;

  /**
   * Declared as GpsButtonView even though the name speaks of a dashboard button view.
   * gpsDashboardView below has a different type, GpsDashboardView, so go by the declared type, not
   * the name, when calling methods on either field.
   */
  @NonNull
  public final GpsButtonView gpsDashboardButtonView;

  @NonNull
  public final GpsDashboardView gpsDashboardView;

  @NonNull
  public final ImageView gpsTooltipEnd;

  @NonNull
  public final ImageView gradientImage;

  @NonNull
  public final LinearLayout headerLlLayout;

  @NonNull
  public final FrameLayout headerViews;

  /**
   * One of three LinearProgressIndicator fields, with loadingAreaLoading and windRankProgressBar.
   * The ProgressBar fields (downloadProgressBar, mapLoadingProgressbar, progressBar,
   * progressBarLoading) are a separate class with a different API. Check the declared type before
   * moving progress code from one field to another.
   */
  @NonNull
  public final LinearProgressIndicator huntAreaLoading;

  @NonNull
  public final ImageView idealWindHandle;

  @NonNull
  public final HorizontalScrollView idealWindScrollView;

  @NonNull
  public final TabLayout idealWindTablayout;

  @NonNull
  public final TextView idealWindText;

  @NonNull
  public final ImageView imageProgressComplete;

  @NonNull
  public final CardView infoCardview;

  @NonNull
  public final TextView infoDesc;

  @NonNull
  public final ImageView infoPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpenCalendar;

  @NonNull
  public final TextView loadHuntareaTextview;

  @NonNull
  public final LinearProgressIndicator loadingAreaLoading;

  @NonNull
  public final MaterialCardView loadingHuntareaCardview;

  @NonNull
  public final SquareLocationButton locationButton;

  @NonNull
  public final CardView locationButtonTooltip;

  @NonNull
  public final ImageView locationTooltipEnd;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by an ID lookup,
   * so any change made through this field, such as its visibility or padding, applies to the whole
   * tree that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * One of the RoundedImageView fields, together with mapMyContent, mapSearchButton,
   * propertyLinesButton and radarButton. Although several carry button in their names, they are
   * image views, not Button subclasses, so button-specific methods such as setText are not
   * available on them.
   */
  @NonNull
  public final RoundedImageView mapLayersButton;

  /**
   * Tooltip views come in pairs, a CardView named with Tooltip and an ImageView named with
   * TooltipEnd. The pairs are gps, location, mapLayers, myContent, radar, search and speedDial,
   * and propertyLinesTooltip pairs with propertyTooltipEnd. The pairing exists in the names only;
   * nothing here links the two views, so showing or hiding one leaves its partner unchanged.
   */
  @NonNull
  public final CardView mapLayersTooltip;

  @NonNull
  public final ImageView mapLayersTooltipEnd;

  @NonNull
  public final ProgressBar mapLoadingProgressbar;

  @NonNull
  public final RoundedImageView mapMyContent;

  @NonNull
  public final ImageView mapOfflineAreas;

  @NonNull
  public final LinearLayout mapProcessOptions;

  /**
   * mapRelativeLayout, mapViewLayout and mapviewRelativeLayout are three separate RelativeLayouts
   * bound from the distinct IDs map_relative_layout, map_view_layout and mapview_relative_layout.
   * Match the field by its ID, not by the similar names, when changing which container code
   * touches.
   */
  @NonNull
  public final RelativeLayout mapRelativeLayout;

  @NonNull
  public final RoundedImageView mapSearchButton;

  @NonNull
  public final RelativeLayout mapViewLayout;

  @NonNull
  public final RelativeLayout mapWindsLayer;

  /**
   * A com.mapbox.mapboxsdk MapView. This binding only holds the reference and forwards no
   * lifecycle calls to it, so whoever owns the binding must drive the map view's own lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout mapviewRelativeLayout;

  @NonNull
  public final MembershipButton membershipButton;

  @NonNull
  public final RelativeLayout moveMarkerLayout;

  @NonNull
  public final TextView mphTextView;

  @NonNull
  public final CardView myContentTooltip;

  @NonNull
  public final ImageView myContentTooltipEnd;

  @NonNull
  public final CheckBox nCheckbox;

  @NonNull
  public final ImageView nCheckboxArrow;

  @NonNull
  public final CheckBox neCheckbox;

  @NonNull
  public final ImageView neCheckboxArrow;

  @NonNull
  public final CheckBox nwCheckbox;

  @NonNull
  public final ImageView nwCheckboxArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final LinearLayout propertyInformationLayout;

  @NonNull
  public final RoundedImageView propertyLinesButton;

  @NonNull
  public final ImageView propertyLinesButtonIcon;

  @NonNull
  public final CardView propertyLinesTooltip;

  @NonNull
  public final TextView propertyLinesTooltipTextview;

  /**
   * Holds a nested PropertyLinesDialogBinding, not a View. bind looks up the view with ID
   * property_modal and wraps it in that binding, so the included layout's views are reached
   * through this object's own fields rather than through fields of this class.
   */
  @NonNull
  public final PropertyLinesDialogBinding propertyModal;

  @NonNull
  public final AppFontTextView propertyPinsInViewTextView;

  @NonNull
  public final ImageView propertyTooltipEnd;

  @NonNull
  public final RoundedImageView radarButton;

  @NonNull
  public final ImageView radarButtonLockIcon;

  @NonNull
  public final CardView radarTooltip;

  @NonNull
  public final ImageView radarTooltipEnd;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RelativeLayout rlCloseSaveParcels;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final CheckBox sCheckbox;

  @NonNull
  public final ImageView sCheckboxArrow;

  @NonNull
  public final CardView saveButtonMap;

  @NonNull
  public final ImageView saveDraw;

  @NonNull
  public final CardView saveHuntAreaCv;

  /**
   * screenDarkener and selectionScreenDarkener are two separate FrameLayouts with their own IDs,
   * and setting the state of one has no effect on the other.
   */
  @NonNull
  public final FrameLayout screenDarkener;

  @NonNull
  public final CheckBox seCheckbox;

  @NonNull
  public final ImageView seCheckboxArrow;

  @NonNull
  public final CardView searchButtonTooltip;

  @NonNull
  public final ImageView searchTooltipEnd;

  @NonNull
  public final CardView selectParcelsCardview;

  @NonNull
  public final TextView selectWindDescription;

  @NonNull
  public final MaterialCardView selectionBox;

  @NonNull
  public final FrameLayout selectionScreenDarkener;

  @NonNull
  public final RelativeLayout setIdealWindLayout;

  @NonNull
  public final SpeedDial speedDial;

  @NonNull
  public final CardView speedDialButtonTooltip;

  /**
   * Declared as a RelativeLayout although its name says FrameLayout. Layout parameters built for
   * its children must therefore be RelativeLayout.LayoutParams, and FrameLayout-only calls will
   * not compile on it.
   */
  @NonNull
  public final RelativeLayout speedDialFrameLayout;

  @NonNull
  public final ImageView speedDialTooltipEnd;

  @NonNull
  public final CardView spotsInViewCardview;

  @NonNull
  public final TextView spotsInViewTv;

  @NonNull
  public final CheckBox swCheckbox;

  @NonNull
  public final ImageView swCheckboxArrow;

  @NonNull
  public final RelativeLayout tempLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final Button tooltipButton;

  @NonNull
  public final RobotoMediumTextView tvProgressValue;

  @NonNull
  public final FrameLayout verifyBottomsheet;

  @NonNull
  public final MaterialButton viewHuntareaAddUsersBtn;

  @NonNull
  public final MaterialCardView viewHuntareaCardview;

  @NonNull
  public final MaterialButton viewHuntareaGroupButton;

  @NonNull
  public final TextView viewHuntareaMarkersCountTextview;

  @NonNull
  public final TextView viewHuntareaMarkersTextview;

  @NonNull
  public final TextView viewHuntareaTextview;

  @NonNull
  public final CheckBox wCheckbox;

  @NonNull
  public final ImageView wCheckboxArrow;

  @NonNull
  public final CardView windDirectionCardView;

  @NonNull
  public final LinearProgressIndicator windRankProgressBar;

  /**
   * Only the RecyclerView itself is bound. No adapter is set in this class, so the list shows no
   * items until the caller gives it one.
   */
  @NonNull
  public final RecyclerView windRankRecyclerView;

  @NonNull
  public final MaterialButton windcastBackButton;

  @NonNull
  public final RelativeLayout windcastLayout;

  @NonNull
  public final TextView zoomLevelTextView;

  private FragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppFontButton acceptButton, @NonNull AppFontButton acceptProcessButton,
      @NonNull MaterialCardView addPathCard, @NonNull TextView addPathDistance,
      @NonNull LinearLayout anchorLayout, @NonNull View bg,
      @NonNull RelativeLayout bottomRecyclerviewRelativelayout,
      @NonNull RelativeLayout buttonsLayout, @NonNull TextView calendarDate,
      @NonNull AppFontButton cancelButton, @NonNull CardView cancelButtonMap,
      @NonNull CardView cancelHuntAreaCv, @NonNull AppFontButton cancelProcessButton,
      @NonNull CardView cardviewLoadingMarkers, @NonNull LinearLayout checkboxLinearLayout,
      @NonNull SMTSliderView compareWindSliderView, @NonNull ImageView compassImage,
      @NonNull ImageView crossHair, @NonNull ImageView customMarkerCloseImageview,
      @NonNull View dividerBottom, @NonNull ImageView dividerTop,
      @NonNull DonutProgress donutProgress, @NonNull ProgressBar downloadProgressBar,
      @NonNull AppFontTextView downloadingTextView, @NonNull CardView dropFirstPinCardview,
      @NonNull CheckBox eCheckbox, @NonNull ImageView eCheckboxArrow,
      @NonNull FrameLayout flCurrentWindDirection, @NonNull CardView gpsButtonTooltip,
      @NonNull GpsButtonView gpsDashboardButtonView, @NonNull GpsDashboardView gpsDashboardView,
      @NonNull ImageView gpsTooltipEnd, @NonNull ImageView gradientImage,
      @NonNull LinearLayout headerLlLayout, @NonNull FrameLayout headerViews,
      @NonNull LinearProgressIndicator huntAreaLoading, @NonNull ImageView idealWindHandle,
      @NonNull HorizontalScrollView idealWindScrollView, @NonNull TabLayout idealWindTablayout,
      @NonNull TextView idealWindText, @NonNull ImageView imageProgressComplete,
      @NonNull CardView infoCardview, @NonNull TextView infoDesc, @NonNull ImageView infoPic,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOpenCalendar,
      @NonNull TextView loadHuntareaTextview, @NonNull LinearProgressIndicator loadingAreaLoading,
      @NonNull MaterialCardView loadingHuntareaCardview, @NonNull SquareLocationButton locationButton,
      @NonNull CardView locationButtonTooltip, @NonNull ImageView locationTooltipEnd,
      @NonNull CoordinatorLayout mainContent, @NonNull RoundedImageView mapLayersButton,
      @NonNull CardView mapLayersTooltip, @NonNull ImageView mapLayersTooltipEnd,
      @NonNull ProgressBar mapLoadingProgressbar, @NonNull RoundedImageView mapMyContent,
      @NonNull ImageView mapOfflineAreas, @NonNull LinearLayout mapProcessOptions,
      @NonNull RelativeLayout mapRelativeLayout, @NonNull RoundedImageView mapSearchButton,
      @NonNull RelativeLayout mapViewLayout, @NonNull RelativeLayout mapWindsLayer,
      @NonNull MapView mapview, @NonNull RelativeLayout mapviewRelativeLayout,
      @NonNull MembershipButton membershipButton, @NonNull RelativeLayout moveMarkerLayout,
      @NonNull TextView mphTextView, @NonNull CardView myContentTooltip,
      @NonNull ImageView myContentTooltipEnd, @NonNull CheckBox nCheckbox,
      @NonNull ImageView nCheckboxArrow, @NonNull CheckBox neCheckbox,
      @NonNull ImageView neCheckboxArrow, @NonNull CheckBox nwCheckbox,
      @NonNull ImageView nwCheckboxArrow, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLoading, @NonNull LinearLayout propertyInformationLayout,
      @NonNull RoundedImageView propertyLinesButton, @NonNull ImageView propertyLinesButtonIcon,
      @NonNull CardView propertyLinesTooltip, @NonNull TextView propertyLinesTooltipTextview,
      @NonNull PropertyLinesDialogBinding propertyModal,
      @NonNull AppFontTextView propertyPinsInViewTextView, @NonNull ImageView propertyTooltipEnd,
      @NonNull RoundedImageView radarButton, @NonNull ImageView radarButtonLockIcon,
      @NonNull CardView radarTooltip, @NonNull ImageView radarTooltipEnd,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout rlBottomSheet,
      @NonNull RelativeLayout rlCloseSaveParcels, @NonNull RelativeLayout rlParent,
      @NonNull CheckBox sCheckbox, @NonNull ImageView sCheckboxArrow,
      @NonNull CardView saveButtonMap, @NonNull ImageView saveDraw,
      @NonNull CardView saveHuntAreaCv, @NonNull FrameLayout screenDarkener,
      @NonNull CheckBox seCheckbox, @NonNull ImageView seCheckboxArrow,
      @NonNull CardView searchButtonTooltip, @NonNull ImageView searchTooltipEnd,
      @NonNull CardView selectParcelsCardview, @NonNull TextView selectWindDescription,
      @NonNull MaterialCardView selectionBox, @NonNull FrameLayout selectionScreenDarkener,
      @NonNull RelativeLayout setIdealWindLayout, @NonNull SpeedDial speedDial,
      @NonNull CardView speedDialButtonTooltip, @NonNull RelativeLayout speedDialFrameLayout,
      @NonNull ImageView speedDialTooltipEnd, @NonNull CardView spotsInViewCardview,
      @NonNull TextView spotsInViewTv, @NonNull CheckBox swCheckbox,
      @NonNull ImageView swCheckboxArrow, @NonNull RelativeLayout tempLayout,
      @NonNull TextView text1, @NonNull TextView timeTextView, @NonNull Button tooltipButton,
      @NonNull RobotoMediumTextView tvProgressValue, @NonNull FrameLayout verifyBottomsheet,
      @NonNull MaterialButton viewHuntareaAddUsersBtn,
      @NonNull MaterialCardView viewHuntareaCardview,
      @NonNull MaterialButton viewHuntareaGroupButton,
      @NonNull TextView viewHuntareaMarkersCountTextview,
      @NonNull TextView viewHuntareaMarkersTextview, @NonNull TextView viewHuntareaTextview,
      @NonNull CheckBox wCheckbox, @NonNull ImageView wCheckboxArrow,
      @NonNull CardView windDirectionCardView, @NonNull LinearProgressIndicator windRankProgressBar,
      @NonNull RecyclerView windRankRecyclerView, @NonNull MaterialButton windcastBackButton,
      @NonNull RelativeLayout windcastLayout, @NonNull TextView zoomLevelTextView) {
    // rootView and mainContent receive the same object from bind, yet they are stored separately.
    // getRoot reads only this field.
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptProcessButton = acceptProcessButton;
    this.addPathCard = addPathCard;
    this.addPathDistance = addPathDistance;
    this.anchorLayout = anchorLayout;
    this.bg = bg;
    this.bottomRecyclerviewRelativelayout = bottomRecyclerviewRelativelayout;
    this.buttonsLayout = buttonsLayout;
    this.calendarDate = calendarDate;
    this.cancelButton = cancelButton;
    this.cancelButtonMap = cancelButtonMap;
    this.cancelHuntAreaCv = cancelHuntAreaCv;
    this.cancelProcessButton = cancelProcessButton;
    this.cardviewLoadingMarkers = cardviewLoadingMarkers;
    this.checkboxLinearLayout = checkboxLinearLayout;
    this.compareWindSliderView = compareWindSliderView;
    this.compassImage = compassImage;
    this.crossHair = crossHair;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.donutProgress = donutProgress;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadingTextView = downloadingTextView;
    this.dropFirstPinCardview = dropFirstPinCardview;
    this.eCheckbox = eCheckbox;
    this.eCheckboxArrow = eCheckboxArrow;
    this.flCurrentWindDirection = flCurrentWindDirection;
    this.gpsButtonTooltip = gpsButtonTooltip;
    this.gpsDashboardButtonView = gpsDashboardButtonView;
    this.gpsDashboardView = gpsDashboardView;
    this.gpsTooltipEnd = gpsTooltipEnd;
    this.gradientImage = gradientImage;
    this.headerLlLayout = headerLlLayout;
    this.headerViews = headerViews;
    this.huntAreaLoading = huntAreaLoading;
    this.idealWindHandle = idealWindHandle;
    this.idealWindScrollView = idealWindScrollView;
    this.idealWindTablayout = idealWindTablayout;
    this.idealWindText = idealWindText;
    this.imageProgressComplete = imageProgressComplete;
    this.infoCardview = infoCardview;
    this.infoDesc = infoDesc;
    this.infoPic = infoPic;
    this.llBottom = llBottom;
    this.llOpenCalendar = llOpenCalendar;
    this.loadHuntareaTextview = loadHuntareaTextview;
    this.loadingAreaLoading = loadingAreaLoading;
    this.loadingHuntareaCardview = loadingHuntareaCardview;
    this.locationButton = locationButton;
    this.locationButtonTooltip = locationButtonTooltip;
    this.locationTooltipEnd = locationTooltipEnd;
    this.mainContent = mainContent;
    this.mapLayersButton = mapLayersButton;
    this.mapLayersTooltip = mapLayersTooltip;
    this.mapLayersTooltipEnd = mapLayersTooltipEnd;
    this.mapLoadingProgressbar = mapLoadingProgressbar;
    this.mapMyContent = mapMyContent;
    this.mapOfflineAreas = mapOfflineAreas;
    this.mapProcessOptions = mapProcessOptions;
    this.mapRelativeLayout = mapRelativeLayout;
    this.mapSearchButton = mapSearchButton;
    this.mapViewLayout = mapViewLayout;
    this.mapWindsLayer = mapWindsLayer;
    this.mapview = mapview;
    this.mapviewRelativeLayout = mapviewRelativeLayout;
    this.membershipButton = membershipButton;
    this.moveMarkerLayout = moveMarkerLayout;
    this.mphTextView = mphTextView;
    this.myContentTooltip = myContentTooltip;
    this.myContentTooltipEnd = myContentTooltipEnd;
    this.nCheckbox = nCheckbox;
    this.nCheckboxArrow = nCheckboxArrow;
    this.neCheckbox = neCheckbox;
    this.neCheckboxArrow = neCheckboxArrow;
    this.nwCheckbox = nwCheckbox;
    this.nwCheckboxArrow = nwCheckboxArrow;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.propertyInformationLayout = propertyInformationLayout;
    this.propertyLinesButton = propertyLinesButton;
    this.propertyLinesButtonIcon = propertyLinesButtonIcon;
    this.propertyLinesTooltip = propertyLinesTooltip;
    this.propertyLinesTooltipTextview = propertyLinesTooltipTextview;
    // The nested binding is stored as given. Its own views were already resolved when bind called
    // PropertyLinesDialogBinding.bind, before this constructor ran.
    this.propertyModal = propertyModal;
    this.propertyPinsInViewTextView = propertyPinsInViewTextView;
    this.propertyTooltipEnd = propertyTooltipEnd;
    this.radarButton = radarButton;
    this.radarButtonLockIcon = radarButtonLockIcon;
    this.radarTooltip = radarTooltip;
    this.radarTooltipEnd = radarTooltipEnd;
    this.relativeLayout3 = relativeLayout3;
    this.rlBottomSheet = rlBottomSheet;
    this.rlCloseSaveParcels = rlCloseSaveParcels;
    this.rlParent = rlParent;
    this.sCheckbox = sCheckbox;
    this.sCheckboxArrow = sCheckboxArrow;
    this.saveButtonMap = saveButtonMap;
    this.saveDraw = saveDraw;
    this.saveHuntAreaCv = saveHuntAreaCv;
    this.screenDarkener = screenDarkener;
    this.seCheckbox = seCheckbox;
    this.seCheckboxArrow = seCheckboxArrow;
    this.searchButtonTooltip = searchButtonTooltip;
    this.searchTooltipEnd = searchTooltipEnd;
    this.selectParcelsCardview = selectParcelsCardview;
    this.selectWindDescription = selectWindDescription;
    this.selectionBox = selectionBox;
    this.selectionScreenDarkener = selectionScreenDarkener;
    this.setIdealWindLayout = setIdealWindLayout;
    this.speedDial = speedDial;
    this.speedDialButtonTooltip = speedDialButtonTooltip;
    this.speedDialFrameLayout = speedDialFrameLayout;
    this.speedDialTooltipEnd = speedDialTooltipEnd;
    this.spotsInViewCardview = spotsInViewCardview;
    this.spotsInViewTv = spotsInViewTv;
    this.swCheckbox = swCheckbox;
    this.swCheckboxArrow = swCheckboxArrow;
    this.tempLayout = tempLayout;
    this.text1 = text1;
    this.timeTextView = timeTextView;
    this.tooltipButton = tooltipButton;
    this.tvProgressValue = tvProgressValue;
    this.verifyBottomsheet = verifyBottomsheet;
    this.viewHuntareaAddUsersBtn = viewHuntareaAddUsersBtn;
    this.viewHuntareaCardview = viewHuntareaCardview;
    this.viewHuntareaGroupButton = viewHuntareaGroupButton;
    this.viewHuntareaMarkersCountTextview = viewHuntareaMarkersCountTextview;
    this.viewHuntareaMarkersTextview = viewHuntareaMarkersTextview;
    this.viewHuntareaTextview = viewHuntareaTextview;
    this.wCheckbox = wCheckbox;
    this.wCheckboxArrow = wCheckboxArrow;
    this.windDirectionCardView = windDirectionCardView;
    this.windRankProgressBar = windRankProgressBar;
    this.windRankRecyclerView = windRankRecyclerView;
    this.windcastBackButton = windcastBackButton;
    this.windcastLayout = windcastLayout;
    this.zoomLevelTextView = zoomLevelTextView;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers holding this class can
   * use CoordinatorLayout methods on the result without a cast. It returns the stored root and
   * does no work per call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a parent itself. Passing null here works
   * only because attachToParent is false, which skips parent.addView in the overload below.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used in two ways. inflater.inflate receives it with attachToRoot fixed at false, so
   * the root gets layout parameters built from the parent's attributes without being added.
   * addView then attaches the root only when attachToParent is true. With attachToRoot true, the
   * inflater would return the parent instead of the layout's own root, and bind needs that root.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value equal to the root of fragment_map. That root is what
    // bind casts to CoordinatorLayout and searches below.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // The one-argument overload reaches this method with a null parent, and that path works only
    // because this branch is skipped when attachToParent is false. A null parent together with
    // true fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the root therefore stays attached to
    // parent even though the NullPointerException means no binding is returned to the caller.
    return bind(root);
  }

  /**
   * Use this when the tree was inflated elsewhere. rootView must be the layout's outermost view
   * and a CoordinatorLayout, or the casts below throw ClassCastException. Each call walks the tree
   * again for every ID, so call it once per inflated tree and keep the returned binding instead of
   * binding again on each use.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Every null check breaks out of this labelled block, skipping the return at its end and
    // landing on the throw after it, with id still holding the ID that was not found. Lookups
    // after the failing one never run, so a tree that lacks several views reports only the
    // earliest in this order, and one fix can reveal the next.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names the view that
      // failed. findChildViewById searches only the children of rootView and their descendants,
      // returning the first match in child order, so if two views share an ID, the earlier one in
      // the tree is bound.
      id = R.id.accept_button;
      // The result type is inferred from the declared local. A view with this ID that has another
      // class therefore fails here with ClassCastException instead of taking the break, and that
      // exception carries no resource name.
      AppFontButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.accept_process_button;
      AppFontButton acceptProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptProcessButton == null) {
        break missingId;
      }

      id = R.id.add_path_card;
      MaterialCardView addPathCard = ViewBindings.findChildViewById(rootView, id);
      if (addPathCard == null) {
        break missingId;
      }

      id = R.id.add_path_distance;
      TextView addPathDistance = ViewBindings.findChildViewById(rootView, id);
      if (addPathDistance == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      LinearLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_recyclerview_relativelayout;
      RelativeLayout bottomRecyclerviewRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerviewRelativelayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppFontButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_map;
      CardView cancelButtonMap = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonMap == null) {
        break missingId;
      }

      id = R.id.cancel_hunt_area_cv;
      CardView cancelHuntAreaCv = ViewBindings.findChildViewById(rootView, id);
      if (cancelHuntAreaCv == null) {
        break missingId;
      }

      id = R.id.cancel_process_button;
      AppFontButton cancelProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelProcessButton == null) {
        break missingId;
      }

      id = R.id.cardview_loading_markers;
      CardView cardviewLoadingMarkers = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoadingMarkers == null) {
        break missingId;
      }

      id = R.id.checkbox_linear_layout;
      LinearLayout checkboxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLinearLayout == null) {
        break missingId;
      }

      id = R.id.compare_wind_slider_view;
      SMTSliderView compareWindSliderView = ViewBindings.findChildViewById(rootView, id);
      if (compareWindSliderView == null) {
        break missingId;
      }

      id = R.id.compass_image;
      ImageView compassImage = ViewBindings.findChildViewById(rootView, id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.cross_hair;
      ImageView crossHair = ViewBindings.findChildViewById(rootView, id);
      if (crossHair == null) {
        break missingId;
      }

      id = R.id.custom_marker_close_imageview;
      ImageView customMarkerCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerCloseImageview == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloading_text_view;
      AppFontTextView downloadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingTextView == null) {
        break missingId;
      }

      id = R.id.drop_first_pin_cardview;
      CardView dropFirstPinCardview = ViewBindings.findChildViewById(rootView, id);
      if (dropFirstPinCardview == null) {
        break missingId;
      }

      id = R.id.e_checkbox;
      CheckBox eCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCheckbox == null) {
        break missingId;
      }

      id = R.id.e_checkbox_arrow;
      ImageView eCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (eCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.fl_current_wind_direction;
      FrameLayout flCurrentWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentWindDirection == null) {
        break missingId;
      }

      id = R.id.gps_button_tooltip;
      CardView gpsButtonTooltip = ViewBindings.findChildViewById(rootView, id);
      if (gpsButtonTooltip == null) {
        break missingId;
      }

      id = R.id.gps_dashboard_button_view;
      GpsButtonView gpsDashboardButtonView = ViewBindings.findChildViewById(rootView, id);
      if (gpsDashboardButtonView == null) {
        break missingId;
      }

      id = R.id.gps_dashboard_view;
      GpsDashboardView gpsDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (gpsDashboardView == null) {
        break missingId;
      }

      id = R.id.gps_tooltip_end;
      ImageView gpsTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (gpsTooltipEnd == null) {
        break missingId;
      }

      id = R.id.gradient_image;
      ImageView gradientImage = ViewBindings.findChildViewById(rootView, id);
      if (gradientImage == null) {
        break missingId;
      }

      id = R.id.header_ll_layout;
      LinearLayout headerLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLlLayout == null) {
        break missingId;
      }

      id = R.id.header_views;
      FrameLayout headerViews = ViewBindings.findChildViewById(rootView, id);
      if (headerViews == null) {
        break missingId;
      }

      id = R.id.hunt_area_loading;
      LinearProgressIndicator huntAreaLoading = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaLoading == null) {
        break missingId;
      }

      id = R.id.ideal_wind_handle;
      ImageView idealWindHandle = ViewBindings.findChildViewById(rootView, id);
      if (idealWindHandle == null) {
        break missingId;
      }

      id = R.id.ideal_wind_scroll_view;
      HorizontalScrollView idealWindScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idealWindScrollView == null) {
        break missingId;
      }

      id = R.id.ideal_wind_tablayout;
      TabLayout idealWindTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idealWindTablayout == null) {
        break missingId;
      }

      id = R.id.ideal_wind_text;
      TextView idealWindText = ViewBindings.findChildViewById(rootView, id);
      if (idealWindText == null) {
        break missingId;
      }

      id = R.id.image_progress_complete;
      ImageView imageProgressComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressComplete == null) {
        break missingId;
      }

      id = R.id.info_cardview;
      CardView infoCardview = ViewBindings.findChildViewById(rootView, id);
      if (infoCardview == null) {
        break missingId;
      }

      id = R.id.info_desc;
      TextView infoDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.info_pic;
      ImageView infoPic = ViewBindings.findChildViewById(rootView, id);
      if (infoPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_open_calendar;
      LinearLayout llOpenCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCalendar == null) {
        break missingId;
      }

      id = R.id.load_huntarea_textview;
      TextView loadHuntareaTextview = ViewBindings.findChildViewById(rootView, id);
      if (loadHuntareaTextview == null) {
        break missingId;
      }

      id = R.id.loading_area_loading;
      LinearProgressIndicator loadingAreaLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadingAreaLoading == null) {
        break missingId;
      }

      id = R.id.loading_huntarea_cardview;
      MaterialCardView loadingHuntareaCardview = ViewBindings.findChildViewById(rootView, id);
      if (loadingHuntareaCardview == null) {
        break missingId;
      }

      id = R.id.location_button;
      SquareLocationButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_button_tooltip;
      CardView locationButtonTooltip = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonTooltip == null) {
        break missingId;
      }

      id = R.id.location_tooltip_end;
      ImageView locationTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (locationTooltipEnd == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below rootView and never returns the root itself. id is not updated for this step, so the
      // missing-view message can never name this view. A root of another class fails here with
      // ClassCastException, before any later lookup runs.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.map_layers_button;
      RoundedImageView mapLayersButton = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersButton == null) {
        break missingId;
      }

      id = R.id.map_layers_tooltip;
      CardView mapLayersTooltip = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersTooltip == null) {
        break missingId;
      }

      id = R.id.map_layers_tooltip_end;
      ImageView mapLayersTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersTooltipEnd == null) {
        break missingId;
      }

      id = R.id.map_loading_progressbar;
      ProgressBar mapLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.map_my_content;
      RoundedImageView mapMyContent = ViewBindings.findChildViewById(rootView, id);
      if (mapMyContent == null) {
        break missingId;
      }

      id = R.id.map_offline_areas;
      ImageView mapOfflineAreas = ViewBindings.findChildViewById(rootView, id);
      if (mapOfflineAreas == null) {
        break missingId;
      }

      id = R.id.map_process_options;
      LinearLayout mapProcessOptions = ViewBindings.findChildViewById(rootView, id);
      if (mapProcessOptions == null) {
        break missingId;
      }

      id = R.id.map_relative_layout;
      RelativeLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.map_search_button;
      RoundedImageView mapSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchButton == null) {
        break missingId;
      }

      id = R.id.map_view_layout;
      RelativeLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      id = R.id.map_winds_layer;
      RelativeLayout mapWindsLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapWindsLayer == null) {
        break missingId;
      }

      // A MapView with this ID is only found and type-checked here. Creating, starting or styling
      // the map is not done during binding.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.mapview_relative_layout;
      RelativeLayout mapviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapviewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.membership_button;
      MembershipButton membershipButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipButton == null) {
        break missingId;
      }

      id = R.id.move_marker_layout;
      RelativeLayout moveMarkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveMarkerLayout == null) {
        break missingId;
      }

      id = R.id.mph_text_view;
      TextView mphTextView = ViewBindings.findChildViewById(rootView, id);
      if (mphTextView == null) {
        break missingId;
      }

      id = R.id.my_content_tooltip;
      CardView myContentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (myContentTooltip == null) {
        break missingId;
      }

      id = R.id.my_content_tooltip_end;
      ImageView myContentTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (myContentTooltipEnd == null) {
        break missingId;
      }

      // The eight prefixed CheckBox and arrow pairs are checked in alphabetical order of their
      // IDs, so nw_checkbox is checked before s_checkbox, for example. When several are missing,
      // the one reported first follows that order.
      id = R.id.n_checkbox;
      CheckBox nCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nCheckbox == null) {
        break missingId;
      }

      id = R.id.n_checkbox_arrow;
      ImageView nCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (nCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.ne_checkbox;
      CheckBox neCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (neCheckbox == null) {
        break missingId;
      }

      id = R.id.ne_checkbox_arrow;
      ImageView neCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (neCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.nw_checkbox;
      CheckBox nwCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nwCheckbox == null) {
        break missingId;
      }

      id = R.id.nw_checkbox_arrow;
      ImageView nwCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (nwCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.property_information_layout;
      LinearLayout propertyInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyInformationLayout == null) {
        break missingId;
      }

      id = R.id.property_lines_button;
      RoundedImageView propertyLinesButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyLinesButton == null) {
        break missingId;
      }

      id = R.id.property_lines_button_icon;
      ImageView propertyLinesButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (propertyLinesButtonIcon == null) {
        break missingId;
      }

      id = R.id.property_lines_tooltip;
      CardView propertyLinesTooltip = ViewBindings.findChildViewById(rootView, id);
      if (propertyLinesTooltip == null) {
        break missingId;
      }

      id = R.id.property_lines_tooltip_textview;
      TextView propertyLinesTooltipTextview = ViewBindings.findChildViewById(rootView, id);
      if (propertyLinesTooltipTextview == null) {
        break missingId;
      }

      id = R.id.property_modal;
      // Fetched as plain View because the nested binding, not the view, is what gets stored. The
      // null check comes first, so the nested bind below never receives null from this path.
      View propertyModal = ViewBindings.findChildViewById(rootView, id);
      if (propertyModal == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked and is given only propertyModal,
      // so the included layout's views are searched under that view alone, not in the whole tree.
      // If that call throws, the exception leaves this method directly, without going through the
      // message built after the block.
      PropertyLinesDialogBinding binding_propertyModal = PropertyLinesDialogBinding.bind(propertyModal);

      id = R.id.property_pins_in_view_text_view;
      AppFontTextView propertyPinsInViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyPinsInViewTextView == null) {
        break missingId;
      }

      id = R.id.property_tooltip_end;
      ImageView propertyTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (propertyTooltipEnd == null) {
        break missingId;
      }

      id = R.id.radar_button;
      RoundedImageView radarButton = ViewBindings.findChildViewById(rootView, id);
      if (radarButton == null) {
        break missingId;
      }

      id = R.id.radar_button_lock_icon;
      ImageView radarButtonLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (radarButtonLockIcon == null) {
        break missingId;
      }

      id = R.id.radar_tooltip;
      CardView radarTooltip = ViewBindings.findChildViewById(rootView, id);
      if (radarTooltip == null) {
        break missingId;
      }

      id = R.id.radar_tooltip_end;
      ImageView radarTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (radarTooltipEnd == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_bottom_sheet;
      RelativeLayout rlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheet == null) {
        break missingId;
      }

      id = R.id.rl_close_save_parcels;
      RelativeLayout rlCloseSaveParcels = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseSaveParcels == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.s_checkbox;
      CheckBox sCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sCheckbox == null) {
        break missingId;
      }

      id = R.id.s_checkbox_arrow;
      ImageView sCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (sCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.save_button_map;
      CardView saveButtonMap = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonMap == null) {
        break missingId;
      }

      id = R.id.save_draw;
      ImageView saveDraw = ViewBindings.findChildViewById(rootView, id);
      if (saveDraw == null) {
        break missingId;
      }

      id = R.id.save_hunt_area_cv;
      CardView saveHuntAreaCv = ViewBindings.findChildViewById(rootView, id);
      if (saveHuntAreaCv == null) {
        break missingId;
      }

      id = R.id.screen_darkener;
      FrameLayout screenDarkener = ViewBindings.findChildViewById(rootView, id);
      if (screenDarkener == null) {
        break missingId;
      }

      id = R.id.se_checkbox;
      CheckBox seCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (seCheckbox == null) {
        break missingId;
      }

      id = R.id.se_checkbox_arrow;
      ImageView seCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (seCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.search_button_tooltip;
      CardView searchButtonTooltip = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonTooltip == null) {
        break missingId;
      }

      id = R.id.search_tooltip_end;
      ImageView searchTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (searchTooltipEnd == null) {
        break missingId;
      }

      id = R.id.select_parcels_cardview;
      CardView selectParcelsCardview = ViewBindings.findChildViewById(rootView, id);
      if (selectParcelsCardview == null) {
        break missingId;
      }

      id = R.id.select_wind_description;
      TextView selectWindDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectWindDescription == null) {
        break missingId;
      }

      id = R.id.selection_box;
      MaterialCardView selectionBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionBox == null) {
        break missingId;
      }

      id = R.id.selection_screen_darkener;
      FrameLayout selectionScreenDarkener = ViewBindings.findChildViewById(rootView, id);
      if (selectionScreenDarkener == null) {
        break missingId;
      }

      id = R.id.set_ideal_wind_layout;
      RelativeLayout setIdealWindLayout = ViewBindings.findChildViewById(rootView, id);
      if (setIdealWindLayout == null) {
        break missingId;
      }

      id = R.id.speed_dial;
      SpeedDial speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.speed_dial_button_tooltip;
      CardView speedDialButtonTooltip = ViewBindings.findChildViewById(rootView, id);
      if (speedDialButtonTooltip == null) {
        break missingId;
      }

      id = R.id.speed_dial_frame_layout;
      RelativeLayout speedDialFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedDialFrameLayout == null) {
        break missingId;
      }

      id = R.id.speed_dial_tooltip_end;
      ImageView speedDialTooltipEnd = ViewBindings.findChildViewById(rootView, id);
      if (speedDialTooltipEnd == null) {
        break missingId;
      }

      id = R.id.spots_in_view_cardview;
      CardView spotsInViewCardview = ViewBindings.findChildViewById(rootView, id);
      if (spotsInViewCardview == null) {
        break missingId;
      }

      id = R.id.spots_in_view_tv;
      TextView spotsInViewTv = ViewBindings.findChildViewById(rootView, id);
      if (spotsInViewTv == null) {
        break missingId;
      }

      id = R.id.sw_checkbox;
      CheckBox swCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (swCheckbox == null) {
        break missingId;
      }

      id = R.id.sw_checkbox_arrow;
      ImageView swCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (swCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      RelativeLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tooltip_button;
      Button tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      RobotoMediumTextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.verify_bottomsheet;
      FrameLayout verifyBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (verifyBottomsheet == null) {
        break missingId;
      }

      id = R.id.view_huntarea_add_users_btn;
      MaterialButton viewHuntareaAddUsersBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewHuntareaAddUsersBtn == null) {
        break missingId;
      }

      id = R.id.view_huntarea_cardview;
      MaterialCardView viewHuntareaCardview = ViewBindings.findChildViewById(rootView, id);
      if (viewHuntareaCardview == null) {
        break missingId;
      }

      id = R.id.view_huntarea_group_button;
      MaterialButton viewHuntareaGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHuntareaGroupButton == null) {
        break missingId;
      }

      id = R.id.view_huntarea_markers_count_textview;
      TextView viewHuntareaMarkersCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewHuntareaMarkersCountTextview == null) {
        break missingId;
      }

      id = R.id.view_huntarea_markers_textview;
      TextView viewHuntareaMarkersTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewHuntareaMarkersTextview == null) {
        break missingId;
      }

      id = R.id.view_huntarea_textview;
      TextView viewHuntareaTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewHuntareaTextview == null) {
        break missingId;
      }

      id = R.id.w_checkbox;
      CheckBox wCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox == null) {
        break missingId;
      }

      id = R.id.w_checkbox_arrow;
      ImageView wCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (wCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.wind_direction_card_view;
      CardView windDirectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionCardView == null) {
        break missingId;
      }

      id = R.id.wind_rank_progress_bar;
      LinearProgressIndicator windRankProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (windRankProgressBar == null) {
        break missingId;
      }

      id = R.id.wind_rank_recycler_view;
      RecyclerView windRankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (windRankRecyclerView == null) {
        break missingId;
      }

      id = R.id.windcast_back_button;
      MaterialButton windcastBackButton = ViewBindings.findChildViewById(rootView, id);
      if (windcastBackButton == null) {
        break missingId;
      }

      id = R.id.windcast_layout;
      RelativeLayout windcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (windcastLayout == null) {
        break missingId;
      }

      // This is the last lookup, so a report naming zoom_level_text_view means every earlier view
      // in this method was found.
      id = R.id.zoom_level_text_view;
      TextView zoomLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoomLevelTextView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. rootView is cast
      // again here, and the same object is also passed as mainContent. binding_propertyModal goes
      // into propertyModal's slot, so its position in this list must stay matched to the
      // constructor's parameter order.
      return new FragmentMapBinding((CoordinatorLayout) rootView, acceptButton, acceptProcessButton,
          addPathCard, addPathDistance, anchorLayout, bg, bottomRecyclerviewRelativelayout,
          buttonsLayout, calendarDate, cancelButton, cancelButtonMap, cancelHuntAreaCv,
          cancelProcessButton, cardviewLoadingMarkers, checkboxLinearLayout,
          compareWindSliderView, compassImage, crossHair, customMarkerCloseImageview, dividerBottom,
          dividerTop, donutProgress, downloadProgressBar, downloadingTextView, dropFirstPinCardview,
          eCheckbox, eCheckboxArrow, flCurrentWindDirection, gpsButtonTooltip,
          gpsDashboardButtonView, gpsDashboardView, gpsTooltipEnd, gradientImage, headerLlLayout,
          headerViews, huntAreaLoading, idealWindHandle, idealWindScrollView, idealWindTablayout,
          idealWindText, imageProgressComplete, infoCardview, infoDesc, infoPic, llBottom,
          llOpenCalendar, loadHuntareaTextview, loadingAreaLoading, loadingHuntareaCardview,
          locationButton, locationButtonTooltip, locationTooltipEnd, mainContent, mapLayersButton,
          mapLayersTooltip, mapLayersTooltipEnd, mapLoadingProgressbar, mapMyContent, mapOfflineAreas,
          mapProcessOptions, mapRelativeLayout, mapSearchButton, mapViewLayout, mapWindsLayer,
          mapview, mapviewRelativeLayout, membershipButton, moveMarkerLayout, mphTextView,
          myContentTooltip, myContentTooltipEnd, nCheckbox, nCheckboxArrow, neCheckbox,
          neCheckboxArrow, nwCheckbox, nwCheckboxArrow, progressBar, progressBarLoading,
          propertyInformationLayout, propertyLinesButton, propertyLinesButtonIcon, propertyLinesTooltip,
          propertyLinesTooltipTextview, binding_propertyModal, propertyPinsInViewTextView,
          propertyTooltipEnd, radarButton, radarButtonLockIcon, radarTooltip, radarTooltipEnd,
          relativeLayout3, rlBottomSheet, rlCloseSaveParcels, rlParent, sCheckbox, sCheckboxArrow,
          saveButtonMap, saveDraw, saveHuntAreaCv, screenDarkener, seCheckbox, seCheckboxArrow,
          searchButtonTooltip, searchTooltipEnd, selectParcelsCardview, selectWindDescription,
          selectionBox, selectionScreenDarkener, setIdealWindLayout, speedDial, speedDialButtonTooltip,
          speedDialFrameLayout, speedDialTooltipEnd, spotsInViewCardview, spotsInViewTv, swCheckbox,
          swCheckboxArrow, tempLayout, text1, timeTextView, tooltipButton, tvProgressValue,
          verifyBottomsheet, viewHuntareaAddUsersBtn, viewHuntareaCardview, viewHuntareaGroupButton,
          viewHuntareaMarkersCountTextview, viewHuntareaMarkersTextview, viewHuntareaTextview,
          wCheckbox, wCheckboxArrow, windDirectionCardView, windRankProgressBar, windRankRecyclerView,
          windcastBackButton, windcastLayout, zoomLevelTextView);
    }
    // Converts the numeric ID left by the failing lookup into its full resource name in the form
    // package:id/entry. For example, when the first lookup fails, the message ends with
    // id/accept_button, which names the layout ID rather than a raw integer. It uses rootView's
    // Resources, which resolve the same R.id values used above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. Both
    // inflate overloads let this exception propagate unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
