package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a Settings to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class SettingsCursor extends Cursor<Settings> {
    private static final Settings_.SettingsIdGetter ID_GETTER = Settings_.__ID_GETTER;

    private static final int __ID_ID = Settings_.ID.id;
    private static final int __ID_Name = Settings_.Name.id;
    private static final int __ID_Value = Settings_.Value.id;
    private static final int __ID_Code = Settings_.Code.id;
    private static final int __ID_User_ID = Settings_.User_ID.id;
    private static final int __ID_Default = Settings_.Default.id;

    public SettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Settings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Settings entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(Settings entity) {
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Name = entity.getName();
        int __id3 = Name != null ? __ID_Name : 0;
        String Value = entity.getValue();
        int __id4 = Value != null ? __ID_Value : 0;
        String Code = entity.getCode();
        int __id5 = Code != null ? __ID_Code : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, Name,
                __id4, Value,
                __id5, Code);

        String User_ID = entity.getUser_ID();
        int __id6 = User_ID != null ? __ID_User_ID : 0;
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id6, User_ID,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_Default, entity.isDefault() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Settings> {
        @Override
        public Cursor<Settings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SettingsCursor(tx, cursor, boxStore);
        }
    }
}
