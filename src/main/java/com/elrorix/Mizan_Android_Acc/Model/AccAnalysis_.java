/*
 * Describes AccAnalysis to ObjectBox: the entity's names, its id, its five properties and how to
 * read an object's key. AccAnalysisCursor reads the property ids from here when it writes, and
 * reaches the id getter through __ID_GETTER. Static fields start in source order, so the getter
 * and __INSTANCE exist before the Property fields that use __INSTANCE.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store AccAnalysis: its names, entity id 5, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class AccAnalysis_ implements EntityInfo<AccAnalysis> {

    public static final String __DB_NAME = "AccAnalysis";

    /**
     * ObjectBox matches this id against the entity in its stored model.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "AccAnalysis";

    public static final Class<AccAnalysis> __ENTITY_CLASS = AccAnalysis.class;

    public static final CursorFactory<AccAnalysis> __CURSOR_FACTORY = new AccAnalysisCursor.Factory();

    /**
     * Declared before the Property fields; AccAnalysisCursor copies it into its own ID_GETTER.
     */
    static final AccAnalysisIdGetter __ID_GETTER = new AccAnalysisIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final AccAnalysis_ __INSTANCE = new AccAnalysis_();

    /**
     * The arguments are the owner, ordinal 0, property id 1, type, name, true to mark the id
     * property, and the stored name. Mobile_ID is therefore the key.
     */
    public static final Property<AccAnalysis> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * The server's ID is an ordinary string property with ordinal 1 and property id 2, not the
     * record key.
     */
    public static final Property<AccAnalysis> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<AccAnalysis> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<AccAnalysis> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<AccAnalysis> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Listed in ordinal order, 0 to 4, matching the second constructor argument of each property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AccAnalysis>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };

    /**
     * The key is the local Mobile_ID, not the server's ID string.
     */
    public static final Property<AccAnalysis> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<AccAnalysis> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AccAnalysis>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccAnalysis> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccAnalysis> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccAnalysis> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns Mobile_ID, which is 0 for an object that was never put.
     */
    static final class AccAnalysisIdGetter implements IdGetter<AccAnalysis> {
        @Override
        public long getId(AccAnalysis object) {
            return object.getMobile_ID();
        }
    }
}
