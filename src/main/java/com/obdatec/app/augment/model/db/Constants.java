package com.obdatec.app.augment.model.db;

/**
 * Names shared by the offline-area entity and its DAO queries.
 */
public final class Constants {

    /** Table of downloaded (offline) hunt areas. */
    public static final String TABLE_NAME = "db_offline_pin_group";

    private Constants() {
    }
}
