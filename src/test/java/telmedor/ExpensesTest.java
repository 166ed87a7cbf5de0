/*
 * Tests expense types, expense entries, tags, totals and institution bills through TelmeDor's
 * expense requests. Inputs and boolean request flags are set on the shared TGCentralizeGlb, a
 * method is called, and results are read from that object's fields and lists. The expense helper
 * writes one entry with all the fields the entry request reads, and count returns the transaction
 * count for the selected type. Tags and institution rows are either added through
 * add_buyee_and_vendor or inserted with Db.sql. They are then read back as per-tag lists, string
 * totals and per-tag sums, where "None" stands for a tag with no rows.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 7: expense types, expense entries, totals and today's expenses. */
public class ExpensesTest
{
    /* An expense entry as the expense screen makes it (request 24). */
    static void expense(TelmeDor t, String entry, String type, String amount, String date, String payee, String via) throws Exception
    {
        // The four cash flags are cleared first so that none of them selects another request. The
        // type name is used as both expns_type and exp_type_id. The year is fixed at 2024, the
        // mode at Cash, and the description is the type plus the date.
        TGCentralizeGlb g = t.glbObj;
        g.withdrawl = g.add_deposit = g.delete_cash_deposit = g.delete_cash_withdrawl = false;
        g.entry_type = entry;
        g.expns_type = type;
        g.exp_type_id = type;
        g.expns_amnt = amount;
        g.todays_date = date;
        g.expnyear = "2024";
        g.expndesc = type + " " + date;
        g.trans_mode = "Cash";
        g.buyee_name = payee;
        g.tag_via = via;
        assertTrue(t.insert_expns_transaction_details());
    }

    /**
     * The caller sets get_trans_count_exp beforehand. get_count_of_type then fills
     * expns_trans_count, which is returned.
     */
    static String count(TelmeDor t) throws Exception
    {
        assertTrue(t.get_count_of_type());
        return t.glbObj.expns_trans_count;
    }

    /**
     * Each type is counted before its insert and must give "0". After both inserts, Rent counts
     * "1", which shows the count reads the stored types.
     */
    @Test
    void typesAndEntriesAreStoredListedCountedAndDeleted() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        g.exp_type = "0";
        for (String type : List.of("Rent", "Travel"))
        {
            g.expns_type_cur = type;
            assertTrue(t.get_count_of_type());
            assertEquals("0", g.expns_type_count);
            assertTrue(t.insert_expns_type());
        }
        g.expns_type_cur = "Rent";
        assertTrue(t.get_count_of_type());
        assertEquals("1", g.expns_type_count);

        // Types are read in two passes. ids_only first fills expense_type_id_lst, and the second
        // call fills the names.
        g.ids_only = true;
        assertTrue(t.get_all_epnse_type());
        assertEquals(2, g.expense_type_id_lst.size());
        g.ids_only = false;
        assertTrue(t.get_all_epnse_type());
        assertEquals(List.of("Rent", "Travel"), g.expns_type_lst);

        // Three entries are written: Rent 500 and Travel 120 on April 1, and Travel 80 on April 2.
        expense(t, "0", "Rent", "500", "2024-04-01", "Ravi", "Cash");
        expense(t, "0", "Travel", "120", "2024-04-01", "Uma", "Cash");
        expense(t, "0", "Travel", "80", "2024-04-02", "Uma", "Cash");

        g.ids_only = false;
        g.withdrawl = g.tag_reports = false;
        // condition_tuple_2 is appended to the query as a date filter, so only the two April 1
        // entries come back, 500 then 120.
        g.condition_tuple_2 = " and tdysdate='2024-04-01'";
        assertTrue(t.get_todays_expenseids_optimized());
        assertEquals(List.of("500", "120"), g.expn_amnt);
        assertEquals(List.of("Rent", "Travel"), g.expnse_type_lst);
        assertEquals(List.of("Ravi", "Uma"), g.expnse_payee_lst);

        // Rent has exactly one entry, the 500.
        g.get_trans_count_exp = true;
        g.exp_type_id = "Rent";
        assertEquals("1", count(t));
        g.get_trans_count_exp = false;

        // Index 0 of expn_trans_id_lst is the Rent 500 entry from the April 1 read. Deleting it
        // drops the Rent count to "0".
        g.expnse_trans_id = g.expn_trans_id_lst.get(0).toString();
        assertTrue(t.delete_expense());
        g.get_trans_count_exp = true;
        assertEquals("0", count(t));
        g.get_trans_count_exp = false;
        // no entry of the type is left: the type may go
        g.delete_expnse_type = true;
        assertTrue(t.insert_expns_type());
        g.delete_expnse_type = false;
        g.ids_only = true;
        assertTrue(t.get_all_epnse_type());
        g.ids_only = false;
        assertTrue(t.get_all_epnse_type());
        assertEquals(List.of("Travel"), g.expns_type_lst);

        // a day with no expense: error code 2, and the lists are left as they were
        g.condition_tuple_2 = " and tdysdate='2024-05-01'";
        assertFalse(t.get_todays_expenseids_optimized());
        assertEquals(2, t.log.error_code);
        // The lists still hold the April 1 amounts from the earlier read.
        assertEquals(List.of("500", "120"), g.expn_amnt);
    }

    /**
     * Two cash tags, 1000 and 400, are added. Then three Rent entries follow: 300 and 50 as entry
     * type "0", and 20 as entry type "1" with rev_expns_transid "2".
     */
    @Test
    void tagsAndTheirTotals() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        g.add_expns_tag = true;
        for (String amount : List.of("1000", "400"))
        {
            g.tag_amount = amount;
            g.purpose = "Tag " + amount;
            g.transdate_cur = "2024-04-01";
            g.via = "Cash";
            g.petty_cash_tg = "0";
            assertTrue(t.add_buyee_and_vendor());
        }
        g.add_expns_tag = false;

        g.ids_only = true;
        // withdrawl together with ids_only lists the tags themselves, filling the w_ lists with
        // amounts, purposes and ids.
        g.withdrawl = true;
        g.tag_via = "Cash";
        g.petty = "0";
        assertTrue(t.get_todays_expenseids_optimized());
        assertEquals(List.of("1000", "400"), g.w_expn_amnt);
        assertEquals(List.of("Tag 1000", "Tag 400"), g.w_expn_desc);
        assertEquals(2, g.w_expnse_etid_lst.size());

        expense(t, "0", "Rent", "300", "2024-04-02", "Ravi", "Cash");
        expense(t, "0", "Rent", "50", "2024-04-03", "Ravi", "Cash");
        g.rev_expns_transid = "2";
        expense(t, "1", "Rent", "20", "2024-04-04", "Ravi", "Cash");

        // The totals traced: tagged 1000 + 400 = 1400; spent on entry type "0", 300 + 50 = 350;
        // reversed, the single 20 entry.
        g.cash_book_report = true;
        g.total_tagged_amount = true;
        assertTrue(t.get_total_expense_amount_for_the_withdrawl());
        assertEquals("1400", g.total_tag_amount);
        g.total_tagged_amount = false;
        g.total_spent_tag = true;
        g.entry_type = "0";
        assertTrue(t.get_total_expense_amount_for_the_withdrawl());
        assertEquals("350", g.spent_tag_amount);
        g.total_spent_tag = false;
        g.get_sum_rev_amount = true;
        assertTrue(t.get_total_expense_amount_for_the_withdrawl());
        assertEquals("20", g.sum_rev_amount);
        g.get_sum_rev_amount = false;

        // one sum per tag, asked in one request; no entry names a tag, so each sum is "None"
        g.get_expns_amount_sum = true;
        // The sums follow w_expnse_etid_lst as loaded by the tag listing above, so there are two
        // slots, one per tag id.
        g.w_entry_type = "0";
        assertTrue(t.get_total_expense_amount_for_the_withdrawl());
        assertEquals(List.of("None", "None"), g.sum_expense_lst_debit);
    }

    @Test
    void institutionTypesEntriesTotalsAndBills() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        // exp_type "1" with insert_inst_types works on institution types. get_inst_expnstype_count
        // stays set through the loop, so each count goes to type_count.
        g.exp_type = "1";
        g.insert_inst_types = true;
        g.get_inst_expnstype_count = true;
        for (String type : List.of("Fuel", "Books"))
        {
            g.expns_type_cur = type;
            assertTrue(t.get_count_of_type());
            assertEquals("0", g.type_count);
            assertTrue(t.insert_expns_type());
        }
        g.insert_inst_types = g.get_inst_expnstype_count = false;
        t.get_expense_types();
        // The names come back as Books, Fuel, the reverse of their insertion order.
        assertEquals(List.of("Books", "Fuel"), g.inst_expns_type_lst);
        assertEquals(2, g.inst_expns_typeid_lst.size());

        // no bill yet: error code 2
        assertFalse(t.view_bills_for_generated_tag_tbiilstbl());
        assertEquals(2, t.log.error_code);
        // no job of the project writes the institution's tags, entries and bills
        Db.sql("insert into trueguide.texpnstagtbl (tamount, purpose, tdate, tvia, tbank, tacntno, petty, instid, batchid) values"
            + " (900, 'Lab', '2024-04-01', 'Bank', 'SBI', '111', '0', '3', '9'), (300, 'Sports', '2024-04-01', 'Bank', 'SBI', '111', '0', '3', '9');"
            + "insert into trueguide.texpnstranstbl (amount, description, tdysdate, type, enttype, exptype, instid, batchid, etid, tvia, bankname, accountno) values"
            + " (250, 'Acid', '2024-04-02', 'Lab', '0', '1', '3', '9', '1', 'Bank', 'SBI', '111'), (100, 'Flasks', '2024-04-03', 'Lab', '0', '1', '3', '9', '1', 'Bank', 'SBI', '111');"
            + "insert into trueguide.tbillstbl (billno, billtag, bfrmdate, btodate, freez) values"
            + " ('B1', 'T1', '2024-04-01', '2024-04-15', '0'), ('B2', 'T1', '2024-04-16', '2024-04-30', '1')");
        // instid "3" and batch "9" match the rows inserted above, so the report requests see them.
        g.instid = "3";
        g.selected_batchid = "9";
        g.ids_only = true;
        g.withdrawl = true;
        g.tag_via = "Bank";
        g.petty = "0";
        // Both rows are Bank tags with petty "0", so both are listed: Lab (900) and Sports (300).
        assertTrue(t.get_todays_expenseids_optimized_report());
        assertEquals(List.of("Lab", "Sports"), g.w_expn_desc);

        g.get_expns_amount_sum = true;
        g.w_entry_type = "0";
        // Lab's two entries give 250 + 100 = 350. Sports has no entries, so its sum is "None".
        assertTrue(t.get_total_expense_amount_for_the_withdrawl_report());
        assertEquals(List.of("350", "None"), g.sum_expense_lst_debit);
        g.get_expns_amount_sum = false;
        // the institution's bank tags and what is spent of them
        g.bank_name_cur = "SBI";
        g.account_cur = "111";
        g.total_tagged_amount = true;
        assertTrue(t.get_total_expense_amount_for_the_withdrawl_report());
        // Both SBI 111 tags count: 900 + 300 = 1200.
        assertEquals("1200", g.total_tag_amount);
        g.total_tagged_amount = false;
        g.total_spent_tag = true;
        g.entry_type = "0";
        assertTrue(t.get_total_expense_amount_for_the_withdrawl_report());
        assertEquals("350", g.spent_tag_amount);
        g.total_spent_tag = false;

        // With ids_only and withdrawl off and no extra condition, the report lists the expense
        // entries instead of the tags, with no date filter.
        g.ids_only = g.withdrawl = false;
        g.condition_tuple_2 = "";
        assertTrue(t.get_todays_expenseids_optimized_report());
        assertEquals(List.of("Acid", "Flasks"), g.expn_desc);

        // Both bills are listed in order. B1 carries freez "0" and B2 carries "1".
        assertTrue(t.view_bills_for_generated_tag_tbiilstbl());
        assertEquals(List.of("B1", "B2"), g.bill_no_lst);
        assertEquals(List.of("2024-04-15", "2024-04-30"), g.bill_to_date_lst);
        assertEquals(List.of("0", "1"), g.bill_freez_status_lst);
    }
}
