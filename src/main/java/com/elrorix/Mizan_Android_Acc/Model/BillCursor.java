/*
 * Persists a Bill into ObjectBox through a run of native collect calls on one cursor handle. put
 * reads each property in the constant table through the entity's getters and pairs it with its
 * property id from Bill_, or with 0 when the value is null. It sends the strings four per call,
 * then integral and double values, then plain longs, and finishes with the draftStages value and
 * the entity key; the id the store returns is copied back into the entity. The Factory builds a
 * cursor for each transaction handle it is given, and the property ids are static and shared by
 * every instance.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Writes a Bill to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class BillCursor extends Cursor<Bill> {
    /**
     * Getter from the Bill_ metadata that getId uses to read an entity's key; the same metadata
     * supplies every property id below.
     */
    private static final Bill_.BillIdGetter ID_GETTER = Bill_.__ID_GETTER;

    /**
     * Turns the DraftStages enum into the int stored in the draftStages column.
     */
    private final Bill.SendStatusConverter draftStagesConverter = new Bill.SendStatusConverter();

    /**
     * Property ids are resolved once, when the class loads, from the Bill_ metadata. put passes
     * one of them beside each value so the value lands in its column, or passes 0 in its place
     * when the value is null.
     */
    private static final int __ID_ID = Bill_.ID.id;
    private static final int __ID_BillType_ID = Bill_.BillType_ID.id;
    private static final int __ID_Code = Bill_.Code.id;
    private static final int __ID_BDate = Bill_.BDate.id;
    private static final int __ID_AgentAcc_ID = Bill_.AgentAcc_ID.id;
    private static final int __ID_Mr = Bill_.Mr.id;
    private static final int __ID_CashAcc_ID = Bill_.CashAcc_ID.id;
    private static final int __ID_BillAcc_ID = Bill_.BillAcc_ID.id;
    private static final int __ID_Store_ID = Bill_.Store_ID.id;
    private static final int __ID_Code2 = Bill_.Code2.id;
    private static final int __ID_Cur_ID = Bill_.Cur_ID.id;
    private static final int __ID_CurRate = Bill_.CurRate.id;
    private static final int __ID_BillPayType = Bill_.BillPayType.id;
    private static final int __ID_DiscRate = Bill_.DiscRate.id;
    private static final int __ID_DiscValue = Bill_.DiscValue.id;
    private static final int __ID_DiscUsed = Bill_.DiscUsed.id;
    private static final int __ID_CostCenter_ID = Bill_.CostCenter_ID.id;
    private static final int __ID_Salesman_ID = Bill_.Salesman_ID.id;
    private static final int __ID_Remarks = Bill_.Remarks.id;
    private static final int __ID_PayValue = Bill_.PayValue.id;
    private static final int __ID_Profits = Bill_.Profits.id;
    private static final int __ID_SPosted = Bill_.SPosted.id;
    private static final int __ID_APosted = Bill_.APosted.id;
    private static final int __ID_VATValue = Bill_.VATValue.id;
    private static final int __ID_Total = Bill_.Total.id;
    private static final int __ID_ItemsDisc = Bill_.ItemsDisc.id;
    private static final int __ID_ExSum = Bill_.ExSum.id;
    private static final int __ID_DebitCostCenter_ID = Bill_.DebitCostCenter_ID.id;
    private static final int __ID_CreditCostCenter_ID = Bill_.CreditCostCenter_ID.id;
    private static final int __ID_Parent_ID = Bill_.Parent_ID.id;
    private static final int __ID_ParentType = Bill_.ParentType.id;
    private static final int __ID_DailyOrder = Bill_.DailyOrder.id;
    private static final int __ID_SeLevel = Bill_.SeLevel.id;
    private static final int __ID_AddRate = Bill_.AddRate.id;
    private static final int __ID_AddValue = Bill_.AddValue.id;
    private static final int __ID_AddUsed = Bill_.AddUsed.id;
    private static final int __ID_ItemsAdd = Bill_.ItemsAdd.id;
    private static final int __ID_BDeliverDate = Bill_.BDeliverDate.id;
    private static final int __ID_TimeStamp = Bill_.TimeStamp.id;
    private static final int __ID_NewBill = Bill_.NewBill.id;
    private static final int __ID_ErrorSave = Bill_.ErrorSave.id;
    private static final int __ID_draftStages = Bill_.draftStages.id;
    private static final int __ID_AllowedAcions = Bill_.AllowedAcions.id;
    private static final int __ID_TotalTTC = Bill_.TotalTTC.id;
    private static final int __ID_OrderFlowEx_ID = Bill_.OrderFlowEx_ID.id;
    private static final int __ID_Step_ID = Bill_.Step_ID.id;
    private static final int __ID_NetTotal = Bill_.NetTotal.id;
    private static final int __ID_ParentTypeName = Bill_.ParentTypeName.id;
    private static final int __ID_Parent_IDName = Bill_.Parent_IDName.id;

    /**
     * Binds this Java cursor to the native handle opened inside tx, with Bill_.__INSTANCE telling
     * the base class which entity it serves; the Factory below calls this with the handle it
     * receives.
     */
    public BillCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Bill_.__INSTANCE, boxStore);
    }

    /**
     * Lets the base Cursor ask for the key of a Bill without knowing the Bill class; the value
     * comes from ID_GETTER.
     */
    @Override
    public final long getId(Bill entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(Bill entity) {
        String ID = entity.getID();
        // The pattern used for every nullable value. With ID = null, __id2 is 0 and the null
        // travels as a value the store ignores; with ID set, __id2 is the real column id.
        int __id2 = ID != null ? __ID_ID : 0;
        String BillType_ID = entity.getBillType_ID();
        int __id3 = BillType_ID != null ? __ID_BillType_ID : 0;
        String AgentAcc_ID = entity.getAgentAcc_ID();
        int __id6 = AgentAcc_ID != null ? __ID_AgentAcc_ID : 0;
        String Mr = entity.getMr();
        int __id7 = Mr != null ? __ID_Mr : 0;
        // Opening call: key 0, because put hands over the real key only with the completing call,
        // and PUT_FLAG_FIRST starts the record that the following calls add to.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, BillType_ID,
                __id6, AgentAcc_ID,
                __id7, Mr);

        String CashAcc_ID = entity.getCashAcc_ID();
        int __id8 = CashAcc_ID != null ? __ID_CashAcc_ID : 0;
        String BillAcc_ID = entity.getBillAcc_ID();
        int __id9 = BillAcc_ID != null ? __ID_BillAcc_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id10 = Store_ID != null ? __ID_Store_ID : 0;
        String Code2 = entity.getCode2();
        int __id11 = Code2 != null ? __ID_Code2 : 0;
        // Middle calls pass flags 0 and only add columns to the record begun above, so they have
        // to stay between the PUT_FLAG_FIRST call and the PUT_FLAG_COMPLETE call.
        collect400000(cursor, 0, 0,
                __id8, CashAcc_ID,
                __id9, BillAcc_ID,
                __id10, Store_ID,
                __id11, Code2);

        String Cur_ID = entity.getCur_ID();
        int __id12 = Cur_ID != null ? __ID_Cur_ID : 0;
        String CostCenter_ID = entity.getCostCenter_ID();
        int __id18 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;
        String Salesman_ID = entity.getSalesman_ID();
        int __id19 = Salesman_ID != null ? __ID_Salesman_ID : 0;
        String Remarks = entity.getRemarks();
        int __id20 = Remarks != null ? __ID_Remarks : 0;
        collect400000(cursor, 0, 0,
                __id12, Cur_ID,
                __id18, CostCenter_ID,
                __id19, Salesman_ID,
                __id20, Remarks);

        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id29 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id30 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;
        String Parent_ID = entity.getParent_ID();
        int __id31 = Parent_ID != null ? __ID_Parent_ID : 0;
        String ErrorSave = entity.getErrorSave();
        int __id42 = ErrorSave != null ? __ID_ErrorSave : 0;
        collect400000(cursor, 0, 0,
                __id29, DebitCostCenter_ID,
                __id30, CreditCostCenter_ID,
                __id31, Parent_ID,
                __id42, ErrorSave);

        String OrderFlowEx_ID = entity.getOrderFlowEx_ID();
        int __id45 = OrderFlowEx_ID != null ? __ID_OrderFlowEx_ID : 0;
        String Step_ID = entity.getStep_ID();
        int __id46 = Step_ID != null ? __ID_Step_ID : 0;
        String ParentTypeName = entity.getParentTypeName();
        int __id49 = ParentTypeName != null ? __ID_ParentTypeName : 0;
        String Parent_IDName = entity.getParent_IDName();
        int __id50 = Parent_IDName != null ? __ID_Parent_IDName : 0;
        collect400000(cursor, 0, 0,
                __id45, OrderFlowEx_ID,
                __id46, Step_ID,
                __id49, ParentTypeName,
                __id50, Parent_IDName);

        // Dates go in as milliseconds since the epoch from Date.getTime. The ternary calls getTime
        // only when the id is non-zero, so a null date is never dereferenced. Example: a null
        // BDeliverDate gives __id39 = 0 and value 0, and no column is written.
        Date BDate = entity.getBDate();
        int __id5 = BDate != null ? __ID_BDate : 0;
        Date BDeliverDate = entity.getBDeliverDate();
        int __id39 = BDeliverDate != null ? __ID_BDeliverDate : 0;
        // The slot shape here is two integral pairs, three float pairs and three double pairs. No
        // float property is written by this cursor, so every float pair goes as id 0 with 0.0f.
        collect002033(cursor, 0, 0,
                __id5, __id5 != 0 ? BDate.getTime() : 0,
                __id39, __id39 != 0 ? BDeliverDate.getTime() : 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_CurRate, entity.getCurRate(),
                __ID_DiscRate, entity.getDiscRate(),
                __ID_DiscValue, entity.getDiscValue());

        // TimeStamp is a boxed Long and follows the null pattern; AllowedAcions beside it is
        // passed with no null guard.
        Long TimeStamp = entity.getTimeStamp();
        int __id40 = TimeStamp != null ? __ID_TimeStamp : 0;
        collect002033(cursor, 0, 0,
                __id40, __id40 != 0 ? TimeStamp.longValue() : 0,
                __ID_AllowedAcions, entity.getAllowedAcions(),
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_PayValue, entity.getPayValue(),
                __ID_Profits, entity.getProfits(),
                __ID_VATValue, entity.getVATValue());

        // Code is a boxed Integer carried in a long slot, where intValue widens it unchanged.
        // ItemsDisc is the only double in these calls with a null guard, so it is the one double
        // that can be left unset.
        Integer Code = entity.getCode();
        int __id4 = Code != null ? __ID_Code : 0;
        Double ItemsDisc = entity.getItemsDisc();
        int __id27 = ItemsDisc != null ? __ID_ItemsDisc : 0;
        collect002033(cursor, 0, 0,
                __id4, __id4 != 0 ? Code.intValue() : 0,
                __ID_BillPayType, entity.getBillPayType(),
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_Total, entity.getTotal(),
                __id27, __id27 != 0 ? ItemsDisc.doubleValue() : 0,
                __ID_ExSum, entity.getExSum());

        // Booleans become longs, for example isSPosted() true stores 1 and false stores 0;
        // DiscUsed shares the call with no guard.
        collect002033(cursor, 0, 0,
                __ID_DiscUsed, entity.getDiscUsed(),
                __ID_SPosted, entity.isSPosted() ? 1 : 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_AddRate, entity.getAddRate(),
                __ID_AddValue, entity.getAddValue(),
                __ID_ItemsAdd, entity.getItemsAdd());

        // Only two doubles remain for this call, so the last double pair goes as id 0 with 0.0 and
        // writes nothing.
        collect002033(cursor, 0, 0,
                __ID_APosted, entity.isAPosted() ? 1 : 0,
                __ID_ParentType, entity.getParentType(),
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_TotalTTC, entity.getTotalTTC(),
                __ID_NetTotal, entity.getNetTotal(),
                0, 0.0);

        // collect004000 takes four long pairs and no string or floating slots, which fits
        // DailyOrder, SeLevel, AddUsed and NewBill, with NewBill sent as 1 or 0.
        collect004000(cursor, 0, 0,
                __ID_DailyOrder, entity.getDailyOrder(),
                __ID_SeLevel, entity.getSeLevel(),
                __ID_AddUsed, entity.getAddUsed(),
                __ID_NewBill, entity.isNewBill() ? 1 : 0);

        // The null check comes before conversion, so the converter never receives a null stage; a
        // null stage leaves the column unset rather than storing a converted value.
        DraftStages draftStages = entity.getDraftStages();
        int __id43 = draftStages != null ? __ID_draftStages : 0;
        // Completing call: it alone receives entity.getMobile_ID() as its key, and it returns the
        // id the record was stored under. Its three spare long pairs go as 0, 0.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id43, __id43 != 0 ? draftStagesConverter.convertToDatabaseValue(draftStages) : 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the id back means a later put of the same object reuses this key instead of
        // creating a second record.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Implements CursorFactory so ObjectBox can build a BillCursor for a transaction's native
     * handle; it keeps no state of its own.
     */
    static final class Factory implements CursorFactory<Bill> {
        @Override
        public Cursor<Bill> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BillCursor(tx, cursor, boxStore);
        }
    }
}
