/*
 * Serializes an EntryType into an ObjectBox record through thirteen collect calls on one native
 * cursor, then copies the assigned key back onto the entity. The static ids name the property slot
 * each value goes to. put reads each getter once, swaps the id of a null string or boxed value for
 * 0, and sends the many int and boolean options four at a time. The calls form one sequence: the
 * first opens the record, the middle ones only add slots, and the last sets the key, completes the
 * record and returns its id. The Factory is how the runtime gets this cursor for a transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a EntryType to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class EntryTypeCursor extends Cursor<EntryType> {
    /**
     * getId reads the entity key through this getter taken from the EntryType_ metadata.
     */
    private static final EntryType_.EntryTypeIdGetter ID_GETTER = EntryType_.__ID_GETTER;

    /**
     * Property ids from the EntryType_ metadata, resolved once when the class loads. Each constant
     * must go with the value of the property it names. Swapping two of them in put would store one
     * value under the other property.
     */
    private static final int __ID_ID = EntryType_.ID.id;
    private static final int __ID_CodeA = EntryType_.CodeA.id;
    private static final int __ID_NameA = EntryType_.NameA.id;
    private static final int __ID_CodeE = EntryType_.CodeE.id;
    private static final int __ID_NameE = EntryType_.NameE.id;
    private static final int __ID_DefaultAcc_ID = EntryType_.DefaultAcc_ID.id;
    private static final int __ID_DefaultBranch_ID = EntryType_.DefaultBranch_ID.id;
    private static final int __ID_DebitCaptionA = EntryType_.DebitCaptionA.id;
    private static final int __ID_CreditCaptionA = EntryType_.CreditCaptionA.id;
    private static final int __ID_DebitCaptionE = EntryType_.DebitCaptionE.id;
    private static final int __ID_CreditCaptionE = EntryType_.CreditCaptionE.id;
    private static final int __ID_Color1 = EntryType_.Color1.id;
    private static final int __ID_Color2 = EntryType_.Color2.id;
    private static final int __ID_FldDebit = EntryType_.FldDebit.id;
    private static final int __ID_FldCredit = EntryType_.FldCredit.id;
    private static final int __ID_FldAcc = EntryType_.FldAcc.id;
    private static final int __ID_FldDescr = EntryType_.FldDescr.id;
    private static final int __ID_FldCur = EntryType_.FldCur.id;
    private static final int __ID_FldCurRate = EntryType_.FldCurRate.id;
    private static final int __ID_FldBrn = EntryType_.FldBrn.id;
    private static final int __ID_FldDebitCostCenter = EntryType_.FldDebitCostCenter.id;
    private static final int __ID_FldCreditCostCenter = EntryType_.FldCreditCostCenter.id;
    private static final int __ID_FldDocNo = EntryType_.FldDocNo.id;
    private static final int __ID_FldDocDate = EntryType_.FldDocDate.id;
    private static final int __ID_FldDocType = EntryType_.FldDocType.id;
    private static final int __ID_FldDate = EntryType_.FldDate.id;
    private static final int __ID_FldAsset = EntryType_.FldAsset.id;
    private static final int __ID_FldGenAnalyze = EntryType_.FldGenAnalyze.id;
    private static final int __ID_FldSubAnalyze = EntryType_.FldSubAnalyze.id;
    private static final int __ID_FldContraAcc = EntryType_.FldContraAcc.id;
    private static final int __ID_FldCDebit = EntryType_.FldCDebit.id;
    private static final int __ID_FldCCredit = EntryType_.FldCCredit.id;
    private static final int __ID_OptPreventChangeAcc = EntryType_.OptPreventChangeAcc.id;
    private static final int __ID_OptPreventChangeBrn = EntryType_.OptPreventChangeBrn.id;
    private static final int __ID_OptManualNumbering = EntryType_.OptManualNumbering.id;
    private static final int __ID_OptDetailedGen = EntryType_.OptDetailedGen.id;
    private static final int __ID_OptAutoPost = EntryType_.OptAutoPost.id;
    private static final int __ID_OptOpenExtraInfo = EntryType_.OptOpenExtraInfo.id;
    private static final int __ID_Options = EntryType_.Options.id;
    private static final int __ID_OptEntrySubCodeChain = EntryType_.OptEntrySubCodeChain.id;
    private static final int __ID_DefaultSeLevel = EntryType_.DefaultSeLevel.id;
    private static final int __ID_FldAssetActionType = EntryType_.FldAssetActionType.id;
    private static final int __ID_OptDenyCodeChanges = EntryType_.OptDenyCodeChanges.id;
    private static final int __ID_OptDenyDateChanges = EntryType_.OptDenyDateChanges.id;
    private static final int __ID_OptShowDefaultAccField = EntryType_.OptShowDefaultAccField.id;
    private static final int __ID_OptDefaultAccMandatory = EntryType_.OptDefaultAccMandatory.id;
    private static final int __ID_MenuNameA = EntryType_.MenuNameA.id;
    private static final int __ID_MenuNameE = EntryType_.MenuNameE.id;
    private static final int __ID_OptAccDuplication = EntryType_.OptAccDuplication.id;
    private static final int __ID_OptBlankSubCode = EntryType_.OptBlankSubCode.id;
    private static final int __ID_OptSubCodeDuplication = EntryType_.OptSubCodeDuplication.id;
    private static final int __ID_OptUseCustomeEntryCurInGenItem = EntryType_.OptUseCustomeEntryCurInGenItem.id;
    private static final int __ID_OptDenyCurrencyChanges = EntryType_.OptDenyCurrencyChanges.id;
    private static final int __ID_Code = EntryType_.Code.id;
    private static final int __ID_FldSalesman = EntryType_.FldSalesman.id;

    /**
     * The transaction and native cursor handle come from the caller, such as Factory.createCursor.
     * EntryType_.__INSTANCE binds the cursor to the EntryType metadata.
     */
    public EntryTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntryType_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EntryType entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(EntryType entity) {
        // Strings go four per collect400000 call. The __idN locals are paired with their strings,
        // not numbered in call order: CodeA (__id6) is passed before NameA (__id4). Keep each
        // local next to its own value when regrouping.
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String CodeA = entity.getCodeA();
        int __id6 = CodeA != null ? __ID_CodeA : 0;
        String NameA = entity.getNameA();
        int __id4 = NameA != null ? __ID_NameA : 0;
        String CodeE = entity.getCodeE();
        int __id7 = CodeE != null ? __ID_CodeE : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id6, CodeA,
                __id4, NameA,
                __id7, CodeE);

        String NameE = entity.getNameE();
        int __id5 = NameE != null ? __ID_NameE : 0;
        String DefaultAcc_ID = entity.getDefaultAcc_ID();
        int __id8 = DefaultAcc_ID != null ? __ID_DefaultAcc_ID : 0;
        String DefaultBranch_ID = entity.getDefaultBranch_ID();
        int __id9 = DefaultBranch_ID != null ? __ID_DefaultBranch_ID : 0;
        String DebitCaptionA = entity.getDebitCaptionA();
        int __id10 = DebitCaptionA != null ? __ID_DebitCaptionA : 0;
        collect400000(cursor, 0, 0,
                __id5, NameE,
                __id8, DefaultAcc_ID,
                __id9, DefaultBranch_ID,
                __id10, DebitCaptionA);

        String CreditCaptionA = entity.getCreditCaptionA();
        int __id11 = CreditCaptionA != null ? __ID_CreditCaptionA : 0;
        String DebitCaptionE = entity.getDebitCaptionE();
        int __id12 = DebitCaptionE != null ? __ID_DebitCaptionE : 0;
        String CreditCaptionE = entity.getCreditCaptionE();
        int __id13 = CreditCaptionE != null ? __ID_CreditCaptionE : 0;
        String MenuNameA = entity.getMenuNameA();
        int __id49 = MenuNameA != null ? __ID_MenuNameA : 0;
        // MenuNameA shares this call with the captions because each string call holds four.
        // MenuNameE therefore moves into the mixed call that follows.
        collect400000(cursor, 0, 0,
                __id11, CreditCaptionA,
                __id12, DebitCaptionE,
                __id13, CreditCaptionE,
                __id49, MenuNameA);

        String MenuNameE = entity.getMenuNameE();
        int __id50 = MenuNameE != null ? __ID_MenuNameE : 0;
        // A null Long gets id 0 and the value 0 instead of being unboxed, which would throw
        // NullPointerException.
        Long Color1 = entity.getColor1();
        int __id14 = Color1 != null ? __ID_Color1 : 0;
        Long Color2 = entity.getColor2();
        int __id15 = Color2 != null ? __ID_Color2 : 0;
        // Mixed call. MenuNameE uses the one string slot and the three null slots stay empty. The
        // two colors and four Fld ints fill the numeric slots, and the last two slots carry id 0.
        collect313311(cursor, 0, 0,
                __id50, MenuNameE,
                0, null,
                0, null,
                0, null,
                __id14, __id14 != 0 ? Color1.longValue() : 0,
                __id15, __id15 != 0 ? Color2.longValue() : 0,
                __ID_FldDescr, entity.getFldDescr(),
                __ID_FldDebit, entity.getFldDebit(),
                __ID_FldCredit, entity.getFldCredit(),
                __ID_FldAcc, entity.getFldAcc(),
                0, 0.0f,
                0, 0.0);

        // From here every call carries four numbers with fixed ids. A Fld* int never gets id 0, so
        // a position of 0 is saved as 0, not left out.
        collect004000(cursor, 0, 0,
                __ID_FldCur, entity.getFldCur(),
                __ID_FldCurRate, entity.getFldCurRate(),
                __ID_FldBrn, entity.getFldBrn(),
                __ID_FldDebitCostCenter, entity.getFldDebitCostCenter());

        collect004000(cursor, 0, 0,
                __ID_FldCreditCostCenter, entity.getFldCreditCostCenter(),
                __ID_FldDocNo, entity.getFldDocNo(),
                __ID_FldDocDate, entity.getFldDocDate(),
                __ID_FldDocType, entity.getFldDocType());

        collect004000(cursor, 0, 0,
                __ID_FldDate, entity.getFldDate(),
                __ID_FldAsset, entity.getFldAsset(),
                __ID_FldGenAnalyze, entity.getFldGenAnalyze(),
                __ID_FldSubAnalyze, entity.getFldSubAnalyze());

        // Booleans are written as 1 for true and 0 for false, so a false OptPreventChangeAcc is
        // still stored, as 0.
        collect004000(cursor, 0, 0,
                __ID_FldContraAcc, entity.getFldContraAcc(),
                __ID_FldCDebit, entity.getFldCDebit(),
                __ID_FldCCredit, entity.getFldCCredit(),
                __ID_OptPreventChangeAcc, entity.isOptPreventChangeAcc() ? 1 : 0);

        collect004000(cursor, 0, 0,
                __ID_OptPreventChangeBrn, entity.isOptPreventChangeBrn() ? 1 : 0,
                __ID_OptManualNumbering, entity.isOptManualNumbering() ? 1 : 0,
                __ID_OptDetailedGen, entity.isOptDetailedGen() ? 1 : 0,
                __ID_OptAutoPost, entity.isOptAutoPost() ? 1 : 0);

        // Java widens the byte DefaultSeLevel and keeps its value, so -1 stays -1.
        collect004000(cursor, 0, 0,
                __ID_OptOpenExtraInfo, entity.isOptOpenExtraInfo() ? 1 : 0,
                __ID_Options, entity.getOptions(),
                __ID_OptEntrySubCodeChain, entity.getOptEntrySubCodeChain(),
                __ID_DefaultSeLevel, entity.getDefaultSeLevel());

        collect004000(cursor, 0, 0,
                __ID_FldAssetActionType, entity.getFldAssetActionType(),
                __ID_OptDenyCodeChanges, entity.isOptDenyCodeChanges() ? 1 : 0,
                __ID_OptDenyDateChanges, entity.isOptDenyDateChanges() ? 1 : 0,
                __ID_OptShowDefaultAccField, entity.isOptShowDefaultAccField() ? 1 : 0);

        collect004000(cursor, 0, 0,
                __ID_OptDefaultAccMandatory, entity.isOptDefaultAccMandatory() ? 1 : 0,
                __ID_OptAccDuplication, entity.getOptAccDuplication(),
                __ID_OptBlankSubCode, entity.getOptBlankSubCode(),
                __ID_OptSubCodeDuplication, entity.getOptSubCodeDuplication());

        // Code is the only boxed number in the final call. A null Code gets id 0 and the value 0,
        // so intValue() is never called on null.
        Integer Code = entity.getCode();
        int __id3 = Code != null ? __ID_Code : 0;
        // Last call: it passes Mobile_ID as the key with PUT_FLAG_COMPLETE. Example: a new
        // EntryType with Mobile_ID 0 gets a fresh id such as 12. Putting the same object again
        // passes 12 and replaces that record.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __ID_OptUseCustomeEntryCurInGenItem, entity.getOptUseCustomeEntryCurInGenItem(),
                __ID_OptDenyCurrencyChanges, entity.isOptDenyCurrencyChanges() ? 1 : 0,
                __id3, __id3 != 0 ? Code.intValue() : 0,
                __ID_FldSalesman, entity.getFldSalesman());

        // Without this write-back, Mobile_ID would stay 0, and a second put of the same object
        // would insert another record.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the ObjectBox runtime create an EntryTypeCursor for a transaction and native cursor
     * handle that it supplies.
     */
    static final class Factory implements CursorFactory<EntryType> {
        @Override
        public Cursor<EntryType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EntryTypeCursor(tx, cursor, boxStore);
        }
    }
}
