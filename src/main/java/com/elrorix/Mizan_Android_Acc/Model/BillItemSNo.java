/*
 * Fields marked Expose are the ones Gson handles when it is set to require that annotation.
 * Mobile_ID lacks the mark and stays a local ObjectBox key, which BillItemSNoCursor sets back
 * after each put.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for a serial number of a bill line.
 */
@Entity
public class BillItemSNo implements Serializable {
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String Sno;
    @Expose
    private String BillItem_ID;
    @Expose
    private int RowOrder;

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getSno() { return Sno; }

    public String getBillItem_ID() { return BillItem_ID; }

    public int getRowOrder() { return RowOrder; }
}
