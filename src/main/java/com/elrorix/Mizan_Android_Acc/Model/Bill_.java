/*
 * Describes the Bill entity to ObjectBox. One shared instance carries the entity's name, numeric
 * id, class, cursor factory and id getter, plus one Property constant per persisted field, which
 * queries use to refer to columns. Every Property is built from __INSTANCE during static
 * initialization and gathered into __ALL_PROPERTIES in ordinal order, with Mobile_ID chosen as the
 * id. The EntityInfo getters hand back these static constants, and BillIdGetter reads a Bill's id
 * through getMobile_ID.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "Bill". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Bill_ implements io.objectbox.EntityInfo<Bill> {

    public static final String __ENTITY_NAME = "Bill";

    public static final String __DB_NAME = "Bill";

    /**
     * Numeric entity id in the store's schema model, separate from the entity and database names
     * above.
     */
    public static final int __ENTITY_ID = 12;

    public static final Class<Bill> __ENTITY_CLASS = Bill.class;

    /**
     * Returned by getCursorFactory; the store uses it to obtain BillCursor instances for this
     * entity.
     */
    public static final CursorFactory<Bill> __CURSOR_FACTORY = new BillCursor.Factory();

    static final BillIdGetter __ID_GETTER = new BillIdGetter();

    /**
     * Must stay above every Property constant, because static fields initialize in textual order.
     * If it moved below them, each Property would receive a null entity reference.
     */
    public final static Bill_ __INSTANCE = new Bill_();

    /**
     * Arguments are the ordinal (0), the property id (1), the Java type, the name, the id flag
     * (true, so this long is the entity id) and the database name.
     */
    public final static io.objectbox.Property<Bill> Mobile_ID = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * The five-argument form gives the ordinal, property id, Java type and name, and the name also
     * serves as the database name. Here the ordinal is 1 and the property id is 2.
     */
    public final static io.objectbox.Property<Bill> ID = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static io.objectbox.Property<Bill> BillType_ID = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "BillType_ID");

    /**
     * Boxed Integer, so a bill's Code may be null, unlike the primitive int columns such as
     * BillPayType.
     */
    public final static io.objectbox.Property<Bill> Code = new io.objectbox.Property<>(__INSTANCE, 3, 4, Integer.class, "Code");

    public final static io.objectbox.Property<Bill> BDate = new io.objectbox.Property<>(__INSTANCE, 4, 5, Date.class, "BDate");

    public final static io.objectbox.Property<Bill> AgentAcc_ID = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "AgentAcc_ID");

    public final static io.objectbox.Property<Bill> Mr = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "Mr");

    public final static io.objectbox.Property<Bill> CashAcc_ID = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "CashAcc_ID");

    public final static io.objectbox.Property<Bill> BillAcc_ID = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "BillAcc_ID");

    public final static io.objectbox.Property<Bill> Store_ID = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "Store_ID");

    public final static io.objectbox.Property<Bill> Code2 = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "Code2");

    public final static io.objectbox.Property<Bill> Cur_ID = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "Cur_ID");

    public final static io.objectbox.Property<Bill> CurRate = new io.objectbox.Property<>(__INSTANCE, 12, 13, double.class, "CurRate");

    public final static io.objectbox.Property<Bill> BillPayType = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, "BillPayType");

    public final static io.objectbox.Property<Bill> DiscRate = new io.objectbox.Property<>(__INSTANCE, 14, 15, double.class, "DiscRate");

    public final static io.objectbox.Property<Bill> DiscValue = new io.objectbox.Property<>(__INSTANCE, 15, 16, double.class, "DiscValue");

    public final static io.objectbox.Property<Bill> DiscUsed = new io.objectbox.Property<>(__INSTANCE, 16, 17, int.class, "DiscUsed");

    public final static io.objectbox.Property<Bill> CostCenter_ID = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "CostCenter_ID");

    public final static io.objectbox.Property<Bill> Salesman_ID = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "Salesman_ID");

    public final static io.objectbox.Property<Bill> Remarks = new io.objectbox.Property<>(__INSTANCE, 19, 20, String.class, "Remarks");

    public final static io.objectbox.Property<Bill> PayValue = new io.objectbox.Property<>(__INSTANCE, 20, 21, double.class, "PayValue");

    public final static io.objectbox.Property<Bill> Profits = new io.objectbox.Property<>(__INSTANCE, 21, 22, double.class, "Profits");

    public final static io.objectbox.Property<Bill> SPosted = new io.objectbox.Property<>(__INSTANCE, 22, 23, boolean.class, "SPosted");

    public final static io.objectbox.Property<Bill> APosted = new io.objectbox.Property<>(__INSTANCE, 23, 24, boolean.class, "APosted");

    public final static io.objectbox.Property<Bill> VATValue = new io.objectbox.Property<>(__INSTANCE, 24, 25, double.class, "VATValue");

    public final static io.objectbox.Property<Bill> Total = new io.objectbox.Property<>(__INSTANCE, 25, 26, double.class, "Total");

    /**
     * Boxed Double, so ItemsDisc can be null, while the similar ItemsAdd is a primitive double
     * that cannot.
     */
    public final static io.objectbox.Property<Bill> ItemsDisc = new io.objectbox.Property<>(__INSTANCE, 26, 27, Double.class, "ItemsDisc");

    public final static io.objectbox.Property<Bill> ExSum = new io.objectbox.Property<>(__INSTANCE, 27, 28, double.class, "ExSum");

    public final static io.objectbox.Property<Bill> DebitCostCenter_ID = new io.objectbox.Property<>(__INSTANCE, 28, 29, String.class, "DebitCostCenter_ID");

    public final static io.objectbox.Property<Bill> CreditCostCenter_ID = new io.objectbox.Property<>(__INSTANCE, 29, 30, String.class, "CreditCostCenter_ID");

    public final static io.objectbox.Property<Bill> Parent_ID = new io.objectbox.Property<>(__INSTANCE, 30, 31, String.class, "Parent_ID");

    public final static io.objectbox.Property<Bill> ParentType = new io.objectbox.Property<>(__INSTANCE, 31, 32, byte.class, "ParentType");

    public final static io.objectbox.Property<Bill> DailyOrder = new io.objectbox.Property<>(__INSTANCE, 32, 33, int.class, "DailyOrder");

    public final static io.objectbox.Property<Bill> SeLevel = new io.objectbox.Property<>(__INSTANCE, 33, 34, byte.class, "SeLevel");

    public final static io.objectbox.Property<Bill> AddRate = new io.objectbox.Property<>(__INSTANCE, 34, 35, double.class, "AddRate");

    public final static io.objectbox.Property<Bill> AddValue = new io.objectbox.Property<>(__INSTANCE, 35, 36, double.class, "AddValue");

    public final static io.objectbox.Property<Bill> AddUsed = new io.objectbox.Property<>(__INSTANCE, 36, 37, int.class, "AddUsed");

    public final static io.objectbox.Property<Bill> ItemsAdd = new io.objectbox.Property<>(__INSTANCE, 37, 38, double.class, "ItemsAdd");

    public final static io.objectbox.Property<Bill> BDeliverDate = new io.objectbox.Property<>(__INSTANCE, 38, 39, Date.class, "BDeliverDate");

    /**
     * Boxed Long, so TimeStamp may be absent rather than zero.
     */
    public final static io.objectbox.Property<Bill> TimeStamp = new io.objectbox.Property<>(__INSTANCE, 39, 40, Long.class, "TimeStamp");

    public final static io.objectbox.Property<Bill> NewBill = new io.objectbox.Property<>(__INSTANCE, 40, 41, boolean.class, "NewBill");

    public final static io.objectbox.Property<Bill> ErrorSave = new io.objectbox.Property<>(__INSTANCE, 41, 42, String.class, "ErrorSave");

    /**
     * Stored as an int column, but the Java field is a DraftStages value. Bill.SendStatusConverter
     * translates between the two, and the false flag marks this as a non-id property.
     */
    public final static io.objectbox.Property<Bill> draftStages = new io.objectbox.Property<>(__INSTANCE, 42, 43, int.class, "draftStages", false, "draftStages", Bill.SendStatusConverter.class, DraftStages.class);

    /**
     * Ordinal and property id diverge from here on. AllowedAcions is ordinal 43 but id 51, and
     * TotalTTC is ordinal 44 but id 47. Ordinals track array position, while ids are fixed schema
     * identifiers.
     */
    public final static io.objectbox.Property<Bill> AllowedAcions = new io.objectbox.Property<>(__INSTANCE, 43, 51, long.class, "AllowedAcions");

    public final static io.objectbox.Property<Bill> TotalTTC = new io.objectbox.Property<>(__INSTANCE, 44, 47, double.class, "TotalTTC");

    public final static io.objectbox.Property<Bill> OrderFlowEx_ID = new io.objectbox.Property<>(__INSTANCE, 45, 45, String.class, "OrderFlowEx_ID");

    public final static io.objectbox.Property<Bill> Step_ID = new io.objectbox.Property<>(__INSTANCE, 46, 46, String.class, "Step_ID");

    public final static io.objectbox.Property<Bill> NetTotal = new io.objectbox.Property<>(__INSTANCE, 47, 48, double.class, "NetTotal");

    public final static io.objectbox.Property<Bill> ParentTypeName = new io.objectbox.Property<>(__INSTANCE, 48, 49, String.class, "ParentTypeName");

    public final static io.objectbox.Property<Bill> Parent_IDName = new io.objectbox.Property<>(__INSTANCE, 49, 50, String.class, "Parent_IDName");

    /**
     * Each entry's position must equal the ordinal passed to its constructor: Mobile_ID at 0 up to
     * Parent_IDName at 49, fifty entries in all. Adding a property means appending it with the
     * next ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<Bill> __ALL_PROPERTIES[] = new io.objectbox.Property[]{
        Mobile_ID,
        ID,
        BillType_ID,
        Code,
        BDate,
        AgentAcc_ID,
        Mr,
        CashAcc_ID,
        BillAcc_ID,
        Store_ID,
        Code2,
        Cur_ID,
        CurRate,
        BillPayType,
        DiscRate,
        DiscValue,
        DiscUsed,
        CostCenter_ID,
        Salesman_ID,
        Remarks,
        PayValue,
        Profits,
        SPosted,
        APosted,
        VATValue,
        Total,
        ItemsDisc,
        ExSum,
        DebitCostCenter_ID,
        CreditCostCenter_ID,
        Parent_ID,
        ParentType,
        DailyOrder,
        SeLevel,
        AddRate,
        AddValue,
        AddUsed,
        ItemsAdd,
        BDeliverDate,
        TimeStamp,
        NewBill,
        ErrorSave,
        draftStages,
        AllowedAcions,
        TotalTTC,
        OrderFlowEx_ID,
        Step_ID,
        NetTotal,
        ParentTypeName,
        Parent_IDName
    };

    /**
     * Same object as Mobile_ID, exposed under the name EntityInfo expects through getIdProperty.
     */
    public final static io.objectbox.Property<Bill> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Bill> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the static array itself rather than a copy, so a caller that writes into it changes
     * the metadata for every user of Bill_.
     */
    @Override
    public io.objectbox.Property<Bill>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Bill> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Bill> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Bill> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Stateless, so the single __ID_GETTER instance is shared by all callers.
     */
    static final class BillIdGetter implements IdGetter<Bill> {
        @Override
        public long getId(Bill object) {
            // Reads the same field that the Mobile_ID property marks as the id, keeping the id
            // getter and the id property consistent.
            return object.getMobile_ID();
        }
    }

}
