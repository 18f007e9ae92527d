/*
 * Writes BillItem entities into an ObjectBox store by passing their property values to the native
 * cursor in a series of fixed-shape collect calls, then puts the id returned by the store back on
 * the entity. Property ids are read once from the BillItem_ metadata into static constants, and
 * each value sent to the store is tagged with one of them. Null strings, dates and boxed doubles
 * are tagged with id 0 so their slot is skipped. Within one put, the first collect call carries
 * PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE along with the entity's Mobile_ID, so the
 * calls must stay in that order. A nested factory lets the store create this cursor for a
 * transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class BillItemCursor extends Cursor<BillItem> {
    /**
     * Id lookups go through the metadata's getter, so this cursor reads the id the same way the
     * rest of the entity info does.
     */
    private static final BillItem_.BillItemIdGetter ID_GETTER = BillItem_.__ID_GETTER;

    /**
     * Each constant caches the numeric property id from BillItem_; the collect calls pass one of
     * these next to every value so the store knows which property the value fills.
     */
    private static final int __ID_Batch = BillItem_.Batch.id;
    private static final int __ID_ProductionDate = BillItem_.ProductionDate.id;
    private static final int __ID_ExpireDate = BillItem_.ExpireDate.id;
    private static final int __ID_Length = BillItem_.Length.id;
    private static final int __ID_Width = BillItem_.Width.id;
    private static final int __ID_Height = BillItem_.Height.id;
    private static final int __ID_Area = BillItem_.Area.id;
    private static final int __ID_TheSize = BillItem_.TheSize.id;
    private static final int __ID_Qty = BillItem_.Qty.id;
    private static final int __ID_FactoryCode = BillItem_.FactoryCode.id;
    private static final int __ID_UnitPrice = BillItem_.UnitPrice.id;
    private static final int __ID_BonusQty = BillItem_.BonusQty.id;
    private static final int __ID_DiscRate = BillItem_.DiscRate.id;
    private static final int __ID_VATValue = BillItem_.VATValue.id;
    private static final int __ID_FreeQty = BillItem_.FreeQty.id;
    private static final int __ID_Profit = BillItem_.Profit.id;
    private static final int __ID_Cost = BillItem_.Cost.id;
    private static final int __ID_Remarks = BillItem_.Remarks.id;
    private static final int __ID_DiscValue = BillItem_.DiscValue.id;
    private static final int __ID_RowOrder = BillItem_.RowOrder.id;
    private static final int __ID_AddRate = BillItem_.AddRate.id;
    private static final int __ID_ExpenseShare = BillItem_.ExpenseShare.id;
    private static final int __ID_DiscRate2 = BillItem_.DiscRate2.id;
    private static final int __ID_AddValue = BillItem_.AddValue.id;
    private static final int __ID_UnitPriceTTC = BillItem_.UnitPriceTTC.id;
    private static final int __ID_VATRate = BillItem_.VATRate.id;
    private static final int __ID_DiscValue2 = BillItem_.DiscValue2.id;
    private static final int __ID_Total = BillItem_.Total.id;
    private static final int __ID_TotalTTC = BillItem_.TotalTTC.id;
    private static final int __ID_Final = BillItem_.Final.id;
    private static final int __ID_Unit = BillItem_.Unit.id;
    private static final int __ID_UnitText = BillItem_.UnitText.id;
    private static final int __ID_Barcode = BillItem_.Barcode.id;
    private static final int __ID_SerialNumbers = BillItem_.SerialNumbers.id;
    private static final int __ID_ID = BillItem_.ID.id;
    private static final int __ID_Bill_ID = BillItem_.Bill_ID.id;
    private static final int __ID_Mat_ID = BillItem_.Mat_ID.id;
    private static final int __ID_Store_ID = BillItem_.Store_ID.id;
    private static final int __ID_CostCenter_ID = BillItem_.CostCenter_ID.id;
    private static final int __ID_MatCat_ID = BillItem_.MatCat_ID.id;
    private static final int __ID_MatColor_ID = BillItem_.MatColor_ID.id;
    private static final int __ID_DebitCostCenter_ID = BillItem_.DebitCostCenter_ID.id;
    private static final int __ID_MatMeasure_ID = BillItem_.MatMeasure_ID.id;
    private static final int __ID_CreditCostCenter_ID = BillItem_.CreditCostCenter_ID.id;

    /**
     * Wraps the native cursor handle for the given transaction, with the BillItem_ singleton as
     * the entity info.
     */
    public BillItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BillItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BillItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BillItem entity) {
        String Batch = entity.getBatch();
        // A null string gets id 0, which leaves that slot out of the record; for example, a
        // BillItem with no Batch sends 0 paired with a null value here.
        int __id1 = Batch != null ? __ID_Batch : 0;
        String FactoryCode = entity.getFactoryCode();
        int __id13 = FactoryCode != null ? __ID_FactoryCode : 0;
        String Profit = entity.getProfit();
        int __id15 = Profit != null ? __ID_Profit : 0;
        String Remarks = entity.getRemarks();
        int __id16 = Remarks != null ? __ID_Remarks : 0;
        // This call opens the record with PUT_FLAG_FIRST. Each collect400000 carries four string
        // slots, so the sixteen getter-read strings go out in four calls of four, and UnitText
        // travels with the dates further down.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, Batch, __id13, FactoryCode, __id15, Profit, __id16, Remarks);

        String Barcode = entity.getBarcode();
        int __id27 = Barcode != null ? __ID_Barcode : 0;
        String SerialNumbers = entity.getSerialNumbers();
        int __id28 = SerialNumbers != null ? __ID_SerialNumbers : 0;
        String ID = entity.getID();
        int __id29 = ID != null ? __ID_ID : 0;
        String Bill_ID = entity.getBill_ID();
        int __id30 = Bill_ID != null ? __ID_Bill_ID : 0;
        // The middle calls pass 0 as key and flags, because only the first and last call of a put
        // set flags.
        collect400000(cursor, 0, 0, __id27, Barcode, __id28, SerialNumbers, __id29, ID, __id30, Bill_ID);

        String Mat_ID = entity.getMat_ID();
        int __id31 = Mat_ID != null ? __ID_Mat_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id32 = Store_ID != null ? __ID_Store_ID : 0;
        String CostCenter_ID = entity.getCostCenter_ID();
        int __id33 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;
        String MatCat_ID = entity.getMatCat_ID();
        int __id34 = MatCat_ID != null ? __ID_MatCat_ID : 0;
        collect400000(cursor, 0, 0, __id31, Mat_ID, __id32, Store_ID, __id33, CostCenter_ID, __id34, MatCat_ID);

        String MatColor_ID = entity.getMatColor_ID();
        int __id35 = MatColor_ID != null ? __ID_MatColor_ID : 0;
        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id36 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        String MatMeasure_ID = entity.getMatMeasure_ID();
        int __id37 = MatMeasure_ID != null ? __ID_MatMeasure_ID : 0;
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id38 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;
        collect400000(cursor, 0, 0, __id35, MatColor_ID, __id36, DebitCostCenter_ID, __id37, MatMeasure_ID, __id38, CreditCostCenter_ID);

        // UnitText is read from the public field rather than through a getter.
        String UnitText = entity.UnitText;
        int __id24 = UnitText != null ? __ID_UnitText : 0;
        Date ProductionDate = entity.getProductionDate();
        // Dates are sent as epoch milliseconds. A null date gets id 0 and value 0, and the __id2
        // != 0 guard keeps getTime from being called on null.
        int __id2 = ProductionDate != null ? __ID_ProductionDate : 0;
        Date ExpireDate = entity.getExpireDate();
        int __id3 = ExpireDate != null ? __ID_ExpireDate : 0;
        // Slots that carry no value get id 0 with a null or zero value, so this fixed-shape call
        // still lines up: three extra object slots, two numeric pairs and the float slot are
        // blank, and Qty fills the trailing slot.
        collect313311(cursor, 0, 0, __id24, UnitText, 0, null, 0, null, 0, null,
                __id2, __id2 != 0 ? ProductionDate.getTime() : 0,
                __id3, __id3 != 0 ? ExpireDate.getTime() : 0,
                __ID_Unit, entity.getUnit(),
                __ID_RowOrder, entity.getRowOrder(),
                0, 0, 0, 0,
                0, 0.0f,
                __ID_Qty, entity.getQty());

        // Each collect002033 here leaves its two leading and three float slots at id 0, and fills
        // only its last three slots, so the numeric fields go out three per call.
        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0f, 0, 0.0f,
                __ID_UnitPrice, entity.getUnitPrice(),
                __ID_BonusQty, entity.getBonusQty(),
                __ID_DiscRate, entity.getDiscRate());

        // could be nullable
        Double VATValue = entity.getVATValue();
        // A null VATValue is omitted from the record rather than stored as 0, and doubleValue is
        // only called when __id17 is nonzero.
        int __id17 = VATValue != null ? __ID_VATValue : 0;
        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0f, 0, 0.0f,
                __ID_FreeQty, entity.getFreeQty(),
                __ID_VATRate, entity.getVATRate(),
                __id17, __id17 != 0 ? VATValue.doubleValue() : 0);

        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0f, 0, 0.0f,
                __ID_Length, entity.getLength(),
                __ID_Width, entity.getWidth(),
                __ID_Height, entity.getHeight());

        // nullable again
        Double Cost = entity.getCost();
        // Cost gets the same null handling as VATValue: id 0 and no unboxing when it is null.
        int __id14 = Cost != null ? __ID_Cost : 0;
        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0f, 0, 0.0f,
                __ID_Area, entity.getArea(),
                __ID_TheSize, entity.getTheSize(),
                __id14, __id14 != 0 ? Cost.doubleValue() : 0);

        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0f, 0, 0.0f,
                __ID_AddRate, entity.getAddRate(),
                __ID_ExpenseShare, entity.getExpenseShare(),
                __ID_DiscRate2, entity.getDiscRate2());

        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0f, 0, 0.0f,
                __ID_UnitPriceTTC, entity.getUnitPriceTTC(),
                __ID_Total, entity.getTotal(),
                __ID_TotalTTC, entity.getTotalTTC());

        // This is the last group of three numeric values before the closing call.
        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0f, 0, 0.0f,
                __ID_Final, entity.getFinal(),
                __ID_DiscValue, entity.getDiscValue(),
                __ID_DiscValue2, entity.getDiscValue2());

        // The closing call passes the entity's Mobile_ID as key with PUT_FLAG_COMPLETE and the
        // final value, AddValue. When Mobile_ID is 0, the store assigns a new id. The return value
        // is the id the record was stored under.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0f,
                __ID_AddValue, entity.getAddValue());

        // Writing the id back means a later put of the same object targets this record instead of
        // adding a new one.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Hands the store a way to build a BillItemCursor over a native cursor handle inside a given
     * transaction.
     */
    static final class Factory implements CursorFactory<BillItem> {
        @Override
        public Cursor<BillItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BillItemCursor(tx, cursor, boxStore);
        }
    }
}
