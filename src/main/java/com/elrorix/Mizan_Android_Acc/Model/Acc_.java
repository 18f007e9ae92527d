/*
 * Static metadata for Acc that the ObjectBox runtime reads through the getters, each of which
 * returns a static field. The factory builds AccCursor for a transaction, and the id getter reads
 * Mobile_ID. Acc mixes string, double and boolean properties, each with an id one above its
 * ordinal. The cursor writes values under these ids, so an id here must match the one the store
 * was built with.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store Acc: its names, entity id 3, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class Acc_ implements EntityInfo<Acc> {

    public static final String __DB_NAME = "Acc";

    /**
     * Must match the entity id the store knows for Acc.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "Acc";

    public static final Class<Acc> __ENTITY_CLASS = Acc.class;

    public static final CursorFactory<Acc> __CURSOR_FACTORY = new AccCursor.Factory();

    static final AccIdGetter __ID_GETTER = new AccIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final Acc_ __INSTANCE = new Acc_();

    /**
     * Ordinal 0, id 1, type long. The true flag marks it as the id property, named again by
     * __ID_PROPERTY.
     */
    public static final Property<Acc> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Acc> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Acc> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<Acc> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<Acc> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Cur_ID holds a currency ID string, while CurRate beside it is a plain double.
     */
    public static final Property<Acc> Cur_ID = new Property<>(__INSTANCE, 5, 6, String.class, "Cur_ID");

    /**
     * CurRate is a primitive double, so an absent value reads as 0.0, not null.
     */
    public static final Property<Acc> CurRate = new Property<>(__INSTANCE, 6, 7, double.class, "CurRate");

    /**
     * OptUseAccountCurRate and Agent are primitive booleans, so an absent value reads as false.
     */
    public static final Property<Acc> OptUseAccountCurRate = new Property<>(__INSTANCE, 7, 8, boolean.class, "OptUseAccountCurRate");

    public static final Property<Acc> Agent = new Property<>(__INSTANCE, 8, 9, boolean.class, "Agent");

    /**
     * Listed in ordinal order, so the array index equals each property's ordinal, 0 to 8.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Acc>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE,
        Cur_ID,
        CurRate,
        OptUseAccountCurRate,
        Agent
    };

    public static final Property<Acc> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Acc> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Acc>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Acc> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Acc> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Acc> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class AccIdGetter implements IdGetter<Acc> {
        @Override
        public long getId(Acc object) {
            // Returns 0 for an Acc not yet stored.
            return object.getMobile_ID();
        }
    }
}
