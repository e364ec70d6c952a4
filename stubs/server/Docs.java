// Stand-in backend (stub server): makes the PDF and Excel files the report endpoints return, from
// the stored rows (a plain text PDF and an Excel 2003 XML workbook).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Docs {
    private Docs() {}

    static String line(JsonObject o) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().startsWith("_") || !e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (v.isEmpty()) continue;
            if (b.length() > 0) b.append("  |  ");
            b.append(e.getKey()).append(": ").append(v);
        }
        return b.toString();
    }

    /** A text PDF: one Helvetica line per entry, long lines wrapped, 50 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String l : lines) {
            String s = l;
            while (s.length() > 95) { wrapped.add(s.substring(0, 95)); s = "    " + s.substring(95); }
            wrapped.add(s);
        }
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < wrapped.size(); i += 50) pages.add(wrapped.subList(i, Math.min(wrapped.size(), i + 50)));
        if (pages.isEmpty()) pages.add(new ArrayList<>());
        int n = pages.size();
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < n; i++) {
            StringBuilder c = new StringBuilder("BT /F1 9 Tf 40 800 Td 12 TL\n");
            for (String l : pages.get(i)) c.append('(').append(esc(l)).append(") Tj T*\n");
            c.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            byte[] cb = c.toString().getBytes(StandardCharsets.ISO_8859_1);
            objs.add("<< /Length " + cb.length + " >>\nstream\n" + c + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, "xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n" + xref
                + "trailer\n<< /Size " + (objs.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 32 || ch > 255) b.append(ch == '\u20b9' ? "Rs." : "?");
            else b.append(ch);
        }
        return b.toString();
    }

    static void write(ByteArrayOutputStream o, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        o.write(b, 0, b.length);
    }

    /** An Excel 2003 XML workbook with one sheet: a title row, a header row and the rows. */
    static byte[] xls(String title, List<JsonObject> rows) {
        List<String> cols = new ArrayList<>();
        for (JsonObject r : rows) for (String k : r.keySet()) if (!k.startsWith("_") && !cols.contains(k) && r.get(k).isJsonPrimitive()) cols.add(k);
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n"
                + "<Worksheet ss:Name=\"Report\"><Table>\n");
        b.append("<Row><Cell><Data ss:Type=\"String\">").append(x(title)).append("</Data></Cell></Row>\n<Row>");
        for (String c : cols) b.append("<Cell><Data ss:Type=\"String\">").append(x(c)).append("</Data></Cell>");
        b.append("</Row>\n");
        for (JsonObject r : rows) {
            b.append("<Row>");
            for (String c : cols) {
                JsonElement v = r.get(c);
                boolean num = v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber();
                b.append("<Cell><Data ss:Type=\"").append(num ? "Number" : "String").append("\">")
                        .append(v == null || v.isJsonNull() ? "" : x(v.getAsString())).append("</Data></Cell>");
            }
            b.append("</Row>\n");
        }
        b.append("</Table></Worksheet></Workbook>\n");
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    static String x(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
