/*
 * Describes the BillItem entity to the ObjectBox database library: its name, numeric entity id,
 * Java class, cursor factory, id getter and one Property descriptor per stored field. The Property
 * constants serve both as field references when building queries and as the schema the library
 * reads back through the EntityInfo getters at the end of the class. All state is static and final
 * and hangs off the single __INSTANCE object that every Property points back to. Because Java runs
 * static initializers in textual order, the instance must come first, then the properties, then
 * the array and id property that list them.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "BillItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BillItem_ implements EntityInfo<BillItem> {

    public static final String __ENTITY_NAME = "BillItem";

    public static final String __DB_NAME = "BillItem";

    /**
     * The library uses this numeric entity id, together with the per-property ids below, to match
     * the class against the stored model, so changing any of them changes which stored data the
     * fields map to.
     */
    public static final int __ENTITY_ID = 13;

    public static final Class<BillItem> __ENTITY_CLASS = BillItem.class;

    /**
     * Builds the BillItemCursor objects the library uses to read and write BillItem records; the
     * factory class is nested inside BillItemCursor.
     */
    public static final CursorFactory<BillItem> __CURSOR_FACTORY = new BillItemCursor.Factory();

    static final BillItemIdGetter __ID_GETTER = new BillItemIdGetter();

    /**
     * Declared before any Property because each Property receives __INSTANCE as its owning entity;
     * moved below them, it would still be null when they are constructed.
     */
    public static final BillItem_ __INSTANCE = new BillItem_();

    /**
     * The arguments are the owning entity info, the ordinal (the property's position in
     * __ALL_PROPERTIES), the model property id, the Java type and the name. For Qty the ordinal is
     * 0 and the property id is 5, so ordinals and ids follow separate numberings.
     */
    public static final Property<BillItem> Qty = new Property<BillItem>(__INSTANCE, 0, 5, double.class, "Qty");

    public static final Property<BillItem> UnitPrice = new Property<BillItem>(__INSTANCE, 1, 6, double.class, "UnitPrice");

    public static final Property<BillItem> Unit = new Property<BillItem>(__INSTANCE, 2, 7, int.class, "Unit");

    public static final Property<BillItem> BonusQty = new Property<BillItem>(__INSTANCE, 3, 8, double.class, "BonusQty");

    public static final Property<BillItem> DiscRate = new Property<BillItem>(__INSTANCE, 4, 9, double.class, "DiscRate");

    public static final Property<BillItem> FreeQty = new Property<BillItem>(__INSTANCE, 5, 11, double.class, "FreeQty");

    public static final Property<BillItem> VATRate = new Property<BillItem>(__INSTANCE, 6, 12, double.class, "VATRate");

    /**
     * VATValue is typed Double rather than double, so it describes a boxed value that may be null;
     * Cost below is described the same way.
     */
    public static final Property<BillItem> VATValue = new Property<BillItem>(__INSTANCE, 7, 13, Double.class, "VATValue");

    public static final Property<BillItem> Batch = new Property<BillItem>(__INSTANCE, 8, 15, String.class, "Batch");

    /**
     * ProductionDate and ExpireDate are described as java.util.Date values rather than numbers or
     * strings.
     */
    public static final Property<BillItem> ProductionDate = new Property<BillItem>(__INSTANCE, 9, 16, Date.class, "ProductionDate");

    public static final Property<BillItem> ExpireDate = new Property<BillItem>(__INSTANCE, 10, 17, Date.class, "ExpireDate");

    public static final Property<BillItem> Length = new Property<BillItem>(__INSTANCE, 11, 18, double.class, "Length");

    public static final Property<BillItem> Width = new Property<BillItem>(__INSTANCE, 12, 19, double.class, "Width");

    public static final Property<BillItem> Height = new Property<BillItem>(__INSTANCE, 13, 20, double.class, "Height");

    public static final Property<BillItem> Area = new Property<BillItem>(__INSTANCE, 14, 21, double.class, "Area");

    public static final Property<BillItem> TheSize = new Property<BillItem>(__INSTANCE, 15, 22, double.class, "TheSize");

    public static final Property<BillItem> FactoryCode = new Property<BillItem>(__INSTANCE, 16, 26, String.class, "FactoryCode");

    public static final Property<BillItem> Profit = new Property<BillItem>(__INSTANCE, 17, 27, String.class, "Profit");

    public static final Property<BillItem> Cost = new Property<BillItem>(__INSTANCE, 18, 28, Double.class, "Cost");

    public static final Property<BillItem> Remarks = new Property<BillItem>(__INSTANCE, 19, 29, String.class, "Remarks");

    public static final Property<BillItem> RowOrder = new Property<BillItem>(__INSTANCE, 20, 30, int.class, "RowOrder");

    public static final Property<BillItem> AddRate = new Property<BillItem>(__INSTANCE, 21, 33, double.class, "AddRate");

    public static final Property<BillItem> ExpenseShare = new Property<BillItem>(__INSTANCE, 22, 34, double.class, "ExpenseShare");

    public static final Property<BillItem> DiscRate2 = new Property<BillItem>(__INSTANCE, 23, 35, double.class, "DiscRate2");

    public static final Property<BillItem> UnitPriceTTC = new Property<BillItem>(__INSTANCE, 24, 40, double.class, "UnitPriceTTC");

    public static final Property<BillItem> Total = new Property<BillItem>(__INSTANCE, 25, 41, double.class, "Total");

    public static final Property<BillItem> TotalTTC = new Property<BillItem>(__INSTANCE, 26, 42, double.class, "TotalTTC");

    public static final Property<BillItem> Final = new Property<BillItem>(__INSTANCE, 27, 43, double.class, "Final");

    public static final Property<BillItem> Barcode = new Property<BillItem>(__INSTANCE, 28, 44, String.class, "Barcode");

    public static final Property<BillItem> SerialNumbers = new Property<BillItem>(__INSTANCE, 29, 45, String.class, "SerialNumbers");

    public static final Property<BillItem> DiscValue = new Property<BillItem>(__INSTANCE, 30, 46, double.class, "DiscValue");

    public static final Property<BillItem> DiscValue2 = new Property<BillItem>(__INSTANCE, 31, 47, double.class, "DiscValue2");

    public static final Property<BillItem> AddValue = new Property<BillItem>(__INSTANCE, 32, 48, double.class, "AddValue");

    /**
     * The seven-argument form passes true to flag Mobile_ID as the id property and supplies its
     * database name. Its ordinal is 33 but its property id is 1. It is the only property flagged
     * this way, and __ID_PROPERTY refers to it.
     */
    public static final Property<BillItem> Mobile_ID = new Property<>(__INSTANCE, 33, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<BillItem> ID = new Property<>(__INSTANCE, 34, 2, String.class, "ID");

    public static final Property<BillItem> Bill_ID = new Property<>(__INSTANCE, 35, 3, String.class, "Bill_ID");

    public static final Property<BillItem> Mat_ID = new Property<>(__INSTANCE, 36, 4, String.class, "Mat_ID");

    public static final Property<BillItem> Store_ID = new Property<>(__INSTANCE, 37, 10, String.class, "Store_ID");

    public static final Property<BillItem> CostCenter_ID = new Property<>(__INSTANCE, 38, 14, String.class, "CostCenter_ID");

    public static final Property<BillItem> MatCat_ID = new Property<>(__INSTANCE, 39, 23, String.class, "MatCat_ID");

    public static final Property<BillItem> MatColor_ID = new Property<>(__INSTANCE, 40, 24, String.class, "MatColor_ID");

    public static final Property<BillItem> DebitCostCenter_ID = new Property<>(__INSTANCE, 41, 31, String.class, "DebitCostCenter_ID");

    public static final Property<BillItem> MatMeasure_ID = new Property<>(__INSTANCE, 42, 25, String.class, "MatMeasure_ID");

    public static final Property<BillItem> CreditCostCenter_ID = new Property<>(__INSTANCE, 43, 32, String.class, "CreditCostCenter_ID");

    public static final Property<BillItem> UnitText = new Property<>(__INSTANCE, 44, 50, String.class, "UnitText");

    /**
     * Index positions must equal the ordinals given to each Property, running from Qty at index 0
     * to UnitText at index 44, 45 entries in all. The array comes after every property field so
     * that no element is null when it is built.
     */
    public static final Property<BillItem>[] __ALL_PROPERTIES = new Property[]{
        Qty,
        UnitPrice,
        Unit,
        BonusQty,
        DiscRate,
        FreeQty,
        VATRate,
        VATValue,
        Batch,
        ProductionDate,
        ExpireDate,
        Length,
        Width,
        Height,
        Area,
        TheSize,
        FactoryCode,
        Profit,
        Cost,
        Remarks,
        RowOrder,
        AddRate,
        ExpenseShare,
        DiscRate2,
        UnitPriceTTC,
        Total,
        TotalTTC,
        Final,
        Barcode,
        SerialNumbers,
        DiscValue,
        DiscValue2,
        AddValue,
        Mobile_ID,
        ID,
        Bill_ID,
        Mat_ID,
        Store_ID,
        CostCenter_ID,
        MatCat_ID,
        MatColor_ID,
        DebitCostCenter_ID,
        MatMeasure_ID,
        CreditCostCenter_ID,
        UnitText,

    };

    /**
     * Placed after Mobile_ID so the static initializer copies an already constructed Property
     * rather than null.
     */
    public static final Property<BillItem> __ID_PROPERTY = Mobile_ID;

    /**
     * Each getter returns one of the static constants directly, so all callers share the same
     * objects.
     */
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BillItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the __ALL_PROPERTIES array itself rather than a copy, so writing into the returned
     * array would change what every other caller sees.
     */
    @Override
    public Property<BillItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BillItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BillItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BillItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Gives the library the long id of a BillItem by calling getMobile_ID, which keeps it
     * consistent with __ID_PROPERTY being Mobile_ID. The library reaches it through getIdGetter,
     * and a null object throws NullPointerException at the call.
     */
    static final class BillItemIdGetter implements IdGetter<BillItem> {
        @Override
        public long getId(BillItem object) {
            return object.getMobile_ID();
        }
    }

}
