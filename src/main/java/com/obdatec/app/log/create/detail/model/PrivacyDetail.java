/*
 * Keeps two flags for each of photos, notes and location, one for sharing and one for showing, in
 * SparseArrays keyed by the constants below. Turning a setting's shown flag off resets it to
 * shared.
 */
package com.obdatec.app.log.create.detail.model;

import android.util.SparseArray;

public class PrivacyDetail implements Detail {

    public static final int NOTES = 1;
    public static final int LOCATION = 2;
    public static final int PHOTO = 0;

    private final SparseArray<Boolean> sharedSettings;
    private final SparseArray<Boolean> shownSettings;

    public PrivacyDetail(){
        sharedSettings = new SparseArray<>(3);
        shownSettings = new SparseArray<>(3);

        // Keys 0, 1 and 2 are appended in ascending order, so each key equals its index;
        // setValueAt and isAllDisabled rely on that because they address entries by index.
        sharedSettings.append(PHOTO, true);
        sharedSettings.append(NOTES, true);
        sharedSettings.append(LOCATION, true);

        shownSettings.append(PHOTO, false);
        shownSettings.append(NOTES, false);
        shownSettings.append(LOCATION, false);
    }

    /**
     * True only when all three shown flags are false, which holds for a new instance.
     */
    public boolean isAllDisabled(){
        int size = shownSettings.size();
        int count = 0;
        for(int i = 0; i < size; i++){
            if(!shownSettings.get(i))
                count++;
        }
        //return true if all disabled, false if some or all still enabled
        return count == size;
    }

    public boolean isShared(int setting){
        // Only keys 0 to 2 exist; any other key yields null, and unboxing it throws.
        return sharedSettings.get(setting);
    }

    public boolean isEnabled(int setting){
        return shownSettings.get(setting);
    }

    public void setPrivacyEnabled(int setting, boolean enabled){
        shownSettings.setValueAt(setting, enabled);

        //a setting that is not shown falls back to shared
        if(!enabled)
            setShared(setting, true);
    }

    public void setShared(int setting, boolean shared){
        sharedSettings.setValueAt(setting, shared);
    }

    @Override
    public int getDetailType() {
        return 4;
    }

    @Override
    public boolean isValidEntry() {
        return false;
    }
}
