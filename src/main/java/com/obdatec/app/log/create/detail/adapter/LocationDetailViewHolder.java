/*
 * Shows the location row in one of two states, chosen on each bind by whether the LocationDetail's
 * title is empty. With no title, the row reads as an add-location prompt, and clicking it asks the
 * listener to start a location search. With a title, it shows the title, an optional subtitle and
 * a remove button. Removing clears the title, turns off sharing for privacy setting 2 and reports
 * the row position, so the next bind shows the empty state.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.common.StringUtil;
import com.obdatec.app.log.create.IconRemoveDrawable;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.LocationDetail;

public class LocationDetailViewHolder extends DetailViewHolder {
  private final View view;
  private final ImageButton detailActionIcon;
  private final TextView detailTitleText;
  private final TextView detailSubtitleText;
  /**
   * Stored at bind time so the add-location click handler, set up in a separate method, can reach
   * it.
   */
  private OnDetailListener listener;

  public LocationDetailViewHolder(View itemView) {
    super(itemView);

    view = itemView;
    view.setFocusable(false);

    final Context context = itemView.getContext();

    detailTitleText = itemView.findViewById(R.id.detail_title_text);
    detailSubtitleText = itemView.findViewById(R.id.detail_subtitle_text);
    ImageView detailIconImage = itemView.findViewById(R.id.detail_icon_image);
    detailActionIcon = itemView.findViewById(R.id.detail_action_icon_image);

    detailActionIcon.setImageDrawable(new IconRemoveDrawable(context));

    detailIconImage.setImageDrawable(DrawableTinter.tintDrawable(context, R.drawable.icon_location, R.color.light_text));
    detailActionIcon.setImageDrawable(new IconRemoveDrawable(context));
  }

  @Override
  public void bind(final Detail detail, final OnDetailListener listener) {
    super.bind(detail, listener);

    final LocationDetail locationDetail = (LocationDetail) detail;
    this.listener = listener;

    detailActionIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // An empty title is what bind treats as no location set.
        locationDetail.setLocationTitle("");
        // 2 = location privacy setting
        listener.setPrivacyShared(2, false);
        listener.notifyLocationChanged(getAdapterPosition());
      }
    });

    boolean locationNotSet = locationDetail.getLocationTitle().isEmpty();

    if (locationNotSet) {
      showAddNewLocationView(locationDetail);
    } else {
      showUserLocationView(locationDetail);
    }
  }

  private void showAddNewLocationView(final LocationDetail locationDetail) {
    // Both are shown again by showUserLocationView when a recycled holder later displays a set
    // location.
    detailSubtitleText.setVisibility(View.GONE);
    detailActionIcon.setVisibility(View.GONE);

    detailTitleText.setText(R.string.log_create_add_location);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.startLocationSearchIntent();
      }
    });

    putEmptyStateTextColor(detailTitleText);
  }

  private void showUserLocationView(final LocationDetail locationDetail) {
    // Drops an add-location handler that a recycled holder may still carry from the empty state,
    // so a row with a set location does not open the search.
    view.setOnClickListener(null);
    detailSubtitleText.setVisibility(View.VISIBLE);
    detailActionIcon.setVisibility(View.VISIBLE);

    detailTitleText.setText(locationDetail.getLocationTitle());
    detailSubtitleText.setText(locationDetail.getLocationSubtitle());

    boolean hasSubtitle = StringUtil.isNotEmpty(locationDetail.getLocationSubtitle());
    // Overrides the VISIBLE set above: an empty subtitle hides the field, e.g. a place with only a
    // title shows a single line.
    detailSubtitleText.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);

    putFilledStateTextColor(detailTitleText);
  }
}
