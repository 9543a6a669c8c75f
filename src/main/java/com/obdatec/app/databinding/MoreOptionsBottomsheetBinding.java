/*
 * Gives callers typed access to the views of the more_options_bottomsheet layout: its image list,
 * notes field, buttons and title bar. Inflation through either inflate method ends in bind. bind
 * looks up thirteen child views by id, takes the fourteenth view straight from the root, and hands
 * all of them to the private constructor. The fields are final, so a binding stays tied to the
 * view tree it was built from. A missing required child makes bind throw, naming the first id it
 * could not find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;

public final class MoreOptionsBottomsheetBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. The same object is also exposed as
   * moreOptionsBottomsheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageMarkerDetails;

  @NonNull
  public final LinearLayout addImagesLayout;

  @NonNull
  public final TextView addImagesTitle;

  @NonNull
  public final LinearLayout addImagesTitleAndButton;

  @NonNull
  public final RobotoRegularEditTextView addNotesEditText;

  @NonNull
  public final TextView addNotesTitle;

  @NonNull
  public final ImageView backButtonMoreOptions;

  @NonNull
  public final RecyclerView imagesAddedRecyclerview;

  /**
   * Not found by a child search: bind assigns the root view itself, so this field and rootView
   * always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout moreOptionsBottomsheet;

  @NonNull
  public final TextView moreOptionsTitle;

  @NonNull
  public final Button saveNotesButton;

  @NonNull
  public final HorizontalScrollView scrollViewOptions;

  @NonNull
  public final Button selectPhotoButton;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private MoreOptionsBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImageMarkerDetails, @NonNull LinearLayout addImagesLayout,
      @NonNull TextView addImagesTitle, @NonNull LinearLayout addImagesTitleAndButton,
      @NonNull RobotoRegularEditTextView addNotesEditText, @NonNull TextView addNotesTitle,
      @NonNull ImageView backButtonMoreOptions, @NonNull RecyclerView imagesAddedRecyclerview,
      @NonNull RelativeLayout moreOptionsBottomsheet, @NonNull TextView moreOptionsTitle,
      @NonNull Button saveNotesButton, @NonNull HorizontalScrollView scrollViewOptions,
      @NonNull Button selectPhotoButton, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.addImageMarkerDetails = addImageMarkerDetails;
    this.addImagesLayout = addImagesLayout;
    this.addImagesTitle = addImagesTitle;
    this.addImagesTitleAndButton = addImagesTitleAndButton;
    this.addNotesEditText = addNotesEditText;
    this.addNotesTitle = addNotesTitle;
    this.backButtonMoreOptions = backButtonMoreOptions;
    this.imagesAddedRecyclerview = imagesAddedRecyclerview;
    this.moreOptionsBottomsheet = moreOptionsBottomsheet;
    this.moreOptionsTitle = moreOptionsTitle;
    this.saveNotesButton = saveNotesButton;
    this.scrollViewOptions = scrollViewOptions;
    this.selectPhotoButton = selectPhotoButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must place getRoot() in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, not the parent. Attachment
    // is handled on the next lines, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.more_options_bottomsheet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionsBottomsheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step records its id before the search. A break leaves id set to the failing view, and
    // the fixed order of searches decides which id is reported when several are missing.
    missingId: {
      id = R.id.add_image_marker_details;
      ImageView addImageMarkerDetails = ViewBindings.findChildViewById(rootView, id);
      if (addImageMarkerDetails == null) {
        break missingId;
      }

      id = R.id.add_images_layout;
      LinearLayout addImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImagesLayout == null) {
        break missingId;
      }

      id = R.id.add_images_title;
      TextView addImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addImagesTitle == null) {
        break missingId;
      }

      id = R.id.add_images_title_and_button;
      LinearLayout addImagesTitleAndButton = ViewBindings.findChildViewById(rootView, id);
      if (addImagesTitleAndButton == null) {
        break missingId;
      }

      id = R.id.add_notes_edit_text;
      RobotoRegularEditTextView addNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNotesEditText == null) {
        break missingId;
      }

      id = R.id.add_notes_title;
      TextView addNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNotesTitle == null) {
        break missingId;
      }

      id = R.id.back_button_more_options;
      ImageView backButtonMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMoreOptions == null) {
        break missingId;
      }

      id = R.id.images_added_recyclerview;
      RecyclerView imagesAddedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imagesAddedRecyclerview == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a RelativeLayout
      // throws a ClassCastException after the first eight searches pass, before the later ids are
      // checked.
      RelativeLayout moreOptionsBottomsheet = (RelativeLayout) rootView;

      id = R.id.more_options_title;
      TextView moreOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsTitle == null) {
        break missingId;
      }

      id = R.id.save_notes_button;
      Button saveNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNotesButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_options;
      HorizontalScrollView scrollViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewOptions == null) {
        break missingId;
      }

      id = R.id.select_photo_button;
      Button selectPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. Together with the earlier cast, the two
      // fields end up as one object.
      return new MoreOptionsBottomsheetBinding((RelativeLayout) rootView, addImageMarkerDetails,
          addImagesLayout, addImagesTitle, addImagesTitleAndButton, addNotesEditText,
          addNotesTitle, backButtonMoreOptions, imagesAddedRecyclerview, moreOptionsBottomsheet,
          moreOptionsTitle, saveNotesButton, scrollViewOptions, selectPhotoButton, titleBar);
    }
    // Only a break reaches this line. The id is turned into its resource name, for example
    // com.obdatec.app:id/title_bar, and used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
