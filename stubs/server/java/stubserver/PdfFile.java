/*
 * Part of the stand-in for the app's backend (not the real server): the file of a generated report,
 * a plain one-page PDF written by hand (no PDF library on the class path) that holds the report's
 * name, its tasks and its period. See stubs/server/README.md.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A report record's file, made from the record each time it is fetched. */
final class PdfFile {

    private PdfFile() {
    }

    /**
     * One A4 page: the report's Name, then its tasks (CheckTaskName, else CTCode) and its period
     * (StartDate to EndDate). The text is in the standard Chinese font STSong-Light (not embedded;
     * UCS-2 codes, as hex strings), so the file is all ASCII and its offsets are its lengths.
     */
    static byte[] report(JsonObject record) {
        String tasks = text(record, "CheckTaskName") != null ? text(record, "CheckTaskName") : text(record, "CTCode");
        StringBuilder page = new StringBuilder("BT /F1 18 Tf 56 780 Td 28 TL ").append(hex(text(record, "Name"))).append(" Tj /F1 12 Tf");
        page.append(" T* ").append(hex("检查任务：" + (tasks == null ? "" : tasks))).append(" Tj");
        page.append(" T* ").append(hex("检查时间段：" + or(text(record, "StartDate")) + " 至 " + or(text(record, "EndDate")))).append(" Tj ET");
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 7 0 R >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [5 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 6 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        objects.add("<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The text as a PDF hex string of UCS-2 codes. */
    static String hex(String text) {
        StringBuilder hex = new StringBuilder("<");
        for (char c : or(text).toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.append(">").toString();
    }

    private static String or(String text) {
        return text == null ? "" : text;
    }

    private static String text(JsonObject r, String key) {
        JsonElement v = RecordStore.field(r, key);
        return v != null && v.isJsonPrimitive() && !v.getAsString().trim().isEmpty() ? v.getAsString() : null;
    }
}
