/*
 * Replaces PdfDocument's native calls with PDFBox, so the app's PDF export writes a real PDF under
 * Robolectric. nativeCreateDocument returns a nonzero handle so PdfDocument treats the document as
 * open. Each startPage appends a PDF page of the PageInfo's size and returns a Page whose canvas
 * is a PageCanvas, which writes into that page's content stream. The shadow keeps one PDDocument
 * and the canvas of the page last started, and nativeFinishPage closes that canvas's stream.
 * nativeWriteTo saves every page added so far, and nativeClose releases the PDDocument.
 */
package app.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Plays the host part that Robolectric lacks: PdfDocument's native document (Robolectric's
 * nativeCreateDocument gives 0, so startPage throws "document is closed!"). The document is a real
 * PDF: each started page's canvas writes what the app draws on it (text, lines, rectangles and
 * bitmaps, in the paint's colour, moved by the canvas's translate) into a PDF page, and writeTo
 * saves the PDF.
 */
@Implements(PdfDocument.class)
public class PdfDocumentHost {
    /**
     * The PdfDocument this shadow belongs to; startPage stores the new page in its private
     * mCurrentPage so PdfDocument's own finishPage and close see a current page.
     */
    @RealObject
    private PdfDocument real;
    /**
     * One PDF for the whole PdfDocument; pages are appended in startPage order.
     */
    private final PDDocument document = new PDDocument();
    /**
     * Canvas of the page last started, whose stream nativeFinishPage closes; null until the first
     * startPage, so finishing before any page throws NullPointerException.
     */
    private PageCanvas canvas;

    /**
     * Any nonzero handle works here; it is passed back to the native methods below but never read,
     * since this shadow holds its own PDDocument.
     */
    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    /** A page whose canvas draws into a PDF page; finishing, writing and closing run PdfDocument's own code. */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // PageInfo sizes are in points, the unit PDRectangle takes, so a 595 by 842 page becomes a
        // 595 by 842 PDF page.
        PDPage page = new PDPage(new PDRectangle(info.getPageWidth(), info.getPageHeight()));
        document.addPage(page);
        try {
            // The content stream stays open for drawing until nativeFinishPage closes it; the page
            // height goes with it so the canvas can flip y.
            canvas = new PageCanvas(document, new PDPageContentStream(document, page), info.getPageHeight());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Page's constructor is not public, so it is called reflectively with this page's canvas
        // and info.
        PdfDocument.Page started = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
        ReflectionHelpers.setField(real, "mCurrentPage", started);
        return started;
    }

    @Implementation
    protected void nativeFinishPage(long nativeDocument) {
        // A null paint skips all colour setup, so this only closes the stream, which completes the
        // page's content.
        canvas.draw(null, stream -> stream.close());
    }

    @Implementation
    protected void nativeWriteTo(long nativeDocument, OutputStream out, byte[] chunk) throws IOException {
        // PDFBox writes the whole document to out in one call.
        document.save(out);
    }

    @Implementation
    protected void nativeClose(long nativeDocument) throws IOException {
        document.close();
    }

    /** A page's canvas: Android's coordinates (origin top left) turned into the PDF's. */
    public static final class PageCanvas extends Canvas {
        /**
         * One drawing step on the page's content stream, so every draw shares the paint setup and
         * exception wrapping in draw.
         */
        private interface Draw {
            void on(PDPageContentStream stream) throws IOException;
        }

        private final PDDocument document;
        private final PDPageContentStream stream;
        /**
         * Page height in points, used to flip y: Android's y grows downward from the top, PDF's
         * upward from the bottom.
         */
        private final float height;
        private final PDType1Font regular = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
        private final PDType1Font bold = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
        /**
         * Running total of every translate call, added to each coordinate drawn afterwards.
         */
        private float dx, dy;

        PageCanvas(PDDocument document, PDPageContentStream stream, float height) {
            this.document = document;
            this.stream = stream;
            this.height = height;
        }

        /**
         * Sets fill and stroke from the paint before the step. Alpha goes through an extended
         * graphics state because PDF colour operators carry none, and each 0–255 channel is scaled
         * to 0–1: 0x80FF0000 gives alpha 128/255, about 0.502, with red 1, green 0 and blue 0. A
         * null paint leaves the stream's colour state as the last call set it.
         */
        void draw(Paint paint, Draw draw) {
            try {
                if (paint != null) {
                    int color = paint.getColor();
                    PDExtendedGraphicsState alpha = new PDExtendedGraphicsState();
                    alpha.setNonStrokingAlphaConstant(Color.alpha(color) / 255f);
                    alpha.setStrokingAlphaConstant(Color.alpha(color) / 255f);
                    stream.setGraphicsStateParameters(alpha);
                    stream.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
                    stream.setStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
                    stream.setLineWidth(paint.getStrokeWidth());
                }
                draw.on(stream);
            } catch (IOException e) {
                // Canvas methods declare no checked exceptions, so PDFBox's IOException is
                // rethrown unchecked.
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void translate(float dx, float dy) {
            // Offsets accumulate: translate(10, 0) twice shifts everything drawn later 20 points
            // right.
            this.dx += dx;
            this.dy += dy;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Only a bold typeface picks Helvetica Bold; a null typeface and every other style
            // draw as Helvetica.
            boolean isBold = paint.getTypeface() != null && paint.getTypeface().isBold();
            draw(paint, stream -> {
                stream.beginText();
                stream.setFont(isBold ? bold : regular, paint.getTextSize());
                // Android places the baseline at y from the top. On an 842-point page with y 100
                // and no translate, the PDF baseline is at 742.
                stream.newLineAtOffset(x + dx, height - y - dy);
                stream.showText(text);
                stream.endText();
            });
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            draw(paint, stream -> {
                // Both ends flip the same way; stroke uses the width and colour draw took from the
                // paint.
                stream.moveTo(startX + dx, height - startY - dy);
                stream.lineTo(stopX + dx, height - stopY - dy);
                stream.stroke();
            });
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            draw(paint, stream -> {
                // A PDF rectangle is given by its lower-left corner and its size. The corner takes
                // the smaller x and, after flipping, the larger of top and bottom, so inverted
                // RectFs still land right. With top 10 and bottom 50 on an 842-point page, the
                // corner y is 792 and the height is 40.
                stream.addRect(Math.min(rect.left, rect.right) + dx, height - Math.max(rect.top, rect.bottom) - dy,
                        Math.abs(rect.width()), Math.abs(rect.height()));
                stream.fill();
            });
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            int width = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int[] pixels = new int[width * bitmapHeight];
            // getPixels yields packed ARGB ints, the layout TYPE_INT_ARGB takes, so setRGB copies
            // them as they are with a row stride equal to the width.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmapHeight);
            BufferedImage image = new BufferedImage(width, bitmapHeight, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, width, bitmapHeight, pixels, 0, width);
            // The image is placed by its lower-left corner, so the flipped top has the bitmap's
            // height subtracted, one point per pixel. LosslessFactory keeps the exact pixels and
            // alpha.
            draw(null, stream -> stream.drawImage(LosslessFactory.createFromImage(document, image), left + dx, height - top - dy - bitmapHeight));
        }
    }
}
