/*
 * Holds the look of one report cell (text size, colours, gravity, alignment, direction, typeface
 * and an optional format style) and where its text comes from. When DataHere is true, Data is the
 * value itself. Otherwise Data names a field, which getDataAsString reads by reflection from the
 * given row object and then formats with the chosen FormatStyle or by the value's runtime type.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;

import java.lang.reflect.Field;
import java.util.Date;

public class BaseCellDescription {
    private Integer TextSize = 3 ;
    private Integer BackgroundColor = Color.WHITE ;
    private Integer TextColor = Color.BLACK ;
    private Integer gravity = Gravity.CENTER;
    private Integer TEXT_ALIGNMENT = View.TEXT_ALIGNMENT_CENTER;
    private Integer TEXT_Direction = View.TEXT_DIRECTION_LOCALE;
    private Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    private FormatStyle formatStyle ;
    private Object Data = null ;
    private boolean DataHere = true;

    public BaseCellDescription(Object data, boolean dataHere) {
        Data = data;
        DataHere = dataHere;
    }

    public boolean isDataHere() {
        return DataHere;
    }

    public void setDataHere(boolean dataHere) {
        DataHere = dataHere;
    }

    public Object getData() {
        return Data;
    }

    /**
     * Returns null when the value resolves to null, including when the field lookup fails, since
     * the exception is only printed and vData stays null.
     */
    public String getDataAsString(Object rowObject) {

        Object vData = null ;
        if(DataHere){
            vData = Data ;
        }
        else {
            try {
                // getDeclaredField only sees fields declared on the row's own class, not inherited
                // ones, and throws instead of returning null when the name is absent; a null Data
                // also throws here through toString.
                Field field = rowObject.getClass().getDeclaredField(getData().toString());
                if(field != null){
                    // Needed so private fields of the row object can be read.
                    field.setAccessible(true) ;
                    vData = field.get(rowObject) ;
                    // Values implementing NameToShow are replaced by their display name before
                    // formatting.
                    if(vData instanceof NameToShow){
                        vData = ((NameToShow) vData).getMyNameToShow() ;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(vData == null)return null ;

        // An assigned FormatStyle takes priority over the type-based defaults below.
        if(getFormatStyle() != null){
            return getFormatStyle().getValueAfterFromat(vData) ;
        }

        // Among numbers, only Integer uses plain String.valueOf here. A Long such as 5L falls
        // through to the last branch and also gives "5", while a Double goes through
        // FormatStyleDouble.
        if (vData instanceof Date) {
            return  new FormatStyleDate().getValueAfterFromat(vData) ;
        } else if (vData instanceof Integer) {
            return  String.valueOf(vData) ;
        }  else if (vData instanceof Double) {
            return  new  FormatStyleDouble().getValueAfterFromat(vData) ;
        }  else if (vData instanceof Boolean) {
            return  new FormatStyleBoolean().getValueAfterFromat(vData) ;
        }  else {
            return String.valueOf(vData) ;
        }
    }

    public void setData(Object data) {
        Data = data;
    }

    public FormatStyle getFormatStyle() {
        return formatStyle;
    }

    public void setFormatStyle(FormatStyle formatStyle) {
        this.formatStyle = formatStyle;
    }

    public Integer getTextSize() {
        return TextSize;
    }

    public void setTextSize(Integer textSize) {
        TextSize = textSize;
    }

    public Integer getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    public Integer getTextColor() {
        return TextColor;
    }

    public void setTextColor(Integer textColor) {
        TextColor = textColor;
    }

    public Integer getTEXT_ALIGNMENT() {
        return TEXT_ALIGNMENT;
    }

    public void setTEXT_ALIGNMENT(Integer TEXT_ALIGNMENT) {
        this.TEXT_ALIGNMENT = TEXT_ALIGNMENT;
    }

    public Integer getTEXT_Direction() {
        return TEXT_Direction;
    }

    public void setTEXT_Direction(Integer TEXT_Direction) {
        this.TEXT_Direction = TEXT_Direction;
    }

    public Integer getGravity() {
        return gravity;
    }

    public void setGravity(Integer gravity) {
        this.gravity = gravity;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
