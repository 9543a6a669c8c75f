/*
 * Describes one cell of the image selection grid: a photo file and its place in the selection
 * order, which is -1 when the cell is unselected.
 */
package com.obdatec.app.log.create.image;

import com.obdatec.app.common.image.PhotoFile;

public class ImageSelectionItem {

    private boolean isSelected;
    private PhotoFile photoFile;
    private int selectedPosition;

    private ImageSelectionItem(PhotoFile photoFile) {
        this.photoFile = photoFile;
        selectedPosition = -1;
    }

    public static ImageSelectionItem create(PhotoFile photoFile){
        return new ImageSelectionItem(photoFile);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // isSelected is derived from the number, so any negative value clears it.
        this.isSelected = selectedPosition >= 0;
        this.selectedPosition = selectedPosition;
    }

    public PhotoFile getPhotoFile(){
        return this.photoFile;
    }

    /**
     * A null photo file marks the camera cell at index 0.
     */
    public static ImageSelectionItem createFirstItem() {
        return new ImageSelectionItem(null);
    }
}
