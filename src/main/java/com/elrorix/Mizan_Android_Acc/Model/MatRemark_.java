/*
 * Gives ObjectBox the MatRemark metadata: the entity's names and id, its cursor factory, its id
 * getter and one Property per field, each exposed through an EntityInfo method. MyObjectBox walks
 * these properties to write the model, and MatRemarkCursor takes its property ids from them.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store MatRemark: its names, entity id 27, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class MatRemark_ implements EntityInfo<MatRemark> {

    public static final String __DB_NAME = "MatRemark";

    /**
     * MyObjectBox turns this into the model entity id and the entity UID uid(27, 0); it must
     * differ from every other entity's id in that list.
     */
    public static final int __ENTITY_ID = 27;

    public static final String __ENTITY_NAME = "MatRemark";

    public static final Class<MatRemark> __ENTITY_CLASS = MatRemark.class;

    public static final CursorFactory<MatRemark> __CURSOR_FACTORY = new MatRemarkCursor.Factory();

    static final MatRemarkIdGetter __ID_GETTER = new MatRemarkIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final MatRemark_ __INSTANCE = new MatRemark_();

    /**
     * Mobile_ID is the only property built with the id flag set, and __ID_PROPERTY points at it.
     */
    public static final Property<MatRemark> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<MatRemark> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<MatRemark> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<MatRemark> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<MatRemark> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Ordinals 0 to 4 in order; its largest property id, 5, becomes the last property id in the
     * built model.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MatRemark>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };

    public static final Property<MatRemark> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatRemark> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatRemark>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatRemark> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatRemark> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatRemark> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns Mobile_ID as is, so 0 marks an object the store has not yet given an id.
     */
    static final class MatRemarkIdGetter implements IdGetter<MatRemark> {
        @Override
        public long getId(MatRemark object) {
            return object.getMobile_ID();
        }
    }
}
