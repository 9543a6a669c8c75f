/*
 * Reports whether the device has a usable network and builds the two alert dialogs used when it
 * does not: a plain retry notice and an offline prompt that switches the map base layer.
 * isConnected branches on API level, inspecting the active network's transports from API 23 and
 * falling back to NetworkInfo.isConnected before that. Both dialog builders return the dialog
 * unshown, so callers must call show.
 */
package com.obdatec.app.common;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.obdatec.app.map.MapBaseLayers;
import com.obdatec.app.map.MapMenu.MapMenuLayerVM;

public class NetworkConnection {

    public static boolean isConnected(Context context)
    {
        // A null context gives false instead of throwing.
        if (context == null) return false;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // From API 23 a network counts only on WiFi, cellular, Bluetooth or Ethernet transport;
        // any other transport returns false, and having a transport is enough, with no check that
        // internet access is validated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork == null) return false;

            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
            return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        } else {
            final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
    }

    public static AlertDialog getNoConnectionDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Connection");
        builder.setMessage("Please try again after connection is restored");
        builder.setPositiveButton("OK", (di,i) -> {
            di.cancel();
        });
        return builder.create();
    }

    public static AlertDialog offlineDialog(Context context) {
        // Array positions match the switch below: 0 to 3 choose base layers in list order and 4
        // (Cancel) dismisses, so reordering the array requires reordering the cases.
        String[] list = {"Basic Satellite", "Basic Satellite w/ Contours", "Terrain", "Terrain w/ Contours", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("You are offline")
                .setMessage("If you have already downloaded maps for offline use, you'll want to switch to a base layer that is available for offline viewing.")
                .setItems(list, (di,i) -> {
                    switch (i){
                        case 0:
                            MapMenuLayerVM.changeBaseLayer(MapBaseLayers.Satellite);
                            break;
                        case 1:
                            MapMenuLayerVM.changeBaseLayer(MapBaseLayers.SatelliteContours);
                            break;
                        case 2:
                            MapMenuLayerVM.changeBaseLayer(MapBaseLayers.Terrain);
                            break;
                        case 3:
                            MapMenuLayerVM.changeBaseLayer(MapBaseLayers.TerrainContours);
                            break;
                        case 4:
                            di.cancel();
                            break;
                    }
        });
        return builder.create();
    }

}
