/*
 * Takes a mess fee through the same steps as the hostel fee in HostelFeesTest, using TGFeesLib's
 * mess methods, the glbObj mess fields and that test's payment helper. Student 21 pays in two
 * parts and student 22 pays at once. get_mess_fees_all_transaction then lists every mess
 * transaction for glbObj.instid and selected_batchid.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 23: mess fees, and all mess transactions of an institution's batch. */
public class MessFeesTest
{
    @Test
    void messFeeIsPaidAndAllTransactionsOfTheBatchAreListed() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        TGCentralizeGlb g = t.glbObj;
        Db.sql("insert into trueguide.tmesstbl (fees, instid) values ('1200', '1')");
        g.instid = "1";
        g.selected_batchid = "3";
        assertTrue(f.get_total_mess_fees());
        assertEquals("1200", g.mess_total_fees);

        // student 21 pays 500, then the remaining 700
        g.fees_studid_cur = "21";
        HostelFeesTest.payment(g, "2024-06-01", "500", "Cash", "");
        // The caller works out the balance: 1200 less 500.
        g.mess_balance_amnt = "700";
        assertTrue(f.insert_into_stud_mess_feestbl_partial_fees_payment());
        assertTrue(f.get_mess_fees_paid_id_student());
        assertTrue(f.insert_into_tstud_mess_feestranstbl());
        assertTrue(f.get_already_paid_amount_student_mess_fees_table());
        assertEquals("500", g.messfeespaid);
        HostelFeesTest.payment(g, "2024-07-01", "700", "Cheque", "55");
        // The new totals are again computed here, 500 + 700 paid and nothing due, before the
        // update stores them.
        g.messfeespaid = "1200";
        g.mess_balance_amnt = "0";
        assertTrue(f.update_stud_mess_tbl_balance());
        assertTrue(f.insert_into_tstud_mess_feestranstbl());
        g.mess_balance_amnt = "";
        assertTrue(f.get_students_mess_fees_amount_to_be_paid());
        assertEquals("0", g.mess_balance_amnt);
        assertTrue(f.get_mess_fees_transaction_summary());
        assertEquals(List.of("500", "700"), g.fees_paid_lst);
        assertEquals(List.of("", "55"), g.checkno_lst);

        // student 22 pays it all at once
        g.fees_studid_cur = "22";
        assertTrue(f.insert_into_tstud_mess_feestbl_complete_fees_payment());
        assertTrue(f.get_mess_fees_paid_id_student());
        HostelFeesTest.payment(g, "2024-06-05", "1200", "Cash", "");
        assertTrue(f.insert_into_tstud_mess_feestranstbl());
        assertTrue(f.get_already_paid_amount_student_mess_fees_table());
        assertEquals("1200", g.messfeespaid);

        // a payment in another batch is not listed
        g.selected_batchid = "4";
        // The same payment is inserted again under batch 4, so the listing below must leave it out
        // by batch.
        assertTrue(f.insert_into_tstud_mess_feestranstbl());
        g.selected_batchid = "3";
        assertTrue(f.get_mess_fees_all_transaction());
        // The rows are not sorted by date: the third payment is dated before the second.
        assertEquals(List.of("21", "21", "22"), g.Studid_lst);
        assertEquals(List.of("500", "700", "1200"), g.fees_paid_lst);
        assertEquals(List.of("2024-06-01", "2024-07-01", "2024-06-05"), g.trans_date_lst);
        g.instid = "2";
        // Institution 2 has no mess transactions, so the listing answers false.
        assertFalse(f.get_mess_fees_all_transaction());
    }
}
