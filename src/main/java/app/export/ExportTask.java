/*
 * Builds an Excel export of one group's transactions and saves it as a new file in the shared
 * Downloads collection. q() reads the group's entries from the activity's view model and keeps one
 * copy of each repeated shared entry. It turns each kept entry into an Export_Data row whose
 * amount is multiplied by its number of identical copies and rounded, and writes the rows into
 * sheetWriter from sheet row 2 on. It then inserts a MediaStore Downloads entry named after
 * fileName and writes the whole workbook into it, so sheetWriter has to be a sheet of workbook.
 * Success posts SaveStatusRunnable with kind 0 to the UI thread, and failures go to the activity's
 * snackbar.
 */
package app.export;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.sorting.OrderComparator;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.Export_Data;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.io.OutputStream;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

// Writes one Excel export from grouped transactions into a workbook and saves it to Downloads
public final class ExportTask implements d4.a_2 {
    public final ExportActivity activity;

    public final XSSFSheet sheetWriter;

    public final int groupId;

    public final String fileName;

    /**
     * Used only for the per-row count of identical entries; the exported rows themselves come from
     * the activity's own view model, read at the start of q().
     */
    public final TransactionViewModel transactionViewModel;

    /**
     * Written into the new Downloads entry and then closed by q(), on both the success and the
     * failure path.
     */
    public final XSSFWorkbook workbook;

    public ExportTask(ExportActivity activity2, int i, TransactionViewModel transactionViewModel2, XSSFSheet sheetWriter2, String str, XSSFWorkbook workbook2) {
        this.activity = activity2;
        this.groupId = i;
        this.transactionViewModel = transactionViewModel2;
        this.sheetWriter = sheetWriter2;
        this.fileName = str;
        this.workbook = workbook2;
    }

    @Override
    public final Object q() {
        // This is the view model held by the activity, not the transactionViewModel field; when it
        // is null the export stops here with a thrown exception and nothing is written.
        TransactionViewModel w = this.activity.transactionViewModel;
        if (w == null) {
            e4.i.g("transactionViewmodel");
            throw null;
        }

        List list = w.getTransactionList(this.groupId);

        // Splits entries by m4.m_2.t0 on the type with ",": the entries it holds for go to
        // arrayList to be deduplicated, and the rest go to arrayList2 untouched.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object elem : list) {
            if (m4.m_2.t0(((Transaction) elem).getTransactionType(), ",")) {
                arrayList.add(elem);
            } else {
                arrayList2.add(elem);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList) {
            Transaction csvTransaction = (Transaction) obj;
            // The key is the amount, a "payer + date + category" string and the type; only the
            // first entry with a given key is kept. For example, two entries of 100 by the same
            // payer on the same date and category with type "X,Y" leave one.
            kotlin.Triple transactionKey = new kotlin.Triple(csvTransaction.getTransactionAmount(), csvTransaction.getTransaction_payby_member() + " + " + csvTransaction.getTransactionDate() + " + " + csvTransaction.getTransactionCategory(),csvTransaction.getTransactionType());
            if (hashSet.add(transactionKey)) {
                arrayList3.add(obj);
            }
        }

        // sortedWith is stable, so entries that OrderComparator with 4 ranks equal keep the joined
        // order, with the kept shared entries ahead of the others.
        List transactionList = CollectionsKt.sortedWith(CollectionsKt.plus(arrayList3, arrayList2), new OrderComparator(4));
        ArrayList arrayList5 = new ArrayList();
        for (Object element : transactionList) {
            Transaction transaction6 = (Transaction) element;
            String payByMember = transaction6.getTransaction_payby_member();
            String transactionDate = transaction6.getTransactionDate();
            String transactionType = transaction6.getTransactionType();
            // The full list is fetched again for every row, from the constructor's view model, and
            // compared field by field with the current row.
            List<Transaction> pdfTransactions = this.transactionViewModel.getTransactionList(this.groupId);

            // count ends as the number of entries equal to this one in amount, payer, date,
            // category and type, including itself when it is in that list.
            int count = 0;
            for (Transaction transaction11 : pdfTransactions) {
                if (transaction11.getTransactionAmount() == transaction6.getTransactionAmount() && e4.i.a(transaction11.getTransaction_payby_member(), transaction6.getTransaction_payby_member()) && e4.i.a(transaction11.getTransactionDate(), transaction6.getTransactionDate()) && e4.i.a(transaction11.getTransactionCategory(), transaction6.getTransactionCategory()) && e4.i.a(transaction11.getTransactionType(), transaction6.getTransactionType())) {
                    count++;
                    // count is an int; past Integer.MAX_VALUE matches it would wrap negative, so
                    // this throws rather than export a wrong total.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // A non-shared entry is a row of its own, as it was not deduplicated above.
            if (!m4.m_2.t0(transactionType, ",")) {
                count = 1;
            }
            // Total of all identical entries, rounded to the nearest ten
            int roundedAmount = (transaction6.getTransactionAmount() * count + 5) / 10 * 10;

            String str = transactionDate;
            String string6 = transaction6.getTransactionCategory();
            // A null remark becomes "" so each Export_Data gets a string remark.
            String string7 = transaction6.getTransactionRemark(); if (string7==null) {string7="";}
            Export_Data exportData = new Export_Data(payByMember, transactionType, roundedAmount, str, string6, string7);
            arrayList5.add(exportData);
        }

        // Data starts at sheet row 2, so rows 0 and 1 are not written here; column 0 shows counter
        // - 1, which numbers the first data row "1".
        int counter = 2;
        for (Object element : arrayList5) {
            Export_Data exportData2 = (Export_Data) element;
            XSSFRow createRow = this.sheetWriter.createRow(counter);
            XSSFCell rowNumberCell = createRow.createCell(0);
            int rowNumber = counter - 1;
            rowNumberCell.setCellValue(String.valueOf(rowNumber));
            createRow.createCell(1).setCellValue(exportData2.getPayby_member());
            createRow.createCell(2).setCellValue(exportData2.getPayfor_member());
            // The amount is stored as text, not as a numeric cell.
            createRow.createCell(3).setCellValue(String.valueOf(exportData2.getAmount()));
            createRow.createCell(4).setCellValue(exportData2.getDate());
            createRow.createCell(5).setCellValue(exportData2.getCategory());
            createRow.createCell(6).setCellValue(exportData2.getRemark());
            counter = counter + 1;
        }
        ContentValues contentValues = new ContentValues();
        // A fileName of "report" gives the display name "report.xlsx"; the MIME type is the
        // standard one for .xlsx workbooks.
        contentValues.put("_display_name", this.fileName + ".xlsx");
        contentValues.put("mime_type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
        // MediaStore.Downloads and relative_path need API 29, so older versions stop before any
        // insert.
        // There the failure is told to the user.
        if (Build.VERSION.SDK_INT < 29) {
            this.activity.runOnUiThread(() -> this.activity.snackBar.show("Error in saving file. Feedback shared"));
            return O3.l_2.a;
        }
        // insert returns the Uri of the new entry; when it is null, nothing is written, no message
        // is shown and the task just returns.
        Uri insert = this.activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        if (insert != null) {
            ExportActivity exportActivity = this.activity;
            XSSFWorkbook workbook2 = this.workbook;
            try {
                // openOutputStream can give null, in which case no bytes are written, but the
                // workbook is still closed and success is still reported.
                OutputStream outputStream = exportActivity.getContentResolver().openOutputStream(insert);
                if (outputStream != null) {
                    try {
                        workbook2.write(outputStream);
                    } catch (Throwable thr12) {
                        try {
                            throw thr12;
                        } catch (Throwable arg17) {
                            c2.a_2.j(outputStream, thr12);
                            throw arg17;
                        }
                    }
                    outputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
                workbook2.close();
                // Kind 0 hides the progress overlay and shows "File saved in Downloads"; it goes
                // through runOnUiThread because it touches views.
                exportActivity.runOnUiThread(new SaveStatusRunnable(exportActivity, 0));
            } catch (Exception exception) {
                // Any exception from opening, writing or closing ends here, and the user sees the
                // same message as on a platform version below 29.
                exception.printStackTrace();
                // The workbook is closed on a failure too, so its resources are not held.
                c2.a_2.j(workbook2, exception);
                CustomSnackBar customSnackBar = exportActivity.snackBar;
                if (customSnackBar != null) {
                    customSnackBar.show("Error in saving file. Feedback shared");
                } else {
                    e4.i.g("customSnackBar");
                    throw null;
                }
            }
        }
        // The same unit value as the early return is given back whether or not the file was saved.
        return O3.l_2.a;
    }
}
