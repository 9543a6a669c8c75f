/*
 * Binds one feed row for either a user's activity log or an advertisement, and routes taps on that
 * row to the feed's listeners or to ad destinations. The constructor looks up the views once and
 * installs click listeners that read the model and listener fields only when tapped, so bind must
 * run before any tap is handled. Rows are recycled, so each bind path resets the visibility,
 * clickability, badges and footer that an earlier bind may have changed. bind stores the model and
 * listeners, refills the gear list and branches on isAd into bindLogView or bindAdView, which
 * share bindLikes and bindLogFooter. Ad rows can show a bottom banner whose text and tap action
 * depend on the ad type, and each ad tap handler records the click through a lazily created
 * AdvertisementAPI before opening a fragment, activity or link.
 */
package com.obdatec.app.log.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.AdViewPagerAdapter;
import com.obdatec.app.adapters.ViewPagerAdapter;
import com.obdatec.app.advertisements.Advertisement;
import com.obdatec.app.advertisements.AdvertisementAPI;
import com.obdatec.app.advertisements.VideoAdFragment;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.common.DateUtils;
import com.obdatec.app.common.WebViewActivity;
import com.obdatec.app.log.create.detail.adapter.GearDetailViewHolder;
import com.obdatec.app.log.feed.LogSectionFragment;
import com.obdatec.app.log.feed.OnLogInteractionListener;
import com.obdatec.app.log.feed.OnUsernameClickedListener;
import com.obdatec.app.log.feed.view.LogCommentTextView;
import com.obdatec.app.properties.PropertyDetailActivity;
import com.obdatec.app.z.mike.controllers.gear.GearDetailFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LogViewHolder extends SMTViewHolder {

    private static final String TAG = LogViewHolder.class.getSimpleName();
    private TextView displayName;
    private TextView viewpagerCount;
    private TextView secondaryText;
    private TextView postTime;
    private ImageView shareImage;
    private SMTRoundImageView profileImage;
    private ImageView likeImage;
    private ImageView eliteBadge;
    private LinearLayout locationContainer;
    private ImageView logLocationIcon;
    private GestureDetector tapGestureDetector;
    private TextView likeCount;
    private TextView commentCount;
    private ViewPager imageViewPager;
    /**
     * Captured from the item view at construction; manageAdBanner and handlePropertyAdClick read
     * it for colors and the property intent.
     */
    private Context context;
    private OnLogInteractionListener interactionListener;
    private final View gearView;
    private final ProBadgeView proBadge;
    private LogSectionFragment.PropertyAdClickHandler propertyAdClickHandler;
    private GearDetailViewHolder.GearTileViewHolderAdapter gearAdapter;
    private List<Gear> gearItems = new ArrayList<>();
    /**
     * The model from the latest bind; every click listener set in the constructor reads this field
     * when tapped, so it is null until bind runs.
     */
    private ActivityLogModel activityLog;
    private OnUsernameClickedListener usernameClickedListener;
    private LinearLayout noteContainer;
    private LinearLayout adCLickBanner;
    /**
     * Created on the first ad click that needs it and then reused by every ad click handler in
     * this holder.
     */
    private AdvertisementAPI advertisementAPI;
    private AppFontTextView adCLickBannerTextView;

    LogViewHolder(final View itemView, GearFeaturedViewHolder.ThumbnailClickHandler gearClickHandler) {
        super(itemView);
        context = itemView.getContext();
        postTime = itemView.findViewById(R.id.elapsed_time);
        proBadge = itemView.findViewById(R.id.log_feed_pro_badge);
        eliteBadge = itemView.findViewById(R.id.log_feed_elite_badge);

        // interactionListener is read when the badge is tapped, not now, so this works only after
        // bind has set it.
        proBadge.setOnClickListener(v -> interactionListener.openProSubscription());
        gearView = itemView.findViewById(R.id.gear_layout);

        // Each init step only looks up views and attaches listeners; no model data is touched
        // until bind.
        initUserHeader();
        initImagePager();
        initComments();
        initLikes();
        initLogOptions();
        initGearUsed(gearClickHandler);
        initAdBanner();


    }

    private void initUserHeader() {
        View userHeader = itemView.findViewById(R.id.user_header);
        displayName = userHeader.findViewById(R.id.display_name);
        profileImage = userHeader.findViewById(R.id.user_profile_pic);
        locationContainer = userHeader.findViewById(R.id.location_container);
        secondaryText = userHeader.findViewById(R.id.secondary_text);
        logLocationIcon = userHeader.findViewById(R.id.log_location_icon);
        shareImage = itemView.findViewById(R.id.share_image);

        // Resolves the user from activityLog at tap time, so it follows whichever log is bound.
        // bindLogView later gives displayName its own listener, while profileImage keeps this one.
        View.OnClickListener listener = v -> usernameClickedListener.viewUserProfile(activityLog.getUser().getUserId());
        displayName.setOnClickListener(listener);
        profileImage.setOnClickListener(listener);

        shareImage.setOnClickListener(view -> shareActivityLogUrl());
    }

    private void initImagePager() {
        imageViewPager = itemView.findViewById(R.id.log_imagepager);
        viewpagerCount = itemView.findViewById(R.id.viewpager_count);
        imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly while dragging; position is the page at the left edge, so the
                // label moves as pages cross over. With three pages on the first page, page_count
                // receives 1 and 3.
                int pagerCount = imageViewPager.getAdapter().getCount();

                viewpagerCount.setText(itemView.getContext().getString(R.string.page_count, position + 1, pagerCount));
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initAdBanner() {
        adCLickBanner = itemView.findViewById(R.id.add_click_banner);
        adCLickBannerTextView = itemView.findViewById(R.id.ad_click_banner_text_view);
    }

    private void initComments() {
        ImageView commentImage = itemView.findViewById(R.id.comment_image);
        LinearLayout commentLayout = itemView.findViewById(R.id.comment_layout);
        noteContainer = itemView.findViewById(R.id.note_comment_layout);
        commentCount = itemView.findViewById(R.id.comment_count);
        // getAdapterPosition is read at tap time so the listener gets the row's current place in
        // the list, not where it was when the holder was created.
        View.OnClickListener listener = view -> interactionListener.openComments(getAdapterPosition());

        commentImage.setOnClickListener(listener);
        commentLayout.setOnClickListener(listener);
        noteContainer.setOnClickListener(listener);
        commentCount.setOnClickListener(listener);
    }

    private void initLikes() {
        LinearLayout likeLayout = itemView.findViewById(R.id.like_layout);
        likeCount = itemView.findViewById(R.id.like_count);
        likeImage = itemView.findViewById(R.id.like_icon_image);
        View.OnClickListener listener = view -> {
            // The model is flipped first and the new state read back, so the count change and the
            // listener call below always agree with what the model now holds.
            activityLog.setLikedByMe(!activityLog.isLikedByMe());

            boolean isCurrentlyLiked = activityLog.isLikedByMe();
            // Toggle our like state
            if (isCurrentlyLiked) {
                // Updated locally before the listener is told, so the row reflects the tap at
                // once. For example, 4 likes not liked by me becomes liked with 5, shown as "5
                // likes".
                activityLog.setLikeCount(activityLog.getLikeCount() + 1);
                interactionListener.likeActivityLog(activityLog.getActivityLogId());
            } else {
                activityLog.setLikeCount(activityLog.getLikeCount() - 1);
                interactionListener.unlikeActivityLog(activityLog.getActivityLogId());
            }
            likeImage.setSelected(isCurrentlyLiked);

            final int colorToSet = isCurrentlyLiked ? R.color.primary : R.color.black_alpha_50;
            likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), colorToSet));

            // Rewrites the count text from the changed model; the color and selected state were
            // already set above.
            setLikes(activityLog);

        };
        likeLayout.setOnClickListener(listener);
        likeImage.setOnClickListener(listener);
    }

    private void setLikes(ActivityLogModel activityLog) {
        String likeCountString = String.format("%s", activityLog.getLikeCount());

        // Zero hides the label, one gets the singular word and every other value gets the plural,
        // so 0 shows nothing, 1 shows "1 like" and 7 shows "7 likes".
        switch (activityLog.getLikeCount()) {
            case 0:
                likeCount.setVisibility(View.GONE);
                break;
            case 1:
                likeCountString += " like";
                likeCount.setText(likeCountString);
                likeCount.setVisibility(View.VISIBLE);
                break;
            default:
                likeCountString += " likes";
                likeCount.setText(likeCountString);
                likeCount.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initLogOptions() {
        ImageButton optionsButton = itemView.findViewById(R.id.option_button);
        optionsButton.setOnClickListener(view -> {
            // Ownership is decided per tap from the bound log's user, so the sheet gets a fresh
            // answer even after the holder is rebound to another log.
            boolean isCurrentUser = ObdaTecApplication.isCurrentUser(activityLog.getUser().getUserId());
            final LogOptionsBottomSheet bottomSheet = new LogOptionsBottomSheet(this, isCurrentUser);

            // The sheet is given this holder and is shown through the main activity's fragment
            // manager, not one owned by the row.
            bottomSheet.show(MainActivity.getActivityMain().getSupportFragmentManager(), "LogOptionsBottomSheet");
        });
    }

    private void initGearUsed(GearFeaturedViewHolder.ThumbnailClickHandler clickHandler) {
        // Only the top padding is zeroed; left, right and bottom keep their layout values.
        gearView.setPadding(gearView.getPaddingLeft(), 0, gearView.getPaddingRight(), gearView.getPaddingBottom());
        RecyclerView gear_view_pager = gearView.findViewById(R.id.log_gear);

        // gearItems is handed over once here; bind clears and refills this same list instead of
        // assigning a new one, and the bind paths then call notifyDataSetChanged on this adapter.
        gearAdapter = new GearDetailViewHolder.GearTileViewHolderAdapter(gearItems, false, clickHandler, false, itemView.getContext());
        gear_view_pager.setAdapter(gearAdapter);

        // Horizontal and not reversed, so gear tiles scroll sideways in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        gear_view_pager.setLayoutManager(layoutManager);
    }

    public void shareActivityLogUrl() {
        Context context = itemView.getContext();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setAction(Intent.ACTION_SEND);
        // Shares only the log's URL as plain text, and the chooser lets the user pick the target
        // app each time.
        share.putExtra(Intent.EXTRA_TEXT, activityLog.getUrl());
        share.setType("text/plain");
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_log_to)));
    }

    void showReportDialog() {
        // Only the positive button acts; it flags the log using the row's position at the moment
        // of the tap together with the log id.
        showDialog(R.string.log_report_title, R.string.log_report_content, R.string.log_report_postive_text,
                ((dialog, which) -> interactionListener.flagLog(getAdapterPosition(), activityLog.getActivityLogId())));
    }

    void showDeleteDialog() {
        showDialog(R.string.log_delete_title, R.string.log_delete_content, R.string.log_delete_positive_text,
                ((dialog, which) -> {
                    // The listener receives both the adapter position and the log id, the position
                    // for the row and the id for the log.
                    interactionListener.deleteLog(getAdapterPosition(), activityLog.getActivityLogId());
                    Log.d(TAG, "delete log pressed");
                }));
    }

    void hideLog() {
        // The id is stored as hidden first, then the row goes through the same deleteLog callback
        // as a delete, with no confirmation dialog.
        UserDefaultsController.addHiddenPost(activityLog.getActivityLogId());
        interactionListener.deleteLog(getAdapterPosition(), activityLog.getActivityLogId());
    }

    private void showDialog(int title, int content, int positiveText, MaterialDialog.SingleButtonCallback clickAction) {
        // The neutral button has no callback of its own, so only the positive button runs
        // clickAction.
        new MaterialDialog.Builder(itemView.getContext())
                .title(title)
                .content(content)
                .neutralText(R.string.cancel)
                .positiveText(positiveText)
                .typeface(AppFont.get(), AppFont.get())
                .onPositive(clickAction)
                .show();
    }

    public void bind(final ActivityLogModel activityLog, final OnLogInteractionListener activityInteractionListener, OnUsernameClickedListener usernameListener) {

        // All three fields must be set before any tap, because the listeners built in the
        // constructor read them lazily.
        this.activityLog = activityLog;
        this.interactionListener = activityInteractionListener;
        this.usernameClickedListener = usernameListener;

        // Refilled in place so the gear adapter, built over this list, is given the new log's gear
        // before bindView notifies it.
        gearItems.clear();
        gearItems.addAll(activityLog.getGear());

        bindView(activityLog);
    }

    private void bindView(final ActivityLogModel activityLog) {
        // Ads and ordinary logs share one layout; the branch decides which parts are filled,
        // hidden or made inert.
        if (activityLog.isAd()) {
            bindAdView(activityLog);
        } else {
            bindLogView(activityLog);
        }
    }

    private void bindLogView(ActivityLogModel activityLog) {
        final UserModel user = activityLog.getUser();
        // Restored here because bindAdView turns clicks off and this holder may have shown an ad
        // before.
        displayName.setClickable(true);
        profileImage.setClickable(true);

        profileImage.setImageFromURL(user.getSmallImageUrl());

        displayName.setText(user.getUsernameWithAt());
        // Replaces the constructor's listener on the name with one that captures this user
        // directly; the profile image still uses the constructor's listener.
        displayName.setOnClickListener(v -> usernameClickedListener.viewUserProfile(user.getUserId()));

        postTime.setText(DateUtils.getElapsedTime(postTime.getContext(), activityLog.getCreatedTs()));
        postTime.setVisibility(View.VISIBLE);

        // A fresh adapter is built on every bind, so no media from the previously bound row
        // carries over.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(itemView.getContext());
        imageViewPager.setAdapter(viewPagerAdapter);

        viewPagerAdapter.setMedia(activityLog.getMedia());
        viewPagerAdapter.notifyDataSetChanged();
        // The page counter only makes sense with at least two pages, so a single image hides it.
        viewpagerCount.setVisibility(viewPagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // Both badges are hidden first so a recycled row never keeps one; elite wins over pro when
        // a user has both.
        eliteBadge.setVisibility(View.GONE);
        proBadge.setVisibility(View.GONE);
        if (user.isElite()) {
            eliteBadge.setVisibility(View.VISIBLE);
        } else if (user.isPro()) {
            proBadge.setVisibility(View.VISIBLE);
        }

        bindLocation(activityLog);
        bindLikes(activityLog);
        bindLogFooter(activityLog);

        if (activityLog.getGear().size() > 0) {
            gearAdapter.notifyDataSetChanged();
            gearView.setVisibility(View.VISIBLE);
        } else {
            gearView.setVisibility(View.GONE);
        }

        // A previously bound ad may have shown the banner, so ordinary logs always hide it.
        adCLickBanner.setVisibility(View.GONE);

    }

    private void bindAdView(ActivityLogModel activityLog) {
        final UserModel user = activityLog.getUser();

        profileImage.setImageFromURL(user.getSmallImageUrl());
        // With primary text the ad's own text replaces the username and secondary text fills the
        // location slot; without it the username is shown and the location area is emptied.
        if (activityLog.getAd().getPrimaryText() != null) {
            displayName.setText(activityLog.getAd().getPrimaryText());
            setSecondaryText(activityLog);
        } else {
            displayName.setText(user.getUsernameWithAt());
            logLocationIcon.setVisibility(View.GONE);
            locationContainer.setVisibility(View.GONE);
            secondaryText.setText(null);
        }

        // Ad headers do not open a profile; bindLogView turns clicking back on for ordinary logs.
        displayName.setClickable(false);
        profileImage.setClickable(false);
        // INVISIBLE rather than GONE keeps the time's space so the header layout does not shift
        // for ads.
        postTime.setVisibility(View.INVISIBLE);

        // The ad pager adapter gets the whole model along with the media, unlike the one used for
        // logs.
        AdViewPagerAdapter viewPagerAdapter = new AdViewPagerAdapter(itemView.getContext(), activityLog);
        imageViewPager.setAdapter(viewPagerAdapter);

        viewPagerAdapter.setMedia(activityLog.getMedia());
        viewPagerAdapter.notifyDataSetChanged();
        viewpagerCount.setVisibility(viewPagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // Ads never show either badge.
        proBadge.setVisibility(View.GONE);
        eliteBadge.setVisibility(View.GONE);

        // Ads get no bindLocation call; their location area is set by setSecondaryText or cleared
        // above.
        bindLikes(activityLog);
        bindLogFooter(activityLog);

        if (activityLog.getGear().size() > 0) {
            gearAdapter.notifyDataSetChanged();
            gearView.setVisibility(View.VISIBLE);
        } else {
            gearView.setVisibility(View.GONE);
        }

        if (activityLog.isAd()) {
            // An EXISTING_LOG ad gets no bottom banner
            if (activityLog.getAd().getType() != Advertisement.EXISTING_LOG) {
                manageAdBanner(activityLog);
            } else {
                adCLickBanner.setVisibility(View.GONE);
            }
        }

    }

    private void manageAdBanner(ActivityLogModel activityLog) {
        // Text, color and click handling are set before the banner is made visible; the switch
        // below may hide it again.
        setAdBannerText(adCLickBannerTextView, activityLog.getAd());
        adCLickBanner.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        setAdBannerClickListener(activityLog);
        adCLickBanner.setVisibility(View.VISIBLE);
        // The listed types keep the banner that was just shown. Any other type hides it again.
        switch (activityLog.getAd().getType()) {
            case Advertisement.EXTERNAL_LINK:
            case Advertisement.DEEP_LINK:
            case Advertisement.VIDEO:
            case Advertisement.CHROME:
                break;
            case Advertisement.GEAR:
                adCLickBanner.setVisibility(View.VISIBLE);
                break;
            case Advertisement.PROPERTY:
                adCLickBanner.setVisibility(View.VISIBLE);
                break;
            case Advertisement.GEAR_ALT:
                adCLickBanner.setVisibility(View.VISIBLE);
                break;
            default:
                adCLickBanner.setVisibility(View.GONE);
                break;
        }
    }

    private void setAdBannerText(AppFontTextView adCLickBannerTextView, Advertisement ad) {
        // Text sent with the ad is used first; otherwise a label chosen from the ad type is used.
        if (ad.getButtonText() != null) {
            adCLickBannerTextView.setText(ad.getButtonText());

        } else {

            // This is the setText overload that takes a string resource id, which
            // getButtonTextStringResource returns.
            adCLickBannerTextView.setText(getButtonTextStringResource(ad));
        }
    }

    /**
     * Used only when the ad supplies no button text of its own. GEAR and GEAR_ALT share the gear
     * label, and unlisted types fall back to "learn more".
     */
    private int getButtonTextStringResource(Advertisement ad) {
        switch (ad.getType()) {
            case Advertisement.EXTERNAL_LINK:
                return R.string.visit_site;
            case Advertisement.GEAR:
                return R.string.view_gear_item;
            case Advertisement.PROPERTY:
                return R.string.view_property;
            case Advertisement.GEAR_ALT:
                return R.string.view_gear_item;
            default:
                return R.string.learn_more;
        }
    }

    private void setSecondaryText(ActivityLogModel activityLog) {
        // Null and empty text both hide the icon and container and clear the text, so an ad with
        // "" shows no empty location row.
        if (activityLog.getAd().getSecondaryText() != null && !activityLog.getAd().getSecondaryText().equals("")) {
            logLocationIcon.setVisibility(View.VISIBLE);
            locationContainer.setVisibility(View.VISIBLE);
            secondaryText.setText(activityLog.getAd().getSecondaryText());
        } else {
            logLocationIcon.setVisibility(View.GONE);
            locationContainer.setVisibility(View.GONE);
            secondaryText.setText(null);
        }
    }

    private void setAdBannerClickListener(final ActivityLogModel activityLog) {
        // The ad is taken from the parameter captured at bind time, not from the activityLog
        // field, so the tap acts on the ad this listener was created for.
        adCLickBanner.setOnClickListener(view -> {
            // The position of default among the cases does not affect matching. Taps on VIDEO,
            // EXISTING_LOG and any unlisted type do nothing.
            switch (activityLog.getAd().getType()) {
                case Advertisement.EXTERNAL_LINK:
                    handleExternalAdClick(activityLog);
                    break;
                default:
                    break;
                case Advertisement.GEAR:
                    handleGearAdClick(activityLog);
                    break;
                case Advertisement.DEEP_LINK:
                    handleDeeplinkAdClick(activityLog);
                    break;
                case Advertisement.PROPERTY:
                    handlePropertyAdClick(activityLog);
                    break;
                case Advertisement.CHROME:
                    handleChromeLinkAdClick(activityLog);
                    break;
                case Advertisement.GEAR_ALT:
                    handleGearAdClick(activityLog);
                    break;
            }

        });
    }

    private void bindLocation(ActivityLogModel activityLog) {
        // A log with a fuzzy location shows it in the secondary text slot; otherwise the icon,
        // container and text are all cleared so nothing is left from an earlier bind.
        if (activityLog.hasFuzzyLocation()) {
            logLocationIcon.setVisibility(View.VISIBLE);
            locationContainer.setVisibility(View.VISIBLE);
            secondaryText.setText(activityLog.getFuzzyLocation());
        } else {
            logLocationIcon.setVisibility(View.GONE);
            locationContainer.setVisibility(View.GONE);
            secondaryText.setText(null);
        }
    }

    private void bindLikes(ActivityLogModel activityLog) {
        // Sets the color, text and selected state from the model as it stands, without changing
        // the count the way a tap does.
        final int colorToSet = activityLog.isLikedByMe() ? R.color.primary : R.color.black_alpha_50;
        likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), colorToSet));
        setLikes(activityLog);

        likeImage.setSelected(activityLog.isLikedByMe());
    }

    private void bindLogFooter(ActivityLogModel activityLog) {
        // Cleared first because the row is recycled; without this, notes and comments from earlier
        // binds would pile up.
        noteContainer.removeAllViews();

        // Notes are added before comments, so a note always sits above them.
        bindNotes(activityLog);
        bindComments(activityLog);
    }

    private void bindNotes(ActivityLogModel activityLog) {
        //Check to see if there are notes attached
        if (activityLog.getNotes() == null) {
            return;
        }

        final TextView noteCommentView = LogCommentTextView.createNote(itemView.getContext(), activityLog);
        noteContainer.addView(noteCommentView);
    }

    private void bindComments(ActivityLogModel activityLog) {
        //Check to see if there are comments attached
        if (activityLog.getComments() == null || activityLog.getComments().size() == 0) {
            // No comments at all hides the "view all" link and adds nothing.
            commentCount.setVisibility(View.GONE);
            return;
        }

        //If there's only one comment show that comment
        if (activityLog.getComments().size() == 1) {
            final TextView commentView = LogCommentTextView.createComment(itemView.getContext(), activityLog.getComments().get(0));
            noteContainer.addView(commentView);
        } else {
            // With two or more comments only the first two are shown, index 1 first and index 0
            // below it. For comments A, B and C, the row shows B then A.
            for (int i = 1; i >= 0; i--) {
                final TextView commentView = LogCommentTextView.createComment(itemView.getContext(), activityLog.getComments().get(i));
                noteContainer.addView(commentView);
            }
        }

        //If there's more than 2 comments update the text
        if (activityLog.getCommentCount() > 2) {
            commentCount.setVisibility(View.VISIBLE);
            String commentCountString = "View all " + String.format(Locale.getDefault(), "%s", activityLog.getCommentCount()) + " comments";
            commentCount.setText(commentCountString);
        } else {
            commentCount.setVisibility(View.GONE);
        }

    }

    private void handleGearAdClick(ActivityLogModel activityLog) {

        // Both the gear item and its slug must be present; otherwise the tap does nothing and no
        // click is recorded.
        if (activityLog.getAd().getGear() != null && activityLog.getAd().getGear().getSlug() != null) {

            if (advertisementAPI == null) {
                advertisementAPI = new AdvertisementAPI();
            }

            // The click is recorded before navigating, using the ad id converted to a string.
            advertisementAPI.postClick(String.valueOf(activityLog.getAd().getId()));

            // The fragment is created from the ad's gear and slug, with 0 as the last argument,
            // and pushed on the main activity's navigation stack.
            GearDetailFragment detailFragment = (GearDetailFragment) GearDetailFragment.getInstance(activityLog.getAd().getGear(), activityLog.getAd().getGear().getSlug(), 0);
            MainActivity.getActivityMain().getNavController().pushFragment(detailFragment);
        }
    }

    private void handleDeeplinkAdClick(ActivityLogModel activityLog) {

        // Without an endpoint the tap is ignored; otherwise the endpoint is logged, the click
        // recorded, and the main activity resolves it as a deep link.
        if (activityLog.getAd() != null && activityLog.getAd().getEndpoint() != null) {
            Log.i(TAG, "handleDeeplinkClick: " + activityLog.getAd().getEndpoint());

            if (advertisementAPI == null) {
                advertisementAPI = new AdvertisementAPI();
            }

            advertisementAPI.postClick(String.valueOf(activityLog.getAd().getId()));

            MainActivity.getActivityMain().performDeepLinkAction(activityLog.getAd().getEndpoint());
        }
    }

    /**
     * Records the click and then pushes a video fragment built from the ad's YouTube video id,
     * with no null check on that id.
     */
    private void handleVideoAdClick(ActivityLogModel activityLog) {

        if (advertisementAPI == null) {
            advertisementAPI = new AdvertisementAPI();
        }

        advertisementAPI.postClick(String.valueOf(activityLog.getAd().getId()));

        VideoAdFragment fragment = VideoAdFragment.newInstance(activityLog.getAd().getYoutubeVideoId());
        MainActivity.getActivityMain().getNavController().pushFragment(fragment);
    }

    private void handlePropertyAdClick(ActivityLogModel activityLog) {

        // Only ads with a property id record the click and open the property screen.
        if (activityLog.getAd().getPropertyId() != null) {

            if (advertisementAPI == null) {
                advertisementAPI = new AdvertisementAPI();
            }

            advertisementAPI.postClick(String.valueOf(activityLog.getAd().getId()));

            Intent intent = new Intent(context, PropertyDetailActivity.class);
            // The detail activity receives the property id and a view source of "log_feed" as
            // intent extras.
            intent.putExtra("property_id", activityLog.getAd().getPropertyId());
            intent.putExtra("view_source", "log_feed");

            MainActivity.getActivityMain().startActivity(intent);
        }
    }

    private void handleChromeLinkAdClick(ActivityLogModel activityLog) {

        // Null and empty endpoints are both skipped, so no click is recorded for them.
        if (activityLog.getAd().getEndpoint() != null && !activityLog.getAd().getEndpoint().equalsIgnoreCase("")) {

            if (advertisementAPI == null) {
                advertisementAPI = new AdvertisementAPI();
            }

            advertisementAPI.postClick(String.valueOf(activityLog.getAd().getId()));

            // ACTION_VIEW with the endpoint URI lets the system choose which app opens it, outside
            // this app.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(activityLog.getAd().getEndpoint()));

            MainActivity.getActivityMain().startActivity(browserIntent);
        }
    }

    private void handleExternalAdClick(ActivityLogModel activityLog) {

        // Same guard as the browser handler, but the link opens inside the app's WebViewActivity
        // instead.
        if (activityLog.getAd().getEndpoint() != null && !activityLog.getAd().getEndpoint().equalsIgnoreCase("")) {

            if (advertisementAPI == null) {
                advertisementAPI = new AdvertisementAPI();
            }

            advertisementAPI.postClick(String.valueOf(activityLog.getAd().getId()));

            Intent webViewActivity = new Intent(MainActivity.getActivityMain(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            // The endpoint is passed to the web view under the key "url_identifier".
            bundle.putString("url_identifier", activityLog.getAd().getEndpoint());
            webViewActivity.putExtras(bundle);
            MainActivity.getActivityMain().startActivity(webViewActivity);
        }
    }
}
