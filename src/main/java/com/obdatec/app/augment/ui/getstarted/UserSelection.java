/*
 * Holds a private form id "142" and an empty constructor.
 */
package com.obdatec.app.augment.ui.getstarted;

public class UserSelection {
    private String form_id="142";

    public UserSelection() {
    }

    }
