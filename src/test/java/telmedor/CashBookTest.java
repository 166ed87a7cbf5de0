/*
 * Checks the cash book and bank book reports of a centre and of an institution. Deposits, centre
 * cash entries and expenses are stored through the DepositsTest and ExpensesTest helpers or plain
 * SQL, and then the report calls are steered by glbObj fields. cash_book_report picks the cash
 * book over the bank book, daily_cash_report lists entries of every mode, and particular picks
 * deposits, expenses, withdrawals or a fee type. sum() sets the period and reads back sum_amount,
 * so each result depends on the flags left set before it.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 8: cash book and bank book. */
public class CashBookTest
{
    static String sum(TelmeDor t, String particular, String from, String till) throws Exception
    {
        // An empty till date is used together with opening_balance to sum everything before the
        // from date.
        t.glbObj.particular = particular;
        t.glbObj.frm_dt = from;
        t.glbObj.tll_dt = till;
        t.get_cashbook_details();
        return t.glbObj.sum_amount;
    }

    @Test
    void centreCashBookAndBankBook() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        // There are two cash deposits: 5000 on 04-01 and 700 on 04-10.
        DepositsTest.deposit(t, "5000", "Donation", "Cash", "2024-04-01", "1", "Trust");
        DepositsTest.deposit(t, "700", "Fees", "Cash", "2024-04-10", "2", "Parents");
        // cash an institution brings to the centre, entered on the centre's side (request 24)
        g.add_deposit = g.central_unit = g.cash_deposit = true;
        g.trans_mode = "Cash";
        g.entry_type = "0";
        g.instname_cur = "North School";
        g.dep_status = "1";
        // This is a 250 cash entry on 04-03 from North School.
        g.expns_amnt = "250";
        g.todays_date = "2024-04-03";
        assertTrue(t.insert_expns_transaction_details());
        g.add_deposit = g.central_unit = g.cash_deposit = false;
        g.bank_name = "SBI";
        g.bank_account_no = "111";
        // The 900 cheque deposit on 04-05 carries bank SBI and account 111, set just above.
        DepositsTest.deposit(t, "900", "Grant", "Cheque", "2024-04-05", "1", "Trust");
        g.exp_type = "0";
        // There are two cash expenses, 500 on 04-02 and 40 on 04-12, both paid to Ravi.
        ExpensesTest.expense(t, "0", "Rent", "500", "2024-04-02", "Ravi", "Cash");
        ExpensesTest.expense(t, "0", "Rent", "40", "2024-04-12", "Ravi", "Cash");
        g.trans_mode = "Cheque";
        g.expns_amnt = "75";
        g.todays_date = "2024-04-06";
        g.vendorname_cur = "Acme";
        // A 75 cheque expense on 04-06 to vendor Acme. The test later reads Ravi as its payee, the
        // name left in glbObj by the last expense call.
        assertTrue(t.insert_expns_transaction_details());

        g.cash_book_report = true;
        g.particular = "Cash/Bank Transfer";
        g.frm_dt = "2024-04-01";
        g.tll_dt = "2024-04-30";
        assertTrue(t.get_cashbook_and_bank_book_entries());
        // The cash book lists cash deposits by date: 5000 (04-01), 250 (04-03), 700 (04-10). The
        // 900 cheque is left out. Payer is "None" for the centre entry, and centre is "None" for
        // the deposits.
        assertEquals(List.of("5000", "250", "700"), g.amnt_lst);
        assertEquals(List.of("Trust", "None", "Parents"), g.payer_name_lst);
        assertEquals(List.of("None", "North School", "None"), g.center_lst);
        g.particular = "indrctexpns";
        g.exp_typ_cur = "0";
        assertTrue(t.get_cashbook_and_bank_book_entries());
        assertEquals(List.of("500", "40"), g.amnt_lst);
        assertEquals(List.of("Ravi", "Ravi"), g.rep_buyee_lst);

        g.cash_book_report = false;
        g.particular = "Cash/Bank Transfer";
        g.bank_name_cur = "SBI";
        g.account_cur = "111";
        assertTrue(t.get_cashbook_and_bank_book_entries());
        // The bank book for SBI account 111 holds only the 900 cheque deposit.
        assertEquals(List.of("900"), g.amnt_lst);
        assertEquals(List.of("Cheque"), g.mode_lst);
        g.particular = "indrctexpns";
        assertTrue(t.get_cashbook_and_bank_book_entries());
        assertEquals(List.of("75"), g.amnt_lst);
        assertEquals(List.of("Ravi"), g.rep_buyee_lst);
        assertEquals(List.of("Acme"), g.rep_vendor_lst);
        assertEquals(List.of("Cheque"), g.mode_lst);

        // the day's report lists every deposit with its entry type, mode and bank
        g.daily_cash_report = true;
        g.particular = "Cash/Bank Transfer";
        assertTrue(t.get_cashbook_and_bank_book_entries());
        // The day's report takes every mode by date: 5000 (04-01), 250 (04-03), 900 (04-05), 700
        // (04-10).
        assertEquals(List.of("5000", "250", "900", "700"), g.amnt_lst);
        assertEquals(List.of("0", "0", "0", "0"), g.enttype_lst);
        assertEquals(List.of("Cash", "Cash", "Cheque", "Cash"), g.mode_lst);
        assertEquals("SBI", g.rep_bank_lst.get(2));
        assertEquals(List.of("Trust", "None", "Trust", "Parents"), g.payer_name_lst);
        g.particular = "indrctexpns";
        assertTrue(t.get_cashbook_and_bank_book_entries());
        // Expenses of every mode come in date order: 500 (04-02), 75 (04-06), 40 (04-12).
        assertEquals(List.of("500", "75", "40"), g.amnt_lst);
        assertEquals(List.of("Ravi", "Ravi", "Ravi"), g.rep_buyee_lst);
        assertEquals(List.of("Cash", "Cheque", "Cash"), g.mode_lst);
        g.daily_cash_report = false;
        g.particular = "Cash/Bank Transfer";

        // a period with no entry: error code 2 and empty lists
        g.frm_dt = "2024-05-01";
        g.tll_dt = "2024-05-31";
        assertFalse(t.get_cashbook_and_bank_book_entries());
        assertEquals(2, t.log.error_code);
        assertTrue(g.amnt_lst.isEmpty());

        g.cash_book_report = true;
        g.entry_type = "0";
        g.opening_balance = true;
        // Cash deposits before 04-05 are 5000 + 250 = 5250, and cash expenses before it are 500.
        assertEquals("5250", sum(t, "Cash/Bank Transfer", "2024-04-05", ""));
        assertEquals("500", sum(t, "exp", "2024-04-05", ""));
        g.opening_balance = false;
        // Only the 700 deposit falls in 04-05 to 04-30.
        assertEquals("700", sum(t, "Cash/Bank Transfer", "2024-04-05", "2024-04-30"));
        // Over the whole month the cash deposits come to 5000 + 250 + 700 = 5950.
        assertEquals("5950", sum(t, "Cash/Bank Transfer", "2024-04-01", "2024-04-30"));
        // Only the 40 cash expense on 04-12 falls in the period.
        assertEquals("40", sum(t, "exp", "2024-04-05", "2024-04-30"));
        // nothing in the period: the sum reads "None"
        assertEquals("None", sum(t, "Cash/Bank Transfer", "2024-05-01", "2024-05-31"));
        g.cash_book_report = false;
        // The bank book sums only the 900 cheque deposit.
        assertEquals("900", sum(t, "Cash/Bank Transfer", "2024-04-01", "2024-04-30"));
        // No withdrawal has been entered yet, so the sum reads "None".
        assertEquals("None", sum(t, "withdrawls", "2024-04-01", "2024-04-30"));
        // withdrawals of entry type 1 are the reversed expenses
        g.rev_expns_transid = "1";
        ExpensesTest.expense(t, "1", "Rent", "30", "2024-04-06", "Ravi", "Cash");
        g.cash_book_report = true;
        // The reversed 30 cash expense is the only withdrawal.
        assertEquals("30", sum(t, "withdrawls", "2024-04-01", "2024-04-30"));
    }

    @Test
    void institutionCashBookReports() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        // cash the centre hands to an institution, entered on the institution's side (request 24)
        g.add_deposit = g.central_unit = g.cash_deposit = true;
        g.trans_mode = "Cash";
        g.entry_type = "1";
        g.selected_instid = "3";
        g.batchid_cur = "9";
        g.centername = "North";
        g.dep_status = "1";
        // Cash entries of 2000 on 04-01 and 350 on 04-02, summing to 2350.
        for (String amount : List.of("2000", "350"))
        {
            g.expns_amnt = amount;
            g.expndesc = "Cash " + amount;
            g.todays_date = amount.equals("2000") ? "2024-04-01" : "2024-04-02";
            assertTrue(t.insert_expns_transaction_details());
        }
        g.add_deposit = g.central_unit = g.cash_deposit = false;

        g.instid = "3";
        g.selected_batchid = "9";
        g.cash_book_report = true;
        g.cash_and_bank_book_by_year = true;
        g.particular = "cashtransfer";
        // The by-year report matches on the institution id 3 and batch 9, both set just above.
        assertTrue(t.get_cashbook_details_report());
        assertEquals("2350", g.sum_amount);
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("2000", "350"), g.amnt_lst);
        assertEquals(List.of("North", "North"), g.center_lst);
        // Entries made on the institution's side are labelled "Institution" in cby_lst.
        assertEquals(List.of("Institution", "Institution"), g.cby_lst);

        // no expense entry: the sum reads "None", the entries answer error code 2
        g.particular = "exp";
        g.exp_typ_cur = "0";
        assertTrue(t.get_cashbook_details_report());
        assertEquals("None", g.sum_amount);
        g.particular = "indrctexpns";
        assertFalse(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(2, t.log.error_code);

        // fees by the year and by dates, with the student and section of each
        Db.sql("insert into trueguide.tstudfeestranstbl (feespaid, transdate, remark, enttype, mode, usrid, secdesc, instid, lentry, batchid) values"
            + " (1500, '2024-04-03', 'Term', '0', 'Cash', '41', 'A', '3', '1', '9');"
            + "insert into trueguide.tstudotherfeestranstbl (feespaid, transdate, remark, enttype, mode, usrid, secdesc, instid, ptype, batchid) values"
            + " (600, '2024-04-03', 'Bus', '0', 'Cash', '42', 'B', '3', 'T', '9'), (800, '2024-04-04', 'Room', '0', 'Cash', '43', 'C', '3', 'H', '9');"
            + "insert into trueguide.texpnstranstbl (amount, tdysdate, description, enttype, mode, bankname, accountno, buyname, vendorname, instid, exptype, batchid) values"
            + " (90, '2024-04-05', 'Chalk', '0', 'Cheque', 'SBI', '111', 'Ravi', 'Acme', '3', '0', '9')");
        // The admission fee report picks the tstudfeestranstbl row of user 41.
        g.particular = "admfee";
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("41"), g.rep_usrid_lst);
        g.particular = "trnspfee";
        // The transport fee report matches ptype against transport_fees_profile, so only the "T"
        // row for user 42 is found.
        g.transport_fees_profile = "T";
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("42"), g.rep_usrid_lst);
        assertEquals(List.of("B"), g.rep_secdesc_lst);
        // Switching off by-year reporting makes the reports use the date range set next.
        g.cash_and_bank_book_by_year = false;
        g.frm_dt = "2024-04-01";
        g.tll_dt = "2024-04-30";
        g.particular = "admfee";
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("1500"), g.amnt_lst);
        g.particular = "hostelfee";
        // The "H" profile selects the hostel fee row of user 43.
        g.hostel_fees_profile = "H";
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("43"), g.rep_usrid_lst);

        // the bank book's expenses name their payee and vendor
        g.cash_book_report = false;
        g.bank_name_cur = "SBI";
        g.account_cur = "111";
        g.particular = "indrctexpns";
        // The bank book for SBI account 111 finds the 90 cheque expense inserted by SQL.
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("Ravi"), g.rep_buyee_lst);
        assertEquals(List.of("Acme"), g.rep_vendor_lst);
        assertEquals(List.of("Cheque"), g.mode_lst);

        // the day's report: the centre's cash and the student of each fee
        g.daily_cash_report = true;
        // The day's report repeats the reads with daily_cash_report set, for centre cash,
        // admission fees and expenses.
        g.particular = "cashtransfer";
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("North", "North"), g.center_lst);
        assertEquals(List.of("Cash", "Cash"), g.mode_lst);
        g.particular = "admfee";
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("41"), g.rep_usrid_lst);
        g.particular = "indrctexpns";
        assertTrue(t.get_cashbook_and_bank_book_entries_report());
        assertEquals(List.of("Ravi"), g.rep_buyee_lst);
    }
}
