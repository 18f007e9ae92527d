/*
 * Supplies the ObjectBox runtime with what it needs to handle MatCat: names, property list, key
 * property, id reader and cursor factory. All of them are static constants that the interface
 * getters return, and MatCatCursor takes its property ids from the Property fields.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store MatCat: its names, entity id 21, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class MatCat_ implements EntityInfo<MatCat> {

    public static final String __DB_NAME = "MatCat";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "MatCat";

    public static final Class<MatCat> __ENTITY_CLASS = MatCat.class;

    /**
     * Every MatCatCursor the store opens is built through this factory.
     */
    public static final CursorFactory<MatCat> __CURSOR_FACTORY = new MatCatCursor.Factory();

    /**
     * MatCatCursor.getId goes through this reader, which returns Mobile_ID.
     */
    static final MatCatIdGetter __ID_GETTER = new MatCatIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final MatCat_ __INSTANCE = new MatCat_();

    /**
     * Key property: ordinal 0, property id 1, long type, and the true flag marking it as the id;
     * the last argument is its name in the database.
     */
    public static final Property<MatCat> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * For example NameA has ordinal 3 and id 4, so MatCatCursor sends 4 beside the Arabic name, or
     * 0 when the name is null.
     */
    public static final Property<MatCat> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<MatCat> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<MatCat> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<MatCat> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Array order follows the ordinals, with Mobile_ID first.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MatCat>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };

    public static final Property<MatCat> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatCat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatCat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatCat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatCat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatCat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns Mobile_ID, so a category that has not been stored yet reads as 0.
     */
    static final class MatCatIdGetter implements IdGetter<MatCat> {
        @Override
        public long getId(MatCat object) {
            return object.getMobile_ID();
        }
    }
}
