package com.obdatec.app.augment.adapter;

/**
 * One row of SelectedThreeAdapter: the title it shows.
 */
public class SelectedThreeItems {

    private final String title;

    public SelectedThreeItems(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
