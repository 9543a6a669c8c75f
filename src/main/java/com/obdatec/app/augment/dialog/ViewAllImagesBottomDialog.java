/*
 * A bottom sheet that shows every photo of one pin in a three-column grid. onCreate reads the pin
 * back from the fragment arguments. onCreateView makes this sheet the pin API's media callback and
 * requests the pin's media by object id. A successful fetch replaces the adapter's list and hides
 * the "images added" label when at least one image came back; a posted batch is appended instead.
 * When the sheet is shown, its peek height is set to its full height so it opens fully expanded,
 * and onDestroyView sets the callback to null.
 */
package com.obdatec.app.augment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.R;
import com.obdatec.app.augment.adapter.InfoImageAdapter;
import com.obdatec.app.augment.ui.map.Info.MarkerLocationData;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.media.UserPinMedia;

import java.util.ArrayList;

public class ViewAllImagesBottomDialog extends BottomSheetDialogFragment implements sPinAPI.PinMediaCallbacks  {
    private MarkerLocationData locationModel;
    private View view;
    private InfoImageAdapter infoImageAdapter;
    private RecyclerView viewAllImagesRecyclerView;
    private TextView imagesAddedTV;
    private ImageView dismissButton;
    private sPinAPI pinAPI;


    public ViewAllImagesBottomDialog() {
    }

    public ViewAllImagesBottomDialog(MarkerLocationData model) {
        super();
        this.locationModel = model;
        // Kept in the arguments too, so a dialog that the system recreates has its pin again.
        Bundle args = new Bundle();
        args.putSerializable("location_model", model);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the custom sheet theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // requireArguments throws IllegalStateException when no arguments were set, which is the
        // case when the no-argument constructor is used on its own.
        locationModel = (MarkerLocationData) requireArguments().getSerializable("location_model");
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.view_all_images_bottom_sheet, container, false);
        infoImageAdapter = new InfoImageAdapter(this.getContext());
        viewAllImagesRecyclerView = view.findViewById(R.id.view_all_images_recycler_view);
        // Three images per row.
        viewAllImagesRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        viewAllImagesRecyclerView.setAdapter(infoImageAdapter);

        imagesAddedTV = view.findViewById(R.id.imagesAddedTV);
        dismissButton = view.findViewById(R.id.dismiss_button);



        pinAPI = sPinAPI.getPinAPI();
        // Registered before the request is sent, so the reply comes back to this sheet's
        // callbacks.
        pinAPI.setPinMediaCallbacks(this);

        pinAPI.getPinMediaFiles(locationModel.getObjectId());


        this.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);

                CoordinatorLayout coordinator = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                // Making the peek height equal to the sheet's current height lets the collapsed
                // state show the whole sheet; for example, a sheet 1200 px tall gets a peek of
                // 1200 px and opens fully. The requestLayout that follows applies the change.
                behaviour.setPeekHeight(bottomSheet.getHeight());
                coordinator.getParent().requestLayout();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        return  view;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes away, so a reply that arrives later does not reach this
        // sheet's released views.
        pinAPI.setPinMediaCallbacks(null);
        super.onDestroyView();
    }

    @Override
    public void onPostPinMediaSuccess(ArrayList<UserPinMedia> userPinMediaArray) {
        // Appends the posted media to what is already shown, unlike a fetch, which replaces it.
        infoImageAdapter.updateInfoImages(userPinMediaArray);
    }

    @Override
    public void onPostPinMediaFailure() {
    }

    @Override
    public void onGetPinMediaSuccess(ArrayList<UserPinMedia> userPinMediaArray) {
        infoImageAdapter.setUserPinMediaFiles(userPinMediaArray);
        // An empty result leaves the label as the layout set it; nothing here shows it again once
        // it is hidden.
        if (infoImageAdapter.getItemCount() > 0) {
            imagesAddedTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetPinMediaFailure() {

    }

    @Override
    public void onDeletePinMediaSuccess(UserPinMedia userPinMedia) {

    }
}
