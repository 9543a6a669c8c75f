/*
 * Confirms and carries out account deletion. The delete button acts only when four switches are
 * all on, and each toggle updates that switch's flag and the button's background. onCreate builds
 * the API client and six view models before wiring the toolbar, button and switches, so every
 * handler finds them ready. On a confirmed server deletion, local markers, marker types, groups,
 * hunt areas, locations, predictions and offline areas are cleared, a logout event is sent, the
 * user is signed out and the screen closes. On failure only a long toast is shown.
 */
package com.obdatec.app.profile

import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.obdatec.app.R
import com.obdatec.app.augment.model.db.AppDatabase
import com.obdatec.app.augment.model.db.AppExecutors
import com.obdatec.app.data.location.LocationViewModel
import com.obdatec.app.models.MarkerGroupViewModel
import com.obdatec.app.models.MarkerTypeViewModel
import com.obdatec.app.models.MarkerViewModel
import com.obdatec.app.models.viewmodels.PredictionViewModel
import com.obdatec.app.pinGroups.HuntAreaViewModel
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.custom.views.toolbar.SMTToolbar
import com.obdatec.foundation.ObdaTecApplication
import com.obdatec.rest.request.UserAPI

class DeleteAccountActivity : AppCompatActivity() {

    /**
     * Created in onCreate. The click handler reaches it through a safe call.
     */
    private var userApi: UserAPI? = null
    private var deleteButton: Button? = null

    /**
     * These four flags mirror the switches. The click handler and the background update both
     * require all four to be true, and all start false.
     */
    private var isDeleteSwitchOneChecked = false
    private var isDeleteSwitchTwoChecked = false
    private var isDeleteSwitchThreeChecked = false
    private var isDeleteSwitchFourChecked = false

    /**
     * Scoped to this activity through ViewModelProvider(this). These six are used only after a
     * successful server deletion, to clear local data.
     */
    var markerViewModel: MarkerViewModel? = null
    var markerTypeViewModel: MarkerTypeViewModel? = null
    var markerGroupViewModel: MarkerGroupViewModel? = null
    var huntAreaViewModel: HuntAreaViewModel? = null
    var locationViewModel: LocationViewModel? = null
    var predictionViewModel: PredictionViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        userApi = UserAPI()

        markerViewModel = ViewModelProvider(this).get(MarkerViewModel::class.java)
        markerTypeViewModel = ViewModelProvider(this).get(MarkerTypeViewModel::class.java)
        markerGroupViewModel = ViewModelProvider(this).get(MarkerGroupViewModel::class.java)
        huntAreaViewModel = ViewModelProvider(this).get(HuntAreaViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        predictionViewModel = ViewModelProvider(this).get(PredictionViewModel::class.java)

        setUpToolbar()
        setDeleteAccountButton()
        setDeleteSwitches()
    }

    fun setUpToolbar() {
        // The !! throws at once if the layout has no view with this id.
        val toolbar = findViewById<SMTToolbar>(R.id.delete_account_toolbar)!!
        setSupportActionBar(toolbar as Toolbar?)
        toolbar.setTitle("Settings")
        toolbar.setNavigationIconAsBackIcon()
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setDeleteAccountButton() {
        deleteButton = findViewById(R.id.delete_account_button)
        // If any switch is off, a click is silently ignored and no request is sent.
        deleteButton?.setOnClickListener {
            // check that all the switches are checked
            if (isDeleteSwitchOneChecked && isDeleteSwitchTwoChecked && isDeleteSwitchThreeChecked && isDeleteSwitchFourChecked) {
                // The stored user id is sent, and the result arrives through the callback object
                // below.
                userApi?.deleteUser(
                    UserDefaultsController.getUserId(),
                    object : UserAPI.PostUserDissociate {
                        override fun onPostUserDissociateSuccess() {
                            // Local data is cleared only after the server reports success. The
                            // failure path leaves it untouched.
                            markerViewModel?.deleteAllMarkers()
                            markerTypeViewModel?.deleteAllMarkerTypes()
                            markerGroupViewModel?.deleteAllMarkerGroups()
                            huntAreaViewModel?.deleteAll()
                            locationViewModel?.deleteAll()
                            predictionViewModel?.deleteAll()
                            // Offline areas are deleted on the disk-IO executor, so this runs
                            // asynchronously and may complete after finish() below.
                            AppExecutors.getInstance().diskIO().execute {
                                AppDatabase.getInstance(this@DeleteAccountActivity).daoOfflineArea().deleteAll()
                            }
                            EventBuilder.createAnalyticsEvent("logout").sendEvent()
                            // Sign-out runs before the toast and finish, so the user leaves this
                            // screen signed out.
                            ObdaTecApplication.signUserOutToLoginScreen()
                            Toast.makeText(
                                this@DeleteAccountActivity,
                                "Account Deleted",
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }

                        // The throwable is not inspected. Sign-in state and local data are
                        // unchanged, and the activity stays open so the user can try again.
                        override fun onPostUserDissociateFailure(t: Throwable?) {
                            Toast.makeText(
                                this@DeleteAccountActivity,
                                "Error Deleting Account, please contact help@app-support.example",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
            }
        }
    }

    private fun setDeleteSwitches() {
        val deleteSwitchOne = findViewById<SwitchCompat>(R.id.delete_switch_one)!!
        val deleteSwitchTwo = findViewById<SwitchCompat>(R.id.delete_switch_two)!!
        val deleteSwitchThree = findViewById<SwitchCompat>(R.id.delete_switch_three)!!
        val deleteSwitchFour = findViewById<SwitchCompat>(R.id.delete_switch_four)!!

        // Each listener stores its switch's new state and then recomputes the background, so the
        // button reflects the latest combination after every toggle.
        deleteSwitchOne.setOnCheckedChangeListener { _, isChecked ->
            isDeleteSwitchOneChecked = isChecked
            updateDeleteButtonBackground()
        }

        deleteSwitchTwo.setOnCheckedChangeListener { _, isChecked ->
            isDeleteSwitchTwoChecked = isChecked
            updateDeleteButtonBackground()
        }

        deleteSwitchThree.setOnCheckedChangeListener { _, isChecked ->
            isDeleteSwitchThreeChecked = isChecked
            updateDeleteButtonBackground()
        }

        deleteSwitchFour.setOnCheckedChangeListener { _, isChecked ->
            isDeleteSwitchFourChecked = isChecked
            updateDeleteButtonBackground()
        }
    }

    /**
     * Until a switch is first toggled, the button keeps the layout's own background. Example: with
     * switches one to three on and four off, the else branch applies the delete-account drawable.
     * Turning four on selects button_border.
     */
    private fun updateDeleteButtonBackground() {
        if (isDeleteSwitchOneChecked && isDeleteSwitchTwoChecked && isDeleteSwitchThreeChecked && isDeleteSwitchFourChecked) {
            deleteButton?.setBackgroundResource(R.drawable.button_border)
        } else {
            deleteButton?.setBackgroundResource(R.drawable.button_border_delete_account)
        }
    }
}
