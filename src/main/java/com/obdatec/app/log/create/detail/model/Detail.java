package com.obdatec.app.log.create.detail.model;

/**
 * One row of the log create detail list. The detail type is also the row's view type in
 * DetailRecyclerViewAdapter: 0 images, 1 notes, 2 harvest, 3 date, 4 privacy, 5 location, 6 gear.
 */
public interface Detail {

    /**
     * True when this detail holds something worth publishing; one valid detail makes the log
     * valid.
     */
    boolean isValidEntry();

    int getDetailType();
}
