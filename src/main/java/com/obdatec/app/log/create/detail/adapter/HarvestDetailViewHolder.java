/*
 * Draws the harvest row of the log-creation list. When the HarvestDetail is not a valid entry, it
 * shows the "add harvest" prompt with the default tinted icon and hides the counts and the remove
 * button. Otherwise it shows the species name, loads the species icon with the default as
 * placeholder, and fills the harvested and seen counts, with the seen count text visible only in
 * the hunting build. The remove button opens a confirmation dialog whose positive action asks the
 * listener to remove the harvest detail at this holder's position.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.log.create.IconRemoveDrawable;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.HarvestDetail;
import com.obdatec.app.models.Species;
import com.obdatec.foundation.ObdaTecApplication;

public class HarvestDetailViewHolder extends DetailViewHolder {

    private final Context context;
    private final TextView detailTitleText;
    private final ImageView detailIconImage;
    private final ImageButton detailActionIcon;
    private final TextView harvestTitle;
    final TextView seenTitle;
    private final TextView harvestedCountText;
    private final TextView seenCountText;
    private final View view;
    /**
     * Tinted once per holder and reused both as the empty-state icon and as the placeholder while
     * a species icon loads.
     */
    private final Drawable defaultHarvestDrawable;
    /**
     * Stored on each bind; the delete dialog reads it only when the user confirms.
     */
    private OnDetailListener listener;

    public HarvestDetailViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        itemView.setFocusable(false);
        this.context = itemView.getContext();
        detailTitleText = (TextView) itemView.findViewById(R.id.detail_title_text);
        detailIconImage = (ImageView) itemView.findViewById(R.id.detail_icon_image);
        detailActionIcon = (ImageButton) itemView.findViewById(R.id.detail_action_icon_image);
        View harvestCountLayout = itemView.findViewById(R.id.harvest_count_layout);
        View seenCountLayout = itemView.findViewById(R.id.seen_count_layout);
        harvestTitle = (TextView) harvestCountLayout.findViewById(R.id.count_title);
        seenTitle = (TextView) seenCountLayout.findViewById(R.id.count_title);
        // Both count layouts share child ids, so titles and texts are looked up inside each layout
        // and the titles are set once here.
        harvestTitle.setText(R.string.count_title_harvest);
        seenTitle.setText(R.string.count_title_saw);
        harvestedCountText = (TextView) harvestCountLayout.findViewById(R.id.count_text);
        seenCountText = (TextView) seenCountLayout.findViewById(R.id.count_text);
        defaultHarvestDrawable = DrawableTinter.tintDrawable(this.context, R.drawable.icon_harvest, R.color.light_text);
    }

    @Override
    public void bind(final Detail detail, final OnDetailListener listener) {
        super.bind(detail, listener);
        this.listener = listener;
        HarvestDetail harvestDetail = (HarvestDetail)detail;
        Species species = harvestDetail.getSpecies();

        // isValidEntry decides between the two states; species is used only in the valid branch.
        if(!harvestDetail.isValidEntry()) {
            hideCountViews();
            detailTitleText.setText(R.string.log_create_add_harvest);
            putEmptyStateTextColor(detailTitleText);
            // Clearing Glide first cancels any species icon load from an earlier bind, so it
            // cannot overwrite the default drawable when it completes.
            Glide.with(this.context).clear(detailIconImage);
            detailIconImage.setImageDrawable(defaultHarvestDrawable);
            // The row click is set to a no-op in both states, replacing any listener from a
            // previous bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            showCountViews(harvestDetail);
            detailTitleText.setText(species.getName());
            putFilledStateTextColor(detailTitleText);
            Glide.with(this.context).load(species.getIconUrl())
                .placeholder(defaultHarvestDrawable)
                .into(detailIconImage);
            // The remove listener is set only for a valid entry; in the other state the icon is
            // made invisible.
            detailActionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleDeleteDialog();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    private void showCountViews(HarvestDetail harvestDetail) {
        boolean isHuntingBuild = ObdaTecApplication.isHunting();
        seenCountText.setVisibility(isHuntingBuild ? View.VISIBLE : View.INVISIBLE);
        // A new remove drawable is created on each bind of a valid entry.
        detailActionIcon.setImageDrawable(new IconRemoveDrawable(context));
        detailActionIcon.setVisibility(View.VISIBLE);
        seenTitle.setVisibility(View.VISIBLE);
        harvestTitle.setVisibility(View.VISIBLE);
        harvestedCountText.setVisibility(View.VISIBLE);
        // Counts are shown as plain decimal text, for example 3 harvested and 12 seen become "3"
        // and "12"; the seen text is filled even when it is hidden.
        seenCountText.setText(String.valueOf(harvestDetail.getSeen()));
        harvestedCountText.setText(String.valueOf(harvestDetail.getHarvested()));
    }

    private void hideCountViews() {
        seenTitle.setVisibility(View.INVISIBLE);
        harvestTitle.setVisibility(View.INVISIBLE);
        seenCountText.setVisibility(View.INVISIBLE);
        harvestedCountText.setVisibility(View.INVISIBLE);
        detailActionIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * The dialog title takes the species name from the title text that bind set.
     */
    private void handleDeleteDialog() {
        new MaterialDialog.Builder(context)
            .typeface(AppFont.get(), AppFont.get())
            .title(context.getString(R.string.confirm_delete_harvest, detailTitleText.getText().toString()))
            .titleColor(ContextCompat.getColor(context, R.color.dark_text))
            .positiveText(R.string.delete)
            .negativeText(R.string.cancel)
            .positiveColor(ContextCompat.getColor(context, R.color.primary))
            .negativeColor(ContextCompat.getColor(context, R.color.primary))
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // The position is read when the user confirms, so it reflects any moves that
                    // happened while the dialog was open.
                    listener.removeHarvestDetail(getAdapterPosition());
                }
            }).show();
    }
}
