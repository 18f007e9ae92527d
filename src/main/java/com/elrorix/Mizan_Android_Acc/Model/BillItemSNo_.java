/*
 * Describes the BillItemSNo entity to ObjectBox: its name, internal entity id, class, five
 * properties and which one is the id, plus how to read that id and how to build a cursor. Each
 * interface method returns one of the static constants, so every caller shares the same singleton
 * instance and Property objects.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BillItemSNo_ implements EntityInfo<BillItemSNo> {

    /** Internal ID of the entity */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "BillItemSNo";

    public static final Class<BillItemSNo> __ENTITY_CLASS = BillItemSNo.class;

    public static final String __DB_NAME = "BillItemSNo";

    /**
     * The store uses this factory to create BillItemSNoCursor instances for this entity.
     */
    public static final CursorFactory<BillItemSNo> __CURSOR_FACTORY = new BillItemSNoCursor.Factory();

    static final BillItemSNoIdGetter __ID_GETTER = new BillItemSNoIdGetter();

    public final static BillItemSNo_ __INSTANCE = new BillItemSNo_();

    /**
     * The two numbers are the property's ordinal and its property id; Mobile_ID is the one
     * property flagged as the id, with ordinal 0 and property id 1.
     */
    public final static Property<BillItemSNo> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public final static Property<BillItemSNo> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<BillItemSNo> Sno = new Property<>(__INSTANCE, 2, 3, String.class, "Sno");

    public final static Property<BillItemSNo> BillItem_ID = new Property<>(__INSTANCE, 3, 4, String.class, "BillItem_ID");

    public final static Property<BillItemSNo> RowOrder = new Property<>(__INSTANCE, 4, 5, int.class, "RowOrder");

    /**
     * Array order follows the ordinals 0 to 4 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BillItemSNo>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Sno,
        BillItem_ID,
        RowOrder
    };

    /**
     * This must name the same property the id getter reads, Mobile_ID.
     */
    public final static Property<BillItemSNo> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BillItemSNo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BillItemSNo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BillItemSNo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BillItemSNo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BillItemSNo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class BillItemSNoIdGetter implements IdGetter<BillItemSNo> {
        @Override
        public long getId(BillItemSNo object) {
            // The id is read from Mobile_ID, the property named by __ID_PROPERTY.
            return object.getMobile_ID();
        }
    }

}
