package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A locally kept draft. The sync only clears this box; nothing is sent to or read from the
 * server.
 */
@Entity
public class Draft implements Serializable {
    @Id
    private long Mobile_ID;

    private String ID;

    public Draft() {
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
}
