/*
 * Describes how the BillType entity is stored, for ObjectBox: one shared instance carries the
 * entity name, id, class and cursor factory, plus one Property per persisted field, and the
 * EntityInfo getters hand these static values to the library. Each Property is built from the
 * shared instance, its position in the property array, its property id, its Java type and its
 * name, and query code refers to these constants to build conditions. The id getter reads
 * Mobile_ID, the same field flagged as the id property. Static fields initialise in textual order,
 * so the instance, the properties, the array and the id alias must stay in that sequence.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BillType". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BillType_ implements EntityInfo<BillType> {

    /**
     * The DB name and the entity name hold the same string, but they are separate constants
     * returned by different getters, getDbName and getEntityName.
     */
    public static final String __DB_NAME = "BillType";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "BillType";

    public static final Class<BillType> __ENTITY_CLASS = BillType.class;

    /**
     * The library reaches this through getCursorFactory to obtain the BillTypeCursor instances
     * that read and write BillType objects.
     */
    public static final CursorFactory<BillType> __CURSOR_FACTORY = new BillTypeCursor.Factory();

    /**
     * Package-private, unlike the other metadata constants, so code outside the package reaches it
     * only through getIdGetter.
     */
    static final BillTypeIdGetter __ID_GETTER = new BillTypeIdGetter();

    /**
     * Declared before every Property because each Property constructor receives it. Static
     * initialisers run top to bottom, so moving this line lower would pass null to those
     * constructors.
     */
    public final static BillType_ __INSTANCE = new BillType_();

    /**
     * This is the only property built with the longer constructor: the true flag marks it as the
     * id, and the last argument gives its database name, here the same as the field name. Ordinal
     * 0 and property id 1 start the two numbering sequences.
     */
    public final static Property<BillType> Mobile_ID =
            new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * The first number (1) is this property's index in __ALL_PROPERTIES and the second (2) is its
     * property id. Only Mobile_ID carries the id flag, so this String property is not the store
     * key.
     */
    public final static Property<BillType> ID =
            new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<BillType> Code =
            new Property<>(__INSTANCE, 2, 3, Integer.class, "Code");

    public final static Property<BillType> NameA =
            new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public final static Property<BillType> NameE =
            new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * This one and its three option neighbours use primitive int or boolean, while Code and the
     * Fld properties use Integer. With a wrapper class a Java value can be null; with a primitive
     * it cannot.
     */
    public final static Property<BillType> OptHandleVAT =
            new Property<>(__INSTANCE, 5, 6, int.class, "OptHandleVAT");

    public final static Property<BillType> OptHandleTTC =
            new Property<>(__INSTANCE, 6, 7, boolean.class, "OptHandleTTC");

    public final static Property<BillType> OptHandleVATBillItemsValueOnly =
            new Property<>(__INSTANCE, 7, 8, int.class, "OptHandleVATBillItemsValueOnly");

    public final static Property<BillType> OptHandelBonusVAT =
            new Property<>(__INSTANCE, 8, 9, boolean.class, "OptHandelBonusVAT");

    public final static Property<BillType> AgentAcc_ID =
            new Property<>(__INSTANCE, 9, 10, String.class, "AgentAcc_ID");

    public final static Property<BillType> CashAcc_ID =
            new Property<>(__INSTANCE, 10, 11, String.class, "CashAcc_ID");

    public final static Property<BillType> Store_ID =
            new Property<>(__INSTANCE, 11, 12, String.class, "Store_ID");

    public final static Property<BillType> Cur_ID =
            new Property<>(__INSTANCE, 12, 13, String.class, "Cur_ID");

    public final static Property<BillType> DebitCostCenter_ID =
            new Property<>(__INSTANCE, 13, 14, String.class, "DebitCostCenter_ID");

    public final static Property<BillType> CreditCostCenter_ID =
            new Property<>(__INSTANCE, 14, 15, String.class, "CreditCostCenter_ID");

    public final static Property<BillType> Salesman_ID =
            new Property<>(__INSTANCE, 15, 16, String.class, "Salesman_ID");

    public final static Property<BillType> BillAcc_ID =
            new Property<>(__INSTANCE, 16, 17, String.class, "BillAcc_ID");

    public final static Property<BillType> DiscAcc_ID =
            new Property<>(__INSTANCE, 17, 18, String.class, "DiscAcc_ID");

    public final static Property<BillType> AddAcc_ID =
            new Property<>(__INSTANCE, 18, 19, String.class, "AddAcc_ID");

    public final static Property<BillType> VATAcc_ID =
            new Property<>(__INSTANCE, 19, 20, String.class, "VATAcc_ID");

    public final static Property<BillType> CostAcc_ID =
            new Property<>(__INSTANCE, 20, 21, String.class, "CostAcc_ID");

    public final static Property<BillType> StockAcc_ID =
            new Property<>(__INSTANCE, 21, 22, String.class, "StockAcc_ID");

    public final static Property<BillType> DefaultPrice =
            new Property<>(__INSTANCE, 22, 23, Integer.class, "DefaultPrice");

    public final static Property<BillType> BillPayType =
            new Property<>(__INSTANCE, 23, 24, Integer.class, "BillPayType");

    /**
     * The Fld properties from here through FldTotalTTC all use Integer.class. Up to FldDiscValue2
     * (ordinal 60, id 61), each property id is its ordinal plus one.
     */
    public final static Property<BillType> FldBarcode =
            new Property<>(__INSTANCE, 24, 25, Integer.class, "FldBarcode");

    public final static Property<BillType> FldMat =
            new Property<>(__INSTANCE, 25, 26, Integer.class, "FldMat");

    public final static Property<BillType> FldQty =
            new Property<>(__INSTANCE, 26, 27, Integer.class, "FldQty");

    public final static Property<BillType> FldUnitPrice =
            new Property<>(__INSTANCE, 27, 28, Integer.class, "FldUnitPrice");

    public final static Property<BillType> FldUnit =
            new Property<>(__INSTANCE, 28, 29, Integer.class, "FldUnit");

    public final static Property<BillType> FldBonus =
            new Property<>(__INSTANCE, 29, 30, Integer.class, "FldBonus");

    public final static Property<BillType> FldTotal =
            new Property<>(__INSTANCE, 30, 31, Integer.class, "FldTotal");

    public final static Property<BillType> FldDiscPercent =
            new Property<>(__INSTANCE, 31, 32, Integer.class, "FldDiscPercent");

    public final static Property<BillType> FldGrandTotal =
            new Property<>(__INSTANCE, 32, 33, Integer.class, "FldGrandTotal");

    public final static Property<BillType> FldFreeQty =
            new Property<>(__INSTANCE, 33, 34, Integer.class, "FldFreeQty");

    public final static Property<BillType> FldFreeUnit =
            new Property<>(__INSTANCE, 34, 35, Integer.class, "FldFreeUnit");

    public final static Property<BillType> FldVATRate =
            new Property<>(__INSTANCE, 35, 36, Integer.class, "FldVATRate");

    public final static Property<BillType> FldVATValue =
            new Property<>(__INSTANCE, 36, 37, Integer.class, "FldVATValue");

    public final static Property<BillType> FldColor =
            new Property<>(__INSTANCE, 37, 38, Integer.class, "FldColor");

    public final static Property<BillType> FldMeasure_ID =
            new Property<>(__INSTANCE, 38, 39, Integer.class, "FldMeasure_ID");

    public final static Property<BillType> FldBatch =
            new Property<>(__INSTANCE, 39, 40, Integer.class, "FldBatch");

    public final static Property<BillType> FldProductionDate =
            new Property<>(__INSTANCE, 40, 41, Integer.class, "FldProductionDate");

    public final static Property<BillType> FldExpireDate =
            new Property<>(__INSTANCE, 41, 42, Integer.class, "FldExpireDate");

    public final static Property<BillType> FldLength =
            new Property<>(__INSTANCE, 42, 43, Integer.class, "FldLength");

    public final static Property<BillType> FldWidth =
            new Property<>(__INSTANCE, 43, 44, Integer.class, "FldWidth");

    public final static Property<BillType> FldHeight =
            new Property<>(__INSTANCE, 44, 45, Integer.class, "FldHeight");

    public final static Property<BillType> FldArea =
            new Property<>(__INSTANCE, 45, 46, Integer.class, "FldArea");

    public final static Property<BillType> FldSize =
            new Property<>(__INSTANCE, 46, 47, Integer.class, "FldSize");

    public final static Property<BillType> FldFactoryCode =
            new Property<>(__INSTANCE, 47, 48, Integer.class, "FldFactoryCode");

    public final static Property<BillType> FldCost =
            new Property<>(__INSTANCE, 48, 49, Integer.class, "FldCost");

    public final static Property<BillType> FldStore =
            new Property<>(__INSTANCE, 49, 50, Integer.class, "FldStore");

    public final static Property<BillType> FldMatCat =
            new Property<>(__INSTANCE, 50, 51, Integer.class, "FldMatCat");

    public final static Property<BillType> FldRemarks =
            new Property<>(__INSTANCE, 51, 52, Integer.class, "FldRemarks");

    public final static Property<BillType> FldProfit =
            new Property<>(__INSTANCE, 52, 53, Integer.class, "FldProfit");

    public final static Property<BillType> FldDiscValue =
            new Property<>(__INSTANCE, 53, 54, Integer.class, "FldDiscValue");

    public final static Property<BillType> FldDebitCostCenter =
            new Property<>(__INSTANCE, 54, 55, Integer.class, "FldDebitCostCenter");

    public final static Property<BillType> FldCreditCostCenter =
            new Property<>(__INSTANCE, 55, 56, Integer.class, "FldCreditCostCenter");

    public final static Property<BillType> FldAddPercent =
            new Property<>(__INSTANCE, 56, 57, Integer.class, "FldAddPercent");

    public final static Property<BillType> FldAddValue =
            new Property<>(__INSTANCE, 57, 58, Integer.class, "FldAddValue");

    public final static Property<BillType> FldSerialNumbers =
            new Property<>(__INSTANCE, 58, 59, Integer.class, "FldSerialNumbers");

    public final static Property<BillType> FldDiscRate2 =
            new Property<>(__INSTANCE, 59, 60, Integer.class, "FldDiscRate2");

    public final static Property<BillType> FldDiscValue2 =
            new Property<>(__INSTANCE, 60, 61, Integer.class, "FldDiscValue2");

    /**
     * Ordinal 61 pairs with property id 64, so ids 62 and 63 belong to no property of this entity,
     * and an id cannot be worked out from its ordinal. From here through OptInsertAdd (69, 72),
     * each id is its ordinal plus three.
     */
    public final static Property<BillType> FldExpenseShare =
            new Property<>(__INSTANCE, 61, 64, Integer.class, "FldExpenseShare");

    public final static Property<BillType> FldUnitPriceTTC =
            new Property<>(__INSTANCE, 62, 65, Integer.class, "FldUnitPriceTTC");

    public final static Property<BillType> FldTotalTTC =
            new Property<>(__INSTANCE, 63, 66, Integer.class, "FldTotalTTC");

    /**
     * Byte.class is a wrapper type, as is OptInsertAdd below, whereas the four optInsert flags
     * between them use primitive boolean.
     */
    public final static Property<BillType> OptInsertDiscount =
            new Property<>(__INSTANCE, 64, 67, Byte.class, "OptInsertDiscount");

    public final static Property<BillType> optInsertCategory =
            new Property<>(__INSTANCE, 65, 68, boolean.class, "optInsertCategory");

    public final static Property<BillType> optInsertFactoryCode =
            new Property<>(__INSTANCE, 66, 69, boolean.class, "optInsertFactoryCode");

    public final static Property<BillType> optInsertSize =
            new Property<>(__INSTANCE, 67, 70, boolean.class, "optInsertSize");

    public final static Property<BillType> optInsertArea =
            new Property<>(__INSTANCE, 68, 71, boolean.class, "optInsertArea");

    public final static Property<BillType> OptInsertAdd =
            new Property<>(__INSTANCE, 69, 72, Byte.class, "OptInsertAdd");

    /**
     * Ordinal 70 pairs with id 74 and id 73 is skipped, so the gap grows from three to four. This
     * is the only property declared with Boolean.class rather than boolean.
     */
    public final static Property<BillType> OptSetDefaultQtyToOne =
            new Property<>(__INSTANCE, 70, 74, Boolean.class, "OptSetDefaultQtyToOne");

    /**
     * Lists every property in ordinal order, 71 entries for ordinals 0 to 70, so each entry's
     * index equals the ordinal passed to its constructor. It must stay below the property fields:
     * placed earlier, the initialiser would fill it with nulls. The suppression covers building a
     * raw Property array, because Java cannot create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BillType>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE,
            OptHandleVAT,
            OptHandleTTC,
            OptHandleVATBillItemsValueOnly,
            OptHandelBonusVAT,
            AgentAcc_ID,
            CashAcc_ID,
            Store_ID,
            Cur_ID,
            DebitCostCenter_ID,
            CreditCostCenter_ID,
            Salesman_ID,
            BillAcc_ID,
            DiscAcc_ID,
            AddAcc_ID,
            VATAcc_ID,
            CostAcc_ID,
            StockAcc_ID,
            DefaultPrice,
            BillPayType,
            FldBarcode,
            FldMat,
            FldQty,
            FldUnitPrice,
            FldUnit,
            FldBonus,
            FldTotal,
            FldDiscPercent,
            FldGrandTotal,
            FldFreeQty,
            FldFreeUnit,
            FldVATRate,
            FldVATValue,
            FldColor,
            FldMeasure_ID,
            FldBatch,
            FldProductionDate,
            FldExpireDate,
            FldLength,
            FldWidth,
            FldHeight,
            FldArea,
            FldSize,
            FldFactoryCode,
            FldCost,
            FldStore,
            FldMatCat,
            FldRemarks,
            FldProfit,
            FldDiscValue,
            FldDebitCostCenter,
            FldCreditCostCenter,
            FldAddPercent,
            FldAddValue,
            FldSerialNumbers,
            FldDiscRate2,
            FldDiscValue2,
            FldExpenseShare,
            FldUnitPriceTTC,
            FldTotalTTC,
            OptInsertDiscount,
            optInsertCategory,
            optInsertFactoryCode,
            optInsertSize,
            optInsertArea,
            OptInsertAdd,
            OptSetDefaultQtyToOne
    };

    /**
     * An alias for Mobile_ID, the one property built with the id flag. It must come after
     * Mobile_ID for the same initialisation-order reason.
     */
    public final static Property<BillType> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BillType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the metadata
     * that every later caller sees.
     */
    @Override
    public Property<BillType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BillType> getIdProperty() {
        // Points at the same field that BillTypeIdGetter reads, so the two agree on which value is
        // the key.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BillType> getIdGetter() {
        // The getter holds no state, so one static instance serves all callers.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BillType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Supplies the store with each object's key by reading Mobile_ID. This getter and
     * __ID_PROPERTY must name the same field, or the key read from objects would differ from the
     * flagged id property.
     */
    static final class BillTypeIdGetter implements IdGetter<BillType> {
        @Override
        public long getId(BillType object) {
            // A null object throws NullPointerException here. The long result is passed back as
            // is, with no check for zero or negative values.
            return object.getMobile_ID();
        }
    }


}
