/*
 * Shows the gear row of the log being built. On creation it requests the user's gear backpack, and
 * on success it fills a horizontal list of gear tiles and swaps the "add gear" prompt for the
 * "gear used" label. A failed request sets a flag, and the next bind retries. Each tile shows the
 * gear image and a check box that is visible when that gear is already in the shared constructed
 * log. In log-create mode a tap adds the gear to that log or removes it, otherwise the tap goes to
 * the thumbnail click handler.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.GearDetail;
import com.obdatec.app.log.create.sConstructedLog;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearResponse;

import java.util.ArrayList;
import java.util.List;

public class GearDetailViewHolder extends DetailViewHolder {
    /**
     * The success callback hands this to the tile adapter, so the tiles get whatever the latest
     * bind stored by the time the response arrives, or null if no bind has happened yet.
     */
    private OnDetailListener onDetailListener;
    private GearTileViewHolderAdapter gearAdapter;
    private final Context context;
    private final RecyclerView gearList;
    /**
     * Every successful response is appended here and nothing clears it, so a retry after a failure
     * adds to the same list.
     */
    private final List<Gear> gear = new ArrayList<>();
    private TextView gearUsedTextView;
    private TextView addGearToBagTextView;
    private final GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;
    /**
     * Set by the failure callback and cleared by bind just before it asks for the backpack again.
     */
    private boolean gearRequestFailed = false;

    GearDetailViewHolder(View itemView, GearFeaturedViewHolder.ThumbnailClickHandler clickHandler) {
        super(itemView);
        context = itemView.getContext();
        // The request starts at creation rather than at bind, so each holder asks once unless a
        // request fails.
        getUserOwnedGear();
        this.clickHandler = clickHandler;

        View gearView = itemView.findViewById(R.id.gear_layout);
        gearView.setFocusable(false);
        View logGearList = itemView.findViewById(R.id.gear_used);
        LinearLayout header = gearView.findViewById(R.id.gear_header);
        header.setVisibility(View.VISIBLE);
        ImageView detailIconImage = (ImageView) gearView.findViewById(R.id.detail_icon_image);
        detailIconImage.setImageDrawable(DrawableTinter.tintDrawable(context, R.drawable.gear_icon,R.color.light_text));
        gearUsedTextView = itemView.findViewById(R.id.gear_used_text_view);
        // Initial state is label hidden, prompt shown and list gone; only a non-empty response
        // reverses these three.
        gearUsedTextView.setVisibility(View.INVISIBLE);
        addGearToBagTextView = gearView.findViewById(R.id.add_gear_text_view);
        addGearToBagTextView.setVisibility(View.VISIBLE);

        gearList = itemView.findViewById(R.id.log_gear);
        gearList.setVisibility(View.GONE);
    }

    @Override
    public void bind(Detail detail, final OnDetailListener listener) {
        super.bind(detail, listener);
        GearDetail gearDetail = (GearDetail)detail;
        this.onDetailListener = listener;
        if (gearRequestFailed) {
            gearRequestFailed = false;
            // Retry after a failure; the flag is cleared first so one bind makes at most one new
            // request.
            getUserOwnedGear();
        }
        // The prompt stays clickable even after gear loads, but it is then GONE.
        addGearToBagTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.addGearItem();
            }
        });
    }

    private void getUserOwnedGear() {
        new GearAPI().getGearBackpack(UserDefaultsController.getUserId(), 0, getGearBackpackCallback());
    }

    private SMTAPI.APICallback<GearResponse> getGearBackpackCallback() {
        return new SMTAPI.APICallback<GearResponse>() {
            @Override
            public void onSuccess(GearResponse gearResponse) {
                // Appends to the shared list that the tile adapter reads, rather than replacing
                // it.
                gear.addAll(gearResponse.getGear());

                // Each success builds a new adapter. The two true flags allow clearing and put the
                // tiles in log-create mode, so taps edit the constructed log instead of calling
                // clickHandler.
                gearAdapter = new GearTileViewHolderAdapter(gear, true, clickHandler, true, context);
                gearList.setAdapter(gearAdapter);
                gearList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                gearAdapter.setListener(onDetailListener);

                // Emptiness is judged on this response alone, not on the accumulated list; an
                // empty backpack leaves the prompt showing and the list hidden.
                boolean isGearEmpty = (gearResponse.getGear().size() == 0);
                if (!isGearEmpty) {
                    gearList.setVisibility(View.VISIBLE);
                    addGearToBagTextView.setVisibility(View.GONE);
                    gearUsedTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The next bind asks for the backpack again.
                gearRequestFailed = true;
            }
        };
    }

    /**
     * Adapts a list of Gear to horizontal tiles. The list is held by reference, so items added to
     * it by the outer holder show once the adapter is notified or replaced.
     */
    public static class GearTileViewHolderAdapter extends RecyclerView.Adapter<GearTileViewHolder> {
        private final List<Gear> gear;
        private final boolean canClear;
        private final Context context;
        private boolean logCreate;
        private OnDetailListener listener;
        private View gearView;
        private GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;
        ImageView image;

        public GearTileViewHolderAdapter(List<Gear> gear, boolean canClearGear, GearFeaturedViewHolder.ThumbnailClickHandler clickHandler, boolean logCreate, Context context) {
            this.clickHandler = clickHandler;
            this.context = context;
            this.canClear = canClearGear;
            this.gear = gear;
            this.logCreate = logCreate;
        }

        @Override
        public GearTileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final Context context = parent.getContext();
            // gearView and image keep only the most recently inflated tile; each tile holder keeps
            // its own view.
            gearView = LayoutInflater.from(context).inflate(R.layout.gear_tile, parent, false);
            image = gearView.findViewById(R.id.gear_image);
            return new GearTileViewHolder(context, gearView, logCreate, clickHandler);
        }

        @Override
        public void onBindViewHolder(final GearTileViewHolder viewHolder, final int position) {
            // The gear is set before loadImage, which needs it for the image URL and for the
            // included check.
            viewHolder.gear = gear.get(position);
            viewHolder.loadImage();
        }

        @Override
        public void onViewRecycled(GearTileViewHolder holder) {
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return gear.size();
        }

        public void setListener(OnDetailListener listener) {
            this.listener = listener;
        }
    }

    private static class GearTileViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        public Gear gear;
        private View view;
        private GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;
        public CheckBox includeCheckBox;
        /**
         * Whether the bound gear is in the constructed log: set from the log on bind, then flipped
         * by each tap.
         */
        public boolean included = false;
        private boolean logCreate;

        GearTileViewHolder(Context context, View itemView, boolean logCreate, GearFeaturedViewHolder.ThumbnailClickHandler clickHandler) {
            super(itemView);
            this.context = context;
            this.view = itemView;
            includeCheckBox = itemView.findViewById(R.id.include_check_box);
            this.logCreate = logCreate;
            this.clickHandler = clickHandler;
        }

        public void loadImage() {
            // Glide loads the gear image by URL into this tile's image view, and Glide replaces
            // any earlier request on the same view.
            Glide.with(this.context).load(gear.getImageUrl()).into((ImageView)this.view.findViewById(R.id.gear_image));
            setLayoutOnClickListener();

            // Included state is reread from the singleton constructed log on every bind, so a
            // recycled tile shows the state of its new gear; contains relies on Gear's equals.
            List<Gear> includedGear = sConstructedLog.getConstructedLog().getGearDetail().getGear();
            included = includedGear.contains(gear);
            if(included) {
                this.includeCheckBox.setVisibility(View.VISIBLE);
            } else {
                this.includeCheckBox.setVisibility(View.INVISIBLE);
            }
        }

        public void setLayoutOnClickListener() {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (logCreate) {
                        if(gear != null) {
                            // Each tap flips the local flag, the check box and the log's gear list
                            // together, keeping the three in step.
                            if (included) {
                                included = false;
                                view.findViewById(R.id.include_check_box).setVisibility(View.INVISIBLE);
                                // Removes straight from the detail's gear list, while adding goes
                                // through addGear on the log.
                                sConstructedLog.getConstructedLog().getGearDetail().getGear().remove(gear);
                            } else {
                                included = true;
                                view.findViewById(R.id.include_check_box).setVisibility(View.VISIBLE);
                                sConstructedLog.getConstructedLog().addGear(gear);
                            }
                        }
                    } else {
                        // Outside log-create mode the tap hands the gear to the handler without
                        // the null check above.
                        clickHandler.onClick(gear);
                    }
                }
            });
        }
    }
}
