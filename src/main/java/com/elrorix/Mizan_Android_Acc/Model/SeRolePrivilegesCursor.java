package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a SeRolePrivileges to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class SeRolePrivilegesCursor extends Cursor<SeRolePrivileges> {
    private static final SeRolePrivileges_.SeRolePrivilegesIdGetter ID_GETTER = SeRolePrivileges_.__ID_GETTER;

    private static final int __ID_ID = SeRolePrivileges_.ID.id;
    private static final int __ID_Roles_ID = SeRolePrivileges_.Roles_ID.id;
    private static final int __ID_Privileges_ID = SeRolePrivileges_.Privileges_ID.id;
    private static final int __ID_PValue = SeRolePrivileges_.PValue.id;
    private static final int __ID_FieldValue = SeRolePrivileges_.FieldValue.id;
    private static final int __ID_Level = SeRolePrivileges_.Level.id;
    private static final int __ID_UseLoginPassword = SeRolePrivileges_.UseLoginPassword.id;

    public SeRolePrivilegesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SeRolePrivileges_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SeRolePrivileges entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(SeRolePrivileges entity) {
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Roles_ID = entity.getRoles_ID();
        int __id3 = Roles_ID != null ? __ID_Roles_ID : 0;
        String Privileges_ID = entity.getPrivileges_ID();
        int __id4 = Privileges_ID != null ? __ID_Privileges_ID : 0;
        String FieldValue = entity.getFieldValue();
        int __id6 = FieldValue != null ? __ID_FieldValue : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, Roles_ID,
                __id4, Privileges_ID,
                __id6, FieldValue);

        Byte Level = entity.getLevel();
        int __id7 = Level != null ? __ID_Level : 0;
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __ID_PValue, entity.getPValue(),
                __ID_UseLoginPassword, entity.getUseLoginPassword(),
                __id7, __id7 != 0 ? Level.byteValue() : 0,
                0, 0);

        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SeRolePrivileges> {
        @Override
        public Cursor<SeRolePrivileges> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SeRolePrivilegesCursor(tx, cursor, boxStore);
        }
    }
}
