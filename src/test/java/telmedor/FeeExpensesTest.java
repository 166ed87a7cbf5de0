/*
 * Tests TGFeesLib's payee, payer, center and vendor lists, its expense totals, and its cash book
 * and bank book reads. Rows are written through the library or inserted directly with Db.sql for
 * institution 5 and batch 9. List reads take two passes: with ids_only set, a call fills the id
 * list; a second call fills the names. Setting the id list to null first makes the first pass read
 * from the server again. Totals come back as strings and per-tag sums as lists with "None" for a
 * tag without rows. The book request fills parallel lists chosen by particular and
 * cash_book_report within frm_dt to tll_dt.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 28: fee-side expense totals, payees and the cash and bank book. */
public class FeeExpensesTest
{
    @Test
    void payeesAreAddedAndReadInTwoPasses() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        // The center 'North' is tied to instid 5, which is what the center read below returns.
        Db.sql("insert into trueguide.pinsttbl(instid, instname, cid, center) values (5, 'College', '3', 'North')");
        t.glbObj.instid = "5";
        t.glbObj.add_buyee = true;
        // Ravi and Kiran get ids "1" and "2" in insertion order, as the id pass checks.
        for (String name : new String[] {"Ravi", "Kiran"})
        {
            t.glbObj.expense_person_name = name;
            assertTrue(f.add_buyee_and_vendor());
        }
        t.glbObj.add_buyee = false;
        // Payers are a separate list from buyees, so "Parent body" shows up only in payername_lst.
        t.glbObj.add_payer = true;
        t.glbObj.expense_person_name = "Parent body";
        assertTrue(f.add_buyee_and_vendor());
        t.glbObj.add_payer = false;

        // a list already loaded is kept: null asks the server again
        t.glbObj.get_buyee = true;
        t.glbObj.ids_only = true;
        t.glbObj.buyeeid_lst = null;
        assertTrue(f.get_buyee_and_vendor());
        assertEquals(List.of("1", "2"), t.glbObj.buyeeid_lst);
        t.glbObj.ids_only = false;
        assertTrue(f.get_buyee_and_vendor());
        assertEquals(List.of("Ravi", "Kiran"), t.glbObj.buyeename_lst);
        t.glbObj.get_buyee = false;

        t.glbObj.get_payer = true;
        t.glbObj.ids_only = true;
        t.glbObj.payerid_lst = null;
        assertTrue(f.get_buyee_and_vendor());
        t.glbObj.ids_only = false;
        assertTrue(f.get_buyee_and_vendor());
        assertEquals(List.of("Parent body"), t.glbObj.payername_lst);
        t.glbObj.get_payer = false;

        t.glbObj.get_center = true;
        t.glbObj.ids_only = true;
        t.glbObj.center_id_lst = null;
        assertTrue(f.get_buyee_and_vendor());
        t.glbObj.ids_only = false;
        assertTrue(f.get_buyee_and_vendor());
        assertEquals(List.of("North"), t.glbObj.center_name_lst);
        t.glbObj.get_center = false;

        // no vendor yet: the id list is set back to null so that the next call asks again
        t.glbObj.get_vendor = true;
        t.glbObj.ids_only = true;
        t.glbObj.vendorid_lst = null;
        assertFalse(f.get_buyee_and_vendor());
        assertNull(t.glbObj.vendorid_lst);
    }

    @Test
    void expenseTotalsAndCashAndBankBookAreRead() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        // Tag 1 has type "0" entries of 100 and 50. Tag 2 has a type "0" Cheque entry of 70 and a
        // type "1" entry of 30. An untagged entry of 20 has rvsexpnstransid "1". One cash tag and
        // one bank tag are also inserted, along with three fee rows and two deposits.
        Db.sql("insert into trueguide.texpnstranstbl(etid, amount, enttype, mode, bankname, accountno, exptype, instid, batchid, tdysdate, description, buyname, vendorname, rvsexpnstransid) values"
            + " ('1', 100, '0', 'Cash', null, null, '0', '5', '9', '2024-06-01', 'chalk', 'Ravi', 'Shop', null),"
            + " ('1', 50, '0', 'Cash', null, null, '0', '5', '9', '2024-06-02', 'ink', 'Ravi', 'Shop', null),"
            + " ('2', 70, '0', 'Cheque', 'SBI', '111', '0', '5', '9', '2024-06-03', 'desks', 'Kiran', 'Works', null),"
            + " ('2', 30, '1', 'Cash', null, null, '0', '5', '9', '2024-06-04', 'refund', 'Kiran', 'Works', null),"
            + " (null, 20, '1', 'Cash', null, null, '0', '5', '9', '2024-06-05', 'reversal', 'Ravi', 'Shop', '1');"
            + "insert into trueguide.texpnstagtbl(tamount, tvia, tbank, tacntno, instid, batchid) values (500, 'Cash', null, null, '5', '9'), (300, 'Bank', 'SBI', '111', '5', '9');"
            + "insert into trueguide.tstudfeestranstbl(feespaid, transdate, remark, enttype, mode, mode2, usrid, secdesc, lentry, instid, batchid) values"
            + " (4000, '2024-06-01', 'fees', '0', 'Cash', null, '21', 'A', '1', '5', '9'), (2500, '2024-06-02', 'fees', '0', 'Cheque', 'Cash', '22', 'B', '1', '5', '9'),"
            + " (900, '2024-06-03', 'fees', '0', 'Cash', null, '23', 'A', '0', '5', '9');"
            + "insert into trueguide.tdepositetbl(amount, tdysdate, description, enttype, mode, bankname, accountno, status, center, cby, payername, fbankname, tbankname, instid, batchid) values"
            + " (1000, '2024-06-01', 'to bank', '1', 'Bank', 'SBI', '111', '1', 'North', 'admin', 'Parent body', 'Cash', 'SBI', '5', '9'),"
            + " (700, '2024-06-02', 'to bank', '1', 'Bank', 'SBI', '111', '1', 'North', 'admin', 'Parent body', 'Cash', 'SBI', '5', '9')");
        t.glbObj.instid = "5";
        t.glbObj.selected_batchid = "9";

        // one request per expense tag, sent joined as one
        t.glbObj.w_expnse_etid_lst = List.of("1", "2");
        // Per tag, for entry type "0": tag 1 gives 100 + 50 = 150, and tag 2 gives 70.
        t.glbObj.get_expns_amount_sum = true;
        t.glbObj.w_entry_type = "0";
        assertTrue(f.get_total_expense_amount_for_the_withdrawl());
        assertEquals(List.of("150", "70"), t.glbObj.sum_expense_lst_debit);
        // For entry type "1", tag 1 has no row and gives "None", while tag 2 gives 30.
        t.glbObj.w_entry_type = "1";
        assertTrue(f.get_total_expense_amount_for_the_withdrawl());
        assertEquals(Arrays.asList("None", "30"), t.glbObj.sum_expense_lst_credit);
        t.glbObj.get_expns_amount_sum = false;
        // The individual request sums a single tag, et_id_cur, into sum_expense_cur. Tag 1 gives
        // 150 again.
        t.glbObj.et_id_cur = "1";
        t.glbObj.w_entry_type = "0";
        assertTrue(f.get_total_expense_amount_for_the_withdrawl_individual());
        assertEquals("150", t.glbObj.sum_expense_cur);

        // Only the 20 entry has rvsexpnstransid "1", so the reversed sum is 20.
        t.glbObj.get_sum_rev_amount = true;
        t.glbObj.rev_expns_transid = "1";
        assertTrue(f.get_total_expense_amount_for_the_withdrawl());
        assertEquals("20", t.glbObj.sum_rev_amount);
        t.glbObj.get_sum_rev_amount = false;
        // With cash_book_report false and SBI/111 selected, only the 300 bank tag is counted, not
        // the 500 cash tag.
        t.glbObj.total_tagged_amount = true;
        t.glbObj.cash_book_report = false;
        t.glbObj.bank_name_cur = "SBI";
        t.glbObj.account_cur = "111";
        assertTrue(f.get_total_expense_amount_for_the_withdrawl());
        assertEquals("300", t.glbObj.total_tag_amount);
        t.glbObj.total_tagged_amount = false;
        t.glbObj.total_spent_tag = true;
        // With cash_book_report true, the spent total for entry type "0" is 150. That matches the
        // two Cash entries, 100 + 50, and leaves out the 70 Cheque entry.
        t.glbObj.cash_book_report = true;
        t.glbObj.entry_type = "0";
        assertTrue(f.get_total_expense_amount_for_the_withdrawl());
        assertEquals("150", t.glbObj.spent_tag_amount);
        t.glbObj.total_spent_tag = false;
        assertEquals("\\.", t.log.delim);

        // admfee returns the June fee rows with lentry "1": 4000 and 2500. The 900 row has lentry
        // "0" and is not returned.
        t.glbObj.frm_dt = "2024-06-01";
        t.glbObj.tll_dt = "2024-06-30";
        t.glbObj.particular = "admfee";
        assertTrue(f.get_cashbook_and_bank_book_entries());
        assertEquals(List.of("2024-06-01", "2024-06-02"), t.glbObj.trns_date_lst);
        assertEquals(List.of("4000", "2500"), t.glbObj.amnt_lst);
        assertEquals(List.of("21", "22"), t.glbObj.rep_usrid_lst);

        // With cash_book_report false, indrctexpns returns the bank side: only the 70 Cheque
        // entry, with payee Kiran.
        t.glbObj.cash_book_report = false;
        t.glbObj.particular = "indrctexpns";
        assertTrue(f.get_cashbook_and_bank_book_entries());
        assertEquals(List.of("70"), t.glbObj.amnt_lst);
        assertEquals(List.of("Cheque"), t.glbObj.mode_lst);
        assertEquals(List.of("Kiran"), t.glbObj.rep_buyee_lst);
        // cashtransfer returns the two deposits, 1000 and 700, each from Cash to SBI.
        t.glbObj.particular = "cashtransfer";
        assertTrue(f.get_cashbook_and_bank_book_entries());
        assertEquals(List.of("1000", "700"), t.glbObj.amnt_lst);
        assertEquals(List.of("Cash", "Cash"), t.glbObj.fbank_name_lst);
        assertEquals(List.of("SBI", "SBI"), t.glbObj.tbank_lst);
        assertEquals("\\.", t.log.delim);

        // nothing in the period: the lists are left empty
        t.glbObj.frm_dt = "2025-01-01";
        t.glbObj.tll_dt = "2025-01-31";
        assertFalse(f.get_cashbook_and_bank_book_entries());
        assertTrue(t.glbObj.amnt_lst.isEmpty());
    }
}
