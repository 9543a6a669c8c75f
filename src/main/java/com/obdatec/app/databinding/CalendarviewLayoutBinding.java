/*
 * Binds the calendarview_layout layout, a RelativeLayout root with a month TextView and a
 * MaterialCalendarView, into typed fields. Both inflate overloads inflate the layout detached and
 * then call bind. bind checks calendar_month and then material_calendar, and fills
 * setCalendarDayLayout from the root itself. It throws a NullPointerException naming the first
 * missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.obdatec.app.R;

public final class CalendarviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarMonth;

  @NonNull
  public final MaterialCalendarView materialCalendar;

  @NonNull
  public final RelativeLayout setCalendarDayLayout;

  private CalendarviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarMonth, @NonNull MaterialCalendarView materialCalendar,
      @NonNull RelativeLayout setCalendarDayLayout) {
    this.rootView = rootView;
    this.calendarMonth = calendarMonth;
    this.materialCalendar = materialCalendar;
    this.setCalendarDayLayout = setCalendarDayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the RelativeLayout root; any attachment goes
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendarview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendar_month;
      TextView calendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth == null) {
        break missingId;
      }

      id = R.id.material_calendar;
      MaterialCalendarView materialCalendar = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendar == null) {
        break missingId;
      }

      // Both lookups have passed by now, so a root of another type fails here with a
      // ClassCastException and never with the missing-id message.
      RelativeLayout setCalendarDayLayout = (RelativeLayout) rootView;

      return new CalendarviewLayoutBinding((RelativeLayout) rootView, calendarMonth,
          materialCalendar, setCalendarDayLayout);
    }
    // With both children absent, the check stops at calendar_month, so the message ends in
    // com.obdatec.app:id/calendar_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
