/*
 * Describes MatAlternativeBarcode to the ObjectBox runtime. The getters return the static names,
 * entity id, property list, key property, id reader and cursor factory, and
 * MatAlternativeBarcodeCursor reads its property ids from the Property fields here. Mobile_ID is
 * both the first property and the key.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Tells ObjectBox how to store MatAlternativeBarcode: its names, entity id 20, properties and how to read an
 * object's id. Property ids run in step with the ordinals.
 */
public final class MatAlternativeBarcode_ implements EntityInfo<MatAlternativeBarcode> {

    public static final String __DB_NAME = "MatAlternativeBarcode";

    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "MatAlternativeBarcode";

    public static final Class<MatAlternativeBarcode> __ENTITY_CLASS = MatAlternativeBarcode.class;

    /**
     * Every cursor the store opens for this entity is made by this factory.
     */
    public static final CursorFactory<MatAlternativeBarcode> __CURSOR_FACTORY = new MatAlternativeBarcodeCursor.Factory();

    /**
     * Reads the key straight from Mobile_ID; MatAlternativeBarcodeCursor.getId goes through it.
     */
    static final MatAlternativeBarcodeIdGetter __ID_GETTER = new MatAlternativeBarcodeIdGetter();

    /**
     * Must stay above the Property fields: each takes __INSTANCE as owner.
     */
    public static final MatAlternativeBarcode_ __INSTANCE = new MatAlternativeBarcode_();

    /**
     * Arguments: owner, ordinal 0, property id 1, Java type, name, the true flag that marks the
     * key, and the database name.
     */
    public static final Property<MatAlternativeBarcode> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Plain string properties take only owner, ordinal, id, type and name. Their ids 2 to 4 are
     * what the cursor sends beside each value.
     */
    public static final Property<MatAlternativeBarcode> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<MatAlternativeBarcode> Mat_ID = new Property<>(__INSTANCE, 2, 3, String.class, "Mat_ID");

    public static final Property<MatAlternativeBarcode> Barcode = new Property<>(__INSTANCE, 3, 4, String.class, "Barcode");

    /**
     * Kept in ordinal order, so index i holds the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MatAlternativeBarcode>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Mat_ID,
        Barcode
    };

    /**
     * Same object as Mobile_ID, returned by getIdProperty.
     */
    public static final Property<MatAlternativeBarcode> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatAlternativeBarcode> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatAlternativeBarcode>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatAlternativeBarcode> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatAlternativeBarcode> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatAlternativeBarcode> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class MatAlternativeBarcodeIdGetter implements IdGetter<MatAlternativeBarcode> {
        @Override
        public long getId(MatAlternativeBarcode object) {
            return object.getMobile_ID();
        }
    }
}
