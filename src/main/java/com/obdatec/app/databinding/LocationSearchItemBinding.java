/*
 * Wraps the location search item layout, a RelativeLayout root holding address text, two hunt area
 * text views, a card, and favorite, map screenshot and next icons, so callers can reach those
 * views through typed fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass bind a view inflated elsewhere. bind resolves every
 * child up front, so a constructed binding never holds a null view. The fields are final and set
 * once in the private constructor, which only bind calls.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class LocationSearchItemBinding implements ViewBinding {
  /**
   * Same object that bind stores in searchItemLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressSubtext;

  @NonNull
  public final ImageView favoriteImageview;

  @NonNull
  public final CardView huntAreaCardview;

  @NonNull
  public final TextView huntAreaDescription;

  @NonNull
  public final TextView huntAreaName;

  @NonNull
  public final ImageView mapScreenshotImageview;

  @NonNull
  public final ImageView nextIcon;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot always refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout searchItemLayout;

  private LocationSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressName,
      @NonNull TextView addressSubtext, @NonNull ImageView favoriteImageview,
      @NonNull CardView huntAreaCardview, @NonNull TextView huntAreaDescription,
      @NonNull TextView huntAreaName, @NonNull ImageView mapScreenshotImageview,
      @NonNull ImageView nextIcon, @NonNull RelativeLayout searchItemLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressName = addressName;
    this.addressSubtext = addressSubtext;
    this.favoriteImageview = favoriteImageview;
    this.huntAreaCardview = huntAreaCardview;
    this.huntAreaDescription = huntAreaDescription;
    this.huntAreaName = huntAreaName;
    this.mapScreenshotImageview = mapScreenshotImageview;
    this.nextIcon = nextIcon;
    this.searchItemLayout = searchItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores layout_ attributes on the layout's root and the
   * caller must supply layout parameters when adding the view.
   */
  @NonNull
  public static LocationSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout
   * parameters during inflation; addView then attaches the view. If attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LocationSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a binding only when all are found;
   * otherwise it throws NullPointerException naming the first absent id. rootView must be a
   * RelativeLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static LocationSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed;
      // if address_subtext is absent, the first two lookups pass and the message carries the
      // resource name of address_subtext.
      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_subtext;
      TextView addressSubtext = ViewBindings.findChildViewById(rootView, id);
      if (addressSubtext == null) {
        break missingId;
      }

      id = R.id.favorite_imageview;
      ImageView favoriteImageview = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageview == null) {
        break missingId;
      }

      id = R.id.hunt_area_cardview;
      CardView huntAreaCardview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaCardview == null) {
        break missingId;
      }

      id = R.id.hunt_area_description;
      TextView huntAreaDescription = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaDescription == null) {
        break missingId;
      }

      id = R.id.hunt_area_name;
      TextView huntAreaName = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaName == null) {
        break missingId;
      }

      id = R.id.map_screenshot_imageview;
      ImageView mapScreenshotImageview = ViewBindings.findChildViewById(rootView, id);
      if (mapScreenshotImageview == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // No lookup is needed here, so this step can never be the cause of the exception.
      RelativeLayout searchItemLayout = (RelativeLayout) rootView;

      return new LocationSearchItemBinding((RelativeLayout) rootView, addressLayout, addressName,
          addressSubtext, favoriteImageview, huntAreaCardview, huntAreaDescription, huntAreaName,
          mapScreenshotImageview, nextIcon, searchItemLayout);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
