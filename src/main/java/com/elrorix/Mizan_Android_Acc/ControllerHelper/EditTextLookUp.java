package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base of the lookup fields. A click lists the records whose display name contains the
 * typed text (all records while the text is empty or still shows the chosen record). Picking one
 * shows it, runs the confirm listener and moves the focus on. Typing alone changes no value.
 */
public abstract class EditTextLookUp<T extends NameToShow> extends AppCompatEditText {

    private final Class<T> mClass;
    private T mValue;
    protected View.OnClickListener mOnChoose;
    protected View mNextFocus;

    public EditTextLookUp(Context context, AttributeSet attrs, Class<T> pClass) {
        super(context, attrs);
        mClass = pClass;
        setOnClickListener(v -> showList());
    }

    /**
     * The records the list offers: every stored record unless a subclass narrows them.
     */
    protected List<T> items() {
        return ((MyApplication) getContext().getApplicationContext()).getBoxStore().boxFor(mClass).getAll();
    }

    /**
     * The chosen record, or null when the text is empty or nothing was chosen.
     */
    public T getValue() {
        return getText() == null || getText().length() == 0 ? null : mValue;
    }

    /**
     * Shows the record's display name; null clears the field.
     */
    public void setValue(T value) {
        mValue = value;
        setText(value == null ? "" : value.getMyNameToShow());
    }

    private void showList() {
        String typed = getText() == null ? "" : getText().toString().trim();
        if (mValue != null && typed.equals(mValue.getMyNameToShow())) typed = "";
        final List<T> found = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (T item : items()) {
            String name = item.getMyNameToShow();
            if (name != null && name.toLowerCase().contains(typed.toLowerCase())) {
                found.add(item);
                names.add(name);
            }
        }
        new AlertDialog.Builder(getContext()).setTitle(getHint())
                .setItems(names.toArray(new String[0]), (dialog, which) -> choose(found.get(which)))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void choose(T item) {
        setValue(item);
        if (mOnChoose != null) mOnChoose.onClick(this);
        if (mNextFocus != null) mNextFocus.requestFocus();
    }
}
