/*
 * Binds smt_scrollable_bezier_graph_item, a GraphIndexContainer root plus seven required
 * descendants: a divider, a fixed bottom LinearLayout, a floating top FrameLayout, a GraphView, an
 * icon ImageView and two AppFontTextViews for precipitation and time. inflate creates the tree and
 * passes it to bind, which resolves each descendant in a fixed order and stops at the first one
 * missing. The constructor only stores the references, so code holding the binding works on the
 * same view objects that sit in the layout.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.scrollablebezierlinegraph.GraphIndexContainer;
import com.obdatec.custom.views.scrollablebezierlinegraph.GraphView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SmtScrollableBezierGraphItemBinding implements ViewBinding {
  @NonNull
  private final GraphIndexContainer rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fixedBottomView;

  @NonNull
  public final FrameLayout floatingTop;

  /**
   * graphIndexContainer is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final GraphIndexContainer graphIndexContainer;

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final AppFontTextView precipitationTextView;

  @NonNull
  public final AppFontTextView timeTextView;

  private SmtScrollableBezierGraphItemBinding(@NonNull GraphIndexContainer rootView,
      @NonNull View divider, @NonNull LinearLayout fixedBottomView,
      @NonNull FrameLayout floatingTop, @NonNull GraphIndexContainer graphIndexContainer,
      @NonNull GraphView graphView, @NonNull ImageView iconImageView,
      @NonNull AppFontTextView precipitationTextView, @NonNull AppFontTextView timeTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.fixedBottomView = fixedBottomView;
    this.floatingTop = floatingTop;
    this.graphIndexContainer = graphIndexContainer;
    this.graphView = graphView;
    this.iconImageView = iconImageView;
    this.precipitationTextView = precipitationTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public GraphIndexContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static SmtScrollableBezierGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmtScrollableBezierGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout params while leaving
    // attachment to the branch below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.smt_scrollable_bezier_graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmtScrollableBezierGraphItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup and breaks out on null, so the error names
    // the first missing view in lookup order. For example, if divider exists but fixed_bottom_view
    // does not, id is still R.id.fixed_bottom_view when the block exits.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fixed_bottom_view;
      LinearLayout fixedBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomView == null) {
        break missingId;
      }

      id = R.id.floating_top;
      FrameLayout floatingTop = ViewBindings.findChildViewById(rootView, id);
      if (floatingTop == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById searches only
      // descendants and would not match the root's own ID. A root of another type throws
      // ClassCastException here, not the missing-view error.
      GraphIndexContainer graphIndexContainer = (GraphIndexContainer) rootView;

      id = R.id.graph_view;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.precipitation_text_view;
      AppFontTextView precipitationTextView = ViewBindings.findChildViewById(rootView, id);
      if (precipitationTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AppFontTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new SmtScrollableBezierGraphItemBinding((GraphIndexContainer) rootView, divider,
          fixedBottomView, floatingTop, graphIndexContainer, graphView, iconImageView,
          precipitationTextView, timeTextView);
    }
    // Only a break reaches this point, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
