/*
 * Tests the transport fee flow of TGFeesLib against two seeded routes. The fee for route 6 is read
 * first. Student 31 then pays it in two instalments, through the partial-payment insert,
 * transaction inserts and a balance update, and student 32 pays it whole through the
 * complete-payment insert. Record ids and amounts pass between calls through glbObj fields.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/* Job 24: transport fees for a student's route. */
public class TransportFeesTest
{
    @Test
    void transportFeeOfTheRouteIsPaidAndTheBalanceReadBack() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        TGCentralizeGlb g = t.glbObj;
        Db.sql("insert into trueguide.troutetbl (routid, tripfrom, tripto, fees) values ('5', 'Town', 'School', '3000'), ('6', 'Village', 'School', '4500')");
        g.instid = "1";
        g.selected_batchid = "3";
        g.stud_route_id = "6";
        // Route 6 gives 4500; route 5's 3000 is not picked up.
        assertTrue(f.get_total_transport_fees());
        assertEquals("4500", g.transport_total_fees);

        // student 31 pays 1500, then 3000
        g.fees_studid_cur = "31";
        HostelFeesTest.payment(g, "2024-06-01", "1500", "Cash", "");
        // First instalment: 4500 - 1500 = 3000 is stored as the balance. The record id is kept in
        // stfid for the checks at the end.
        g.transport_balance_amnt = "3000";
        assertTrue(f.insert_into_stud_transport_feestbl_partial_fees_payment());
        assertTrue(f.get_transport_fees_paid_id_student());
        String stfid = g.stud_transport_fees_tbl_id;
        assertTrue(f.insert_into_tstud_transport_feestranstbl());
        assertTrue(f.get_students_transport_fees_amount_to_be_paid());
        assertEquals("3000", g.transport_balance_amnt);
        assertTrue(f.get_already_paid_amount_student_transport_fees_table());
        assertEquals("1500", g.transportfeespaid);

        HostelFeesTest.payment(g, "2024-07-01", "3000", "Cash", "");
        // Second instalment: the test itself sets paid to 1500 + 3000 = 4500 and the balance to 0
        // before the update.
        g.transportfeespaid = "4500";
        g.transport_balance_amnt = "0";
        assertTrue(f.update_stud_transport_tbl_balance());
        assertTrue(f.insert_into_tstud_transport_feestranstbl());
        // The balance is cleared first, so reading "0" proves the value came from the stored
        // record.
        g.transport_balance_amnt = "";
        assertTrue(f.get_students_transport_fees_amount_to_be_paid());
        assertEquals("0", g.transport_balance_amnt);
        assertTrue(f.get_already_paid_amount_student_transport_fees_table());
        assertEquals("4500", g.transportfeespaid);

        // student 32 pays it all at once; student 31's record is untouched
        g.fees_studid_cur = "32";
        // Student 32 has no transport record yet, so the paid lookup answers false.
        assertFalse(f.get_already_paid_amount_student_transport_fees_table());
        // A complete payment creates a new record paid at the full 4500, with an id different from
        // student 31's.
        assertTrue(f.insert_into_tstud_transport_feestbl_complete_fees_payment());
        assertTrue(f.get_transport_fees_paid_id_student());
        assertNotEquals(stfid, g.stud_transport_fees_tbl_id);
        assertTrue(f.get_already_paid_amount_student_transport_fees_table());
        assertEquals("4500", g.transportfeespaid);
        // Student 31 still resolves to the record id saved in stfid.
        g.fees_studid_cur = "31";
        assertTrue(f.get_transport_fees_paid_id_student());
        assertEquals(stfid, g.stud_transport_fees_tbl_id);
    }
}
