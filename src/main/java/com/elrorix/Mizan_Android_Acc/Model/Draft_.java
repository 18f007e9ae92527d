/*
 * Supplies ObjectBox with what it needs to store Draft. That is the entity name, id 19, two
 * properties (Mobile_ID as the key and the text ID), an id getter and a factory for DraftCursor.
 * The EntityInfo getters return these static values unchanged. DraftCursor reads Draft_.ID.id and
 * __ID_GETTER from here, so both depend on these statics being built first.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store Draft: its names, entity id 19, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class Draft_ implements EntityInfo<Draft> {

    public static final String __DB_NAME = "Draft";

    /**
     * Entity id 19 must not clash with other entity ids in the model, such as 14 for CostCenter
     * and 15 for Cur.
     */
    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "Draft";

    public static final Class<Draft> __ENTITY_CLASS = Draft.class;

    public static final CursorFactory<Draft> __CURSOR_FACTORY = new DraftCursor.Factory();

    static final DraftIdGetter __ID_GETTER = new DraftIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final Draft_ __INSTANCE = new Draft_();

    public static final Property<Draft> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Ordinal 1 with property id 2. DraftCursor writes this value only when the draft's ID is not
     * null.
     */
    public static final Property<Draft> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    /**
     * Holds two entries in ordinal order. Any Property added to Draft must be listed here too.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Draft>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID
    };

    public static final Property<Draft> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Draft> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Draft>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Draft> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Draft> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Draft> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Takes the key from getMobile_ID; a value of 0 means the draft has not been stored yet.
     */
    static final class DraftIdGetter implements IdGetter<Draft> {
        @Override
        public long getId(Draft object) {
            return object.getMobile_ID();
        }
    }
}
