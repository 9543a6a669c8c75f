/*
 * Collects typed references to every view of the strategy layout into one immutable holder. The
 * layout holds a PlayerView, two RecyclerViews, a scroll container, a ProgressBar, a Material
 * CircularProgressIndicator, many text and image views, and a nested binding for an included
 * offline panel. Both inflate overloads load R.layout.fragment_strategy and hand the root to bind.
 * bind runs thirty lookups in a fixed order and builds the holder only after every one succeeds. A
 * miss throws a NullPointerException that names the first absent id, so callers get either a
 * complete binding or an exception.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.R;

public final class FragmentStrategyBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. It is typed as RelativeLayout
   * because bind casts the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holder only stores the player view reference; it does not create, attach or release a
   * player.
   */
  @NonNull
  public final PlayerView contentVideoView;

  @NonNull
  public final LinearLayout strategyAllVideos;

  /**
   * One of the two RecyclerViews here; the other is strategyInstructorsList. This class sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView strategyAllVideosList;

  @NonNull
  public final ImageView strategyAllVideosSortImage;

  @NonNull
  public final TextView strategyAllVideosSortText;

  @NonNull
  public final TextView strategyAllVideosTitle;

  /**
   * Lookups search the whole tree under the root, so views resolve the same way whether they sit
   * inside this scroll view or beside it.
   */
  @NonNull
  public final NestedScrollView strategyContentScroll;

  @NonNull
  public final TextView strategyContinueCourse;

  @NonNull
  public final ImageView strategyContinueCourseImage;

  @NonNull
  public final TextView strategyContinueDuration;

  @NonNull
  public final ImageView strategyContinueImage;

  @NonNull
  public final ImageView strategyContinuePlay;

  /**
   * A plain ProgressBar, a different class from the CircularProgressIndicator held in
   * strategyIntroLoading.
   */
  @NonNull
  public final ProgressBar strategyContinueProgress;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists and applies no
   * narrower cast. The same holds for strategyIntroViewSeparator.
   */
  @NonNull
  public final View strategyContinueSeparator;

  @NonNull
  public final TextView strategyContinueTitle;

  @NonNull
  public final LinearLayout strategyContinueWatching;

  @NonNull
  public final TextView strategyContinueWatchingTitle;

  @NonNull
  public final LinearLayout strategyInstructors;

  @NonNull
  public final RecyclerView strategyInstructorsList;

  @NonNull
  public final TextView strategyInstructorsTitle;

  @NonNull
  public final TextView strategyIntroAuthor;

  @NonNull
  public final ImageView strategyIntroAuthorIcon;

  @NonNull
  public final TextView strategyIntroDuration;

  @NonNull
  public final RelativeLayout strategyIntroHolder;

  @NonNull
  public final ImageView strategyIntroImage;

  @NonNull
  public final CircularProgressIndicator strategyIntroLoading;

  @NonNull
  public final ImageView strategyIntroPlay;

  @NonNull
  public final TextView strategyIntroTitle;

  @NonNull
  public final View strategyIntroViewSeparator;

  /**
   * Holds a nested binding object, not a View. It is built from the view found under
   * R.id.strategy_offline, and callers reach the offline panel's children through it.
   */
  @NonNull
  public final OfflineViewBinding strategyOffline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are stored as given, with no further checks.
   */
  private FragmentStrategyBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView contentVideoView, @NonNull LinearLayout strategyAllVideos,
      @NonNull RecyclerView strategyAllVideosList, @NonNull ImageView strategyAllVideosSortImage,
      @NonNull TextView strategyAllVideosSortText, @NonNull TextView strategyAllVideosTitle,
      @NonNull NestedScrollView strategyContentScroll, @NonNull TextView strategyContinueCourse,
      @NonNull ImageView strategyContinueCourseImage, @NonNull TextView strategyContinueDuration,
      @NonNull ImageView strategyContinueImage, @NonNull ImageView strategyContinuePlay,
      @NonNull ProgressBar strategyContinueProgress, @NonNull View strategyContinueSeparator,
      @NonNull TextView strategyContinueTitle, @NonNull LinearLayout strategyContinueWatching,
      @NonNull TextView strategyContinueWatchingTitle, @NonNull LinearLayout strategyInstructors,
      @NonNull RecyclerView strategyInstructorsList, @NonNull TextView strategyInstructorsTitle,
      @NonNull TextView strategyIntroAuthor, @NonNull ImageView strategyIntroAuthorIcon,
      @NonNull TextView strategyIntroDuration, @NonNull RelativeLayout strategyIntroHolder,
      @NonNull ImageView strategyIntroImage, @NonNull CircularProgressIndicator strategyIntroLoading,
      @NonNull ImageView strategyIntroPlay, @NonNull TextView strategyIntroTitle,
      @NonNull View strategyIntroViewSeparator, @NonNull OfflineViewBinding strategyOffline) {
    this.rootView = rootView;
    this.contentVideoView = contentVideoView;
    this.strategyAllVideos = strategyAllVideos;
    this.strategyAllVideosList = strategyAllVideosList;
    this.strategyAllVideosSortImage = strategyAllVideosSortImage;
    this.strategyAllVideosSortText = strategyAllVideosSortText;
    this.strategyAllVideosTitle = strategyAllVideosTitle;
    this.strategyContentScroll = strategyContentScroll;
    this.strategyContinueCourse = strategyContinueCourse;
    this.strategyContinueCourseImage = strategyContinueCourseImage;
    this.strategyContinueDuration = strategyContinueDuration;
    this.strategyContinueImage = strategyContinueImage;
    this.strategyContinuePlay = strategyContinuePlay;
    this.strategyContinueProgress = strategyContinueProgress;
    this.strategyContinueSeparator = strategyContinueSeparator;
    this.strategyContinueTitle = strategyContinueTitle;
    this.strategyContinueWatching = strategyContinueWatching;
    this.strategyContinueWatchingTitle = strategyContinueWatchingTitle;
    this.strategyInstructors = strategyInstructors;
    this.strategyInstructorsList = strategyInstructorsList;
    this.strategyInstructorsTitle = strategyInstructorsTitle;
    this.strategyIntroAuthor = strategyIntroAuthor;
    this.strategyIntroAuthorIcon = strategyIntroAuthorIcon;
    this.strategyIntroDuration = strategyIntroDuration;
    this.strategyIntroHolder = strategyIntroHolder;
    this.strategyIntroImage = strategyIntroImage;
    this.strategyIntroLoading = strategyIntroLoading;
    this.strategyIntroPlay = strategyIntroPlay;
    this.strategyIntroTitle = strategyIntroTitle;
    this.strategyIntroViewSeparator = strategyIntroViewSeparator;
    this.strategyOffline = strategyOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root itself and bind
    // can search beneath it. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_strategy, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it with no
      // check. The root is attached before bind runs, so a failing bind leaves it already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so the code after it runs only after a break.
    missingId: {
      id = R.id.content_video_view;
      // findChildViewById is generic, so the declared local type sets the cast. A view of a
      // different class under this id fails here with ClassCastException, not with the
      // missing-view message.
      PlayerView contentVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and that order decides which id the error reports when
      // several are missing. For example, if both strategy_all_videos_list and strategy_offline
      // are absent, only the list's id is named.
      id = R.id.strategy_all_videos;
      LinearLayout strategyAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (strategyAllVideos == null) {
        break missingId;
      }

      id = R.id.strategy_all_videos_list;
      RecyclerView strategyAllVideosList = ViewBindings.findChildViewById(rootView, id);
      if (strategyAllVideosList == null) {
        break missingId;
      }

      id = R.id.strategy_all_videos_sort_image;
      ImageView strategyAllVideosSortImage = ViewBindings.findChildViewById(rootView, id);
      if (strategyAllVideosSortImage == null) {
        break missingId;
      }

      id = R.id.strategy_all_videos_sort_text;
      TextView strategyAllVideosSortText = ViewBindings.findChildViewById(rootView, id);
      if (strategyAllVideosSortText == null) {
        break missingId;
      }

      id = R.id.strategy_all_Videos_title;
      TextView strategyAllVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyAllVideosTitle == null) {
        break missingId;
      }

      id = R.id.strategy_content_scroll;
      NestedScrollView strategyContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (strategyContentScroll == null) {
        break missingId;
      }

      id = R.id.strategy_continue_course;
      TextView strategyContinueCourse = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueCourse == null) {
        break missingId;
      }

      id = R.id.strategy_continue_course_image;
      ImageView strategyContinueCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueCourseImage == null) {
        break missingId;
      }

      id = R.id.strategy_continue_duration;
      TextView strategyContinueDuration = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueDuration == null) {
        break missingId;
      }

      id = R.id.strategy_continue_image;
      ImageView strategyContinueImage = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueImage == null) {
        break missingId;
      }

      id = R.id.strategy_continue_play;
      ImageView strategyContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinuePlay == null) {
        break missingId;
      }

      id = R.id.strategy_continue_progress;
      ProgressBar strategyContinueProgress = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueProgress == null) {
        break missingId;
      }

      id = R.id.strategy_continue_separator;
      View strategyContinueSeparator = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueSeparator == null) {
        break missingId;
      }

      id = R.id.strategy_continue_title;
      TextView strategyContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueTitle == null) {
        break missingId;
      }

      id = R.id.strategy_continue_watching;
      LinearLayout strategyContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueWatching == null) {
        break missingId;
      }

      id = R.id.strategy_continue_watching_title;
      TextView strategyContinueWatchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyContinueWatchingTitle == null) {
        break missingId;
      }

      id = R.id.strategy_instructors;
      LinearLayout strategyInstructors = ViewBindings.findChildViewById(rootView, id);
      if (strategyInstructors == null) {
        break missingId;
      }

      id = R.id.strategy_instructors_list;
      RecyclerView strategyInstructorsList = ViewBindings.findChildViewById(rootView, id);
      if (strategyInstructorsList == null) {
        break missingId;
      }

      id = R.id.strategy_instructors_title;
      TextView strategyInstructorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyInstructorsTitle == null) {
        break missingId;
      }

      id = R.id.strategy_intro_author;
      TextView strategyIntroAuthor = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroAuthor == null) {
        break missingId;
      }

      id = R.id.strategy_intro_author_icon;
      ImageView strategyIntroAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroAuthorIcon == null) {
        break missingId;
      }

      id = R.id.strategy_intro_duration;
      TextView strategyIntroDuration = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroDuration == null) {
        break missingId;
      }

      id = R.id.strategy_intro_holder;
      RelativeLayout strategyIntroHolder = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroHolder == null) {
        break missingId;
      }

      id = R.id.strategy_intro_image;
      ImageView strategyIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroImage == null) {
        break missingId;
      }

      id = R.id.strategy_intro_loading;
      // The Material CircularProgressIndicator type means the view under this id must be that
      // class or a subclass, or the assignment's cast fails.
      CircularProgressIndicator strategyIntroLoading = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroLoading == null) {
        break missingId;
      }

      id = R.id.strategy_intro_play;
      ImageView strategyIntroPlay = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroPlay == null) {
        break missingId;
      }

      id = R.id.strategy_intro_title;
      TextView strategyIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroTitle == null) {
        break missingId;
      }

      id = R.id.strategy_intro_view_separator;
      View strategyIntroViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (strategyIntroViewSeparator == null) {
        break missingId;
      }

      id = R.id.strategy_offline;
      // Kept as a plain View because it is only handed to OfflineViewBinding.bind below, never
      // stored directly.
      View strategyOffline = ViewBindings.findChildViewById(rootView, id);
      if (strategyOffline == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Anything it
      // throws propagates out of this bind, and no FragmentStrategyBinding is returned.
      OfflineViewBinding binding_strategyOffline = OfflineViewBinding.bind(strategyOffline);

      // Reached only when all thirty lookups returned non-null. Constructor arguments are
      // positional, so swapping two views of the same type, such as two TextViews, would compile
      // but store each under the other's field.
      return new FragmentStrategyBinding((RelativeLayout) rootView, contentVideoView,
          strategyAllVideos, strategyAllVideosList, strategyAllVideosSortImage,
          strategyAllVideosSortText, strategyAllVideosTitle, strategyContentScroll,
          strategyContinueCourse, strategyContinueCourseImage, strategyContinueDuration,
          strategyContinueImage, strategyContinuePlay, strategyContinueProgress,
          strategyContinueSeparator, strategyContinueTitle, strategyContinueWatching,
          strategyContinueWatchingTitle, strategyInstructors, strategyInstructorsList,
          strategyInstructorsTitle, strategyIntroAuthor, strategyIntroAuthorIcon,
          strategyIntroDuration, strategyIntroHolder, strategyIntroImage, strategyIntroLoading,
          strategyIntroPlay, strategyIntroTitle, strategyIntroViewSeparator,
          binding_strategyOffline);
    }
    // On a break, id holds the failing lookup's id. getResourceName turns it into the
    // package:type/entry form, so a missing offline panel yields a name ending in
    // id/strategy_offline.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so every caller of bind and of both inflate overloads
    // gets either a fully filled binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
