/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview;
 * OnDateSelectedListener), written for this app's build: only the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
