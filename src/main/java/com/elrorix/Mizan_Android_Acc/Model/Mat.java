/*
 * Describes one material in two forms: a local ObjectBox record keyed by Mobile_ID, and the JSON
 * shape Gson fills from the @Expose fields. A material has up to four units, each with Arabic and
 * English names, and the first three units carry six prices apiece. getNameAUnit and getNameEUnit
 * pick a unit's name by its number. Display names come from localization.SwitchStrings, and equals
 * and hashCode both follow the server ID, so sets and maps treat a reloaded copy as the same
 * material.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;
import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ObjectBox entity for a material, with up to four units (U1..U4) and their prices.
 */
@Entity
public class Mat implements Serializable, NameToShow {
    /**
     * Local store key; 0 until MatCursor.put stores the material and writes the assigned id back
     * here.
     */
    @Id
    private long Mobile_ID;
    /**
     * Server key, used by both equals and hashCode. It should be set before a Mat goes into a
     * hash-based set or map, since the hash changes with it.
     */
    @Expose
    private String ID;
    @Expose
    private String Code;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private int DefaultUnit;
    @Expose
    private String U1NameA;
    @Expose
    private String U1NameE;
    @Expose
    private double U1Price1;
    @Expose
    private double U1Price2;
    @Expose
    private double U1Price3;
    @Expose
    private double U1Price4;
    @Expose
    private double U1Price5;
    @Expose
    private double U1Price6;
    @Expose
    private String U2NameA;
    @Expose
    private String U2NameE;
    @Expose
    private double UF2;
    @Expose
    private double U2Price1;
    @Expose
    private double U2Price2;
    @Expose
    private double U2Price3;
    @Expose
    private double U2Price4;
    @Expose
    private double U2Price5;
    @Expose
    private double U2Price6;
    @Expose
    private String U3NameA;
    @Expose
    private String U3NameE;
    @Expose
    private double UF3;
    @Expose
    private double U3Price1;
    @Expose
    private double U3Price2;
    @Expose
    private double U3Price3;
    @Expose
    private double U3Price4;
    @Expose
    private double U3Price5;
    @Expose
    private double U3Price6;
    @Expose
    private String U4NameA;
    @Expose
    private String U4NameE;
    @Expose
    private double UF4;
    @Expose
    private int PriceType1;
    @Expose
    private int PriceType2;
    @Expose
    private int PriceType3;
    @Expose
    private int PriceType4;
    @Expose
    private int PriceType5;
    @Expose
    private int PriceType6;
    @Expose
    private String Barcode;
    @Expose
    private String Barcode2;
    @Expose
    private String Barcode3;
    /**
     * Picture bytes. MatCursor leaves them out of the record when null, and they are part of the
     * object's Java serialization.
     */
    @Expose
    private byte[] image;
    /**
     * Written on the final MatCursor call, the one that carries the key.
     */
    @Expose
    private double VAT;
    @Expose
    private String Cur_ID;

    /**
     * Target list of the standalone relation Mat_.matAlternativeBarcodeList (id 3). A plain list:
     * MatCursor does not write it, so whoever loads a Mat's barcodes fills it.
     */
    private List<MatAlternativeBarcode> matAlternativeBarcodeList = new ArrayList<>();

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getCode() { return Code; }

    public String getNameA() { return NameA; }

    public String getNameE() { return NameE; }

    public int getDefaultUnit() { return DefaultUnit; }

    public String getU1NameA() { return U1NameA; }

    public String getU1NameE() { return U1NameE; }

    public double getU1Price1() { return U1Price1; }

    public double getU1Price2() { return U1Price2; }

    public double getU1Price3() { return U1Price3; }

    public double getU1Price4() { return U1Price4; }

    public double getU1Price5() { return U1Price5; }

    public double getU1Price6() { return U1Price6; }

    public String getU2NameA() { return U2NameA; }

    public String getU2NameE() { return U2NameE; }

    public double getUF2() { return UF2; }

    public double getU2Price1() { return U2Price1; }

    public double getU2Price2() { return U2Price2; }

    public double getU2Price3() { return U2Price3; }

    public double getU2Price4() { return U2Price4; }

    public double getU2Price5() { return U2Price5; }

    public double getU2Price6() { return U2Price6; }

    public String getU3NameA() { return U3NameA; }

    public String getU3NameE() { return U3NameE; }

    public double getUF3() { return UF3; }

    public double getU3Price1() { return U3Price1; }

    public double getU3Price2() { return U3Price2; }

    public double getU3Price3() { return U3Price3; }

    public double getU3Price4() { return U3Price4; }

    public double getU3Price5() { return U3Price5; }

    public double getU3Price6() { return U3Price6; }

    public String getU4NameA() { return U4NameA; }

    public String getU4NameE() { return U4NameE; }

    public double getUF4() { return UF4; }

    public int getPriceType1() { return PriceType1; }

    public int getPriceType2() { return PriceType2; }

    public int getPriceType3() { return PriceType3; }

    public int getPriceType4() { return PriceType4; }

    public int getPriceType5() { return PriceType5; }

    public int getPriceType6() { return PriceType6; }

    public String getBarcode() { return Barcode; }

    public String getBarcode2() { return Barcode2; }

    public String getBarcode3() { return Barcode3; }

    public byte[] getImage() { return image; }

    public double getVAT() { return VAT; }

    public String getCur_ID() { return Cur_ID; }

    /**
     * The Arabic or English name, as the current language selects.
     */
    @Override
    public String getMyNameToShow() { return localization.SwitchStrings(NameA, NameE); }

    /**
     * Arabic name of unit 1 to 4 (U<n>NameA); null for any other number.
     */
    public String getNameAUnit(int pUnit) {
        // For example pUnit 2 returns U2NameA, while 0 or 5 fall through the switch to the null
        // below, so callers must handle null for an unknown unit.
        switch (pUnit) {
            case 1: return U1NameA;
            case 2: return U2NameA;
            case 3: return U3NameA;
            case 4: return U4NameA;
        }
        return null;
    }

    /**
     * English name of unit 1 to 4 (U<n>NameE); null for any other number.
     */
    public String getNameEUnit(int pUnit) {
        // Uses the same numbering as getNameAUnit. A unit whose English name was never set also
        // returns null, so a null result does not prove the number was out of range.
        switch (pUnit) {
            case 1: return U1NameE;
            case 2: return U2NameE;
            case 3: return U3NameE;
            case 4: return U4NameE;
        }
        return null;
    }

    /**
     * Never null.
     */
    public List<MatAlternativeBarcode> getMatAlternativeBarcodeList() {
        // Creates the list only when the field is null, then returns that same instance each time,
        // so items a caller adds stay on this Mat.
        if (matAlternativeBarcodeList == null)
            matAlternativeBarcodeList = new ArrayList<>();
        return matAlternativeBarcodeList;
    }

    /**
     * Two materials are equal when they carry the same server ID, so a material loaded again
     * equals the one already on a line. Without an ID only the same object is equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same object is always equal to itself, even without an ID.
        if (this == o) return true;
        // instanceof also accepts subclasses of Mat, and a null argument yields false here.
        if (!(o instanceof Mat)) return false;
        // Two Mats with null IDs are unequal unless they are the same object, which matches the
        // identity hash below.
        return ID != null && ID.equals(((Mat) o).ID);
    }

    @Override
    public int hashCode() {
        // Equal IDs give equal hashes, and without an ID the identity hash keeps distinct objects
        // apart. Changing ID after the object is hashed leaves it under the old hash.
        return ID != null ? ID.hashCode() : System.identityHashCode(this);
    }
}
