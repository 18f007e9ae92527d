/*
 * Serializes an EntryItem into an ObjectBox record and writes the key the store assigns back onto
 * the entity. Each of the 27 static ids names the property slot a value goes to. put reads each
 * getter once, replaces the id of a null value with 0, and spreads the values over seven collect
 * calls on one native cursor handle. Those calls run in a fixed sequence: the first opens the
 * record, the middle ones only add slots, and the last sets the key and completes the record.
 * getId and the Factory let the ObjectBox runtime get an entity's key and build a cursor for a
 * transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Writes a EntryItem to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class EntryItemCursor extends Cursor<EntryItem> {
    private static final EntryItem_.EntryItemIdGetter ID_GETTER = EntryItem_.__ID_GETTER;

    /**
     * Property ids read once from the EntryItem_ metadata when the class loads. put passes each
     * one as the key of a slot, or 0 when the value is absent. A new persisted property needs its
     * own constant here and a slot in one of the collect calls in put.
     */
    private static final int __ID_ID = EntryItem_.ID.id;
    private static final int __ID_Entry_ID = EntryItem_.Entry_ID.id;
    private static final int __ID_CDebit = EntryItem_.CDebit.id;
    private static final int __ID_CCredit = EntryItem_.CCredit.id;
    private static final int __ID_Descr = EntryItem_.Descr.id;
    private static final int __ID_Acc_ID = EntryItem_.Acc_ID.id;
    private static final int __ID_Cur_ID = EntryItem_.Cur_ID.id;
    private static final int __ID_CurRate = EntryItem_.CurRate.id;
    private static final int __ID_Debit = EntryItem_.Debit.id;
    private static final int __ID_Credit = EntryItem_.Credit.id;
    private static final int __ID_Remarks = EntryItem_.Remarks.id;
    private static final int __ID_RowOrder = EntryItem_.RowOrder.id;
    private static final int __ID_ContraAcc_ID = EntryItem_.ContraAcc_ID.id;
    private static final int __ID_Branch_ID = EntryItem_.Branch_ID.id;
    private static final int __ID_CostCenter_ID = EntryItem_.CostCenter_ID.id;
    private static final int __ID_AccSubAnalysis_ID = EntryItem_.AccSubAnalysis_ID.id;
    private static final int __ID_AccAnalysis_ID = EntryItem_.AccAnalysis_ID.id;
    private static final int __ID_DocType = EntryItem_.DocType.id;
    private static final int __ID_DocNo = EntryItem_.DocNo.id;
    private static final int __ID_DocDate = EntryItem_.DocDate.id;
    private static final int __ID_SubDate = EntryItem_.SubDate.id;
    private static final int __ID_Asset_ID = EntryItem_.Asset_ID.id;
    private static final int __ID_ExtraItem = EntryItem_.ExtraItem.id;
    private static final int __ID_DebitCostCenter_ID = EntryItem_.DebitCostCenter_ID.id;
    private static final int __ID_CreditCostCenter_ID = EntryItem_.CreditCostCenter_ID.id;
    private static final int __ID_AssetActionType = EntryItem_.AssetActionType.id;
    private static final int __ID_Salesman_ID = EntryItem_.Salesman_ID.id;

    /**
     * The transaction and native cursor handle come from the caller, such as Factory.createCursor.
     * EntryItem_.__INSTANCE binds the cursor to the EntryItem metadata.
     */
    public EntryItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntryItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EntryItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(EntryItem entity) {
        // Strings are sent four per collect400000 call, and a null string gets id 0 so its slot is
        // dropped. Example: if only ID and Acc_ID are set, the call carries __ID_ID and
        // __ID_Acc_ID plus two slots with id 0.
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Entry_ID = entity.getEntry_ID();
        int __id3 = Entry_ID != null ? __ID_Entry_ID : 0;
        String Descr = entity.getDescr();
        int __id6 = Descr != null ? __ID_Descr : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id7 = Acc_ID != null ? __ID_Acc_ID : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, Entry_ID,
                __id6, Descr,
                __id7, Acc_ID);

        String Cur_ID = entity.getCur_ID();
        int __id9 = Cur_ID != null ? __ID_Cur_ID : 0;
        String Remarks = entity.getRemarks();
        int __id14 = Remarks != null ? __ID_Remarks : 0;
        String ContraAcc_ID = entity.getContraAcc_ID();
        int __id16 = ContraAcc_ID != null ? __ID_ContraAcc_ID : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id17 = Branch_ID != null ? __ID_Branch_ID : 0;
        // Middle calls pass key 0 and flags 0, so they only add slots to the record the first call
        // opened. Every such call must stay between the first call and the complete call.
        collect400000(cursor, 0, 0,
                __id9, Cur_ID,
                __id14, Remarks,
                __id16, ContraAcc_ID,
                __id17, Branch_ID);

        String CostCenter_ID = entity.getCostCenter_ID();
        int __id18 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;
        String AccSubAnalysis_ID = entity.getAccSubAnalysis_ID();
        int __id19 = AccSubAnalysis_ID != null ? __ID_AccSubAnalysis_ID : 0;
        String AccAnalysis_ID = entity.getAccAnalysis_ID();
        int __id20 = AccAnalysis_ID != null ? __ID_AccAnalysis_ID : 0;
        String DocType = entity.getDocType();
        int __id21 = DocType != null ? __ID_DocType : 0;
        collect400000(cursor, 0, 0,
                __id18, CostCenter_ID,
                __id19, AccSubAnalysis_ID,
                __id20, AccAnalysis_ID,
                __id21, DocType);

        String DocNo = entity.getDocNo();
        int __id22 = DocNo != null ? __ID_DocNo : 0;
        String Asset_ID = entity.getAsset_ID();
        int __id25 = Asset_ID != null ? __ID_Asset_ID : 0;
        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id27 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id28 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;
        collect400000(cursor, 0, 0,
                __id22, DocNo,
                __id25, Asset_ID,
                __id27, DebitCostCenter_ID,
                __id28, CreditCostCenter_ID);

        String Salesman_ID = entity.getSalesman_ID();
        int __id30 = Salesman_ID != null ? __ID_Salesman_ID : 0;
        // Dates are stored as epoch milliseconds from getTime(). The __id23 != 0 test stands in
        // for DocDate != null, so getTime() is never called on a null date.
        Date DocDate = entity.getDocDate();
        int __id23 = DocDate != null ? __ID_DocDate : 0;
        Date SubDate = entity.getSubDate();
        int __id24 = SubDate != null ? __ID_SubDate : 0;
        Byte AssetActionType = entity.getAssetActionType();
        int __id31 = AssetActionType != null ? __ID_AssetActionType : 0;
        // Boxed numbers use the same guard, because unboxing a null Double or Byte would throw
        // NullPointerException. Instead, 0 is passed with id 0 and is ignored.
        Double CDebit = entity.getCDebit();
        int __id4 = CDebit != null ? __ID_CDebit : 0;
        // Mixed call. Salesman_ID takes the one used string slot and the three null slots stay
        // empty. The dates go in after them, then RowOrder, ExtraItem and AssetActionType, and
        // CDebit takes the last slot. RowOrder and ExtraItem are primitives, so they always carry
        // their real ids, and ExtraItem true is stored as 1.
        collect313311(cursor, 0, 0,
                __id30, Salesman_ID,
                0, null,
                0, null,
                0, null,
                __id23, __id23 != 0 ? DocDate.getTime() : 0,
                __id24, __id24 != 0 ? SubDate.getTime() : 0,
                0, 0,
                __ID_RowOrder, entity.getRowOrder(),
                __ID_ExtraItem, entity.isExtraItem() ? 1 : 0,
                __id31, __id31 != 0 ? AssetActionType.byteValue() : 0,
                0, 0.0f,
                __id4, __id4 != 0 ? CDebit.doubleValue() : 0);

        Double CCredit = entity.getCCredit();
        int __id5 = CCredit != null ? __ID_CCredit : 0;
        Double CurRate = entity.getCurRate();
        int __id11 = CurRate != null ? __ID_CurRate : 0;
        Double Debit = entity.getDebit();
        int __id12 = Debit != null ? __ID_Debit : 0;
        // Only the last three value slots are used here, for CCredit, CurRate and Debit. All other
        // slots get id 0.
        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __id5, __id5 != 0 ? CCredit.doubleValue() : 0,
                __id11, __id11 != 0 ? CurRate.doubleValue() : 0,
                __id12, __id12 != 0 ? Debit.doubleValue() : 0);

        Double Credit = entity.getCredit();
        int __id13 = Credit != null ? __ID_Credit : 0;
        // Last call. It closes the record and returns the id the store used. Example: a new item
        // with Mobile_ID 0 gets a fresh id such as 57, while an item that already has 57 keeps it
        // and its record is replaced.
        long __assignedId = collect002033(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __id13, __id13 != 0 ? Credit.doubleValue() : 0,
                0, 0.0,
                0, 0.0);

        // Writing the id back makes a later put of the same object replace this record instead of
        // inserting another one.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the ObjectBox runtime create an EntryItemCursor for a transaction and native cursor
     * handle that it supplies.
     */
    static final class Factory implements CursorFactory<EntryItem> {
        @Override
        public Cursor<EntryItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EntryItemCursor(tx, cursor, boxStore);
        }
    }
}
