/*
 * Maps SePrivileges to the store's native record format. The property ids are read once from the
 * SePrivileges_ meta class. put then reads every getter and sends the fourteen strings in a fixed
 * order across four collect calls, with the number and five booleans in the last call. Only that
 * last call carries the key and returns the stored id. Factory builds one cursor for each
 * transaction and native cursor handle it is given.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a SePrivileges to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class SePrivilegesCursor extends Cursor<SePrivileges> {
    /**
     * Reads Mobile_ID for getId, so the store can tell a new entity (0) from one already stored.
     */
    private static final SePrivileges_.SePrivilegesIdGetter ID_GETTER = SePrivileges_.__ID_GETTER;

    /**
     * Property ids are copied into int constants once at class load, so put does no meta lookups
     * per entity.
     */
    private static final int __ID_ID = SePrivileges_.ID.id;
    private static final int __ID_PrivilegeName = SePrivileges_.PrivilegeName.id;
    private static final int __ID_DisplayNameA = SePrivileges_.DisplayNameA.id;
    private static final int __ID_DisplayNameE = SePrivileges_.DisplayNameE.id;
    private static final int __ID_DescriptionA = SePrivileges_.DescriptionA.id;
    private static final int __ID_DescriptionE = SePrivileges_.DescriptionE.id;
    private static final int __ID_FlagsMask = SePrivileges_.FlagsMask.id;
    private static final int __ID_PrivilegeGroups_ID = SePrivileges_.PrivilegeGroups_ID.id;
    private static final int __ID_ValuePrivilege = SePrivileges_.ValuePrivilege.id;
    private static final int __ID_ValueTable = SePrivileges_.ValueTable.id;
    private static final int __ID_ValueColumn = SePrivileges_.ValueColumn.id;
    private static final int __ID_ValueNameAColumn = SePrivileges_.ValueNameAColumn.id;
    private static final int __ID_ValueNameEColumn = SePrivileges_.ValueNameEColumn.id;
    private static final int __ID_Custom = SePrivileges_.Custom.id;
    private static final int __ID_Images_ID = SePrivileges_.Images_ID.id;
    private static final int __ID_Nullable = SePrivileges_.Nullable.id;
    private static final int __ID_HasLevels = SePrivileges_.HasLevels.id;
    private static final int __ID_Module = SePrivileges_.Module.id;
    private static final int __ID_PrivilegeSubGroups_ID = SePrivileges_.PrivilegeSubGroups_ID.id;
    private static final int __ID_HasLoginPassword = SePrivileges_.HasLoginPassword.id;

    public SePrivilegesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds this cursor to its transaction and native handle, together with the entity meta
        // SePrivileges_.__INSTANCE.
        super(tx, cursor, SePrivileges_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SePrivileges entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(SePrivileges entity) {
        // Each string is paired with its property id, or with 0 when it is null. For example, a
        // null PrivilegeName makes __id3 0, so that pair is skipped while ID and both display
        // names in the same call are still written.
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String PrivilegeName = entity.getPrivilegeName();
        int __id3 = PrivilegeName != null ? __ID_PrivilegeName : 0;
        String DisplayNameA = entity.getDisplayNameA();
        int __id4 = DisplayNameA != null ? __ID_DisplayNameA : 0;
        String DisplayNameE = entity.getDisplayNameE();
        int __id5 = DisplayNameE != null ? __ID_DisplayNameE : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, PrivilegeName,
                __id4, DisplayNameA,
                __id5, DisplayNameE);

        String DescriptionA = entity.getDescriptionA();
        int __id6 = DescriptionA != null ? __ID_DescriptionA : 0;
        String DescriptionE = entity.getDescriptionE();
        int __id7 = DescriptionE != null ? __ID_DescriptionE : 0;
        String PrivilegeGroups_ID = entity.getPrivilegeGroups_ID();
        int __id9 = PrivilegeGroups_ID != null ? __ID_PrivilegeGroups_ID : 0;
        String ValueTable = entity.getValueTable();
        int __id11 = ValueTable != null ? __ID_ValueTable : 0;
        // A middle call with flags 0 is neither first nor complete; it only adds four more strings
        // to the record begun above.
        collect400000(cursor, 0, 0,
                __id6, DescriptionA,
                __id7, DescriptionE,
                __id9, PrivilegeGroups_ID,
                __id11, ValueTable);

        String ValueColumn = entity.getValueColumn();
        int __id12 = ValueColumn != null ? __ID_ValueColumn : 0;
        String ValueNameAColumn = entity.getValueNameAColumn();
        int __id13 = ValueNameAColumn != null ? __ID_ValueNameAColumn : 0;
        String ValueNameEColumn = entity.getValueNameEColumn();
        int __id14 = ValueNameEColumn != null ? __ID_ValueNameEColumn : 0;
        String Images_ID = entity.getImages_ID();
        int __id16 = Images_ID != null ? __ID_Images_ID : 0;
        collect400000(cursor, 0, 0,
                __id12, ValueColumn,
                __id13, ValueNameAColumn,
                __id14, ValueNameEColumn,
                __id16, Images_ID);

        String Module = entity.getModule();
        int __id19 = Module != null ? __ID_Module : 0;
        String PrivilegeSubGroups_ID = entity.getPrivilegeSubGroups_ID();
        int __id20 = PrivilegeSubGroups_ID != null ? __ID_PrivilegeSubGroups_ID : 0;
        // In the last call, the two remaining strings fill two string slots and the other two go
        // as 0/null. FlagsMask and the five booleans always go with their real ids, with a true
        // boolean sent as 1.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id19, Module,
                __id20, PrivilegeSubGroups_ID,
                0, null,
                0, null,
                __ID_FlagsMask, entity.getFlagsMask(),
                __ID_HasLevels, entity.isHasLevels() ? 1 : 0,
                __ID_HasLoginPassword, entity.isHasLoginPassword() ? 1 : 0,
                __ID_ValuePrivilege, entity.isValuePrivilege() ? 1 : 0,
                __ID_Custom, entity.isCustom() ? 1 : 0,
                __ID_Nullable, entity.isNullable() ? 1 : 0,
                0, 0.0f,
                0, 0.0);

        // Writing the id back makes a later put of the same object update this record; if 0 were
        // left in place, each put would add a new one.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Hands the store a new SePrivilegesCursor for the transaction and native cursor it passes in.
     */
    static final class Factory implements CursorFactory<SePrivileges> {
        @Override
        public Cursor<SePrivileges> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SePrivilegesCursor(tx, cursor, boxStore);
        }
    }
}
