/*
 * Describes the Mat entity to ObjectBox: its name, model entity id, Java class, cursor factory, id
 * getter, one Property per stored field, and a to-many relation to MatAlternativeBarcode. Every
 * member is a static constant built once when the class loads, and the EntityInfo methods only
 * hand those constants back. Queries name Mat fields through the Property constants, while the
 * store reads, writes and identifies objects through the cursor factory and id getter. The statics
 * depend on textual order: __INSTANCE must exist before any Property or RelationInfo that captures
 * it, and __ALL_PROPERTIES and __ID_PROPERTY must follow the properties they reference.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox properties info for {@link Mat}.
 */
public final class Mat_ implements EntityInfo<Mat> {

    public static final String __ENTITY_NAME = "Mat";

    /**
     * Model id of the Mat entity, returned by getEntityId; ObjectBox matches the entity by this
     * number, so it is not a position to renumber.
     */
    public static final int __ENTITY_ID = 6;

    public static final Class<Mat> __ENTITY_CLASS = Mat.class;

    public static final String __DB_NAME = "Mat";

    /**
     * Supplies the cursor through which ObjectBox reads and writes Mat objects; getCursorFactory
     * returns it.
     */
    public static final CursorFactory<Mat> __CURSOR_FACTORY = new MatCursor.Factory();

    static final MatIdGetter __ID_GETTER = new MatIdGetter();

    /**
     * Shared instance passed to every Property and to the relation below. It is declared before
     * them because static fields initialise in source order, and a later declaration would leave
     * them holding null.
     */
    public final static Mat_ __INSTANCE = new Mat_();

    /**
     * Id property: the true flag marks it as the entity's id, and Mobile_ID is also its database
     * name. In every Property here the second argument is the ordinal, equal to the field's index
     * in __ALL_PROPERTIES, and the third is the model property id.
     */
    public final static Property<Mat> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID",
            true, "Mobile_ID");

    public final static Property<Mat> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    /**
     * Ordinal and model id can differ: Code is ordinal 2 but id 16, so any reordering must keep
     * each id paired with its name and type.
     */
    public final static Property<Mat> Code = new Property<>(__INSTANCE, 2, 16, String.class, "Code");

    public final static Property<Mat> NameA = new Property<>(__INSTANCE, 3, 3, String.class, "NameA");

    public final static Property<Mat> NameE = new Property<>(__INSTANCE, 4, 4, String.class, "NameE");

    public final static Property<Mat> DefaultUnit = new Property<>(__INSTANCE, 5, 5, int.class, "DefaultUnit");

    public final static Property<Mat> U1NameA = new Property<>(__INSTANCE, 6, 48, String.class, "U1NameA");

    public final static Property<Mat> U1NameE = new Property<>(__INSTANCE, 7, 7, String.class, "U1NameE");

    public final static Property<Mat> U1Price1 = new Property<>(__INSTANCE, 8, 8, double.class, "U1Price1");

    public final static Property<Mat> U1Price2 = new Property<>(__INSTANCE, 9, 20, double.class, "U1Price2");

    public final static Property<Mat> U1Price3 = new Property<>(__INSTANCE, 10, 21, double.class, "U1Price3");

    public final static Property<Mat> U1Price4 = new Property<>(__INSTANCE, 11, 22, double.class, "U1Price4");

    public final static Property<Mat> U1Price5 = new Property<>(__INSTANCE, 12, 23, double.class, "U1Price5");

    public final static Property<Mat> U1Price6 = new Property<>(__INSTANCE, 13, 24, double.class, "U1Price6");

    public final static Property<Mat> U2NameA = new Property<>(__INSTANCE, 14, 49, String.class, "U2NameA");

    public final static Property<Mat> U2NameE = new Property<>(__INSTANCE, 15, 10, String.class, "U2NameE");

    public final static Property<Mat> UF2 = new Property<>(__INSTANCE, 16, 25, double.class, "UF2");

    public final static Property<Mat> U2Price1 = new Property<>(__INSTANCE, 17, 11, double.class, "U2Price1");

    public final static Property<Mat> U2Price2 = new Property<>(__INSTANCE, 18, 26, double.class, "U2Price2");

    public final static Property<Mat> U2Price3 = new Property<>(__INSTANCE, 19, 27, double.class, "U2Price3");

    public final static Property<Mat> U2Price4 = new Property<>(__INSTANCE, 20, 28, double.class, "U2Price4");

    public final static Property<Mat> U2Price5 = new Property<>(__INSTANCE, 21, 29, double.class, "U2Price5");

    public final static Property<Mat> U2Price6 = new Property<>(__INSTANCE, 22, 30, double.class, "U2Price6");

    public final static Property<Mat> U3NameA = new Property<>(__INSTANCE, 23, 50, String.class, "U3NameA");

    public final static Property<Mat> U3NameE = new Property<>(__INSTANCE, 24, 13, String.class, "U3NameE");

    public final static Property<Mat> UF3 = new Property<>(__INSTANCE, 25, 31, double.class, "UF3");

    public final static Property<Mat> U3Price1 = new Property<>(__INSTANCE, 26, 14, double.class, "U3Price1");

    public final static Property<Mat> U3Price2 = new Property<>(__INSTANCE, 27, 32, double.class, "U3Price2");

    public final static Property<Mat> U3Price3 = new Property<>(__INSTANCE, 28, 33, double.class, "U3Price3");

    public final static Property<Mat> U3Price4 = new Property<>(__INSTANCE, 29, 34, double.class, "U3Price4");

    public final static Property<Mat> U3Price5 = new Property<>(__INSTANCE, 30, 35, double.class, "U3Price5");

    public final static Property<Mat> U3Price6 = new Property<>(__INSTANCE, 31, 36, double.class, "U3Price6");

    public final static Property<Mat> U4NameA = new Property<>(__INSTANCE, 32, 37, String.class, "U4NameA");

    public final static Property<Mat> U4NameE = new Property<>(__INSTANCE, 33, 38, String.class, "U4NameE");

    public final static Property<Mat> UF4 = new Property<>(__INSTANCE, 34, 39, double.class, "UF4");

    public final static Property<Mat> PriceType1 = new Property<>(__INSTANCE, 35, 40, int.class, "PriceType1");

    public final static Property<Mat> PriceType2 = new Property<>(__INSTANCE, 36, 41, int.class, "PriceType2");

    public final static Property<Mat> PriceType3 = new Property<>(__INSTANCE, 37, 42, int.class, "PriceType3");

    public final static Property<Mat> PriceType4 = new Property<>(__INSTANCE, 38, 43, int.class, "PriceType4");

    public final static Property<Mat> PriceType5 = new Property<>(__INSTANCE, 39, 44, int.class, "PriceType5");

    public final static Property<Mat> PriceType6 = new Property<>(__INSTANCE, 40, 45, int.class, "PriceType6");

    public final static Property<Mat> Barcode = new Property<>(__INSTANCE, 41, 17, String.class, "Barcode");

    public final static Property<Mat> Barcode2 = new Property<>(__INSTANCE, 42, 18, String.class, "Barcode2");

    public final static Property<Mat> Barcode3 = new Property<>(__INSTANCE, 43, 19, String.class, "Barcode3");

    public final static Property<Mat> image = new Property<>(__INSTANCE, 44, 15, byte[].class, "image");

    public final static Property<Mat> VAT = new Property<>(__INSTANCE, 45, 47, double.class, "VAT");

    public final static Property<Mat> Cur_ID = new Property<>(__INSTANCE, 46, 46, String.class, "Cur_ID");

    /**
     * Ordered by ordinal, from Mobile_ID at 0 to Cur_ID at 46, 47 entries in all, so each
     * Property's ordinal indexes its own slot. It is declared after every property it lists,
     * because an earlier declaration would fill it with nulls.
     */
    public final static Property<Mat>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE,
            DefaultUnit,
            U1NameA,
            U1NameE,
            U1Price1,
            U1Price2,
            U1Price3,
            U1Price4,
            U1Price5,
            U1Price6,
            U2NameA,
            U2NameE,
            UF2,
            U2Price1,
            U2Price2,
            U2Price3,
            U2Price4,
            U2Price5,
            U2Price6,
            U3NameA,
            U3NameE,
            UF3,
            U3Price1,
            U3Price2,
            U3Price3,
            U3Price4,
            U3Price5,
            U3Price6,
            U4NameA,
            U4NameE,
            UF4,
            PriceType1,
            PriceType2,
            PriceType3,
            PriceType4,
            PriceType5,
            PriceType6,
            Barcode,
            Barcode2,
            Barcode3,
            image,
            VAT,
            Cur_ID
    };

    /**
     * Alias of Mobile_ID returned by getIdProperty; it has to follow the Mobile_ID declaration for
     * the same ordering reason.
     */
    public final static Property<Mat> __ID_PROPERTY = Mobile_ID;

    /**
     * Relation from a Mat to its MatAlternativeBarcode objects. It pairs this entity's info with
     * MatAlternativeBarcode_.__INSTANCE, supplies a getter that reads the list off a Mat, and
     * identifies the relation in the model by id 3.
     */
    public final static RelationInfo<Mat, MatAlternativeBarcode> matAlternativeBarcodeList = new RelationInfo<>(__INSTANCE,
            MatAlternativeBarcode_.__INSTANCE,
            new ToManyGetter<Mat>() {
                @Override
                public List<MatAlternativeBarcode> getToMany(Mat entity) {
                    // ObjectBox works on whatever list the entity's getter returns; no copy is
                    // made here.
                    return entity.getMatAlternativeBarcodeList();
                }
            },
            3);

    @SuppressWarnings("unchecked")
    @Override
    public Property<Mat>[] getAllProperties() {
        // Returns the shared static array itself, so writing into the result changes it for every
        // caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Mat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Mat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<Mat> getIdGetter() {
        // The getter holds no state, so the one static instance serves every call.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Mat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class MatIdGetter implements IdGetter<Mat> {
        @Override
        public long getId(Mat object) {
            // Reads the long key ObjectBox stores the Mat under; an id of 0 marks an object not
            // yet put, and the store assigns one on put.
            return object.getMobile_ID();
        }
    }
}
