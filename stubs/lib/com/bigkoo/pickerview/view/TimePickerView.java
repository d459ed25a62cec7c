/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date (year, month, day) or a time of day (hour, minute) by the options' type, starting at
 * their date and kept within their range; submit hands the chosen moment to the listener.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(PickerOptions options, OnTimeSelectListener listener) {
        super(options);
        this.listener = listener;
    }

    @Override
    protected View createWheels() {
        PickerOptions o = mPickerOptions;
        Calendar date = o.date == null ? Calendar.getInstance() : o.date;
        if (o.type[3]) {
            timePicker = new TimePicker(o.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            return timePicker;
        }
        datePicker = new DatePicker(o.context);
        if (o.startDate != null && o.endDate != null) {
            datePicker.setMinDate(o.startDate.getTimeInMillis());
            datePicker.setMaxDate(o.endDate.getTimeInMillis());
        }
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    @Override
    protected void returnData(View submit) {
        Calendar chosen = Calendar.getInstance();
        if (timePicker != null) {
            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            chosen.set(Calendar.MINUTE, timePicker.getMinute());
        } else {
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        listener.onTimeSelect(chosen.getTime(), submit);
    }
}
