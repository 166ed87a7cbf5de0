/*
 * Checks deposits and other centre records of centre 7. Deposits are stored through
 * insert_into_tcentertranstbl, then listed, edited, filtered, counted and confirmed. Expense tags,
 * centre transactions, employees and institution expense types are added and read back. Most calls
 * branch on glbObj boolean flags, so each step sets a flag before its call and clears it right
 * after; a flag left set would send later calls down another branch. deposit() is also used by
 * CashBookTest.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 6: deposits and centre transactions. */
public class DepositsTest
{
    /* A deposit from a payer as the deposit screen makes it (request 16). */
    static void deposit(TelmeDor t, String amount, String remark, String mode, String date, String payerid, String payer) throws Exception
    {
        TGCentralizeGlb g = t.glbObj;
        g.fees_paid_trans = amount;
        g.trans_remark = remark;
        g.trans_mode = mode;
        g.fees_trans_date = date;
        // Entry type 0 is used for every deposit this helper makes.
        g.enttype = "0";
        g.selected_payerid = payerid;
        g.selected_payername = payer;
        assertTrue(t.insert_into_tcentertranstbl());
    }

    static String count(TelmeDor t) throws Exception
    {
        assertTrue(t.get_count_of_type());
        // count() returns payer_count while get_payer_count is set, and unconfirm_count otherwise.
        return t.glbObj.get_payer_count ? t.glbObj.payer_count : t.glbObj.unconfirm_count;
    }

    @Test
    void depositsAreStoredEditedConfirmedAndListed() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        deposit(t, "5000", "Founder's gift", "Cash", "2024-04-01", "1", "St. Mary's Trust");
        deposit(t, "700", "Fees", "Cheque", "2024-04-02", "2", "Parents");

        g.load_by_all = true;
        assertTrue(t.get_tcentertranstbl_details());
        assertEquals(List.of("5000", "700"), g.feespaid_list);
        assertEquals(List.of("St. Mary's Trust", "Parents"), g.payername_list);
        assertEquals(List.of("Founder's gift", "Fees"), g.desc_list);
        // Both deposits made through request 16 come back with status 1.
        assertEquals(List.of("1", "1"), g.status_list);

        // With edit_deposite set, the insert call updates the deposit dpid_cur instead; index 1 is
        // the 700 cheque.
        g.edit_deposite = true;
        g.dpid_cur = g.dpid_list.get(1).toString();
        g.check_no = "123456";
        g.bank_name = "SBI";
        g.fees_trans_date = "2024-04-03";
        assertTrue(t.insert_into_tcentertranstbl());
        g.edit_deposite = false;
        g.load_by_all = false;
        // With load_by_all off, condition_tuple narrows the listing, here to cheque deposits only.
        g.condition_tuple = " and mode='Cheque'";
        assertTrue(t.get_tcentertranstbl_details());
        assertEquals(List.of("700"), g.feespaid_list);
        assertEquals(List.of("123456"), g.checkno_list);
        assertEquals(List.of("2024-04-03"), g.trans_date_list);
        g.condition_tuple = " and mode='DD'"; // no such deposit: not a success
        assertFalse(t.get_tcentertranstbl_details());

        // a payer with deposits is counted; one with none counts zero
        g.get_payer_count = true;
        g.payerid_cur = "1";
        // Payer 1 has one deposit, the 5000; payer 3 has none and counts "0".
        assertEquals("1", count(t));
        g.payerid_cur = "3";
        assertEquals("0", count(t));
        g.get_payer_count = false;

        // a deposit kept unconfirmed (request 24) until its epoch is confirmed
        g.add_deposit = g.cash_deposit = g.internal = true;
        g.expns_amnt = "300";
        g.expndesc = "Petty cash";
        g.trans_mode = "Cash";
        g.todays_date = "2024-04-04";
        // Status 0 keeps this deposit unconfirmed under epoch 1712200000.
        g.dep_status = "0";
        g.entry_type = "0";
        g.dep_epoch = "1712200000";
        assertTrue(t.insert_expns_transaction_details());
        g.add_deposit = g.cash_deposit = g.internal = false;
        g.get_unconfirmed_count = true;
        assertEquals("1", count(t));
        // With update_status_center set, the call confirms the deposits of epoch_cur, so the
        // unconfirmed count drops from 1 to 0.
        g.update_status_center = true;
        g.epoch_cur = "1712200000";
        assertTrue(t.insert_into_tcentertranstbl());
        g.update_status_center = false;
        assertEquals("0", count(t));
        g.get_unconfirmed_count = false;

        // a centre with no deposit: error code 2, and the lists keep what they held
        g.cid = "8";
        g.load_by_all = true;
        t.get_tcentertranstbl_details();
        assertEquals(2, t.log.error_code);
        // feespaid_list still holds the 700 from the earlier cheque-filtered read.
        assertEquals(List.of("700"), g.feespaid_list);
    }

    @Test
    void tagsAndCentreTransactions() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        deposit(t, "5000", "Donation", "Cash", "2024-04-01", "1", "Trust");
        deposit(t, "700", "Fees", "Cash", "2024-04-02", "2", "Parents");
        // With add_expns_tag set, add_buyee_and_vendor stores an expense tag, once for each
        // amount.
        g.add_expns_tag = true;
        for (String amount : List.of("1000", "400"))
        {
            g.tag_amount = amount;
            g.purpose = "Tag " + amount;
            g.via = "Bank";
            assertTrue(t.add_buyee_and_vendor());
        }
        g.add_expns_tag = false;

        g.get_all_tags = true;
        assertTrue(t.get_all_tags());
        assertEquals(List.of("1000", "400"), g.tag_tamount_lst);
        assertEquals(List.of("Bank", "Bank"), g.tag_tvia_lst);
        g.get_all_tags = false;
        // no tag is tied to a deposit: the deposit's tags are "nothing there", their sums "None"
        g.dpid_cur = "1";
        assertFalse(t.get_all_tags());
        assertEquals(2, t.log.error_code);
        g.load_by_all = true;
        assertTrue(t.get_tcentertranstbl_details());
        g.get_sum_tags = true;
        assertTrue(t.get_tcentertranstbl_details());
        // There is one "None" for each of the two deposits, since neither has a tag.
        assertEquals(List.of("None", "None"), g.sum_tags_lst);
        g.get_sum_tags = false;

        // centre transactions (request 28); nothing of the project reads them but plain SQL
        for (String remark : List.of("Grant", "Aid"))
        {
            g.centerid_cur = "7";
            g.date_cur = "2024-04-05";
            g.amount_cur = "250";
            g.trans_mode_cur = "Cash";
            g.desc_cur = remark;
            assertTrue(t.insert_into_tcentertranstbl_to_confirm());
        }
        // get_sum joins the two columns with "#": a count of 2, and the remarks in ctransid order.
        assertEquals("2#Grant,Aid", t.get_sum("select count(*), string_agg(remark, ',' order by ctransid) from trueguide.tcentertranstbl where cid='7'", 2));

        // an employee entered through request 28, found by mobile number and listed (29)
        g.emp_name = "Asha";
        g.emp_contact_no = "9000000101";
        g.emp_aadhar = "A-1";
        g.emp_pan = "P-1";
        // The employee is first registered as a user. get_usrid_by_mobno then reads the new user
        // id into emp_usrid, and create_emp stores the employee record under that id.
        g.create_emp_as_user = true;
        assertTrue(t.insert_into_tcentertranstbl_to_confirm());
        g.create_emp_as_user = false;
        g.get_usrid_by_mobno = true;
        assertTrue(t.get_all_tags());
        g.get_usrid_by_mobno = false;
        g.create_emp = true;
        assertTrue(t.insert_into_tcentertranstbl_to_confirm());
        g.create_emp = false;
        g.get_employees = true;
        assertTrue(t.get_all_tags());
        g.get_employees = false;
        assertEquals(List.of(g.emp_usrid), g.emp_usrid_lst);
        assertEquals(List.of("A-1"), g.emp_aadhar_lst);
        assertEquals(List.of("P-1"), g.emp_panno_lst);

        // the institution expense types of the centre, each with its id
        g.exp_type = "1";
        // With insert_inst_types and exp_type 1 set, Fuel is stored as an institution expense
        // type; it reads back with id 1.
        g.insert_inst_types = true;
        g.expns_type_cur = "Fuel";
        assertTrue(t.insert_expns_type());
        g.insert_inst_types = false;
        g.get_expense_types = true;
        assertTrue(t.get_all_tags());
        assertEquals(List.of("Fuel"), g.inst_expns_type_lst);
        assertEquals(List.of("1"), g.inst_expns_typeid_lst);
    }
}
