/*
 * Gives the ObjectBox runtime MatColor's static description: database and entity names, property
 * list, key property, id reader and cursor factory. Each is returned by the matching interface
 * getter, and MatColorCursor reads its property ids from the Property fields declared here.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store MatColor: its names, entity id 23, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class MatColor_ implements EntityInfo<MatColor> {

    public static final String __DB_NAME = "MatColor";

    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "MatColor";

    public static final Class<MatColor> __ENTITY_CLASS = MatColor.class;

    /**
     * The store builds every MatColorCursor through this factory.
     */
    public static final CursorFactory<MatColor> __CURSOR_FACTORY = new MatColorCursor.Factory();

    /**
     * Reads Mobile_ID for MatColorCursor.getId.
     */
    static final MatColorIdGetter __ID_GETTER = new MatColorIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final MatColor_ __INSTANCE = new MatColor_();

    /**
     * Key property: ordinal 0, property id 1, type long, flagged as the id by true, and stored
     * under the name Mobile_ID.
     */
    public static final Property<MatColor> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * String property with ordinal 1 and id 2. A null ID is sent with id 0 instead, so it is not
     * stored.
     */
    public static final Property<MatColor> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<MatColor> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<MatColor> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<MatColor> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Ordered by ordinal: position 0 is Mobile_ID and position 4 is NameE.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MatColor>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };

    /**
     * Same instance as Mobile_ID, so the key has a single description.
     */
    public static final Property<MatColor> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatColor> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatColor>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatColor> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatColor> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatColor> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns 0 for a colour that has not been stored yet.
     */
    static final class MatColorIdGetter implements IdGetter<MatColor> {
        @Override
        public long getId(MatColor object) {
            return object.getMobile_ID();
        }
    }
}
