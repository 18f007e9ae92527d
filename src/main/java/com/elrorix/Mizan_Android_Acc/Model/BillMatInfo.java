package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

/**
 * The server's answer to a BillMatInfoFilter: the unit the material is priced in, its unit price
 * on that bill (the bill type's default price, in the bill's currency) and its VAT rate. A null
 * value means the server has none, so the line takes the value from the local data.
 */
public class BillMatInfo {
    @Expose
    private String Mat_ID;
    @Expose
    private Integer Unit;
    @Expose
    private Double UnitPrice;
    @Expose
    private Double VATRate;

    public String getMat_ID() {
        return Mat_ID;
    }

    public Integer getUnit() {
        return Unit;
    }

    public Double getUnitPrice() {
        return UnitPrice;
    }

    public Double getVATRate() {
        return VATRate;
    }
}
