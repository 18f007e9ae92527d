/*
 * Static metadata for Asset that the ObjectBox runtime reads through the getters, each of which
 * returns a static field. The factory builds AssetCursor, and the id getter reads Mobile_ID. Asset
 * has four string properties and the long key.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store Asset: its names, entity id 8, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class Asset_ implements EntityInfo<Asset> {

    public static final String __DB_NAME = "Asset";

    /**
     * Must match the entity id the store knows for Asset.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "Asset";

    public static final Class<Asset> __ENTITY_CLASS = Asset.class;

    /**
     * The factory builds one AssetCursor per transaction.
     */
    public static final CursorFactory<Asset> __CURSOR_FACTORY = new AssetCursor.Factory();

    static final AssetIdGetter __ID_GETTER = new AssetIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final Asset_ __INSTANCE = new Asset_();

    /**
     * Ordinal 0, id 1, type long. The true flag marks it as the id property.
     */
    public static final Property<Asset> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Ordinal 1, id 2. AssetCursor writes this string under id 2.
     */
    public static final Property<Asset> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Asset> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<Asset> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<Asset> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * Listed in ordinal order, so the array index equals the ordinal, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Asset>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };

    /**
     * Returned by getIdProperty, so queries by key go through Mobile_ID.
     */
    public static final Property<Asset> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Asset> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Asset>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Asset> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Asset> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Asset> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class AssetIdGetter implements IdGetter<Asset> {
        @Override
        public long getId(Asset object) {
            // Returns 0 for an Asset not yet stored.
            return object.getMobile_ID();
        }
    }
}
