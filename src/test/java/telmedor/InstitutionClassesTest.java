/*
 * Seeds batches, academic batches, classes, sections, teacher assignments and subjects for
 * institution 4, then reads them back through TelmeDor. Most readers run twice under
 * glbObj.ids_only: first with it true to fill an id list, then with it false to fill detail lists
 * for those ids, so the ids pass comes first. Selection fields such as instid, classid and
 * division are set on glbObj before each call.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 11: an institution's batches, classes, sections and subjects. */
public class InstitutionClassesTest
{
    @Test
    void batchesSectionsAndSubjectsInTwoPasses() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // Only the first two batches have status 2. Class 10 of batch 1 appears twice under
        // academic batch 1, and academic batch 2 has no class rows.
        Db.sql("insert into trueguide.tbatchtbl (year, status, prevbatch, instid, prev, next) values"
            + " ('2023-24', 2, '0', '4', '0', '2'), ('2024-25', 2, '1', '4', '1', '3'), ('2025-26', 1, '2', '4', '2', '0');"
            + "insert into trueguide.tinstbatchtbl (instbatch, instid) values ('2023', '4'), ('2024', '4');"
            + "insert into trueguide.tinstclasstbl (classid, batchid, instbatchid) values ('10', '1', '1'), ('10', '1', '1'), ('11', '1', '1');"
            + "insert into trueguide.tclasectbl (secdesc, instid, classid, batchid, ctype, formed, batch) values"
            + " ('A', '4', '10', '1', '0', '1', '2023-24'), ('B', '4', '10', '1', '0', '0', '2023-24');"
            + "insert into trueguide.tteacherdcsstbl (subid, instid, classid, division, teacherid, batchid, ctype, subtype, secdesc) values"
            + " ('31', '4', '10', 'A', '9', '1', '0', '1', 'A'), ('32', '4', '10', 'A', '9', '1', '0', '1', 'A'), ('33', '4', '10', 'A', '9', '1', '0', '0', 'A');"
            + "insert into trueguide.psubtbl (subid, subname, classid, subtype) values (31, 'Maths', '10', '1'), (32, 'Physics', '10', '1')");
        TGCentralizeGlb g = t.glbObj;
        g.instid = "4";

        // batches of status 2: the ids, then one request per id
        g.ids_only = true;
        assertTrue(t.get_all_batches_for_the_institution());
        // Only the two status-2 batches come back; batch 3, of status 1, is left out.
        assertEquals(List.of("1", "2"), g.batchid_lst_opt);
        g.ids_only = false;
        assertTrue(t.get_all_batches_for_the_institution());
        assertEquals(List.of("2023-24", "2024-25"), g.btc_year_lst);
        // next_batchid_lst takes each batch's next column: 2, then 3.
        assertEquals(List.of("2", "3"), g.next_batchid_lst);
        g.instid = "5"; // no batches
        g.ids_only = true;
        assertFalse(t.get_all_batches_for_the_institution());
        // With no batches the call answers false and leaves batchid_lst_opt as the earlier call
        // left it.
        assertEquals(List.of("1", "2"), g.batchid_lst_opt);
        g.instid = "4";

        // academic batches with their distinct (class, batch) pairs; a batch with none maps to null
        assertTrue(t.load_all_institution_batches());
        assertEquals(List.of("2023", "2024"), g.instbatch_lst);
        // The two identical rows of class 10, batch 1 give a single pair.
        assertEquals(List.of("(10,1)", "(11,1)"), g.instbatchid_years_map.get("1"));
        assertTrue(g.instbatchid_years_map.containsKey("2"));
        assertNull(g.instbatchid_years_map.get("2"));
        // The academic batch with no classes does not count as an error.
        assertEquals(0, t.log.error_code);

        // sections of class 10: all when visible, only formed ones otherwise
        g.classid = "10";
        g.batch_id = "1";
        g.class_type_cur = "0";
        g.ids_only = true;
        g.visible = true;
        assertTrue(t.select_secdesc_tclasectbl_ids());
        // With visible true both sections come back, formed 1 and formed 0; with visible false,
        // below, only A, the formed one, remains.
        assertEquals(2, g.clasec_id_lst.size());
        g.ids_only = false;
        assertTrue(t.select_secdesc_tclasectbl());
        assertEquals(List.of("A", "B"), g.sec_id_lst);
        assertEquals(List.of("2023-24", "2023-24"), g.sec_desc_batch_lst);
        g.ids_only = true;
        g.visible = false;
        assertTrue(t.select_secdesc_tclasectbl_ids());
        g.ids_only = false;
        assertTrue(t.select_secdesc_tclasectbl());
        assertEquals(List.of("A"), g.sec_id_lst);

        // the teacher's subjects of type 1 in division A, then their names
        g.division = "A";
        g.teacherid_ctrlpnl = "9";
        g.selected_batchid = "1";
        g.ids_only = true;
        // Subject 33 has subtype 0 and is left out, leaving 31 and 32.
        assertTrue(t.get_subid_from_tteacherdcstbl());
        assertEquals(List.of("31", "32"), g.teacher_sub_id_lst);
        // The call leaves ids_only as it found it.
        assertTrue(g.ids_only);
        // The teacher's ids go straight in as the subject list for the name lookup.
        g.cncpt_subid_lst = g.teacher_sub_id_lst;
        g.classid_cncp = "10";
        assertTrue(t.get_subject_names());
        assertEquals(List.of("Maths", "Physics"), g.cncpt_sub_name_lst);
        assertEquals(List.of("1", "1"), g.sub_type_lst);

        // a subject id with no subject adds no name and answers false
        g.cncpt_subid_lst = Arrays.asList("31", "99");
        // Subject 99 has no psubtbl row; the false answer still keeps Maths, which was found for
        // 31 before it.
        assertFalse(t.get_subject_names());
        assertEquals(List.of("Maths"), g.cncpt_sub_name_lst);

        // the full form: the section's subjects of type 0
        g.tt_section = "A";
        g.ids_only = false;
        // With ids_only false and tt_section A, the subtype 0 row is chosen instead, giving 33.
        assertTrue(t.get_subid_from_tteacherdcstbl());
        assertEquals(List.of("33"), g.teacher_sub_id_lst);
    }
}
