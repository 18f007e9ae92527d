/*
 * Describes CEntry to ObjectBox through static constants, which the EntityInfo getters simply
 * return. The store takes the property list, the id property, the id getter and the cursor factory
 * from them. Queries can use the Property constants to name fields. The listed properties run 0 to
 * 18 in declaration order, and Mobile_ID is the key.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Tells ObjectBox how to store CEntry: its names, entity id 28, the persisted fields as
 * properties and how to read an object's id. The @Transient fields of CEntry have no property.
 */
public final class CEntry_ implements EntityInfo<CEntry> {

    public static final String __DB_NAME = "CEntry";

    /**
     * Ties this class to the entity with this id in the store's model, so it has to stay unchanged
     * for existing data to be found.
     */
    public static final int __ENTITY_ID = 28;

    public static final String __ENTITY_NAME = "CEntry";

    public static final Class<CEntry> __ENTITY_CLASS = CEntry.class;

    /**
     * getCursorFactory hands this to the store, which calls it to create CEntryCursor instances
     * inside transactions.
     */
    public static final CursorFactory<CEntry> __CURSOR_FACTORY = new CEntryCursor.Factory();

    /**
     * One shared, stateless getter serves every getIdGetter call.
     */
    static final CEntryIdGetter __ID_GETTER = new CEntryIdGetter();

    /**
     * Must stay above the Property fields, which take it as their owner.
     */
    public static final CEntry_ __INSTANCE = new CEntry_();

    /**
     * The true flag marks it as the id property, which __ID_PROPERTY points at as well.
     */
    public static final Property<CEntry> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * In each Property here, the second argument is the position in __ALL_PROPERTIES and the third
     * is the property id, which is always one higher. For example, ID sits at 1 with id 2 and
     * AllowedAcions sits at 18 with id 19.
     */
    public static final Property<CEntry> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<CEntry> EDate = new Property<>(__INSTANCE, 2, 3, Date.class, "EDate");

    public static final Property<CEntry> EntryType_ID = new Property<>(__INSTANCE, 3, 4, String.class, "EntryType_ID");

    public static final Property<CEntry> Branch_ID = new Property<>(__INSTANCE, 4, 5, String.class, "Branch_ID");

    public static final Property<CEntry> Cur_ID = new Property<>(__INSTANCE, 5, 6, String.class, "Cur_ID");

    public static final Property<CEntry> CurRate = new Property<>(__INSTANCE, 6, 7, Double.class, "CurRate");

    public static final Property<CEntry> Descr = new Property<>(__INSTANCE, 7, 8, String.class, "Descr");

    /**
     * IsClosed and IsPosted are stored as plain ints, not as booleans.
     */
    public static final Property<CEntry> IsClosed = new Property<>(__INSTANCE, 8, 9, int.class, "IsClosed");

    public static final Property<CEntry> IsPosted = new Property<>(__INSTANCE, 9, 10, int.class, "IsPosted");

    public static final Property<CEntry> Remarks = new Property<>(__INSTANCE, 10, 11, String.class, "Remarks");

    public static final Property<CEntry> SeLevel = new Property<>(__INSTANCE, 11, 12, Byte.class, "SeLevel");

    /**
     * The field is a primitive int, although CEntry exposes it as Integer.
     */
    public static final Property<CEntry> Code = new Property<>(__INSTANCE, 12, 13, int.class, "Code");

    public static final Property<CEntry> Acc_ID = new Property<>(__INSTANCE, 13, 14, String.class, "Acc_ID");

    /**
     * Boxed Long, so a missing timestamp can stay null, unlike the primitive AllowedAcions below.
     */
    public static final Property<CEntry> TimeStamp = new Property<>(__INSTANCE, 14, 15, Long.class, "TimeStamp");

    public static final Property<CEntry> NewEntry = new Property<>(__INSTANCE, 15, 16, boolean.class, "NewEntry");

    public static final Property<CEntry> ErrorSave = new Property<>(__INSTANCE, 16, 17, String.class, "ErrorSave");

    /**
     * Stored as an int through Entry.SendStatusConverter, as CEntry's @Convert names it.
     */
    public static final Property<CEntry> draftStages = new Property<>(__INSTANCE, 17, 18, int.class, "draftStages", false, "draftStages", Entry.SendStatusConverter.class, DraftStages.class);

    public static final Property<CEntry> AllowedAcions = new Property<>(__INSTANCE, 18, 19, long.class, "AllowedAcions");

    /**
     * The order here must follow the second argument of each property, 0 through 18, so every
     * property's index matches its position in this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CEntry>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        EDate,
        EntryType_ID,
        Branch_ID,
        Cur_ID,
        CurRate,
        Descr,
        IsClosed,
        IsPosted,
        Remarks,
        SeLevel,
        Code,
        Acc_ID,
        TimeStamp,
        NewEntry,
        ErrorSave,
        draftStages,
        AllowedAcions
    };

    /**
     * The same object as Mobile_ID, so getIdProperty and queries on Mobile_ID refer to one
     * property.
     */
    public static final Property<CEntry> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<CEntry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CEntry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key through getMobile_ID. ObjectBox treats 0 as an object that has not been stored
     * yet.
     */
    static final class CEntryIdGetter implements IdGetter<CEntry> {
        @Override
        public long getId(CEntry object) {
            return object.getMobile_ID();
        }
    }
}
