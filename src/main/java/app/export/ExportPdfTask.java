/*
 * Builds and saves the group export on a worker thread, or shows the ad that comes before it.
 * ExportSheetCallback creates a kind-0 task after the reward and runs it on a new Thread. A kind-1
 * task shows the ad and hands that callback its own request, group id, name and currency. In kind
 * 0, q reads the transactions through the activity's TransactionViewModel, merges repeated shared
 * entries, sorts them, and draws a header, a table that runs on over as many 595 by 842 pages as
 * needed, and a total box. It then writes the document into MediaStore Downloads and reports the
 * result on the UI thread.
 */
package app.export;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.RelativeLayout;

import app.sorting.OrderComparator;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * Does one of two jobs, chosen by the constructor. Kind 0 draws the group's transactions into a
 * PDF, a page or more, and saves it. Kind 1 shows the rewarded interstitial ad that leads to the export.
 */
public final class ExportPdfTask implements d4.a_2 {

    /**
     * Chooses the branch of q: 0 comes from the export constructor and 1 from the ad constructor.
     * q treats any value other than 0 as the ad branch.
     */
    public final int kind;
    public final ExportActivity activity;
    /**
     * Holds the TransactionViewModel for kind 0 or the Ref.ObjectRef request for kind 1, and q
     * casts it by kind, so this pairing must be kept.
     */
    public final Object payload;
    /**
     * In kind 1 these three values are passed on unchanged to ExportSheetCallback, which later
     * builds a kind-0 task from them.
     */
    public final int groupId;
    public final String groupName;
    public final String currency;

    /**
     * Creates a task that draws the group's transactions into a PDF document and saves it
     * to the Downloads collection of the MediaStore.
     *
     * @param groupName            name of the group - used as both the PDF title and the file name
     * @param groupId              id of the group whose transactions are exported
     * @param transactionViewModel view model holding the group's transactions
     * @param currency             currency symbol used for all monetary values
     */
    public ExportPdfTask(ExportActivity activity, String groupName, int groupId, TransactionViewModel transactionViewModel, String currency) {
        this.kind = 0;
        this.activity = activity;
        this.groupName = groupName;
        this.groupId = groupId;
        this.payload = transactionViewModel;
        this.currency = currency;
    }

    /**
     * Creates a task that hides the loading layout and shows the rewarded interstitial ad;
     * once the user earns the reward, {@link ExportSheetCallback} runs the export.
     *
     * @param request   holds the kind of export that was chosen
     * @param groupId   id of the group whose transactions are exported
     * @param groupName name of the group
     * @param currency  currency symbol used for all monetary values
     */
    public ExportPdfTask(ExportActivity activity, kotlin.jvm.internal.Ref.ObjectRef request, int groupId, String groupName, String currency) {
        this.kind = 1;
        this.activity = activity;
        this.payload = request;
        this.groupId = groupId;
        this.groupName = groupName;
        this.currency = currency;
    }

    @Override
    public final Object q() {
        switch (this.kind) {
            case 0: {
                TransactionViewModel transactionViewModel = (TransactionViewModel) this.payload;
                int flag = ExportActivity.DEFAULT_STATE;
                PdfDocument pdfDocument = new PdfDocument();
                // The first page is started here, and the row loop starts more for a long table.
                // Every element below is drawn in page
                // coordinates, 595 wide and 842 high.
                PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
                e4.i.d(startPage, "startPage(...)");
                Canvas canvas = startPage.getCanvas();
                e4.i.d(canvas, "getCanvas(...)");
                Paint paint = new Paint();
                ExportActivity exportActivity = this.activity;
                canvas.drawBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(exportActivity.getResources(), R.drawable.deets), 60, 60, false), 160.0f, 40.0f, paint);
                canvas.drawBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(exportActivity.getResources(), R.drawable.logo), 180, 35, false), 240.0f, 50.0f, paint);
                Paint titlePaint = new Paint();
                titlePaint.setTextSize(25.0f);
                titlePaint.setColor(exportActivity.getColor(R.color.full_black));
                // Style 1 of Typeface.create is bold, the same as Typeface.BOLD used for the row
                // and total paints.
                titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                titlePaint.setColor(exportActivity.getColor(R.color.full_black));
                titlePaint.setTextAlign(Paint.Align.LEFT);
                // String.valueOf draws a null group name as "null" rather than failing in
                // drawText.
                canvas.drawText(String.valueOf(this.groupName), 30.0f, 175.0f, titlePaint);
                Paint headerPaint = new Paint();
                headerPaint.setTextSize(16.0f);
                headerPaint.setColor(exportActivity.getColor(R.color.full_black));
                headerPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                headerPaint.setTextAlign(Paint.Align.LEFT);
                // The creation date is stored per group under "Date " plus the id in the "Group
                // Details" preferences, with mode 0 being private. A missing key gives the empty
                // string.
                SharedPreferences sharedPreferences = exportActivity.getSharedPreferences("Group Details", 0);
                String string = sharedPreferences.getString("Date " + this.groupId, "");
                try {
                    // Converts from the dd-MM-yyyy pattern to dd MMM, yy. An empty or ill-formed
                    // value throws, is caught and printed, and the raw text is drawn as it was, so
                    // "Created on: " may be followed by nothing.
                    Date parse = new SimpleDateFormat("dd-MM-yyyy").parse(string);
                    string = new SimpleDateFormat("dd MMM, yy").format(parse != null ? parse : new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                canvas.drawText("Created on: " + string, 30.0f, 200.0f, headerPaint);
                // Draws the five column titles at the x positions in headerX, chosen by index. The
                // same list later drives the cell loop of every row, and the index guard skips any
                // title past the fifth, which has no x position.
                Iterable headers = ArraysKt.asList(new String[]{"S. No.", "Pay by", "Date", "Category", "Amount"});
                float[] headerX = {40.0f, 140.0f, 270.0f, 370.0f, 485.0f};
                Iterator it = headers.iterator();
                int headerIndex = 0;
                while (it.hasNext()) {
                    int nextIndex = headerIndex + 1;
                    String header = (String) it.next();
                    if (headerIndex < 5) {
                        canvas.drawText(header, headerX[headerIndex], 240.0f, headerPaint);
                    }
                    headerIndex = nextIndex;
                }
                Paint linePaint = new Paint();
                linePaint.setColor(exportActivity.getColor(R.color.full_black));
                linePaint.setStrokeWidth(2.0f);
                // These two rules frame the header band: one at 215 above the titles' baseline at
                // 240, and one at 255 below it.
                canvas.drawLine(30.0f, 215.0f, 565.0f, 215.0f, linePaint);
                canvas.drawLine(30.0f, 255.0f, 565.0f, 255.0f, linePaint);
                Paint rowPaint = new Paint();
                rowPaint.setTextSize(14.0f);
                rowPaint.setColor(exportActivity.getColor(R.color.full_black));
                rowPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                rowPaint.setTextAlign(Paint.Align.LEFT);
                // Reads the activity's own view model, not the payload. If it is null, e4.i.g is
                // called with the field name and the branch ends by throwing before anything more
                // is drawn.
                TransactionViewModel transactionViewModel2 = exportActivity.transactionViewModel;
                if (transactionViewModel2 == null) {
                    e4.i.g("transactionViewmodel");
                    throw null;
                }
                Iterable transactionList = transactionViewModel2.getTransactionList(this.groupId);
                ArrayList sharedTransactions = new ArrayList<>();
                ArrayList otherTransactions = new ArrayList<>();
                // Splits entries by whether m4.m_2.t0 holds for the transaction type and ",".
                // Those for which it holds are merged below, and the rest pass through untouched.
                Iterator it2 = transactionList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (m4.m_2.t0(((Transaction) next).getTransactionType(), ",")) {
                        sharedTransactions.add(next);
                    } else {
                        otherTransactions.add(next);
                    }
                }
                // Shared transactions appear once per member, so keep only one of each
                HashSet seen = new HashSet<>();
                ArrayList distinctTransactions = new ArrayList<>();
                int sharedCount = sharedTransactions.size();
                int sharedIndex = 0;
                while (sharedIndex < sharedCount) {
                    Object next = sharedTransactions.get(sharedIndex);
                    sharedIndex++;
                    Transaction transaction = (Transaction) next;
                    // The key is a Triple of the amount, a string joining payer, date and category
                    // with " + ", and the type. HashSet.add returns false for an equal key, so
                    // only the first entry of each key, in list order, is kept.
                    if (seen.add(new kotlin.Triple(transaction.getTransactionAmount(), transaction.getTransaction_payby_member() + " + " + transaction.getTransactionDate() + " + " + transaction.getTransactionCategory(), transaction.getTransactionType()))) {
                        distinctTransactions.add(next);
                    }
                }
                // Distinct shared entries come first in the joined list, then the others, and
                // OrderComparator(3) sets the final row order. Because sortedWith is stable, rows
                // it ranks equal keep that joined order.
                List sortedTransactions = CollectionsKt.sortedWith(CollectionsKt.plus(distinctTransactions, otherTransactions), new OrderComparator(3));
                TransactionViewModel transactionViewModel3 = exportActivity.transactionViewModel;
                if (transactionViewModel3 == null) {
                    e4.i.g("transactionViewmodel");
                    throw null;
                }
                // The footer total comes from getTransactionCount for the group, passed through (x
                // + 5) / 10 * 10. It is not summed from the drawn rows.
                String total = String.valueOf((transactionViewModel3.getTransactionCount(this.groupId) + 5) / 10 * 10);
                // Cell x positions differ from headerX, so values sit offset from their titles.
                // rowX[3] and rowX[4] also place the total box.
                float[] rowX = {60.0f, 140.0f, 260.0f, 380.0f, 485.0f};
                Iterator rowIterator = sortedTransactions.iterator();
                int rowCount = 0;
                String currency = this.currency;
                // How far the current page's top lies down the table, which runs on over pages.
                float pageTop = 0.0f;
                while (rowIterator.hasNext()) {
                    Transaction transaction2 = (Transaction) rowIterator.next();
                    // A row that would pass 780 (the last that leaves room for the total below it)
                    // goes on a new page, moved up so that the table goes on at 60 from its top.
                    if (rowCount * 25.0f + 280.0f - pageTop > 780.0f) {
                        pdfDocument.finishPage(startPage);
                        // The new page number is one past the pages made so far, and the translate
                        // lets later drawing keep table coordinates. Example: rows 0 to 20 fit,
                        // with row 20 at 780. Row 21 at 805 starts a page, pageTop becomes 745,
                        // and the row lands at 60. The next break is row 50, since 1530 minus 745
                        // is 785.
                        startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, pdfDocument.getPages().size() + 1).create());
                        canvas = startPage.getCanvas();
                        pageTop = rowCount * 25.0f + 280.0f - 60.0f;
                        canvas.translate(0.0f, -pageTop);
                    }
                    // Splits the stored date on "-" and writes its three parts in reverse order,
                    // so a-b-c prints as c-b-a. Any other number of parts leaves the date cell
                    // empty.
                    List dateParts = m4.m_2.C0(transaction2.getTransactionDate(), new String[]{"-"});
                    String date;
                    if (dateParts.size() == 3) {
                        date = ((String) dateParts.get(2)) + "-" + ((String) dateParts.get(1)) + "-" + ((String) dateParts.get(0));
                    } else {
                        date = "";
                    }
                    String transaction_payby_member = transaction2.getTransaction_payby_member();
                    // Fetches the whole group list again from the payload view model for each row
                    // and scans it. count ends as the number of entries equal to this row on
                    // amount, payer, date, category and type, which is how many copies the merge
                    // above folded into this row.
                    List groupTransactions = transactionViewModel.getTransactionList(this.groupId);
                    int count;
                    // An empty list leaves count at 0, so a shared row on its own then prints the
                    // amount (0 + 5) / 10 * 10.
                    if (groupTransactions != null && groupTransactions.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator it6 = groupTransactions.iterator();
                        count = 0;
                        while (it6.hasNext()) {
                            Transaction transaction3 = (Transaction) it6.next();
                            // ++count runs only after all five fields match, and a count that
                            // wraps past Integer.MAX_VALUE to a negative value throws
                            // ArithmeticException.
                            if (transaction3.getTransactionAmount() == transaction2.getTransactionAmount()
                                    && e4.i.a(transaction3.getTransaction_payby_member(), transaction2.getTransaction_payby_member())
                                    && e4.i.a(transaction3.getTransactionDate(), transaction2.getTransactionDate())
                                    && e4.i.a(transaction3.getTransactionCategory(), transaction2.getTransactionCategory())
                                    && e4.i.a(transaction3.getTransactionType(), transaction2.getTransactionType())
                                    && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // A non-shared entry is a row of its own, as it was not deduplicated above.
                    if (!m4.m_2.t0(transaction2.getTransactionType(), ",")) {
                        count = 1;
                    }
                    // The printed amount is the single entry's amount times count, passed through
                    // (x + 5) / 10 * 10. A shared row stored three times shows three times its
                    // amount.
                    String amount = String.valueOf((transaction2.getTransactionAmount() * count + 5) / 10 * 10);
                    String transactionCategory = transaction2.getTransactionCategory();
                    // Uses the header list here only for its length, with each column index
                    // picking the text. S. No. counts rows from 1 in drawn order and keeps
                    // counting across pages.
                    Iterator columnIterator = headers.iterator();
                    int column = 0;
                    while (columnIterator.hasNext()) {
                        int nextColumn = column + 1;
                        columnIterator.next();
                        if (column < 5) {
                            Object cellText;
                            if (column == 0) {
                                cellText = Integer.valueOf(rowCount + 1);
                            } else if (column == 1) {
                                cellText = transaction_payby_member;
                            } else if (column == 2) {
                                cellText = date;
                            } else if (column == 3) {
                                cellText = transactionCategory;
                            } else if (column == 4) {
                                cellText = currency + " " + amount;
                            } else {
                                cellText = "";
                            }
                            // The baseline is in table coordinates, and a later page's translate
                            // brings it into view at 60 or below.
                            canvas.drawText(cellText.toString(), rowX[column], rowCount * 25.0f + 280.0f, rowPaint);
                        }
                        column = nextColumn;
                    }
                    rowCount++;
                }
                // The footer is drawn on the last page's canvas, which keeps its translate, so all
                // positions are table coordinates. With n rows, the rule under the table is at 270
                // + 25n, and the total box spans 275 + 25n to 305 + 25n.
                float rowsHeight = rowCount * 25.0f;
                float rowsBottom = 280.0f + rowsHeight;
                float offset = 10;
                float tableBottom = rowsBottom - offset;
                canvas.drawLine(30.0f, tableBottom, 565.0f, tableBottom, linePaint);
                float totalTop = rowsBottom - 5;
                canvas.drawLine(370.0f, totalTop, 565.0f, totalTop, linePaint);
                float totalBottom = rowsBottom + 25;
                canvas.drawLine(370.0f, totalBottom, 565.0f, totalBottom, linePaint);
                Paint totalPaint = new Paint();
                totalPaint.setTextSize(16.0f);
                totalPaint.setColor(exportActivity.getColor(R.color.full_black));
                totalPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                totalPaint.setTextAlign(Paint.Align.LEFT);
                RectF totalRect = new RectF(rowX[3] - offset, totalBottom, 565.0f, totalTop);
                Paint totalBackgroundPaint = new Paint();
                totalBackgroundPaint.setColor(Color.parseColor("#20FF0000"));
                canvas.drawRect(totalRect, totalBackgroundPaint);
                // Baselines 15 and 14 past rowsBottom put both texts inside the box drawn between
                // 5 and 25 past rowsBottom.
                canvas.drawText("Total", rowX[3], 280.0f + 15 + rowsHeight, totalPaint);
                canvas.drawText(currency + " " + total, rowX[4] - offset, 280.0f + 14 + rowsHeight, totalPaint);
                if (rowCount == sortedTransactions.size()) {
                    // Both bands run from the header rule at 215 down to tableBottom in table
                    // coordinates and are drawn over the text already on the canvas. In a table of
                    // several pages, only the last page receives them.
                    RectF amountRect = new RectF(rowX[4] - 20, 215.0f, rowX[4] + 80.0f, tableBottom);
                    Paint amountBackgroundPaint = new Paint();
                    amountBackgroundPaint.setColor(Color.parseColor("#40F9E79F"));
                    canvas.drawRect(amountRect, amountBackgroundPaint);
                    RectF detailsRect = new RectF(rowX[0] - 30, 215.0f, rowX[3] + 85.0f, tableBottom);
                    Paint detailsBackgroundPaint = new Paint();
                    detailsBackgroundPaint.setColor(Color.parseColor("#30D2B4DE"));
                    canvas.drawRect(detailsRect, detailsBackgroundPaint);
                }
                // The last page has to be finished before writeTo is called below.
                pdfDocument.finishPage(startPage);
                try {
                    ContentValues contentValues = new ContentValues();
                    // These keys are the MediaStore column names for display name, MIME type and
                    // relative path, so the file is named after the group.
                    contentValues.put("_display_name", this.groupName + ".pdf");
                    contentValues.put("mime_type", "application/pdf");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                    // The Downloads collection exists from API 29. Below that, insert stays null,
                    // nothing is written and the failure is told.
                    Uri insert = Build.VERSION.SDK_INT >= 29 ? exportActivity.getApplicationContext().getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues) : null;
                    if (insert != null) {
                        OutputStream openOutputStream = exportActivity.getApplicationContext().getContentResolver().openOutputStream(insert);
                        pdfDocument.writeTo(openOutputStream);
                        pdfDocument.close();
                        if (openOutputStream != null) {
                            openOutputStream.close();
                        }
                        // Success is reported through SaveStatusRunnable with argument 1 on the UI
                        // thread, because q runs on a worker thread started by the callback.
                        exportActivity.runOnUiThread(new SaveStatusRunnable(exportActivity, 1));
                    } else {
                        // An insert that yields null is reported with the same message as a failed
                        // write.
                        exportActivity.runOnUiThread(() -> exportActivity.snackBar.show("Error in saving file. Feedback shared"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    CustomSnackBar customSnackBar = exportActivity.snackBar;
                    if (customSnackBar == null) {
                        e4.i.g("customSnackBar");
                        throw null;
                    }
                    customSnackBar.show("Error in saving file. Feedback shared");
                }
                // The document is closed at the end of every path that returns normally, including
                // after a failed save.
                pdfDocument.close();
                return O3.l_2.a;
            }
            default: {
                // In the ad branch the request is only passed on. The callback reads its element
                // once the reward is earned.
                kotlin.jvm.internal.Ref.ObjectRef request = (kotlin.jvm.internal.Ref.ObjectRef) this.payload;
                int flag = ExportActivity.DEFAULT_STATE;
                ExportActivity exportActivity2 = this.activity;
                ((RelativeLayout) exportActivity2.getBinding().loadingLayout).setVisibility(8);
                RewardedInterstitialAd rewardedInterstitial = AdLoad.INSTANCE.getRewardedInterstitial();
                // With no ad loaded, nothing is shown, no callback is made and no export starts
                // from this task.
                if (rewardedInterstitial != null) {
                    rewardedInterstitial.show(exportActivity2, new ExportSheetCallback(exportActivity2, request, this.groupId, this.groupName, this.currency));
                }
                return O3.l_2.a;
            }
        }
    }
}
