/*
 * Starts the chosen export after the reward, with the request's element picking PDF or sheet.
 * "PDF" hands the work to a kind-0 ExportPdfTask on a new thread. Any other value builds an XSSF
 * workbook with a merged title row and a seven-column header row, then passes the sheet and
 * workbook to ExportTask on a new thread to fill them.
 */
package app.export;

import android.widget.RelativeLayout;

import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.activities.ExportActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Runs the export of the chosen kind (PDF or Excel sheet) once the user has earned the reward
 * of the rewarded interstitial ad.
 */
public final class ExportSheetCallback implements OnUserEarnedRewardListener {

    public final ExportActivity activity;
    /**
     * The element is read only when the reward arrives, so a value set after the ad was shown
     * still decides the export.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef request;
    public final int groupId;
    /**
     * Holds the group name, which titles the sheet and names the PDF file.
     */
    public final String sheetName;
    public final String currency;

    public ExportSheetCallback(ExportActivity activity, kotlin.jvm.internal.Ref.ObjectRef request, int groupId, String sheetName, String currency) {
        this.activity = activity;
        this.request = request;
        this.groupId = groupId;
        this.sheetName = sheetName;
        this.currency = currency;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        int flag = ExportActivity.DEFAULT_STATE;
        // A non-String element fails this cast, while null passes and leads to the sheet path.
        String kind = (String) this.request.element;
        ExportActivity exportActivity = this.activity;
        TransactionViewModel transactionViewModel = exportActivity.transactionViewModel;
        if (transactionViewModel == null) {
            e4.i.g("transactionViewmodel");
            throw null;
        }
        ((RelativeLayout) exportActivity.getBinding().loadingLayout).setVisibility(0);
        // Any value for which e4.i.a with "PDF" does not hold falls through to the sheet export.
        boolean isPdf = e4.i.a(kind, "PDF");
        int groupId = this.groupId;
        String groupName = this.sheetName;
        if (isPdf) {
            ExportPdfTask exportPdfTask = new ExportPdfTask(exportActivity, groupName, groupId, transactionViewModel, this.currency);
            new Thread(exportPdfTask::invoke).start();
            return;
        }
        XSSFWorkbook workbook = new XSSFWorkbook();
        // String concatenation never yields null. A null group name becomes "null Sheet".
        // POI trims a name longer than 31 characters and refuses the characters * / : ? [ \ ].
        XSSFSheet sheet = workbook.createSheet(groupName + " Sheet");
        XSSFRow titleRow = sheet.createRow(0);
        XSSFCellStyle titleStyle = workbook.createCellStyle();
        titleStyle.setAlignment(HorizontalAlignment.CENTER);
        titleStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        XSSFFont titleFont = workbook.createFont();
        titleFont.setBold(true);
        titleStyle.setFont(titleFont);
        XSSFCell titleCell = titleRow.createCell(0);
        titleCell.setCellValue(String.valueOf(groupName));
        titleCell.setCellStyle(titleStyle);
        // The title spans the first seven columns of the first row
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 6));
        // Row 1 holds seven titles, unlike the PDF's five columns, matching the seven columns that
        // the title spans.
        XSSFRow headerRow = sheet.createRow(1);
        String[] strArr = {"S. No.", "Paid By", "Paid for", "Amount", "Date", "Category", "Remark"};
        for (int column = 0; column < 7; column++) {
            headerRow.createCell(column).setCellValue(strArr[column]);
        }
        // Rows 0 and 1 are filled before hand-over. This method no longer touches the workbook
        // after the thread starts.
        ExportTask exportTask = new ExportTask(exportActivity, groupId, transactionViewModel, sheet, groupName, workbook);
        new Thread(exportTask::invoke).start();
    }
}
