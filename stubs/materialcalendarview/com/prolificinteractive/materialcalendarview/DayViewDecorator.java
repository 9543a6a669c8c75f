/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview;
 * DayViewDecorator, a way to mark chosen days), written for this app's build: only the members the
 * app calls.
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    /** Whether this decorator applies to the day. */
    boolean shouldDecorate(CalendarDay day);

    /** Sets how the days it applies to look. */
    void decorate(DayViewFacade view);
}
