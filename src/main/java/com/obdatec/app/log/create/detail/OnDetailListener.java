package com.obdatec.app.log.create.detail;

/**
 * Callbacks from the detail rows of DetailRecyclerViewAdapter back into DetailFragment. Positions
 * are adapter positions, read when the row is tapped.
 */
public interface OnDetailListener {

    /**
     * Privacy setting keys are those of PrivacyDetail: 0 photos, 1 notes, 2 location.
     */
    void setPrivacyShared(int adapterPosition, boolean isShared);

    void setPrivacyEnabled(int adapterPosition, boolean isVisible);

    void notifyLocationChanged(int adapterPosition);

    void startLocationSearchIntent();

    void requestDateDialog();

    void requestTimeDialog();

    void addGearItem();

    void removeGearItem(int adapterPosition);

    void removeImageCollectionItem(int adapterPosition);

    void removeDate(int adapterPosition);

    void removeTime(int adapterPosition);

    void notifyNotesChanged(int adapterPosition);

    void removeHarvestDetail(int adapterPosition);
}
