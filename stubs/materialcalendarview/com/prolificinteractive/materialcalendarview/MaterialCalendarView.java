/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview;
 * MaterialCalendarView, a month calendar to pick a day from), written for this app's build: only
 * the members the app calls. The registry serves only 1.4.3, which is built on the pre-AndroidX
 * support library and counts months from 0, where the app counts them from 1.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows one month at a time as a grid of six weeks starting on Sunday, under an optional top bar
 * with the month's name and arrows. The month also changes with a horizontal swipe, within the
 * minimum and maximum dates. Tapping a day inside the range selects it. Days outside the range are
 * shown greyed out when showOtherDates includes SHOW_OUT_OF_RANGE, and left blank otherwise; days
 * of the neighbouring months are left blank.
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SHOW_OUT_OF_RANGE = 2;

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;

    private final LinearLayout topBar;
    private final TextView monthTitle;
    private final TextView[] dayCells = new TextView[WEEKS * DAYS_IN_WEEK];
    private final CalendarDay[] cellDays = new CalendarDay[WEEKS * DAYS_IN_WEEK];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final GestureDetector swipeDetector;
    private final int accentColor;

    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private int showOtherDates;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue value = new TypedValue();
        accentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                ? value.data : Color.rgb(0x00, 0x96, 0x88);
        CalendarDay today = CalendarDay.today();
        currentMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);

        topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context, null, android.R.attr.borderlessButtonStyle);
        previous.setText("\u2039");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        Button next = new Button(context, null, android.R.attr.borderlessButtonStyle);
        next.setText("\u203A");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        topBar.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topBar.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView name = new TextView(context);
            String full = names[Calendar.SUNDAY + i];
            name.setText(full.isEmpty() ? "" : full.substring(0, 1));
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.GRAY);
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int cellHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int day = 0; day < DAYS_IN_WEEK; day++) {
                final int index = week * DAYS_IN_WEEK + day;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(index);
                    }
                });
                dayCells[index] = cell;
                row.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        swipeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                changeMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        showMonth();
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        showMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthChangedListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth();
    }

    public void removeDecorators() {
        decorators.clear();
        showMonth();
    }

    public State state() {
        return new State();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeDetector.onTouchEvent(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void applyRange(CalendarDay minimum, CalendarDay maximum) {
        minimumDate = minimum;
        maximumDate = maximum;
        CalendarDay firstMonth = minimum != null ? CalendarDay.from(minimum.getYear(), minimum.getMonth(), 1) : null;
        CalendarDay lastMonth = maximum != null ? CalendarDay.from(maximum.getYear(), maximum.getMonth(), 1) : null;
        if (firstMonth != null && currentMonth.isBefore(firstMonth)) {
            currentMonth = firstMonth;
        } else if (lastMonth != null && currentMonth.isAfter(lastMonth)) {
            currentMonth = lastMonth;
        }
        showMonth();
    }

    private void changeMonth(int delta) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(currentMonth.getYear(), currentMonth.getMonth() - 1 + delta, 1);
        CalendarDay month = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);
        if (minimumDate != null && month.isBefore(CalendarDay.from(minimumDate.getYear(), minimumDate.getMonth(), 1))
                || maximumDate != null && month.isAfter(CalendarDay.from(maximumDate.getYear(), maximumDate.getMonth(), 1))) {
            return;
        }
        currentMonth = month;
        showMonth();
        if (monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, currentMonth);
        }
    }

    private boolean isInRange(CalendarDay day) {
        return (minimumDate == null || !day.isBefore(minimumDate)) && (maximumDate == null || !day.isAfter(maximumDate));
    }

    private void onDayClicked(int index) {
        CalendarDay day = cellDays[index];
        if (day == null || !dayCells[index].isEnabled()) {
            return;
        }
        selectedDate = day;
        showMonth();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, day, true);
        }
    }

    /** Fills the grid for the current month, applying range, selection and decorators. */
    private void showMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(currentMonth.getYear(), currentMonth.getMonth() - 1, 1);
        monthTitle.setText(new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)] + " " + calendar.get(Calendar.YEAR));
        int leadingBlanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int index = 0; index < dayCells.length; index++) {
            TextView cell = dayCells[index];
            int dayOfMonth = index - leadingBlanks + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                cellDays[index] = null;
                cell.setText("");
                cell.setBackground(null);
                cell.setEnabled(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(currentMonth.getYear(), currentMonth.getMonth(), dayOfMonth);
            cellDays[index] = day;
            DayViewFacade facade = new DayViewFacade();
            // Each decorator's decorate runs for every day its shouldDecorate accepts, each time
            // the month is redrawn, on a fresh facade. The library instead calls decorate once per
            // decorator when the decorators change, and applies that one result to all of the days
            // it accepts. Any side effect in decorate therefore repeats here.
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            boolean inRange = isInRange(day);
            boolean enabled = inRange && !facade.daysDisabled;
            // Of the showOtherDates flags, only SHOW_OUT_OF_RANGE has any effect here. The library
            // also honours others, such as SHOW_OTHER_MONTHS, which there fills the leading and
            // trailing cells with the neighbouring months' days; this stub always leaves those
            // cells blank.
            boolean shown = inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0;
            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(shown ? text : "");
            cell.setEnabled(enabled);
            boolean selected = day.equals(selectedDate);
            cell.setTextColor(selected ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            Drawable background = selected
                    ? (facade.selectionDrawable != null ? facade.selectionDrawable : selectionCircle())
                    : facade.backgroundDrawable;
            cell.setBackground(shown ? background : null);
        }
    }

    private Drawable selectionCircle() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(accentColor);
        return circle;
    }

    /** The calendar's settings, changed through edit(). */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay minimumDate = MaterialCalendarView.this.minimumDate;
        private CalendarDay maximumDate = MaterialCalendarView.this.maximumDate;

        public StateBuilder setMinimumDate(CalendarDay minimumDate) {
            this.minimumDate = minimumDate;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay maximumDate) {
            this.maximumDate = maximumDate;
            return this;
        }

        /**
         * Only the minimum and maximum dates are applied here. The library's commit also applies
         * settings such as the first day of the week and the display mode, which this builder does
         * not have.
         */
        public void commit() {
            applyRange(minimumDate, maximumDate);
        }
    }
}
