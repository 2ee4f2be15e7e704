/*
 * Drives the export screen end to end under Robolectric, with the PdfDocumentHost shadow from
 * @Config in place. Each test stores a group and its transactions, opens the group list, clicks
 * the row's Export card, and builds ExportActivity from the intent that click started. Screen
 * tests read the count, the total and the list rows through a helper that joins the visible texts.
 * Export tests pick PDF or Excel, press Export and wait for the saved message, then open the file
 * the media store host recorded under Download with PDFBox or POI. Databases and the media store
 * host are reset before each test, and each test uses its own group id, so saved file names differ
 * between tests.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.FreshDatabases;
import app.groupdb.GroupViewModel;
import app.host.MediaStoreHost;
import app.host.PdfDocumentHost;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.io.File;
import java.time.Duration;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The export screen and its PDF and Excel files, saved through the media store to Downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdfDocumentHost.class)
public class Issue14JobsTest {
    /**
     * The Robolectric application, shared by the view models, the preferences and the activities
     * built in each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabasesAndMediaStore() {
        // Reset before every test so that groups, transaction records and saved files from earlier
        // tests cannot leak into counts or file lookups.
        FreshDatabases.reset();
        MediaStoreHost.register();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 times and stops as soon as the condition holds. Each round advances the
        // main looper by 50 ms of virtual time so that posted UI work runs, then sleeps 10 ms of
        // real time so that background threads can finish.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checked once more so that a condition that never came true fails the test here instead
        // of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The export screen, opened from the group row's Export card, of a group created on 05-03-2024
     * whose transactions are 44 paid by Ann for Ben, and 30 paid by Ben split between Ann and Ben,
     * then any more given.
     */
    private ExportActivity export(int groupId, boolean withTransactions, Transaction... more) throws Exception {
        // Inserted on a separate thread and awaited with get(), because Room rejects queries on
        // the main thread and the group must exist before GroupList loads. The same number serves
        // as both ids.
        Executors.newSingleThreadExecutor().submit(() -> new GroupViewModel(app).insertGroup(new Group(groupId, groupId, "Trip " + groupId, "Dollar : $"))).get();
        // The creation date is read from these preferences, keyed by group id; the PDF later
        // prints it after "Created on".
        app.getSharedPreferences("Group Details", 0).edit().putString("Date " + groupId, "05-03-2024").apply();
        TransactionViewModel transactions = new TransactionViewModel(app);
        if (withTransactions) {
            // Records two and three share transaction id 2, so the screen is expected to count 2
            // transactions and show their 30 + 30 as one row of 60.
            transactions.insertTransaction(new Transaction(0, 1, groupId, 1, 2, 44, "Ann", "Ben", "2024-05-01", "Food", "Ben", "NA"));
            transactions.insertTransaction(new Transaction(0, 2, groupId, 2, 1, 30, "Ben", "Ann", "2024-05-02", "Travel", "Ann, Ben", "NA"));
            transactions.insertTransaction(new Transaction(0, 2, groupId, 2, 2, 30, "Ben", "Ben", "2024-05-02", "Travel", "Ann, Ben", "NA"));
        }
        for (Transaction transaction : more) {
            transactions.insertTransaction(transaction);
        }
        // GroupList must show exactly one row, the group just stored, before that row's button can
        // be clicked.
        GroupList groups = Robolectric.buildActivity(GroupList.class).setup().get();
        RecyclerView rows = groups.findViewById(R.id.groupListRecycler);
        await(() -> laidOut(rows).getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.rowMoreButton).performClick();
        // Under Robolectric the click only records the started intent; building ExportActivity
        // from that intent passes on whatever extras GroupList put into it.
        return Robolectric.buildActivity(ExportActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView laidOut(RecyclerView recycler) {
        // RecyclerView creates child views only during layout, so the list is measured and laid
        // out by hand at 1000 by 8000 pixels, which gives every row in these tests a child view.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 8000);
        return recycler;
    }

    private static String text(ExportActivity screen, int id) {
        // Casts without a check, so id must name a TextView on the screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts the user sees in a view, joined by "|". */
    private static String texts(View view) {
        // A hidden or gone view is dropped together with all its children, so only what the user
        // could see is joined.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each TextView, including buttons and other subclasses, adds "|" and its text before its
        // children's texts, so a list row reads "|Ann|$|40|" followed by its date and category.
        StringBuilder joined = new StringBuilder(view instanceof TextView ? "|" + ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            joined.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return joined.toString();
    }

    /** Picks the format, exports, and waits for the saved message. */
    private static void exportAs(ExportActivity screen, int option, String saved) throws InterruptedException {
        // The format option is clicked before Export so that the chosen format is used.
        screen.findViewById(option).performClick();
        screen.findViewById(R.id.exportButton).performClick();
        // The "|" prefix anchors the message at the start of a view's text, so "File saved in
        // Downloads" does not match inside "PDF file saved in Downloads".
        await(() -> texts(screen.getWindow().getDecorView()).contains("|" + saved));
        // By the time the message shows, the loading overlay must already be gone.
        assertEquals(View.GONE, screen.findViewById(R.id.exportLoadingLayout).getVisibility());
    }

    @Test
    public void showsTheGroupsTotalItsTransactionsAndTheirCount() throws Exception {
        ExportActivity screen = export(1400, true);
        // The count is 2 because the three records carry two transaction ids; the total of 100 is
        // the 40 and the 60 shown in the rows.
        await(() -> text(screen, R.id.exportCountText).equals("2") && text(screen, R.id.exportTotalText).equals("100"));
        assertEquals("Trip 1400", text(screen, R.id.exportGroupName));
        // The currency text is the symbol after " : " in "Dollar : $", followed by a trailing
        // space.
        assertEquals("$ ", text(screen, R.id.exportCurrencyText));
        RecyclerView list = laidOut(screen.findViewById(R.id.exportTransactionRecycler));
        assertEquals(2, list.getChildCount());
        assertEquals("|Ann|$|40|01 May, 24|Food", texts(list.getChildAt(0)));
        assertEquals("|Ben|$|60|02 May, 24|Travel", texts(list.getChildAt(1)));
        // The format row shows exactly two choices, PDF and Excel.
        assertEquals("|PDF|Excel", texts(screen.findViewById(R.id.exportFormatRow)));
    }

    @Test
    public void showsZeroForAGroupWithoutTransactions() throws Exception {
        // A group with no records still shows a count and total of zero rather than staying blank.
        ExportActivity screen = export(1401, false);
        await(() -> text(screen, R.id.exportCountText).equals("0") && text(screen, R.id.exportTotalText).equals("0"));
        assertEquals(0, laidOut(screen.findViewById(R.id.exportTransactionRecycler)).getChildCount());
    }

    @Test
    public void excelExportSavesASheetWithTheTitleHeaderAndARowPerTransaction() throws Exception {
        exportAs(export(1402, true), R.id.exportExcelOption, "File saved in Downloads");
        try (XSSFWorkbook workbook = new XSSFWorkbook(MediaStoreHost.saved("Download", "Trip 1402.xlsx"))) {
            XSSFSheet sheet = workbook.getSheetAt(0);
            assertEquals("Trip 1402 Sheet", sheet.getSheetName());
            // The title cell is merged across A1:G1, the width of the seven header columns.
            assertEquals("A1:G1", sheet.getMergedRegion(0).formatAsString());
            // getLastRowNum is zero-based, so the title, the header and two transaction rows give
            // 3.
            assertEquals(3, sheet.getLastRowNum());
            assertEquals("|Trip 1402", cells(sheet.getRow(0)));
            assertEquals("|S. No.|Paid By|Paid for|Amount|Date|Category|Remark", cells(sheet.getRow(1)));
            // Spreadsheet rows keep the raw ISO dates that the screen reformats, and the Paid for
            // cell holds the record's split text, such as "Ann, Ben" for transaction 2.
            assertEquals("|1|Ann|Ben|40|2024-05-01|Food|NA", cells(sheet.getRow(2)));
            assertEquals("|2|Ben|Ann, Ben|60|2024-05-02|Travel|NA", cells(sheet.getRow(3)));
        }
    }

    private static String cells(Row row) {
        StringBuilder joined = new StringBuilder();
        // Only defined cells are visited, and DataFormatter renders each as displayed, so the
        // numeric amount reads "40" rather than "40.0".
        row.forEach(cell -> joined.append("|").append(new DataFormatter().formatCellValue(cell)));
        return joined.toString();
    }

    @Test
    public void pdfExportSavesAPageWithTheGroupsRowsAndTotal() throws Exception {
        exportAs(export(1403, true), R.id.exportPdfOption, "PDF file saved in Downloads");
        File saved = MediaStoreHost.saved("Download", "Trip 1403.pdf");
        try (PDDocument pdf = Loader.loadPDF(saved)) {
            assertEquals(1, pdf.getNumberOfPages());
            // The first page's resources must name exactly two XObjects.
            assertEquals(2, ((Collection<?>) pdf.getPage(0).getResources().getXObjectNames()).size());
            // The stripped text gives one line per item in page order: the title, the reformatted
            // creation date, the header, each row with its date rewritten as day-month-year, and
            // the total of 100.
            assertEquals("Trip 1403\nCreated on: 05 Mar, 24\nS. No. Pay by Date Category Amount\n1 Ann 01-05-2024 Food $ 40\n"
                    + "2 Ben 02-05-2024 Travel $ 60\nTotal $ 100\n", new PDFTextStripper().getText(pdf));
        }
    }

    @Test
    public void aGroupsTransactionsGoneFromTheOpenScreenLeaveNoRows() throws Exception {
        ExportActivity screen = export(1404, true);
        await(() -> text(screen, R.id.exportCountText).equals("2"));
        TransactionViewModel transactions = new TransactionViewModel(app);
        // Deleting records 1 and 2 while the screen stays open must empty it through live updates,
        // without the screen being reopened.
        transactions.removeTransactionRecord(1);
        transactions.removeTransactionRecord(2);
        await(() -> text(screen, R.id.exportCountText).equals("0") && text(screen, R.id.exportTotalText).equals("0"));
        assertEquals(0, laidOut(screen.findViewById(R.id.exportTransactionRecycler)).getChildCount());
    }

    /**
     * Besides the two transactions of export(), 20 paid by Ann for Ben twice on 2024-06-01, and 26
     * of 10 paid by Cy for Ann on the days after: 30 rows.
     */
    private static Transaction[] likeAndMany(int groupId) {
        // Indexes 0 and 1 are the two alike records, with ids 3 and 4. Indexes 2 to 27 get ids 5
        // to 30 and day-of-month i, so together with the two base transactions the group shows 30
        // rows.
        Transaction[] more = new Transaction[28];
        more[0] = new Transaction(0, 3, groupId, 1, 2, 20, "Ann", "Ben", "2024-06-01", "Food", "Ben", "NA");
        more[1] = new Transaction(0, 4, groupId, 1, 2, 20, "Ann", "Ben", "2024-06-01", "Food", "Ben", "NA");
        for (int i = 2; i < 28; i++) {
            more[i] = new Transaction(0, i + 3, groupId, 3, 1, 10, "Cy", "Ann", String.format("2024-06-%02d", i), "Misc", "Ann", "NA");
        }
        return more;
    }

    @Test
    public void longGroupsGoOnOverPdfPagesAndTwoLikeTransactionsShowTheirOwnAmounts() throws Exception {
        ExportActivity screen = export(1405, true, likeAndMany(1405));
        RecyclerView list = screen.findViewById(R.id.exportTransactionRecycler);
        // Waits until the alike rows have been bound, found by their formatted date and category.
        await(() -> texts(laidOut(list)).contains("|01 Jun, 24|Food"));
        // Splitting on a text that appears twice yields three pieces, so the two alike records
        // must show as two separate rows of 20 each rather than one merged row.
        assertEquals(3, texts(list).split(java.util.regex.Pattern.quote("|Ann|$|20|01 Jun, 24|Food"), -1).length);
        exportAs(screen, R.id.exportPdfOption, "PDF file saved in Downloads");
        try (PDDocument pdf = Loader.loadPDF(MediaStoreHost.saved("Download", "Trip 1405.pdf"))) {
            // Thirty rows overflow one page: rows 1 to 21 fill page one, and rows 22 to 30 go onto
            // page two together with the total.
            assertEquals(2, pdf.getNumberOfPages());
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setEndPage(1);
            assertTrue(stripper.getText(pdf).contains("\n3 Ann 01-06-2024 Food $ 20\n4 Ann 01-06-2024 Food $ 20\n"
                    + "5 Cy 02-06-2024 Misc $ 10\n"));
            StringBuilder rows = new StringBuilder();
            // Row n carries transaction id n, whose day is n - 3; for example, row 22 falls on day
            // 19.
            for (int row = 22; row <= 30; row++) {
                rows.append(row).append(" Cy ").append(String.format("%02d", row - 3)).append("-06-2024 Misc $ 10\n");
            }
            stripper.setStartPage(2);
            stripper.setEndPage(2);
            // The total of 400 is 40 + 60 + 2 × 20 + 26 × 10.
            assertEquals(rows + "Total $ 400\n", stripper.getText(pdf));
        }
        exportAs(screen, R.id.exportExcelOption, "File saved in Downloads");
        try (XSSFWorkbook workbook = new XSSFWorkbook(MediaStoreHost.saved("Download", "Trip 1405.xlsx"))) {
            // Zero-based rows 4 and 5 follow the title, the header and the two base transactions,
            // so they hold ids 3 and 4 as separate rows.
            assertEquals("|3|Ann|Ben|20|2024-06-01|Food|NA", cells(workbook.getSheetAt(0).getRow(4)));
            assertEquals("|4|Ann|Ben|20|2024-06-01|Food|NA", cells(workbook.getSheetAt(0).getRow(5)));
        }
    }

    @Test
    public void belowAndroid10EachExportTellsItsFailure() throws Exception {
        ExportActivity screen = export(1406, true);
        View decor = screen.getWindow().getDecorView();
        // Lowering the reported SDK level to 28 sends both exports down the path used below
        // Android 10, which is expected to report the error message.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            for (int option : new int[] {R.id.exportPdfOption, R.id.exportExcelOption}) {
                screen.findViewById(option).performClick();
                screen.findViewById(R.id.exportButton).performClick();
                await(() -> texts(decor).contains("|Error in saving file. Feedback shared"));
                // Waiting for the message to disappear keeps the second option's wait from
                // matching the message left by the first option.
                await(() -> !texts(decor).contains("|Error in saving file. Feedback shared"));
            }
        } finally {
            // Restored in finally because the static field would otherwise keep the value 28 for
            // later code in the same process.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
