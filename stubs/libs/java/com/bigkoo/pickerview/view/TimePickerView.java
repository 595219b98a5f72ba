// Stand-in for Android-PickerView (com.bigkoo.pickerview): picks a date with DatePickerDialog, then
// the time with TimePickerDialog, and hands the result (seconds from the start date) to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date, start, end;
    private final String cancelText, submitText;
    private final boolean outSideCancelable;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end,
                          String cancelText, String submitText, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.date = date;
        this.start = start;
        this.end = end;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.outSideCancelable = outSideCancelable;
    }

    public void show() {
        Calendar c = (Calendar) date.clone();
        DatePickerDialog dateDialog = new DatePickerDialog(context, (dp, y, m, d) -> {
            c.set(y, m, d);
            TimePickerDialog timeDialog = new TimePickerDialog(context, (tp, h, min) -> {
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, min);
                // Here a time outside the range is clamped to the nearest bound after it is
                // chosen, whereas the library's wheels never offer one.
                if (start != null && c.before(start)) c.setTime(start.getTime());
                if (end != null && c.after(end)) c.setTime(end.getTime());
                listener.onTimeSelect(c.getTime(), tp);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
            show(timeDialog, timeDialog);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (start != null) dateDialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dateDialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        show(dateDialog, dateDialog);
    }

    private void show(android.app.AlertDialog dialog, DialogInterface.OnClickListener submit) {
        if (submitText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, submit);
        if (cancelText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, submit);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
