/*
 * Shows OrderFld fields as a draggable list of rows, each with a show checkbox, a weight and a
 * width in millimetres. The adapter holds the caller's list, sorted in place, and a running total
 * of the weights of shown fields. The checkbox and the weight dialog change the field objects and
 * that total, push the total to BillItemOrderFldFragment when one exists, and redraw every row so
 * each shown width is recomputed as its share of 70 mm. Drag callbacks from ItemMoveCallback
 * reorder the list, and getOrderFlds turns the final positions into order numbers.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Fragment.BillItemOrderFldFragment;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ItemMoveCallback;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;

import java.util.Collections;
import java.util.List;

public class OrderFldAdapter extends RecyclerView.Adapter<OrderFldAdapter.OrderFldViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    /**
     * The caller's own list, not a copy, so sorting, swaps and setters here change the caller's
     * list and objects.
     */
    List<OrderFld> orderFlds;
    /**
     * Sum of the weights of fields marked shown, and the divisor for every width share; it is
     * moved by each toggle and weight edit.
     */
    float totalWeightsToShow = 0;
    Activity activity;
    static int lastClickedPosition=-1;
    /**
     * Sorts the list first, then sums the weights of shown fields; shown weights 2 and 3 with a
     * hidden 4 give a total of 5.
     */
    public OrderFldAdapter(List<OrderFld> pOrderFld, Activity pActivity) {
        activity = pActivity;
        setOrderFlds(pOrderFld);
        for (OrderFld orderFld : orderFlds) {
            if (orderFld.isShow())
                totalWeightsToShow += orderFld.getWeight();

        }

    }

    @NonNull
    @Override
    public OrderFldViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_fld, viewGroup, false);


        return new OrderFldViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderFldViewHolder viewHolder, final int position) {
        // Holders are not recycled, so each row keeps the listeners bound below; they ask the
        // holder for its current place, which changes when rows are dragged.
        viewHolder.setIsRecyclable(false);
        viewHolder.textView.setText(orderFlds.get(position).getNameToShow());
        viewHolder.widthTextView.setText("" + orderFlds.get(position).getWidth());
        viewHolder.checkBox.setChecked(orderFlds.get(position).isShow());
        if (orderFlds.get(position).isShow())
            viewHolder.editText.setText("" + orderFlds.get(position).getWeight());

        // Fields with alwaysShow get a checkbox that ignores taps, so a tap cannot hide them.
        viewHolder.checkBox.setClickable(!orderFlds.get(position).getAlwaysShow());

        viewHolder.checkBox.setOnClickListener(v -> {
            // The row may have been dragged since it was bound, so its place is asked now.
            int vPosition = viewHolder.getAdapterPosition();
            // The stored flag is flipped first; the checkbox's own state, already changed by the
            // tap, then picks the branch.
            orderFlds.get(vPosition).setShow(!orderFlds.get(vPosition).isShow());
            if (viewHolder.checkBox.isChecked()) {
                viewHolder.editText.setText("" + orderFlds.get(vPosition).getWeight());

                totalWeightsToShow += orderFlds.get(vPosition).getWeight();
                float weight = orderFlds.get(vPosition).getWeight();
                // Share of the 70 mm taken by this field after its weight joins the total: total
                // 5, showing a field of weight 2 makes the total 7 and the width round(2 / 7 × 70)
                // = 20.
                int widthByMm = Math.round((weight / totalWeightsToShow) * 70.0f);

                orderFlds.get(vPosition).setWidth(widthByMm);
                if (BillItemOrderFldFragment.getInstance() != null) BillItemOrderFldFragment.getInstance().setTotalWeight(totalWeightsToShow);
            } else {
                viewHolder.editText.setText("");
                // The weight leaves the total before it is zeroed, so the total drops by the
                // field's old weight.
                totalWeightsToShow -= orderFlds.get(vPosition).getWeight();
                orderFlds.get(vPosition).setWeight(0);
                orderFlds.get(vPosition).setWidth(0);
                if (BillItemOrderFldFragment.getInstance() != null) BillItemOrderFldFragment.getInstance().setTotalWeight(totalWeightsToShow);
            }

            // Rebinds every row so all shown widths are recomputed against the new total.
            notifyDataSetChanged();

        });

        // The stored width is replaced on screen by the live share of the total: shown weights 2
        // and 3 give round(2 / 5 × 70) = 28 and 42 mm.
        if (orderFlds.get(position).isShow()) {
            float weight = orderFlds.get(position).getWeight();
            int widthByMm = Math.round((weight / totalWeightsToShow) * 70.0f);
            viewHolder.widthTextView.setText("" + widthByMm);
        }


        viewHolder.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weight can be edited only while the field is shown; taps on a hidden row's
                // weight do nothing.
                if (viewHolder.checkBox.isChecked()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

                    alertDialog.setTitle(activity.getString(R.string.enter_new_weight_value));

                    final EditText input = new EditText(activity);
                    // Opens a numeric keyboard, and the text is later read with Integer.parseInt.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    input.setLayoutParams(lp);
                    alertDialog.setView(input);

                    alertDialog.setPositiveButton(activity.getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // An empty weight changes nothing.
                                    if (input.getText().toString().isEmpty()) return;
                                    int vPosition = viewHolder.getAdapterPosition();
                                    viewHolder.editText.setText(input.getText().toString());

                                    // The old weight leaves the total here and calcWidth adds the
                                    // new one, so the field is counted once: total 5, old 2, new 4
                                    // gives 3, then 7 and a width of round(4 / 7 × 70) = 40.
                                    totalWeightsToShow -= orderFlds.get(vPosition).getWeight();
                                    orderFlds.get(vPosition).setWeight(Integer.parseInt(input.getText().toString()));
                                    orderFlds.get(vPosition).setWidth(calcWidth(Integer.parseInt(input.getText().toString())));
                                    if (BillItemOrderFldFragment.getInstance() != null) BillItemOrderFldFragment.getInstance().setTotalWeight(totalWeightsToShow);
                                    notifyDataSetChanged();
                                }
                            });

                    alertDialog.setNegativeButton(activity.getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                    alertDialog.show();


                }
            }
        });

    }

    // Adds the weight to the running total and returns its share of the 70 mm print width
    int calcWidth(int weight) {
        // Callers must take the field's previous weight out of the total first, or it is counted
        // twice.
        totalWeightsToShow += weight;
        int widthByMm = Math.round((weight / totalWeightsToShow) * 70.0f);
        return widthByMm;

    }

    @Override
    public int getItemCount() {
        return orderFlds.size();
    }

    /**
     * Writes order numbers from the current positions before returning the list: a shown field at
     * index i gets i + 1, a hidden one -(i + 1), so shown, hidden, shown gives 1, -2, 3.
     */
    public List<OrderFld> getOrderFlds() {

        for (int i = 0; i < orderFlds.size(); i++) {
            if (orderFlds.get(i).isShow())
                orderFlds.get(i).setOrder(i + 1);
            else
                orderFlds.get(i).setOrder(-i - 1);
        }
        return orderFlds;
    }

    public void setOrderFlds(List<OrderFld> orderFlds) {
        this.orderFlds = orderFlds;
        // Sorts in place by OrderFld's natural ordering, so rows first appear in that order.
        Collections.sort(orderFlds);

    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift the rows in between by one place; moving 0 to 2 turns A, B, C into
        // B, C, A.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(orderFlds, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(orderFlds, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(OrderFldViewHolder orderFldViewHolder) {
        // A grey background marks the row being dragged, and onRowClear turns it back to white.
        orderFldViewHolder.mainLinearLayout.setBackgroundColor(Color.LTGRAY);

    }

    @Override
    public void onRowClear(OrderFldViewHolder orderFldViewHolder) {
        orderFldViewHolder.mainLinearLayout.setBackgroundColor(Color.WHITE);

    }

    /**
     * Holds the row's views, looked up once when the holder is made.
     */
    public static class OrderFldViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView textView;

        AppCompatTextView widthTextView;
        CheckBox checkBox;
        AppCompatEditText editText;
        LinearLayout mainLinearLayout;

        OrderFldViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardview);
            textView = (TextView) itemView.findViewById(R.id.textView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            editText = (AppCompatEditText) itemView.findViewById(R.id.weighEditText);
            widthTextView = (AppCompatTextView) itemView.findViewById(R.id.widthTextView);
            mainLinearLayout = (LinearLayout) itemView.findViewById(R.id.mainLinearLaytout);
        }
    }


    public float getTotalWeightsToShow() {
        return totalWeightsToShow;
    }
}
