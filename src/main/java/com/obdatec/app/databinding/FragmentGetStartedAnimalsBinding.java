/*
 * Holds typed references to the animal selection step of the get-started flow: a FrameLayout root
 * with a recycler list of animals, a card used as the continue button with its label, two linear
 * layouts and a subheader text. The inflate overloads inflate the layout and end in bind. bind
 * looks up the six children in order, throws on the first missing one, and reuses the root itself
 * as flParent, so a built binding holds no null view.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class FragmentGetStartedAnimalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView animalRecyclerView;

  @NonNull
  public final CardView continueButtonAnimals;

  @NonNull
  public final TextView continueButtonText;

  @NonNull
  public final LinearLayout currentPageLl;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RobotoRegularTextView subheader;

  @NonNull
  public final LinearLayout titleLl;

  private FragmentGetStartedAnimalsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView animalRecyclerView, @NonNull CardView continueButtonAnimals,
      @NonNull TextView continueButtonText, @NonNull LinearLayout currentPageLl,
      @NonNull FrameLayout flParent, @NonNull RobotoRegularTextView subheader,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.animalRecyclerView = animalRecyclerView;
    this.continueButtonAnimals = continueButtonAnimals;
    this.continueButtonText = continueButtonText;
    this.currentPageLl = currentPageLl;
    this.flParent = flParent;
    this.subheader = subheader;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedAnimalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root; attaching is a separate step
    // so the return value is the same either way.
    View root = inflater.inflate(R.layout.fragment_get_started_animals, parent, false);
    // If attachToParent is true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedAnimalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the lookup that failed; e.g. a missing current_page_ll leaves id at
    // that value after the first three lookups pass.
    missingId: {
      id = R.id.animal_recycler_view;
      RecyclerView animalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (animalRecyclerView == null) {
        break missingId;
      }

      id = R.id.continue_button_animals;
      CardView continueButtonAnimals = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonAnimals == null) {
        break missingId;
      }

      id = R.id.continue_button_text;
      TextView continueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonText == null) {
        break missingId;
      }

      id = R.id.current_page_ll;
      LinearLayout currentPageLl = ViewBindings.findChildViewById(rootView, id);
      if (currentPageLl == null) {
        break missingId;
      }

      // flParent is the root itself rather than a child found by id, so it can never be missing
      // and id is not updated for it; rootView and flParent end up referring to the same view.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.subheader;
      RobotoRegularTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root must be a FrameLayout; both the cast here and the flParent cast above would throw
      // ClassCastException otherwise.
      return new FragmentGetStartedAnimalsBinding((FrameLayout) rootView, animalRecyclerView,
          continueButtonAnimals, continueButtonText, currentPageLl, flParent, subheader, titleLl);
    }
    // Reached only through a break; the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
