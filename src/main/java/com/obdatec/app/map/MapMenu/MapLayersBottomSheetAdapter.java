/*
 * Shows a feature's properties as name and value rows, and turns any row named phone into a
 * tappable number. A tap checks that the device has telephony, then either places the call at once
 * or asks the main activity for the CALL_PHONE permission. Because the grant comes back later, the
 * tapped number is kept in a field, and onPhonePermissionGranted replays the call. The context
 * used for colors, permission checks and dialogs comes from the parent in onCreateViewHolder.
 */
package com.obdatec.app.map.MapMenu;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.map.PhonePermissionListener;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.List;

public class MapLayersBottomSheetAdapter extends RecyclerView.Adapter<MapLayersBottomSheetAdapter.ViewHolder> implements PhonePermissionListener {
    /**
     * Request code sent with the CALL_PHONE permission request, so the permission result can be
     * matched to it.
     */
    public static final int CALL_PHONE_PERMISSION = 1;
    List<sMapMenu.FeatureProperty> properties;
    private String phoneNumber;
    /**
     * Set in onCreateViewHolder, so it stays null until the first row is created; binding and
     * dialing both rely on it.
     */
    private Context context;

    public MapLayersBottomSheetAdapter(List<sMapMenu.FeatureProperty> properties) {
        this.properties = properties;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.map_layers_bottom_sheet_item, parent, false);
        context = parent.getContext();
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A property named "Hours" shows as "Hours:" beside its value.
        holder.propertyNameTextView.setText(properties.get(position).getPropertyName() + ":");
        holder.propertyValueTextView.setText(properties.get(position).getPropertyValue());

        // The match ignores case, so rows named "phone", "Phone" and "PHONE" all become tappable.
        if (properties.get(position).getPropertyName().equalsIgnoreCase("phone")) {
            // A tap dials this row's value and stores it, so a later permission grant dials the
            // most recently tapped number.
            final String rowPhoneNumber = properties.get(position).getPropertyValue();

            holder.propertyValueTextView.setTextColor(ContextCompat.getColor(context, R.color.primary));

            holder.propertyValueTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phoneNumber = rowPhoneNumber;
                    managePhoneCall(rowPhoneNumber);
                }
            });
        } else {
            // Rows are recycled, so a holder last used for a phone row must lose its accent color
            // and tap handler here.
            holder.propertyValueTextView.setTextColor(holder.defaultValueColors);
            holder.propertyValueTextView.setOnClickListener(null);
            holder.propertyValueTextView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppFontTextView propertyNameTextView;
        private AppFontTextView propertyValueTextView;
        private ColorStateList defaultValueColors;

        public ViewHolder(View itemView) {
            super(itemView);
            propertyNameTextView = itemView.findViewById(R.id.property_name_text_view);
            propertyValueTextView = itemView.findViewById(R.id.property_value_text_view);
            // Saved before any bind changes the color, so the reset branch gets the layout's
            // original colors.
            defaultValueColors = propertyValueTextView.getTextColors();
        }
    }

    private boolean checkForPhonePermission() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        return result== PackageManager.PERMISSION_GRANTED;
    }

    private void managePhoneCall(String phoneNumber) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            if (checkForPhonePermission()) {
                // A stored value of 5550100 becomes the URI tel:5550100; ACTION_CALL dials it with
                // no dialer confirmation step, which is why CALL_PHONE must be granted first.
                String phoneCall = "tel:" + phoneNumber;
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneCall));
                context.startActivity(intent);
            } else {
                // Only asks for the permission; no call is placed on this path, and dialing waits
                // for onPhonePermissionGranted.
                ActivityCompat.requestPermissions(MainActivity.getActivityMain(), new String[] {Manifest.permission.CALL_PHONE}, CALL_PHONE_PERMISSION);
            }

        } else {
            // Without telephony no permission is requested; only this error dialog appears.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage("Your tablet does not support phone calls");
            alertDialog.setTitle("Error");
            alertDialog.show();
        }
    }

    /**
     * Retries the stored number once permission arrives. Nothing happens if no phone row was ever
     * tapped.
     */
    @Override
    public void onPhonePermissionGranted() {
        if (phoneNumber != null) {
            managePhoneCall(phoneNumber);
        }
    }


}
