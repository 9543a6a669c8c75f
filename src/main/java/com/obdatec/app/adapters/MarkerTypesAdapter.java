/*
 * Shows ten fixed marker-type labels as selectable cards, with at most one card highlighted. A
 * first tap on a card highlights it and records it in previousSelected. Tapping that same card
 * again clears the highlight and, when NetworkConnection.isConnected reports true, appends the pin
 * types of every held category to pinTypes. The private helpers build a pin-type list for a card
 * position, either by category id or by filtering pinTypes against fixed id sets, and store it in
 * selectedPinTypes. Which constructor is used decides whether pinTypes or pinTypeCategories starts
 * out filled.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.get.PinTypeCategory;
import com.obdatec.app.map.MapFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarkerTypesAdapter extends RecyclerView.Adapter<MarkerTypesAdapter.ViewHolder> {

    private Context context;
    private MapFragment mapFragment;
    /**
     * Row labels. Their order defines the position index that the click logic and both id mappings
     * use, and their count sets the item count.
     */
    private List<String> mMarkerTypes = Arrays.asList("Blinds & Stands", "Waypoints", "Food & Plants",
            "Land Management", "Animal signs", "Tracking",
            "Property", "Water", "Transport", "Species");

    private ArrayList<PinType> pinTypes = new ArrayList<>();
    /**
     * Last list built by setMarkerTypes or setOfflineMarkerTypes; it stays null until one of them
     * hits a case.
     */
    private ArrayList<PinType> selectedPinTypes;
    private ArrayList<PinTypeCategory> pinTypeCategories = new ArrayList<>();
    private ImageView currentSelected;
    private int selectedPosition = -1; // no default selection
    /**
     * Starts at -2, so the first tap on any row counts as new.
     */
    private int previousSelected = -2;

    public MarkerTypesAdapter() {
    }

    /**
     * pinTypes holds the caller's list itself, so later appends land in that list;
     * pinTypeCategories stays empty.
     */
    public MarkerTypesAdapter(Context context, ArrayList<PinType> pinTypes, MapFragment mapFragment) {
        this.context = context;
        this.mapFragment = mapFragment;
        this.pinTypes = pinTypes;
    }

    /**
     * pinTypes starts as a new empty list, which addPinTypes fills from these categories.
     */
    public MarkerTypesAdapter(Context context, MapFragment mapFragment, ArrayList<PinTypeCategory> pinTypeCategories) {
        this.context = context;
        this.mapFragment = mapFragment;
        this.pinTypeCategories = pinTypeCategories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marker_tab_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.markerType.setText(mMarkerTypes.get(position));
        // Both branches set the visibility because a recycled holder keeps the state of the last
        // row it showed.
        if (selectedPosition == position) {
            holder.selectedBg.setVisibility(View.VISIBLE);
        } else {
            holder.selectedBg.setVisibility(View.GONE);
        }
        // The lambda keeps the position from this bind. notifyDataSetChanged rebinds every row
        // after each tap, so the listeners stay current.
        holder.markerTypeCardView.setOnClickListener(v -> {
            selectedPosition = position;
            // position is never negative, so this branch runs only when the card tapped is the one
            // in previousSelected. Example: tap row 3 (previousSelected goes from -2 to 3 and row
            // 3 is highlighted), then tap row 3 again (pin types are added if connected, both
            // indexes reset, and nothing is highlighted).
            if (!(position > -1 && (position != previousSelected))) {
                if (NetworkConnection.isConnected(context)) {
                    addPinTypes(pinTypeCategories);
                }

                selectedPosition = -1;
                previousSelected = -2;
            } else {
                previousSelected = position;
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mMarkerTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView markerType;
        ImageView selectedBg;
        CardView markerTypeCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            markerType = (TextView) itemView.findViewById(R.id.marker_type_textview);
            selectedBg = (ImageView) itemView.findViewById(R.id.marker_type_imageview_selected);
            markerTypeCardView = (CardView) itemView.findViewById(R.id.marker_type_cardview);
        }
    }

    /**
     * Online mapping where the category id is position + 1, so position 4 picks category 5.0. A
     * position outside 0..9 leaves selectedPinTypes unchanged and returns it.
     */
    private ArrayList<PinType> setMarkerTypes(int cardViewPosition) {
        switch (cardViewPosition) {
            case 0:
                // A lone Double argument resolves to the single-id category overload, because Java
                // prefers a match that needs no varargs.
                selectedPinTypes = includedMarkers(1.0);

                break;
            case 1:
                selectedPinTypes = includedMarkers(2.0);

                break;
            case 2:
                selectedPinTypes = includedMarkers(3.0);

                break;
            case 3:
                selectedPinTypes = includedMarkers(4.0);

                break;
            case 4:
                selectedPinTypes = includedMarkers(5.0);

                break;
            case 5:
                selectedPinTypes = includedMarkers(6.0);

                break;
            case 6:
                selectedPinTypes = includedMarkers(7.0);

                break;
            case 7:
                selectedPinTypes = includedMarkers(8.0);

                break;
            case 8:
                selectedPinTypes = includedMarkers(9.0);

                break;
            case 9:
                selectedPinTypes = includedMarkers(10.0);

                break;

            default:
        }
        return selectedPinTypes;
    }

    /**
     * Offline mapping from card position to fixed sets of user pin type ids. Position 10 passes no
     * ids and yields an empty list, and any other unlisted position returns selectedPinTypes
     * unchanged.
     */
    private ArrayList<PinType> setOfflineMarkerTypes(int cardViewPosition) {
        switch (cardViewPosition) {
            case 0:
                selectedPinTypes = includedMarkers(2.0, 3.0, 4.0, 5.0, 39.0, 40.0, 9.0);

                break;
            case 1:
                // The explicit array forces the varargs id filter; includedMarkers(1.0) on its own
                // would pick the category overload.
                selectedPinTypes = includedMarkers(new Double[]{1.0});

                break;
            case 2:
                selectedPinTypes = includedMarkers(6.0, 76.0, 42.0, 43.0, 44.0, 41.0, 33.0, 34.0);

                break;
            case 3:
                selectedPinTypes = includedMarkers(13.0, 45.0, 46.0, 8.0);

                break;
            case 4:
                selectedPinTypes = includedMarkers(37.0, 38.0, 47.0, 48.0, 49.0, 50.0, 30.0, 27.0,
                        28.0, 29.0, 24.0, 31.0);

                break;
            case 5:
                selectedPinTypes = includedMarkers(32.0, 51.0, 52.0);

                break;
            case 6:
                selectedPinTypes = includedMarkers(10.0, 11.0, 26.0, 53.0, 54.0, 55.0, 56.0);

                break;
            case 7:
                selectedPinTypes = includedMarkers(7.0, 57.0, 58.0, 59.0);

                break;
            case 8:
                selectedPinTypes = includedMarkers(60.0, 61.0, 62.0, 63.0);

                break;
            case 9:
                selectedPinTypes = includedMarkers(35.0, 36.0, 64.0, 65.0, 66.0, 67.0,
                        68.0, 69.0, 70.0, 71.0, 72.0, 73.0, 74.0, 75.0);

                break;
            case 10:
                selectedPinTypes = includedMarkers();

                break;

            default:
        }
        return selectedPinTypes;
    }

    // Used in Offline Mode
    private ArrayList<PinType> includedMarkers(Double... ids) {
        // Results follow the order of ids first, then the order of pinTypes. A pin type is added
        // once for each id it matches, and passing no ids gives an empty list. The == compares the
        // unboxed doubles numerically.
        ArrayList<PinType> list = new ArrayList<>();

        for (double id : ids) {
            for (PinType pinType : pinTypes) {
                if (id == Double.valueOf(pinType.getUserPinTypeID())) {
                    list.add(pinType);
                }
            }
        }

        return list;
    }

    // Used in Online Mode
    private ArrayList<PinType> includedMarkers(Double pinTypeCategoryId) {
        // Returns what getPinTypes yields for the first category whose id equals the argument
        // under Double.equals. With no match, it returns a new empty list.
        ArrayList<PinType> list = new ArrayList<>();

        for (int i = 0; i < pinTypeCategories.size(); i++) {
            if (pinTypeCategoryId.equals(pinTypeCategories.get(i).getPinTypeCategoryId())) {
                list = pinTypeCategories.get(i).getPinTypes();
                break;
            }
        }

        return list;
    }

    /**
     * Filters pinTypes by one id and keeps their order. Double.equals matches only a Double of the
     * same value.
     */
    private ArrayList<PinType> includedOfflineMarkers(Double pinTypeCategoryId) {
        ArrayList<PinType> list = new ArrayList<>();

        for (int i = 0; i < pinTypes.size(); i++) {
            if (pinTypeCategoryId.equals(Double.valueOf(pinTypes.get(i).getUserPinTypeID()))) {
                list.add(pinTypes.get(i));
            }
        }

        return list;
    }

    /**
     * Appends to pinTypes without clearing it first; a null argument adds nothing.
     */
    private void addPinTypes(ArrayList<PinTypeCategory> pinTypeCategories) {
        if (pinTypeCategories != null) {
            for (int i = 0; i < pinTypeCategories.size(); i++) {
                pinTypes.addAll(pinTypeCategories.get(i).getPinTypes());
            }
        }
    }
}
