/*
 * Binds the pin_selection_view layout, whose LinearLayout root also serves as
 * pinSelectionLinearLayout, to a RecyclerView and a select-all text view. inflate creates the tree
 * and passes its root to bind. bind looks up the two children by ID and returns a binding or
 * throws, naming the first ID it could not find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PinSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pinSelectionLinearLayout;

  @NonNull
  public final RecyclerView pinSelectionRecyclerView;

  @NonNull
  public final AppFontTextView selectAllPinsTextView;

  private PinSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pinSelectionLinearLayout,
      @NonNull RecyclerView pinSelectionRecyclerView,
      @NonNull AppFontTextView selectAllPinsTextView) {
    this.rootView = rootView;
    this.pinSelectionLinearLayout = pinSelectionLinearLayout;
    this.pinSelectionRecyclerView = pinSelectionRecyclerView;
    this.selectAllPinsTextView = selectAllPinsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is literally false, so the LinearLayout root is returned and can be cast in
    // bind. Attaching is a separate step.
    View root = inflater.inflate(R.layout.pin_selection_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinSelectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails here with a
      // ClassCastException rather than with the missing-view message.
      LinearLayout pinSelectionLinearLayout = (LinearLayout) rootView;

      // Only two IDs are checked. Whichever of the recycler or the select-all view is first found
      // absent is left in id when the block breaks.
      id = R.id.pin_selection_recycler_view;
      RecyclerView pinSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pinSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_pins_text_view;
      AppFontTextView selectAllPinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllPinsTextView == null) {
        break missingId;
      }

      return new PinSelectionViewBinding((LinearLayout) rootView, pinSelectionLinearLayout,
          pinSelectionRecyclerView, selectAllPinsTextView);
    }
    // Converts the ID of the view not found into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
