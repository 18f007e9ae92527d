/*
 * Describes the Salesman entity to ObjectBox: a long id Mobile_ID plus the strings ID, Code, NameA
 * and NameE, along with its entity id, class, cursor factory and id getter. The statics initialise
 * in source order, so __INSTANCE precedes the properties that capture it and __ALL_PROPERTIES
 * follows them.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox properties info for {@link Salesman}.
 */
public final class Salesman_ implements EntityInfo<Salesman> {

    public static final String __ENTITY_NAME = "Salesman";

    public static final int __ENTITY_ID = 18;

    public static final Class<Salesman> __ENTITY_CLASS = Salesman.class;

    public static final String __DB_NAME = "Salesman";

    public static final CursorFactory<Salesman> __CURSOR_FACTORY = new SalesmanCursor.Factory();

    static final SalesmanIdGetter __ID_GETTER = new SalesmanIdGetter();

    public final static Salesman_ __INSTANCE = new Salesman_();

    /**
     * The true flag makes this the id property. Each ordinal is one less than its model id, from 0
     * and 1 for Mobile_ID to 4 and 5 for NameE, and matches the field's slot in __ALL_PROPERTIES.
     */
    public final static Property<Salesman> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID",
            true, "Mobile_ID");

    public final static Property<Salesman> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<Salesman> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public final static Property<Salesman> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public final static Property<Salesman> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Five entries in ordinal order; placing this before the properties would fill it with nulls.
     */
    public final static Property<Salesman>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE
    };

    public final static Property<Salesman> __ID_PROPERTY = Mobile_ID;

    @SuppressWarnings("unchecked")
    @Override
    public Property<Salesman>[] getAllProperties() {
        // Returns the shared array itself, so changes to it reach every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Salesman> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Salesman> getEntityClass() {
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
    public IdGetter<Salesman> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Salesman> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class SalesmanIdGetter implements IdGetter<Salesman> {
        @Override
        public long getId(Salesman object) {
            // Supplies the long key ObjectBox stores the Salesman under; 0 marks an object not yet
            // put.
            return object.getMobile_ID();
        }
    }
}
