package com.obdatec.app.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.databinding.DialogSelectPhotoBinding;

/**
 * Bottom sheet asking where a profile photo comes from: the camera or the gallery. The choice goes
 * to the listener and the sheet closes.
 */
public class SelectPhotoDialogFragment extends BottomSheetDialogFragment {

    public interface OnOptionSelectListener {
        void takeCameraPicture();

        void selectGalleryPicture();
    }

    private OnOptionSelectListener listener;

    public static SelectPhotoDialogFragment newInstance() {
        return new SelectPhotoDialogFragment();
    }

    /**
     * Set before showing the sheet. The listener is not kept when the sheet is re-created by the
     * system; a re-created sheet only closes.
     */
    public void setListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogSelectPhotoBinding binding = DialogSelectPhotoBinding.inflate(inflater, container, false);
        binding.cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.takeCameraPicture();
                }
            }
        });
        binding.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.selectGalleryPicture();
                }
            }
        });
        return binding.getRoot();
    }
}
