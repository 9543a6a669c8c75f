/*
 * The calendar calls shouldDecorate for each day it shows and applies decorate to the days that
 * pass, so only the one day given to the constructor gets the dot; a new decorator is needed to
 * mark a different day.
 */
package com.obdatec.app.compareWind;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

/**
 * Marks the chosen forecast day on the WindCast calendar with a dot in the app's primary colour.
 */
public class EventDecorator implements DayViewDecorator {

    /**
     * Passed unchanged to every DotSpan this decorator adds, so every marked day gets a dot of the
     * same size.
     */
    private static final float DOT_RADIUS = 6f;

    private final CalendarDay date;
    private final int color;

    public EventDecorator(Context context, CalendarDay date) {
        this.date = date;
        // The colour resource is turned into a colour int once here, so decorate reuses it for
        // every matching day.
        this.color = ContextCompat.getColor(context, R.color.primary);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A null date matches no day, so a decorator built without a chosen day draws nothing;
        // otherwise CalendarDay equality picks the single matching day.
        return date != null && date.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DOT_RADIUS, color));
    }
}
