package com.elrorix.Mizan_Android_Acc.Report;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ObjectTableForReport;

import java.util.List;

/**
 * A report on screen, laid out as the PDF is: the section header's label/value rows, then a grid
 * with a title row and one row per object, each column as wide as its share of the weights.
 */
public class TableMainLayout extends ScrollView {
    /** What an empty cell shows, as in the PDF. */
    public static final String NULL_TEXT = "------";

    private final FrameLayout top;
    private final LinearLayout sectionHeader;
    private final LinearLayout table;
    private final FrameLayout bottom;

    public TableMainLayout(Context context) {
        super(context);
        inflate(context, R.layout.report_table_main, this);
        top = findViewById(R.id.reportTop);
        sectionHeader = findViewById(R.id.reportSectionHeader);
        table = findViewById(R.id.reportTable);
        bottom = findViewById(R.id.reportBottom);
    }

    /**
     * Replaces what is shown with objectTableForReport. topView and bottomView (null for none) are
     * shown above the section header and below the table. A null section header list hides it.
     */
    public void fillDataInTable(ObjectTableForReport objectTableForReport, View topView, View bottomView) {
        setExtraView(top, topView);
        setExtraView(bottom, bottomView);

        sectionHeader.removeAllViews();
        List<ReportColumDescription> sections = objectTableForReport.getReportColumDescriptionsForSectionHeader();
        sectionHeader.setVisibility(sections == null ? GONE : VISIBLE);
        if (sections != null) {
            for (ReportColumDescription section : sections) {
                LinearLayout row = newRow(sectionHeader);
                row.addView(newCell(section.getHeaderCellDescription(), null, 4));
                row.addView(newCell(section.getRowCellDescription(), null, 8));
            }
        }

        table.removeAllViews();
        List<ReportColumDescription> columns = objectTableForReport.getReportColumDescriptions();
        LinearLayout titles = newRow(table);
        for (ReportColumDescription column : columns) {
            titles.addView(newCell(column.getHeaderCellDescription(), null, column.getWidthWeight()));
        }
        for (Object object : objectTableForReport.getObjects()) {
            LinearLayout row = newRow(table);
            for (ReportColumDescription column : columns) {
                row.addView(newCell(column.getRowCellDescription(), object, column.getWidthWeight()));
            }
        }
    }

    private static void setExtraView(FrameLayout holder, View view) {
        holder.removeAllViews();
        if (view != null) {
            holder.addView(view);
        }
    }

    private LinearLayout newRow(LinearLayout parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * A cell styled by its description, with the text it gives for rowObject (null for cells that
     * hold their own data). The text size is taken in millimetres; a missing or non-positive
     * weight counts as 1.
     */
    private TextView newCell(BaseCellDescription description, Object rowObject, Integer weight) {
        TextView cell = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                weight == null || weight <= 0 ? 1 : weight);
        params.setMargins(1, 1, 1, 1);
        cell.setLayoutParams(params);
        String text = description.getDataAsString(rowObject);
        cell.setText(text == null ? NULL_TEXT : text);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_MM, description.getTextSize());
        cell.setTextColor(description.getTextColor());
        cell.setBackgroundColor(description.getBackgroundColor());
        cell.setGravity(description.getGravity());
        cell.setTextAlignment(description.getTEXT_ALIGNMENT());
        cell.setTextDirection(description.getTEXT_Direction());
        cell.setTypeface(description.getTypeface());
        cell.setPadding(4, 2, 4, 2);
        return cell;
    }
}
