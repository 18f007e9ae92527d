package com.elrorix.Mizan_Android_Acc.helper;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * The field order of one screen or report, stored as JSON (MyGson) in the "Main" preferences.
 * The list is never null, also after Gson filled an object without it.
 */
public class OrderFlds {
    @Expose
    ArrayList<OrderFld> OrderFlds = new ArrayList<>();

    public OrderFlds() {
    }

    public ArrayList<OrderFld> getOrderFlds() {
        return OrderFlds;
    }

    public void setOrderFlds(ArrayList<OrderFld> orderFlds) {
        OrderFlds = orderFlds;
    }

    /** The field stored under exactly this name, or null. */
    public OrderFld FindByFldName(String pFldName) {
        for (OrderFld vOrderFld : OrderFlds) {
            if (vOrderFld.getFldName() != null && vOrderFld.getFldName().equals(pFldName))
                return vOrderFld;
        }
        return null;
    }
}
