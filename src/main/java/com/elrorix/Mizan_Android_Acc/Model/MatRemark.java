/*
 * Holds one remark entry as a local ObjectBox record keyed by Mobile_ID plus four Gson-exposed
 * strings; unlike MatMeasure it has no display-name method.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A ready-made remark text for material lines.
 */
@Entity
public class MatRemark implements Serializable {
    /**
     * Local store key, 0 until a put through MatRemarkCursor assigns one; not exposed to Gson.
     */
    @Id
    private long Mobile_ID;

    @Expose
    private String ID;

    @Expose
    private String Code;

    @Expose
    private String NameA;

    @Expose
    private String NameE;

    public MatRemark() {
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

    public String getCode() {
        return Code;
    }

    public String getNameA() {
        return NameA;
    }

    public String getNameE() {
        return NameE;
    }
}
