/*
 * Exercises the other-fee flow of the fees library for a student bound to a transport and a hostel
 * fee profile. boundStudent seeds the profile bindings and particulars with SQL and sets the
 * student, user, section, institution and profile ids on the shared global object. The test finds
 * the bound profiles, pays transport in two instalments with one transaction row each, and reads
 * the paid total and the transaction summary. It then pays the hostel fee in one go. from_feature
 * and ptype_cur pick which profile the total and payment calls work on.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 21: other fees (transport, hostel) of a student, bound through fee profiles. */
public class OtherFeesTest
{
    /* Student 5 (user 55) bound to admission profile 1 and to Bus (2, 1200 + 300) and Hostel (3, 4000). */
    static TelmeDor boundStudent() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // Profile 1 has type 1 and profiles 2 and 3 have types 2 and 3. The bus particulars sum to
        // 1200 + 300 = 1500.
        Db.sql("insert into trueguide.tstudfeesprofiletbl (studid, profid, profile, proftype) values ('5', '1', 'Regular', '1'), ('5', '2', 'Bus', '2'), ('5', '3', 'Hostel', '3');"
            + "insert into trueguide.tproffeestructuretbl (profid, particular, amount) values ('2', 'Bus fee', '1200'), ('2', 'Bus upkeep', '300'), ('3', 'Room', '4000')");
        t.glbObj.studid_ctrlpnl = "5";
        t.glbObj.ctrl_userid = "55";
        t.glbObj.secdesc_ctrlpnl = "A";
        t.glbObj.instid = "1";
        t.glbObj.fees_status = "1";
        // These profile ids match the seeded profiles 2 and 3.
        t.glbObj.transport_fees_profile = "2";
        t.glbObj.hostel_fees_profile = "3";
        return t;
    }

    @Test
    void transportFeePaidInTwoPartsAndHostelFeeAtOnce() throws Exception
    {
        TelmeDor t = boundStudent();
        TGFeesLib f = t.FeesObj;
        // Only profiles 2 and 3 come back as other-fee profiles; profile 1 is left out.
        assertTrue(f.check_whether_student_binded_to_other_fees_profile());
        assertEquals(List.of("2", "3"), t.glbObj.other_fees_profid_lst);
        assertEquals(List.of("Bus", "Hostel"), t.glbObj.other_fees_profile_lst);

        // transport: 1000 of 1500 through the shared partial insert, then the other 500
        t.glbObj.from_feature = "Transport";
        t.glbObj.ptype_cur = "2";
        // The total sums the particulars of profile 2: 1200 + 300 = 1500.
        assertTrue(f.get_total_college_fees());
        assertEquals("1500", t.glbObj.total_college_fees);
        // The caller supplies the split: 1000 paid and 1500 − 1000 = 500 balance.
        t.glbObj.feespaid = "1000";
        t.glbObj.balance = "500";
        t.glbObj.fees_trans_date = "2024-06-01";
        assertTrue(f.insert_into_tstudfeestbl_partial_fees_payment());
        t.glbObj.fees_paid_trans = "1000";
        t.glbObj.trans_mode = "Cash";
        assertTrue(f.insert_into_tstudfeestranstbl());
        // The paid amount is read back into feespaid.
        assertTrue(f.get_already_paid_amount_other_student_fees_table());
        assertEquals("1000", t.glbObj.feespaid);

        // feespaid is the new running total, 1000 + 500, not the 500 paid now.
        t.glbObj.feespaid = "1500";
        t.glbObj.balance = "0";
        t.glbObj.fees_trans_date = "2024-07-01";
        assertTrue(f.update_studotherfeestbl_balance());
        t.glbObj.fees_paid_trans = "500";
        t.glbObj.trans_mode = "DD";
        t.glbObj.dd_no = "778";
        assertTrue(f.insert_into_tstudotherfeestranstbl());
        assertTrue(f.get_already_paid_amount_other_student_fees_table());
        assertEquals("1500", t.glbObj.feespaid);

        // There are two transaction ids, one per instalment.
        assertTrue(f.get_all_other_fees_transaction_ids_from_server());
        assertEquals(2, t.glbObj.osftransid_lst.size());
        assertTrue(f.get_other_fees_transaction_summary());
        assertEquals(List.of("1000", "500"), t.glbObj.fees_paid_lst);
        assertEquals(List.of("Cash", "DD"), t.glbObj.mode_lst);
        assertEquals(List.of("2024-06-01", "2024-07-01"), t.glbObj.trans_date_lst);
        // The cash entry's DD number comes back as an empty string.
        assertEquals(List.of("", "778"), t.glbObj.ddno_lst);

        // hostel: the whole 4000 at once
        t.glbObj.from_feature = "Hostel";
        t.glbObj.ptype_cur = "3";
        assertTrue(f.get_total_college_fees());
        // The complete payment writes the whole 4000 from the total just read.
        assertTrue(f.insert_into_tstud_other_feestbl_complete_fees_payment());
        assertTrue(f.get_already_paid_amount_other_student_fees_table());
        assertEquals("4000", t.glbObj.feespaid);
        // The complete payment added no transaction row for the hostel profile, so listing its
        // transaction ids fails with error code 2.
        assertFalse(f.get_all_other_fees_transaction_ids_from_server());
        assertEquals(2, t.log.error_code);

    }
}
