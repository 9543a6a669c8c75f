/*
 * Holds the single in-progress log shared by the creation screens: photos, date, notes, location,
 * privacy, harvests and gear, each kept in its own detail object. getConstructedLog creates the
 * instance on first use and setToNull discards it, so the next call starts an empty log while
 * references held elsewhere still point at the old one. Most setters forward to a detail object,
 * and getDetails lists the details in a fixed order for validity checks.
 */
package com.obdatec.app.log.create;

import com.obdatec.app.common.image.PhotoFile;
import com.obdatec.app.data.Location;
import com.obdatec.app.log.create.detail.model.DateDetail;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.GearDetail;
import com.obdatec.app.log.create.detail.model.HarvestDetail;
import com.obdatec.app.log.create.detail.model.LocationDetail;
import com.obdatec.app.log.create.detail.model.NotesDetail;
import com.obdatec.app.log.create.detail.model.PrivacyDetail;
import com.obdatec.rest.response.gear.Gear;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class sConstructedLog {
    /**
     * The shared instance, created by getConstructedLog and cleared by setToNull.
     */
    private static sConstructedLog sConstructedLog;

    /**
     * The 5 is only the list's starting capacity; nothing in this class caps the number of photos.
     */
    private List<PhotoFile> logPhotoFiles = new ArrayList<>(5);
    private final DateDetail dateDetail = new DateDetail();
    private final NotesDetail notesDetail = new NotesDetail();
    /**
     * Not final, unlike the other details, because setLocationDetail replaces it.
     */
    private LocationDetail locationDetail = new LocationDetail();
    private final PrivacyDetail privacyDetail = new PrivacyDetail();
    private final List<HarvestDetail> harvestDetails = new ArrayList<>();
    private final GearDetail gearDetails = new GearDetail();

    public static sConstructedLog getConstructedLog() {
        if (sConstructedLog == null) {
            sConstructedLog = new sConstructedLog();
        }
        return sConstructedLog;
    }

    private sConstructedLog() {}

    public List<PhotoFile> getLogPhotoFiles() {
        return logPhotoFiles;
    }

    /**
     * Builds a new list on each call, holding each photo URI's string form in list order, so
     * editing the result leaves the photos untouched.
     */
    public List<String> getLogPhotoPaths() {
        List<String> photoPaths = new ArrayList<>();

        for (PhotoFile photoFile : logPhotoFiles) {
            photoPaths.add(photoFile.getPhotoUri().toString());
        }

        return photoPaths;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made through the caller's
     * reference show up in the log.
     */
    void setLogPhotoFiles(List<PhotoFile> logPhotoFiles) {
        this.logPhotoFiles = logPhotoFiles;
    }

    public DateDetail getDateDetail() {
        return dateDetail;
    }

    public void setDate(LocalDate date) {
        this.dateDetail.setLocalDate(date);
    }

    public void setTime(LocalTime time) {
        this.dateDetail.setLocalTime(time);
    }

    public void removeImageLocation(int position) {
        // Positions at or past the end of the list are ignored.
        if (position < logPhotoFiles.size()) {
            logPhotoFiles.remove(position);
        }
    }

    public void removeHarvestDetail(HarvestDetail harvestDetail) {
        this.harvestDetails.remove(harvestDetail);
    }

    public void replaceHarvestDetail(HarvestDetail harvestDetail) {
        // Finds the stored entry by equals and puts the given object in its place, so the outcome
        // depends on HarvestDetail.equals. When no equal entry exists, nothing changes.
        int harvestDetailPosition = this.harvestDetails.indexOf(harvestDetail);

        if (harvestDetailPosition >= 0) {
            this.harvestDetails.set(harvestDetailPosition, harvestDetail);
        }
    }

    public void addHarvestDetail(HarvestDetail harvestDetail) {
        // Entries that are not valid are dropped silently, so the list holds only entries that
        // were valid when they were added.
        if (harvestDetail.isValidEntry()) {
            this.harvestDetails.add(harvestDetail);
        }
    }

    public boolean containsHarvest(HarvestDetail harvestDetail) {
        return harvestDetails.contains(harvestDetail);
    }

    public PrivacyDetail getPrivacyDetail() {
        return privacyDetail;
    }

    public void setPrivacySettingShared(int sharedIndex, boolean isShared) {
        privacyDetail.setShared(sharedIndex, isShared);
    }

    public void setPrivacySettingEnabled(int enabledIndex, boolean isEnabled) {
        privacyDetail.setPrivacyEnabled(enabledIndex, isEnabled);
    }

    public NotesDetail getNotesDetail() {
        return notesDetail;
    }

    public void setLocation(Location location) {
        this.locationDetail.setLocation(location);
    }

    public LocationDetail getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(LocationDetail locationDetail) {
        this.locationDetail = locationDetail;
    }

    public List<HarvestDetail> getHarvestDetails() {
        return harvestDetails;
    }

    /**
     * A private twin of getGearDetail, used by getDetails.
     */
    private GearDetail getGearDetails() {
        return gearDetails;
    }

    /**
     * Convenience method to add a gear item into the log detail gear model
     *
     * @param gear the gear item
     */
    public void addGear(Gear gear) {
        this.gearDetails.addGear(gear);
    }

    public void addGearList(List<Gear> gearList) {
        // Appends directly to the list returned by GearDetail.getGear instead of going through
        // addGear one item at a time.
        this.gearDetails.getGear().addAll(gearList);
    }

    /**
     * Builds a new list on each call in a fixed order: date, location, notes and gear, then every
     * harvest. Privacy and photos are not included.
     */
    public List<Detail> getDetails() {
        List <Detail> details = new ArrayList<>();
        details.add(getDateDetail());
        details.add(getLocationDetail());
        details.add(getNotesDetail());
        details.add(getGearDetails());
        details.addAll(getHarvestDetails());

        return details;
    }

    public GearDetail getGearDetail() {
        return gearDetails;
    }

    public void removeGear(int position) {
        gearDetails.removeGear(position);
    }

    public void removeAllGear() {
        gearDetails.getGear().clear();
    }

    public void setToNull() {
        // Clears only the static field. This object stays usable through existing references, and
        // the next getConstructedLog call returns a fresh log.
        sConstructedLog = null;
    }
}
