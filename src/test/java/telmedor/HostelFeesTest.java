/*
 * Takes a hostel fee through TGFeesLib on FeesObj: first the institution's total fee, then a
 * student who pays in two parts, then a student who pays at once. A part payment inserts a fee
 * record, reads its id back, inserts a transaction, and later updates the balance. Every input and
 * output passes through glbObj fields, so each call reads what the test or an earlier call left
 * there, and the order of setting fields and calling matters.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 22: hostel fees. */
public class HostelFeesTest
{
    /**
     * Fills the glbObj fields a fee transaction insert reads. An empty checkno marks a payment
     * that is not by cheque, so the cheque date and bank name stay empty; the DD fields are always
     * cleared for the caller to set.
     */
    static void payment(TGCentralizeGlb g, String date, String amount, String mode, String checkno)
    {
        g.fees_trans_date = date;
        g.fees_paid_trans = amount;
        g.trans_mode = mode;
        g.check_no = checkno;
        g.check_date = checkno.isEmpty() ? "" : date;
        g.bank_name = checkno.isEmpty() ? "" : "State Bank";
        g.dd_no = "";
        g.dd_date = "";
    }

    @Test
    void hostelFeeIsPaidInPartsOrAtOnceAndReadBack() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        TGCentralizeGlb g = t.glbObj;
        // Two institutions with different fees show that get_total_hostel_fees picks the row of
        // glbObj.instid: 5000, not 9000.
        Db.sql("insert into trueguide.thosteltbl (fees, instid) values ('5000', '1'), ('9000', '2')");
        g.instid = "1";
        g.selected_batchid = "3";
        assertTrue(f.get_total_hostel_fees());
        assertEquals("5000", g.hostel_total_fees);

        // student 11 has no hostel fee record yet: nothing to read
        g.fees_studid_cur = "11";
        // A read that finds no row answers false and sets error_code 2, as the missing download in
        // FilesTest does.
        assertFalse(f.get_students_hostel_fees_amount_to_be_paid());
        assertEquals(2, t.log.error_code);

        // first part: the record, its id, the transaction
        payment(g, "2024-06-01", "2000", "Cash", "");
        // The caller works out the balance itself: a 5000 total less 2000 paid.
        g.hostel_balance_amnt = "3000";
        assertTrue(f.insert_into_stud_hostel_feestbl_partial_fees_payment());
        assertTrue(f.get_hostel_fees_paid_id_student());
        String shfid = g.stud_hostel_fees_tbl_id;
        assertTrue(f.insert_into_tstud_hostel_feestranstbl());

        // second part: read what is paid and due, update the balance, enter the transaction
        assertTrue(f.get_already_paid_amount_student_hostel_fees_table());
        assertEquals("2000", g.hostelfeespaid);
        assertTrue(f.get_students_hostel_fees_amount_to_be_paid());
        assertEquals("3000", g.hostel_balance_amnt);
        payment(g, "2024-07-01", "3000", "Cheque", "777");
        // The caller works out the new totals, 2000 + 3000 paid and 3000 - 3000 due, and
        // update_stud_hostel_tbl_balance stores them as given.
        g.hostelfeespaid = "5000";
        g.hostel_balance_amnt = "0";
        assertTrue(f.update_stud_hostel_tbl_balance());
        assertTrue(f.insert_into_tstud_hostel_feestranstbl());

        // the update has released the lock: another thread can take it
        Thread other = new Thread(() -> { t.log.AppLock(); t.log.AppUnLock(); });
        other.start();
        other.join(5000);
        assertFalse(other.isAlive());

        // The fields are cleared first, so the asserts that follow can only pass on values the
        // reads filled in.
        g.hostel_balance_amnt = "";
        g.hostelfeespaid = "";
        assertTrue(f.get_students_hostel_fees_amount_to_be_paid());
        assertEquals("0", g.hostel_balance_amnt);
        assertTrue(f.get_already_paid_amount_student_hostel_fees_table());
        assertEquals("5000", g.hostelfeespaid);
        assertTrue(f.get_hostel_fees_transaction_summary());
        assertEquals(List.of("2024-06-01", "2024-07-01"), g.trans_date_lst);
        assertEquals(List.of("2000", "3000"), g.fees_paid_lst);
        assertEquals(List.of("Cash", "Cheque"), g.mode_lst);
        // Rows not paid by cheque read back empty strings, matching what payment wrote.
        assertEquals(List.of("", "777"), g.checkno_lst);
        assertEquals(List.of("", "State Bank"), g.bankname_lst);

        // student 12 pays the whole fee at once: a record of its own, paid in full
        g.fees_studid_cur = "12";
        assertTrue(f.insert_into_tstud_hostel_feestbl_complete_fees_payment());
        assertTrue(f.get_hostel_fees_paid_id_student());
        // A full payment creates a record of its own rather than reusing student 11's.
        assertNotEquals(shfid, g.stud_hostel_fees_tbl_id);
        // The new record has no transactions yet, and the summary answers false for it, so the
        // summary is scoped to the current student.
        assertFalse(f.get_hostel_fees_transaction_summary());
        payment(g, "2024-06-02", "5000", "DD", "");
        g.dd_no = "D9";
        assertTrue(f.insert_into_tstud_hostel_feestranstbl());
        assertTrue(f.get_hostel_fees_transaction_summary());
        assertEquals(List.of("5000"), g.fees_paid_lst);
        assertEquals(List.of("D9"), g.ddno_lst);
        assertTrue(f.get_already_paid_amount_student_hostel_fees_table());
        assertEquals("5000", g.hostelfeespaid);
        assertTrue(f.get_students_hostel_fees_amount_to_be_paid());
        assertEquals("0", g.hostel_balance_amnt);
    }
}
