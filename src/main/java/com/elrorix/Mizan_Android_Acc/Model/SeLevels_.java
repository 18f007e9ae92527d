/*
 * Describes the SeLevels entity to ObjectBox: a long id Mobile_ID, a string ID, a byte Level and
 * the strings NameA and NameE, plus its entity id, class, cursor factory and id getter. Statics
 * initialise in source order, so __INSTANCE precedes the properties that capture it and
 * __ALL_PROPERTIES follows them.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox properties info for {@link SeLevels}.
 */
public final class SeLevels_ implements EntityInfo<SeLevels> {

    public static final String __ENTITY_NAME = "SeLevels";

    public static final int __ENTITY_ID = 22;

    public static final Class<SeLevels> __ENTITY_CLASS = SeLevels.class;

    public static final String __DB_NAME = "SeLevels";

    public static final CursorFactory<SeLevels> __CURSOR_FACTORY = new SeLevelsCursor.Factory();

    static final SeLevelsIdGetter __ID_GETTER = new SeLevelsIdGetter();

    public final static SeLevels_ __INSTANCE = new SeLevels_();

    /**
     * The true flag makes this the id property; each ordinal here is its model id minus one and
     * its index in __ALL_PROPERTIES.
     */
    public final static Property<SeLevels> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID",
            true, "Mobile_ID");

    public final static Property<SeLevels> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    /**
     * Level is stored as a byte, so only values from -128 to 127 fit in it.
     */
    public final static Property<SeLevels> Level = new Property<>(__INSTANCE, 2, 3, byte.class, "Level");

    public final static Property<SeLevels> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public final static Property<SeLevels> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Five entries in ordinal order, declared after the properties so that none of its slots is
     * null.
     */
    public final static Property<SeLevels>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Level,
            NameA,
            NameE
    };

    public final static Property<SeLevels> __ID_PROPERTY = Mobile_ID;

    @SuppressWarnings("unchecked")
    @Override
    public Property<SeLevels>[] getAllProperties() {
        // Returns the shared array itself, so changes to it reach every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SeLevels> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SeLevels> getEntityClass() {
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
    public IdGetter<SeLevels> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SeLevels> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class SeLevelsIdGetter implements IdGetter<SeLevels> {
        @Override
        public long getId(SeLevels object) {
            // Supplies the long key ObjectBox stores the SeLevels object under; 0 marks an object
            // not yet put.
            return object.getMobile_ID();
        }
    }
}
