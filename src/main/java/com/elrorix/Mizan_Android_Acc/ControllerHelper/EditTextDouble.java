package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;

/**
 * A number field. It only shows and reads its text; the callers copy the value into their models.
 */
public class EditTextDouble extends AppCompatEditText {

    public EditTextDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    /**
     * The typed number, or 0.0 when the text is empty or not a number.
     */
    public double getValue() {
        try {
            return Double.parseDouble(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Shows the value as plain decimal text without grouping or exponent (1500, 0.25); null clears it.
     */
    public void setValue(Double value) {
        if (value == null) setText("");
        else if (value.isNaN() || value.isInfinite()) setText(value.toString());
        else setText(BigDecimal.valueOf(value).stripTrailingZeros().toPlainString());
    }
}
