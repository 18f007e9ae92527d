package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a Branch to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class BranchCursor extends Cursor<Branch> {
    private static final Branch_.BranchIdGetter ID_GETTER = Branch_.__ID_GETTER;

    private static final int __ID_ID = Branch_.ID.id;
    private static final int __ID_Code = Branch_.Code.id;
    private static final int __ID_NameA = Branch_.NameA.id;
    private static final int __ID_NameE = Branch_.NameE.id;
    private static final int __ID_AbNameA = Branch_.AbNameA.id;
    private static final int __ID_AbNameE = Branch_.AbNameE.id;
    private static final int __ID_Branch_ID = Branch_.Branch_ID.id;
    private static final int __ID_EntryNum = Branch_.EntryNum.id;
    private static final int __ID_Chain = Branch_.Chain.id;
    private static final int __ID_Images_ID = Branch_.Images_ID.id;

    public BranchCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Branch_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Branch entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(Branch entity) {
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id3 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id4 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id5 = NameE != null ? __ID_NameE : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, Code,
                __id4, NameA,
                __id5, NameE);

        String AbNameA = entity.getAbNameA();
        int __id6 = AbNameA != null ? __ID_AbNameA : 0;
        String AbNameE = entity.getAbNameE();
        int __id7 = AbNameE != null ? __ID_AbNameE : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id8 = Branch_ID != null ? __ID_Branch_ID : 0;
        String Images_ID = entity.getImages_ID();
        int __id11 = Images_ID != null ? __ID_Images_ID : 0;
        collect400000(cursor, 0, 0,
                __id6, AbNameA,
                __id7, AbNameE,
                __id8, Branch_ID,
                __id11, Images_ID);

        Integer Chain = entity.getChain();
        int __id10 = Chain != null ? __ID_Chain : 0;
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __ID_EntryNum, entity.getEntryNum(),
                __id10, __id10 != 0 ? Chain.intValue() : 0,
                0, 0,
                0, 0);

        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Branch> {
        @Override
        public Cursor<Branch> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BranchCursor(tx, cursor, boxStore);
        }
    }
}
