/*
 * Backs a RecyclerView list of spots ranked by how well the forecast wind fits each one, and keeps
 * the list's selection in step with the map pins. The constructor takes one forecast day from the
 * sWindComparison singleton and uses the ranks for hour 11, and setForecastHour can swap in
 * another hour. Each bind re-sorts the ranks, records which holder shows which position, and
 * styles the card by its percent. Tapping a card or a map symbol sets selected_position and
 * objectId, redraws the outlines through notifyDataSetChanged, and passes a camera target and the
 * position to WindComparisonListener.
 */
package com.obdatec.app.compareWind;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.Annotation;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.obdatec.app.R;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.map.AnnotationManager;
import com.obdatec.app.map.BaseMapFragment;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.forecast.nested.ForecastDay;
import com.obdatec.rest.response.forecast.nested.ForecastHour;
import com.obdatec.rest.response.location.LocationModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;

public class WindRankAdapter extends RecyclerView.Adapter<WindRankAdapter.ViewHolder> {
    /**
     * -1 means no row is selected; otherwise it is an index into idealWindRanks, read by
     * getCurrentMarkerPosition and by the outline choice in onBindViewHolder.
     */
    public int selected_position = -1;
    public String objectId = "";
    /**
     * Card tints use alpha 128, about half transparent; setBackgroundColor pairs each light colour
     * with its dark variant for the subhead text.
     */
    public int yellow = new Color().argb(128, 232, 196, 77);
    public int darkYellow = new Color().argb(128, 150, 125, 43);
    public int red = new Color().argb(128, 255, 0, 0);
    public int darkRed = new Color().argb(128, 147, 50, 52);
    public int green = new Color().argb(128, 0, 255, 0);
    public int darkGreen = new Color().argb(128, 43, 150, 70);

    public Annotation currentAnnotation;
    public Symbol currentSymbol;
    private WindComparisonListener listener;
    private ArrayList<LocationModel> locations = new ArrayList<>();
    private Context context;
    private ForecastDay forecastDay;
    public ForecastHour forecastHour;
    public LocationModel currentLocation = new LocationModel();

    private MapboxMap mapboxMap;
    private BaseMapFragment baseMapFragment;

    /**
     * Indexed by adapter position, holding the holder currently bound there or null;
     * handleMarkerClick uses it to restyle outlines directly.
     */
    public ArrayList<ViewHolder> viewHolderItems = new ArrayList<>();

    public ArrayList<IdealWindRank> idealWindRanks;

    private ArrayList<String> windLocationModelIds;
    private AnnotationManager annotationManager;

    private MapView mapview;
    private RecyclerView recyclerView;
    public String selectedPinId = "";
    public long selectedItem;
    /**
     * When true, getItemCount caps the list at five rows.
     */
    private Boolean limitItems = false;

    public WindRankAdapter(Context context, BaseMapFragment baseMapFragment, int position, WindComparisonListener listener, MapboxMap mapboxMap, AnnotationManager annotationManager, ArrayList<String> windLocationModelIds, ArrayList<LocationModel> locations, MapView mapview, RecyclerView recyclerView, Boolean limitItems) {
        this.context = context;
        if (baseMapFragment != null) {
            this.baseMapFragment = baseMapFragment;
        }

        if (listener != null) {
            this.listener = listener;
        }

        // The singleton's forecast must be set before construction; a missing forecast, day or
        // hour is only logged, forecastHour stays null and the list below starts empty.
        try {
            this.forecastDay = sWindComparison.getWindComparison().getForecast().getForecast().get(position);
            // Hour index 11 is the hour shown until setForecastHour picks another.
            this.forecastHour = forecastDay.getHours().get(11);

        } catch (Exception e) {
            Log.e("MainActivity", "WindRankAdapter: ", e);
        }
        this.mapboxMap = mapboxMap;
        this.windLocationModelIds = windLocationModelIds;
        this.annotationManager = annotationManager;

        this.locations = locations;
        if (mapview != null) {
            this.mapview = mapview;
        }

        if (recyclerView != null) {
            this.recyclerView = recyclerView;
        }


        // The empty fallback lets getItemCount and the sorts run without a forecast.
        this.idealWindRanks = forecastHour != null ? forecastHour.getRanks() : new ArrayList<IdealWindRank>();

        // A null flag leaves limitItems at false.
        if (limitItems != null) {
            this.limitItems = limitItems;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wind_rank_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Sorts the ranks list in place on every bind, so positions match the order of whatever
        // list setForecastHour last installed.
        sortIdealWindsByPercentage();
        // A recycled holder may still sit at its old slot; clearing it keeps handleMarkerClick
        // from restyling a row that now shows another rank. The list is then padded with nulls so
        // set(position) is in range, e.g. binding position 3 into a list of size 1 adds three
        // nulls.
        int previousIndex = viewHolderItems.indexOf(viewHolder);
        if (previousIndex >= 0) {
            viewHolderItems.set(previousIndex, null);
        }
        while (viewHolderItems.size() <= position) {
            viewHolderItems.add(null);
        }
        viewHolderItems.set(position, viewHolder);
        if (listener != null) {
            viewHolder.listener = listener;

        }

        viewHolder.mPinTitleTextView.setText(idealWindRanks.get(position).getName());
        viewHolder.mRank = idealWindRanks.get(position);
        viewHolder.mRankTextView.setText("Rank #" + (position + 1));

        // Cleared before the arrows are added below, since a recycled holder still has the images
        // of its previous rank.
        viewHolder.mIdealWindFrameLayout.removeAllViews();
        viewHolder.objectId.setText(String.valueOf(idealWindRanks.get(position).getUser_pin_id()));

        // Only the selected row gets the orange outline; every other row is reset because holders
        // are reused.
        if (selected_position == position) {
            viewHolder.cardBackgroundOutline.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_outline_eight_dp));
        } else {
            viewHolder.cardBackgroundOutline.setBackground(ContextCompat.getDrawable(context, R.drawable.card_empty_outline));
        }
        // Registers a new symbol listener on every bind, so map pin taps go into
        // handleMarkerClick.
        annotationManager.setPinMarkerOnClickListeners(getOnSymbolClickListener());

        // The lambda captures the position of this bind.
        viewHolder.cardviewWindRankItem.setOnClickListener(v -> {
            if (listener != null) {
                // String.valueOf of a whole-number double gives e.g. 42.0; dropping .0 leaves 42,
                // which parses as a long pin id for the location lookup.
                selectedPinId = String.valueOf(idealWindRanks.get(position).getUser_pin_id()).replace(".0", "");

                currentLocation = annotationManager.getLocation(Long.parseLong(selectedPinId));

                // selected_position must be set before getCurrentMarkerPosition, which reads the
                // rank at that index; notifyDataSetChanged rebinds every row so the outline moves
                // to the new selection.
                selected_position = position;
                objectId = String.valueOf(idealWindRanks.get(position).getUser_pin_id());
                notifyDataSetChanged();
                listener.onRankingSelected(getCurrentMarkerPosition());
                listener.onRankingPositionSelected(position);
                if(baseMapFragment != null){
                    baseMapFragment.createParticleEmitter();
                }
            }

        });

        // A null percent means no rating: the card shows - and the set-ideal-wind layout instead
        // of the details and direction rows.
        if (idealWindRanks.get(position).getPercent() == null) {

            viewHolder.mRatingTextView.setText("-");

            viewHolder.mRankDetailsLinearLayout.setVisibility(View.GONE);
            viewHolder.relativeLayoutCardBackground.setVisibility(View.INVISIBLE);
            viewHolder.setIdealWindLayout.setVisibility(View.VISIBLE);
            viewHolder.llIdealWindDirection.setVisibility(View.GONE);
        } else {
            viewHolder.mRatingTextView.setText(idealWindRanks.get(position).getPercent() + "%");
            // The percent is held as a string and must parse as a double, e.g. 72.5 gives the
            // green tint.
            setBackgroundColor(Double.parseDouble(idealWindRanks.get(position).getPercent()), viewHolder);

            viewHolder.mRankDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewHolder.setIdealWindLayout.setVisibility(View.GONE);
            viewHolder.relativeLayoutCardBackground.setVisibility(View.VISIBLE);
            viewHolder.llIdealWindDirection.setVisibility(View.VISIBLE);
        }

        // Add ideal wind images
        if (idealWindRanks.get(position).getIdealWinds().size() > 0) {
            String windDirections = "";
            for (IdealWind idealWind : idealWindRanks.get(position).getIdealWinds()) {

                ImageView image = new ImageView(context);
                rotateIdealWindImageView(image, getWindDirection(idealWind.getDirection()));
                image.setImageResource(R.drawable.wind_direction_with_arrow);
                viewHolder.mIdealWindFrameLayout.addView(image);

                // Every direction is prefixed with a comma and space, and substring(2) drops the
                // first prefix, e.g. N then SE builds , N, SE and shows N, SE.
                windDirections = windDirections + ", " + idealWind.getDirection();
                viewHolder.windDirectionTV.setText(windDirections.substring(2, windDirections.length()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // E.g. with limitItems on, 8 ranks give 5 rows and 3 ranks give 3.
        if (limitItems) {
            if (idealWindRanks.size() >= 5) {
                return 5;
            } else {
                return idealWindRanks.size();
            }
        } else {
            return idealWindRanks.size();
        }
    }

    /**
     * A zero-duration rotation with fillAfter leaves the image turned by the direction's angle
     * about its centre, with no visible animation.
     */
    private void rotateIdealWindImageView(ImageView image, IdealWindDirection.WindDirection direction) {

        RotateAnimation rotate = new RotateAnimation(0f, direction.getRotation(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        image.startAnimation(rotate);

    }

    /**
     * Matches only the eight upper-case compass codes exactly; any other string, including lower
     * case, returns null.
     */
    public IdealWindDirection.WindDirection getWindDirection(String direction) {

        IdealWindDirection.WindDirection windDirection = null;

        switch (direction) {
            case "N":

                windDirection = IdealWindDirection.WindDirection.n;

                break;

            case "NE":

                windDirection = IdealWindDirection.WindDirection.ne;

                break;

            case "E":

                windDirection = IdealWindDirection.WindDirection.e;

                break;

            case "SE":

                windDirection = IdealWindDirection.WindDirection.se;

                break;

            case "S":

                windDirection = IdealWindDirection.WindDirection.s;

                break;

            case "SW":

                windDirection = IdealWindDirection.WindDirection.sw;

                break;

            case "W":

                windDirection = IdealWindDirection.WindDirection.w;

                break;

            case "NW":

                windDirection = IdealWindDirection.WindDirection.nw;

                break;


        }

        return windDirection;
    }


    /**
     * Looks up the views of wind_rank_item once; the adapter writes rank data, listener and
     * styling into these fields on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mPinTitleTextView;
        public TextView mRatingTextView;
        public TextView mRankTextView;
        public TextView mNoWindTextView;
        public FrameLayout mIdealWindFrameLayout;
        public LinearLayout mRankDetailsLinearLayout;
        public IdealWindRank mRank;
        public RealmList<IdealWind> mIdealWindList;
        public RelativeLayout setIdealWindLayout;
        public RelativeLayout relativeLayoutCardBackground;
        public RelativeLayout cardBackgroundOutline;
        public TextView windDirectionTV;
        public LinearLayout llIdealWindDirection;
        public TextView objectId;
        public MaterialCardView cardviewWindRankItem;
        public RelativeLayout rl_card;
        public WindComparisonListener listener;
        public AppFontTextView windCastSubHead;


        public ViewHolder(View v) {
            super(v);
            mPinTitleTextView = v.findViewById(R.id.pin_title_text_view);
            mRatingTextView = v.findViewById(R.id.wind_rating_text_view);
            mNoWindTextView = v.findViewById(R.id.no_wind_text_view);
            mRankTextView = v.findViewById(R.id.rank_text_view);
            mIdealWindFrameLayout = v.findViewById(R.id.ideal_wind_frame_layout);

            windCastSubHead = v.findViewById(R.id.windcast_subhead);
            cardviewWindRankItem = v.findViewById(R.id.cardview_wind_rank_item);
            rl_card = v.findViewById(R.id.rl_card);

            mRankDetailsLinearLayout = v.findViewById(R.id.rank_details_linear_layout);
            relativeLayoutCardBackground = v.findViewById(R.id.relativeLayout_ideal_wind);
            setIdealWindLayout = v.findViewById(R.id.relativeLayout_set_ideal_wind_button);
            cardBackgroundOutline = v.findViewById(R.id.card_background);
            llIdealWindDirection = v.findViewById(R.id.ll_ideal_wind_direction);
            windDirectionTV = v.findViewById(R.id.wind_directions);
            objectId = (TextView) v.findViewById(R.id.object_id);

        }

    }

    /**
     * 66 and above is green, below 33 is red, anything between is yellow; e.g. 66 is green, 65.9
     * yellow, 32.9 red.
     */
    public void setBackgroundColor(double percent, WindRankAdapter.ViewHolder viewHolder) {
        if (percent >= 66) {
            viewHolder.mRankDetailsLinearLayout.setBackgroundColor(green);
            viewHolder.windCastSubHead.setTextColor(darkGreen);

        } else if (percent < 33) {
            viewHolder.mRankDetailsLinearLayout.setBackgroundColor(red);
            viewHolder.windCastSubHead.setTextColor(darkRed);

        } else {
            viewHolder.mRankDetailsLinearLayout.setBackgroundColor(yellow);
            viewHolder.windCastSubHead.setTextColor(darkYellow);

        }
    }

    /**
     * Parses the latitude and longitude strings of the rank at selected_position, so a selection
     * in range is needed; bearing 0 keeps the map north-up.
     */
    public CameraPosition getCurrentMarkerPosition() {
        return new CameraPosition.Builder()
                .target(new LatLng(
                        (Double.parseDouble(idealWindRanks.get(selected_position).getLatitude())),
                        (Double.parseDouble(idealWindRanks.get(selected_position).getLongitude()))))
                .bearing(0)
                .build();
    }

    /**
     * Wraps handleMarkerClick so map symbol taps take the same selection path as card taps.
     */
    public OnSymbolClickListener getOnSymbolClickListener() {
        return new OnSymbolClickListener() {
            @Override
            public void onAnnotationClick(Symbol symbol) {
                handleMarkerClick(symbol);
            }
        };
    }

    /**
     * Finds the location for the tapped symbol's id, then walks the ranks until one whose user pin
     * id equals that location's objectId parsed as an int.
     */
    public void handleMarkerClick(Symbol annotation) {
        try {
            currentLocation = annotationManager.getLocation(annotation.getId());


            // Resets the fragment's moved-map flag and starts its particle emitter, as a card tap
            // also does.
            if (baseMapFragment != null) {
                baseMapFragment.setDidMoveMap(false);
                baseMapFragment.createParticleEmitter();
            }

            for (int i = 0; currentLocation != null && i < idealWindRanks.size(); i++) {

                ViewHolder holder = i < viewHolderItems.size() ? viewHolderItems.get(i) : null;
                // On a match the selection moves and the loop stops; rows passed before the match
                // get the empty outline. If none match, selected_position keeps its previous
                // value.
                if (idealWindRanks.get(i).getUser_pin_id() == Integer.parseInt(currentLocation.getObjectId())) {
                    selected_position = i;

                    notifyDataSetChanged();
                    if (holder != null) {
                        holder.cardBackgroundOutline.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_outline_eight_dp));
                    }

                    break;
                }
                else if (holder != null) {
                    holder.cardBackgroundOutline.setBackground(ContextCompat.getDrawable(context, R.drawable.card_empty_outline));

                }

            }

            // The camera target uses the tapped location's coordinates, not those of the rank.
            if (currentLocation != null) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(
                                (Double.parseDouble(String.valueOf(currentLocation.getLatitude()))),
                                (currentLocation.getLongitude())))
                        .bearing(0)
                        .build();

                // objectId and the position reported to the listener both come from
                // selected_position after the scan.
                objectId = String.valueOf(idealWindRanks.get(selected_position).getUser_pin_id());


                if (listener != null) {
                    listener.onRankingSelected(cameraPosition);
                    listener.onRankingPositionSelected(selected_position);
                }
            }

        } catch (Exception e) {
            // A parse error or missing location skips the rest of the handler; it is only logged
            // at debug level.
            Log.d("MainActivity", "handleMarkerClick: " + e);
        }
    }


    /**
     * Switches to another hour of the same day and replaces the ranks; forecastDay must be set,
     * and the adapter is not notified here, so callers refresh it.
     */
    public void setForecastHour(int hour) {

        forecastHour = forecastDay.getHours().get(hour);
        idealWindRanks = forecastHour.getRanks();

    }

    public ForecastHour getForecastHour() {

        return forecastHour;
    }


    /**
     * Two passes: by name ignoring case, then by percent descending with null last.
     * Collections.sort is stable, so equal percents stay alphabetical, e.g. A 50, b null, C 80, D
     * 50 becomes C 80, A 50, D 50, b null.
     */
    public void sortIdealWindsByPercentage() {

        Collections.sort(idealWindRanks, (rank1, rank2) ->
                rank1.getName().compareToIgnoreCase(rank2.getName()));

        Collections.sort(idealWindRanks, (rank1, rank2) -> {
            if (rank1.getPercent() == null && rank2.getPercent() == null) {
                return 0;
            }
            if (rank1.getPercent() == null) {
                return 1;
            }
            if (rank2.getPercent() == null) {
                return -1;
            }
            // The arguments are swapped so the highest percent comes first.
            return Double.valueOf(rank2.getPercent()).compareTo(Double.valueOf(rank1.getPercent()));
        });
    }
}
