/*
 * Supplies ObjectBox with static metadata for the Settings entity: model id 17, its names, seven
 * properties with their Java types, Mobile_ID as the id, a cursor factory and an id getter. The
 * interface methods return only these constants. To add a column, add a Property, list it in
 * __ALL_PROPERTIES at its position, and keep __INSTANCE declared above every Property field, since
 * static fields initialise top to bottom.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Settings_ implements EntityInfo<Settings> {

    public static final String __DB_NAME = "Settings";

    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "Settings";

    public static final Class<Settings> __ENTITY_CLASS = Settings.class;

    public static final CursorFactory<Settings> __CURSOR_FACTORY = new SettingsCursor.Factory();

    static final SettingsIdGetter __ID_GETTER = new SettingsIdGetter();

    public static final Settings_ __INSTANCE = new Settings_();

    /**
     * The first number is the index in __ALL_PROPERTIES and the second the model property id; true
     * marks Mobile_ID as the id property.
     */
    public static final Property<Settings> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Settings> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Settings> Name = new Property<>(__INSTANCE, 2, 3, String.class, "Name");

    public static final Property<Settings> Value = new Property<>(__INSTANCE, 3, 4, String.class, "Value");

    public static final Property<Settings> Code = new Property<>(__INSTANCE, 4, 5, String.class, "Code");

    public static final Property<Settings> User_ID = new Property<>(__INSTANCE, 5, 6, String.class, "User_ID");

    /**
     * Default is mapped to a primitive boolean, so it has no null state.
     */
    public static final Property<Settings> Default = new Property<>(__INSTANCE, 6, 7, boolean.class, "Default");

    @SuppressWarnings("unchecked")
    public static final Property<Settings>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Name,
        Value,
        Code,
        User_ID,
        Default
    };

    /**
     * getIdProperty and getIdGetter both rely on Mobile_ID, so a change of id column has to update
     * both.
     */
    public static final Property<Settings> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Settings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Settings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Settings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Settings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Settings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns Settings.getMobile_ID(), the long key ObjectBox uses; a null object throws
     * NullPointerException.
     */
    static final class SettingsIdGetter implements IdGetter<Settings> {
        @Override
        public long getId(Settings object) {
            return object.getMobile_ID();
        }
    }
}
