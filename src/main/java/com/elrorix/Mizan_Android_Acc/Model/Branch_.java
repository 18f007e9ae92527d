/*
 * Describes the Branch entity to ObjectBox in the same shape as the other entity descriptors. A
 * single instance exposes the name, entity id, class, cursor factory and id getter, plus eleven
 * Property constants listed in ordinal order, with Mobile_ID as the id. All values are static
 * constants built at class load and returned unchanged by the EntityInfo getters.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Branch". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Branch_ implements io.objectbox.EntityInfo<Branch> {

    public static final String __ENTITY_NAME = "Branch";

    public static final String __DB_NAME = "Branch";

    /**
     * Entity id 4 in the schema model, distinct from the names above.
     */
    public static final int __ENTITY_ID = 4;

    public static final Class<Branch> __ENTITY_CLASS = Branch.class;

    public static final CursorFactory<Branch> __CURSOR_FACTORY = new BranchCursor.Factory();

    static final BranchIdGetter __ID_GETTER = new BranchIdGetter();

    /**
     * Declared before the Property constants so that each receives a non-null entity reference
     * during static initialization.
     */
    public final static Branch_ __INSTANCE = new Branch_();

    /**
     * Ordinal 0, property id 1, a long flagged true as the entity id, stored under the same name.
     */
    public final static io.objectbox.Property<Branch> Mobile_ID = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Here ordinal and property id stay one apart throughout (ID is ordinal 1, id 2; Images_ID is
     * ordinal 10, id 11).
     */
    public final static io.objectbox.Property<Branch> ID = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static io.objectbox.Property<Branch> Code = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public final static io.objectbox.Property<Branch> NameA = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public final static io.objectbox.Property<Branch> NameE = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    public final static io.objectbox.Property<Branch> AbNameA = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "AbNameA");

    public final static io.objectbox.Property<Branch> AbNameE = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "AbNameE");

    public final static io.objectbox.Property<Branch> Branch_ID = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "Branch_ID");

    public final static io.objectbox.Property<Branch> EntryNum = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "EntryNum");

    /**
     * Boxed Integer, so Chain may be null, whereas the primitive EntryNum always holds a number.
     */
    public final static io.objectbox.Property<Branch> Chain = new io.objectbox.Property<>(__INSTANCE, 9, 10, Integer.class, "Chain");

    public final static io.objectbox.Property<Branch> Images_ID = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "Images_ID");

    /**
     * The array index of each entry must match its ordinal argument, from Mobile_ID at 0 to
     * Images_ID at 10.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<Branch> __ALL_PROPERTIES[] = new io.objectbox.Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE,
        AbNameA,
        AbNameE,
        Branch_ID,
        EntryNum,
        Chain,
        Images_ID
    };

    public final static io.objectbox.Property<Branch> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Branch> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<Branch>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Branch> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Branch> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Branch> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Stateless and shared through __ID_GETTER.
     */
    static final class BranchIdGetter implements IdGetter<Branch> {
        @Override
        public long getId(Branch object) {
            // Returns the Mobile_ID value, the field that __ID_PROPERTY designates as the id.
            return object.getMobile_ID();
        }
    }

}
