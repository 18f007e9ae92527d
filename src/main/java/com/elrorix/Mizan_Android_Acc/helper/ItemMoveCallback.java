/*
 * Connects an ItemTouchHelper to any adapter that implements ItemTouchHelperContract. Each drag
 * step reaches onMove, which passes the two adapter positions to the adapter, and the drag is
 * bracketed by onSelectedChanged and clearView, which hand over the row's holder only when it is
 * an OrderFldAdapter row. The callback keeps no list state, so the adapter alone decides what a
 * move does to its data.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;

/**
 * Lets the rows of an order-field list be dragged up and down (long press); no swiping.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so together with isItemViewSwipeEnabled no row can be swiped and
        // onSwiped is left empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true makes ItemTouchHelper take the target position as the row's new place for
        // the rest of the drag.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends, the state is idle and the holder may be null; the check skips that
        // call and holders of other types, and the superclass still runs.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof OrderFldAdapter.OrderFldViewHolder)
            mAdapter.onRowSelected((OrderFldAdapter.OrderFldViewHolder) viewHolder);
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * At the end of a drag the rows are bound again (after the current layout pass), because
     * OrderFldAdapter binds each row's listeners to the position the row had then.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof OrderFldAdapter.OrderFldViewHolder)
            mAdapter.onRowClear((OrderFldAdapter.OrderFldViewHolder) viewHolder);
        // getAdapter is null when none is attached, and then nothing is posted.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null)
            recyclerView.post(adapter::notifyDataSetChanged);
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(OrderFldAdapter.OrderFldViewHolder myViewHolder);

        void onRowClear(OrderFldAdapter.OrderFldViewHolder myViewHolder);
    }
}
