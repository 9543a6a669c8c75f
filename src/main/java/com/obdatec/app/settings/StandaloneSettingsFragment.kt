/*
 * Shows a settings screen with the app version, a notification row, a delete-account row and a
 * sign-out row, all reached through a view binding made in onCreateView. Sign-out asks for
 * confirmation, then clears local data through six view models and the offline-area table, sends a
 * logout event, returns to the login screen and finishes the hosting activity. The view models
 * live in file-level variables, not in the fragment, so they are shared by all instances and hold
 * whatever the last onViewCreated stored. The notification row is bound again in onResume, so its
 * title and target follow the system notification setting.
 */
package com.obdatec.app.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.obdatec.app.R
import com.obdatec.app.augment.model.db.AppDatabase
import com.obdatec.app.augment.model.db.AppExecutors
import com.obdatec.app.common.AppFont
import com.obdatec.app.data.location.LocationViewModel
import com.obdatec.app.databinding.StandaloneSettingsLayoutBinding
import com.obdatec.app.models.MarkerGroupViewModel
import com.obdatec.app.models.MarkerTypeViewModel
import com.obdatec.app.models.MarkerViewModel
import com.obdatec.app.models.viewmodels.PredictionViewModel
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.app.profile.DeleteAccountActivity
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.foundation.SMTFragment
import com.obdatec.foundation.ObdaTecApplication
import com.obdatec.rest.response.user.UserModel

/**
 * Each is filled in onViewCreated with a view model scoped to that fragment, so after a second
 * instance is created, these point at the second instance's view models.
 */
private var markerViewModel: MarkerViewModel? = null
private var markerTypeViewModel: MarkerTypeViewModel? = null
private var markerGroupViewModel: MarkerGroupViewModel? = null
private var huntAreaViewModel: HuntAreaViewModel? = null
private var locationViewModel: LocationViewModel? = null
private var predictionViewModel: PredictionViewModel? = null

class StandaloneSettingsFragment : SMTFragment() {

    /**
     * Set in onCreateView and not cleared here; reading binding before that throws on the !!.
     */
    var _binding: StandaloneSettingsLayoutBinding? = null
    val binding get() = _binding!!

    var user: UserModel? = null

    companion object {

        fun newInstance(): StandaloneSettingsFragment {
            return StandaloneSettingsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = StandaloneSettingsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation and used only for the dialog title; a null user gives the
        // title "@null", since String.format prints null as "null".
        user = UserDefaultsController.getCurrentUser()
        markerViewModel = ViewModelProvider(this).get(MarkerViewModel::class.java)
        markerTypeViewModel = ViewModelProvider(this).get(MarkerTypeViewModel::class.java)
        markerGroupViewModel = ViewModelProvider(this).get(MarkerGroupViewModel::class.java)
        huntAreaViewModel = ViewModelProvider(this).get(HuntAreaViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        predictionViewModel = ViewModelProvider(this).get(PredictionViewModel::class.java)
        setupViews()
    }

    private fun setupViews() {
        binding.appVersionText.text = "8.0.1"
        // Also called from onResume, which replaces both the title and the click handler.
        bindNotificationSettings()
        setDeleteAccountOnClickListener()
        bindSignOut()
    }

    private fun showSignOutDialog() {
        // With no context, as when the fragment is detached, no dialog is shown.
        context?.let {
            MaterialDialog.Builder(it)
                .typeface(AppFont.get(), AppFont.get())
                .title(String.format("@%s", user?.username))
                .content(String.format("Are you sure you want to sign out of %s?", resources.getString(R.string.app_name)))
                .neutralText(R.string.cancel)
                .positiveText(R.string.sign_out)
                .onPositive { _, _ ->
                    activity?.let { activityRef ->
                        markerViewModel?.deleteAllMarkers()
                        markerTypeViewModel?.deleteAllMarkerTypes()
                        markerGroupViewModel?.deleteAllMarkerGroups()
                        huntAreaViewModel?.deleteAll()
                        locationViewModel?.deleteAll()
                        predictionViewModel?.deleteAll()
                        // The offline-area table is cleared straight through the database on the
                        // disk executor; execute returns at once, so this delete may still be
                        // running when the sign-out and finish below happen.
                        AppExecutors.getInstance().diskIO().execute {
                            val db = AppDatabase.getInstance(activityRef)
                            db.daoOfflineArea().deleteAll()
                        }

                        // The event is sent before the user is signed out and the activity closed.
                        EventBuilder.createAnalyticsEvent("logout").sendEvent()
                        ObdaTecApplication.signUserOutToLoginScreen()
                        activityRef.finish()
                    }
                }.show()
        }
    }

    private fun bindSignOut() {
        // A tap only opens the confirmation; nothing is cleared unless its positive button is
        // pressed.
        binding.signOutView.setOnClickListener{
            showSignOutDialog()
        }
    }

    private fun setDeleteAccountOnClickListener(){
        binding.deleteAccountRelativeLayout.setOnClickListener{
            activity?.let{
                startActivity(Intent(it, DeleteAccountActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The user may have changed notifications in system settings while away, so the row is
        // bound again to show the current state.
        bindNotificationSettings()
    }

    private fun bindNotificationSettings() {
        activity?.let {
            // When notifications are on, the row opens the in-app notification settings; when off,
            // it opens the system page for this app so the user can turn them on.
            if (NotificationManagerCompat.from(it).areNotificationsEnabled()) {
                binding.notificationSettingsTitle.text = getString(R.string.notification_settings)
                binding.notificationSettingsLayout.setOnClickListener {
                    startNotificationSettingsActivity()
                }
            } else {
                binding.notificationSettingsTitle.text = getString(R.string.notifications_are_disabled_text)
                binding.notificationSettingsLayout.setOnClickListener { _ ->
                    val intent = Intent()
                    // This string is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    // The flag starts the system settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // From API level 26 the system page takes the package name from
                    // EXTRA_APP_PACKAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
                    } else {
                        // Older system settings read the package and uid from these extras
                        intent.putExtra("app_package", it.packageName)
                        intent.putExtra("app_uid", it.applicationInfo.uid)
                    }

                    startActivity(intent)
                }
            }
        }
    }

    private fun startNotificationSettingsActivity() {
        activity?.let {
            startActivity(Intent(it, NotificationSettingsActivity::class.java))
        }
    }

    private fun openURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun setViews() {
    }
}
