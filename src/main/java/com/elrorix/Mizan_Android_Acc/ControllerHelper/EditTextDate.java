package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date field shown as yyyy-MM-dd. It is not typed into: a click opens a date picker, and the
 * picked day keeps the time of day of the previous date.
 */
public class EditTextDate extends AppCompatEditText {

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private Date mDate;

    public EditTextDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setOnClickListener(v -> showPicker());
    }

    public Date getMyDate() {
        return mDate;
    }

    /**
     * Shows the date; null clears the field.
     */
    public void setMyDate(Date date) {
        mDate = date;
        setText(date == null ? "" : mFormat.format(date));
    }

    private void showPicker() {
        final Calendar calendar = Calendar.getInstance();
        if (mDate != null) calendar.setTime(mDate);
        new DatePickerDialog(getContext(), (view, year, month, day) -> {
            calendar.set(year, month, day);
            setMyDate(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
