/*
 * Holds one field's display settings (internal name, two display labels, order, width, weight and
 * two visibility flags) as a value that is Serializable and whose fields are all marked for Gson
 * output. Instances sort by the size of their order number, ignoring its sign.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class OrderFld implements Comparable<OrderFld>, Serializable {
    @Expose // will include this field in the JSON
            String FldName;
    @Expose
    String NameToShow;
    @Expose
    String arabicNameToShow;
    @Expose
    int Order;
    @Expose
    int width;
    @Expose
    boolean Show = false;
    @Expose
    boolean AlwaysShow = false;
    @Expose
    int Weight;


    public OrderFld() {
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }

    /**
     * Any positive order marks the field shown at creation. Zero or a negative order leaves Show
     * false, and width is reset to 0.
     */
    public OrderFld(String fldName, String nameToShow, int order, int weight) {
        FldName = fldName;
        NameToShow = nameToShow;
        Order = order;
        Weight = weight;
        if (order >0)
            setShow(true);
        width = 0;
    }

    /**
     * This constructor leaves Weight and width at 0 and Show at false whatever the order; only
     * AlwaysShow is taken from the caller.
     */
    public OrderFld(String fldName, String nameToShow, int order, boolean alwaysShow) {
        FldName = fldName;
        NameToShow = nameToShow;
        Order = order;
        AlwaysShow = alwaysShow;
    }

    public String getArabicNameToShow() {
        return arabicNameToShow;
    }

    public void setArabicNameToShow(String arabicNameToShow) {
        this.arabicNameToShow = arabicNameToShow;
    }

    public boolean isAlwaysShow() {
        return AlwaysShow;
    }

    public String getFldName() {
        return FldName;
    }

    public void setFldName(String fldName) {
        FldName = fldName;
    }

    public String getNameToShow() {
        return NameToShow;
    }

    public void setNameToShow(String nameToShow) {
        NameToShow = nameToShow;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public boolean isShow() {
        return Show;
    }

    public void setShow(boolean show) {
        Show = show;
    }

    public boolean getAlwaysShow() {
        return AlwaysShow;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        AlwaysShow = alwaysShow;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int compareTo(OrderFld o) {
        // Compares absolute orders, so -3 and 3 tie, and orders 5, -1, 3 sort as -1, 3, 5.
        // Math.abs(Integer.MIN_VALUE) stays negative, so that order sorts before all others.
        return Integer.valueOf(Math.abs(this.getOrder())).compareTo(Math.abs(o.getOrder()));

    }
}
