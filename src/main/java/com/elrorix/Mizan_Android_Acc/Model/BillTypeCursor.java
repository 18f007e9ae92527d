/*
 * Persists a BillType into ObjectBox as a run of native collect calls on one cursor handle. put
 * reads the BillType's getters and pairs each value with its property id from BillType_, or with 0
 * when the value is null. It sends the sixteen string properties four per collect400000 call, then
 * the integral ones four per collect004000 call, ending with the call that carries the key and
 * returns the stored id. That id is copied back into the entity's Mobile_ID. The Factory makes a
 * new cursor each time it is called, and the property ids are static and shared by all instances.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a BillType to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class BillTypeCursor extends Cursor<BillType> {
    /**
     * Getter from the BillType_ metadata that getId uses to read an entity's key.
     */
    private static final BillType_.BillTypeIdGetter ID_GETTER = BillType_.__ID_GETTER;

    /**
     * Column ids are resolved once from BillType_ when the class loads. put passes one of them
     * beside each value, or 0 in its place when the value is null.
     */
    private static final int __ID_ID = BillType_.ID.id;
    private static final int __ID_Code = BillType_.Code.id;
    private static final int __ID_NameA = BillType_.NameA.id;
    private static final int __ID_NameE = BillType_.NameE.id;
    private static final int __ID_OptHandleVAT = BillType_.OptHandleVAT.id;
    private static final int __ID_OptHandleTTC = BillType_.OptHandleTTC.id;
    private static final int __ID_OptHandleVATBillItemsValueOnly = BillType_.OptHandleVATBillItemsValueOnly.id;
    private static final int __ID_OptHandelBonusVAT = BillType_.OptHandelBonusVAT.id;
    private static final int __ID_AgentAcc_ID = BillType_.AgentAcc_ID.id;
    private static final int __ID_CashAcc_ID = BillType_.CashAcc_ID.id;
    private static final int __ID_Store_ID = BillType_.Store_ID.id;
    private static final int __ID_Cur_ID = BillType_.Cur_ID.id;
    private static final int __ID_DebitCostCenter_ID = BillType_.DebitCostCenter_ID.id;
    private static final int __ID_CreditCostCenter_ID = BillType_.CreditCostCenter_ID.id;
    private static final int __ID_Salesman_ID = BillType_.Salesman_ID.id;
    private static final int __ID_BillAcc_ID = BillType_.BillAcc_ID.id;
    private static final int __ID_DiscAcc_ID = BillType_.DiscAcc_ID.id;
    private static final int __ID_AddAcc_ID = BillType_.AddAcc_ID.id;
    private static final int __ID_VATAcc_ID = BillType_.VATAcc_ID.id;
    private static final int __ID_CostAcc_ID = BillType_.CostAcc_ID.id;
    private static final int __ID_StockAcc_ID = BillType_.StockAcc_ID.id;
    private static final int __ID_DefaultPrice = BillType_.DefaultPrice.id;
    private static final int __ID_BillPayType = BillType_.BillPayType.id;
    private static final int __ID_FldBarcode = BillType_.FldBarcode.id;
    private static final int __ID_FldMat = BillType_.FldMat.id;
    private static final int __ID_FldQty = BillType_.FldQty.id;
    private static final int __ID_FldUnitPrice = BillType_.FldUnitPrice.id;
    private static final int __ID_FldUnit = BillType_.FldUnit.id;
    private static final int __ID_FldBonus = BillType_.FldBonus.id;
    private static final int __ID_FldTotal = BillType_.FldTotal.id;
    private static final int __ID_FldDiscPercent = BillType_.FldDiscPercent.id;
    private static final int __ID_FldGrandTotal = BillType_.FldGrandTotal.id;
    private static final int __ID_FldFreeQty = BillType_.FldFreeQty.id;
    private static final int __ID_FldFreeUnit = BillType_.FldFreeUnit.id;
    private static final int __ID_FldVATRate = BillType_.FldVATRate.id;
    private static final int __ID_FldVATValue = BillType_.FldVATValue.id;
    private static final int __ID_FldColor = BillType_.FldColor.id;
    private static final int __ID_FldMeasure_ID = BillType_.FldMeasure_ID.id;
    private static final int __ID_FldBatch = BillType_.FldBatch.id;
    private static final int __ID_FldProductionDate = BillType_.FldProductionDate.id;
    private static final int __ID_FldExpireDate = BillType_.FldExpireDate.id;
    private static final int __ID_FldLength = BillType_.FldLength.id;
    private static final int __ID_FldWidth = BillType_.FldWidth.id;
    private static final int __ID_FldHeight = BillType_.FldHeight.id;
    private static final int __ID_FldArea = BillType_.FldArea.id;
    private static final int __ID_FldSize = BillType_.FldSize.id;
    private static final int __ID_FldFactoryCode = BillType_.FldFactoryCode.id;
    private static final int __ID_FldCost = BillType_.FldCost.id;
    private static final int __ID_FldStore = BillType_.FldStore.id;
    private static final int __ID_FldMatCat = BillType_.FldMatCat.id;
    private static final int __ID_FldRemarks = BillType_.FldRemarks.id;
    private static final int __ID_FldProfit = BillType_.FldProfit.id;
    private static final int __ID_FldDiscValue = BillType_.FldDiscValue.id;
    private static final int __ID_FldDebitCostCenter = BillType_.FldDebitCostCenter.id;
    private static final int __ID_FldCreditCostCenter = BillType_.FldCreditCostCenter.id;
    private static final int __ID_FldAddPercent = BillType_.FldAddPercent.id;
    private static final int __ID_FldAddValue = BillType_.FldAddValue.id;
    private static final int __ID_FldSerialNumbers = BillType_.FldSerialNumbers.id;
    private static final int __ID_FldDiscRate2 = BillType_.FldDiscRate2.id;
    private static final int __ID_FldDiscValue2 = BillType_.FldDiscValue2.id;
    private static final int __ID_FldExpenseShare = BillType_.FldExpenseShare.id;
    private static final int __ID_FldUnitPriceTTC = BillType_.FldUnitPriceTTC.id;
    private static final int __ID_FldTotalTTC = BillType_.FldTotalTTC.id;
    /**
     * OptInsertDiscount and OptInsertAdd are Byte properties, yet they go through the same long
     * slots as the Integer ones.
     */
    private static final int __ID_OptInsertDiscount = BillType_.OptInsertDiscount.id;
    private static final int __ID_optInsertCategory = BillType_.optInsertCategory.id;
    private static final int __ID_optInsertFactoryCode = BillType_.optInsertFactoryCode.id;
    private static final int __ID_optInsertSize = BillType_.optInsertSize.id;
    private static final int __ID_optInsertArea = BillType_.optInsertArea.id;
    private static final int __ID_OptInsertAdd = BillType_.OptInsertAdd.id;
    private static final int __ID_OptSetDefaultQtyToOne = BillType_.OptSetDefaultQtyToOne.id;

    /**
     * Binds this Java cursor to the native handle opened in tx, with BillType_.__INSTANCE telling
     * the base class which entity it serves.
     */
    public BillTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BillType_.__INSTANCE, boxStore);
    }

    /**
     * Lets the base Cursor read the key of a BillType without knowing its fields.
     */
    @Override
    public final long getId(BillType entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(BillType entity) {
        // Strings come first, four per call, each with 0 as its id when null. Example: NameE =
        // null gives __id5 = 0, so the record gets no NameE column while ID, NameA and AgentAcc_ID
        // are written.
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String NameA = entity.getNameA();
        int __id4 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id5 = NameE != null ? __ID_NameE : 0;
        String AgentAcc_ID = entity.getAgentAcc_ID();
        int __id10 = AgentAcc_ID != null ? __ID_AgentAcc_ID : 0;
        // Starts the record with PUT_FLAG_FIRST and key 0, since only the completing call receives
        // the real key.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id4, NameA,
                __id5, NameE,
                __id10, AgentAcc_ID);

        // Later string batches carry flags 0 and only add columns to the record begun above, so
        // they have to run between the FIRST call and the COMPLETE call.
        String CashAcc_ID = entity.getCashAcc_ID();
        int __id11 = CashAcc_ID != null ? __ID_CashAcc_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id12 = Store_ID != null ? __ID_Store_ID : 0;
        String Cur_ID = entity.getCur_ID();
        int __id13 = Cur_ID != null ? __ID_Cur_ID : 0;
        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id14 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        collect400000(cursor, 0, 0,
                __id11, CashAcc_ID,
                __id12, Store_ID,
                __id13, Cur_ID,
                __id14, DebitCostCenter_ID);

        // Third string group; the strings are grouped only by fit, four to a call, and each pair
        // is guarded on its own.
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id15 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;
        String Salesman_ID = entity.getSalesman_ID();
        int __id16 = Salesman_ID != null ? __ID_Salesman_ID : 0;
        String BillAcc_ID = entity.getBillAcc_ID();
        int __id17 = BillAcc_ID != null ? __ID_BillAcc_ID : 0;
        String DiscAcc_ID = entity.getDiscAcc_ID();
        int __id18 = DiscAcc_ID != null ? __ID_DiscAcc_ID : 0;
        collect400000(cursor, 0, 0,
                __id15, CreditCostCenter_ID,
                __id16, Salesman_ID,
                __id17, BillAcc_ID,
                __id18, DiscAcc_ID);

        // The last four strings, the accounts from AddAcc_ID to StockAcc_ID. After this no string
        // property is left, so the remaining calls carry only integral values.
        String AddAcc_ID = entity.getAddAcc_ID();
        int __id19 = AddAcc_ID != null ? __ID_AddAcc_ID : 0;
        String VATAcc_ID = entity.getVATAcc_ID();
        int __id20 = VATAcc_ID != null ? __ID_VATAcc_ID : 0;
        String CostAcc_ID = entity.getCostAcc_ID();
        int __id21 = CostAcc_ID != null ? __ID_CostAcc_ID : 0;
        String StockAcc_ID = entity.getStockAcc_ID();
        int __id22 = StockAcc_ID != null ? __ID_StockAcc_ID : 0;
        collect400000(cursor, 0, 0,
                __id19, AddAcc_ID,
                __id20, VATAcc_ID,
                __id21, CostAcc_ID,
                __id22, StockAcc_ID);

        // Code is the only boxed value in its call. The three option values beside it are
        // primitives read without a guard, and OptHandleTTC becomes 1 for true and 0 for false.
        Integer Code = entity.getCode();
        int __id3 = Code != null ? __ID_Code : 0;
        // collect004000 has four long pairs; intValue widens an Integer unchanged, so Code = 7 is
        // sent as 7.
        collect004000(cursor, 0, 0,
                __id3, __id3 != 0 ? Code.intValue() : 0,
                __ID_OptHandleVAT, entity.getOptHandleVAT(),
                __ID_OptHandleTTC, entity.isOptHandleTTC() ? 1 : 0,
                __ID_OptHandleVATBillItemsValueOnly, entity.getOptHandleVATBillItemsValueOnly());

        // Mixed batch: OptHandelBonusVAT is a primitive boolean sent as 1 or 0, while
        // DefaultPrice, BillPayType and FldBarcode are nullable and follow the id-or-0 rule.
        Integer DefaultPrice = entity.getDefaultPrice();
        int __id23 = DefaultPrice != null ? __ID_DefaultPrice : 0;
        Integer BillPayType = entity.getBillPayType();
        int __id24 = BillPayType != null ? __ID_BillPayType : 0;
        Integer FldBarcode = entity.getFldBarcode();
        int __id25 = FldBarcode != null ? __ID_FldBarcode : 0;
        collect004000(cursor, 0, 0,
                __ID_OptHandelBonusVAT, entity.isOptHandelBonusVAT() ? 1 : 0,
                __id23, __id23 != 0 ? DefaultPrice.intValue() : 0,
                __id24, __id24 != 0 ? BillPayType.intValue() : 0,
                __id25, __id25 != 0 ? FldBarcode.intValue() : 0);

        // From here each Fld position takes one long slot, filled four at a time in declaration
        // order. Example: FldQty = 3 sends (__ID_FldQty, 3); FldQty = 0 sends (__ID_FldQty, 0) and
        // stores 0; FldQty = null sends (0, 0) and stores nothing.
        Integer FldMat = entity.getFldMat();
        int __id26 = FldMat != null ? __ID_FldMat : 0;
        Integer FldQty = entity.getFldQty();
        int __id27 = FldQty != null ? __ID_FldQty : 0;
        Integer FldUnitPrice = entity.getFldUnitPrice();
        int __id28 = FldUnitPrice != null ? __ID_FldUnitPrice : 0;
        Integer FldUnit = entity.getFldUnit();
        int __id29 = FldUnit != null ? __ID_FldUnit : 0;
        // The ternary unboxes only when the id is non-zero, so a null Fld value never reaches
        // intValue and cannot throw.
        collect004000(cursor, 0, 0,
                __id26, __id26 != 0 ? FldMat.intValue() : 0,
                __id27, __id27 != 0 ? FldQty.intValue() : 0,
                __id28, __id28 != 0 ? FldUnitPrice.intValue() : 0,
                __id29, __id29 != 0 ? FldUnit.intValue() : 0);

        Integer FldBonus = entity.getFldBonus();
        int __id30 = FldBonus != null ? __ID_FldBonus : 0;
        Integer FldTotal = entity.getFldTotal();
        int __id31 = FldTotal != null ? __ID_FldTotal : 0;
        Integer FldDiscPercent = entity.getFldDiscPercent();
        int __id32 = FldDiscPercent != null ? __ID_FldDiscPercent : 0;
        Integer FldGrandTotal = entity.getFldGrandTotal();
        int __id33 = FldGrandTotal != null ? __ID_FldGrandTotal : 0;
        collect004000(cursor, 0, 0,
                __id30, __id30 != 0 ? FldBonus.intValue() : 0,
                __id31, __id31 != 0 ? FldTotal.intValue() : 0,
                __id32, __id32 != 0 ? FldDiscPercent.intValue() : 0,
                __id33, __id33 != 0 ? FldGrandTotal.intValue() : 0);

        // The pairs are independent, so one null among these four positions does not stop the
        // other three from being written.
        Integer FldFreeQty = entity.getFldFreeQty();
        int __id34 = FldFreeQty != null ? __ID_FldFreeQty : 0;
        Integer FldFreeUnit = entity.getFldFreeUnit();
        int __id35 = FldFreeUnit != null ? __ID_FldFreeUnit : 0;
        Integer FldVATRate = entity.getFldVATRate();
        int __id36 = FldVATRate != null ? __ID_FldVATRate : 0;
        Integer FldVATValue = entity.getFldVATValue();
        int __id37 = FldVATValue != null ? __ID_FldVATValue : 0;
        collect004000(cursor, 0, 0,
                __id34, __id34 != 0 ? FldFreeQty.intValue() : 0,
                __id35, __id35 != 0 ? FldFreeUnit.intValue() : 0,
                __id36, __id36 != 0 ? FldVATRate.intValue() : 0,
                __id37, __id37 != 0 ? FldVATValue.intValue() : 0);

        // Each local __id variable is used twice: once as the id sent to the store, and once to
        // decide whether the value may be unboxed.
        Integer FldColor = entity.getFldColor();
        int __id38 = FldColor != null ? __ID_FldColor : 0;
        Integer FldMeasure_ID = entity.getFldMeasure_ID();
        int __id39 = FldMeasure_ID != null ? __ID_FldMeasure_ID : 0;
        Integer FldBatch = entity.getFldBatch();
        int __id40 = FldBatch != null ? __ID_FldBatch : 0;
        Integer FldProductionDate = entity.getFldProductionDate();
        int __id41 = FldProductionDate != null ? __ID_FldProductionDate : 0;
        collect004000(cursor, 0, 0,
                __id38, __id38 != 0 ? FldColor.intValue() : 0,
                __id39, __id39 != 0 ? FldMeasure_ID.intValue() : 0,
                __id40, __id40 != 0 ? FldBatch.intValue() : 0,
                __id41, __id41 != 0 ? FldProductionDate.intValue() : 0);

        Integer FldExpireDate = entity.getFldExpireDate();
        int __id42 = FldExpireDate != null ? __ID_FldExpireDate : 0;
        Integer FldLength = entity.getFldLength();
        int __id43 = FldLength != null ? __ID_FldLength : 0;
        Integer FldWidth = entity.getFldWidth();
        int __id44 = FldWidth != null ? __ID_FldWidth : 0;
        Integer FldHeight = entity.getFldHeight();
        int __id45 = FldHeight != null ? __ID_FldHeight : 0;
        // FldExpireDate is a position Integer like the others, not a date, so it goes through
        // intValue rather than getTime.
        collect004000(cursor, 0, 0,
                __id42, __id42 != 0 ? FldExpireDate.intValue() : 0,
                __id43, __id43 != 0 ? FldLength.intValue() : 0,
                __id44, __id44 != 0 ? FldWidth.intValue() : 0,
                __id45, __id45 != 0 ? FldHeight.intValue() : 0);

        Integer FldArea = entity.getFldArea();
        int __id46 = FldArea != null ? __ID_FldArea : 0;
        Integer FldSize = entity.getFldSize();
        int __id47 = FldSize != null ? __ID_FldSize : 0;
        Integer FldFactoryCode = entity.getFldFactoryCode();
        int __id48 = FldFactoryCode != null ? __ID_FldFactoryCode : 0;
        Integer FldCost = entity.getFldCost();
        int __id49 = FldCost != null ? __ID_FldCost : 0;
        collect004000(cursor, 0, 0,
                __id46, __id46 != 0 ? FldArea.intValue() : 0,
                __id47, __id47 != 0 ? FldSize.intValue() : 0,
                __id48, __id48 != 0 ? FldFactoryCode.intValue() : 0,
                __id49, __id49 != 0 ? FldCost.intValue() : 0);

        Integer FldStore = entity.getFldStore();
        int __id50 = FldStore != null ? __ID_FldStore : 0;
        Integer FldMatCat = entity.getFldMatCat();
        int __id51 = FldMatCat != null ? __ID_FldMatCat : 0;
        Integer FldRemarks = entity.getFldRemarks();
        int __id52 = FldRemarks != null ? __ID_FldRemarks : 0;
        Integer FldProfit = entity.getFldProfit();
        int __id53 = FldProfit != null ? __ID_FldProfit : 0;
        // As in every Fld call, a position of 0 is still written as 0, because only null turns the
        // id to 0.
        collect004000(cursor, 0, 0,
                __id50, __id50 != 0 ? FldStore.intValue() : 0,
                __id51, __id51 != 0 ? FldMatCat.intValue() : 0,
                __id52, __id52 != 0 ? FldRemarks.intValue() : 0,
                __id53, __id53 != 0 ? FldProfit.intValue() : 0);

        Integer FldDiscValue = entity.getFldDiscValue();
        int __id54 = FldDiscValue != null ? __ID_FldDiscValue : 0;
        Integer FldDebitCostCenter = entity.getFldDebitCostCenter();
        int __id55 = FldDebitCostCenter != null ? __ID_FldDebitCostCenter : 0;
        Integer FldCreditCostCenter = entity.getFldCreditCostCenter();
        int __id56 = FldCreditCostCenter != null ? __ID_FldCreditCostCenter : 0;
        Integer FldAddPercent = entity.getFldAddPercent();
        int __id57 = FldAddPercent != null ? __ID_FldAddPercent : 0;
        collect004000(cursor, 0, 0,
                __id54, __id54 != 0 ? FldDiscValue.intValue() : 0,
                __id55, __id55 != 0 ? FldDebitCostCenter.intValue() : 0,
                __id56, __id56 != 0 ? FldCreditCostCenter.intValue() : 0,
                __id57, __id57 != 0 ? FldAddPercent.intValue() : 0);

        Integer FldAddValue = entity.getFldAddValue();
        int __id58 = FldAddValue != null ? __ID_FldAddValue : 0;
        Integer FldSerialNumbers = entity.getFldSerialNumbers();
        int __id59 = FldSerialNumbers != null ? __ID_FldSerialNumbers : 0;
        Integer FldDiscRate2 = entity.getFldDiscRate2();
        int __id60 = FldDiscRate2 != null ? __ID_FldDiscRate2 : 0;
        Integer FldDiscValue2 = entity.getFldDiscValue2();
        int __id61 = FldDiscValue2 != null ? __ID_FldDiscValue2 : 0;
        collect004000(cursor, 0, 0,
                __id58, __id58 != 0 ? FldAddValue.intValue() : 0,
                __id59, __id59 != 0 ? FldSerialNumbers.intValue() : 0,
                __id60, __id60 != 0 ? FldDiscRate2.intValue() : 0,
                __id61, __id61 != 0 ? FldDiscValue2.intValue() : 0);

        // FldExpenseShare, FldUnitPriceTTC and FldTotalTTC close the Fld group, and
        // OptInsertDiscount fills the fourth slot of the same call.
        Integer FldExpenseShare = entity.getFldExpenseShare();
        int __id64 = FldExpenseShare != null ? __ID_FldExpenseShare : 0;
        Integer FldUnitPriceTTC = entity.getFldUnitPriceTTC();
        int __id65 = FldUnitPriceTTC != null ? __ID_FldUnitPriceTTC : 0;
        Integer FldTotalTTC = entity.getFldTotalTTC();
        int __id66 = FldTotalTTC != null ? __ID_FldTotalTTC : 0;
        Byte OptInsertDiscount = entity.getOptInsertDiscount();
        int __id67 = OptInsertDiscount != null ? __ID_OptInsertDiscount : 0;
        // byteValue widens to long with its sign kept, so a byte of -1 goes in as -1 and not as
        // 255.
        collect004000(cursor, 0, 0,
                __id64, __id64 != 0 ? FldExpenseShare.intValue() : 0,
                __id65, __id65 != 0 ? FldUnitPriceTTC.intValue() : 0,
                __id66, __id66 != 0 ? FldTotalTTC.intValue() : 0,
                __id67, __id67 != 0 ? OptInsertDiscount.byteValue() : 0);

        // Four primitive booleans with no guard, so each is always written, true as 1 and false as
        // 0.
        collect004000(cursor, 0, 0,
                __ID_optInsertCategory, entity.isOptInsertCategory() ? 1 : 0,
                __ID_optInsertFactoryCode, entity.isOptInsertFactoryCode() ? 1 : 0,
                __ID_optInsertSize, entity.isOptInsertSize() ? 1 : 0,
                __ID_optInsertArea, entity.isOptInsertArea() ? 1 : 0);

        // Both values are boxed, OptInsertAdd as a Byte and OptSetDefaultQtyToOne as a Boolean,
        // and each is left unset when null.
        Byte OptInsertAdd = entity.getOptInsertAdd();
        int __id72 = OptInsertAdd != null ? __ID_OptInsertAdd : 0;
        Boolean OptSetDefaultQtyToOne = entity.getOptSetDefaultQtyToOne();
        int __id74 = OptSetDefaultQtyToOne != null ? __ID_OptSetDefaultQtyToOne : 0;
        // Completing call with the entity's key; only two of its four long pairs are used, and the
        // spare ones go as 0, 0. The second value parses as (__id74 != 0 && OptSetDefaultQtyToOne)
        // ? 1 : 0, and && skips the unboxing when the id is 0. So TRUE gives (id, 1), FALSE gives
        // (id, 0), and null gives (0, 0), which stores nothing.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id72, __id72 != 0 ? OptInsertAdd.byteValue() : 0,
                __id74, __id74 != 0 && OptSetDefaultQtyToOne ? 1 : 0,
                0, 0,
                0, 0);

        // Copying the returned id into Mobile_ID makes a second put of this object update the
        // stored record instead of adding another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Implements CursorFactory so ObjectBox can create a BillTypeCursor for a transaction handle;
     * it keeps no state, so one instance can serve any number of calls.
     */
    static final class Factory implements CursorFactory<BillType> {
        @Override
        public Cursor<BillType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BillTypeCursor(tx, cursor, boxStore);
        }
    }
}
