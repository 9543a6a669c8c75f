/*
 * A dialog that slides in from the bottom, cannot be cancelled, and confirms an offline map
 * download for one pin group. On begin, it asks the offline map manager whether a hunt-area
 * download is already running, and if one is and the main activity is present, it shows a wait
 * toast and stops. Otherwise it stores the group, its list position and the manager on
 * HuntAreasFragment's instance, builds bounds from the group's bounds string, has the manager
 * download that area of the main map, records an analytics event and closes. The group, position
 * and context are set only by the three-argument constructor, which newInstance calls.
 */
package com.obdatec.app.augment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.ui.map.HuntAreasFragment;
import com.obdatec.app.map.sOfflineMapManager;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.tracking.EventBuilder;

import java.util.Objects;

public class BeginDownloadDialog extends DialogFragment implements View.OnClickListener {
    private Button buttonBeginDownload;
    private Button buttonClose;
    private Context context;
    private PinGroup pinGroup;
    int position;
    String pinGroupUserId;
    String pinname;

    public static BeginDownloadDialog newInstance(PinGroup pinGroup, int position, Context context) {
        return new BeginDownloadDialog(pinGroup, position, context);
    }

    public BeginDownloadDialog() {
    }

    public BeginDownloadDialog(PinGroup pinGroup, int position, Context context) {
        this.pinGroup = pinGroup;
        this.position = position;
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Throws NullPointerException when the dialog has no window, before the animation style is
        // applied.
        Objects.requireNonNull(window);
        window.getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            // Without cancel, back presses and outside taps leave the dialog open; it closes only
            // from the close button or after a download starts.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_download_map, container, false);
        buttonBeginDownload = view.findViewById(R.id.action_begin_download);
        buttonClose = view.findViewById(R.id.action_close);

        // Both buttons share onClick, which tells them apart by view id.
        buttonClose.setOnClickListener(this::onClick);
        buttonBeginDownload.setOnClickListener(this::onClick);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.action_close) {
            this.dismiss();
        }

        if (view.getId() == R.id.action_begin_download) {

            try {
                // The group's user pin group id string is parsed with Integer.valueOf; a
                // non-numeric id throws NumberFormatException, which the catch below logs.
                sOfflineMapManager offlineMapManager = sOfflineMapManager.getInstance(context, MainActivity.getActivityMain().getOfflineMapListener(Integer.valueOf(pinGroup.getUserPinGroupId())));
                if (offlineMapManager.isDownloadingOfflineHuntArea) {
                    if(MainActivity.getActivityMain() != null) {
                        MainActivity.getActivityMain().showToastText("Please wait for the current download to complete.");
                        return;
                    }
                }

                // These are assigned before downloadSelectedArea runs, so the fragment already
                // holds this group, its position and a manager by the time the download starts.
                HuntAreasFragment.getInstance().dataModel = pinGroup;
                HuntAreasFragment.getInstance().position = position;
                HuntAreasFragment.getInstance().offlineMapManager = sOfflineMapManager.getInstance(context, MainActivity.getActivityMain().getOfflineMapListener(Integer.valueOf(pinGroup.getUserPinGroupId())));

                // The string is read as two corners, each a latitude followed by a longitude. For
                // example, "45.1,-93.4,45.3,-93.1" gives corners (45.1,-93.4) and (45.3,-93.1),
                // and the builder returns the box that spans them. A string with fewer than four
                // parts throws ArrayIndexOutOfBoundsException, which is caught below.
                final String[] latLngBounds = pinGroup.getBoundsString().split(",");
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .include(new LatLng(Double.parseDouble(latLngBounds[0]), Double.parseDouble(latLngBounds[1])))
                        .include(new LatLng(Double.parseDouble(latLngBounds[2]), Double.parseDouble(latLngBounds[3])))
                        .build();

                offlineMapManager.downloadSelectedArea(context,
                        MainActivity.getActivityMain().getMapFragment().mapboxMap,
                        bounds, pinGroup.getName(),
                        Integer.valueOf(pinGroup.getUserPinGroupId()));

                // The event's source view is sent as the string "false".
                EventBuilder.createAnalyticsEvent("begin_offline_map").sourceView(String.valueOf(false));

                this.dismiss();
            } catch (Exception e) {
                Log.d("TAG", "onClick: "+e);
            }
        }
    }
}
