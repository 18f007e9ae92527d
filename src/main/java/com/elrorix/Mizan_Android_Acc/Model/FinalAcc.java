/*
 * Holds one final account both as a local ObjectBox record and as the JSON shape marked by Gson's
 * @Expose fields. Mobile_ID is the store key and ID is the server's text key. Only Mobile_ID can
 * be changed through a method.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for a final account, synced from the server.
 */
@Entity
public class FinalAcc implements Serializable {
    /**
     * Local store key: 0 until FinalAccCursor.put stores the object, which then writes the
     * assigned id back through setMobile_ID.
     */
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private String Code;
    @Expose
    private String FinalAcc_ID;
    @Expose
    private String Remarks;
    @Expose
    private String DebitBalanceDescriptionA;
    @Expose
    private String DebitBalanceDescriptionE;
    @Expose
    private String CreditBalanceDescriptionA;
    @Expose
    private String CreditBalanceDescriptionE;

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getNameA() { return NameA; }

    public String getNameE() { return NameE; }

    public String getCode() { return Code; }

    public String getFinalAcc_ID() { return FinalAcc_ID; }

    public String getRemarks() { return Remarks; }

    public String getDebitBalanceDescriptionA() { return DebitBalanceDescriptionA; }

    public String getDebitBalanceDescriptionE() { return DebitBalanceDescriptionE; }

    public String getCreditBalanceDescriptionA() { return CreditBalanceDescriptionA; }

    public String getCreditBalanceDescriptionE() { return CreditBalanceDescriptionE; }
}
