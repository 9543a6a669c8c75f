/*
 * Holds typed references to the nineteen views of the fragment_content_detail layout, whose root
 * must be a RelativeLayout, mixing platform widgets with library ones such as RecyclerView,
 * NestedScrollView and a Material CircularProgressIndicator. Inflating goes through the
 * three-argument inflate, which optionally attaches the root to a parent and then calls bind; bind
 * can also be called directly on a root inflated elsewhere. bind resolves each ID in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming it. It
 * constructs the binding only once all nineteen views exist.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.R;

/**
 * Every public field is final and non-null once constructed, so callers may use the fields
 * directly without null checks.
 */
public final class FragmentContentDetailBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout contentDetailAction;

  @androidx.annotation.NonNull
  public final ImageView contentDetailActionIcon;

  @androidx.annotation.NonNull
  public final TextView contentDetailActionText;

  @androidx.annotation.NonNull
  public final ImageView contentDetailBack;

  @androidx.annotation.NonNull
  public final LinearLayout contentDetailChaptersHolder;

  @androidx.annotation.NonNull
  public final RecyclerView contentDetailChaptersList;

  @androidx.annotation.NonNull
  public final TextView contentDetailDesc;

  @androidx.annotation.NonNull
  public final ImageView contentDetailDescArrow;

  @androidx.annotation.NonNull
  public final TextView contentDetailDuration;

  @androidx.annotation.NonNull
  public final ImageView contentDetailImage;

  @androidx.annotation.NonNull
  public final TextView contentDetailInstructor;

  @androidx.annotation.NonNull
  public final ImageView contentDetailInstructorIcon;

  @androidx.annotation.NonNull
  public final CircularProgressIndicator contentDetailLoading;

  @androidx.annotation.NonNull
  public final LinearLayout contentDetailRelatedHolder;

  @androidx.annotation.NonNull
  public final RecyclerView contentDetailRelatedList;

  @androidx.annotation.NonNull
  public final NestedScrollView contentDetailScroll;

  @androidx.annotation.NonNull
  public final View contentDetailSeparator;

  @androidx.annotation.NonNull
  public final TextView contentDetailTitle;

  @androidx.annotation.NonNull
  public final RelativeLayout instructorIntroHolder;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already rejected any
   * null view.
   */
  private FragmentContentDetailBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RelativeLayout contentDetailAction,
      @androidx.annotation.NonNull ImageView contentDetailActionIcon,
      @androidx.annotation.NonNull TextView contentDetailActionText,
      @androidx.annotation.NonNull ImageView contentDetailBack,
      @androidx.annotation.NonNull LinearLayout contentDetailChaptersHolder,
      @androidx.annotation.NonNull RecyclerView contentDetailChaptersList,
      @androidx.annotation.NonNull TextView contentDetailDesc,
      @androidx.annotation.NonNull ImageView contentDetailDescArrow,
      @androidx.annotation.NonNull TextView contentDetailDuration,
      @androidx.annotation.NonNull ImageView contentDetailImage,
      @androidx.annotation.NonNull TextView contentDetailInstructor,
      @androidx.annotation.NonNull ImageView contentDetailInstructorIcon,
      @androidx.annotation.NonNull CircularProgressIndicator contentDetailLoading,
      @androidx.annotation.NonNull LinearLayout contentDetailRelatedHolder,
      @androidx.annotation.NonNull RecyclerView contentDetailRelatedList,
      @androidx.annotation.NonNull NestedScrollView contentDetailScroll,
      @androidx.annotation.NonNull View contentDetailSeparator,
      @androidx.annotation.NonNull TextView contentDetailTitle,
      @androidx.annotation.NonNull RelativeLayout instructorIntroHolder) {
    this.rootView = rootView;
    this.contentDetailAction = contentDetailAction;
    this.contentDetailActionIcon = contentDetailActionIcon;
    this.contentDetailActionText = contentDetailActionText;
    this.contentDetailBack = contentDetailBack;
    this.contentDetailChaptersHolder = contentDetailChaptersHolder;
    this.contentDetailChaptersList = contentDetailChaptersList;
    this.contentDetailDesc = contentDetailDesc;
    this.contentDetailDescArrow = contentDetailDescArrow;
    this.contentDetailDuration = contentDetailDuration;
    this.contentDetailImage = contentDetailImage;
    this.contentDetailInstructor = contentDetailInstructor;
    this.contentDetailInstructorIcon = contentDetailInstructorIcon;
    this.contentDetailLoading = contentDetailLoading;
    this.contentDetailRelatedHolder = contentDetailRelatedHolder;
    this.contentDetailRelatedList = contentDetailRelatedList;
    this.contentDetailScroll = contentDetailScroll;
    this.contentDetailSeparator = contentDetailSeparator;
    this.contentDetailTitle = contentDetailTitle;
    this.instructorIntroHolder = instructorIntroHolder;
  }

  /**
   * Returns the root typed as RelativeLayout, the same object bind received, so no extra cast is
   * needed at call sites.
   */
  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root receives no container-derived layout
   * parameters.
   */
  @androidx.annotation.NonNull
  public static FragmentContentDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is required to be non-null, because it is the receiver of
   * addView.
   */
  @androidx.annotation.NonNull
  public static FragmentContentDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; parent only guides layout parameter creation, and
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.fragment_content_detail, parent, false);
    // Attaching happens before bind, so if bind then throws, the inflated root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source as long as it is a RelativeLayout holding all nineteen IDs
   * beneath it; a different root type throws ClassCastException at the return.
   */
  @androidx.annotation.NonNull
  public static FragmentContentDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared before the labeled block so that its last value survives the break and is available
    // to the error path.
    int id;
    // The block runs the lookups strictly in sequence; each null result breaks out with id
    // pointing at that view, and reaching the return means nothing was missing.
    missingId: {
      id = R.id.content_detail_action;
      // findChildViewById searches the descendants of rootView, so the ID of the root itself never
      // satisfies a lookup.
      RelativeLayout contentDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailAction == null) {
        break missingId;
      }

      id = R.id.content_detail_action_icon;
      ImageView contentDetailActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailActionIcon == null) {
        break missingId;
      }

      id = R.id.content_detail_action_text;
      TextView contentDetailActionText = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailActionText == null) {
        break missingId;
      }

      id = R.id.content_detail_back;
      ImageView contentDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailBack == null) {
        break missingId;
      }

      id = R.id.content_detail_chapters_holder;
      LinearLayout contentDetailChaptersHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailChaptersHolder == null) {
        break missingId;
      }

      id = R.id.content_detail_chapters_list;
      // Only presence and type are checked, so the two RecyclerView fields depend entirely on
      // their IDs; if the layout swapped these IDs, the fields would be silently swapped too.
      RecyclerView contentDetailChaptersList = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailChaptersList == null) {
        break missingId;
      }

      id = R.id.content_detail_desc;
      TextView contentDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailDesc == null) {
        break missingId;
      }

      id = R.id.content_detail_desc_arrow;
      ImageView contentDetailDescArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailDescArrow == null) {
        break missingId;
      }

      id = R.id.content_detail_duration;
      TextView contentDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailDuration == null) {
        break missingId;
      }

      id = R.id.content_detail_image;
      ImageView contentDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailImage == null) {
        break missingId;
      }

      id = R.id.content_detail_instructor;
      TextView contentDetailInstructor = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailInstructor == null) {
        break missingId;
      }

      id = R.id.content_detail_instructor_icon;
      ImageView contentDetailInstructorIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailInstructorIcon == null) {
        break missingId;
      }

      id = R.id.content_detail_loading;
      // The assignment casts to CircularProgressIndicator, so a view with this ID of a different
      // class throws ClassCastException rather than producing the missing-view message.
      CircularProgressIndicator contentDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailLoading == null) {
        break missingId;
      }

      id = R.id.content_detail_related_holder;
      LinearLayout contentDetailRelatedHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailRelatedHolder == null) {
        break missingId;
      }

      id = R.id.content_detail_related_list;
      RecyclerView contentDetailRelatedList = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailRelatedList == null) {
        break missingId;
      }

      id = R.id.content_detail_scroll;
      NestedScrollView contentDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailScroll == null) {
        break missingId;
      }

      id = R.id.content_detail_separator;
      View contentDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailSeparator == null) {
        break missingId;
      }

      id = R.id.content_detail_title;
      TextView contentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailTitle == null) {
        break missingId;
      }

      id = R.id.instructor_intro_holder;
      RelativeLayout instructorIntroHolder = ViewBindings.findChildViewById(rootView, id);
      if (instructorIntroHolder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; reordering either side would assign
      // views to the wrong fields wherever neighbouring parameters share a type, such as the
      // TextViews and ImageViews.
      return new FragmentContentDetailBinding((RelativeLayout) rootView, contentDetailAction,
          contentDetailActionIcon, contentDetailActionText, contentDetailBack,
          contentDetailChaptersHolder, contentDetailChaptersList, contentDetailDesc,
          contentDetailDescArrow, contentDetailDuration, contentDetailImage, contentDetailInstructor,
          contentDetailInstructorIcon, contentDetailLoading, contentDetailRelatedHolder,
          contentDetailRelatedList, contentDetailScroll, contentDetailSeparator, contentDetailTitle,
          instructorIntroHolder);
    }
    // Example: if content_detail_loading is absent, the twelve lookups before it succeed, id holds
    // R.id.content_detail_loading, and this call yields a name such as
    // "<package>:id/content_detail_loading". An ID not present in these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is thrown here, no partially bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
