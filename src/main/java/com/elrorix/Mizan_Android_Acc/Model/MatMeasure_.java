/*
 * Describes the MatMeasure entity to ObjectBox: static fields hold its names, entity id, cursor
 * factory, id getter and five Property objects, and each interface method returns one of them.
 * MyObjectBox reads the entity id and the property list to build the model, and MatMeasureCursor
 * caches the property ids for its writes.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store MatMeasure: its names, entity id 24, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class MatMeasure_ implements EntityInfo<MatMeasure> {

    public static final String __DB_NAME = "MatMeasure";

    /**
     * Used by MyObjectBox both as the model's entity id and to derive the entity UID, uid(24, 0).
     */
    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "MatMeasure";

    public static final Class<MatMeasure> __ENTITY_CLASS = MatMeasure.class;

    public static final CursorFactory<MatMeasure> __CURSOR_FACTORY = new MatMeasureCursor.Factory();

    static final MatMeasureIdGetter __ID_GETTER = new MatMeasureIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final MatMeasure_ __INSTANCE = new MatMeasure_();

    /**
     * Arguments are owner, ordinal, property id, type, name, the id flag and the stored name; only
     * Mobile_ID carries the id flag.
     */
    public static final Property<MatMeasure> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<MatMeasure> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<MatMeasure> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<MatMeasure> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<MatMeasure> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Order follows ordinals 0 to 4; MyObjectBox takes the largest id in this array, 5, as the
     * entity's last property id.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MatMeasure>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };

    public static final Property<MatMeasure> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatMeasure> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatMeasure>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatMeasure> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatMeasure> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatMeasure> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from Mobile_ID, so an object never put reports 0.
     */
    static final class MatMeasureIdGetter implements IdGetter<MatMeasure> {
        @Override
        public long getId(MatMeasure object) {
            return object.getMobile_ID();
        }
    }
}
