/*
 * Shows the details of one saved offline pin group and lets the user start a download of it. The
 * group arrives through passBundle; the view then shows its name, shortened coordinates, acreage,
 * and counts of markers and users. Begin hands the group to the hosting activity through
 * Communicator.respond and closes; close only closes. The host activity must implement
 * Communicator, because onCreateView casts it without a check.
 */
package com.obdatec.app.augment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obdatec.app.R;
import com.obdatec.app.augment.model.db.DBOfflinePinGroup;
import com.obdatec.app.map.sOfflineMapManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class OfflineAreasDialog extends DialogFragment implements View.OnClickListener {
    private Button buttonBeginDownload;
    private Button buttonClose;
    private TextView labelAboutName;
    private TextView labelPinGroupInfo;
    private TextView labelFileInfoSize;
    private DBOfflinePinGroup pinGroup;
    private Communicator communicator;

    public static OfflineAreasDialog newInstance() {
        return new OfflineAreasDialog();
    }

    /**
     * The quoted 'Z' is matched as a literal letter, so the timestamp is read in the device's
     * default time zone rather than as UTC.
     */
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Day-month-year with a 12-hour clock and an AM/PM marker.
     */
    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_offline_areas, container, false);
        buttonBeginDownload = view.findViewById(R.id.action_begin_download);
        buttonClose = view.findViewById(R.id.action_close);
        labelAboutName = view.findViewById(R.id.label_begin_download);
        labelPinGroupInfo = view.findViewById(R.id.label_begin_download_info);
        labelFileInfoSize = view.findViewById(R.id.label_file_info);

        buttonClose.setOnClickListener(this::onClick);
        buttonBeginDownload.setOnClickListener(this::onClick);

        // Throws ClassCastException if the hosting activity does not implement Communicator.
        communicator = (Communicator) getActivity();

        // passBundle must run before the view is created. The group can't go in a Bundle, so a
        // dialog that the system recreates has none and is closed.
        if (pinGroup == null) {
            dismiss();
            return view;
        }
        labelAboutName.setText(pinGroup.getName());
        // Rounds the pin count to the nearest whole number; for example, 12.6 shows as 13 markers.
        final int markerCount = (int) Math.round(pinGroup.getPinCount());
        String longitude = String.valueOf(pinGroup.getLongitude());
        String latitude = String.valueOf(pinGroup.getLatitude());
        // Coordinates are shortened for display; shorter values are shown whole
        String pinAndUserInfo = longitude.substring(0, Math.min(8, longitude.length())) + "/" + latitude.substring(0, Math.min(10, latitude.length()))
                + "\n" + pinGroup.getAcres() + " Acres\n"
                + markerCount + " markers " + pinGroup.getUsers().size() + " users";
        // For example, longitude -93.123456789 and latitude 45.123456789 give the first line
        // "-93.1234/45.1234567". getUsers() must not return null, or building the text fails.
        labelPinGroupInfo.setText(pinAndUserInfo);

        double result = sOfflineMapManager.getEstimatedMapSize(17f);

        try {
            Date date = null;
            try {
                // A timestamp that does not match inputFormat throws ParseException, which is
                // printed, and date stays null.
                date = inputFormat.parse(pinGroup.getLastModifiedTs());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                String formattedDate = outputFormat.format(date);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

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
            // The activity receives the same group object that was passed to passBundle; the
            // dismiss that follows closes the dialog after this handoff.
            communicator.respond(pinGroup);

            this.dismiss();
        }
    }

    /**
     * Stores only the reference; call it before the dialog is shown so that onCreateView finds the
     * group.
     */
    public void passBundle(DBOfflinePinGroup pinGroup) {
        this.pinGroup = pinGroup;
    }

    public interface Communicator {
        void respond(DBOfflinePinGroup pinGroup);
    }
}
