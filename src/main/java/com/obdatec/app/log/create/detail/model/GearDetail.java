/*
 * Collects the gear items picked for a log entry in an ordered list. The entry counts as valid
 * once at least one gear item is added, and getGearIds turns the list into ids in the same order.
 */
package com.obdatec.app.log.create.detail.model;

import com.obdatec.rest.response.gear.Gear;

import java.util.ArrayList;
import java.util.List;

public class GearDetail implements Detail {

    private List<Gear> gear = new ArrayList<>();

    public GearDetail() {

    }

    @Override
    public boolean isValidEntry() {
        return gear.size() > 0;
    }

    public void addGear(Gear gear) {
        this.gear.add(gear);
    }

    /**
     * Positions at or past the end are ignored; callers must pass a non-negative position.
     */
    public void removeGear (int position) {
        if (position < gear.size()) {
            gear.remove(position);
        }
    }

    public List<Gear> getGear() {
        return gear;
    }

    public List<Integer> getGearIds() {
        List<Integer> gearIds = new ArrayList<>(gear.size());
        for (Gear gear : gear) {
            gearIds.add(gear.getId());
        }
        return gearIds;
    }

    @Override
    public int getDetailType() {
        return 6;
    }
}
