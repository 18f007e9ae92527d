package com.elrorix.Mizan_Android_Acc.helper;

import android.widget.LinearLayout;

/**
 * One row of an editor with its configured order. Sorts ascending by the order; rows with equal
 * orders compare equal, so a stable sort keeps them in the order they were added.
 */
public class LinearLayoutToOrder implements Comparable<LinearLayoutToOrder> {
    private final LinearLayout mLinearLayout;
    private final int Order;

    public LinearLayoutToOrder(LinearLayout pLinearLayout, int pOrder) {
        mLinearLayout = pLinearLayout;
        Order = pOrder;
    }

    public LinearLayout getmLinearLayout() {
        return mLinearLayout;
    }

    public int getOrder() {
        return Order;
    }

    @Override
    public int compareTo(LinearLayoutToOrder o) {
        return Integer.compare(Order, o.Order);
    }
}
