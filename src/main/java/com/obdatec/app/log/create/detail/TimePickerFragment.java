/*
 * Shows a system time picker preset to the current hour and minute, in 24-hour or 12-hour mode
 * according to the device setting, and reports the choice as a Joda LocalTime. The result goes to
 * the listener from setListener or, failing that, to a parent fragment implementing
 * OnTimePickedListener; with neither, the choice is dropped.
 */
package com.obdatec.app.log.create.detail;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import org.joda.time.LocalTime;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener
{
    private OnTimePickedListener listener;

    public interface OnTimePickedListener
    {
        void onTimeSet(LocalTime time);
    }

    public TimePickerFragment()
    {

    }

    public void setListener(OnTimePickedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        int minuteOfHour = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hourOfDay, minuteOfHour, DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour)
    {
        // Seconds and milliseconds come from the current time, since only hour and minute are
        // replaced.
        LocalTime time = new LocalTime().withHourOfDay(hourOfDay).withMinuteOfHour(minuteOfHour);
        OnTimePickedListener target = listener;
        // Unlike the date picker, there is no host-activity fallback.
        if (target == null && getParentFragment() instanceof OnTimePickedListener) {
            target = (OnTimePickedListener) getParentFragment();
        }
        if (target != null) {
            target.onTimeSet(time);
        }
    }
}
