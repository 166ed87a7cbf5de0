/*
 * Two tests on the fees library's scholarship and interest calls. The first writes scholarship
 * disbursement, concession, fine and interest concession, excess and advance figures, and checks
 * the stored rows with SQL through Db.col. The second reads the interest application date, the
 * particulars, the last till dates, the remaining amounts and the per-student interest report.
 * get_query_auto_interest picks its query from whichever get_intr_* or get_particulars flag is
 * set, so each step sets one and clears it. Both tests end by checking that the log delimiter is
 * "\\.".
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 25: scholarships, concessions, fines, interest, excess and advance. */
public class ScholarshipsInterestTest
{
    @Test
    void scholarshipConcessionsExcessAndAdvanceAreStored() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        Db.sql("insert into trueguide.tscholarshiptbl(schid, schtype, sancamount, dispamount, remamount) values ('1', 'SC', '1000', '0', '1000'), ('2', 'ST', '500', '0', '500');"
            + "insert into trueguide.tstudfeestbl(studid, profid, balance, remfine, remintr, remaccess, dispaccess) values ('11', '1', '6000', '100', '50', '0', '0'), ('11', '2', '0', '0', '0', '500', '0');"
            + "insert into trueguide.tstudenttbl(studid, usrid, advpay, afps) values (41, '21', 300, '60'), (42, '21', 200, '75');"
            + "insert into trueguide.tstudfeestructuretbl(studid, profid, amount) values ('41', '1', 7000), ('41', '2', 3000), ('42', '1', 9000)");

        // The caller splits the 1000 sanctioned into 400 dispersed and 600 remaining.
        t.glbObj.scholarship_id = "1";
        t.glbObj.tot_dispersed_amount = "400";
        t.glbObj.rem_scholarship_amount = "600";
        assertTrue(f.update_scholarsh_to_disperse_scholarship_table());
        // Only scholarship 1 changes; row 2 keeps 0 and 500.
        assertEquals(List.of("1:400:600", "2:0:500"), Db.col("select schid||':'||dispamount||':'||remamount from trueguide.tscholarshiptbl order by schid"));

        // stud_fees_tbl_id picks fee row 1 for both the concession and the fine and interest
        // update.
        t.glbObj.stud_fees_tbl_id = "1";
        t.glbObj.concession_amount_cur = "1000";
        assertTrue(f.update_concession_amount_to_studfeestbl());
        // The remaining figures are fine 100 − 40 = 60 and interest 50 − 10 = 40.
        t.glbObj.fine_concession = "40";
        t.glbObj.intr_concession = "10";
        t.glbObj.rem_fine = "60";
        t.glbObj.rem_intrst = "40";
        assertTrue(f.update_fine_interest_concession());
        // The excess goes to fee row 2: its 500 is split into 200 remaining and 300 dispersed.
        t.glbObj.expro_stud_fees_tbl_id = "2";
        t.glbObj.expro_rem_access_amount = "200";
        t.glbObj.expro_disperse_access_amount = "300";
        assertTrue(f.update_excess_amount_to_profile());
        // Each update touched only its own row. Row 1's excess columns stay 0, and row 2's
        // concession columns stay null, shown as "None" by coalesce.
        assertEquals(List.of("1000:6000:40:10:60:40:0:0", "None:0:None:None:0:0:200:300"),
            Db.col("select concat_ws(':', coalesce(concession, 'None'), balance, coalesce(fineconssion, 'None'), coalesce(intrconssion, 'None'), remfine, remintr, remaccess, dispaccess) from trueguide.tstudfeestbl order by sfid"));

        // the advance is summed over the student's rows; the update sets one row
        t.glbObj.userid_payment = "21";
        assertTrue(f.get_advance_payment());
        // The two rows give 300 + 200 = 500.
        assertEquals("500", t.glbObj.total_adv_payment);
        t.glbObj.fees_studid_cur = "41";
        t.glbObj.total_adv_payment = "0";
        // Student 41's advance is set to 0, leaving student 42's 200.
        assertTrue(f.update_advance_amount());
        assertTrue(f.get_advance_payment());
        assertEquals("200", t.glbObj.total_adv_payment);

        t.glbObj.sch_stud_lst = List.of("41", "42");
        t.glbObj.expected_percentage = true;
        // The expected percentage is read per student, in list order.
        assertTrue(f.get_student_admission_fee_expected_percentage_through_scholarship());
        assertEquals(List.of("60", "75"), t.glbObj.expected_perc_lst);
        t.glbObj.expected_percentage = false;
        assertTrue(f.get_student_admission_fee_expected_percentage_through_scholarship());
        // Totals are summed over each student's structure: 7000 + 3000 = 10000, and 9000.
        assertEquals(List.of("10000", "9000"), t.glbObj.toatl_fee_lst);
        assertEquals("\\.", t.log.delim);
    }

    @Test
    void interestDatesParticularsAndRecordsAreRead() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        Db.sql("insert into trueguide.tinstfineappdatetbl(fappdate, rate, instid, batchid) values ('2024-07-01', '2', '5', '9');"
            + "insert into trueguide.tfineparticulartbl(fpid, instbatch, classname, profile, particular, pfeesid, fappdate, rate, instid, profid) values"
            + " ('1', '2024', 'BA', 'General', 'Tuition', '31', '2024-07-01', '2', '5', '1'), ('2', '2024', 'BA', 'General', 'Library', '32', '2024-08-01', '1', '5', '1');"
            + "insert into trueguide.tproffeestructuretbl(pfeesid, particular, profid) values ('31', 'Tuition', '1'), ('32', 'Library', '1');"
            + "insert into trueguide.tstudfeestructuretbl(studid, profid, particulars, pfeesid, remaining) values ('11', '1', 'Tuition', '31', 4000), ('11', '1', 'Library', '32', 500);"
            + "insert into trueguide.tstudfeestbl(studid, profid, totintr, remintr) values ('11', '1', '0', '0');"
            + "insert into trueguide.tintrtranstbl(sfid, particular, amount, fromdt, tilldt, remark, dt, balance, nodays) values"
            + " ('1', 'Tuition', '20', '2024-07-01', '2024-08-01', 'auto', '2024-08-02', '4000', '31'), ('1', 'Tuition', '21', '2024-08-01', '2024-09-01', 'auto', '2024-09-02', '4000', '31')");
        t.glbObj.instid = "5";
        t.glbObj.selected_batchid = "9";
        t.glbObj.stud_profid_cur = "1";

        // The date and the rate land in two separate fields.
        t.glbObj.get_intr_app_date = true;
        assertTrue(f.get_query_auto_interest());
        assertEquals("2024-07-01 2", t.glbObj.intr_app_date + " " + t.glbObj.intr_rate);
        t.glbObj.selected_batchid = "10"; // a batch with no interest date: nothing read, not a success
        assertFalse(f.get_query_auto_interest());
        t.glbObj.selected_batchid = "9";
        t.glbObj.get_intr_app_date = false;
        // These are the particulars with an interest rule for the institution, listed with their
        // fine particular ids.
        t.glbObj.get_intr_particulars = true;
        assertTrue(f.get_query_auto_interest());
        assertEquals(List.of("Tuition", "Library"), t.glbObj.intr_particular_lst);
        assertEquals(List.of("1", "2"), t.glbObj.inntr_fpid_lst);
        t.glbObj.get_intr_particulars = false;
        t.glbObj.get_particulars = true;
        assertTrue(f.get_query_auto_interest());
        assertEquals(List.of("31", "32"), t.glbObj.intr_pfeesid_lst);
        t.glbObj.get_particulars = false;
        // The lists are for profile stud_profid_cur, and each particular keeps its own rate, 2 and
        // 1.
        t.glbObj.get_intr_particulars_for_prof = true;
        assertTrue(f.get_query_auto_interest());
        assertEquals(List.of("Tuition", "Library"), t.glbObj.intr_prof_particular_lst);
        assertEquals(List.of("31", "32"), t.glbObj.intr_prof_pfeesid_lst);
        assertEquals(List.of("2", "1"), t.glbObj.intr_rate_lst);
        t.glbObj.get_intr_particulars_for_prof = false;

        // the last till date of each particular; "-1" keeps the slot of one with no interest yet
        t.glbObj.stud_fees_tbl_id = "1";
        t.glbObj.get_intr_till_date = true;
        assertTrue(f.get_query_auto_interest());
        // Of the two Tuition interest rows, the later till date is the one returned.
        assertEquals(List.of("2024-09-01", "-1"), t.glbObj.intr_last_dt_lst);
        t.glbObj.get_intr_till_date = false;

        // These are the remaining amounts per particular of student 11's profile 1.
        t.glbObj.fees_studid_cur = "11";
        assertTrue(f.get_query_auto_interest_2());
        assertEquals(List.of("4000", "500"), t.glbObj.partcular_rem_amount_lst);

        // The caller supplies the totals, 20 + 21 = 41.
        t.glbObj.tot_intrst = "41";
        t.glbObj.rem_intrst = "41";
        assertTrue(f.other_query_auto_interest());
        assertEquals(List.of("41:41"), Db.col("select totintr||':'||remintr from trueguide.tstudfeestbl"));

        // two passes: the ids, then one request per id
        t.glbObj.ids_only = true;
        assertTrue(f.get_interest_rep_student());
        assertEquals(List.of("1", "2"), t.glbObj.intid_lst);
        t.glbObj.ids_only = false;
        assertTrue(f.get_interest_rep_student());
        // The detail pass reads one request per id and keeps the id order.
        assertEquals(List.of("20", "21"), t.glbObj.intr_amount_lst);
        assertEquals(List.of("2024-08-01", "2024-09-01"), t.glbObj.intr_till_dt_lst);
        assertEquals(List.of("Tuition", "Tuition"), t.glbObj.intr_particulars_lst);
        assertEquals("\\.", t.log.delim);

        // a fee row with no interest answers "nothing there"
        t.glbObj.stud_fees_tbl_id = "2";
        t.glbObj.ids_only = true;
        assertFalse(f.get_interest_rep_student());
        assertEquals(2, t.log.error_code);
    }
}
