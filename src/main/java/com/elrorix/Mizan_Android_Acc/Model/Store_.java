/*
 * Static ObjectBox entity descriptor for Store, entity id 11, with ten properties: a long
 * Mobile_ID key and nine String columns. Its interface methods return the shared constants, which
 * are built once at class load. ObjectBox uses the cursor factory and the id getter to read and
 * write Store objects.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Store_ implements EntityInfo<Store> {

    public static final String __DB_NAME = "Store";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "Store";

    public static final Class<Store> __ENTITY_CLASS = Store.class;

    public static final CursorFactory<Store> __CURSOR_FACTORY = new StoreCursor.Factory();

    static final StoreIdGetter __ID_GETTER = new StoreIdGetter();

    public static final Store_ __INSTANCE = new Store_();

    /**
     * Arguments are the owner __INSTANCE, index 0 in __ALL_PROPERTIES, model property id 1, type
     * long, name, the id flag and the database name. The other properties pass index n and id n+1;
     * for example, Images_ID is index 9 and id 10.
     */
    public static final Property<Store> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Store> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Store> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<Store> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<Store> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    public static final Property<Store> Branch_ID = new Property<>(__INSTANCE, 5, 6, String.class, "Branch_ID");

    /**
     * Store_ID is an ordinary String column, separate from the Mobile_ID key and from ID.
     */
    public static final Property<Store> Store_ID = new Property<>(__INSTANCE, 6, 7, String.class, "Store_ID");

    public static final Property<Store> Acc_ID = new Property<>(__INSTANCE, 7, 8, String.class, "Acc_ID");

    public static final Property<Store> Remarks = new Property<>(__INSTANCE, 8, 9, String.class, "Remarks");

    public static final Property<Store> Images_ID = new Property<>(__INSTANCE, 9, 10, String.class, "Images_ID");

    /**
     * Array positions must equal each Property's first number. getAllProperties returns this array
     * as is, so every caller shares the same array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Store>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE,
        Branch_ID,
        Store_ID,
        Acc_ID,
        Remarks,
        Images_ID
    };

    public static final Property<Store> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Store> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Store>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Store> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Store> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Store> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key from Store.getMobile_ID() for ObjectBox; ObjectBox treats an id of 0 as an
     * object not yet stored.
     */
    static final class StoreIdGetter implements IdGetter<Store> {
        @Override
        public long getId(Store object) {
            return object.getMobile_ID();
        }
    }
}
