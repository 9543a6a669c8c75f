/*
 * Calls the Kotlin list extensions behind the forecast pages directly through their Kt classes, on
 * hand-built models. It covers hunt areas split by favourite and sorted, places sorted by name,
 * species ids mapped to list slots and icons, and prediction pages looked up by id. The helpers
 * build hunt areas with only id, name and favourite set, and turn results into id lists so order
 * can be compared.
 */
package com.obdatec.app.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdatec.app.R;
import com.obdatec.app.data.location.Location;
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.app.pinGroups.HuntArea;
import com.obdatec.rest.response.specie.SpeciesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The list rules the forecast pages are built from: hunt-area order, species slots, empty pages. */
@RunWith(RobolectricTestRunner.class)
public class ForecastListRulesTest {

    /**
     * The favourite flag is a Boolean, so tests can also pass null.
     */
    private static HuntArea area(String id, String name, Boolean favorite) {
        HuntArea area = new HuntArea();
        area.setId(id);
        area.getPinGroup().setName(name);
        area.getPinGroup().setFavorite(favorite);
        return area;
    }

    private static List<String> ids(List<HuntArea> areas) {
        List<String> ids = new ArrayList<>();
        for (HuntArea a : areas) {
            ids.add(a.getId());
        }
        return ids;
    }

    @Test
    public void huntAreasSplitIntoFavouritesAndTheRestEachByNameIgnoringCaseKeepingTies() {
        // Traced: the favourites are 2 "Bottom" and 5 "acorn flat", so acorn comes first, giving
        // [5, 2]. The rest are 1 "ridge", 3 "apple" (null counts as not favourite) and 4 "Ridge",
        // giving apple, then ridge, Ridge, with 1 before 4 because tied names keep input order.
        List<HuntArea> areas = List.of(area("1", "ridge", false), area("2", "Bottom", true), area("3", "apple", null),
                area("4", "Ridge", false), area("5", "acorn flat", true));

        assertEquals(List.of("5", "2"), ids(HuntAreaListExtensionsKt.getFavoriteHuntAreasSorted(areas)));
        assertEquals(List.of("3", "1", "4"), ids(HuntAreaListExtensionsKt.getNonFavoritedHuntAreasSorted(areas)));
        assertTrue(HuntAreaListExtensionsKt.hasFavoritedHuntAreas(areas));
        // A list whose only favourite flag is null has no favourites.
        assertFalse(HuntAreaListExtensionsKt.hasFavoritedHuntAreas(List.of(area("1", "a", null))));
    }

    @Test
    public void searchedPlacesAreSortedByNameIgnoringCase() {
        List<Location> places = new ArrayList<>();
        // Plain String order would put both lowercase names after every capitalised one; ignoring
        // case gives Ames, Boone, cedar Rapids, des Moines.
        for (String name : new String[]{"des Moines", "Ames", "cedar Rapids", "Boone"}) {
            Location place = new Location();
            place.getLocationModel().setName(name);
            places.add(place);
        }

        List<String> names = new ArrayList<>();
        for (Location place : LocationListExtensionsKt.sortLocations(places)) {
            names.add(place.getLocationModel().getName());
        }
        assertEquals(List.of("Ames", "Boone", "cedar Rapids", "des Moines"), names);
    }

    @Test
    public void speciesIdsMapToTheirSlotInTheSpeciesListAndToTheirIcon() {
        // The slot is not the id minus one: id 2 maps to slot 2, 21 to 10 and 28 to 11, and the
        // unknown id 99 falls back to slot 0, the same as id 1.
        assertEquals(0, SpecieModelExtensionsKt.getIndexFromSpecieId(1));
        assertEquals(2, SpecieModelExtensionsKt.getIndexFromSpecieId(2));
        assertEquals(10, SpecieModelExtensionsKt.getIndexFromSpecieId(21));
        assertEquals(11, SpecieModelExtensionsKt.getIndexFromSpecieId(28));
        assertEquals(0, SpecieModelExtensionsKt.getIndexFromSpecieId(99));

        SpeciesModel turkey = new SpeciesModel();
        // Ids are given as strings, including forms with a decimal part such as "2.0" and "20.0";
        // the unknown "99" falls back to the whitetail icon.
        turkey.setSpeciesId("2.0");
        assertEquals(R.drawable.turkey_icon, SpecieModelExtensionsKt.getSpeciesIcon(turkey));
        SpeciesModel elk = new SpeciesModel();
        elk.setSpeciesId("20.0");
        assertEquals(R.drawable.elk_icon, SpecieModelExtensionsKt.getSpeciesIcon(elk));
        SpeciesModel unknown = new SpeciesModel();
        unknown.setSpeciesId("99");
        assertEquals(R.drawable.whitetail_icon, SpecieModelExtensionsKt.getSpeciesIcon(unknown));
    }

    @Test
    public void aPageCountsAsEmptyUntilItsForecastHasASpecies() {
        Prediction loaded = new Prediction();
        loaded.setId("7");
        SpeciesModel species = new SpeciesModel();
        species.setSpeciesId("1");
        loaded.getForecast().setSpecies(species);
        // This page has no species on its forecast yet.
        Prediction waiting = new Prediction();
        waiting.setId("8");
        ArrayList<Prediction> pages = new ArrayList<>(List.of(loaded, waiting));

        assertFalse(PredictionListExtensionsKt.checkIfPredictionEmpty(pages, "7"));
        assertTrue(PredictionListExtensionsKt.checkIfPredictionEmpty(pages, "8"));
        // An id with no page at all also counts as empty.
        assertTrue(PredictionListExtensionsKt.checkIfPredictionEmpty(pages, "9"));
        // The lookup returns the same page object that is in the list.
        assertEquals(loaded, PredictionListExtensionsKt.getPredictionById(pages, "7"));
    }
}
