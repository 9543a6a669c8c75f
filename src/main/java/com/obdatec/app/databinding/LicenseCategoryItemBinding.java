/*
 * Binds the license-category row. It inflates R.layout.license_category_item, looks up the
 * category-name TextView among the root's descendants, and reuses the root LinearLayout itself as
 * the container for license items. A missing child stops binding with a NullPointerException that
 * names the resource.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class LicenseCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final LinearLayout licenseItemListLayout;

  private LicenseCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTextView, @NonNull LinearLayout licenseItemListLayout) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.licenseItemListLayout = licenseItemListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be resolved against it, but false so that attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.license_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id being searched, and
    // the code after the block turns it into the error message.
    missingId: {
      id = R.id.category_name_text_view;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // No lookup happens here: licenseItemListLayout and getRoot() return the same view, so this
      // step fails only if the cast does.
      LinearLayout licenseItemListLayout = (LinearLayout) rootView;

      return new LicenseCategoryItemBinding((LinearLayout) rootView, categoryNameTextView,
          licenseItemListLayout);
    }
    // Turns the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
