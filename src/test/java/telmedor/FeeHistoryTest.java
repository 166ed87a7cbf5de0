/*
 * Tests TGFeesLib's reads, corrections and deletes of one student's fee history on a fixture from
 * studentWithTwoFeeRows. Past records are read in two passes: ids_only fills
 * past_fees_transid_lst, then a second call fills the detail lists for those ids. Corrections and
 * deletes are each chosen by a boolean flag on glbObj, and their effects are checked both through
 * the read requests and directly through Db.col.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 26: a student's fee history, payments and sums, corrections. */
public class FeeHistoryTest
{
    /**
     * Student 11 gets two fee rows. Profile 1 is class 1, paid 4000 of 10000 with balance 6000,
     * remaining interest 40 and paid interest 10. Profile 2 is class 2, fully paid at 3000.
     * Profile 3 gets only two fee-structure rows. Each fee row has one transaction, and fee row 1
     * has one interest row.
     */
    static TelmeDor studentWithTwoFeeRows() throws Exception
    {
        TelmeDor t = Db.signedIn();
        Db.sql("insert into trueguide.pclasstbl(classid, classname) values (1, 'BA'), (2, 'BCom');"
            + "insert into trueguide.tstudfeestbl(studid, profid, classid, secdesc, rollno, totclgfees, feespaid, balance, concession, refund, totaccess, remaccess, dispaccess, totfine, remfine, paidfine, totintr, remintr, paidintr, fineconssion, intrconssion, lasttransdate, status) values"
            + " ('11', '1', '1', 'A', '7', '10000', '4000', '6000', '0', '0', '0', '0', '0', '100', '100', '0', '50', '40', '10', '0', '0', '2024-06-01', '0'),"
            + " ('11', '2', '2', 'B', '7', '3000', '3000', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '2024-06-02', '1');"
            + "insert into trueguide.tstudfeestructuretbl(studid, profid, amount, adjustedamount, remaining) values ('11', '3', 1500, 0, 1500), ('11', '3', 500, 100, 400);"
            + "insert into trueguide.tstudfeestranstbl(sfid, feespaid, transdate, mode, lentry, deduct, enttype, instid, batchid) values"
            + " ('1', 4000, '2024-06-01', 'Cash', '1', '0', '0', '5', '9'), ('2', 3000, '2024-06-02', 'Cash', '1', '0', '0', '5', '9');"
            + "insert into trueguide.tintrtranstbl(sfid, particular, amount) values ('1', 'Tuition', '20')");
        return t;
    }

    @Test
    void pastRecordsPaymentsAndSumsAreRead() throws Exception
    {
        TelmeDor t = studentWithTwoFeeRows();
        TGFeesLib f = t.FeesObj;

        t.glbObj.studid_ctrlpnl = "11";
        t.glbObj.ids_only = true;
        assertTrue(f.get_past_admission_fees_records_of_student());
        assertEquals(List.of("1", "2"), t.glbObj.past_fees_transid_lst);
        t.glbObj.ids_only = false;
        assertTrue(f.get_past_admission_fees_records_of_student());
        assertEquals(List.of("1", "2"), t.glbObj.past_profid_lst_details_present);
        assertEquals(List.of("6000", "0"), t.glbObj.past_balance_lst);
        assertEquals(List.of("40", "0"), t.glbObj.past_rem_intr_lst);
        assertEquals(List.of("10", "0"), t.glbObj.past_paid_intr_lst);
        assertEquals(List.of("A", "B"), t.glbObj.past_sedesc_lst);

        // profid 3 has no fee row yet: its slot holds the sums of its fee structure
        t.glbObj.fees_studid_cur = "11";
        // Profile 3 has no fee row, so its slot is summed from its structure rows. Total is 1500 +
        // 500 = 2000, adjusted is 0 + 100 = 100, and remaining is 1500 + 400 = 1900. The sfid is
        // "-1".
        t.glbObj.dist_stud_profid_lst = List.of("1", "2", "3");
        assertTrue(f.select_payments_individual_stud());
        assertEquals(List.of("1", "2", "3"), t.glbObj.stud_profid_lst);
        assertEquals(List.of("6000", "0", "1900"), t.glbObj.stud_balance_lst_fees_pay);
        assertEquals(List.of("4000", "3000", "100"), t.glbObj.stud_fees_paid_lst);
        assertEquals(List.of("10000", "3000", "2000"), t.glbObj.stud_total_college_fees_fees_pay);
        assertEquals(List.of("1", "2", "-1"), t.glbObj.stud_sfid_lst_fees_pay);
        assertEquals(List.of("40", "0", "0"), t.glbObj.stud_rem_intrst_lst_fees_pay);
        // Class ids are listed only for profiles that have fee rows, so profile 3 adds none.
        assertEquals(List.of("1", "2"), t.glbObj.prof_classid_lst);

        // Turns prof_classid_lst into class names, so it relies on the payments read just before
        // it.
        assertTrue(f.get_classname_ind_stud_rep());
        assertEquals(List.of("BA", "BCom"), t.glbObj.prof_classname_lst);
    }

    @Test
    void transactionsAreCorrectedAndRecordsDeleted() throws Exception
    {
        TelmeDor t = studentWithTwoFeeRows();
        TGFeesLib f = t.FeesObj;

        // Transaction 1 is corrected to 4500 by Cheque, with account 1234 and chalan C-9. Its
        // lentry and deduct stay at 1 and 0.
        t.glbObj.sftransid_cur = "1";
        t.glbObj.feespaid_cur = "4500";
        t.glbObj.mode_cur = "Cheque";
        t.glbObj.scholarshp_cur = "0";
        t.glbObj.scholartype_cur = "NA";
        t.glbObj.scholid_cur = "-1";
        t.glbObj.bnk_account_cur = "1234";
        t.glbObj.chlno_cur = "C-9";
        t.glbObj.enttype_cur = "0";
        assertTrue(f.update_transaction_details());
        // For transaction 2 the same call sets lentry "0" and deduct "1", giving the second string
        // checked below.
        t.glbObj.sftransid_cur = "2";
        t.glbObj.ledger_enrty_cur = "0";
        t.glbObj.deduct_entry_cur = "1";
        assertTrue(f.update_correction_in_feestbl_and_feestranstbl());
        assertEquals(List.of("1:4500:Cheque:1234:C-9:1:0", "2:3000:Cash:None:None:0:1"),
            Db.col("select concat_ws(':', sftransid, feespaid, mode, coalesce(accountno, 'None'), coalesce(chalanno, 'None'), lentry, deduct) from trueguide.tstudfeestranstbl order by sftransid"));

        // savings_correction writes remaccess 50 and dispaccess 25 on fee row 2. The past-record
        // read below shows these values.
        t.glbObj.savings_correction = true;
        t.glbObj.stud_fees_tbl_id = "2";
        t.glbObj.rem_access_amount = "50";
        t.glbObj.disperse_access_amount = "25";
        assertTrue(f.update_correction_in_feestbl_and_feestranstbl());
        t.glbObj.savings_correction = false;
        // Fee row 1 is set to paid 4500 and balance 5500, that is 10000 - 4500.
        t.glbObj.update_details = true;
        t.glbObj.stud_fees_tbl_id = "1";
        t.glbObj.feespaid = "4500";
        t.glbObj.balance = "5500";
        assertTrue(f.update_details_and_delete_transaction());
        t.glbObj.update_details = false;
        // sftransid_cur is still "2" from the correction step, so transaction 2 is deleted and
        // transaction 1 remains.
        t.glbObj.delete_transaction = true;
        assertTrue(f.update_details_and_delete_transaction());
        assertEquals(List.of("1"), Db.col("select sftransid from trueguide.tstudfeestranstbl"));

        t.glbObj.studid_ctrlpnl = "11";
        t.glbObj.ids_only = true;
        assertTrue(f.get_past_admission_fees_records_of_student());
        t.glbObj.ids_only = false;
        assertTrue(f.get_past_admission_fees_records_of_student());
        assertEquals(List.of("4500", "3000"), t.glbObj.past_feespaid_lst);
        assertEquals(List.of("5500", "0"), t.glbObj.past_balance_lst);
        assertEquals(List.of("0", "50"), t.glbObj.past_rem_access_amount_lst);
        assertEquals(List.of("0", "25"), t.glbObj.past_disperse_access_amount_status_lst);

        // fee row 1 goes with its transactions and interest; profile 3 with its structure
        t.glbObj.old_stud_feesid = "1";
        t.glbObj.old_profid = "3";
        t.glbObj.fees_structure_tbl_delete = true;
        assertTrue(f.delete_fees_details_for_indv_student());
        t.glbObj.fees_structure_tbl_delete = false;
        t.glbObj.fees_trans_table_delete = true;
        assertTrue(f.delete_fees_details_for_indv_student());
        t.glbObj.fees_trans_table_delete = false;
        t.glbObj.intr_trans_delete = true;
        assertTrue(f.delete_fees_details_for_indv_student());
        t.glbObj.intr_trans_delete = false;
        t.glbObj.fees_table_delete = true;
        assertTrue(f.delete_fees_details_for_indv_student());
        // The union must be empty, which proves the transaction, interest and structure tables are
        // all cleared.
        assertEquals(List.of(), Db.col("select sftransid from trueguide.tstudfeestranstbl union all select itid from trueguide.tintrtranstbl union all select transadjid from trueguide.tstudfeestructuretbl"));

        // the id list read before the delete still names row 1: that request fails part way
        // through the loop, the other record is read and the lists stay aligned with each other
        assertTrue(f.get_past_admission_fees_records_of_student());
        // Only fee row 2 (profile 2, paid 3000) is read.
        assertEquals(List.of("2"), t.glbObj.past_profid_lst_details_present);
        assertEquals(List.of("3000"), t.glbObj.past_feespaid_lst);
        // past_fees_transid_lst still holds both ids from before the delete.
        assertEquals(2, t.glbObj.past_fees_transid_lst.size());

        // a correction that names no form is refused
        t.glbObj.delete_transaction = false;
        assertFalse(f.update_details_and_delete_transaction());
    }
}
