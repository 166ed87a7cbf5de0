/*
 * Stores centre deposits through TelmeDor and seeds petty withdrawals, routes and scholarships
 * with SQL. It then checks the count of later deposits and withdrawals, the route details and one
 * student's scholarship lists. get_bind_student_to_route answers the deposit or withdrawal count
 * for centre cid relative to todays_date, depending on whether check_deposit or check_withdrawal
 * is set.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 13: later deposits and withdrawals (25), routes (TLV 72) and a student's scholarships (TLV 109). */
public class RouteScholarshipsTest
{
    @Test
    void laterEntriesRoutesAndScholarships() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        g.trans_mode = "Cash";
        // Three deposits of 100 each; the first is dated before the reference day set below.
        for (String day : new String[] {"2023-12-31", "2024-01-02", "2024-01-03"})
        {
            g.fees_trans_date = day;
            g.fees_paid_trans = "100";
            assertTrue(t.insert_into_tcentertranstbl());
        }
        Db.sql("insert into trueguide.tcenterpettywithdrawltbl (amount, tdysdate, cid) values (50, '2024-01-04', '7'), (60, '2024-01-04', '8');"
            + "insert into trueguide.troutetbl (tripfrom, tripto, routid, starttime, endtime, rtype, tripcost) values"
            + " ('Depot', 'Market', '1', '07:00', '08:00', 'Bus', '20'), ('Depot', 'Station', '2', '07:30', '08:10', 'Van', '15');"
            + "insert into trueguide.tscholarshiptbl (schid, studid, schtype, sancstatus, sancamount, dispamount, remamount) values"
            + " ('1', '12', 'Merit', '1', '5000', '2000', '3000'), ('2', '12', 'Sports', '0', '0', '0', '0'), ('3', '13', 'Merit', '1', '4000', '0', '4000')");

        g.todays_date = "2024-01-01";
        g.check_deposit = true;
        assertTrue(t.get_bind_student_to_route());
        // Only the two deposits dated after the reference day are counted.
        assertEquals("2", g.dep_count);
        g.check_deposit = false;
        g.check_withdrawal = true;
        assertTrue(t.get_bind_student_to_route());
        // Both withdrawals are later, but only one belongs to centre 7.
        assertEquals("1", g.withd_count);

        // The route lists come back in route id order, and driver_end_time holds each end time.
        assertTrue(t.get_transport_details());
        assertEquals(List.of("Market", "Station"), g.transport_tripto_lst);
        assertEquals(List.of("1", "2"), g.routeid_lst);
        assertEquals(List.of("08:00", "08:10"), g.driver_end_time);
        assertEquals(List.of("Bus", "Van"), g.root_type_lst);
        assertEquals(List.of("20", "15"), g.transport_tripcost_lst);

        g.sch_stuid_cur = "12";
        assertTrue(t.get_entered_scholarships_for_the_student());
        // Student 13's scholarship is not included.
        assertEquals(List.of("Merit", "Sports"), g.schtype_lst);
        assertEquals(List.of("5000", "0"), g.sch_sancamount_lst);
        assertEquals(List.of("3000", "0"), g.sch_remamount_lst);
        // Both bank names come back as "None"; no bank was seeded.
        assertEquals(List.of("None", "None"), g.sch_bankname_lst);

        // a student with no scholarship: false, and the lists are left empty
        g.sch_stuid_cur = "14";
        assertFalse(t.get_entered_scholarships_for_the_student());
        assertTrue(g.schtype_lst.isEmpty());
    }
}
