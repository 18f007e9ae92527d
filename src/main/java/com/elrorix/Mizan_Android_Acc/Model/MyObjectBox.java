/*
 * Builds the ObjectBox store setup: getModel walks ENTITIES to write each entity, its properties
 * and flags, and the single Mat relation into a binary model, then builder passes that model to a
 * BoxStoreBuilder and registers the same EntityInfo objects, so model and registered entities come
 * from one list.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;
import io.objectbox.ModelBuilder;
import io.objectbox.Property;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;
import io.objectbox.relation.RelationInfo;

import java.util.Date;

/**
 * Builds the ObjectBox model by hand, as a generated MyObjectBox would, from the X_ classes:
 * entity and property ids and names, each property's type, the Mat to MatAlternativeBarcode
 * relation. UIDs are derived from the ids, so the same model always gets the same UIDs.
 */
public class MyObjectBox {
    /**
     * Fixed offset added to every UID; uid and relationUid only add small numbers to it.
     */
    private static final long UID_BASE = 0x4D495A414E000000L;

    /**
     * Each entity the store holds must be listed here; this order is the order entities enter the
     * model, and the largest entity id becomes the last entity id.
     */
    private static final EntityInfo<?>[] ENTITIES = {
            EntryItem_.__INSTANCE, Entry_.__INSTANCE, Acc_.__INSTANCE, Branch_.__INSTANCE,
            AccAnalysis_.__INSTANCE, Mat_.__INSTANCE, AccSubAnalysis_.__INSTANCE, Asset_.__INSTANCE,
            BillType_.__INSTANCE, EntryType_.__INSTANCE, Store_.__INSTANCE, Bill_.__INSTANCE,
            BillItem_.__INSTANCE, CostCenter_.__INSTANCE, Cur_.__INSTANCE, BillItemSNo_.__INSTANCE,
            Settings_.__INSTANCE, Salesman_.__INSTANCE, Draft_.__INSTANCE, MatAlternativeBarcode_.__INSTANCE,
            MatCat_.__INSTANCE, SeLevels_.__INSTANCE, MatColor_.__INSTANCE, MatMeasure_.__INSTANCE,
            SePrivileges_.__INSTANCE, SeRolePrivileges_.__INSTANCE, MatRemark_.__INSTANCE, CEntry_.__INSTANCE,
            FinalAcc_.__INSTANCE
    };

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder vBuilder = new BoxStoreBuilder(getModel());
        for (EntityInfo<?> vEntity : ENTITIES) {
            vBuilder.entity(vEntity);
        }
        return vBuilder;
    }

    private static byte[] getModel() {
        ModelBuilder vModelBuilder = new ModelBuilder();
        int vLastEntityId = 0;
        for (EntityInfo<?> vEntity : ENTITIES) {
            int vEntityId = vEntity.getEntityId();
            // The largest id rather than a count, so a gap in property ids still gives the right
            // last id; MatMeasure's ids 1 to 5 give 5.
            int vLastPropertyId = 0;
            for (Property<?> vProperty : vEntity.getAllProperties()) {
                vLastPropertyId = Math.max(vLastPropertyId, vProperty.id);
            }
            ModelBuilder.EntityBuilder vEntityBuilder = vModelBuilder.entity(vEntity.getEntityName());
            vEntityBuilder.id(vEntityId, uid(vEntityId, 0)).lastPropertyId(vLastPropertyId, uid(vEntityId, vLastPropertyId));
            vEntityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
            for (Property<?> vProperty : vEntity.getAllProperties()) {
                int vFlags = vProperty.isId ? PropertyFlags.ID : 0;
                // Boxed fields (Integer, Double, ...) and converted values are read as objects.
                if (vProperty.converterClass != null || vProperty.type.getSuperclass() == Number.class
                        || vProperty.type == Boolean.class) {
                    // Boolean is listed on its own because its superclass is Object, not Number.
                    vFlags |= PropertyFlags.NON_PRIMITIVE_TYPE;
                }
                ModelBuilder.PropertyBuilder vPropertyBuilder = vEntityBuilder.property(vProperty.name, propertyType(vProperty.type))
                        .id(vProperty.id, uid(vEntityId, vProperty.id));
                // Flags are set only when one applies, so a plain String property gets none.
                if (vFlags != 0) {
                    vPropertyBuilder.flags(vFlags);
                }
            }
            // Mat is the only entity given a relation; its target UID is uid(targetId, 0), the
            // same value the target entity gets as its own UID.
            if (vEntity == Mat_.__INSTANCE) {
                RelationInfo<?, ?> vRelation = Mat_.matAlternativeBarcodeList;
                int vTargetId = vRelation.targetInfo.getEntityId();
                vEntityBuilder.relation("matAlternativeBarcodeList", vRelation.relationId, relationUid(vRelation.relationId),
                        vTargetId, uid(vTargetId, 0));
            }
            vEntityBuilder.entityDone();
            vLastEntityId = Math.max(vLastEntityId, vEntityId);
        }
        vModelBuilder.lastEntityId(vLastEntityId, uid(vLastEntityId, 0));
        // No property is given an index in this model, so the last index id and UID are both 0.
        vModelBuilder.lastIndexId(0, 0L);
        // The Mat relation is the only one added, so its id is also the last relation id.
        int vLastRelationId = Mat_.matAlternativeBarcodeList.relationId;
        vModelBuilder.lastRelationId(vLastRelationId, relationUid(vLastRelationId));
        return vModelBuilder.build();
    }

    /**
     * Entity UID for property id 0, otherwise the property's UID; unique while ids stay below 1000.
     */
    private static long uid(int pEntityId, int pPropertyId) {
        // E.g. MatMeasure (24) with NameE (5) gives UID_BASE + 24005, and the entity itself gets
        // UID_BASE + 24000.
        return UID_BASE + pEntityId * 1000L + pPropertyId;
    }

    /**
     * Relation UIDs sit 900000 above the base, apart from entity and property UIDs while entity
     * ids stay below 900.
     */
    private static long relationUid(int pRelationId) {
        return UID_BASE + 900000L + pRelationId;
    }

    /**
     * Maps a primitive or boxed Java field type to its ObjectBox property type; any other class
     * throws, which stops getModel and so builder.
     */
    private static int propertyType(Class<?> pType) {
        if (pType == long.class || pType == Long.class) return PropertyType.Long;
        if (pType == int.class || pType == Integer.class) return PropertyType.Int;
        if (pType == short.class || pType == Short.class) return PropertyType.Short;
        if (pType == byte.class || pType == Byte.class) return PropertyType.Byte;
        if (pType == boolean.class || pType == Boolean.class) return PropertyType.Bool;
        if (pType == double.class || pType == Double.class) return PropertyType.Double;
        if (pType == float.class || pType == Float.class) return PropertyType.Float;
        if (pType == Date.class) return PropertyType.Date;
        if (pType == byte[].class) return PropertyType.ByteVector;
        if (pType == String.class) return PropertyType.String;
        throw new IllegalArgumentException("No ObjectBox type for " + pType);
    }
}
