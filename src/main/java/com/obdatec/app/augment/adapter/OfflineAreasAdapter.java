/*
 * Lists offline map areas from the app database as rows showing acreage, marker and user counts,
 * and a download state that is an estimated size, a percent with a progress bar, or a downloading
 * label. Tapping a row opens an OfflineAreasDialog for that area; the close button asks for
 * confirmation and then deletes in stages. The delete asks the Mapbox OfflineManager for the
 * regions on the device, matches one by name and deletes it through sOfflineMapManager. Only after
 * that callback does it remove the database row on the disk executor, drop the item from this list
 * and from HuntAreasFragment, and report the new list to OfflineAreasFragment. The context must be
 * a MainActivity, since row taps cast it to one to show the dialog.
 */
package com.obdatec.app.augment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.dialog.OfflineAreasDialog;
import com.obdatec.app.augment.model.db.AppDatabase;
import com.obdatec.app.augment.model.db.AppExecutors;
import com.obdatec.app.augment.model.db.DBOfflinePinGroup;
import com.obdatec.app.augment.ui.map.HuntAreasFragment;
import com.obdatec.app.augment.ui.map.OfflineAreasFragment;
import com.obdatec.app.databinding.AdapterOfflineAreasBinding;
import com.obdatec.app.map.sOfflineMapManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class OfflineAreasAdapter extends RecyclerView.Adapter<OfflineAreasAdapter.ViewHolder> {

    private Context context;
    /**
     * Overwritten by each onCreateViewHolder call; each ViewHolder keeps its own binding, and the
     * bind code uses that one.
     */
    private AdapterOfflineAreasBinding adapterOfflineAreasBinding;
    /**
     * Held by reference, not copied, so the caller's list and this adapter share changes; it may
     * be null, which getItemCount reports as 0 rows.
     */
    private List<DBOfflinePinGroup> offlineRegionList;
    /**
     * Shared scratch text, rebuilt for each row in onBindViewHolder before it is set on that row's
     * label.
     */
    private String areaInfo = "";
    private AppDatabase appDatabase;

    private sOfflineMapManager offlineMapManager;


    public OfflineAreasAdapter(Context context, List<DBOfflinePinGroup> offlineRegionList) {
        this.context = context;
        this.offlineRegionList = offlineRegionList;
        appDatabase = AppDatabase.getInstance(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        adapterOfflineAreasBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_offline_areas, parent, false);
        return new ViewHolder(adapterOfflineAreasBinding);

    }

    public List<DBOfflinePinGroup> getOfflineRegionList() {
        return offlineRegionList;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        DBOfflinePinGroup offlineRegion = offlineRegionList.get(position);

        // Counts one more than the users list, so an empty list reads "1 User" and two users read
        // "3 Users".
        int totalUserSize = offlineRegionList.get(position).getUsers().size() + 1;

        double totalMarkersSize = 0;
        double totalAcresSize = 0;

        // Values are floored then cast, so 12.7 acres shows as 12; if either getter throws, both
        // totals stay at whatever was set before the throw, starting from 0.
        try {
            totalAcresSize = Math.floor(offlineRegionList.get(position).getAcres());

            totalMarkersSize = Math.floor(offlineRegionList.get(position).getPinCount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (totalUserSize == 1) {
            areaInfo = ((int) totalAcresSize) + " acres • " + ((int) totalMarkersSize) + " Markers • " + totalUserSize + " User";
        } else {
            areaInfo = ((int) totalAcresSize) + " acres • " + ((int) totalMarkersSize) + " Markers • " + totalUserSize + " Users";
        }

        holder.adapterOfflineAreasBinding.labelAreasInfo.setText(areaInfo);
        holder.adapterOfflineAreasBinding.labelPinName.setText(offlineRegion.getName());
        holder.adapterOfflineAreasBinding.determinateBar.setVisibility(View.GONE);
        holder.adapterOfflineAreasBinding.mycontentAddUsersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The estimate depends only on this fixed maximum zoom, so every row in status 2 shows the
        // same figure.
        double maxZoom = 17;
        int estimatedSize = sOfflineMapManager.getEstimatedMapSize(maxZoom);

        // Status 2 shows the size estimate with no bar, status 1 shows the bar and the percent,
        // and any other value shows a plain downloading label. An estimate of 25 reads "25 MB•
        // Large file size"; 20 or less reads as small.
        if (offlineRegion.getIsDownloadStatus() == 2) {
            holder.adapterOfflineAreasBinding.determinateBar.setVisibility(View.GONE);

            if (estimatedSize > 20) {
                holder.adapterOfflineAreasBinding.labelProgress.setTextColor(ContextCompat.getColor(context, R.color.clr_b9b9b9));
                holder.adapterOfflineAreasBinding.labelProgress.setText(estimatedSize + " MB• Large file size");
            } else {
                holder.adapterOfflineAreasBinding.labelProgress.setTextColor(ContextCompat.getColor(context, R.color.clr_b9b9b9));
                holder.adapterOfflineAreasBinding.labelProgress.setText(estimatedSize + " MB• Small file size");
            }

        } else if (offlineRegion.getIsDownloadStatus() == 1) {
            holder.adapterOfflineAreasBinding.determinateBar.setVisibility(View.VISIBLE);
            holder.adapterOfflineAreasBinding.labelProgress.setTextColor(ContextCompat.getColor(context, R.color.color_F26E0D));
            holder.adapterOfflineAreasBinding.labelProgress.setText(offlineRegion.getProgressValue() + "% Downloaded");
        } else {
            holder.adapterOfflineAreasBinding.determinateBar.setVisibility(View.GONE);
            holder.adapterOfflineAreasBinding.labelProgress.setText("Downloading....");
        }

        // The bar's progress is set in every state, even when the bar is hidden.
        holder.adapterOfflineAreasBinding.determinateBar.setProgress(offlineRegion.getProgressValue());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OfflineAreasDialog dialog = OfflineAreasDialog.newInstance();

                // Uses the position captured at bind time, not the holder's current position.
                if (offlineRegionList.get(position) != null) {
                    dialog.passBundle(offlineRegionList.get(position));
                }
                dialog.show(((MainActivity) context).getSupportFragmentManager(), "dialog");

            }
        });

        holder.adapterOfflineAreasBinding.actionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, so a row moved since binding still deletes its
                // own item; NO_POSITION means the row is being removed, and the tap is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    confirmDeleteHunt(currentPosition, context.getString(R.string.label_delete_offline), context.getString(R.string.label_delete_content));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (offlineRegionList != null) {
            return offlineRegionList.size();
        }
        return 0;
    }

    public void addItem(List<DBOfflinePinGroup> offlineRegions) {
        // Replaces the list reference rather than merging, then redraws every row.
        this.offlineRegionList = offlineRegions;
        notifyDataSetChanged();
    }

    /**
     * Only the positive button starts the delete; position is the row's adapter index at the
     * moment the close button was tapped.
     */
    public void confirmDeleteHunt(final int position, String label_delete, String content) {

        Typeface medium = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface regular = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Roboto-Regular.ttf");

        new MaterialDialog.Builder(context)
                .typeface(medium, regular)
                .title(label_delete)
                .content(content)
                .negativeText(context.getString(R.string.cancel))
                .negativeColor(ContextCompat.getColor(context, R.color.primary_light))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                    }
                })
                .positiveText(context.getString(R.string.delete))
                .positiveColor(ContextCompat.getColor(context, R.color.primary_light))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // listOfflineRegions reports through a callback, so the work below runs
                        // after this dialog has already been dismissed at the end of the handler.
                        OfflineManager offlineManager = OfflineManager.getInstance(context);

                        offlineManager.listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {

                            @Override
                            public void onList(OfflineRegion[] offlineRegions) {

                                ArrayList<OfflineRegion> offlineRegionArrayList = new ArrayList<>(Arrays.asList(offlineRegions));

                                // offlineRegions holds the map regions downloaded on this device
                                for (int i = 0; i < offlineRegionArrayList.size(); i++) {

                                    // Matching is by area name against the name stored in each
                                    // region's metadata; the break below stops at the first match,
                                    // so only one region is deleted even if several share the
                                    // name.
                                    if (sOfflineMapManager.getRegionName(offlineRegions[i].getMetadata()).equals(offlineRegionList.get(position).getName())) {

                                        // Integer.parseInt throws NumberFormatException if the
                                        // group ID is not a decimal integer.
                                        offlineMapManager = sOfflineMapManager.getInstance(context,
                                                MainActivity.getActivityMain().getOfflineMapListener(Integer.parseInt(offlineRegionList.get(position).getUserPinGroupId())));

                                        // The index comes from a second name lookup over the same
                                        // array and is what deleteRegion takes.
                                        int regionSelected = sOfflineMapManager.getDownloadedRegionIndex(offlineRegionList.get(position).getName(), offlineRegions);

                                        offlineMapManager.deleteRegion(regionSelected, new OfflineRegion.OfflineRegionDeleteCallback() {
                                            @Override
                                            public void onDelete() {
                                                // The database lookup and delete run on the disk
                                                // executor, not on the callback's thread. The row is
                                                // read here, as the list loses it below.
                                                final DBOfflinePinGroup deleted = offlineRegionList.get(position);
                                                AppExecutors.getInstance().diskIO().execute(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        DBOfflinePinGroup dbOfflinePinGroup = appDatabase.daoOfflineArea().getSingleDBOfflinePinGroup(deleted.getUserPinGroupId(), deleted.getUserId());

                                                        if (dbOfflinePinGroup != null) {
                                                            appDatabase.daoOfflineArea().deleteOfflineArea(dbOfflinePinGroup);
                                                        }
                                                    }
                                                });


                                                // position is read again here, after the
                                                // asynchronous delete; if the list has since shrunk
                                                // below it, IndexOutOfBoundsException is caught and
                                                // shown as a toast. The item leaves
                                                // HuntAreasFragment first, while get(position) still
                                                // returns it, then this list, and
                                                // OfflineAreasFragment gets the shortened list.
                                                try {
                                                    HuntAreasFragment.getInstance().deleteItem(offlineRegionList.get(position));
                                                    offlineRegionList.remove(position);
                                                    notifyItemRemoved(position);

                                                    OfflineAreasFragment.getInstance().onResult(offlineRegionList);

                                                } catch (IndexOutOfBoundsException e) {
                                                    Timber.d("onDelete: " + e);
                                                    Toast.makeText(context, "Unable to delete offline map, please try again later.", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onError(String error) {
                                                // A failed region delete leaves the database row and
                                                // the list untouched.
                                                Log.i("TAG", "error " + error);
                                                Toast.makeText(context, "Unable to delete offline map, please try again later.", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                        break;
                                    }

                                }
                            }

                            @Override
                            public void onError(String error) {
                                // A failed region listing is only logged; nothing is deleted and
                                // the user sees no message.
                                Log.i("TAG", "error " + error);
                            }
                        });

                        dialog.dismiss();
                    }
                })
                .show();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AdapterOfflineAreasBinding adapterOfflineAreasBinding;

        public ViewHolder(final AdapterOfflineAreasBinding adapterOfflineAreasBinding) {
            super(adapterOfflineAreasBinding.getRoot());
            this.adapterOfflineAreasBinding = adapterOfflineAreasBinding;
        }
    }
}
