package com.obdatec.app.augment.model.db;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors for database work. diskIO runs tasks one at a time, in submission order, on a
 * background thread.
 */
public class AppExecutors {

    private static volatile AppExecutors instance;

    private final Executor diskIO;

    private AppExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors(Executors.newSingleThreadExecutor());
                }
            }
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
