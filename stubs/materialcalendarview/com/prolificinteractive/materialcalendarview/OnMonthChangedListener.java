/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview;
 * OnMonthChangedListener), written for this app's build: only the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
