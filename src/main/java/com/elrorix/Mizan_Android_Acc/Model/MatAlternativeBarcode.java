/*
 * Links one extra barcode to a material through the material's server ID in Mat_ID; Mobile_ID is
 * the local store key that MatAlternativeBarcodeCursor.put fills in.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A further barcode of a material (Mat_ID), searched besides the material's own three.
 */
@Entity
public class MatAlternativeBarcode implements Serializable {
    @Id
    private long Mobile_ID;

    @Expose
    private String ID;

    @Expose
    private String Mat_ID;

    @Expose
    private String Barcode;

    /**
     * Needed to build an empty instance before its fields are filled.
     */
    public MatAlternativeBarcode() {
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public String getMat_ID() {
        return Mat_ID;
    }

    public String getBarcode() {
        return Barcode;
    }
}
