/*
 * Gives typed access to the views of the rutcast layout: several text views, an info image, a
 * VideoView, and the root CardView exposed again as rutCast. inflate creates the root and passes
 * it to bind. bind resolves the five descendants by id in order. The first absent id stops the
 * sequence and is reported in a NullPointerException, so a partly bound instance is never
 * returned.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

@SuppressWarnings("all")
public final class RutcastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView daysLeftRutcast;

  @NonNull
  public final ImageView infobox;

  @NonNull
  public final CardView rutCast;

  @NonNull
  public final TextView rutTime;

  @NonNull
  public final TextView rutcastTm;

  @NonNull
  public final VideoView rutcastVideo;

  @NonNull
  public final TextView userLocationTvRutcast;

  private RutcastBinding(@NonNull CardView rootView, @NonNull TextView daysLeftRutcast,
      @NonNull ImageView infobox, @NonNull CardView rutCast, @NonNull TextView rutTime,
      @NonNull TextView rutcastTm, @NonNull VideoView rutcastVideo,
      @NonNull TextView userLocationTvRutcast) {
    this.rootView = rootView;
    this.daysLeftRutcast = daysLeftRutcast;
    this.infobox = infobox;
    this.rutCast = rutCast;
    this.rutTime = rutTime;
    this.rutcastTm = rutcastTm;
    this.rutcastVideo = rutcastVideo;
    this.userLocationTvRutcast = userLocationTvRutcast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RutcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RutcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a supplied parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.rutcast, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RutcastBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break always carries the id of the view that was
    // not found. For example, a layout missing rut_time reaches the break with id set to rut_time
    // even though the two earlier views were found.
    missingId: {
      id = R.id.days_left_rutcast;
      TextView daysLeftRutcast = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftRutcast == null) {
        break missingId;
      }

      id = R.id.infobox;
      ImageView infobox = ViewBindings.findChildViewById(rootView, id);
      if (infobox == null) {
        break missingId;
      }

      // rutCast is the root view, not a child, so it is cast instead of looked up; a root that is
      // not a CardView throws ClassCastException here.
      CardView rutCast = (CardView) rootView;

      id = R.id.rut_time;
      TextView rutTime = ViewBindings.findChildViewById(rootView, id);
      if (rutTime == null) {
        break missingId;
      }

      id = R.id.rutcastTm;
      TextView rutcastTm = ViewBindings.findChildViewById(rootView, id);
      if (rutcastTm == null) {
        break missingId;
      }

      id = R.id.rutcast_video;
      VideoView rutcastVideo = ViewBindings.findChildViewById(rootView, id);
      if (rutcastVideo == null) {
        break missingId;
      }

      id = R.id.user_location_tv_rutcast;
      TextView userLocationTvRutcast = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTvRutcast == null) {
        break missingId;
      }

      // The root and the rutCast argument are the same object.
      return new RutcastBinding((CardView) rootView, daysLeftRutcast, infobox, rutCast, rutTime,
          rutcastTm, rutcastVideo, userLocationTvRutcast);
    }
    // The resource name, rather than the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
