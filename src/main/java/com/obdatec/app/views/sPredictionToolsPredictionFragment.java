package com.obdatec.app.views;

import java.util.ArrayList;
import java.util.List;

/**
 * Side labels of the day page's rating graph (PredictionDayGraphContainer), one per grid line.
 */
public class sPredictionToolsPredictionFragment {

    /**
     * Six percent labels from 0 to 100, bottom to top.
     */
    public static List<Integer> getPercentForGraph() {
        List<Integer> percent = new ArrayList<>();
        for (int i = 0; i <= 100; i += 20) {
            percent.add(i);
        }
        return percent;
    }
}
