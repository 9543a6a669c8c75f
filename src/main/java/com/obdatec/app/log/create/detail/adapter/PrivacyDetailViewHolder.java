/*
 * Shows three privacy toggles for photos, notes and location, numbered 0, 1 and 2, each in its own
 * sub-layout with an icon, title, subtitle and action button. Each bind stores the PrivacyDetail
 * and wires every sub-layout. Clicking the button or the row flips that setting's shared flag in
 * the detail and refreshes the button and subtitle in place. The helpers map a setting number to
 * its string resources, and the subtitle fills the allowed or disallowed template with the
 * setting's name.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.PrivacyDetail;

public class PrivacyDetailViewHolder extends DetailViewHolder {
  private final View view;
  private final View photoSettingLayout;
  private final View notesSettingLayout;
  private final View locationSettingLayout;

  private TextView photoSettingDescription;
  private TextView notesSettingDescription;
  private PrivacyDetail privacyDetail;
  /**
   * Assigned in the constructor before setupIconImage runs, which reads it.
   */
  private Context context;

  public PrivacyDetailViewHolder(View itemView) {
    super(itemView);

    view = itemView;
    view.setFocusable(false);

    context = itemView.getContext();

    photoSettingLayout = itemView.findViewById(R.id.photo_privacy_layout);
    notesSettingLayout = itemView.findViewById(R.id.notes_privacy_layout);
    locationSettingLayout = itemView.findViewById(R.id.location_privacy_layout);

    setupIconImage(photoSettingLayout, R.drawable.icon_photo);
    setupIconImage(notesSettingLayout, R.drawable.icon_pencil);
    setupIconImage(locationSettingLayout, R.drawable.icon_location);
  }

  private void setupIconImage(final View view, final int drawable) {
    Drawable icon = DrawableTinter.tintDrawable(context, drawable, R.color.light_text);
    ImageView imageView = view.findViewById(R.id.detail_icon_image);
    imageView.setImageDrawable(icon);
  }

  private void setupChildView(final View parent, final int privacySetting) {
    final TextView view = parent.findViewById(R.id.detail_title_text);
    final TextView subtitle = parent.findViewById(R.id.detail_subtitle_text);
    final ImageButton imageButton = parent.findViewById(R.id.detail_action_icon_image);

    final boolean shared = privacyDetail.isShared(privacySetting);

    view.setText(getSettingIdStringTitle(privacySetting));
    subtitle.setText(getSubtitleText(privacySetting, shared));

    imageButton.setImageResource(R.drawable.privacy_drawable);
    // The button is activated when the setting is not shared; the click handler keeps this in step
    // with the subtitle.
    imageButton.setActivated(!shared);

    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reads the flag from the detail at click time, not the bind-time value, so repeated
        // clicks keep alternating, e.g. shared true, then false, then true.
        final boolean shared = !privacyDetail.isShared(privacySetting);
        privacyDetail.setShared(privacySetting, shared);
        imageButton.setActivated(!shared);
        subtitle.setText(getSubtitleText(privacySetting, shared));
      }
    };
    imageButton.setOnClickListener(clickListener);
    // The same handler serves the whole row and the button, so a click on either toggles the
    // setting once.
    parent.setOnClickListener(clickListener);
  }

  @Override
  public void bind(final Detail detail, final OnDetailListener listener) {
    super.bind(detail, listener);

    privacyDetail = (PrivacyDetail) detail;

    // settings: 0 = photos, 1 = notes, 2 = location
    setupChildView(photoSettingLayout, 0);
    setupChildView(notesSettingLayout, 1);
    setupChildView(locationSettingLayout, 2);

    view.setVisibility(View.GONE);
  }

  private String getSubtitleText(final int settingId, final boolean allowed) {
    String settingIdString = context.getString(getSettingIdString(settingId));
    int allowedString = getStringAllowed(allowed);

    // The allowed or disallowed string is a format whose single argument is the setting's name.
    return context.getString(allowedString, settingIdString);
  }

  private int getSettingIdString(final int privacy) {
    if (privacy == 1) {
      return R.string.privacy_notes;
    }

    if (privacy == 2) {
      return R.string.privacy_location;
    }

    if (privacy == 0) {
      return R.string.privacy_photos;
    }

    // Any number other than 0, 1 or 2 yields 0 rather than a string resource.
    return 0;
  }

  private int getSettingIdStringTitle(final int privacy) {
    if (privacy == 1) {
      return R.string.privacy_notes_title;
    }

    if (privacy == 2) {
      return R.string.privacy_location_title;
    }

    if (privacy == 0) {
      return R.string.privacy_photos_title;
    }

    return 0;
  }

  private int getStringAllowed(final boolean shared) {
    return shared ? R.string.privacy_setting_allowed : R.string.privacy_setting_disallowed;
  }
}
