/*
 * Flattens the shared log under construction into the ActivityLogModel that is returned to the
 * caller on publishing. Notes and gear are copied across directly. Each harvest detail becomes a
 * SpeciesItem carrying its seen count, harvested count and species. Each photo path becomes a
 * Media holding that path as its filename. Both private helpers start from a new RealmList, so a
 * log with no harvests or no photos yields an empty list rather than null.
 */
package com.obdatec.app.log.create;

import com.obdatec.app.log.create.detail.model.HarvestDetail;
import com.obdatec.app.models.Media;
import com.obdatec.app.models.SpeciesItem;
import com.obdatec.rest.response.activitylog.ActivityLogModel;

import io.realm.RealmList;

import java.util.List;

public class ConstructedLogConverter {
    /**
     * A converter to take the constructed log object and transform it into a
     * single activity log model
     *
     * @param constructedLog the object that was constructing from the previous views
     *
     * @return the properly formatted activity log model
     */
    public static ActivityLogModel convertToActivityLog(sConstructedLog constructedLog) {
        ActivityLogModel model = new ActivityLogModel();

        model.setNotes(constructedLog.getNotesDetail().getNotes());
        model.setSpeciesItems(getSpeciesItems(constructedLog));
        model.setMedia(getMedia(constructedLog));
        model.setGear(constructedLog.getGearDetail().getGear());

        return model;
    }

    /**
     * Keeps the order of the harvest details, one SpeciesItem per detail, with no merging of
     * entries for the same species.
     */
    private static RealmList<SpeciesItem> getSpeciesItems(sConstructedLog constructedLog) {
        List<HarvestDetail> harvestDetails =  constructedLog.getHarvestDetails();

        RealmList<SpeciesItem> speciesItems = new RealmList<>();
        for (HarvestDetail harvestDetail:harvestDetails) {

            SpeciesItem speciesItem = new SpeciesItem();
            speciesItem.setSeenNum(harvestDetail.getSeen());
            speciesItem.setHarvestedNum(harvestDetail.getHarvested());
            speciesItem.setSpecies(harvestDetail.getSpecies());

            speciesItems.add(speciesItem);
        }

        return speciesItems;
    }

    /**
     * The paths come from getLogPhotoPaths, so each filename is a full URI string rather than a
     * bare file name.
     */
    private static RealmList<Media> getMedia(sConstructedLog constructedLog) {
        List<String> photoUrls = constructedLog.getLogPhotoPaths();

        RealmList<Media> medias = new RealmList<>();
        for (String photoUrl : photoUrls) {
            Media media = new Media();
            media.setFilename(photoUrl);

            medias.add(media);
        }

        return medias;
    }
}
