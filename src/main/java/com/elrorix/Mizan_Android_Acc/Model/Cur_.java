/*
 * Gives ObjectBox the model of Cur: its entity names, entity id 15, seven Property objects from
 * Mobile_ID to Master, the id getter and the cursor factory. Each EntityInfo getter returns one of
 * these statics. CurCursor takes its property ids from the fields here, so changing an id in one
 * place but not the other breaks the match between object fields and stored values.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store Cur: its names, entity id 15, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class Cur_ implements EntityInfo<Cur> {

    public static final String __DB_NAME = "Cur";

    /**
     * Entity id 15 must not clash with other entities in the model, such as 14 for CostCenter.
     */
    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "Cur";

    public static final Class<Cur> __ENTITY_CLASS = Cur.class;

    public static final CursorFactory<Cur> __CURSOR_FACTORY = new CurCursor.Factory();

    /**
     * CurCursor.getId goes through this shared getter.
     */
    static final CurIdGetter __ID_GETTER = new CurIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final Cur_ __INSTANCE = new Cur_();

    /**
     * Ordinal 0 with property id 1. The true flag makes this the id property, so __ID_PROPERTY
     * below must name this same field.
     */
    public static final Property<Cur> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Cur> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Cur> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<Cur> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<Cur> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Rate is stored as a double and Master as a boolean. CurCursor writes them through the
     * numeric slots of its second collect call, not through the string slots.
     */
    public static final Property<Cur> Rate = new Property<>(__INSTANCE, 5, 6, double.class, "Rate");

    public static final Property<Cur> Master = new Property<>(__INSTANCE, 6, 7, boolean.class, "Master");

    /**
     * The properties are kept in ordinal order, 0 for Mobile_ID up to 6 for Master.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Cur>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE,
        Rate,
        Master
    };

    public static final Property<Cur> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Cur> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Cur>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Cur> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Cur> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Cur> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns getMobile_ID, which stays 0 until CurCursor.put writes back the assigned key.
     */
    static final class CurIdGetter implements IdGetter<Cur> {
        @Override
        public long getId(Cur object) {
            return object.getMobile_ID();
        }
    }
}
