/*
 * Describes one report column: a header cell whose Data is its title, a row cell whose Data names
 * the field to read from each row, a width weight and a sort key. compareTo orders columns by
 * NumberToOrder, ascending.
 */
package com.elrorix.Mizan_Android_Acc.Report;

public class ReportColumDescription implements Comparable<ReportColumDescription>{
    private Integer WidthWeight = 1 ;
    private Integer NumberToOrder = 0 ;
    private BaseCellDescription HeaderCellDescription ;
    private BaseCellDescription RowCellDescription ;

    /**
     * Both cells start with null Data, and the row cell reads from the row object. Until a field
     * name is set, its getDataAsString returns null.
     */
    public ReportColumDescription(){
        HeaderCellDescription = new BaseCellDescription(null , true) ;
        RowCellDescription = new BaseCellDescription(null , false) ;
    }

    public ReportColumDescription(BaseCellDescription headerCellDescription, BaseCellDescription rowCellDescription) {
        HeaderCellDescription = headerCellDescription;
        RowCellDescription = rowCellDescription;
    }

    public ReportColumDescription(String title, String fieldName) {
        HeaderCellDescription = new BaseCellDescription(title , true) ;
        RowCellDescription = new BaseCellDescription(fieldName , false) ;
    }

    /**
     * A null pNumberToOrder keeps the default 0, whereas widthWeight is stored as given, even when
     * null.
     */
    public ReportColumDescription(String title, String fieldName ,Integer pNumberToOrder , Integer widthWeight) {
        HeaderCellDescription = new BaseCellDescription(title , true) ;
        RowCellDescription = new BaseCellDescription(fieldName , false) ;
        this.WidthWeight = widthWeight ;
        if(pNumberToOrder != null){
            NumberToOrder = pNumberToOrder  ;
        }
    }

    public Integer getNumberToOrder() {
        return NumberToOrder;
    }

    public void setNumberToOrder(Integer numberToOrder) {
        // Null is ignored, so NumberToOrder never becomes null, which compareTo depends on.
        if(numberToOrder != null){
            NumberToOrder = numberToOrder;
        }
    }

    public Integer getWidthWeight() {
        return WidthWeight;
    }

    public void setWidthWeight(Integer widthWeight) {
        WidthWeight = widthWeight;
    }

    public BaseCellDescription getHeaderCellDescription() {
        return HeaderCellDescription;
    }

    public void setHeaderCellDescription(BaseCellDescription headerCellDescription) {
        HeaderCellDescription = headerCellDescription;
    }

    public BaseCellDescription getRowCellDescription() {
        return RowCellDescription;
    }

    public void setRowCellDescription(BaseCellDescription rowCellDescription) {
        RowCellDescription = rowCellDescription;
    }

    /**
     * Example: keys 2, 0 and 1 sort to 0, 1, 2. Equal keys compare as 0, and a stable sort such as
     * Collections.sort keeps their existing order.
     */
    @Override
    public int compareTo(ReportColumDescription reportColumDescription) {
        return getNumberToOrder().compareTo(reportColumDescription.getNumberToOrder());
    }
}
