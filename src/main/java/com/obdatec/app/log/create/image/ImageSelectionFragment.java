/*
 * Lets the user pick up to five device photos for a log, with the grid's first cell acting as a
 * camera button. onCreateView builds an item list that starts with a placeholder, attaches the
 * grid and adapter, and then checks storage permission; once access is granted, the located photo
 * files are appended as items. Taps on cell 0 open the camera, and taps on other cells toggle
 * selection. selectedPositions holds adapter positions in the order they were picked, and each
 * item's selectedPosition mirrors its index in that list. The host activity must implement
 * OnImageSelectionListener, and it reads the result through getPhotoFiles.
 */
package com.obdatec.app.log.create.image;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.common.image.CameraHelper;
import com.obdatec.app.common.image.ImageFileLocator;
import com.obdatec.app.common.image.PhotoFile;
import com.obdatec.app.log.create.LogCreateActivity;
import com.obdatec.app.log.create.image.adapter.ImageSelectionAdapter;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.Permissions;
import com.obdatec.custom.views.button.AppFontButton;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectionFragment extends Fragment {

    private static final String TAG = "ImageSelectionFragment";
    /**
     * Request codes let onRequestPermissionsResult tell storage and camera grants apart.
     */
    private static final int CAMERA_PERMISSION_CODE = 102;
    private static final int CAMERA_REQUEST_CODE = 103;
    /**
     * Must stay 3, because ImageGridPaddingDecoration computes its first and last rows assuming
     * three columns.
     */
    private static final int SPAN_COUNT = 3;
    private static final int STORAGE_PERMISSION_CODE = 101;

    /**
     * Assigned in onCreateView; onResume dereferences it, so it must run after the view exists.
     */
    @Nullable
    protected RecyclerView recyclerView;
    @Nullable
    protected ImageSelectionAdapter imageRecyclerViewAdapter;
    /**
     * Index 0 is the camera placeholder with a null photo file; photo items follow it.
     */
    private List<ImageSelectionItem> imageSelectionItems;
    /**
     * Adapter positions in the order they were selected, at most five. It is created once in
     * onResume and never rebuilt, so selections survive view recreation and are re-applied to the
     * rebuilt items.
     */
    private List<Integer> selectedPositions;
    private View allowAccessView;
    private AppFontButton allowAccessButton;
    private CameraHelper cameraHelper;
    private OnImageSelectionListener listener;

    public static ImageSelectionFragment newInstance() {
        ImageSelectionFragment fragment = new ImageSelectionFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // OnImageSelectionListener.
        listener = (OnImageSelectionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraHelper = new CameraHelper(getActivity());
        EventBuilder.createAnalyticsEvent("activitylog_create_media_view").sendEvent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the items must exist before the adapter receives the list, and the
        // storage check runs last because loading files calls notifyDataSetChanged on the adapter.
        View rootView = setUpViews(inflater, container);
        setUpImageSelectionItems();
        setUpRecyclerView();
        setImageRecyclerViewAdapter();
        setAllowAccessButtonOnClickListener();
        checkExternalStorageAccess();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.setAdapter(imageRecyclerViewAdapter);
        // These three steps first ensure the list exists, then renumber the selected items in
        // order, then clear the marks on every item not in the list.
        setUpSelectedPositionsArray();
        resetSelectedPositions();
        setImageSelectionItemsSelectedPositions();
        this.imageRecyclerViewAdapter.setImageSelectionFull(isSelectionFull());
        this.imageRecyclerViewAdapter.notifyDataSetChanged();
        // Only a LogCreateActivity host gets its creation step and Next button wired to this
        // screen.
        if(getActivity() != null && getActivity() instanceof LogCreateActivity)
        {
            ((LogCreateActivity)getActivity()).logCreationStep = LogCreateActivity.LogCreationStep.SELECTION;
            ((LogCreateActivity)getActivity()).nextButton.setEnabled(true);
            ((LogCreateActivity)getActivity()).nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LogCreateActivity)getActivity()).navigateToDetailsFragment();
                }
            });
        }
        updateSelectedToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private View setUpViews(LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_image_selection, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        allowAccessView = rootView.findViewById(R.id.image_selection_layout);
        allowAccessButton = (AppFontButton) rootView.findViewById(R.id.service_button);
        return rootView;
    }

    private void setUpImageSelectionItems() {
        imageSelectionItems = new ArrayList<>();
        imageSelectionItems.add(ImageSelectionItem.createFirstItem());
    }

    private void setUpRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), SPAN_COUNT);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ImageGridPaddingDecoration());
    }

    private void setImageRecyclerViewAdapter() {
        // The adapter shares this list instance, so later inserts into imageSelectionItems show up
        // after a notify call.
        imageRecyclerViewAdapter = new ImageSelectionAdapter(imageSelectionItems);
        imageRecyclerViewAdapter.setImageItemInteractionListener(getImageItemInteractionListener());
    }

    private void setAllowAccessButtonOnClickListener() {
        allowAccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleStorageIntent();
            }
        });
    }

    private ImageSelectionAdapter.ImageItemInteractionListener getImageItemInteractionListener() {
        return new ImageSelectionAdapter.ImageItemInteractionListener() {
            @Override
            public void onImageItemSelected(int adapterPosition) {
                // Cell 0 opens the camera only while fewer than five photos are selected; at five,
                // taps on it are ignored.
                if (adapterPosition == 0 && selectedPositions.size() < 5) {
                    handleCameraIntent();
                } else if (adapterPosition > 0) {
                    handleImageSelection(adapterPosition);
                }
            }
        };
    }

    private void handleImageSelection(int adapterPosition) {
        if (imageSelectionItems.get(adapterPosition).isSelected()) {
            findAndRemoveSelectedPosition(adapterPosition);
        } else {
            putInSelectedPositions(adapterPosition);
        }
        // The full flag is recomputed after every toggle, and a full refresh redraws the order
        // badges on all cells.
        this.imageRecyclerViewAdapter.setImageSelectionFull(isSelectionFull());
        this.imageRecyclerViewAdapter.notifyDataSetChanged();
    }

    private void showFileRecyclerView(){
        refreshPhotoFiles();
        // INVISIBLE hides the access prompt but keeps its layout space.
        this.allowAccessView.setVisibility(View.INVISIBLE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    public void handleStorageIntent(){
        // Returns quietly when the fragment is not attached.
        if (getContext() == null) return;

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }
        else{
            showFileRecyclerView();
        }
    }

    private void requestStoragePermission(){
        // The rationale toast is shown in addition to the request, not instead of it.
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(getContext(), "Permission is needed to access photos", Toast.LENGTH_SHORT).show();
        }
        // API 33 and above request READ_MEDIA_IMAGES, and older versions request
        // READ_EXTERNAL_STORAGE; both use the same request code.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, STORAGE_PERMISSION_CODE);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // Only the first result is read; an empty array, as from a cancelled request, counts
            // as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showFileRecyclerView();
            } else {
                Toast.makeText(getContext(), "Permission denied to read external storage", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                Toast.makeText(getContext(), "Camera Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void handleCameraIntent() {
        if (this.getContext() == null) return;

        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            takePicture();
        }
    }

    private void requestCameraPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            Toast.makeText(getContext(), "Camera permission is needed to take photos", Toast.LENGTH_SHORT).show();
        }
        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
    }

    private void putInSelectedPositions(int adapterPosition) {
        // Picks beyond five are dropped. The new item's number is its index in the list, so the
        // third pick gets 2.
        if (selectedPositions.size() < 5) {
            selectedPositions.add(adapterPosition);
            updateSelectedPosition(adapterPosition, selectedPositions.size() - 1);
            updateSelectedToolbar();
        }
    }

    private void findAndRemoveSelectedPosition(int adapterPosition) {
        // A linear scan that stops at the first match; each position appears in the list at most
        // once.
        for (int i = 0; i < selectedPositions.size(); i++) {
            if (adapterPosition == selectedPositions.get(i)) {
                removeSelectedPosition(adapterPosition, i);
                break;
            }
        }
    }

    /**
     * Example: with the list [4, 7, 9], deselecting 7 (index 1) renumbers item 9 to 1, sets item 7
     * to -1 and leaves [4, 9]. Later items are renumbered to i - 1 before the removal so they
     * close the gap.
     */
    private void removeSelectedPosition(int adapterPosition, int selectedPosition) {
        if (selectedPosition != -1) {
            for (int i = selectedPosition + 1; i < selectedPositions.size(); i++) {
                updateSelectedPosition(selectedPositions.get(i), i - 1);
            }
        }
        updateSelectedPosition(adapterPosition, -1);
        // The argument is an int, so List.remove removes by index, not by value.
        selectedPositions.remove(selectedPosition);
        updateSelectedToolbar();
    }

    /**
     * Out-of-range positions are skipped silently, because getSelectedItem returns null for them.
     */
    private void updateSelectedPosition(int adapterPosition, int newValue) {
        ImageSelectionItem item = getSelectedItem(adapterPosition);
        if (item != null) {
            item.setSelectedPosition(newValue);
            imageSelectionItems.set(adapterPosition, item);
        }
    }

    @Nullable
    private ImageSelectionItem getSelectedItem(int adapterPosition) {
        try {
            return imageSelectionItems.get(adapterPosition);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Appends an item for each located file after the existing items, then redraws the grid.
     */
    public void refreshPhotoFiles(){
        List<PhotoFile> photoFiles = new ArrayList<>();
        photoFiles.addAll(new ImageFileLocator().getPhotoFiles(getContext()));
        for (PhotoFile photoFile : photoFiles) {
            imageSelectionItems.add(ImageSelectionItem.create(photoFile));
        }
        imageRecyclerViewAdapter.notifyDataSetChanged();
    }

    private void updateSelectedToolbar() {
        // Shows "Next" once at least one photo is selected and "Skip" otherwise.
        listener.setNextButtonText(getString(selectedPositions.size() > 0 ? R.string.next : R.string.skip));
        updateSelectedTitle();
    }

    private void updateSelectedTitle() {
        if (selectedPositions.size() < 1) {
            getActivity().setTitle(getString(R.string.add_photos));
        } else {
            // The title shows the selection count formatted into the num_of_photos string.
            getActivity().setTitle(getString(R.string.num_of_photos, selectedPositions.size()));
        }
    }

    private void checkExternalStorageAccess() {
        // Chooses the storage permission by API level, matching the one requestStoragePermission
        // asks for.
        String permission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            showFileRecyclerView();
        }
        else{
            requestStoragePermission();
        }
    }

    private void setUpSelectedPositionsArray() {
        if (selectedPositions == null) {
            selectedPositions = new ArrayList<>(5);
        }
    }

    /**
     * Writes each list index back into its item. For example, [4, 9] gives item 4 the value 0 and
     * item 9 the value 1.
     */
    private void resetSelectedPositions(){
        for (int i = 0; i < selectedPositions.size(); i++) {
            updateSelectedPosition(selectedPositions.get(i), i);
        }
    }

    /**
     * Any item whose index is not in selectedPositions is marked unselected with -1.
     */
    private void setImageSelectionItemsSelectedPositions(){
        for (int i = 0; i < this.imageSelectionItems.size(); i++) {
            if (selectedPositions.indexOf(i) < 0) {
                this.imageSelectionItems.get(i).setSelectedPosition(-1);
            }
        }
    }

    /**
     * Stores the captured photo, inserts it at index 1 and updates the full flag and title; the
     * rest of the grid keeps its state.
     */
    public void refreshWithNewPhoto() {
        cameraHelper.setOriginalExifData();
        cameraHelper.addPictureToGallery();
        addNewPhotoToSelectedItems();
        imageRecyclerViewAdapter.notifyItemInserted(1);
        imageRecyclerViewAdapter.setImageSelectionFull(isSelectionFull());
        updateSelectedTitle();
    }

    private void addNewPhotoToSelectedItems() {
        String currentPhotoPath = cameraHelper.getNewPhotoPath();
        if (currentPhotoPath == null) return;
        // Inserting at index 1 pushes every photo item down by one, so each stored position is
        // shifted to match. For example, [1, 3] becomes [2, 4].
        for (int i = 0; i < selectedPositions.size(); i++) {
            selectedPositions.set(i, selectedPositions.get(i) + 1);
        }
        // Index 1 places the new photo directly after the camera cell; it starts unselected.
        imageSelectionItems.add(1, ImageSelectionItem.create(new PhotoFile(currentPhotoPath, null)));
    }

    public ArrayList<PhotoFile> getPhotoFiles(){
        // Files are returned in the order they were selected.
        ArrayList<PhotoFile> photoFiles = new ArrayList<>(this.selectedPositions.size());
        for (int position : this.selectedPositions) {
            photoFiles.add(imageSelectionItems.get(position).getPhotoFile());
        }
        return photoFiles;
    }

    public void takePicture() {
        cameraHelper.dispatchTakePictureIntent();
    }

    private boolean isSelectionFull() {
        // The limit of five also appears in the camera check, in putInSelectedPositions and in the
        // list's initial capacity.
        return selectedPositions.size() == 5;
    }

    /**
     * Implemented by the host activity so this fragment can set the text of its next button.
     */
    public interface OnImageSelectionListener {

        void setNextButtonText(String text);
    }
}
