/*
 * Binds the scrollable_bezier_graph_item layout into final fields: three FrameLayout slots, a
 * custom GraphView and the RelativeLayout root. Inflation goes through bind, which resolves the
 * children in the listed order and throws naming the first missing id, so a returned binding is
 * complete. The root doubles as graphIndexContainer, so getRoot and that field refer to the same
 * view.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.scrollablebezierlinegraph.GraphView;

public final class ScrollableBezierGraphItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fixedBottomView;

  @NonNull
  public final FrameLayout fixedTopView;

  @NonNull
  public final FrameLayout floatingTop;

  @NonNull
  public final RelativeLayout graphIndexContainer;

  @NonNull
  public final GraphView graphView;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ScrollableBezierGraphItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fixedBottomView, @NonNull FrameLayout fixedTopView,
      @NonNull FrameLayout floatingTop, @NonNull RelativeLayout graphIndexContainer,
      @NonNull GraphView graphView) {
    this.rootView = rootView;
    this.fixedBottomView = fixedBottomView;
    this.fixedTopView = fixedTopView;
    this.floatingTop = floatingTop;
    this.graphIndexContainer = graphIndexContainer;
    this.graphView = graphView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableBezierGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size layout params against; attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableBezierGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; adding it through addView afterwards
    // gives the same tree while bind still receives the root.
    View root = inflater.inflate(R.layout.scrollable_bezier_graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableBezierGraphItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fixed_bottom_view;
      FrameLayout fixedBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomView == null) {
        break missingId;
      }

      id = R.id.fixed_top_view;
      FrameLayout fixedTopView = ViewBindings.findChildViewById(rootView, id);
      if (fixedTopView == null) {
        break missingId;
      }

      id = R.id.floating_top;
      FrameLayout floatingTop = ViewBindings.findChildViewById(rootView, id);
      if (floatingTop == null) {
        break missingId;
      }

      // graphIndexContainer is the root, cast directly with no lookup, so id keeps floating_top's
      // value here; a root of another type throws ClassCastException.
      RelativeLayout graphIndexContainer = (RelativeLayout) rootView;

      id = R.id.graph_view;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      return new ScrollableBezierGraphItemBinding((RelativeLayout) rootView, fixedBottomView,
          fixedTopView, floatingTop, graphIndexContainer, graphView);
    }
    // For example, when fixed_bottom_view is absent the block is left at once and the message
    // names it; graph_view is checked last, so its absence is reported only after all three
    // FrameLayouts were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
