/*
 * Shows one bill as a report table: the bill's lines become the rows, and a short list of
 * label/value pairs forms the section header. The fragment path and the static
 * getObjectBillToReport build the same ObjectTableForReport in the same order. First come the item
 * columns from the bill type's field order, then the header pairs from the bill's own fields.
 * Next, each line's stored values are overwritten with freshly calculated ones, and then the line
 * list is wrapped as rows. Only the fragment path also fills the inherited table layout, and both
 * paths change the BillItem objects of the bill they are given.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.Report.BaseCellDescription;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;
import com.elrorix.Mizan_Android_Acc.helper.ObjectTableForReport;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Requires a MainActivity host: both the action bar title and printing cast getActivity() to it,
 * so any other host activity raises ClassCastException.
 */
public class ReportBillFragment extends ReportFragment {

    /**
     * The table description last built for mBill. It stays null until PrepareDataToReport runs
     * with a non-null bill, and each such run replaces it with a new instance.
     */
    ObjectTableForReport mObjectTableForReport;
    /**
     * The bill being shown. onCreateView overwrites it whenever an arguments bundle exists, so a
     * value set through setmBill before the view is created survives only if the fragment has no
     * arguments.
     */
    Bill mBill = null;

    /**
     * Returns the description as last built or set. It is not rebuilt here, so it reflects mBill
     * as it was at the last PrepareDataToReport call or setter call.
     */
    public ObjectTableForReport getmObjectTableForReport() {
        return mObjectTableForReport;
    }

    /**
     * Replaces the stored description only. The visible table is not refilled, because
     * fillDataInTable is called solely from PrepareDataToReport.
     */
    public void setmObjectTableForReport(ObjectTableForReport mObjectTableForReport) {
        this.mObjectTableForReport = mObjectTableForReport;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The parent's return value is discarded; what this method returns is the inherited
        // tableMainLayout after PrepareDataToReport has had the chance to fill it.
        super.onCreateView(inflater, container, savedInstanceState);

        ((MainActivity) getActivity()).setActionBarTitle(this,
                getString(R.string.Bill));

        // A non-null bundle without a "Bill" entry makes getSerializable return null, which clears
        // any bill set earlier and leaves the table unfilled.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The cast expects the "Bill" entry to hold a Bill; a different serializable type
            // under that key raises ClassCastException here.
            mBill = (Bill) bundle.getSerializable("Bill");
        }

        // Runs on every view creation, so recreating the view rebuilds the columns and rewrites
        // the line values from the current mBill each time.
        PrepareDataToReport();
        return tableMainLayout;
    }

    @Override
    void PrepareDataToReport() {

        // With no bill nothing is built: mObjectTableForReport keeps its earlier value (null on
        // first creation) and fillDataInTable is never called.
        if (mBill != null) {
            // preapre List<ReportColumDescription> ReportColumns
            List<ReportColumDescription> ListReportColumDescription
                    = PrepareBillItemToReportNew(getActivity(), mBill);

            // preapre List<ReportColumDescription> ReportColumns For Header
            List<ReportColumDescription> reportColumDescriptionsForSectionHeader
                    = PrepareBillHeaderToReport(getActivity(), mBill);

            // preapre List<Object> ObjectToReport
            StoreCalculatedValues(mBill);
            // StoreCalculatedValues must run before the lines are wrapped as rows, because the
            // cells read the stored fields. The ArrayList copy holds the same BillItem objects,
            // typed as the List<Object> the table constructor takes.
            List<Object> ObjectToReport = new ArrayList<Object>((mBill).getBillItems());

            // The third argument is a default ReportColumDescription built with no arguments, so
            // no bill data goes into it. It is passed alongside the item columns and the header
            // pairs.
            mObjectTableForReport
                    = new ObjectTableForReport(ObjectToReport
                    , ListReportColumDescription
                    , new ReportColumDescription(), reportColumDescriptionsForSectionHeader);

            // Only this path pushes the description into the on-screen layout;
            // getObjectBillToReport builds the same description without touching any view.
            tableMainLayout.fillDataInTable(mObjectTableForReport, null, null);

        }
    }

    /**
     * The cells read a line's stored value fields by name; they are set here from the values that
     * the line editor calculates, so lines made on the device show them too.
     */
    private static void StoreCalculatedValues(Bill pBill) {
        // Rewrites the stored values in place on the bill's own line objects, so the caller's Bill
        // is changed. Each call overwrites whatever the lines held before, including values that
        // arrived with the bill, and a bill with no lines is left as it was.
        for (BillItem item : pBill.getBillItems()) {
            // Each setter takes the matching calculated getter, so Total, TotalTTC, both discount
            // values, the add value, the VAT value and Final are replaced on every line.
            item.setTotal(item.getTotalByCal());
            item.setTotalTTC(item.getTotalTTCByCal());
            item.setDiscValue(item.getDiscValueByCal());
            item.setDiscValue2(item.getDiscValue2ByCal());
            item.setAddValue(item.getAddValueByCal());
            item.setVATValue(item.getVatValueByCal());
            item.setFinal(item.getFinalByCal());
        }
    }

    /**
     * Static counterpart of PrepareDataToReport for callers that need the table description
     * without this fragment, for example with only a Context. pBill must not be null: the header
     * builder reads its code unconditionally, while the item-column builder returns an empty list
     * for null. Like the fragment path, it overwrites the stored values of pBill's lines before
     * wrapping them.
     */
    public static ObjectTableForReport getObjectBillToReport(Context pContext
            , Bill pBill) {
        // preapre List<ReportColumDescription> ReportColumns
        List<ReportColumDescription> ListReportColumDescription
                = PrepareBillItemToReportNew(pContext, pBill);

        // preapre List<ReportColumDescription> ReportColumns For Header
        List<ReportColumDescription> reportColumDescriptionsForSectionHeader
                = PrepareBillHeaderToReport(pContext, pBill);

        // preapre List<Object> ObjectToReport
        StoreCalculatedValues(pBill);
        // The rows are pBill's own BillItem objects, now holding the values stored just above,
        // collected into a List<Object> for the constructor.
        List<Object> ObjectToReport = new ArrayList<Object>((pBill).getBillItems());

        ObjectTableForReport objectTableForReport
                = new ObjectTableForReport(ObjectToReport
                , ListReportColumDescription
                , new ReportColumDescription(), reportColumDescriptionsForSectionHeader);

        // A new instance on each call; nothing is cached on the bill, on this class or in a static
        // field.
        return objectTableForReport;
    }


    /**
     * Builds the header as label/value pairs in a fixed order: code, date, agent account,
     * currency, then net total. Each of the first four is skipped when null, while the net total
     * is always added last, so the list has between one and five entries. For a bill with only a
     * code, the result is code followed by net total, and the list is not sorted, so this
     * insertion order is what reaches the table.
     */
    private static List<ReportColumDescription> PrepareBillHeaderToReport(Context pContext
            , Bill pBill) {
        List<ReportColumDescription> reportColumDescriptionsForSectionHeader = new ArrayList<>();

        if (pBill.getCode() != null) {
            // Code
            BaseCellDescription HeaderBaserCellDescripthion
                    = new BaseCellDescription(pContext.getString(R.string.BillHeader_Code), true);
            BaseCellDescription ValueBaserCellDescripthion
                    = new BaseCellDescription(pBill.getCode(), true);
            ReportColumDescription reportColumDescription
                    = new ReportColumDescription(HeaderBaserCellDescripthion, ValueBaserCellDescripthion);
            reportColumDescriptionsForSectionHeader.add(reportColumDescription);
        }
        // BDate
        if (pBill.getBDate() != null) {
            BaseCellDescription HeaderBaserCellDescripthion
                    = new BaseCellDescription(pContext.getString(R.string.BillHeader_BDate), true);
            BaseCellDescription ValueBaserCellDescripthion
                    = new BaseCellDescription(pBill.getBDate(), true);
            ReportColumDescription reportColumDescription
                    = new ReportColumDescription(HeaderBaserCellDescripthion, ValueBaserCellDescripthion);
            reportColumDescriptionsForSectionHeader.add(reportColumDescription);
        }
        // Account and currency show the string that localization.SwitchStrings returns for the
        // entity's NameA and NameE. Only the entity itself is checked for null, not either name.
        if (pBill.getAgentAcc() != null) {
            // AgentAcc
            BaseCellDescription HeaderBaserCellDescripthion
                    = new BaseCellDescription(pContext.getString(R.string.BillHeader_AgentAcc), true);
            BaseCellDescription ValueBaserCellDescripthion
                    = new BaseCellDescription(localization.SwitchStrings(pBill.getAgentAcc().getNameA(), pBill.getAgentAcc().getNameE()), true);
            ReportColumDescription reportColumDescription
                    = new ReportColumDescription(HeaderBaserCellDescripthion, ValueBaserCellDescripthion);
            reportColumDescriptionsForSectionHeader.add(reportColumDescription);
        }
        if (pBill.getCur() != null) {
            // getCur
            BaseCellDescription HeaderBaserCellDescripthion
                    = new BaseCellDescription(pContext.getString(R.string.BillHeader_Cur), true);
            BaseCellDescription ValueBaserCellDescripthion
                    = new BaseCellDescription(localization.SwitchStrings(pBill.getCur().getNameA(), pBill.getCur().getNameE()), true);
            ReportColumDescription reportColumDescription
                    = new ReportColumDescription(HeaderBaserCellDescripthion, ValueBaserCellDescripthion);
            reportColumDescriptionsForSectionHeader.add(reportColumDescription);
        }
        // NetTotal
        BaseCellDescription HeaderBaserCellDescripthion
                = new BaseCellDescription(pContext.getString(R.string.BillHeader_NetTotal), true);
        BaseCellDescription ValueBaserCellDescripthion
                = new BaseCellDescription(pBill.getFinalWithVatByCal(), true);
        ReportColumDescription reportColumDescription
                = new ReportColumDescription(HeaderBaserCellDescripthion, ValueBaserCellDescripthion);
        reportColumDescriptionsForSectionHeader.add(reportColumDescription);


        return reportColumDescriptionsForSectionHeader;
    }

    /**
     * Older column builder that reads each field's position straight from the BillType getters. A
     * column is added only when its getter is non-null and positive, so null, zero and negative
     * positions all hide it. Each column gets a resource label, the field name the cells read, the
     * position, and a last argument that is 2 for Mat and 1 for every other column. These fill the
     * same argument slots that PrepareBillItemToReportNew fills with order and weight, and a null
     * bill or bill type yields an empty list.
     */
    private static List<ReportColumDescription> PrepareBillItemToReport(Context pContext
            , Bill pBill) {
        List<ReportColumDescription> reportColumDescriptions = new ArrayList<>();
        if (pBill != null && pBill.getBillType() != null) {
            BillType vBillType = pBill.getBillType();
            // Barcode
            if (vBillType.getFldBarcode() != null && vBillType.getFldBarcode() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Barcode)
                        , "Barcode", vBillType.getFldBarcode(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            // Mat
            if (vBillType.getFldMat() != null && vBillType.getFldMat() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Mat)
                        , "Mat", vBillType.getFldMat(), 2);
                reportColumDescriptions.add(reportColumDescription);
            }
            // Qty
            if (vBillType.getFldQty() != null && vBillType.getFldQty() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Qty)
                        , "Qty", vBillType.getFldQty(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            // UnitPrice
            if (vBillType.getFldUnitPrice() != null && vBillType.getFldUnitPrice() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_UnitPrice)
                        , "UnitPrice", vBillType.getFldUnitPrice(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            // Unit
            if (vBillType.getFldUnit() != null && vBillType.getFldUnit() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Unit)
                        , "Unit", vBillType.getFldUnit(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            // BonusQty
            if (vBillType.getFldBonus() != null && vBillType.getFldBonus() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_BonusQty)
                        , "BonusQty", vBillType.getFldBonus(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            // Total
            if (vBillType.getFldTotal() != null && vBillType.getFldTotal() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Total)
                        , "Total", vBillType.getFldTotal(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            // DiscRate
            if (vBillType.getFldDiscPercent() != null && vBillType.getFldDiscPercent() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscRate)
                        , "DiscRate", vBillType.getFldDiscPercent(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Final
            if (vBillType.getFldGrandTotal() != null && vBillType.getFldGrandTotal() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Final)
                        , "Final", vBillType.getFldGrandTotal(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //FreeQty
            if (vBillType.getFldFreeQty() != null && vBillType.getFldFreeQty() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_FreeQty)
                        , "FreeQty", vBillType.getFldFreeQty(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }

            //VATRate
            if (vBillType.getFldVATRate() != null && vBillType.getFldVATRate() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_VATRate)
                        , "VATRate", vBillType.getFldVATRate(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //VATValue
            if (vBillType.getFldVATValue() != null && vBillType.getFldVATValue() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_VATValue)
                        , "VATValue", vBillType.getFldVATValue(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //matColor
            if (vBillType.getFldColor() != null && vBillType.getFldColor() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_MatColor)
                        , "matColor", vBillType.getFldColor(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //matMeasure
            if (vBillType.getFldMeasure_ID() != null && vBillType.getFldMeasure_ID() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_MatMeasure)
                        , "matMeasure", vBillType.getFldMeasure_ID(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Batch
            if (vBillType.getFldBatch() != null && vBillType.getFldBatch() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Batch)
                        , "Batch", vBillType.getFldBatch(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //ProductionDate
            if (vBillType.getFldProductionDate() != null && vBillType.getFldProductionDate() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_ProductionDate)
                        , "ProductionDate", vBillType.getFldProductionDate(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //ExpireDate
            if (vBillType.getFldExpireDate() != null && vBillType.getFldExpireDate() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_ExpireDate)
                        , "ExpireDate", vBillType.getFldExpireDate(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Length
            if (vBillType.getFldLength() != null && vBillType.getFldLength() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Length)
                        , "Length", vBillType.getFldLength(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Width
            if (vBillType.getFldWidth() != null && vBillType.getFldWidth() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Width)
                        , "Width", vBillType.getFldWidth(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Height
            if (vBillType.getFldHeight() != null && vBillType.getFldHeight() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Height)
                        , "Height", vBillType.getFldHeight(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Area
            if (vBillType.getFldArea() != null && vBillType.getFldArea() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Area)
                        , "Area", vBillType.getFldArea(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //TheSize
            if (vBillType.getFldSize() != null && vBillType.getFldSize() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_TheSize)
                        , "TheSize", vBillType.getFldSize(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //FactoryCode
            if (vBillType.getFldFactoryCode() != null && vBillType.getFldFactoryCode() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_FactoryCode)
                        , "FactoryCode", vBillType.getFldFactoryCode(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Cost
            if (vBillType.getFldCost() != null && vBillType.getFldCost() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Cost)
                        , "Cost", vBillType.getFldCost(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //store
            if (vBillType.getFldStore() != null && vBillType.getFldStore() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Store)
                        , "store", vBillType.getFldStore(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //matCat
            if (vBillType.getFldMatCat() != null && vBillType.getFldMatCat() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_MatCat)
                        , "matCat", vBillType.getFldMatCat(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Remarks
            if (vBillType.getFldRemarks() != null && vBillType.getFldRemarks() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Remarks)
                        , "Remarks", vBillType.getFldRemarks(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //Profit
            if (vBillType.getFldProfit() != null && vBillType.getFldProfit() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_Profit)
                        , "Profit", vBillType.getFldProfit(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //DiscValue
            if (vBillType.getFldDiscValue() != null && vBillType.getFldDiscValue() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscValue)
                        , "DiscValue", vBillType.getFldDiscValue(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //DebitCostCenter
            if (vBillType.getFldDebitCostCenter() != null && vBillType.getFldDebitCostCenter() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_DebitCostCenter)
                        , "DebitCostCenter", vBillType.getFldDebitCostCenter(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //CreditCostCenter
            if (vBillType.getFldCreditCostCenter() != null && vBillType.getFldCreditCostCenter() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_CreditCostCenter)
                        , "CreditCostCenter", vBillType.getFldCreditCostCenter(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //AddRate
            if (vBillType.getFldAddPercent() != null && vBillType.getFldAddPercent() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_AddRate)
                        , "AddRate", vBillType.getFldAddPercent(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //AddValue
            if (vBillType.getFldAddValue() != null && vBillType.getFldAddValue() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_AddValue)
                        , "AddValue", vBillType.getFldAddValue(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //DiscRate2
            if (vBillType.getFldDiscRate2() != null && vBillType.getFldDiscRate2() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscRate2)
                        , "DiscRate2", vBillType.getFldDiscRate2(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //DiscValue2
            if (vBillType.getFldDiscValue2() != null && vBillType.getFldDiscValue2() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscValue2)
                        , "DiscValue2", vBillType.getFldDiscValue2(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //ExpenseShare
            if (vBillType.getFldExpenseShare() != null && vBillType.getFldExpenseShare() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_ExpenseShare)
                        , "ExpenseShare", vBillType.getFldExpenseShare(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //UnitPriceTTC
            if (vBillType.getFldUnitPriceTTC() != null && vBillType.getFldUnitPriceTTC() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_UnitPriceTTC)
                        , "UnitPriceTTC", vBillType.getFldUnitPriceTTC(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
            //TotalTTC
            if (vBillType.getFldTotalTTC() != null && vBillType.getFldTotalTTC() > 0) {
                ReportColumDescription reportColumDescription
                        = new ReportColumDescription(pContext.getString(R.string.BillItem_TotalTTC)
                        , "TotalTTC", vBillType.getFldTotalTTC(), 1);
                reportColumDescriptions.add(reportColumDescription);
            }
        }
        // Sorting uses ReportColumDescription's own compareTo, so the final column order is
        // whatever that comparison defines, not the order of the checks above.
        Collections.sort(reportColumDescriptions);
        return reportColumDescriptions;
    }

    /**
     * Newer column builder: positions, labels, field names and weights all come from the OrderFld
     * list that BillItemOrderFldFragment.GetBillItemOrderFld_BillType returns for the bill's type.
     * It does not use fixed resource labels or BillType getters. Unlike the header builder, it
     * accepts a null bill and returns an empty list for it or for a null bill type.
     */
    private static List<ReportColumDescription> PrepareBillItemToReportNew(Context pContext
            , Bill pBill) {
        List<ReportColumDescription> reportColumDescriptions = new ArrayList<>();
        if (pBill != null && pBill.getBillType() != null) {
            BillType vBillType = pBill.getBillType();
            // The Context is passed through for that lookup, and the result is not kept here, so
            // the lookup runs again on every report build.
            OrderFlds vOrderFlds = BillItemOrderFldFragment.GetBillItemOrderFld_BillType(pContext, vBillType);
            for (OrderFld item : vOrderFlds.getOrderFlds()) {
                // Only a positive order shows a field, and order 0 or below hides it. Example:
                // fields with orders 2, 0 and 1 give two columns, and the one with order 0 is
                // dropped.
                if (item.getOrder() > 0) {
                    // The label is the OrderFld's own display name, and the weight is read from it
                    // instead of the fixed 1 or 2 of the older builder.
                    ReportColumDescription reportColumDescription
                            = new ReportColumDescription(item.getNameToShow()
                            , item.getFldName()
                            , item.getOrder(), item.getWeight());
                    reportColumDescriptions.add(reportColumDescription);
                }
            }
        }

        // Sorted by ReportColumDescription's compareTo, the same as the older builder, so both
        // hand on their columns in the order that comparison gives.
        Collections.sort(reportColumDescriptions);

        return reportColumDescriptions;
    }


    /**
     * Printing is delegated to the host activity with the bill as held, not with
     * mObjectTableForReport. Any values PrepareDataToReport already wrote into the bill's lines
     * are still in place when it is passed on.
     */
    @Override
    public void GeneratePdfAndPrintit() {
        ((MainActivity) getActivity()).GeneratePdfAndPrintit(mBill);
    }


    /**
     * Returns the same Bill instance whose lines PrepareDataToReport may already have rewritten
     * with calculated values.
     */
    public Bill getmBill() {
        return mBill;
    }

    /**
     * Only stores the reference: the table is neither rebuilt nor refilled, and onCreateView
     * replaces the bill from the arguments bundle if one exists.
     */
    public void setmBill(Bill mBill) {
        this.mBill = mBill;
    }
}
