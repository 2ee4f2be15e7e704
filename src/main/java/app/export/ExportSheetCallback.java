package app.export;

import android.widget.RelativeLayout;

import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.activities.ExportActivity;
import com.google.android.gms.internal.ads.va;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCells;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetViews;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorkbook;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STHorizontalAlignment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STVerticalAlignment;

import p5.v_2;

/**
 * Runs the export of the chosen kind (PDF or Excel sheet) once the user has earned the reward
 * of the rewarded interstitial ad.
 */
public final class ExportSheetCallback implements t1.o_2 {

    public final ExportActivity activity;
    public final e4.n_2 request;
    public final int groupId;
    public final String sheetName;
    public final String currency;

    public ExportSheetCallback(ExportActivity activity, e4.n_2 request, int groupId, String sheetName, String currency) {
        this.activity = activity;
        this.request = request;
        this.groupId = groupId;
        this.sheetName = sheetName;
        this.currency = currency;
    }

    /**
     * The reward argument is not read. A kind equal to "PDF" hands off to ExportPdfTask; every
     * other kind builds an Excel workbook here.
     */
    @Override
    public final void d(va reward) {
        int flag = ExportActivity.NO_FLAG;
        String kind = (String) this.request.i;
        ExportActivity exportActivity = this.activity;
        TransactionViewModel transactionViewModel = exportActivity.transactionViewmodel;
        // The view model is checked before the loading layout is shown, so a missing one throws
        // without leaving the layout visible.
        if (transactionViewModel == null) {
            e4.i.g("transactionViewmodel");
            throw null;
        }
        ((RelativeLayout) exportActivity.getBinding().loadingLayout).setVisibility(0);
        boolean isPdf = e4.i.a(kind, "PDF");
        int groupId = this.groupId;
        String groupName = this.sheetName;
        if (isPdf) {
            ExportPdfTask exportPdfTask = new ExportPdfTask(exportActivity, groupName, groupId, transactionViewModel, this.currency);
            new D1.d_2(1, exportPdfTask).start();
            return;
        }
        p5.G_2 workbook = new p5.G_2();
        // String concatenation never yields null. A null group name becomes "null Sheet".
        String name = groupName + " Sheet";
        if (name == null) {
            throw new IllegalArgumentException("sheetName must not be null");
        }
        ArrayList sheets = workbook.u;
        int size = sheets.size();
        CTWorkbook cTWorkbook = workbook.t;
        CTSheet[] sheetArray = cTWorkbook.getSheets().getSheetArray();
        // Duplicates are matched on the first 31 characters, ignoring case, because longer names
        // are trimmed to that length below. A 40-character name clashes with any sheet that shares
        // its first 31 characters.
        String trimmedName = name.length() > 31 ? name.substring(0, 31) : name;
        for (int index = 0; index < sheetArray.length; index++) {
            String existingName = sheetArray[index].getName();
            if (existingName.length() > 31) {
                existingName = existingName.substring(0, 31);
            }
            // The entry whose position equals the current sheet count is left out of the
            // comparison.
            if (size != index && trimmedName.equalsIgnoreCase(existingName)) {
                throw new IllegalArgumentException("The workbook already contains a sheet named '" + name + "'");
            }
        }
        if (name.length() > 31) {
            String substring = name.substring(0, 31);
            p5.G_2.G.Q().g("Sheet '{}' will be added with a trimmed name '{}' for MS Excel compliance.", name, substring);
            name = substring;
        }
        if (name == null) {
            throw new IllegalArgumentException("sheetName must not be null");
        }
        int length = name.length();
        // A name built here always has 6 to 31 characters. For example, an empty group name gives
        // " Sheet".
        if (length < 1 || length > 31) {
            throw new IllegalArgumentException("sheetName '" + name + "' is invalid - character count MUST be greater than or equal to 1 and less than or equal to 31");
        }
        int charIndex = 0;
        while (charIndex < length) {
            char charAt = name.charAt(charIndex);
            // The characters * / : ? [ \ ] are refused, and the first one found is reported with
            // its index.
            if (charAt != '*' && charAt != '/' && charAt != ':' && charAt != '?') {
                switch (charAt) {
                    case '[':
                    case '\\':
                    case ']':
                        break;
                    default:
                        charIndex++;
                        continue;
                }
            }
            StringBuilder sb = new StringBuilder("Invalid char (");
            sb.append(charAt);
            sb.append(") found at index (");
            sb.append(charIndex);
            sb.append(") in sheet name '");
            sb.append(name);
            sb.append("'");
            throw new IllegalArgumentException(sb.toString());
        }
        // A name that starts or ends with an apostrophe falls through to the exception at the end
        // of the method. A trailing one can only come from trimming, since the untrimmed name ends
        // in "Sheet".
        if (name.charAt(0) != '\'') {
            if (name.charAt(length - 1) != '\'') {
                // The sheet element is added to the workbook XML first. Its id and sheetId are
                // filled in once the relation exists.
                CTSheet addNewSheet = cTWorkbook.getSheets().addNewSheet();
                addNewSheet.setName(name);
                int sheetId = 1;
                // Picks the next sheet id whose part name is not used by an existing relation
                findSheetId:
                while (true) {
                    // sheetId becomes one more than the highest id among registered sheets, and it
                    // never drops below a value already reached. With ids 1 and 3 it is 4, and if
                    // the part name for 4 is taken, the retry keeps 5.
                    int sheetCount = sheets.size();
                    int sheetIndex = 0;
                    while (sheetIndex < sheetCount) {
                        Object existingSheet = sheets.get(sheetIndex);
                        sheetIndex++;
                        sheetId = (int) Math.max(((p5.y_2) existingSheet).r.getSheetId() + 1L, sheetId);
                    }
                    String partName = p5.t_2.i.c;
                    // The "#" in the part name template is replaced by the id, so each sheet id
                    // maps to its own part.
                    if (partName.contains("#")) {
                        partName = partName.replace("#", Integer.toString(sheetId));
                    }
                    ArrayList parts = new ArrayList<>();
                    for (U4.b_2 relationPart : (Collection<U4.b_2>) workbook.o.values()) {
                        parts.add(relationPart.b);
                    }
                    for (Iterator iterator = Collections.unmodifiableList(parts).iterator(); iterator.hasNext();) {
                        U4.c_2 documentPart = (U4.c_2) iterator.next();
                        X4.b_2 packagePart = documentPart.i_2;
                        if (packagePart != null && partName.equals(packagePart.n.i.toASCIIString())) {
                            sheetId++;
                            continue findSheetId;
                        }
                    }
                    U4.b_2 relation = workbook.g(p5.t_2.i, workbook.D, sheetId, false);
                    p5.y_2 sheet = (p5.y_2) relation.b;
                    sheet.r = addNewSheet;
                    addNewSheet.setId(relation.a.a);
                    addNewSheet.setSheetId(sheetId);
                    // The list is checked before the new sheet is added, so only the workbook's
                    // first sheet gets a sheet view marked as the selected tab.
                    if (sheets.isEmpty()) {
                        CTSheetViews addNewSheetViews = !sheet.s.isSetSheetViews() ? sheet.s.addNewSheetViews() : sheet.s.getSheetViews();
                        if (addNewSheetViews == null) {
                            addNewSheetViews = null;
                        } else if (addNewSheetViews.sizeOfSheetViewArray() == 0) {
                            addNewSheetViews.addNewSheetView();
                        }
                        for (CTSheetView cTSheetView : addNewSheetViews.getSheetViewArray()) {
                            cTSheetView.setTabSelected(true);
                        }
                    }
                    sheets.add(sheet);
                    v_2 titleRow = sheet.k(0);
                    o5.g_2 stylesTable = workbook.y;
                    // A new title format is refused once more than 64000 cell formats exist. The
                    // check runs before anything is appended.
                    if (stylesTable.w.size() > 64000) {
                        throw new IllegalStateException("The maximum number of Cell Styles was exceeded. You can define up to 64000 style in a .xlsx Workbook");
                    }
                    int styleXfCount = stylesTable.v.size();
                    // The title format starts with number format, font, fill, border and parent
                    // format all 0. Its index is its position in the list: with 5 existing formats
                    // it becomes index 5.
                    CTXf newInstance = CTXf.Factory.newInstance();
                    newInstance.setNumFmtId(0L);
                    newInstance.setFontId(0L);
                    newInstance.setFillId(0L);
                    newInstance.setBorderId(0L);
                    newInstance.setXfId(0L);
                    ArrayList cellXfs = stylesTable.w;
                    cellXfs.add(newInstance);
                    p5.c_2 titleStyle = new p5.c_2(cellXfs.size() - 1, styleXfCount - 1, stylesTable);
                    CTXf titleXf = titleStyle.b;
                    titleXf.setApplyAlignment(true);
                    titleStyle.a().a.setHorizontal(STHorizontalAlignment.Enum.forInt(3));
                    titleXf.setApplyAlignment(true);
                    titleStyle.a().a.setVertical(STVerticalAlignment.Enum.forInt(2));
                    p5.j_2 titleFont = new p5.j_2();
                    ArrayList fonts = stylesTable.s;
                    // The font's index is the list size before it is appended, which is the
                    // position it lands at. The title format then points at it.
                    int fontIndex = fonts.size();
                    fonts.add(titleFont);
                    titleFont.b = fontIndex;
                    CTFont cTFont = titleFont.a;
                    // The first bold element is reused if the font has one; otherwise one is
                    // added. Either way, bold is set exactly once.
                    CTBooleanProperty addNewB = cTFont.sizeOfBArray() == 0 ? cTFont.addNewB() : cTFont.getBArray(0);
                    addNewB.setVal(true);
                    titleXf.setFontId(titleFont.b);
                    titleXf.setApplyFont(true);
                    p5.b_2 titleCell = titleRow.b(0);
                    titleCell.b(String.valueOf(groupName));
                    titleCell.r(titleStyle);
                    // The title spans the first seven columns of the first row
                    l5.c_2 titleRegion = new l5.c_2(0, 0, 0, 6);
                    // The title region spans 1 row by 7 columns, which is 7 cells, so this check
                    // passes.
                    if (titleRegion.d() < 2) {
                        throw new IllegalArgumentException("Merged region " + titleRegion.c() + " must contain 2 or more cells");
                    }
                    l5.c_2.j(0);
                    l5.c_2.j(0);
                    l5.c_2.i(0);
                    l5.c_2.i(6);
                    // Merging over part of a multi-cell array formula is refused. Only row 0,
                    // columns 0 to 6, is inspected.
                    for (int rowIndex = 0; rowIndex <= 0; rowIndex++) {
                        v_2 row = sheet.o(rowIndex);
                        if (row != null) {
                            for (int columnIndex = 0; columnIndex <= 6; columnIndex++) {
                                p5.b_2 cell = row.c(columnIndex);
                                if (cell != null && cell.b.o.p(cell)) {
                                    l5.c_2 arrayRange = cell.f();
                                    if (arrayRange.d() > 1 && titleRegion.e(arrayRange)) {
                                        throw new IllegalStateException("The range " + titleRegion.c() + " intersects with a multi-cell array formula. You cannot merge cells of an array.");
                                    }
                                }
                            }
                        }
                    }
                    // Existing merged regions are read back from the sheet XML. Any overlap with
                    // the title region throws before the new merge is written.
                    ArrayList mergedRegions = new ArrayList<>();
                    CTMergeCells mergeCells = sheet.s.getMergeCells();
                    if (mergeCells != null) {
                        for (CTMergeCell cTMergeCell : mergeCells.getMergeCellArray()) {
                            mergedRegions.add(l5.c_2.k(cTMergeCell.getRef()));
                        }
                    }
                    int regionCount = mergedRegions.size();
                    int regionIndex = 0;
                    while (regionIndex < regionCount) {
                        Object existingRegion = mergedRegions.get(regionIndex);
                        regionIndex++;
                        l5.c_2 mergedRegion = (l5.c_2) existingRegion;
                        if (mergedRegion.e(titleRegion)) {
                            throw new IllegalStateException("Cannot add merged region " + titleRegion.c() + " to sheet because it overlaps with an existing merged region (" + mergedRegion.c() + ").");
                        }
                    }
                    CTMergeCells addNewMergeCells = sheet.s.isSetMergeCells() ? sheet.s.getMergeCells() : sheet.s.addNewMergeCells();
                    addNewMergeCells.addNewMergeCell().setRef(titleRegion.c());
                    long count = addNewMergeCells.getCount();
                    // A count of 0 is taken as unset and replaced by the number of merge elements.
                    // Otherwise the count goes up by one, so 2 becomes 3.
                    long newCount = count == 0L ? addNewMergeCells.sizeOfMergeCellArray() : count + 1L;
                    addNewMergeCells.setCount(newCount);
                    // Throws ArithmeticException if the new count minus one does not fit in an
                    // int. The result is not kept.
                    Math.toIntExact(newCount - 1L);
                    // Row 1 holds one label for each of the seven merged title columns.
                    v_2 headerRow = sheet.k(1);
                    String[] strArr = {"S. No.", "Paid By", "Paid for", "Amount", "Date", "Category", "Remark"};
                    for (int column = 0; column < 7; column++) {
                        headerRow.b(column).b(strArr[column]);
                    }
                    // The sheet and workbook are handed on with the title and header rows already
                    // in place.
                    ExportTask exportTask = new ExportTask(exportActivity, groupId, transactionViewModel, sheet, groupName, workbook);
                    new D1.d_2(1, exportTask).start();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Invalid sheet name '" + name + "'. Sheet names must not begin or end with (').");
    }
}
