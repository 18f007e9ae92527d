/*
 * Gives ObjectBox the metadata for Entry: entity name, model id, class, cursor factory, id getter,
 * and a Property for each of its 27 stored fields. One of these fields keeps an enum value through
 * a converter. The EntityInfo getters only return these static constants. Initialisation order
 * matters: __INSTANCE precedes the properties that take it as owner, and __ALL_PROPERTIES and
 * __ID_PROPERTY follow them. Queries on Entry use the Property fields as typed handles.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class Entry_ implements EntityInfo<Entry> {

    public static final String __ENTITY_NAME = "Entry";

    public static final int __ENTITY_ID = 2;

    public static final Class<Entry> __ENTITY_CLASS = Entry.class;

    public static final String __DB_NAME = "Entry";

    public static final CursorFactory<Entry> __CURSOR_FACTORY = new EntryCursor.Factory();

    static final EntryIdGetter __ID_GETTER = new EntryIdGetter();


    /**
     * Declared before the properties so each receives a non-null owner during static
     * initialisation.
     */
    public static final Entry_ __INSTANCE = new Entry_();

    /**
     * Marked true as the id property; its long value is what EntryIdGetter reads back.
     */
    public static final Property<Entry> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Entry> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Entry> Code = new Property<>(__INSTANCE, 2, 3, Integer.class, "Code");

    /**
     * Typed Date; ObjectBox keeps a Date as a millisecond timestamp.
     */
    public static final Property<Entry> EDate = new Property<>(__INSTANCE, 3, 4, Date.class, "EDate");

    public static final Property<Entry> EntryType_ID = new Property<>(__INSTANCE, 4, 5, String.class, "EntryType_ID");

    public static final Property<Entry> Branch_ID = new Property<>(__INSTANCE, 5, 7, String.class, "Branch_ID");

    public static final Property<Entry> Cur_ID = new Property<>(__INSTANCE, 6, 9, String.class, "Cur_ID");

    /**
     * Boxed Double, so the rate and the Debit and Credit amounts may be null.
     */
    public static final Property<Entry> CurRate = new Property<>(__INSTANCE, 7, 11, Double.class, "CurRate");

    public static final Property<Entry> Descr = new Property<>(__INSTANCE, 8, 12, String.class, "Descr");

    public static final Property<Entry> Debit = new Property<>(__INSTANCE, 9, 13, Double.class, "Debit");

    public static final Property<Entry> Credit = new Property<>(__INSTANCE, 10, 14, Double.class, "Credit");

    /**
     * Ids do not follow ordinals here: Closed has ordinal 11 but id 25, while Remarks after it has
     * ordinal 15 and id 19.
     */
    public static final Property<Entry> Closed = new Property<>(__INSTANCE, 11, 25, boolean.class, "Closed");

    public static final Property<Entry> Posted = new Property<>(__INSTANCE, 12, 26, boolean.class, "Posted");

    public static final Property<Entry> Auto = new Property<>(__INSTANCE, 13, 27, boolean.class, "Auto");

    public static final Property<Entry> Opening = new Property<>(__INSTANCE, 14, 28, boolean.class, "Opening");

    public static final Property<Entry> Remarks = new Property<>(__INSTANCE, 15, 19, String.class, "Remarks");

    public static final Property<Entry> Parent_ID = new Property<>(__INSTANCE, 16, 20, String.class, "Parent_ID");

    public static final Property<Entry> ParentType = new Property<>(__INSTANCE, 17, 21, Byte.class, "ParentType");

    public static final Property<Entry> ParentTypeName = new Property<>(__INSTANCE, 18, 38, String.class, "ParentTypeName");

    public static final Property<Entry> Parent_IDName = new Property<>(__INSTANCE, 19, 39, String.class, "Parent_IDName");

    public static final Property<Entry> SeLevel = new Property<>(__INSTANCE, 20, 22, Byte.class, "SeLevel");

    public static final Property<Entry> SubCode = new Property<>(__INSTANCE, 21, 23, String.class, "SubCode");

    public static final Property<Entry> TimeStamp = new Property<>(__INSTANCE, 22, 24, Long.class, "TimeStamp");

    public static final Property<Entry> NewEntry = new Property<>(__INSTANCE, 23, 37, boolean.class, "NewEntry");

    public static final Property<Entry> ErrorSave = new Property<>(__INSTANCE, 24, 33, String.class, "ErrorSave");

    /**
     * Stored as an int. Entry.SendStatusConverter turns the DraftStages value into an int on write
     * and back on read. The false marks it as not the id, and the last two arguments name the
     * converter and the entity-side type.
     */
    public static final Property<Entry> draftStages = new Property<>(__INSTANCE, 25, 36, int.class, "draftStages", false, "draftStages", Entry.SendStatusConverter.class, DraftStages.class);

    /**
     * Primitive long, so never null. Ids reach 40 while ordinals stop at 26.
     */
    public static final Property<Entry> AllowedAcions = new Property<>(__INSTANCE, 26, 40, long.class, "AllowedAcions");

    /**
     * Order must match the ordinals 0 to 26 given above, with AllowedAcions last.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Entry>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            EDate,
            EntryType_ID,
            Branch_ID,
            Cur_ID,
            CurRate,
            Descr,
            Debit,
            Credit,
            Closed,
            Posted,
            Auto,
            Opening,
            Remarks,
            Parent_ID,
            ParentType,
            ParentTypeName,
            Parent_IDName,
            SeLevel,
            SubCode,
            TimeStamp,
            NewEntry,
            ErrorSave,
            draftStages,
            AllowedAcions
    };

    public static final Property<Entry> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Entry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Entry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Entry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Entry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Entry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the key of an Entry through getMobile_ID, keeping no state between calls.
     */
    static final class EntryIdGetter implements IdGetter<Entry> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(Entry object) {
            return object.getMobile_ID();
        }
    }

}
