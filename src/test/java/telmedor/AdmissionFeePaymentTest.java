/*
 * Exercises admission fee payment against a fresh database. structure() binds student 5 to profile
 * 1 with Tuition 5000 and Library 500, then loads the pay screen's globals. Each test drives
 * TGFeesLib calls in the order the screen makes them and checks the lists those calls fill. State
 * passes only through the shared glbObj fields: every call's inputs must be set on glbObj before
 * it runs, and its results are read back from glbObj afterwards. The tests cover paying 3000 and
 * then the remaining 2500, setting particulars straight to their totals, and paying 5500 at once
 * with a 200 concession kept.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 20: paying admission fees, partly and then the rest, or all at once. */
public class AdmissionFeePaymentTest
{
    /* Student 5 bound to profile 1 with Tuition 5000 and Library 500, read as the pay screen reads it. */
    static TelmeDor structure() throws Exception
    {
        TelmeDor t = AdmissionFeeProfilesTest.boundStudent();
        AdmissionFeeProfilesTest.bindParticulars(t);
        t.glbObj.secdesc_ctrlpnl = "A";
        t.glbObj.rollno_ctrlpnl = "12";
        t.glbObj.ctrl_userid = "55";
        t.glbObj.instid = "1";
        t.glbObj.cntrl_pnl_selected_batchid = "7";
        t.glbObj.from_feature = "Admission_Fees";
        t.glbObj.fees_status = "1";
        t.glbObj.profid_lst_details_present = List.of("1");
        // The structure read fills adjtransid_lst, which the tests later copy into transadjid_lst
        // to address each particular row. The total is read last, after from_feature and
        // fees_status are set.
        assertTrue(t.FeesObj.get_stud_fees_structure_trans_ids_from_server());
        assertTrue(t.FeesObj.get_student_fees_structure());
        assertTrue(t.FeesObj.get_total_college_fees());
        return t;
    }

    /* One cash transaction of the given amount on the student's fee row. */
    static void transaction(TelmeDor t, String amount, String mode, String date) throws Exception
    {
        t.glbObj.fees_paid_trans = amount;
        t.glbObj.trans_mode = mode;
        t.glbObj.fees_trans_date = date;
        // Both transactions carry ledger_entry 1, which get_transaction_summary later reports for
        // each payment in ledger_enrty_lst.
        t.glbObj.ledger_entry = "1";
        t.glbObj.enttype = "1";
        assertTrue(t.FeesObj.insert_into_tstudfeestranstbl());
    }

    @Test
    void partialPaymentThenTheRestLeavesNoBalance() throws Exception
    {
        TelmeDor t = structure();
        TGFeesLib f = t.FeesObj;
        // 3000 of Tuition now: the particulars, then the fee row with the balance they leave
        t.glbObj.transadjid_lst = t.glbObj.adjtransid_lst;
        // The lists run in particular order, Tuition then Library. Paying 3000 of 5000 leaves
        // 2000, and the untouched Library keeps its full 500.
        t.glbObj.fstruct_paid_amount_lst = List.of("3000", "0");
        t.glbObj.fstruct_rem_amount_lst = List.of("2000", "500");
        assertTrue(f.update_student_fees_structure_particular_details_by_id());
        // The amount still due is read back from the updated particulars, 2000 + 500 = 2500, and
        // becomes the fee row's balance.
        assertTrue(f.get_students_fees_amount_to_be_paid());
        t.glbObj.balance = t.glbObj.student_fees_to_be_paid;
        t.glbObj.feespaid = "3000";
        t.glbObj.fees_trans_date = "2024-06-01";
        assertTrue(f.insert_into_tstudfeestbl_partial_fees_payment());
        assertTrue(f.get_fees_paid_id_student());
        transaction(t, "3000", "Cash", "2024-06-01");

        assertTrue(f.get_student_fees_details());
        assertEquals(List.of("5500"), t.glbObj.collegefees_lst);
        assertEquals(List.of("3000"), t.glbObj.feespaid_lst);
        // The row's balance is 5500 - 3000 = 2500.
        assertEquals(List.of("2500"), t.glbObj.balance_lst);
        // The transaction list holds the fee row id that get_fees_paid_id_student stored in
        // stud_fees_tbl_id.
        assertEquals(List.of(t.glbObj.stud_fees_tbl_id), t.glbObj.fees_transid_lst);

        // the rest: every particular paid in full, the row brought to the new total
        assertTrue(f.get_already_paid_amount_student_fees_table());
        // The paid amount already on the fee row is read back into glbObj.feespaid, still 3000
        // before the second payment.
        assertEquals("3000", t.glbObj.feespaid);
        assertTrue(f.update_complete_fees_payment_details_student_fee_structure());
        assertTrue(f.get_students_fees_amount_to_be_paid());
        // With every particular paid in full, nothing remains due, so the balance written to the
        // row is 0.
        assertEquals("0", t.glbObj.student_fees_to_be_paid);
        t.glbObj.balance = t.glbObj.student_fees_to_be_paid;
        // The new paid total is 3000 + 2500 = 5500.
        t.glbObj.feespaid = "5500";
        t.glbObj.fees_trans_date = "2024-07-01";
        assertTrue(f.update_studfeestbl_balance());
        transaction(t, "2500", "Cheque", "2024-07-01");

        assertTrue(f.get_student_fees_details());
        assertEquals(List.of("5500"), t.glbObj.feespaid_lst);
        assertEquals(List.of("0"), t.glbObj.balance_lst);
        // Updating the balance also replaces the row's transaction date with the second payment's
        // date.
        assertEquals(List.of("2024-07-01"), t.glbObj.transition_date_lst);
        assertTrue(f.get_student_fees_structure());
        assertEquals(List.of("5000", "500"), t.glbObj.paid_amount_lst);
        assertEquals(List.of("0", "0"), t.glbObj.remaining_amount_lst);
        // With refund set, the same call answers 5500 instead of the 0 still due. It is cleared at
        // once so later calls read the due amount again.
        t.glbObj.refund = true;
        assertTrue(f.get_students_fees_amount_to_be_paid());
        t.glbObj.refund = false;
        assertEquals("5500", t.glbObj.student_fees_to_be_paid);

        // the transactions, sorted by mode into the summary groups
        assertTrue(f.get_all_fees_transaction_ids_from_server());
        assertEquals(2, t.glbObj.sftransid_lst.size());
        assertTrue(f.get_transaction_summary());
        // Both payments come back in the order they were entered, each with its own mode.
        assertEquals(List.of("3000", "2500"), t.glbObj.paid_fees_paid_lst);
        assertEquals(List.of("Cash", "Cheque"), t.glbObj.paid_mode_lst);
        assertEquals(List.of("1", "1"), t.glbObj.ledger_enrty_lst);

        // the cash book report still gets its own request under 36: the cash transaction only
        t.glbObj.cash_book_report = true;
        t.glbObj.cash_and_bank_book_by_year = true;
        t.glbObj.particular = "admfee";
        t.glbObj.entry_type = "1";
        t.glbObj.selected_batchid = "7";
        assertTrue(t.get_cashbook_details_report());
        // Only the 3000 cash payment is summed; the 2500 cheque payment is not counted.
        assertEquals("3000", t.glbObj.sum_amount);
    }

    @Test
    void particularsSetToTheirTotals() throws Exception
    {
        TelmeDor t = structure();
        t.glbObj.transadjid_lst = t.glbObj.adjtransid_lst;
        t.glbObj.fstruct_amount_lst = List.of("5000", "500");
        t.glbObj.fstruct_rem_amount_lst = List.of("0", "0");
        // The _2 update takes each particular's paid amount from fstruct_amount_lst, so both read
        // back as fully paid with nothing remaining.
        assertTrue(t.FeesObj.update_student_fees_structure_particular_details_by_id_2());
        assertTrue(t.FeesObj.get_student_fees_structure());
        assertEquals(List.of("5000", "500"), t.glbObj.paid_amount_lst);
        assertEquals(List.of("0", "0"), t.glbObj.remaining_amount_lst);
    }

    @Test
    void completePaymentPaysEveryParticularAndAConcessionIsKept() throws Exception
    {
        TelmeDor t = structure();
        TGFeesLib f = t.FeesObj;
        t.glbObj.fees_trans_date = "2024-06-01";
        // The fee row is inserted as completely paid first; the structure update then marks every
        // particular paid.
        assertTrue(f.insert_into_tstudfeestbl_complete_fees_payment());
        assertTrue(f.update_complete_fees_payment_details_student_fee_structure());
        assertTrue(f.get_fees_paid_id_student());
        transaction(t, "5500", "Cash", "2024-06-01");
        // A 200 concession is written onto the already paid row without changing its paid total or
        // balance.
        t.glbObj.concession_amount_cur = "200";
        assertTrue(f.update_concession_amount_to_studfeestbl());

        assertTrue(f.get_student_fees_details());
        assertEquals(List.of("5500"), t.glbObj.feespaid_lst);
        assertEquals(List.of("0"), t.glbObj.balance_lst);
        assertEquals(List.of("1"), t.glbObj.fees_status_lst);
        assertEquals(List.of("200"), t.glbObj.concession_amount_cur_lst);
        // The refund column reads "None" because no refund was ever set on this row.
        assertEquals(List.of("None"), t.glbObj.refund_amount_lst);
        assertTrue(f.get_students_fees_amount_to_be_paid());
        assertEquals("0", t.glbObj.student_fees_to_be_paid);
        // Index 0 is Tuition, whose full 5000 shows as adjusted with 0 remaining.
        t.glbObj.adjtransid_cur = t.glbObj.adjtransid_lst.get(0).toString();
        assertTrue(f.get_ramaining_and_paid_amount_for_the_adjid());
        assertEquals("0", t.glbObj.remaining_amount);
        assertEquals("5000", t.glbObj.adjusted_amount);
    }
}
