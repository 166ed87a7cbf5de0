package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/* Job 16: HTML reports, charts and text layout. */
public class ReportsTest
{
    @Test
    void reportsAreWrittenUnderFilepathWithTheHeaderImageWhenThereIsOne() throws Exception
    {
        TelmeDor t = new TelmeDor();
        Path dir = Files.createTempDirectory("w7rep").resolve("reports");
        t.glbObj.filepath = dir.toString();
        t.glbObj.instid = "w7rep";
        try
        {
            String table = "<table><tr><td>Ravi</td><td>500</td></tr><tr><td>Asha</td><td>250</td></tr></table>";
            t.createReport(table, "fees.html");
            String html = Files.readString(dir.resolve("fees.html"));
            assertTrue(html.startsWith("<html><body><style>"));
            assertTrue(html.contains(table + "\n</body></html>"));
            assertFalse(html.contains("<img"));

            // with a header image in the institution's header folder, the report shows it
            Files.write(Path.of(t.glbObj.hdrPath), new byte[] {1});
            String chart = t.get_2d_bar(List.of("Jan", "Feb"), List.of(10, 20), "Fees", "Month", "Amount", 300);
            t.createReport(chart, "fees.html");
            html = Files.readString(dir.resolve("fees.html"));
            assertTrue(html.contains("<img  src=\"" + t.getHdrPath() + "\""));
            assertTrue(html.contains("['Jan', 10,'#") && html.contains("['Feb', 20,'#"));
            assertFalse(html.contains("Ravi"));

            t.glbObj.inst_name = "<h1>Govt School</h1>";
            t.FeesObj.createReport(table, "fees2.html");
            html = Files.readString(dir.resolve("fees2.html"));
            assertTrue(html.contains("<h1>Govt School</h1>" + table));

            assertTrue(t.getLogoPath().endsWith("logo.png"));
            assertTrue(new File(t.glbObj.tmpPath).getParentFile().isDirectory());
            assertTrue(t.getInstLogoPath().endsWith("w7rep.png"));

            // under a plain file no report can be made: none is written, and nothing throws
            t.glbObj.filepath = Files.createTempFile("w7rep", ".txt").toString();
            t.createReport(table, "fees.html");
            t.FeesObj.createReport(table, "fees.html");
            assertFalse(new File(t.glbObj.filepath, "fees.html").exists());
        }
        finally
        {
            new File(t.glbObj.hdrPath).delete();
            for (String d : new String[] {"\\images\\hdr\\w7rep\\", "\\images\\logo\\w7rep\\", "\\images\\logo\\"})
                new File(t.getCwd() + d).delete();
        }
    }

    @Test
    void chartsReturnTheirScript()
    {
        TelmeDor t = new TelmeDor();
        List names = List.of("Ravi's", "Asha");
        List amounts = List.of(500, 250);
        String bar = t.get_2d_bar(names, amounts, "Paid", "Student", "Amount", "drawPaid", "paid_div", 400, "", "");
        assertTrue(bar.contains("function drawPaid()") && bar.contains("getElementById('paid_div')"));
        assertTrue(bar.contains("['Ravi\\u0027s', 500,'#") && bar.contains("['Asha', 250,'#"));
        assertTrue(bar.contains("new google.visualization.BarChart") && bar.contains("height:400"));
        assertTrue(t.get_2d_bar_ho(names, amounts, "Paid", "Student", "Amount", "", "", 400).contains(",\nbars: 'horizontal'"));
        assertTrue(t.get_2d_bar_pie(names, amounts, "Paid", "Student", "Amount", "", "", 400).contains("new google.visualization.PieChart(document.getElementById('chart_div'))"));
        assertTrue(t.get_2d_bar(names, amounts, "", "", "", "", "", 1, "", "ColChart").contains("ColumnChart"));
        assertEquals("", t.get_2d_bar(null, amounts, "Paid", "Student", "Amount", 400));

        Map<String, ArrayList> series = new LinkedHashMap<>();
        series.put("Paid", new ArrayList(Arrays.asList(500, 250)));
        series.put("Due", new ArrayList(Arrays.asList(100, 0)));
        String nd = t.get_nd_bar(names, series, "Fees", "Student", "Amount", "", "", 300, "");
        assertTrue(nd.contains("['','Paid','Due',],\n"));
        assertTrue(nd.contains("['Ravi\\u0027s',500,100],\n") && nd.contains("['Asha',250,0],\n"));
        assertTrue(nd.contains("2]);"));
        // one series has no column 2 for the view to name
        series.remove("Due");
        String one = t.get_nd_bar(names, series, "Fees", "Student", "Amount", "", "", 300, "");
        assertTrue(one.contains("['Asha',250],\n") && !one.contains("2]);"));
    }

    @Test
    void textIsRepeatedCenteredAndEndedWithAPageEject() throws Exception
    {
        assertEquals("-=-=-=", TelmeDor.repeat("-=", 3));
        assertNull(TelmeDor.repeat(null, 3));
        assertEquals("  RECEIPT   \r\n    No 7    \r\n", TelmeDor.centerString(12, "RECEIPT\r\nNo 7"));
        Path p = Files.createTempFile("w7print", ".txt");
        Files.writeString(p, "line 1");
        new TelmeDor().appendPaperEject(p.toString());
        new TelmeDor().appendPaperEject(p.toString());
        assertEquals("line 1" + System.lineSeparator() + "\f" + System.lineSeparator() + "\f", Files.readString(p));
    }
}
