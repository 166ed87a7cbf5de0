/*
 * Tests the student lookups against seeded rows. The first test lists a section's students in
 * three orders and formed-only, then reads their user rows, admission details and category
 * details. The second loads reservation categories, religions, castes, sub castes and occupations,
 * each in an ids-only pass followed by a names pass. The third builds a photo path under a
 * temporary folder. Inputs go in through glbObj fields and results come back as lists on glbObj.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* Job 12: students of a section, their details, categories, castes, occupations and photo path. */
public class StudentsTest
{
    @Test
    void studentsOfASectionAndTheirDetails() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // The student rows refer to Zara, Amit and Omar as users 2, 3 and 4. User 4 has an
        // unformed row in section A, a formed row in section B, and no information row.
        Db.sql("insert into trueguide.tusertbl (usrname, mobno, contactno) values ('Zara', '91', '111'), ('Amit', '92', '222'), ('Omar', '93', '333');"
            + "insert into trueguide.tstudenttbl (usrid, rollno, status, secdesc, instid, classid, batchid, ctype, formed, remark, year) values"
            + " (2, '2', '1', 'A', '4', '10', '1', '0', '1', 'r2', '2023'), (3, '10', '1', 'A', '4', '10', '1', '0', '1', 'r10', '2023'),"
            + " (4, '1', '1', 'A', '4', '10', '1', '0', '0', 'r1', '2023'), (4, '1', '1', 'B', '4', '10', '1', '0', '1', 'rB', '2023');"
            + "insert into trueguide.tstudentinformationtbl (usrid, fname, gender, fathername, mothername, caste) values"
            + " ('2', 'Zara', 'F', 'Karim', 'Noor', 'C1'), ('3', 'Amit', 'M', 'Raj', 'Sita', 'C2')");
        TGCentralizeGlb g = t.glbObj;
        g.instid = "4";
        g.classid_search = "10";
        g.secid_search = "A";
        g.selected_batchid = "1";

        // the section's students in each order the screen offers
        g.visible = true;
        // Roll numbers 1, 2 and 10 give r1, r2, r10, which is numeric order; text order would put
        // "10" before "2".
        g.oby_rollno = true;
        assertTrue(t.get_student_ids_from_server_for_particular_section_opt());
        assertEquals(List.of("r1", "r2", "r10"), g.remarks_lst);
        g.oby_rollno = false;
        // Alphabetical order follows the user names: Amit (r10), Omar (r1), Zara (r2).
        g.oby_aplha = true;
        assertTrue(t.get_student_ids_from_server_for_particular_section_opt());
        assertEquals(List.of("r10", "r1", "r2"), g.remarks_lst);
        assertEquals("\\.", t.log.delim);
        g.oby_aplha = false;
        // With neither order flag set, the test expects rows in the order they were inserted.
        assertTrue(t.get_student_ids_from_server_for_particular_section_opt());
        assertEquals(List.of("r2", "r10", "r1"), g.remarks_lst);
        g.visible = false; // formed students only
        // Omar's section A row has formed '0', so only r2 and r10 remain.
        assertTrue(t.get_student_ids_from_server_for_particular_section_opt());
        assertEquals(List.of("r2", "r10"), g.remarks_lst);

        // their rows, user names and admission details
        assertTrue(t.get_studentids_userids_for_particular_section());
        assertEquals(List.of("2", "3"), g.stud_userids_lst);
        assertEquals(List.of("2", "10"), g.stud_rollno_lst);
        // The report lookup reads its user ids from rep_usrid_lst, so it is pointed at the same
        // list object.
        g.rep_usrid_lst = g.stud_userids_lst;
        assertTrue(t.get_student_info_student_usrid_reports());
        // Names and contact numbers come from the user rows in the order of the ids.
        assertEquals(List.of("Zara", "Amit"), g.rep_username_lst);
        assertEquals(List.of("111", "222"), g.rep_contact_no_lst);
        g.from_feature = "Reports";
        // Gender and caste come from the information rows of users 2 and 3.
        assertTrue(t.get_student_details_from_userid_admission_form());
        assertEquals(List.of("F", "M"), g.gender_lst);
        assertEquals(List.of("C1", "C2"), g.caste_lst);

        // a student with no information row is left out of the category details
        g.stud_userids_lst = List.of("4", "2", "3");
        g.stud_rollno_lst = List.of("1", "2", "10");
        assertTrue(t.select_category_details_userid());
        assertEquals(List.of("Zara", "Amit"), g.first_name_lst);
        assertEquals(List.of("Noor", "Sita"), g.mother_name_lst);
        assertEquals(List.of("2", "10"), g.adm_form_rollno_lst);
        assertEquals(0, t.log.error_code);
    }

    @Test
    void categoriesCastesAndOccupationsInTwoPasses() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // The test relies on insertion order for ids. C1 and C2 belong to religion 1 and C3 to
        // religion 2. S1 and S2 belong to caste 2, and S3 to caste 1.
        Db.sql("insert into trueguide.preservcattbl (rsvcat) values ('GM'), ('OBC');"
            + "insert into trueguide.preligiontbl (religion) values ('R1'), ('R2');"
            + "insert into trueguide.pcastetbl (caste, relid) values ('C1', '1'), ('C2', '1'), ('C3', '2');"
            + "insert into trueguide.psubcastetbl (subcaste, casteid, relid) values ('S1', '2', '1'), ('S2', '2', '1'), ('S3', '1', '1');"
            + "insert into trueguide.poccupationtbl (occupation) values ('Farmer'), ('Teacher')");
        TGCentralizeGlb g = t.glbObj;
        // Each list loads in two calls, ids_only first and then names, and the names are checked
        // after the second call.
        g.reserved_cat = true;
        g.ids_only = true;
        assertTrue(t.get_reserv_cat_names());
        g.ids_only = false;
        assertTrue(t.get_reserv_cat_names());
        assertEquals(List.of("GM", "OBC"), g.rsvcat_name_lst);
        // With reserved_cat off and get_religion on, the same method reads religions instead.
        g.reserved_cat = false;
        g.get_religion = true;
        g.ids_only = true;
        assertTrue(t.get_reserv_cat_names());
        g.ids_only = false;
        assertTrue(t.get_reserv_cat_names());
        assertEquals(List.of("R1", "R2"), g.rel_name_lst);

        // Religion 1 gives C1 and C2; C3 belongs to religion 2.
        g.relid_cur = "1";
        g.ids_only = true;
        assertTrue(t.get_caste_name());
        g.ids_only = false;
        assertTrue(t.get_caste_name());
        assertEquals(List.of("C1", "C2"), g.caste_name_lst);

        // Caste 2 gives S1 and S2; S3 belongs to caste 1.
        g.castid_cur = "2";
        g.ids_only = true;
        assertTrue(t.get_sub_caste_name());
        g.ids_only = false;
        assertTrue(t.get_sub_caste_name());
        assertEquals(List.of("S1", "S2"), g.sub_caste_name_lst);
        g.castid_cur = "3"; // a caste with no sub caste
        g.ids_only = true;
        // The ids pass fails, leaving error code 2, the no-row code.
        assertFalse(t.get_sub_caste_name());
        assertEquals(2, t.log.error_code);

        // Occupations take no filter, so both seeded rows come back.
        g.ids_only = true;
        assertTrue(t.get_occptn());
        g.ids_only = false;
        assertTrue(t.get_occptn());
        assertEquals(List.of("Farmer", "Teacher"), g.occup_lst);
    }

    @Test
    void photoPathIsMadeUnderTheInstitutionFolder(@TempDir Path dir) throws Exception
    {
        // getCwd is overridden so the photo folder is created under the temporary directory.
        TelmeDor t = new TelmeDor(Db.fresh())
        {
            @Override
            String getCwd()
            {
                return dir + "/";
            }
        };
        t.glbObj.instid = "4";
        t.glbObj.ctrl_userid = "21";
        // With instid 4 and ctrl_userid 21, the path is the cwd plus \images\photoes\4\ plus
        // \21.png. The returned value adds a "file:\" prefix, while tmpPath holds the bare path.
        String base = dir + "/\\images\\photoes\\4\\";
        assertEquals("file:\\" + base + "\\21.png", t.getStudentphotoPath());
        assertEquals(base + "\\21.png", t.glbObj.tmpPath);
        // The folder must exist afterwards, so building the path also creates it.
        assertTrue(new File(base).isDirectory());
    }
}
