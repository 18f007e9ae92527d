/*
 * Static metadata for AccSubAnalysis that the ObjectBox runtime reads through the getters, each of
 * which returns a static field. The factory builds AccSubAnalysisCursor, and the id getter reads
 * Mobile_ID. AccSubAnalysisCursor copies its property ids from the Property fields here, so
 * changing an id changes what the cursor writes.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store AccSubAnalysis: its names, entity id 7, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class AccSubAnalysis_ implements EntityInfo<AccSubAnalysis> {

    public static final String __DB_NAME = "AccSubAnalysis";

    /**
     * Must match the entity id the store knows for this type.
     */
    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "AccSubAnalysis";

    public static final Class<AccSubAnalysis> __ENTITY_CLASS = AccSubAnalysis.class;

    public static final CursorFactory<AccSubAnalysis> __CURSOR_FACTORY = new AccSubAnalysisCursor.Factory();

    static final AccSubAnalysisIdGetter __ID_GETTER = new AccSubAnalysisIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final AccSubAnalysis_ __INSTANCE = new AccSubAnalysis_();

    /**
     * Ordinal 0, id 1, type long. The extra true marks it as the id property, the same one
     * __ID_PROPERTY names.
     */
    public static final Property<AccSubAnalysis> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Ordinal 1, id 2. The id, not the ordinal, is what the cursor sends with the value.
     */
    public static final Property<AccSubAnalysis> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<AccSubAnalysis> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<AccSubAnalysis> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<AccSubAnalysis> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Acc_ID is the fifth string, the one the cursor sends in its second collect call.
     */
    public static final Property<AccSubAnalysis> Acc_ID = new Property<>(__INSTANCE, 5, 6, String.class, "Acc_ID");

    /**
     * Listed in ordinal order, so each property's index in the array equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AccSubAnalysis>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE,
        Acc_ID
    };

    public static final Property<AccSubAnalysis> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<AccSubAnalysis> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AccSubAnalysis>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccSubAnalysis> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccSubAnalysis> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccSubAnalysis> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns 0 for an object that has not been stored yet.
     */
    static final class AccSubAnalysisIdGetter implements IdGetter<AccSubAnalysis> {
        @Override
        public long getId(AccSubAnalysis object) {
            return object.getMobile_ID();
        }
    }
}
