package com.obdatec.app.log.create.detail.model;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Date and time of the log, set separately from their pickers. Either one may be null, which is
 * the unset state the row shows as a hint.
 */
public class DateDetail implements Detail {

    /**
     * Examples: "Mon, Oct 7, 2024" and "6:45 AM".
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("EEE, MMM d, yyyy").withLocale(Locale.US);
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US);

    private LocalDate localDate;
    private LocalTime localTime;

    public DateDetail() {
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    public LocalTime getLocalTime() {
        return localTime;
    }

    public void setLocalTime(LocalTime localTime) {
        this.localTime = localTime;
    }

    /**
     * Empty while no date is set.
     */
    public String getFormattedDate() {
        return localDate == null ? "" : DATE_FORMAT.print(localDate);
    }

    /**
     * Empty while no time is set.
     */
    public String getFormattedTime() {
        return localTime == null ? "" : TIME_FORMAT.print(localTime);
    }

    /**
     * Only a date counts: a time without a date is never sent with the log.
     */
    @Override
    public boolean isValidEntry() {
        return localDate != null;
    }

    @Override
    public int getDetailType() {
        return 3;
    }
}
