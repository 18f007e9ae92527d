/*
 * Describes the SeRolePrivileges entity to ObjectBox: its model entity id, its names, the eight
 * stored properties with their Java types, which one is the id, and how to get cursors and read an
 * object's id. Everything is static and shared, and the interface methods only hand back these
 * constants. Static fields initialise in textual order, so __INSTANCE must stay above the Property
 * fields that pass it in, or they would receive null.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SeRolePrivileges_ implements EntityInfo<SeRolePrivileges> {

    public static final String __DB_NAME = "SeRolePrivileges";

    public static final int __ENTITY_ID = 26;

    public static final String __ENTITY_NAME = "SeRolePrivileges";

    public static final Class<SeRolePrivileges> __ENTITY_CLASS = SeRolePrivileges.class;

    public static final CursorFactory<SeRolePrivileges> __CURSOR_FACTORY = new SeRolePrivilegesCursor.Factory();

    static final SeRolePrivilegesIdGetter __ID_GETTER = new SeRolePrivilegesIdGetter();

    public static final SeRolePrivileges_ __INSTANCE = new SeRolePrivileges_();

    /**
     * Each Property takes the owning entity info, its position in __ALL_PROPERTIES, its property
     * id in the ObjectBox model, the Java type and the name. Mobile_ID also passes true to mark it
     * as the id, plus its database name.
     */
    public static final Property<SeRolePrivileges> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<SeRolePrivileges> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<SeRolePrivileges> Roles_ID = new Property<>(__INSTANCE, 2, 3, String.class, "Roles_ID");

    public static final Property<SeRolePrivileges> Privileges_ID = new Property<>(__INSTANCE, 3, 4, String.class, "Privileges_ID");

    public static final Property<SeRolePrivileges> PValue = new Property<>(__INSTANCE, 4, 5, long.class, "PValue");

    public static final Property<SeRolePrivileges> FieldValue = new Property<>(__INSTANCE, 5, 6, String.class, "FieldValue");

    /**
     * Level is declared as a boxed Byte, so unlike the long fields here it can hold null.
     */
    public static final Property<SeRolePrivileges> Level = new Property<>(__INSTANCE, 6, 7, Byte.class, "Level");

    public static final Property<SeRolePrivileges> UseLoginPassword = new Property<>(__INSTANCE, 7, 8, long.class, "UseLoginPassword");

    /**
     * Array order must match the position number passed to each Property above, 0 through 7.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SeRolePrivileges>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Roles_ID,
        Privileges_ID,
        PValue,
        FieldValue,
        Level,
        UseLoginPassword
    };

    public static final Property<SeRolePrivileges> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<SeRolePrivileges> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SeRolePrivileges>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SeRolePrivileges> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SeRolePrivileges> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SeRolePrivileges> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * ObjectBox reads the long Mobile_ID through this getter when it needs an object's id; a null
     * argument throws NullPointerException.
     */
    static final class SeRolePrivilegesIdGetter implements IdGetter<SeRolePrivileges> {
        @Override
        public long getId(SeRolePrivileges object) {
            return object.getMobile_ID();
        }
    }
}
