/*
 * Publishes the ObjectBox metadata for FinalAcc: its name, model id, class, cursor factory, id
 * getter and eleven Property constants, one per stored field. The EntityInfo getters simply return
 * these statics. Static initialisation order keeps __INSTANCE ahead of the properties that
 * reference it and the array behind them.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FinalAcc_ implements EntityInfo<FinalAcc> {

    public static final String __ENTITY_NAME = "FinalAcc";

    /**
     * Model id of the entity, which must match the store's model.
     */
    public static final int __ENTITY_ID = 31;

    public static final Class<FinalAcc> __ENTITY_CLASS = FinalAcc.class;

    public static final String __DB_NAME = "FinalAcc";

    public static final CursorFactory<FinalAcc> __CURSOR_FACTORY = new FinalAccCursor.Factory();

    static final FinalAccIdGetter __ID_GETTER = new FinalAccIdGetter();


    public static final FinalAcc_ __INSTANCE = new FinalAcc_();

    /**
     * The true flag makes this long the key, reused by __ID_PROPERTY and FinalAccIdGetter.
     */
    public static final Property<FinalAcc> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<FinalAcc> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<FinalAcc> NameA = new Property<>(__INSTANCE, 2, 3, String.class, "NameA");

    public static final Property<FinalAcc> NameE = new Property<>(__INSTANCE, 3, 4, String.class, "NameE");

    /**
     * Code is typed String here, not Integer as in the other entities, so queries on it compare
     * text.
     */
    public static final Property<FinalAcc> Code = new Property<>(__INSTANCE, 4, 5, String.class, "Code");

    /**
     * Ordinals and ids run in step in this entity, each id one above its ordinal; FinalAcc_ID has
     * ordinal 5 and id 6.
     */
    public static final Property<FinalAcc> FinalAcc_ID = new Property<>(__INSTANCE, 5, 6, String.class, "FinalAcc_ID");

    public static final Property<FinalAcc> Remarks = new Property<>(__INSTANCE, 6, 7, String.class, "Remarks");

    public static final Property<FinalAcc> DebitBalanceDescriptionA = new Property<>(__INSTANCE, 7, 8, String.class, "DebitBalanceDescriptionA");

    public static final Property<FinalAcc> DebitBalanceDescriptionE = new Property<>(__INSTANCE, 8, 9, String.class, "DebitBalanceDescriptionE");

    public static final Property<FinalAcc> CreditBalanceDescriptionA = new Property<>(__INSTANCE, 9, 10, String.class, "CreditBalanceDescriptionA");

    public static final Property<FinalAcc> CreditBalanceDescriptionE = new Property<>(__INSTANCE, 10, 11, String.class, "CreditBalanceDescriptionE");

    /**
     * Raw array with unchecked suppression; entries must stay in ordinal order 0 to 10.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FinalAcc>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            NameA,
            NameE,
            Code,
            FinalAcc_ID,
            Remarks,
            DebitBalanceDescriptionA,
            DebitBalanceDescriptionE,
            CreditBalanceDescriptionA,
            CreditBalanceDescriptionE
    };

    public static final Property<FinalAcc> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<FinalAcc> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<FinalAcc>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FinalAcc> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FinalAcc> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FinalAcc> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Supplies the key of a FinalAcc by calling getMobile_ID; a single shared instance serves
     * every call.
     */
    static final class FinalAccIdGetter implements IdGetter<FinalAcc> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(FinalAcc object) {
            return object.getMobile_ID();
        }
    }

}
