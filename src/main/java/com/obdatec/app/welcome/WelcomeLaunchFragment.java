/*
 * Builds the first welcome screen: four pages that each pair a caption string with a bitmap
 * decoded from a raw resource, four indicator buttons that follow the selected page, and email and
 * Facebook sign-in buttons. In onCreateView it registers itself as the activity's mainFragment,
 * decodes the images and hands them to an ImagePagerAdapter. A page-change listener keeps the
 * indicators in step with the pager. Email sign-in goes through the host listener to the email
 * page, while Facebook sign-in calls the activity directly. The host must be a WelcomeActivity
 * that implements WelcomeView.OnInteractionListener, because both casts need it.
 */
package com.obdatec.app.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obdatec.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The launch screen with an image ViewPager and the sign in buttons
 */
public class WelcomeLaunchFragment extends Fragment {

  private final static String TAG = "WelcomeLaunchFragment";

  private ViewPager imageViewPager;
  private RelativeLayout loadingView;
  public WelcomeView.OnInteractionListener listener;

  private WelcomeActivity mActivity;

  public static WelcomeLaunchFragment newInstance () {

    WelcomeLaunchFragment fragment = new WelcomeLaunchFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host does not implement the listener; signInWithEmail uses
    // this reference.
    listener = (WelcomeView.OnInteractionListener) context;
  }

  private List<ImageButton> getButtons(View view) {
    // Order matters: index i is the indicator for page i, so onPageSelected can index this list by
    // position.
    List<ImageButton> indicators = new ArrayList<>(4);
    indicators.add(((ImageButton)view.findViewById(R.id.vpIndicator1)));
    indicators.add(((ImageButton)view.findViewById(R.id.vpIndicator2)));
    indicators.add(((ImageButton)view.findViewById(R.id.vpIndicator3)));
    indicators.add(((ImageButton)view.findViewById(R.id.vpIndicator4)));
    return indicators;
  }

  /**
   * Decodes all four images synchronously on the calling thread, which is the main thread when
   * called from onCreateView. BitmapFactory.decodeStream returns null for data it cannot decode,
   * and that null is stored in the pair.
   */
  private List<Pair<String, Bitmap>> getLaunchItems () {
    List<Pair<String, Bitmap>> items = new ArrayList<>(4);

    InputStream predictionStream = getResources().openRawResource(R.raw.welcome_prediction_hunting);
    Bitmap predictionImage = BitmapFactory.decodeStream(predictionStream);
    // Each stream is closed right after decoding, because the decoded bitmap no longer needs it.
    closeQuietly(predictionStream);

    InputStream ownershipStream = getResources().openRawResource(R.raw.welcome_ownership_hunting);
    Bitmap ownershipImage = BitmapFactory.decodeStream(ownershipStream);
    closeQuietly(ownershipStream);

    InputStream navigationStream = getResources().openRawResource(R.raw.welcome_navigation_hunting);
    Bitmap navigationImage = BitmapFactory.decodeStream(navigationStream);
    closeQuietly(navigationStream);

    InputStream socialStream = getResources().openRawResource(R.raw.welcome_social_hunting);
    Bitmap socialImage = BitmapFactory.decodeStream(socialStream);
    closeQuietly(socialStream);

    // TODO: Remove these bitmaps from memory
    items.add(Pair.create(getString(R.string.welcome_background_text_1), predictionImage));
    // Captions 2 to 4 go with the ownership, navigation and social images in that order, after
    // caption 1 with the prediction image, and this list order is the page order.
    items.add(Pair.create(getString(R.string.welcome_background_text_2), ownershipImage));
    items.add(Pair.create(getString(R.string.welcome_background_text_3),navigationImage));
    items.add(Pair.create(getString(R.string.welcome_background_text_4),  socialImage));
    return items;
  }

  private static void closeQuietly(InputStream is) {
    try {
      // A failed close is ignored because the bitmap is already decoded.
      is.close();
    } catch (IOException ignored) {
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_welcome_launch, container, false);

    // Throws ClassCastException if the host is not a WelcomeActivity. The activity keeps this
    // fragment in mainFragment, and the Facebook button calls the activity through mActivity.
    mActivity = ((WelcomeActivity) getActivity());
    mActivity.mainFragment = this;

    loadingView = view.findViewById(R.id.loading_view);
    imageViewPager = view.findViewById(R.id.launch_container);

    final List<Pair<String, Bitmap>> launchItems = getLaunchItems();
    final List<ImageButton> indicators = getButtons(view);
    // The pager opens on page 0, so the first indicator starts active, matching
    // lastIndicatorPosition's starting value of 0.
    indicators.get(0).setActivated(true);

    ImagePagerAdapter adapter = new ImagePagerAdapter(getContext(), launchItems);
    imageViewPager.setAdapter(adapter);
    imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      // Holds the active indicator so only it is cleared on the next selection; moving from page 0
      // to 2 deactivates indicator 0 and activates indicator 2.
      int lastIndicatorPosition = 0;
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

        indicators.get(lastIndicatorPosition).setActivated(false);
        // position indexes the four-item indicator list, so page positions must stay within 0 to
        // 3.
        indicators.get(position).setActivated(true);

        if (lastIndicatorPosition != position) {
          lastIndicatorPosition = position;
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    Button emailSignInButton = view.findViewById(R.id.signInEmailButton);
    Button facebookSignInButton = view.findViewById(R.id.signInFacebookButton);

    emailSignInButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        signInWithEmail();
      }
    });


    facebookSignInButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mActivity.signInWithFacebook();
      }
    });

    // Programmatic styling for sign in buttons
    int keyline_1_dimen = getResources().getDimensionPixelSize(R.dimen.keyline_1);
    // These dimension resources are read as pixel sizes.
    int buttonWidth = getResources().getDimensionPixelSize(R.dimen.action_button_width);
    int buttonHeight = getResources().getDimensionPixelSize(R.dimen.action_button_height);
    int imagePadding = getResources().getDimensionPixelSize(R.dimen.action_button_image_padding);

    // Only the Facebook button gets these settings; the email button keeps its layout styling.
    facebookSignInButton.setCompoundDrawablePadding(imagePadding);

    // Only the left padding changes to keyline_1; top, right and bottom keep their current values.
    facebookSignInButton.setPadding(keyline_1_dimen, facebookSignInButton.getPaddingTop(),
        facebookSignInButton.getPaddingRight(), facebookSignInButton.getPaddingBottom());
    // setHeight and setWidth fix the button at these pixel sizes.
    facebookSignInButton.setHeight(buttonHeight);
    facebookSignInButton.setWidth(buttonWidth);

    showContentView(); // Swap the loading view out

    return view;
  }

  public void signInWithEmail() {
    // Clears the Facebook flag before asking for the next page.
    listener.setIsFacebookUser(false);
    // The email path starts at the email page. The email step then moves to the password page.
    listener.setNextPage(WelcomeActivity.PAGE_EMAIL);
  }

  public void showContentView() {
    // GONE takes the loading view out of the layout; showLoadingView makes it VISIBLE again.
    loadingView.setVisibility(View.GONE);
  }

  public void showLoadingView() {
    loadingView.setVisibility(View.VISIBLE);
  }

}
