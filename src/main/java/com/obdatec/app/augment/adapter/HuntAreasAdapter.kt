/*
 * Shows a list of pin groups as hunt-area cards. Each card gets a summary line, a satellite map
 * snapshot and a download state built from the group's position, progressValue and
 * isDownloadStatus fields. Row and button clicks do several things: open the area on the map,
 * start a download through a dialog or the hosting fragment, stop a download or delete an offline
 * map through local broadcasts, mark the area as a favorite, or open the user access screen. Click
 * handlers change the shared pinGroups entries, and the next bind reads those changes.
 * setFragmentInstance must be called before a download click reaches memberShipDownload.
 */
package com.obdatec.app.augment.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior

import com.afollestad.materialdialogs.MaterialDialog
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import com.obdatec.app.BR
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.augment.Helper
import com.obdatec.app.augment.dialog.BeginDownloadDialog
import com.obdatec.app.augment.ui.map.HuntAreasFragment
import com.obdatec.app.common.NetworkConnection
import com.obdatec.app.databinding.AdapterHuntAreasBinding
import com.obdatec.app.extensions.isAvailable
import com.obdatec.app.map.MapFragment
import com.obdatec.app.models.MarkerGroupViewModel
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.app.pinGroups.PinGroupUserAccessActivity
import com.obdatec.app.tracking.EventBuilder
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController

import java.util.ArrayList
import java.util.HashMap

/**
 * The adapter takes the context, a view model and the initial list. The view model is stored but
 * not read anywhere in this adapter.
 */
class HuntAreasAdapter(var context: Context, var markerGroupViewModel: MarkerGroupViewModel, result: ArrayList<PinGroup>) : RecyclerView.Adapter<HuntAreasAdapter.ViewHolder>() {
    var huntAreasFragment: HuntAreasFragment? = null
    /**
     * Set to true by a download click when any group has status 1 or 2. Nothing in this adapter
     * sets it back to false.
     */
    private var pingroupDownloaded = false
    /**
     * Replaced in init by the constructor's list itself, not a copy. Appends made here therefore
     * also show up in the caller's list.
     */
    var pinGroups = ArrayList<PinGroup>()

    var helper = Helper()
    /**
     * A single field reused by every bind, so it only ever holds the text of the row bound most
     * recently.
     */
    var areaInfo = ""
    val STYLE_SATELLITE = "mapbox://styles/example-user/cir3l554z0027bsm1xdjbuunb"
    /**
     * Snapshotters keyed by row position. Binding a row again replaces its entry with a new
     * snapshotter.
     */
    var snapshotMap = HashMap<Int, MapSnapshotter>()

    init {
        pinGroups = result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HuntAreasAdapter.ViewHolder {
        var adapterHuntAreasBinding = DataBindingUtil.inflate<AdapterHuntAreasBinding>(LayoutInflater.from(parent.context),
                R.layout.adapter_hunt_areas, parent, false)
        return ViewHolder(adapterHuntAreasBinding)
    }

    override fun getItemId(position: Int): Long {
        // Parses userPinGroupId as an Int, so "42" gives 42L. A null or non-numeric id throws.
        return this.pinGroups[position].userPinGroupId!!.toInt().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var pinGroup = this.pinGroups[position]

        holder.bind(pinGroup)

        val users = this.pinGroups[position].users
        // One is added to the size of the users list, so a group listing 2 users shows 3. A null
        // users list throws here.
        val userCount = users!!.size + 1

        var acres = 0.0
        var markerCount = 0.0
        // If acres or pinCount is null, the exception is caught. Fields not yet assigned stay at
        // 0, so the row still shows a line such as "0 acres".
        try {
            acres = Math.floor(this.pinGroups[position].acres!!)
            markerCount = Math.floor(this.pinGroups[position].pinCount!!.toDouble())

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (userCount == 1) {
            // Floors 12.7 acres to 12, giving for example "12 acres • 5 Markers • 1 User". Only a
            // count of exactly one uses the singular word.
            areaInfo = "" + acres.toInt() + " acres" + " \u2022 " + markerCount.toInt() + " Markers" + " \u2022 " + userCount + " User"
        } else {
            areaInfo = "" + acres.toInt() + " acres" + " \u2022 " + markerCount.toInt() + " Markers" + " \u2022 " + userCount + " Users"
        }

        holder.adapterHuntAreasBinding.labelAreasInfo.text = areaInfo

        // Posting waits until the image view has been laid out, so it has a real width and height
        // for the snapshot size.
        holder.adapterHuntAreasBinding.mapImage.post { bindHuntAreaMapSnapshot(holder, position) }

        // A group whose position equals this row's position is the one downloading now, so the row
        // shows the stop icon and a progress bar. Text and bar change only for 1..100, so 0 leaves
        // whatever the recycled view showed.
        if (this.pinGroups[position].position == position) {
            holder.adapterHuntAreasBinding.txtDownloadOffline.visibility = View.GONE
            holder.adapterHuntAreasBinding.progressBar.visibility = View.VISIBLE
            holder.adapterHuntAreasBinding.imageDownload.setImageResource(R.drawable.ic_download_stop)
            holder.adapterHuntAreasBinding.txtUpdateProgress.setTextColor(holder.defaultProgressColors)
            if (this.pinGroups[position].progressValue in 1..100) {
                holder.adapterHuntAreasBinding.txtUpdateProgress.text = "" + this.pinGroups[position].progressValue + "% downloading"
                holder.adapterHuntAreasBinding.progressBar.progress = this.pinGroups[position].progressValue
            }
        } else if (this.pinGroups[position].progressValue == 100 || this.pinGroups[position].isDownloadStatus == 2) {
            holder.adapterHuntAreasBinding.imageDownload.setImageResource(R.drawable.ic_tick_map)
            holder.adapterHuntAreasBinding.txtDownloadOffline.visibility = View.VISIBLE
            holder.adapterHuntAreasBinding.progressBar.visibility = View.GONE
            holder.adapterHuntAreasBinding.txtDownloadOffline.setBackgroundResource(R.drawable.progressing_background)
            holder.adapterHuntAreasBinding.txtUpdateProgress.text = "Downloaded"
            holder.adapterHuntAreasBinding.txtUpdateProgress.setTextColor(ContextCompat.getColor(context, R.color.green_percent))

            // Braze Event - Firebase Event - Create Hunt Area Offline
            EventBuilder.createAnalyticsEvent("create_hunt_area_offline")
                    .addParameter("resolution", "high")
                    .sourceView("my_content")
                    .addParameter("area", this.pinGroups[position].acres)
                    .addParameter("user_pin_group_id", this.pinGroups[position].userPinGroupId!!)
                    .addParameter("pin_count", this.pinGroups[position].pinCount)
                    .sendEvent()
            // Both analytics calls run on every bind of a finished row, so scrolling back to it
            // sends them again. Only the Braze event carries latitude and longitude.
            Braze.getInstance(context).logCustomEvent("create_hunt_area_offline",
                    BrazeProperties()
                            .addProperty("resolution", "high")
                            .addProperty("source_view", "my_content")
                            .addProperty("area", this.pinGroups[position].acres)
                            .addProperty("user_pin_group_id", this.pinGroups[position].userPinGroupId)
                            .addProperty("pin_count", this.pinGroups[position].pinCount)
                            .addProperty("latitude", this.pinGroups[position].latitude)
                            .addProperty("longitude", this.pinGroups[position].longitude)
            )

        } else {
            // Any other state shows the plain download icon and the "Offline" label in the view's
            // default text color.
            holder.adapterHuntAreasBinding.imageDownload.setImageResource(R.drawable.ic_download)
            holder.adapterHuntAreasBinding.txtDownloadOffline.visibility = View.VISIBLE
            holder.adapterHuntAreasBinding.progressBar.visibility = View.GONE
            holder.adapterHuntAreasBinding.txtDownloadOffline.setBackgroundResource(R.drawable.button_black_rounded_bg)
            holder.adapterHuntAreasBinding.txtUpdateProgress.text = "Offline"
            holder.adapterHuntAreasBinding.txtUpdateProgress.setTextColor(holder.defaultProgressColors)
        }

        holder.adapterHuntAreasBinding.actionDownloadOffline.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Looks at every group, not just this row, to see whether any download is finished
                // (2) or started (1).
                for (pinGroup in this@HuntAreasAdapter.pinGroups) {
                    if (pinGroup.isDownloadStatus == 2 || pinGroup.isDownloadStatus == 1) {
                        pingroupDownloaded = true
                        break
                    }
                }
                if (NetworkConnection.isConnected(this@HuntAreasAdapter.context)) {
                    // A finished group takes no action. Only status -1 starts the download flow,
                    // and any other status is ignored.
                    if (this@HuntAreasAdapter.pinGroups[position].isDownloadStatus == 2) {

                    } else if (this@HuntAreasAdapter.pinGroups[position].isDownloadStatus == -1) {
                        // Counts as not novice when the activity or its subscription manager is
                        // null.
                        var isNovice = (MainActivity.activityMain?.subscriptionLevelManager?.isNovice() ?: false)

                        // Novices, and users with no download yet, get the BeginDownloadDialog
                        // through the fragment singleton's child manager. Everyone else goes
                        // through memberShipDownload, which needs huntAreasFragment to be
                        // non-null.
                        if (isNovice || !pingroupDownloaded) {
                            BeginDownloadDialog.newInstance(this@HuntAreasAdapter.pinGroups[position], position, this@HuntAreasAdapter.context).show(HuntAreasFragment.getInstance().childFragmentManager, "dialog")
                        } else {
                            huntAreasFragment!!.memberShipDownload()
                        }
                    }
                } else {
                    Toast.makeText(this@HuntAreasAdapter.context, "Please check connection and try again", Toast.LENGTH_SHORT).show()
                }
            }
        })

        // The analytics call is wrapped in a try, so a missing group id does not stop navigation.
        // The steps after it need MainActivity.activityMain, its bottom sheet behavior and its
        // mapFragment to be non-null.
        holder.itemView.setOnClickListener({ view ->
            try {
                EventBuilder.createAnalyticsEvent("hunt_area_view")
                        .sourceView("map")
                        .addParameter("user_pin_group_id", pinGroup.userPinGroupId!!)
                        .sendEvent()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The content bottom sheet is hidden before the area opens on the map.
            MainActivity.activityMain!!.contentBottomSheetBehavior!!.setState(ViewPagerBottomSheetBehavior.STATE_HIDDEN)

            MainActivity.activityMain!!.mapFragment!!.openHuntArea(pinGroup)

            // The openHuntArea call runs before this field is set.
            MapFragment.sourceViewHuntAreaPinVisibility = "my_content"
        })
        holder.adapterHuntAreasBinding.actionMenu.setOnClickListener({ view ->
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_hunt_menu, null)
            // Each menu tap builds and shows a new bottom sheet from dialog_hunt_menu.
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()

            val label_delete_hunt = view.findViewById<TextView>(R.id.label_delete_hunt)
            val label_delete_offline = view.findViewById<TextView>(R.id.label_delete_offline)!!
            val label_favorite = view.findViewById<TextView>(R.id.label_favorite)!!

            // Deleting the offline copy is offered only when the group's status is 2 (downloaded).
            if (pinGroup.isDownloadStatus == 2) {
                label_delete_offline.visibility = View.VISIBLE
            } else {
                label_delete_offline.visibility = View.GONE
            }

            label_delete_offline.setOnClickListener({ view ->
                deleteMapCompleted("", context.getString(R.string.content_map_delete), pinGroup, position)
                bottomSheetDialog.dismiss()
            })

            label_favorite.setOnClickListener({ view ->
                MainActivity.activityMain?.huntAreaViewModel?.favoriteHuntArea(HuntArea().apply { id = pinGroup.userPinGroupId!!; this.pinGroup = pinGroup }, true)
                bottomSheetDialog.dismiss()
            })
        })

        holder.adapterHuntAreasBinding.imageDownload.setOnClickListener({ view ->
            if (this.pinGroups[position].position == position) {
                // Resetting to -1/0/-1 makes the next bind draw the row as "Offline". Nothing here
                // asks the adapter to rebind, so the row is redrawn only when it is next bound.
                this.pinGroups[position].position = -1
                this.pinGroups[position].progressValue = 0
                this.pinGroups[position].setIsDownloadStatus(-1)

                val intent = Intent("stop_downloading")
                intent.putExtra("datamodel", pinGroup)
                // Listeners for "stop_downloading" receive the group under the "datamodel" extra.
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent)
            }
        })

        holder.adapterHuntAreasBinding.mycontentAddUsersBtn.setOnClickListener({ view ->
            val intent: Intent
            MapFragment.huntAreaSharedLocation = "my_content"

            var canInviteUsers = false
            var canEditUsers = false
            // First check whether user is an admin or not, then decide to show editable fields
            if (UserDefaultsController.getCurrentUser()?.userId != pinGroup.userId) {

                for (i in pinGroup.users!!.indices) {
                    if (UserDefaultsController.getCurrentUser()?.userId == pinGroup.users!![i].user.userId) {
                        canEditUsers = pinGroup.users!![i].isAdmin
                        canInviteUsers = pinGroup.users!![i].isInviteUsers
                        break
                    }
                }
            } else {
                // current user is group creator and has admin rights by default
                canEditUsers = true
                canInviteUsers = true
            }

            // Either right opens the access screen. "can_edit_users" is always true, and
            // "is_admin" carries the real edit right.
            if (canInviteUsers || canEditUsers) {
                intent = Intent(context, PinGroupUserAccessActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("can_edit_users", true)
                bundle.putBoolean("is_admin", canEditUsers)
                bundle.putSerializable("pingroup", pinGroup)
                bundle.putSerializable("pin_group_users", pinGroup.users)
                bundle.putString("pin_group_id", pinGroup.userPinGroupId)
                bundle.putString("pin_group_user_id", pinGroup.userId)

                bundle.putSerializable(PinGroupUserAccessActivity.USER_ACCESS_VIEW, PinGroupUserAccessActivity.UserAccessView.ADD_USER_FRAGMENT)

                intent.putExtras(bundle)
                // Request code 140 returns the result to the hosting activity. Nothing starts when
                // the context is not an Activity.
                if (context is Activity) {
                    (context as Activity).startActivityForResult(intent, 140)
                }
            } else {
                Toast.makeText(context, "You don't have access to add users to this Hunt Area", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun getItemCount(): Int {
        return pinGroups.size
    }

    /**
     * Appends one group and redraws the whole list.
     */
    fun addPinGroupsData(pingroup: PinGroup) {
        this.pinGroups.add(pingroup)
        notifyDataSetChanged()
    }

    fun setFragmentInstance(fragment: HuntAreasFragment?) {
        this.huntAreasFragment = fragment
    }

    /**
     * Builds a satellite snapshot centred on the group's coordinates and loads it into the row's
     * image view.
     */
    private fun bindHuntAreaMapSnapshot(holder: ViewHolder, rowPosition: Int) {
        val lat = this.pinGroups[rowPosition].latitude
        val lon = this.pinGroups[rowPosition].longitude
        val pos = LatLng(lat, lon)

        // Snapshot size matches the image view
        val w = holder.adapterHuntAreasBinding.mapImage.width
        val h = holder.adapterHuntAreasBinding.mapImage.height
        // A view not yet laid out (width or height 0) gets no snapshot.
        if (w > 0 && h > 0) {
            // The snapshot is w×h pixels, viewed straight down at zoom 17.2, with no logo.
            val options = MapSnapshotter.Options(w, h)
            val cameraPosition = CameraPosition.Builder()
                    .target(pos)
                    .zoom(17.2)
                    .tilt(0.0)
                    .build()
            options.withCameraPosition(cameraPosition)
            options.withStyle(STYLE_SATELLITE)
            options.withLogo(false)
            // Each bind creates a new snapshotter, and the map entry for this position now points
            // to it.
            snapshotMap[rowPosition] = MapSnapshotter(context, options)

            if (snapshotMap[rowPosition] != null) {
                snapshotMap[rowPosition]!!.start { snapshot ->
                    Log.d("TAG", "bindMarkerMapSnapshot: snapshot returned")
                    // The callback arrives later. The bitmap is used only if the context is still
                    // available and the holder still shows the same row; a recycled holder now
                    // showing another row drops it.
                    if (context.isAvailable() && holder.adapterPosition == rowPosition) {
                        Glide.with(context).load(snapshot.bitmap).into(holder.adapterHuntAreasBinding.mapImage)
                    }
                }
            }
        }
    }


    /**
     * Shows an agree/disagree dialog in two Roboto fonts loaded from assets. Agreeing broadcasts
     * "delete_downloaded_offline_map" with the group under "datamodel", and disagreeing just
     * closes the dialog.
     */
    private fun deleteMapCompleted(offlineRegion: String, message: String, pinGroup: PinGroup, position: Int) {

        var dialog: MaterialDialog

        val builder = MaterialDialog.Builder(context).typeface(Typeface.createFromAsset(context.resources.assets, "fonts/Roboto-Medium.ttf"), Typeface.createFromAsset(context.resources.assets, "fonts/Roboto-Regular.ttf"))
        dialog = builder.content(message)
                .negativeText(context.getString(R.string.disagree))
                .negativeColor(ContextCompat.getColor(context, R.color.primary_light))
                .onNegative { dialog, which -> dialog.dismiss() }
                .positiveText(context.getString(R.string.agree))
                .positiveColor(ContextCompat.getColor(context, R.color.primary_light))
                .onPositive { dialog, which ->
                    val intent = Intent("delete_downloaded_offline_map")
                    intent.putExtra("datamodel", pinGroup)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                    dialog.dismiss()
                }
                .show()

    }

    /**
     * An inner class, so it can reach the adapter's state. One holder wraps one inflated row
     * binding.
     */
    inner class ViewHolder(var adapterHuntAreasBinding: AdapterHuntAreasBinding) : RecyclerView.ViewHolder(adapterHuntAreasBinding.root) {
        /**
         * Records the layout's original text colors when the holder is created, so rows leaving
         * the green "Downloaded" state can go back to them.
         */
        val defaultProgressColors = adapterHuntAreasBinding.txtUpdateProgress.textColors

        /**
         * Sets the group as the layout's model and runs the pending bindings at once. Any values
         * the layout takes from the model are therefore in place before onBindViewHolder sets its
         * own text.
         */
        fun bind(item: Any?) {
            adapterHuntAreasBinding.setVariable(BR.model, item)
            adapterHuntAreasBinding.executePendingBindings()
        }
    }

}
