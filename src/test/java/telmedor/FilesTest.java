/*
 * Uploads two local temp files to server paths, downloads them back, and checks where the copies
 * are saved and what they contain. A server file that does not exist downloads as an empty file
 * and sets error_code 2. The test then runs an uploaded SQL script through upload_and_exec and
 * reads the inserted rows back with get_generic_ex. A script that fails must leave its error text
 * in the returned report file.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 17: files sent to the server, fetched back, and run there. */
public class FilesTest
{
    @Test
    void filesAreUploadedDownloadedAndRun() throws Exception
    {
        TelmeDor t = Db.signedIn();
        Path local = Files.createTempFile("w7photo", ".txt");
        Files.writeString(local, "photo of student 7");
        t.upload_file("/var/trueguide/pic/7.txt", local.toString());
        // The same temp file is rewritten before the second upload, so each server path has to
        // hold the contents sent in its own upload call.
        Files.writeString(local, "photo of student 8");
        t.upload_file("/var/trueguide/pic/8.txt", local.toString());

        File got = t.Download_File("/var/trueguide/pic/7.txt", "target/w7-7.txt");
        // Download_File resolves the target name against getCwd, so the relative name lands under
        // that directory and the absolute File is returned.
        assertEquals(new File(t.getCwd(), "target/w7-7.txt").getAbsoluteFile(), got);
        assertEquals("photo of student 7", Files.readString(got.toPath()));
        got = t.Download_File("/var/trueguide/pic/8.txt", "target/w7-8.txt");
        assertEquals("photo of student 8", Files.readString(got.toPath()));
        // a file the server does not have comes back empty
        got = t.Download_File("/var/trueguide/pic/none.txt", "target/w7-none.txt");
        assertEquals(2, t.log.error_code);
        assertEquals(0, got.length());

        Path sql = Files.createTempFile("w7ins", ".sql");
        Files.writeString(sql, "insert into trueguide.trecipettbl (payerid) values ('4'), ('5');");
        File report = t.upload_and_exec(sql.toString());
        try
        {
            // The report is ins_err.txt under getCwd, and an empty report means no statement
            // failed.
            assertEquals(new File(t.getCwd(), "ins_err.txt").getAbsoluteFile(), report);
            assertEquals("", Files.readString(report.toPath()));
            t.glbObj.tlvStr2 = "select payerid from trueguide.trecipettbl order by rcptid";
            t.get_generic_ex("");
            assertEquals(List.of("4", "5"), t.glbObj.genMap.get("1"));

            // what the server could not run comes back in ins_err.txt
            Files.writeString(sql, "insert into trueguide.nosuchtbl values (1);");
            report = t.upload_and_exec(sql.toString());
            assertTrue(Files.readString(report.toPath()).contains("nosuchtbl"));
        }
        finally
        {
            // The report has a fixed name, so it is deleted here; otherwise a later run could read
            // this run's text.
            report.delete();
        }
    }
}
