/*
 * Robolectric tests of the bill report reached from the bill screen, of its column-order screen,
 * of printing through a stubbed print service, and of how report cells turn values into text.
 * Tests that need the app call newSalesInvoice or twoLineBill, which start the stub server, sync
 * the main activity and add lines through the same line editor a user works. The report's header
 * section and item table are read back as rows of cell texts joined by "|", and printed or
 * generated PDFs are read back with iText's text extractor. tearDown stops the stub only if one
 * was started, clears the activity-contexts property set by the print tests, resets the language
 * to "en" and closes the ObjectBox store.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.IPrintManager;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;
import com.elrorix.Mizan_Android_Acc.Fragment.ReportBillFragment;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Report.BaseCellDescription;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;
import com.elrorix.Mizan_Android_Acc.Report.TableMainLayout;
import com.elrorix.Mizan_Android_Acc.helper.ItemMoveCallback;
import com.elrorix.Mizan_Android_Acc.helper.ObjectTableForReport;
import com.elrorix.Mizan_Android_Acc.helper.PdfGenerator;
import com.elrorix.Mizan_Android_Acc.helper.localization;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import stub.StubServer;

/**
 * The bill report opened from the bill screen, its printing, and the rules of its cells.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private StubServer stub;
    private MainActivity main;

    @After
    public void tearDown() {
        // Stub stays null in the cell tests that never open the app, hence the check.
        if (stub != null) stub.stop();
        System.clearProperty("robolectric.createActivityContexts");
        // cellTextFollowsTheValueType switches the language to Arabic, so it is reset for the
        // tests that follow.
        localization.setLanguage("en");
        ((MyApplication) RuntimeEnvironment.getApplication()).getBoxStore().close();
    }

    private Fragment current() {
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content1);
    }

    private Fragment menu(int id) {
        shadowOf(main).clickMenuItem(id);
        return current();
    }

    private static void pick(View lookup, String name) {
        lookup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(name)) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A line added on the bill screen through the line editor: the material at the server's price. */
    private void addLine(String mat, String qty) {
        View item = menu(R.id.action_BillAddItem).getView();
        pick(item.findViewById(R.id.MatValue), mat);
        // The material info dialog closes when the server has answered.
        assertTrue(TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        EditText field = item.findViewById(R.id.QtyValue);
        field.setText(qty);
        // The quantity is taken when the field loses focus, so the listener is called before
        // Accept.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        item.findViewById(R.id.Aceept).performClick();
        current();
    }

    /** After a sync: a new sales invoice opened from the home list. */
    private Bill newSalesInvoice() throws Exception {
        stub = TestSupport.startStub();
        main = TestSupport.syncedMain();
        ListView home = main.findViewById(R.id.homeList);
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            if (home.getAdapter().getItem(i).equals("New Sales Invoice")) home.performItemClick(null, i, i);
        }
        return (Bill) current().getArguments().getSerializable("Bill");
    }

    /** After a sync: a new sales invoice numbered 7 with 2 Basmati Rice (25) and 5 Liquid Soap (8.5). */
    private Bill twoLineBill() throws Exception {
        // Worked numbers for the later asserts: 2 × 25 = 50 and 5 × 8.5 = 42.5 make 92.5, and 15 %
        // VAT of 13.875 gives a net total of 106.375, shown as 106.38.
        Bill bill = newSalesInvoice();
        View header = menu(R.id.action_BillHeader).getView();
        ((EditText) header.findViewById(R.id.CodeValue)).setText("7");
        header.findViewById(R.id.Aceept).performClick();
        current();
        addLine("Basmati Rice", "2");
        addLine("Liquid Soap", "5");
        return bill;
    }

    /** Each row of a report part as its cells' texts joined by "|". */
    private static List<String> rows(View part) {
        List<String> rows = new ArrayList<>();
        // Each child of the part must be a row layout whose children are all TextViews.
        for (int r = 0; r < ((ViewGroup) part).getChildCount(); r++) {
            ViewGroup row = (ViewGroup) ((ViewGroup) part).getChildAt(r);
            StringBuilder cells = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.append(c > 0 ? "|" : "").append(((TextView) row.getChildAt(c)).getText());
            }
            rows.add(cells.toString());
        }
        return rows;
    }

    private static RecyclerView.ViewHolder orderRow(RecyclerView rv, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that is
        // not bound on screen.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Linear search over the order rows by their title; an AssertionError names the title when no
     * row has it.
     */
    private static RecyclerView.ViewHolder orderRow(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = orderRow(rv, i);
            if (((TextView) holder.itemView.findViewById(R.id.textView)).getText().toString().equals(title)) return holder;
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void reportShowsTheHeaderAndOneRowPerLineInTheSavedColumnOrder() throws Exception {
        Bill bill = twoLineBill();
        View report = menu(R.id.action_BillReport).getView();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(bill.getBDate());
        assertEquals(Arrays.asList("Number|7", "Date|" + today, "Customer / supplier account|Al-Noor Trading Est.",
                "Currency|Saudi Riyal", "Net total|106.38"), rows(report.findViewById(R.id.reportSectionHeader)));
        List<String> table = rows(report.findViewById(R.id.reportTable));
        assertEquals(3, table.size());
        assertTrue(table.get(0), table.get(0).startsWith("Barcode|Item|Unit|Quantity|Unit price|"));

        // Hide the barcode and drag the quantity to the top on the column-order screen.
        main.onBackPressed();
        current();
        RecyclerView rv = menu(R.id.action_BillItemOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        // Clicking the checkbox hides the Barcode column, and the move puts Quantity where Barcode
        // stood, so Quantity becomes first.
        orderRow(rv, "Barcode").itemView.findViewById(R.id.checkbox).performClick();
        new ItemMoveCallback((OrderFldAdapter) rv.getAdapter()).onMove(rv, orderRow(rv, "Quantity"), orderRow(rv, "Barcode"));
        main.onBackPressed();
        current();
        // The report is opened anew, so the new order and the hidden column must come from what
        // the order screen stored.
        table = rows(menu(R.id.action_BillReport).getView().findViewById(R.id.reportTable));
        assertTrue(table.get(0), table.get(0).startsWith("Quantity|Item|Unit|Unit price|"));
        assertFalse(table.get(0).contains("Barcode"));
        // Each line row follows the new column order: quantity, item, unit, then unit price.
        assertTrue(table.get(1), table.get(1).startsWith("2|Basmati Rice|1|25|"));
        assertTrue(table.get(2), table.get(2).startsWith("5|Liquid Soap|1|8.5|"));
    }

    @Test
    public void reportOfANewBillShowsItsCustomerAndEachLinesCalculatedValues() throws Exception {
        // The header is never opened; one line from the line editor, one from the material list.
        Bill bill = newSalesInvoice();
        addLine("Basmati Rice", "2");
        // On the material list screen a quantity typed against a material's row adds that material
        // when Accept is pressed.
        RecyclerView rv = menu(R.id.action_BillAddFromMatList).getView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = orderRow(rv, i).itemView;
            if (((TextView) row.findViewById(R.id.MatName)).getText().toString().equals("Liquid Soap"))
                ((EditText) row.findViewById(R.id.QtyEdit)).setText("5");
        }
        current().getView().findViewById(R.id.Aceept).performClick();
        current();

        View report = menu(R.id.action_BillReport).getView();
        assertTrue(rows(report.findViewById(R.id.reportSectionHeader)).contains("Customer / supplier account|Al-Noor Trading Est."));
        List<String> table = rows(report.findViewById(R.id.reportTable));
        // Cells are found by their column title, so the check does not depend on the column order.
        List<String> titles = Arrays.asList(table.get(0).split("\\|"));
        List<String> values = new ArrayList<>();
        for (String row : table.subList(1, table.size())) {
            List<String> cells = Arrays.asList(row.split("\\|"));
            values.add(cells.get(titles.indexOf("Item")) + " " + cells.get(titles.indexOf("Total"))
                    + " " + cells.get(titles.indexOf("VAT")) + " " + cells.get(titles.indexOf("Net")));
        }
        // Net equals Total here: Liquid Soap has a total of 42.5 and a VAT of 6.375, shown as
        // 6.38.
        assertEquals(Arrays.asList("Basmati Rice 50 7.5 50", "Liquid Soap 42.5 6.38 42.5"), values);

        // The PDF, with just those columns so that each value fits its cell.
        main.onBackPressed();
        current();
        rv = menu(R.id.action_BillItemOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = orderRow(rv, i).itemView;
            // Hides every column except Item, Total, VAT and Net.
            if (!Arrays.asList("Item", "Total", "VAT", "Net").contains(((TextView) row.findViewById(R.id.textView)).getText().toString()))
                row.findViewById(R.id.checkbox).performClick();
        }
        main.onBackPressed();
        current();
        File pdf = new File(main.getCacheDir(), "new.pdf");
        // Builds the report table from the bill directly and writes it as a PDF without going
        // through the print menu.
        PdfGenerator generator = new PdfGenerator(ReportBillFragment.getObjectBillToReport(main, bill));
        generator.setDestinationPath(pdf.getPath());
        generator.createPdf();
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        // The extracted text puts each table row on its own line, with the cell values separated
        // by spaces.
        assertTrue(text, text.contains("Basmati Rice 50 7.5 50\nLiquid Soap 42.5 6.38 42.5"));
    }

    @Test
    public void printWritesThePdfAndHandsItToThePrintService() throws Exception {
        // The activity gets its own context, as on a device: PrintManager prints only from one.
        System.setProperty("robolectric.createActivityContexts", "true");
        Bill bill = twoLineBill();
        // The print service is installed before the menu action, so the print call reaches the
        // recording proxy.
        List<Object[]> printed = printService();
        // The receipt is 37 mm wide: print just the material and the quantity.
        RecyclerView rv = menu(R.id.action_BillItemOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = orderRow(rv, i);
            String title = ((TextView) row.itemView.findViewById(R.id.textView)).getText().toString();
            if (!title.equals("Item") && !title.equals("Quantity")) row.itemView.findViewById(R.id.checkbox).performClick();
        }
        main.onBackPressed();
        current();
        menu(R.id.action_BillReport);
        menu(R.id.action_print);

        // The print action leaves its PDF in the cache directory, named after the bill's ID.
        File pdf = new File(main.getCacheDir(), "Bill_" + bill.getID() + ".pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        for (String value : new String[]{"Number 7", "Al-Noor Trading Est.", "Net total 106.38", "Item Quantity", "Basmati Rice 2", "Liquid Soap 5"}) {
            assertTrue(value, text.toString().contains(value));
        }

        // One job, named after the bill, whose document is the PDF written.
        assertEquals(1, printed.size());
        // The first recorded argument is the job name, built from the bill number 7.
        assertEquals("Bill 7", printed.get(0)[0]);
        // What the print spooler asks of the document handed over: the PDF, byte for byte.
        Field handed = printed.get(0)[1].getClass().getDeclaredField("mDocumentAdapter");
        handed.setAccessible(true);
        File spooled = new File(main.getCacheDir(), "spooled.pdf");
        List<PageRange[]> written = new ArrayList<>();
        ((PrintDocumentAdapter) handed.get(printed.get(0)[1])).onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(spooled, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written.add(pages);
                    }
                });
        assertEquals(1, written.size());
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(spooled.toPath()));
    }

    /** A print service that keeps the arguments of each print job it is handed. */
    private List<Object[]> printService() {
        List<Object[]> printed = new ArrayList<>();
        // Turning the printing feature on in the package manager shadow makes the print service
        // available to the activity.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PRINTING, true);
        ShadowServiceManager.addBinderService(Context.PRINT_SERVICE, IPrintManager.class, (IPrintManager) Proxy.newProxyInstance(
                IPrintManager.class.getClassLoader(), new Class<?>[]{IPrintManager.class}, (proxy, method, args) -> {
                    // Keeps the arguments of every print call and answers null to each method on
                    // the interface.
                    if (method.getName().equals("print")) printed.add(args);
                    return null;
                }));
        return printed;
    }

    @Test
    public void printWithEveryColumnHiddenTellsTheUserAndPrintsNothing() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        twoLineBill();
        List<Object[]> printed = printService();
        RecyclerView rv = menu(R.id.action_BillItemOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Clicking every checkbox hides every column of the item table.
            orderRow(rv, i).itemView.findViewById(R.id.checkbox).performClick();
        }
        main.onBackPressed();
        current();
        menu(R.id.action_BillReport);
        menu(R.id.action_print);

        // The PDF's item table cannot be built without a column.
        String failed = main.getString(R.string.Report_PrintFailed, "");
        // The toast starts with the Report_PrintFailed text, and no print job is recorded.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(failed));
        assertEquals(0, printed.size());
    }

    private static String cell(Object value) {
        // Builds a cell for the value and returns the text it would display.
        return new BaseCellDescription(value, true).getDataAsString(null);
    }

    @Test
    public void cellTextFollowsTheValueType() {
        // Month index 2 is March; the date is shown as yyyy-MM-dd and the time of 23:30 is
        // dropped.
        assertEquals("2024-03-05", cell(new GregorianCalendar(2024, 2, 5, 23, 30).getTime()));
        assertEquals("1,234.5", cell(1234.5));
        // Numbers get grouping separators and at most two decimals (0.125 shows as 0.13), and a
        // whole 3.0 shows with none.
        assertEquals("0.13", cell(0.125));
        assertEquals("3", cell(3.0));
        assertEquals("Yes", cell(true));
        localization.setLanguage("ar");
        // Booleans show as words in the current language.
        assertEquals("لا", cell(false));
    }

    @Test
    public void emptyCellsShowDashesOnScreenAndInThePdf() throws Exception {
        BillItem line = new BillItem();
        line.setQty(3);
        ObjectTableForReport table = new ObjectTableForReport(Collections.<Object>singletonList(line),
                Arrays.asList(new ReportColumDescription("Batch", "Batch", 1, 1), new ReportColumDescription("Qty", "Qty", 2, 1)),
                new ReportColumDescription(), null);
        TableMainLayout layout = new TableMainLayout(RuntimeEnvironment.getApplication());
        layout.fillDataInTable(table, null, null);
        assertEquals(View.GONE, layout.findViewById(R.id.reportSectionHeader).getVisibility());
        // The line has no batch, so that cell shows a dash placeholder, while the quantity shows
        // 3.
        assertEquals(Arrays.asList("Batch|Qty", "------|3"), rows(layout.findViewById(R.id.reportTable)));

        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.pdf");
        PdfGenerator generator = new PdfGenerator(table);
        generator.setDestinationPath(pdf.getPath());
        generator.createPdf();
        // The PDF built from the same table shows the same placeholder.
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1).contains("------"));
    }
}
