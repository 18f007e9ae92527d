/*
 * Describes the CostCenter entity to ObjectBox. The static fields hold its names, its entity id,
 * one Property per stored field, the id getter and the cursor factory, and each EntityInfo getter
 * returns one of them unchanged. The order of static initialisation matters: the Property fields
 * take __INSTANCE as owner, and CostCenterCursor copies its property ids from them. Queries can
 * name a column through these Property fields, for example CostCenter_.Code.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store CostCenter: its names, entity id 14, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class CostCenter_ implements EntityInfo<CostCenter> {

    public static final String __DB_NAME = "CostCenter";

    /**
     * Entity id 14 must stay unique in the store model; Cur_ uses 15 and Draft_ uses 19.
     */
    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "CostCenter";

    public static final Class<CostCenter> __ENTITY_CLASS = CostCenter.class;

    public static final CursorFactory<CostCenter> __CURSOR_FACTORY = new CostCenterCursor.Factory();

    /**
     * Both getIdGetter and CostCenterCursor.getId use this getter, so each reads the key from
     * getMobile_ID.
     */
    static final CostCenterIdGetter __ID_GETTER = new CostCenterIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final CostCenter_ __INSTANCE = new CostCenter_();

    /**
     * The arguments are owner, ordinal, property id, type and name. The trailing true marks
     * Mobile_ID as the id property, which matches __ID_PROPERTY below.
     */
    public static final Property<CostCenter> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<CostCenter> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<CostCenter> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<CostCenter> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<CostCenter> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * The properties are listed in ordinal order, 0 for Mobile_ID up to 4 for NameE. Any Property
     * added must also be listed here in that order.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CostCenter>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };

    public static final Property<CostCenter> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<CostCenter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CostCenter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CostCenter> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CostCenter> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CostCenter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from getMobile_ID, which is 0 for an object that has never been put.
     */
    static final class CostCenterIdGetter implements IdGetter<CostCenter> {
        @Override
        public long getId(CostCenter object) {
            return object.getMobile_ID();
        }
    }
}
