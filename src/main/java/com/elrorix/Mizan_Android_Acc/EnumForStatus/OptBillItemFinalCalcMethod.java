package com.elrorix.Mizan_Android_Acc.EnumForStatus;

/**
 * Order of discounts and additions in the bill and line calculations: DiscountFirst takes the
 * addition after the discounts, AddedFirst takes the discounts on the total plus the addition.
 * The number is the value of the "OptBillItemFinalCalcMethod" setting.
 */
public enum OptBillItemFinalCalcMethod {
    DiscountFirst(0),
    AddedFirst(1);

    private final int number;

    OptBillItemFinalCalcMethod(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
