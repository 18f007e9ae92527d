/*
 * Describes the SePrivileges entity to ObjectBox: a long id, fourteen string fields, five booleans
 * and a long FlagsMask, together with its entity id, class, cursor factory and id getter. The
 * EntityInfo methods return these static constants, and queries name SePrivileges fields through
 * the Property constants. Static fields initialise in textual order, so __INSTANCE comes before
 * the properties that capture it and __ALL_PROPERTIES and __ID_PROPERTY come after them.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox properties info for {@link SePrivileges}.
 */
public final class SePrivileges_ implements EntityInfo<SePrivileges> {

    public static final String __ENTITY_NAME = "SePrivileges";

    /**
     * Model id of the SePrivileges entity, returned by getEntityId; ObjectBox identifies the
     * entity by it.
     */
    public static final int __ENTITY_ID = 25;

    public static final Class<SePrivileges> __ENTITY_CLASS = SePrivileges.class;

    public static final String __DB_NAME = "SePrivileges";

    /**
     * Supplies the cursor ObjectBox uses to read and write SePrivileges objects.
     */
    public static final CursorFactory<SePrivileges> __CURSOR_FACTORY = new SePrivilegesCursor.Factory();

    static final SePrivilegesIdGetter __ID_GETTER = new SePrivilegesIdGetter();

    /**
     * Must be created before the properties below, which each capture it; a later declaration
     * would leave them with null.
     */
    public final static SePrivileges_ __INSTANCE = new SePrivileges_();

    /**
     * The true flag makes this the id property, stored under the database name Mobile_ID.
     */
    public final static Property<SePrivileges> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID",
            true, "Mobile_ID");

    public final static Property<SePrivileges> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<SePrivileges> PrivilegeName = new Property<>(__INSTANCE, 2, 3, String.class, "PrivilegeName");

    public final static Property<SePrivileges> DisplayNameA = new Property<>(__INSTANCE, 3, 4, String.class, "DisplayNameA");

    public final static Property<SePrivileges> DisplayNameE = new Property<>(__INSTANCE, 4, 5, String.class, "DisplayNameE");

    public final static Property<SePrivileges> DescriptionA = new Property<>(__INSTANCE, 5, 6, String.class, "DescriptionA");

    public final static Property<SePrivileges> DescriptionE = new Property<>(__INSTANCE, 6, 7, String.class, "DescriptionE");

    /**
     * Stored as a primitive long, so it holds a 64-bit value.
     */
    public final static Property<SePrivileges> FlagsMask = new Property<>(__INSTANCE, 7, 8, long.class, "FlagsMask");

    public final static Property<SePrivileges> PrivilegeGroups_ID = new Property<>(__INSTANCE, 8, 9, String.class, "PrivilegeGroups_ID");

    public final static Property<SePrivileges> ValuePrivilege = new Property<>(__INSTANCE, 9, 10, boolean.class, "ValuePrivilege");

    public final static Property<SePrivileges> ValueTable = new Property<>(__INSTANCE, 10, 11, String.class, "ValueTable");

    public final static Property<SePrivileges> ValueColumn = new Property<>(__INSTANCE, 11, 12, String.class, "ValueColumn");

    public final static Property<SePrivileges> ValueNameAColumn = new Property<>(__INSTANCE, 12, 13, String.class, "ValueNameAColumn");

    public final static Property<SePrivileges> ValueNameEColumn = new Property<>(__INSTANCE, 13, 14, String.class, "ValueNameEColumn");

    public final static Property<SePrivileges> Custom = new Property<>(__INSTANCE, 14, 15, boolean.class, "Custom");

    public final static Property<SePrivileges> Images_ID = new Property<>(__INSTANCE, 15, 16, String.class, "Images_ID");

    /**
     * An ordinary boolean field named Nullable; its name has no effect on how ObjectBox treats
     * other properties.
     */
    public final static Property<SePrivileges> Nullable = new Property<>(__INSTANCE, 16, 17, boolean.class, "Nullable");

    public final static Property<SePrivileges> HasLevels = new Property<>(__INSTANCE, 17, 18, boolean.class, "HasLevels");

    public final static Property<SePrivileges> Module = new Property<>(__INSTANCE, 18, 19, String.class, "Module");

    public final static Property<SePrivileges> PrivilegeSubGroups_ID = new Property<>(__INSTANCE, 19, 20, String.class, "PrivilegeSubGroups_ID");

    public final static Property<SePrivileges> HasLoginPassword = new Property<>(__INSTANCE, 20, 21, boolean.class, "HasLoginPassword");

    /**
     * 21 entries ordered by ordinal 0 to 20, so each property's ordinal is its index; every model
     * id is the ordinal plus one, as with HasLoginPassword at ordinal 20 and id 21.
     */
    public final static Property<SePrivileges>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            PrivilegeName,
            DisplayNameA,
            DisplayNameE,
            DescriptionA,
            DescriptionE,
            FlagsMask,
            PrivilegeGroups_ID,
            ValuePrivilege,
            ValueTable,
            ValueColumn,
            ValueNameAColumn,
            ValueNameEColumn,
            Custom,
            Images_ID,
            Nullable,
            HasLevels,
            Module,
            PrivilegeSubGroups_ID,
            HasLoginPassword
    };

    /**
     * Alias of Mobile_ID returned by getIdProperty; it must follow the Mobile_ID declaration.
     */
    public final static Property<SePrivileges> __ID_PROPERTY = Mobile_ID;

    @SuppressWarnings("unchecked")
    @Override
    public Property<SePrivileges>[] getAllProperties() {
        // Returns the shared array itself, so changes to it reach every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SePrivileges> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SePrivileges> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<SePrivileges> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SePrivileges> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class SePrivilegesIdGetter implements IdGetter<SePrivileges> {
        @Override
        public long getId(SePrivileges object) {
            // Supplies the long key ObjectBox stores the SePrivileges object under; 0 marks an
            // object not yet put, and the store assigns an id on put.
            return object.getMobile_ID();
        }
    }
}
