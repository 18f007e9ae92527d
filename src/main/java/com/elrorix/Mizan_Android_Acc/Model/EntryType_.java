/*
 * Describes the EntryType entity to ObjectBox through static constants: its name, model id, class,
 * cursor factory, id getter, and one Property per stored field, which the EntityInfo getters hand
 * back unchanged. Static fields initialise top to bottom. __INSTANCE is therefore built before the
 * Property fields that take it as their owner, and __ALL_PROPERTIES and __ID_PROPERTY are built
 * after the properties they reference. The same Property constants also serve as typed field
 * handles in queries, so every caller shares one set of objects.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EntryType_ implements EntityInfo<EntryType> {

    public static final String __ENTITY_NAME = "EntryType";

    /**
     * Model id of this entity, used by the store to tie stored data to this type; it has to stay
     * in step with the model the store was opened with.
     */
    public static final int __ENTITY_ID = 10;

    public static final Class<EntryType> __ENTITY_CLASS = EntryType.class;

    /**
     * Name inside the database, here the same text as the entity name.
     */
    public static final String __DB_NAME = "EntryType";

    /**
     * Creates the cursors that read and write EntryType objects; getCursorFactory returns this one
     * shared factory.
     */
    public static final CursorFactory<EntryType> __CURSOR_FACTORY = new EntryTypeCursor.Factory();

    /**
     * Package-private, so it is reached only through getIdGetter.
     */
    static final EntryTypeIdGetter __ID_GETTER = new EntryTypeIdGetter();


    /**
     * Must stay above the Property fields: each one is constructed with __INSTANCE as its owner,
     * and moving this line lower would hand them null during static initialisation.
     */
    public static final EntryType_ __INSTANCE = new EntryType_();

    /**
     * Arguments are: the ordinal (position in __ALL_PROPERTIES), the property id in the model, the
     * Java type, the name, the id flag and the database name. The true flag marks this long as the
     * key that __ID_PROPERTY and the id getter rely on.
     */
    public static final Property<EntryType> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * This String ID is an ordinary field; the store's key is Mobile_ID above.
     */
    public static final Property<EntryType> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    /**
     * Ordinal and model id need not match. CodeA is at position 2 in __ALL_PROPERTIES but has
     * property id 6, so array lookups must use the ordinal, never the id.
     */
    public static final Property<EntryType> CodeA = new Property<>(__INSTANCE, 2, 6, String.class, "CodeA");

    public static final Property<EntryType> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<EntryType> CodeE = new Property<>(__INSTANCE, 4, 7, String.class, "CodeE");

    public static final Property<EntryType> NameE = new Property<>(__INSTANCE, 5, 5, String.class, "NameE");

    public static final Property<EntryType> DefaultAcc_ID = new Property<>(__INSTANCE, 6, 8, String.class, "DefaultAcc_ID");

    public static final Property<EntryType> DefaultBranch_ID = new Property<>(__INSTANCE, 7, 9, String.class, "DefaultBranch_ID");

    public static final Property<EntryType> DebitCaptionA = new Property<>(__INSTANCE, 8, 10, String.class, "DebitCaptionA");

    public static final Property<EntryType> CreditCaptionA = new Property<>(__INSTANCE, 9, 11, String.class, "CreditCaptionA");

    public static final Property<EntryType> DebitCaptionE = new Property<>(__INSTANCE, 10, 12, String.class, "DebitCaptionE");

    public static final Property<EntryType> CreditCaptionE = new Property<>(__INSTANCE, 11, 13, String.class, "CreditCaptionE");

    /**
     * Boxed Long, so the field may hold null, unlike the primitive int Fld properties that follow.
     */
    public static final Property<EntryType> Color1 = new Property<>(__INSTANCE, 12, 14, Long.class, "Color1");

    public static final Property<EntryType> Color2 = new Property<>(__INSTANCE, 13, 15, Long.class, "Color2");

    public static final Property<EntryType> FldDebit = new Property<>(__INSTANCE, 14, 16, int.class, "FldDebit");

    public static final Property<EntryType> FldCredit = new Property<>(__INSTANCE, 15, 17, int.class, "FldCredit");

    public static final Property<EntryType> FldAcc = new Property<>(__INSTANCE, 16, 18, int.class, "FldAcc");

    public static final Property<EntryType> FldDescr = new Property<>(__INSTANCE, 17, 19, int.class, "FldDescr");

    public static final Property<EntryType> FldCur = new Property<>(__INSTANCE, 18, 20, int.class, "FldCur");

    public static final Property<EntryType> FldCurRate = new Property<>(__INSTANCE, 19, 21, int.class, "FldCurRate");

    public static final Property<EntryType> FldBrn = new Property<>(__INSTANCE, 20, 22, int.class, "FldBrn");

    public static final Property<EntryType> FldDebitCostCenter = new Property<>(__INSTANCE, 21, 23, int.class, "FldDebitCostCenter");

    public static final Property<EntryType> FldCreditCostCenter = new Property<>(__INSTANCE, 22, 24, int.class, "FldCreditCostCenter");

    public static final Property<EntryType> FldDocNo = new Property<>(__INSTANCE, 23, 25, int.class, "FldDocNo");

    public static final Property<EntryType> FldDocDate = new Property<>(__INSTANCE, 24, 26, int.class, "FldDocDate");

    public static final Property<EntryType> FldDocType = new Property<>(__INSTANCE, 25, 27, int.class, "FldDocType");

    public static final Property<EntryType> FldDate = new Property<>(__INSTANCE, 26, 28, int.class, "FldDate");

    public static final Property<EntryType> FldAsset = new Property<>(__INSTANCE, 27, 29, int.class, "FldAsset");

    public static final Property<EntryType> FldGenAnalyze = new Property<>(__INSTANCE, 28, 30, int.class, "FldGenAnalyze");

    public static final Property<EntryType> FldSubAnalyze = new Property<>(__INSTANCE, 29, 31, int.class, "FldSubAnalyze");

    public static final Property<EntryType> FldContraAcc = new Property<>(__INSTANCE, 30, 32, int.class, "FldContraAcc");

    public static final Property<EntryType> FldCDebit = new Property<>(__INSTANCE, 31, 33, int.class, "FldCDebit");

    public static final Property<EntryType> FldCCredit = new Property<>(__INSTANCE, 32, 34, int.class, "FldCCredit");

    /**
     * Options from here on are plain booleans, so they always hold true or false and cannot be
     * null.
     */
    public static final Property<EntryType> OptPreventChangeAcc = new Property<>(__INSTANCE, 33, 35, boolean.class, "OptPreventChangeAcc");

    public static final Property<EntryType> OptPreventChangeBrn = new Property<>(__INSTANCE, 34, 36, boolean.class, "OptPreventChangeBrn");

    public static final Property<EntryType> OptManualNumbering = new Property<>(__INSTANCE, 35, 37, boolean.class, "OptManualNumbering");

    public static final Property<EntryType> OptDetailedGen = new Property<>(__INSTANCE, 36, 38, boolean.class, "OptDetailedGen");

    public static final Property<EntryType> OptAutoPost = new Property<>(__INSTANCE, 37, 39, boolean.class, "OptAutoPost");

    public static final Property<EntryType> OptOpenExtraInfo = new Property<>(__INSTANCE, 38, 40, boolean.class, "OptOpenExtraInfo");

    public static final Property<EntryType> Options = new Property<>(__INSTANCE, 39, 41, int.class, "Options");

    public static final Property<EntryType> OptEntrySubCodeChain = new Property<>(__INSTANCE, 40, 42, int.class, "OptEntrySubCodeChain");

    /**
     * Typed byte.class, so it maps a primitive byte field, as OptUseCustomeEntryCurInGenItem does
     * further down.
     */
    public static final Property<EntryType> DefaultSeLevel = new Property<>(__INSTANCE, 41, 43, byte.class, "DefaultSeLevel");

    public static final Property<EntryType> FldAssetActionType = new Property<>(__INSTANCE, 42, 44, int.class, "FldAssetActionType");

    public static final Property<EntryType> OptDenyCodeChanges = new Property<>(__INSTANCE, 43, 45, boolean.class, "OptDenyCodeChanges");

    public static final Property<EntryType> OptDenyDateChanges = new Property<>(__INSTANCE, 44, 46, boolean.class, "OptDenyDateChanges");

    public static final Property<EntryType> OptShowDefaultAccField = new Property<>(__INSTANCE, 45, 47, boolean.class, "OptShowDefaultAccField");

    public static final Property<EntryType> OptDefaultAccMandatory = new Property<>(__INSTANCE, 46, 48, boolean.class, "OptDefaultAccMandatory");

    public static final Property<EntryType> MenuNameA = new Property<>(__INSTANCE, 47, 49, String.class, "MenuNameA");

    public static final Property<EntryType> MenuNameE = new Property<>(__INSTANCE, 48, 50, String.class, "MenuNameE");

    public static final Property<EntryType> OptAccDuplication = new Property<>(__INSTANCE, 49, 51, int.class, "OptAccDuplication");

    public static final Property<EntryType> OptBlankSubCode = new Property<>(__INSTANCE, 50, 52, int.class, "OptBlankSubCode");

    public static final Property<EntryType> OptSubCodeDuplication = new Property<>(__INSTANCE, 51, 53, int.class, "OptSubCodeDuplication");

    public static final Property<EntryType> OptUseCustomeEntryCurInGenItem = new Property<>(__INSTANCE, 52, 54, byte.class, "OptUseCustomeEntryCurInGenItem");

    public static final Property<EntryType> OptDenyCurrencyChanges = new Property<>(__INSTANCE, 53, 55, boolean.class, "OptDenyCurrencyChanges");

    /**
     * Code has ordinal 54, near the end of the array, yet model id 3, the next id after ID. The
     * Integer type lets it be null.
     */
    public static final Property<EntryType> Code = new Property<>(__INSTANCE, 54, 3, Integer.class, "Code");

    public static final Property<EntryType> FldSalesman = new Property<>(__INSTANCE, 55, 56, int.class, "FldSalesman");

    /**
     * The array is created raw because Java cannot create a generic array, hence the unchecked
     * suppression. Element order must equal each property's ordinal: for example, FldSalesman is
     * last and has ordinal 55.
     */
    @SuppressWarnings("unchecked")
    public static final Property<EntryType>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            CodeA,
            NameA,
            CodeE,
            NameE,
            DefaultAcc_ID,
            DefaultBranch_ID,
            DebitCaptionA,
            CreditCaptionA,
            DebitCaptionE,
            CreditCaptionE,
            Color1,
            Color2,
            FldDebit,
            FldCredit,
            FldAcc,
            FldDescr,
            FldCur,
            FldCurRate,
            FldBrn,
            FldDebitCostCenter,
            FldCreditCostCenter,
            FldDocNo,
            FldDocDate,
            FldDocType,
            FldDate,
            FldAsset,
            FldGenAnalyze,
            FldSubAnalyze,
            FldContraAcc,
            FldCDebit,
            FldCCredit,
            OptPreventChangeAcc,
            OptPreventChangeBrn,
            OptManualNumbering,
            OptDetailedGen,
            OptAutoPost,
            OptOpenExtraInfo,
            Options,
            OptEntrySubCodeChain,
            DefaultSeLevel,
            FldAssetActionType,
            OptDenyCodeChanges,
            OptDenyDateChanges,
            OptShowDefaultAccField,
            OptDefaultAccMandatory,
            MenuNameA,
            MenuNameE,
            OptAccDuplication,
            OptBlankSubCode,
            OptSubCodeDuplication,
            OptUseCustomeEntryCurInGenItem,
            OptDenyCurrencyChanges,
            Code,
            FldSalesman
    };

    /**
     * Alias for Mobile_ID, the property flagged as id above; getIdProperty returns it.
     */
    public static final Property<EntryType> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<EntryType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the shared array itself, so a write into the result would be seen by every caller.
     */
    @Override
    public Property<EntryType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EntryType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EntryType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EntryType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Gives ObjectBox the key of an EntryType by calling getMobile_ID. It keeps no state, so the
     * single __ID_GETTER instance is shared.
     */
    static final class EntryTypeIdGetter implements IdGetter<EntryType> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(EntryType object) {
            return object.getMobile_ID();
        }
    }

}
