/*
 * Builds one map layer entry from an inflated layout: an image, a title, a favourite star, an info
 * button, a hidden settings view and a nested list of sublayers. The image can come from a bitmap,
 * a drawable resource, or a URL loaded by Glide. setSelected switches the item between an active
 * look (label shown, image tinted, sublayer list visible) and a plain look with all three undone.
 * Clicks are handled by listeners the caller attaches to the info, star and settings views.
 */
package com.obdatec.app.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public class MapLayerItemView extends RelativeLayout {
    public RoundedImageView mapImage;

    private View rootView;

    private int fillColor = Color.BLACK;
    private int strokeColor = Color.YELLOW;
    private int starColor = Color.WHITE;
    public ImageView starImage;
    private boolean isImage = true;
    private String title = "Map Layer Item Title Sample";
    private AppFontTextView activeTextView;
    private TextView titleTv;
    public ImageView infoButton;
    private View settings;
    private View star;
    private RecyclerView sublayerRecycler;
    private boolean selected;
    private Bitmap bitmapImage;
    private String urlImage;

    public RecyclerView getSublayerRecycler() {
        return sublayerRecycler;
    }

    public MapLayerItemView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MapLayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MapLayerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        rootView = LayoutInflater.from(context)
                .inflate(R.layout.view_map_layer_item_view, this, true);

        mapImage = rootView.findViewById(R.id.map_image);
        titleTv = rootView.findViewById(R.id.name);
        starImage = rootView.findViewById(R.id.star);
        infoButton = rootView.findViewById(R.id.info_button);
        settings = rootView.findViewById(R.id.settings);
        // Settings starts hidden, and no method in this class shows it; the active label stays
        // hidden until setSelected(true).
        settings.setVisibility(GONE);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MapLayerItemView, defStyle, 0);

        fillColor = a.getColor(R.styleable.MapLayerItemView_fillColor, fillColor);
        strokeColor = a.getColor(R.styleable.MapLayerItemView_strokeColor, strokeColor);
        starColor = a.getColor(R.styleable.MapLayerItemView_starColor, starColor);
        isImage = a.getBoolean(R.styleable.MapLayerItemView_isImage, true);
        // getString returns null when the attribute is absent, replacing the sample default. The
        // value is stored for getTitle, but only setTitle writes text into titleTv.
        title = a.getString(R.styleable.MapLayerItemView_title);

        activeTextView = rootView.findViewById(R.id.active_text_view);
        activeTextView.setVisibility(GONE);

        // Callers reach this list through getSublayerRecycler; its visibility is driven by
        // setSelected.
        sublayerRecycler = rootView.findViewById(R.id.sublayer_recycler_view);

        a.recycle();
    }

    public Bitmap getBitmapImage() {
        return bitmapImage;
    }

    public void setBitmapImage(Bitmap bitmapImage) {
        this.bitmapImage = bitmapImage;
        mapImage.setImageBitmap(this.bitmapImage);
        invalidate();
    }

    /**
     * Showing a fixed drawable also hides the star. Given the overload below, an int argument
     * picks this method and a boolean picks the flag setter.
     */
    public void setImage(int imageId) {
        starImage.setVisibility(GONE);
        mapImage.setImageResource(imageId);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

        // When selected, shows the active label, applies the colour-resource tint to the image and
        // shows the sublayers; when deselected, hides the label, clears the tint and hides the
        // list.
        if (this.selected == true) {
            activeTextView.setVisibility(VISIBLE);
            mapImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_alpha_50));
            sublayerRecycler.setVisibility(VISIBLE);
        } else {
            activeTextView.setVisibility(GONE);
            mapImage.clearColorFilter();
            sublayerRecycler.setVisibility(GONE);
        }
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public int getStarColor() {
        return starColor;
    }

    public void setStarColor(int starColor) {
        this.starColor = starColor;
        invalidate();
    }

    public boolean isImage() {
        return isImage;
    }

    /**
     * Only stores the flag and redraws; the displayed image does not change.
     */
    public void setImage(boolean image) {
        isImage = image;

        invalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        titleTv.setText(title);
        invalidate();
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;

        // Glide loads the image asynchronously. The placeholder drawable shows while loading, the
        // same drawable replaces a failed load, and the result is scaled with fitCenter into
        // mapImage.
        Glide.with(getContext())
                .load(urlImage)
                .error( R.drawable.map_layer_placeholder_image )
                .placeholder( R.drawable.map_layer_placeholder_image )
                .fitCenter()
                .into(mapImage);
    }

    public void setInfoButtonVisibility(int infoButtonVisibility) {
        infoButton.setVisibility(infoButtonVisibility);
    }

    /**
     * Only swaps the star drawable; the favourite state itself is not kept in this view.
     */
    public void setIsFavorite(boolean isFavorite) {

        if (isFavorite) {
            starImage.setImageResource(R.drawable.ic_star_filled);
        } else {
            starImage.setImageResource(R.drawable.ic_star_unfill);
        }
    }

    /**
     * Each listener setter replaces any earlier listener on its view, and the null check skips the
     * call when that view was not found in the layout.
     */
    public void setOnInfoClickListener(View.OnClickListener onInfoClickListener) {
        if (infoButton != null) {
            infoButton.setOnClickListener(onInfoClickListener);
        }
    }

    public void setOnStarClickListener(View.OnClickListener onStarClickListener) {
        if (starImage != null) {
            starImage.setOnClickListener(onStarClickListener);
        }
    }

    public void setOnSettingsClickListener(View.OnClickListener onSettingsClickListener) {
        if (settings != null) {
            settings.setOnClickListener(onSettingsClickListener);
        }
    }
}
