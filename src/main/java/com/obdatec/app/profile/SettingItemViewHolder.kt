/*
 * Builds one row of the profile settings list and decides what tapping it does. bind compares the
 * item's text with localized strings taken from the row's own context, in a fixed order, and the
 * first match chooses whether the unread badge and the arrow show and which dialog, screen or
 * activity the tap opens. After that choice, every row gets its icon and label from the item. Each
 * click handler reaches the app through the static main-activity accessor, so a tap does nothing
 * when that accessor returns null. The only state used is the binding and the arguments passed to
 * bind.
 */
package com.obdatec.app.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.common.WebViewActivity
import com.obdatec.app.databinding.ProfileSettingItemBinding
import com.obdatec.app.log.feed.LogFeedFragment
import com.obdatec.app.map.OnProPurchasedListener
import com.obdatec.app.map.ViewHuntAreasFragment
import com.obdatec.app.settings.SettingsActivity
import com.obdatec.app.settings.StandaloneSettingsFragment
import com.obdatec.app.subscription.SubscriptionDialogFactory
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import zendesk.support.guide.HelpCenterActivity

class SettingItemViewHolder(private val binding: ProfileSettingItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Rows are told apart only by exact text equality with string resources, so an item whose text
     * differs by even one character falls into the final branch. The unread count is used only by
     * the notifications row, and the opened-dialog callback only by the two subscription rows.
     */
    fun bind(settingItem: SettingItem, unreadNotificationCount: Int, proPurchasedListener: OnProPurchasedListener, subscriptionModalOpenedCallback: ((DialogFragment) -> Unit)? = null, navigateToGearTab: (() -> Unit)? = null) {

        // Both subscription rows hide the badge and the arrow and open the same dialog factory.
        // The only difference is the source string passed to it, "membership_info" here and
        // "15day" in the next branch.
        if (settingItem.text == binding.root.context.getString(R.string.try_the_best_of_huntwise_for_free)) {
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.INVISIBLE
            binding.root.setOnClickListener {
                // If the main activity or its fragment manager is null, no dialog is built and the
                // callback is not called.
                MainActivity.getActivityMain()?.supportFragmentManager?.let {
                    SubscriptionDialogFactory.getInstance().createSubscriptionDialog(
                        proPurchasedListener,
                        "membership_info"
                    ).apply {
                        show(it, "membership dialog")
                        // The callback runs right after show is requested, so the caller gets the
                        // same dialog instance that was just handed to the fragment manager.
                        subscriptionModalOpenedCallback?.invoke(this)
                    }
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.upgrade_to_elite)) {
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.INVISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.supportFragmentManager?.let {
                    SubscriptionDialogFactory.getInstance().createSubscriptionDialog(
                        proPurchasedListener,
                        "15day"
                    ).apply {
                        show(it, "membership dialog")
                        subscriptionModalOpenedCallback?.invoke(this)
                    }
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.edit_profile)) {
            binding.imageView.setColorFilter(R.color.gray500)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.apply {

                    // The intent is built with the main activity as its context, not the row's
                    // context.
                    val intent = Intent(this, SettingsActivity::class.java)
                    // The result comes back to the main activity with request code SETTINGS_INTENT,
                    // so its result handling must check for that code.
                    startActivityForResult(intent, SettingsActivity.SETTINGS_INTENT)

                    EventBuilder.createAnalyticsEvent("user_settings_view")
                        .sendEvent()
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_notification_text)) {
            binding.imageView.setColorFilter(R.color.gray600)
            // The badge shows for any count of one or more, so a count of 3 displays "3 New". A
            // count of zero, or a negative count, hides the badge.
            if (unreadNotificationCount >= 1) {
                binding.notificationCount.visibility = View.VISIBLE
                binding.notifCountText.text = "$unreadNotificationCount New"
            } else {
                binding.notificationCount.visibility = View.INVISIBLE
            }
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                val notificationsFragment = NotificationsFragment.newInstance()
                MainActivity.getActivityMain()?.navController?.pushFragment(
                    notificationsFragment
                )
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_share_huntwise_text)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.apply {
                    // The share event is sent before the chooser opens, so it is logged even if
                    // the user then dismisses the chooser.
                    EventBuilder.createAnalyticsEvent("user_app_share")
                        .sourceView("profile_view")
                        .sendEvent()
                    // ShareCompat builds a plain-text send intent and wraps it in the system
                    // chooser, started from the main activity.
                    ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setSubject("Check out this awesome hunting app!")
                        .setText("Check out this awesome hunting app! \n\nhttps://outdoorapp.example/app")
                        .startChooser()
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_followers_text)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                // The user id is read at tap time, not at bind time. When it is null, the tap does
                // nothing: no navigation and neither event is sent.
                val userId = UserDefaultsController.getUserId()
                userId?.let {
                    MainActivity.getActivityMain()?.navController?.pushFragment(
                        StandaloneFollowersLinkFragment.newInstance(it)
                    )
                    EventBuilder.createAnalyticsEvent("user_follower_view").sendEvent()
                    // The same event name goes to two places: first to the app's own analytics
                    // event builder, then to Braze as a custom event keyed by the main activity.
                    MainActivity.getActivityMain()?.let {
                        Braze.getInstance(it).logCustomEvent("user_follower_view")
                    }
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_hunt_areas_text)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.navController?.pushFragment(
                    ViewHuntAreasFragment.newInstance()
                )
                // The events are sent even when the fragment push was skipped because the activity
                // or its nav controller was null.
                EventBuilder.createAnalyticsEvent("user_hunt_area_view").sendEvent()
                MainActivity.getActivityMain()?.let {
                    Braze.getInstance(it).logCustomEvent("user_hunt_area_view")
                }
            }
            } else if (settingItem.text == binding.root.context.getString(R.string.activityLogs)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.navController?.pushFragment(
                    LogFeedFragment.newInstance()
                )
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.field_guide)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.apply {
                    // The intent uses the row's context, but the main activity starts it. The
                    // bundle carries the page address under "url_identifier" and a true value
                    // under "enable_javascript".
                    val intent = Intent(binding.root.context, WebViewActivity::class.java)
                    val iBundle = Bundle()
                    iBundle.putString("url_identifier", "https://outdoorapp.example/field-guide")
                    iBundle.putBoolean("enable_javascript", true)
                    intent.putExtras(iBundle)
                    startActivity(intent)
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_licenses_text)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.apply {
                    startActivity(Intent(this, LicensesActivity::class.java))
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_settings_text)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.apply {
                    // The fragment is pushed through a fresh lookup of the main activity inside
                    // apply, so the push and the Braze call each repeat the null checks.
                    val fragment  = StandaloneSettingsFragment.newInstance()
                    MainActivity.getActivityMain()?.navController?.pushFragment(fragment)
                    EventBuilder.createAnalyticsEvent("user_settings_new_view").sendEvent()
                    MainActivity.getActivityMain()?.let {
                        Braze.getInstance(it).logCustomEvent("user_settings_new_view")
                    }
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_privacy_center_text)) {
            binding.imageView.setColorFilter(R.color.gray600)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                val fragment = StandalonePrivacyCenterListFragment.newInstance()
                MainActivity.getActivityMain()?.navController?.pushFragment(fragment)
                EventBuilder.createAnalyticsEvent("user_privacy_view").sendEvent()
                MainActivity.getActivityMain()?.let {
                    Braze.getInstance(it).logCustomEvent("user_privacy_view")
                }
            }
        } else if (settingItem.text == binding.root.context.getString(R.string.menu_help_text)) {
            binding.imageView.setColorFilter(R.color.gray800)
            binding.notificationCount.visibility = View.INVISIBLE
            binding.collapseButton.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                MainActivity.getActivityMain()?.apply {
                    // The help center opens with its contact-us button and conversations menu
                    // hidden, and the analytics event is sent only after show is called.
                    HelpCenterActivity.builder()
                        .withContactUsButtonVisible(false)
                        .withShowConversationsMenuButton(false)
                        .show(this)
                    EventBuilder.createAnalyticsEvent("user_settings_help").sendEvent()
                }
            }
        } else {
            // Text that matches none of the resources hides both indicators and sets no click
            // listener here.
            binding.collapseButton.visibility = View.INVISIBLE
            binding.notificationCount.visibility = View.INVISIBLE
        }
        // These two lines run after whichever branch was taken, including the fallback, so every
        // row shows its own icon and text.
        binding.imageView.setImageResource(settingItem.imageResId)
        binding.textView.text = settingItem.text
    }

}
