/*
 * Writes a report to a PDF file with iText. createPdf builds a Document from the configured page
 * size, orientation and margins, loads the embedded fonts, then adds an optional section-header
 * table and the main table built from objectTableForReport. Both table builders turn each
 * ReportColumDescription's header and row cell descriptions into iText fonts, colours, alignment
 * and run direction through the static helpers at the end. When localization reports the language
 * "ar", column-width arrays are reversed and the default run direction is right to left. The
 * setters must be called before createPdf, and destinationPath must be set. addTableToDocumnet
 * needs an open document and its bound PdfWriter.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Report.BaseCellDescription;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.RectangleReadOnly;
import com.itextpdf.text.Utilities;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

public class PdfGenerator {
    /**
     * Replaced on each createPdf call. addTableToDocumnet reads its page size, margins and edges.
     */
    Document document;
    String destinationPath = null;
    float marginLeft = 0;
    float marginRight = 0;
    float marginTop = 0;
    float marginBottom = 0;
    boolean isLandScape = false;
    /**
     * Null until loadBaseFonts runs inside createPdf, so getBaseFont and both table builders need
     * createPdf to have started first.
     */
    Map<String, BaseFont> baseFonts;
    // 105 x 400 points, about 37 x 141 mm, unless setPageSize gives another.
    Rectangle pageSize = new RectangleReadOnly(105, 400);
    ObjectTableForReport objectTableForReport;
    /**
     * Number of side-by-side columns that addTableToDocumnet flows a table into. It must be at
     * least 1, because it sizes the bounds array and divides the usable width.
     */
    int tableColumnsNum = 1;
    /**
     * Gap in millimetres between those columns, converted to points when used (1 mm is about 2.835
     * pt).
     */
    float spaceBetweenColsInMm = 0;
    /**
     * Run direction for whole tables. The constructor sets it from the language once, and
     * setDirection can override it later.
     */
    int direction = PdfWriter.RUN_DIRECTION_LTR;

    public PdfGenerator(ObjectTableForReport objectTableForReport) {
        if (localization.getLanguage().equals("ar")) {
            direction = PdfWriter.RUN_DIRECTION_RTL;
        }

        this.objectTableForReport = objectTableForReport;
    }

    public void ChangeParameterAndLayoutBecausePaperSizeChange() {

    }

    public void createPdf() throws IOException, DocumentException {

        document = new Document();

        // rotate swaps width and height, so the default 105 x 400 page becomes 400 x 105 in
        // landscape.
        document.setPageSize(isLandScape ? pageSize.rotate() : pageSize);
        // Fonts load before the output stream opens, so a missing font file throws before any file
        // is created at destinationPath.
        loadBaseFonts();
        // The writer must be bound before open so that added content goes to the file. The
        // returned writer is not kept.
        PdfWriter.getInstance(document, new FileOutputStream(destinationPath));
        // Margins are set before open so that the first page uses them.
        document.setMargins(marginLeft, marginRight, marginTop, marginBottom);
        document.open();
        document.newPage();

        // A failure while building tables closes the document and is thrown on, so the caller
        // knows the file lacks one or both tables.
        try {
            // The section table is added only when its description list is non-null. The main
            // table below is always added.
            if (objectTableForReport.getReportColumDescriptionsForSectionHeader() != null) {
                PdfPTable table = TableMainLayoutSectionToPdfPTable();
                document.add(table);
            }

            PdfPTable table = TableMainLayoutToPdfPTable();
            document.add(table);

        } catch (Exception e) {
            document.close();
            throw new DocumentException(e);
        }

        document.close();

    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public boolean isLandScape() {
        return isLandScape;
    }

    public void setLandScape(boolean landScape) {
        isLandScape = landScape;
    }

    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public float getSpaceBetweenColsInMm() {
        return spaceBetweenColsInMm;
    }

    public void setSpaceBetweenColsInMm(float spaceBetweenColsInMm) {
        this.spaceBetweenColsInMm = spaceBetweenColsInMm;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public float getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public float getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public Rectangle getPageSize() {
        return pageSize;
    }

    public void setPageSize(Rectangle pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageSize(String pageSize) {
        switch (pageSize) {
        }
    }

    public boolean isLandScap() {
        return isLandScape;
    }

    public void setLandScap(boolean landScape) {
        isLandScape = landScape;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getTableColumnsNum() {
        return tableColumnsNum;
    }

    public void setTableColumnsNum(int tableColumnsNum) {
        this.tableColumnsNum = tableColumnsNum;
    }

    /**
     * IDENTITY_H encoding with EMBEDDED lets these TrueType fonts render any Unicode text,
     * including Arabic, and embeds the glyphs in the file. Only Tahoma is read by getBaseFont.
     */
    private void loadBaseFonts() throws IOException, DocumentException {
        baseFonts = new HashMap<>();

        baseFonts.put("Arial", BaseFont.createFont("assets/fonts/Arial.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED));
        baseFonts.put("Tahoma", BaseFont.createFont("assets/fonts/Tahoma.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED));

    }


    private String StringFromObject(ReportColumDescription reportColumDescription, Object o) {
        // A null object becomes the text "null". The description argument does not affect the
        // result.
        return String.valueOf(o);
    }


    /**
     * Flows the table down column after column, then page after page. The usable width is the page
     * width minus the left and right margins. Example: on a 105 pt page with no margins, 2 columns
     * and a 5 mm gap, the gap is 14.17 pt, the inner width is 90.83 pt and each column is 45.41 pt
     * wide.
     */
    public void addTableToDocumnet(PdfPTable tableFirst, PdfWriter writer) throws DocumentException {
        ColumnText ct = new ColumnText(writer.getDirectContent());

        float spaceBetweenColoumns = Utilities.millimetersToPoints(spaceBetweenColsInMm);

        float totalWidth = document.getPageSize().getWidth() - marginRight - marginLeft;
        float innerWidth = totalWidth - ((tableColumnsNum - 1) * spaceBetweenColoumns);
        float colWidth = innerWidth / tableColumnsNum;

        float[][] columnBounds = new float[tableColumnsNum][2];

        // For Arabic, the first column starts at the right edge and later ones step leftwards, so
        // each pair is stored as right x then left x.
        if (localization.getLanguage().equals("ar")) {
            float x = document.right();// x-coordinate where the first column starts

            for (int i = 0; i < tableColumnsNum; i++) {
                columnBounds[i][0] = x;
                columnBounds[i][1] = x - colWidth;
                x = x - colWidth - spaceBetweenColoumns;
            }


        } else {

            // Left to right: each column spans x to x + colWidth, and the next one starts one gap
            // further right.
            float x = document.left();// x-coordinate where the first column starts

            for (int i = 0; i < tableColumnsNum; i++) {
                columnBounds[i][0] = x;
                columnBounds[i][1] = x + colWidth;
                x = x + colWidth + spaceBetweenColoumns;
            }


        }

        ct.addElement(tableFirst);
        int col = 0;
        int status = ColumnText.START_COLUMN;

        // status starts at START_COLUMN, so at least one column is filled; each go() fills one
        // column until the table is used up.
        while (ColumnText.hasMoreText(status)) {
            // Each column runs from the bottom margin up to 10 pt below the writer's current
            // vertical position.
            ct.setSimpleColumn(columnBounds[col][0], // Lower left x
                    document.bottom(), // Lower left y
                    columnBounds[col][1], // Upper right x
                    writer.getVerticalPosition(false) - 10); // Upper right y

            // go lays out as much of the table as fits. The status it returns stops having more
            // text once every row has been placed.
            status = ct.go();
            col++;
            // After the last column on a page, layout wraps back to column 0 on a new page.
            if (col > tableColumnsNum - 1) {
                col = 0;
                document.newPage();
            }


        }
        document.newPage();
    }

    /**
     * Builds a three-column table with relative widths 4:1:8: a label cell, an empty spacer cell
     * and a value cell. Each section description adds one row. Both texts come from
     * getDataAsString(null), because section values are not tied to a row object. For Arabic the
     * widths become 8, 1, 4.
     */
    public PdfPTable TableMainLayoutSectionToPdfPTable() {
        List<ReportColumDescription> reportColumDescriptions = objectTableForReport.getReportColumDescriptionsForSectionHeader();

        float[] columnsWidth = new float[]{4, 1, 8};

        if (localization.getLanguage().equals("ar")) {
            ArrayUtils.reverse(columnsWidth);
        }
        PdfPTable table = new PdfPTable(columnsWidth);

        table.setWidthPercentage(100);
        table.setRunDirection(direction);

        for (int x = 0; x < reportColumDescriptions.size(); x++) {


            BaseCellDescription headercellDescription = reportColumDescriptions.get(x).getHeaderCellDescription();
            Font f = new Font(getBaseFont(headercellDescription), headercellDescription.getTextSize(), getFontStyle(headercellDescription), new BaseColor(headercellDescription.getTextColor()));


            Phrase data = new Phrase(headercellDescription.getDataAsString(null), f);
            PdfPCell cell = new PdfPCell();
            cell.setRunDirection(getRunDir(headercellDescription));
            Paragraph p = new Paragraph(data);
            // All paragraph spacing is zeroed so that rows stay as tight as the font allows.
            p.setExtraParagraphSpace(0f);
            p.setPaddingTop(0f);
            p.setSpacingAfter(0f);
            p.setSpacingBefore(0f);
            p.setAlignment(Element.ALIGN_LEFT);

            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(p);
            cell.setUseAscender(true);

            table.addCell(cell);
            // The default cell is the template for addCell(String), so its border is cleared
            // before the empty spacer cell is added.
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table.addCell("");


            BaseCellDescription rowCellDescription = reportColumDescriptions.get(x).getRowCellDescription();
            Font valueFont = new Font(getBaseFont(rowCellDescription), rowCellDescription.getTextSize(), getFontStyle(rowCellDescription), new BaseColor(rowCellDescription.getTextColor()));

            Phrase valuePhrase = new Phrase(rowCellDescription.getDataAsString(null), valueFont);

            PdfPCell valueCell = new PdfPCell();
            valueCell.setUseAscender(true);
            valueCell.setRunDirection(getRunDir(rowCellDescription));
            valueCell.setBorder(Rectangle.NO_BORDER);

            Paragraph valueParagraph = new Paragraph(valuePhrase);
            valueParagraph.setAlignment(Element.ALIGN_LEFT);

            valueCell.addElement(valueParagraph);

            table.addCell(valueCell);

        }

        // The first section row is repeated at the top of each page that the table spans.
        table.setHeaderRows(1);
        return table;


    }

    /**
     * Builds one header row from the column descriptions, then one row per object in getObjects.
     * Width weights are relative: weights 2, 1, 1 give 50%, 25% and 25% of the page's inner width.
     */
    public PdfPTable TableMainLayoutToPdfPTable() {

        List<ReportColumDescription> reportColumDescriptions = objectTableForReport.getReportColumDescriptions();
        List<Object> objects = objectTableForReport.getObjects();


        int columnCount = reportColumDescriptions.size();

        float[] columnsWidth = new float[columnCount];


        for (int i = 0; i < columnCount; i++) {
            columnsWidth[i] = reportColumDescriptions.get(i).getWidthWeight();
        }

        // Reversing keeps each width paired with the intended column once the table draws right to
        // left. For example, 2, 1, 1 becomes 1, 1, 2.
        if (localization.getLanguage().equals("ar")) {
            ArrayUtils.reverse(columnsWidth);
        }


        PdfPTable table = new PdfPTable(columnsWidth);

        table.setWidthPercentage(100);
        table.setRunDirection(direction);

        for (int x = 0; x < reportColumDescriptions.size(); x++) {
            BaseCellDescription headercellDescription = reportColumDescriptions.get(x).getHeaderCellDescription();
            Font f = new Font(getBaseFont(headercellDescription), headercellDescription.getTextSize(), getFontStyle(headercellDescription), new BaseColor(headercellDescription.getTextColor()));

            // Header cells hold the phrase directly, so alignment is set on the cell. Row cells
            // below hold a Paragraph, so alignment goes on the paragraph instead.
            PdfPCell cell = new PdfPCell(new Phrase(headercellDescription.getDataAsString(null), f));
            cell.setBackgroundColor(new BaseColor(headercellDescription.getBackgroundColor()));
            cell.setHorizontalAlignment(getTextAlignment(headercellDescription));
            cell.setRunDirection(getRunDir(headercellDescription));
            table.addCell(cell);
        }

        // Cells are added row by row. PdfPTable starts a new row after columnCount cells, so each
        // object's cells must come in the same order as the descriptions.
        for (Object obj : objects) {

            for (ReportColumDescription reportColumDescription : reportColumDescriptions) {
                BaseCellDescription rowCellDescription = reportColumDescription.getRowCellDescription();
                Font f = new Font(getBaseFont(rowCellDescription), rowCellDescription.getTextSize(), getFontStyle(rowCellDescription), new BaseColor(rowCellDescription.getTextColor()));

                PdfPCell cell = new PdfPCell();
                cell.setRunDirection(getRunDir(rowCellDescription));
                cell.setBackgroundColor(new BaseColor(rowCellDescription.getBackgroundColor()));

                String data = rowCellDescription.getDataAsString(obj);
                Phrase phrase;

                // A null value from the description is shown as a dash string, so the cell is
                // never empty.
                if (data != null) {
                    phrase = new Phrase(data, f);
                } else {
                    phrase = new Phrase("------", f);
                }
                Paragraph p = new Paragraph(phrase);
                p.setAlignment(getTextAlignment(rowCellDescription));
                // Logs the cell's default span and padding before the fixed padding below replaces
                // it.
                Log.d("cell info:", "Colspan is " + cell.getColspan() + " rowspan is " + cell.getRowspan() + " padding bottom:" +
                        cell.getPaddingBottom() + " padding top:" +
                        cell.getPaddingTop() + " padding left:" +
                        cell.getPaddingLeft());
                cell.setPaddingTop(0.2f);
                cell.setPaddingBottom(1f);
                cell.setPaddingLeft(1f);
                cell.setPaddingRight(1f);


                cell.addElement(p);
                // Using the font ascender places text at the top padding rather than at the
                // leading, so the small 0.2 pt top padding holds.
                cell.setUseAscender(true);
                table.addCell(cell);

            }


        }


        return table;


    }

    BaseFont getBaseFont(BaseCellDescription cellDescription) {
        // Returns the Tahoma font whatever the description says. It is null if loadBaseFonts has
        // not run.
        return baseFonts.get("Tahoma");

    }


    /**
     * Maps Android view alignment to iText. Text end and view end become right, center stays
     * center, and every other value, including start and gravity, becomes left.
     */
    static int getTextAlignment(BaseCellDescription cellDescription) {
        switch (cellDescription.getTEXT_ALIGNMENT()) {
            case View.TEXT_ALIGNMENT_TEXT_END:
            case View.TEXT_ALIGNMENT_VIEW_END:
                return Element.ALIGN_RIGHT;

            case View.TEXT_ALIGNMENT_CENTER:
                return Element.ALIGN_CENTER;

            default:
                return Element.ALIGN_LEFT;


        }

    }

    static int getRunDir(BaseCellDescription cellDescription) {
        // An explicit LTR or RTL direction on the cell is kept. Any other direction setting
        // follows the app language.
        switch (cellDescription.getTEXT_Direction()) {
            case View.TEXT_DIRECTION_LTR:
                return PdfWriter.RUN_DIRECTION_LTR;

            case View.TEXT_DIRECTION_RTL:
                return PdfWriter.RUN_DIRECTION_RTL;


            default:

                if (localization.getLanguage().equals("ar")) {

                    return PdfWriter.RUN_DIRECTION_RTL;
                } else {

                    return PdfWriter.RUN_DIRECTION_LTR;
                }
        }

    }

    static int getFontStyle(BaseCellDescription cellDescription) {

        Typeface typeface = cellDescription.getTypeface();

        // Maps the typeface style to the matching iText style, falling back to normal. The
        // description must return a non-null typeface, or the call fails here.
        switch (typeface.getStyle()) {
            case Typeface.BOLD:
                return Font.BOLD;

            case Typeface.ITALIC:
                return Font.ITALIC;


            case Typeface.BOLD_ITALIC:

                return Font.BOLDITALIC;

            default:


                return Font.NORMAL;
        }

    }


}
