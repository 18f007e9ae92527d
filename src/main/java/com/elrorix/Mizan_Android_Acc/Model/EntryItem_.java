/*
 * Describes the EntryItem entity to ObjectBox: its name, entity id, class, cursor factory, id
 * reader and the list of stored properties. Each Property ties a field name and Java type to its
 * position in the entity and to its model id, and queries and cursors refer to fields through
 * these. The getters return the static values, and the id getter reads the same Mobile_ID field
 * that is marked as the id property.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "EntryItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EntryItem_ implements EntityInfo<EntryItem> {

    public static final String __DB_NAME = "EntryItem";

    /**
     * Numeric id of this entity in the store's model. It is returned by getEntityId and has to
     * match the id the model uses for EntryItem.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "EntryItem";

    public static final Class<EntryItem> __ENTITY_CLASS = EntryItem.class;

    /**
     * Creates the cursors the store uses to read and write EntryItem; getCursorFactory hands this
     * object out.
     */
    public static final CursorFactory<EntryItem> __CURSOR_FACTORY = new EntryItemCursor.Factory();

    static final EntryItemIdGetter __ID_GETTER = new EntryItemIdGetter();

    /**
     * Has to be declared before the Property fields, because Java runs static initialisers in
     * textual order and each Property takes __INSTANCE as its entity. Declared later, they would
     * receive null.
     */
    public final static EntryItem_ __INSTANCE = new EntryItem_();

    /**
     * Arguments are entity, ordinal, model property id, Java type and name; the true flag and db
     * name mark Mobile_ID as the id property.
     */
    public final static Property<EntryItem> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public final static Property<EntryItem> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<EntryItem> Entry_ID = new Property<>(__INSTANCE, 2, 3, String.class, "Entry_ID");

    public final static Property<EntryItem> CDebit = new Property<>(__INSTANCE, 3, 4, Double.class, "CDebit");

    public final static Property<EntryItem> CCredit = new Property<>(__INSTANCE, 4, 5, Double.class, "CCredit");

    public final static Property<EntryItem> Descr = new Property<>(__INSTANCE, 5, 6, String.class, "Descr");

    public final static Property<EntryItem> Acc_ID = new Property<>(__INSTANCE, 6, 7, String.class, "Acc_ID");

    /**
     * Ordinal and model id can differ, e.g. Cur_ID has ordinal 7 but id 9, so code that looks up
     * properties by id must not use the ordinal.
     */
    public final static Property<EntryItem> Cur_ID = new Property<>(__INSTANCE, 7, 9, String.class, "Cur_ID");

    public final static Property<EntryItem> CurRate = new Property<>(__INSTANCE, 8, 11, Double.class, "CurRate");

    public final static Property<EntryItem> Debit = new Property<>(__INSTANCE, 9, 12, Double.class, "Debit");

    public final static Property<EntryItem> Credit = new Property<>(__INSTANCE, 10, 13, Double.class, "Credit");

    public final static Property<EntryItem> Remarks = new Property<>(__INSTANCE, 11, 14, String.class, "Remarks");

    public final static Property<EntryItem> RowOrder = new Property<>(__INSTANCE, 12, 15, short.class, "RowOrder");

    public final static Property<EntryItem> ContraAcc_ID = new Property<>(__INSTANCE, 13, 16, String.class, "ContraAcc_ID");

    public final static Property<EntryItem> Branch_ID = new Property<>(__INSTANCE, 14, 17, String.class, "Branch_ID");

    public final static Property<EntryItem> CostCenter_ID = new Property<>(__INSTANCE, 15, 18, String.class, "CostCenter_ID");

    public final static Property<EntryItem> AccSubAnalysis_ID = new Property<>(__INSTANCE, 16, 19, String.class, "AccSubAnalysis_ID");

    public final static Property<EntryItem> AccAnalysis_ID = new Property<>(__INSTANCE, 17, 20, String.class, "AccAnalysis_ID");

    public final static Property<EntryItem> DocType = new Property<>(__INSTANCE, 18, 21, String.class, "DocType");

    public final static Property<EntryItem> DocNo = new Property<>(__INSTANCE, 19, 22, String.class, "DocNo");

    public final static Property<EntryItem> DocDate = new Property<>(__INSTANCE, 20, 23, Date.class, "DocDate");

    public final static Property<EntryItem> SubDate = new Property<>(__INSTANCE, 21, 24, Date.class, "SubDate");

    public final static Property<EntryItem> Asset_ID = new Property<>(__INSTANCE, 22, 25, String.class, "Asset_ID");

    public final static Property<EntryItem> ExtraItem = new Property<>(__INSTANCE, 23, 26, boolean.class, "ExtraItem");

    public final static Property<EntryItem> DebitCostCenter_ID = new Property<>(__INSTANCE, 24, 27, String.class, "DebitCostCenter_ID");

    public final static Property<EntryItem> CreditCostCenter_ID = new Property<>(__INSTANCE, 25, 28, String.class, "CreditCostCenter_ID");

    /**
     * Ids are not in ordinal order here: AssetActionType has ordinal 26 and id 31, while
     * Salesman_ID has ordinal 27 and id 30.
     */
    public final static Property<EntryItem> AssetActionType = new Property<>(__INSTANCE, 26, 31, Byte.class, "AssetActionType");

    public final static Property<EntryItem> Salesman_ID = new Property<>(__INSTANCE, 27, 30, String.class, "Salesman_ID");

    /**
     * Entries are listed in ordinal order from 0 to 27, so a property's ordinal is also its index
     * in this array.
     */
    public final static Property<EntryItem>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Entry_ID,
            CDebit,
            CCredit,
            Descr,
            Acc_ID,
            Cur_ID,
            CurRate,
            Debit,
            Credit,
            Remarks,
            RowOrder,
            ContraAcc_ID,
            Branch_ID,
            CostCenter_ID,
            AccSubAnalysis_ID,
            AccAnalysis_ID,
            DocType,
            DocNo,
            DocDate,
            SubDate,
            Asset_ID,
            ExtraItem,
            DebitCostCenter_ID,
            CreditCostCenter_ID,
            AssetActionType,
            Salesman_ID
    };

    /**
     * Points at Mobile_ID, the same field EntryItemIdGetter reads, so the declared key and the
     * value read back agree.
     */
    public final static Property<EntryItem> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<EntryItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<EntryItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EntryItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EntryItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EntryItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from Mobile_ID, so the entity's key is always taken from that field.
     */
    static final class EntryItemIdGetter implements IdGetter<EntryItem> {
        @Override
        public long getId(EntryItem object) {
            return object.getMobile_ID();
        }
    }

}
