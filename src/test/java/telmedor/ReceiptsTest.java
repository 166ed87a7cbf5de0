/*
 * Stores receipts through the fees library and lists them with their payer and creator. It reads
 * their expense tags both one per row and summed per receipt, and checks that TelmeDor's own
 * receipt read gives the same three forms. It then inserts receipts to confirm. The second test
 * reads and advances an institution's current receipt number. get_all_tags and get_sum_tags on the
 * shared object select the form of get_treceipttbl_details; with neither set, the call returns the
 * receipt rows.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 14: receipts, their tags and the receipt number. */
public class ReceiptsTest
{
    @Test
    void receiptsAreStoredListedTaggedAndConfirmed() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        TGCentralizeGlb g = t.glbObj;
        // The chained assignments give the selected and plain institution, and the current and
        // selected batch, the same values.
        g.selected_instid = g.instid = "5";
        g.batchid_cur = g.selected_batchid = "9";
        g.trans_mode = "Cash";
        g.dep_status = "1";
        // The first description contains "~" and still comes back whole.
        for (String[] r : new String[][] {{"500", "Term ~ fee", "Ravi"}, {"250.50", "Bus fee", "Asha"}})
        {
            g.expns_amnt = r[0];
            g.expndesc = r[1];
            g.selected_payername = r[2];
            assertTrue(f.insert_into_treceipttbl());
        }

        assertTrue(f.get_treceipttbl_details());
        // Amounts come back as text, so 250.50 keeps both decimals.
        assertEquals(List.of("500", "250.50"), g.feespaid_list);
        assertEquals(List.of("Term ~ fee", "Bus fee"), g.desc_list);
        assertEquals(List.of("Ravi", "Asha"), g.payername_list);
        assertEquals(List.of("Institution", "Institution"), g.cby_lst);
        // The receipt ids are kept so tags can be tied to them through dpid.
        List receipts = g.rcptid_list;
        assertEquals(2, receipts.size());

        Db.sql("insert into trueguide.texpnstagtbl (tamount, purpose, dpid, instid, batchid) values"
            + " (100, 'Books', '" + receipts.get(0) + "', '5', '9'), (40, 'Ink', '" + receipts.get(0) + "', '5', '9'),"
            + " (30, 'Fuel', '" + receipts.get(1) + "', '5', '9'), (70, 'Other', '" + receipts.get(1) + "', '6', '9')");
        g.get_all_tags = true;
        assertTrue(f.get_treceipttbl_details());
        // The tag with institution 6 is left out, so only institution 5's tags come back.
        assertEquals(List.of("Books", "Ink", "Fuel"), g.et_purpose_lst);
        assertEquals(List.of("100", "40", "30"), g.et_amount_lst);

        // one sum per receipt, the requests joined with "~"
        g.get_all_tags = false;
        g.get_sum_tags = true;
        assertTrue(f.get_treceipttbl_details());
        // The sums are 100 + 40 = 140 and 30 + 70 = 100. Unlike the tag list, the sum counts the
        // tag with institution 6.
        assertEquals(List.of("140", "100"), g.sum_tags_lst);

        // TelmeDor's own request 39 answers the same three forms
        g.sum_tags_lst = null;
        assertTrue(t.get_treceipttbl_details());
        assertEquals(List.of("140", "100"), g.sum_tags_lst);
        g.get_sum_tags = false;
        g.rcptid_list = null;
        assertTrue(t.get_treceipttbl_details());
        // TelmeDor's read returns the same receipt ids as the library's.
        assertEquals(receipts, g.rcptid_list);
        assertEquals(List.of("Ravi", "Asha"), g.payername_list);
        g.get_all_tags = true;
        assertTrue(t.get_treceipttbl_details());
        assertEquals(List.of("Books", "Ink", "Fuel"), g.et_purpose_lst);

        g.get_all_tags = false;
        // Each confirm insert writes the amount, payer id and institution id given here.
        g.amount_cur = "500";
        g.payerid_cur = "3";
        g.instid_cur = "5";
        assertTrue(f.insert_into_treceipttbl_to_confirm());
        g.amount_cur = "75";
        assertTrue(f.insert_into_treceipttbl_to_confirm());
        // The rows are read with a raw query through get_generic_ex. genMap is keyed by column
        // position as a string, so "1" is feespaid and "2" is payerid.
        g.tlvStr2 = "select feespaid, payerid, instid from trueguide.trecipettbl order by rcptid";
        t.get_generic_ex("");
        assertEquals(List.of("500", "75"), g.genMap.get("1"));
        assertEquals(List.of("3", "3"), g.genMap.get("2"));
        // the delimiter is back to "." after the "^" request
        assertTrue(f.get_treceipttbl_details());
    }

    @Test
    void receiptNumberIsReadAndAdvancedPerInstitution() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.instid = "5";
        // no number stored yet for the institution
        assertFalse(t.FeesObj.get_current_reciept_no());
        assertEquals("0", g.challan_reciept_no_cur);

        // There is one row per institution, and each read picks its row by instid.
        Db.sql("insert into trueguide.tinstchallannotbl (instid, chno) values ('5', '100'), ('6', '900')");
        assertTrue(t.FeesObj.get_current_reciept_no());
        assertEquals("100", g.challan_reciept_no_cur);
        // The caller supplies the next number, 100 + 1.
        g.challan_reciept_no_update = "101";
        assertTrue(t.FeesObj.update_currene_reciept_no());
        assertTrue(t.FeesObj.get_current_reciept_no());
        assertEquals("101", g.challan_reciept_no_cur);
        g.instid = "6";
        // Institution 6's row is untouched at 900.
        assertTrue(t.FeesObj.get_current_reciept_no());
        assertEquals("900", g.challan_reciept_no_cur);
    }
}
