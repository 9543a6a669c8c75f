/*
 * Shows a system date picker preset to today and turns the chosen year, month and day into a Joda
 * LocalDate. The result goes to the listener given through setListener or, when none is set, to a
 * parent fragment or host activity that implements OnDateSetListener.
 */
package com.obdatec.app.log.create.detail;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import org.joda.time.LocalDate;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
{
    private static final String TAG = "DatePickerFragment";

    /**
     * Set only through setListener and not saved in arguments, so an instance rebuilt by the
     * system through the empty constructor starts with it null.
     */
    private OnDateSetListener listener;

    public interface OnDateSetListener
    {
        void onDateSet(LocalDate date);
    }

    public DatePickerFragment()
    {

    }

    public void setListener(OnDateSetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        // Starts from today's date and overwrites year, month and day; picker month index 0 with
        // day 5 yields January 5 of the chosen year.
        LocalDate date = new LocalDate()
                .withYear(year)
                .withMonthOfYear(month + 1)  //DatePicker months are 0-based, Joda's are 1-based, so we add 1
                .withDayOfMonth(day);

        // The explicit listener wins; the parent and activity fallbacks cover an instance that was
        // recreated without setListener, and with no target the choice is dropped.
        OnDateSetListener target = listener;
        if (target == null && getParentFragment() instanceof OnDateSetListener) {
            target = (OnDateSetListener) getParentFragment();
        } else if (target == null && getActivity() instanceof OnDateSetListener) {
            target = (OnDateSetListener) getActivity();
        }
        if (target != null) {
            target.onDateSet(date);
        }
    }

}
