/*
 * Lists subscription features in a RecyclerView as rows that compare the basic, pro and elite
 * tiers. Each tier cell shows either a text or a check or cross icon. The adapter binds
 * FeatureAdapterModel entries from the caller's list. Tapping a row opens an AlertDialog with the
 * feature's title, description and an image loaded by Glide. setSelectedFeatureId stores one id
 * and rebinds every row, so the matching row gets a thick orange border and the rest a thin gray
 * one.
 */
package com.obdatec.app.subscription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.helpers.Display;

import java.util.ArrayList;

public class OptimizedSubscriptionFeatureAdapter extends RecyclerView.Adapter<OptimizedSubscriptionFeatureAdapter.FeatureViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself is kept, not a copy, so later changes to it appear after a notify
     * call; it must not be null, since getItemCount reads its size.
     */
    private ArrayList<FeatureAdapterModel> mFeatures;
    /**
     * Compared with each model's featureId while binding; null means no row is highlighted.
     */
    private String selectedFeatureId;

    /**
     * Holds one feature row; for each tier a non-null text takes the place of the icon, and a null
     * check with a null text hides both.
     */
    static class FeatureAdapterModel
    {
        private String title, description, imageUrl, featureId;
        /**
         * Boxed so that null can mean "no icon", apart from false (gray cross) and true (green
         * checkmark).
         */
        private Boolean proCheck, eliteCheck, basicCheck;
        private String proText, basicText, eliteText;
        private boolean isFavorite;

        public FeatureAdapterModel(String featureId, boolean isFavorite, String title, String description, String imageUrl, Boolean basicCheck, Boolean proCheck, Boolean eliteCheck, String basicText, String proText, String eliteText)
        {
            this.isFavorite = isFavorite;
            this.featureId = featureId;
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
            this.basicCheck = basicCheck;
            this.proCheck = proCheck;
            this.eliteCheck = eliteCheck;
            this.basicText = basicText;
            this.proText = proText;
            this.eliteText = eliteText;
        }
    }

    public OptimizedSubscriptionFeatureAdapter(Context mContext, ArrayList<FeatureAdapterModel> myDataset)
    {
        this.mContext = mContext;
        mFeatures = myDataset;
    }

    public void setSelectedFeatureId(String featureId) {
        this.selectedFeatureId = featureId;
        // Every row is rebound, since both the previously selected row and the new one need their
        // border redrawn.
        notifyDataSetChanged();
    }

    public class FeatureViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView proCheck, eliteCheck, basicCheck;
        public final TextView proText, eliteText, basicText, titleText, favoritesText;
        public final RelativeLayout favoritesHolder, featureHolder;
        private CardView featureCard;

        public FeatureViewHolder(View v)
        {
            super(v);
            proCheck = (ImageView) v.findViewById(R.id.row_feature_pro_icon);
            proText = (TextView) v.findViewById(R.id.row_feature_pro_text);
            eliteCheck = (ImageView) v.findViewById(R.id.row_feature_elite_icon);
            eliteText = (TextView) v.findViewById(R.id.row_feature_elite_text);
            basicCheck = (ImageView) v.findViewById(R.id.row_feature_basic_icon);
            basicText = (TextView) v.findViewById(R.id.row_feature_basic_text);
            titleText = (TextView) v.findViewById(R.id.row_feature_title);
            favoritesText = (TextView) v.findViewById(R.id.row_feature_favorite_text);
            favoritesHolder = (RelativeLayout) v.findViewById(R.id.row_feature_favorite);
            featureHolder = (RelativeLayout) v.findViewById(R.id.row_feature_holder);
            featureCard = (CardView) v.findViewById(R.id.row_feature_card_holder);
            // Marks the holder as not recyclable, so RecyclerView will not hand it back for
            // another position and creates fresh holders instead.
            setIsRecyclable(false);
        }
    }

    @Override
    public OptimizedSubscriptionFeatureAdapter.FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_optimized_feature, parent, false);
        // The root of row_optimized_feature must be a RelativeLayout, or this cast throws
        // ClassCastException.
        return new FeatureViewHolder((RelativeLayout) v);
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position)
    {
        FeatureAdapterModel model = mFeatures.get(position);
        holder.titleText.setText(model.title);
        holder.favoritesHolder.setVisibility(model.isFavorite? View.VISIBLE : View.GONE);
        // A tier icon shows only when its check is set and it has no text; for example,
        // proCheck=false with proText=null gives a visible gray cross, while a non-null proText
        // hides the icon and shows the text instead.
        holder.proCheck.setVisibility(model.proCheck != null && model.proText == null? View.VISIBLE : View.GONE);
        holder.eliteCheck.setVisibility(model.eliteCheck != null && model.eliteText == null? View.VISIBLE : View.GONE);
        holder.basicCheck.setVisibility(model.basicCheck != null && model.basicText == null? View.VISIBLE : View.GONE);

        // Null and false both pick the cross drawable and the gray500 tint; only true gives the
        // checkmark in green_check, and SRC_IN paints the color over the drawable's opaque pixels.
        holder.proCheck.setImageResource(model.proCheck != null && model.proCheck == true? R.drawable.icon_checkmark : R.drawable.ic_close_inverse);
        holder.proCheck.setColorFilter(ContextCompat.getColor(mContext, model.proCheck != null && model.proCheck == true ? R.color.green_check : R.color.gray500), android.graphics.PorterDuff.Mode.SRC_IN);
        holder.eliteCheck.setImageResource(model.eliteCheck != null && model.eliteCheck == true? R.drawable.icon_checkmark : R.drawable.ic_close_inverse);
        holder.eliteCheck.setColorFilter(ContextCompat.getColor(mContext, model.eliteCheck != null && model.eliteCheck == true  ? R.color.green_check : R.color.gray500), android.graphics.PorterDuff.Mode.SRC_IN);
        holder.basicCheck.setImageResource(model.basicCheck != null && model.basicCheck == true? R.drawable.icon_checkmark : R.drawable.ic_close_inverse);
        holder.basicCheck.setColorFilter(ContextCompat.getColor(mContext, model.basicCheck != null && model.basicCheck == true   ? R.color.green_check : R.color.gray500), android.graphics.PorterDuff.Mode.SRC_IN);
        holder.proText.setVisibility(model.proText != null ? View.VISIBLE : View.GONE);
        holder.eliteText.setVisibility(model.eliteText != null ? View.VISIBLE : View.GONE);
        holder.basicText.setVisibility(model.basicText != null ? View.VISIBLE : View.GONE);
        // setText also runs on hidden views; a null text leaves them empty.
        holder.eliteText.setText(model.eliteText);
        holder.proText.setText(model.proText);
        holder.basicText.setText(model.basicText);
        // The listener captures this position's model, so a tap opens the dialog for the row as it
        // is bound now.
        holder.featureHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog(model);
            }
        });

        // A new background is built on every bind with 4 dp corners and a white fill; the selected
        // row gets a 3 dp orange stroke and the others a 1 dp gray stroke, with the dp values
        // passed through Display.convertDptoPx because GradientDrawable takes pixels.
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setCornerRadius(Display.convertDptoPx(4));
        shapeDrawable.setColor(Color.WHITE);
        // equals is called on selectedFeatureId, so a model with a null featureId never matches
        // and never throws.
        if (selectedFeatureId != null && selectedFeatureId.equals(model.featureId)) {
            shapeDrawable.setStroke(Display.convertDptoPx(3), ContextCompat.getColor(mContext, R.color.orange_alternative) );
        } else {
            shapeDrawable.setStroke(Display.convertDptoPx(1), ContextCompat.getColor(mContext, R.color.gray) );
        }
        holder.featureCard.setBackground(shapeDrawable);
    }

    /**
     * Inflates a fresh feature_item_selection view with no parent on each tap, fills in the title
     * and description, and lets Glide load imageUrl scaled with fitCenter.
     */
    private void showInfoDialog(FeatureAdapterModel featureModel)
    {
        View dialogView = View.inflate(mContext, R.layout.feature_item_selection, null);
        TextView title = dialogView.findViewById(R.id.textview_feature);
        TextView description = dialogView.findViewById(R.id.textview_feature_description);
        ImageView image = dialogView.findViewById(R.id.imageview_feature_item);
        Button close = dialogView.findViewById(R.id.feature_btn_close);

        title.setText(featureModel.title);
        description.setText(featureModel.description);

        Glide.with(mContext).load(featureModel.imageUrl).fitCenter().into(image);

        // The view is set before show; the close listener is attached afterward and only dismisses
        // this dialog, which the anonymous class can capture because the local is never
        // reassigned.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setView(dialogView);
        alertDialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFeatures.size();
    }
}
