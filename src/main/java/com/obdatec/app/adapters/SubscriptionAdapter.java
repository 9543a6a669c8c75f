/*
 * Lists subscription features and marks each one as included or not for the chosen tier: pro,
 * novice, or free when neither flag is set. The two setters keep pro and novice exclusive and
 * rebind all rows. setIsProSelected must be called before the first bind, because isProSelected
 * starts null and is unboxed in onBindViewHolder. Tapping a feature opens a bottom sheet for the
 * wind-report feature, or an alert dialog with that feature's title, description and image.
 * getItemPosition finds a feature by slug, and its result can go into subscriptionFeaturePosition
 * to outline that row.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdatec.app.R;
import com.obdatec.rest.response.pro.Feature;
import com.obdatec.rest.response.pro.SubscriptionResponse;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {
    private Context context;

    public SubscriptionResponse subscriptionResponse;
    private Boolean isProSelected;
    private Boolean isNoviceSelected = false;
    /**
     * Index of the row drawn with an outline; -1 matches no row.
     */
    public Integer subscriptionFeaturePosition = -1;

    public SubscriptionAdapter(Context context, SubscriptionResponse subscriptionResponse) {
        this.context = context;
        this.subscriptionResponse = subscriptionResponse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // equals boxes position to an Integer, so the comparison is by value. For example, a field
        // value of 2 outlines only row 2.
        if (subscriptionFeaturePosition.equals(position)) {
            holder.featureOutlineImageview.setVisibility(View.VISIBLE);
        } else {
            holder.featureOutlineImageview.setVisibility(View.GONE);
        }

        holder.featureDesc.setText(subscriptionResponse.getFeatures().get(position).getTitle());

        // Pro is checked first, so pro would win if both flags were true; the setters keep that
        // from happening.
        if (isProSelected) {

            // Pro is selected
            if (subscriptionResponse.getFeatures().get(position).getIs_pro()) {

                // Show the green checkmark
                if (!subscriptionResponse.getFeatures().get(position).getApp_feature_slug().equals("ideal-wind-report")) {
                    holder.imageviewFeature.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkmark_green));
                    holder.featureDesc.setAlpha(1f);
                } else {
                    // The feature with the ideal-wind-report slug is marked excluded under pro
                    // even when its is_pro flag is true. The slug is compared with equals, so it
                    // must be non-null.
                    holder.imageviewFeature.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_x_red));
                    holder.featureDesc.setAlpha(.2f);
                }
            } else {

                // Show the red X
                holder.imageviewFeature.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_x_red));
                holder.featureDesc.setAlpha(.2f);
            }
        } else if (isNoviceSelected) {

            // Novice is selected
            if (subscriptionResponse.getFeatures().get(position).getIs_novice() != null && subscriptionResponse.getFeatures().get(position).getIs_novice()) {

                // Show the green checkmark
                holder.imageviewFeature.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkmark_green));
                holder.featureDesc.setAlpha(1f);
            } else {

                // Show the red X
                holder.imageviewFeature.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_x_red));
                // A null is_novice flag also ends up here, so it counts as not included.
                holder.featureDesc.setAlpha(.2f);
            }
        } else {

            // Free is selected, show the green checkmark
            holder.imageviewFeature.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkmark_green));
            holder.featureDesc.setAlpha(1f);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feature is looked up again at tap time from the position captured at bind.
                Feature feature = subscriptionResponse.getFeatures().get(position);

                if (feature.isIdealWindReport()) {
                    showInfoDialog();
                } else {
                    showInfoDialog(feature);
                }
            }
        });

    }

    /**
     * The close button dismisses the sheet, as the feature dialog below does.
     */
    private void showInfoDialog() {
        // The sheet is filled and shown before its back button is looked up. findViewById on the
        // dialog searches the content set just above.
        final BottomSheetDialog mBottomSheetDialogPinGroup = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        mBottomSheetDialogPinGroup.setContentView(LayoutInflater.from(context).inflate(R.layout.ideal_wind_report_layout, null));
        mBottomSheetDialogPinGroup.show();

        View closeImageButton = mBottomSheetDialogPinGroup.findViewById(R.id.back_button);
        closeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialogPinGroup.dismiss();
            }
        });
    }

    private void showInfoDialog(Feature featureModel) {
        // The layout is inflated with no parent and filled in before the dialog is created, so
        // every view exists when setView attaches it.
        View mView = View.inflate(context, R.layout.feature_item_selection, null);
        TextView textViewFeatureTitle = (TextView) mView.findViewById(R.id.textview_feature);
        TextView textViewFeatureDescription = (TextView) mView.findViewById(R.id.textview_feature_description);
        ImageView imageViewFeatureImage = (ImageView) mView.findViewById(R.id.imageview_feature_item);
        Button btnClose = (Button) mView.findViewById(R.id.feature_btn_close);

        textViewFeatureTitle.setText(featureModel.getTitle());
        textViewFeatureDescription.setText(featureModel.getDescription());

        Glide.with(context).load(featureModel.getImage_url())
                .fitCenter()
                .into(imageViewFeatureImage);

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        alertDialog.setView(mView);
        alertDialog.show();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the feature list, read fresh on each call.
        return subscriptionResponse.getFeatures().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView featureDesc;
        ImageView imageviewFeature;
        CardView cardView;
        ImageView featureOutlineImageview;

        public ViewHolder(View itemView) {
            super(itemView);

            featureDesc = (TextView) itemView.findViewById(R.id.tv_feature);
            imageviewFeature = (ImageView) itemView.findViewById(R.id.imageview_feature_included);
            cardView = (CardView) itemView.findViewById(R.id.card_item);
            featureOutlineImageview = (ImageView) itemView.findViewById(R.id.feature_outline_imageview);
        }
    }

    /**
     * Passing true clears novice, while passing false only clears pro, so both false selects the
     * free tier. Every call rebinds all rows.
     */
    public void setIsProSelected(Boolean isProSelected) {
        if (isProSelected) {
            isNoviceSelected = false;
        }

        this.isProSelected = isProSelected;
        notifyDataSetChanged();
    }

    /**
     * Mirror of setIsProSelected: true clears pro, and false leaves pro as it was.
     */
    public void setIsNoviceSelected(Boolean isNoviceSelected) {
        if (isNoviceSelected) {
            isProSelected = false;
        }

        this.isNoviceSelected = isNoviceSelected;
        notifyDataSetChanged();
    }

    /**
     * Scans for the first feature whose slug equals the argument and returns its index. It returns
     * -1 when none matches, the same value subscriptionFeaturePosition uses for no outline. Every
     * slug checked must be non-null.
     */
    public Integer getItemPosition(String subscriptionFeature) {
        for (int i = 0; i < subscriptionResponse.getFeatures().size(); i++) {
            if (subscriptionResponse.getFeatures().get(i).getApp_feature_slug().equals(subscriptionFeature)) {
                return i;
            }
        }

        return -1;
    }
}
