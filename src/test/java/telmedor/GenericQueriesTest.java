/*
 * Exercises the generic query path, in which SQL is placed in glbObj.tlvStr2 and get_generic_ex is
 * called on TelmeDor or on FeesObj. With no load type, the answer goes into glbObj.genMap keyed by
 * column number; a load type instead sends each column to the named list fields tied to that type.
 * The tests check paging over long answers, the column-to-list mapping of each type, and the merge
 * of profile demand sums with credit and debit sums into finRepMap. They also check the
 * first-value-or-minus-one answers of non_select, non_select_incm_all and get_sum. Each test
 * starts from its own signed-in TelmeDor.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 15: generic queries paged by 300 rows, sums and statements. */
public class GenericQueriesTest
{
    /* A query answering two rows of n text columns: a1..an and b1..bn. */
    static String rows(int n)
    {
        List<String> a = new ArrayList<>(), b = new ArrayList<>();
        for (int c = 1; c <= n; c++)
        {
            a.add("'a" + c + "'");
            b.add("'b" + c + "'");
        }
        // For example, rows(2) builds select * from (values ('a1','a2'), ('b1','b2')) v, so column
        // c answers ac on the first row and bc on the second.
        return "select * from (values (" + String.join(",", a) + "), (" + String.join(",", b) + ")) v";
    }

    static List<String> col(int c)
    {
        // Gives the list expected in any list loaded from column c of rows(n): the first row's
        // value, then the second's.
        return List.of("a" + c, "b" + c);
    }

    @Test
    void longAnswersComePageByPageAndWhole() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // At 300 rows a page, 650 rows take three pages of 300, 300 and 50.
        t.glbObj.tlvStr2 = "select g, 'n' || g from generate_series(1, 650) g order by g";
        assertTrue(t.get_generic_ex(""));
        assertEquals(650, t.glbObj.genMap.get("1").size());
        assertEquals("650", t.glbObj.genMap.get("1").get(649));
        // Index 300 is the first row of the second page, so column 2 must carry on across pages
        // rather than restart.
        assertEquals("n301", t.glbObj.genMap.get("2").get(300));
        // Recs is expected to hold the size of the last page fetched: 650 - 2 * 300 = 50.
        assertEquals(50, t.glbObj.Recs);

        // a whole number of pages ends on an empty page; the map starts afresh
        t.glbObj.tlvStr2 = "select g from generate_series(1, 600) g order by g";
        // 600 rows fill exactly two pages, and the empty third page ends the fetch. The one-column
        // answer leaves no key "2" even though the previous query set one.
        assertTrue(t.FeesObj.get_generic_ex(""));
        assertEquals(600, t.glbObj.genMap.get("1").size());
        assertEquals("600", t.glbObj.genMap.get("1").get(599));
        assertNull(t.glbObj.genMap.get("2"));
    }

    @Test
    void eachLoadTypeFillsItsLists() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.tlvStr2 = rows(7);
        // Columns map to lists by position: here column 1 goes to slf_pfid and column 7 to
        // slf_factory_name.
        t.get_generic_ex("SF_ACC_LOGIN_DET");
        assertEquals(col(1), g.slf_pfid);
        assertEquals(col(7), g.slf_factory_name);
        g.tlvStr2 = rows(27);
        t.get_generic_ex("ALL_EXPENSE");
        assertEquals(col(5), g.expn_datte);
        assertEquals(col(23), g.expense_type_id_lst);
        assertEquals(col(27), g.expnse_tvia_lst);
        g.tlvStr2 = rows(6);
        t.get_generic_ex("raith_book_info");
        assertEquals(col(1), g.rb_rcode);
        assertEquals(col(6), g.rb_usrid);
        g.tlvStr2 = rows(4);
        t.get_generic_ex("GET_CLASSES");
        assertEquals(col(4), g.gen_batchid_lst);
        // The same load-type name on FeesObj fills a different list from the same answer:
        // gen_classname_lst from column 2, where TelmeDor's call filled gen_batchid_lst from
        // column 4.
        t.FeesObj.get_generic_ex("GET_CLASSES");
        assertEquals(col(2), g.gen_classname_lst);

        // Each row gives the load type, the highest column that type reads, and the list expected
        // to receive that column; rows(n) is sized so that the column exists.
        Object[][] fees = {
            {"GET_INCM_HEADS", 1, g.incm_heads_prepop_lst},
            {"GET_STUD_FEES_PROFILES", 2, g.icm_profile_name},
            {"GET_STUD_PROFILES", 10, g.icm_reg_no_lst},
            {"GET_TRANS", 23, g.icm_processing_charges},
            {"GET_JORNAL_TRANS", 15, g.j_icm_pfeesid_lst},
            {"GET_FEE_PARTICULARS", 4, g.icm_pfeesid_lst},
            {"GET_FINE_PRTCLR_DETAILS", 2, g.icm_intr_rate_lst},
            {"GET_LAST_INTR_DATE", 1, g.icm_last_intr_dt_lst},
            {"GET_DISTRBTION", 2, g.icm_dist_remarks_lst},
            {"GET_STUDENT_LEDGER", 8, g.icm_ldg_remark_lst}};
        for (Object[] f : fees)
        {
            g.tlvStr2 = rows((Integer) f[1]);
            t.FeesObj.get_generic_ex((String) f[0]);
            // The load type is the failure message, so a broken mapping names itself.
            assertEquals(col((Integer) f[1]), f[2], (String) f[0]);
        }
        // These two lists are checked only after the loop; each still holds column 1 of an earlier
        // load.
        assertEquals(col(1), g.icm_studid_lst);
        assertEquals(col(1), g.icm_transdate_lst);
        // TelmeDor's own GET_INCM_HEADS and GET_STUD_FEES_PROFILES clear and refill the same lists
        g.tlvStr2 = rows(2);
        // rows(2) gives two columns, yet icm_profid_lst is expected to equal only col(1).
        t.get_generic_ex("GET_STUD_FEES_PROFILES");
        assertEquals(col(1), g.icm_profid_lst);
        t.get_generic_ex("GET_INCM_HEADS");
        assertEquals(col(1), g.incm_heads_prepop_lst);
    }

    @Test
    void profileSumsKeepEveryProfileOfAUser() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        // The same data runs once through TelmeDor and once through FeesObj, and the asserts
        // expect identical sizes and sums after both passes.
        for (int pass = 0; pass < 2; pass++)
        {
            // user, demand, name, profile id, profile name
            g.tlvStr2 = "select * from (values ('7', '1000', 'Ravi', '1', 'Tuition'), ('7', '300', 'Ravi', '2', 'Bus'),"
                + " ('8', '1000', 'Asha', '1', 'Tuition')) v";
            // GET_PROF_DEMAND_SUM must run first, because it creates the per-user entries that
            // GET_PROF_CR_DR_SUM then fills.
            if (pass == 0) t.get_generic_ex("GET_PROF_DEMAND_SUM"); else t.FeesObj.get_generic_ex("GET_PROF_DEMAND_SUM");
            // user, credit (1) or debit (0), profile id, sum; user 9 has no demand and is passed over
            g.tlvStr2 = "select * from (values ('7', '1', '1', '600'), ('7', '0', '1', '50'), ('7', '1', '2', '300'),"
                + " ('9', '1', '1', '500'), ('8', '1', '1', '1000')) v";
            if (pass == 0) t.get_generic_ex("GET_PROF_CR_DR_SUM"); else t.FeesObj.get_generic_ex("GET_PROF_CR_DR_SUM");

            assertEquals(2, g.finRepMap.size());
            feesRepObj ravi = g.finRepMap.get("7");
            assertEquals("Ravi", ravi.username);
            assertEquals(2, ravi.amntMap.size());
            // amntMap keys are the profile id, a dash and the user id, so profile 1 of user 7 is
            // "1-7". Flag 1 rows set credit_sum and flag 0 rows set debit_sum.
            assertEquals("600", ravi.amntMap.get("1-7").credit_sum);
            assertEquals("50", ravi.amntMap.get("1-7").debit_sum);
            assertEquals("Bus", ravi.amntMap.get("2-7").profilename);
            assertEquals("300", ravi.amntMap.get("2-7").demand_sum);
            assertEquals("300", ravi.amntMap.get("2-7").credit_sum);
            assertEquals("1000", g.finRepMap.get("8").amntMap.get("1-8").credit_sum);
        }
    }

    @Test
    void sumsAndStatementsAnswerTheirFirstValueOrMinusOne() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // Each call answers the first value the statement returns: here the new rcptid, counting
        // 1, 2 and 3 across the three entry points on the same table.
        assertEquals("1", t.non_select("insert into trueguide.trecipettbl (payerid, feespaid) values ('4', '10') returning rcptid"));
        assertEquals("2", t.non_select_incm_all("insert into trueguide.trecipettbl (payerid, feespaid) values ('4', '15') returning rcptid"));
        assertEquals("3", t.FeesObj.non_select_incm_all("insert into trueguide.trecipettbl (payerid, feespaid) values ('5', '20') returning rcptid"));
        String sum = "select count(*), sum(feespaid::numeric) from trueguide.trecipettbl where payerid = '4'";
        // get_sum joins the first n columns with '#'. Payer 4 has two rows of 10 and 15, giving
        // "2#25"; over all rows, 3 rows total 10 + 15 + 20, giving "3#45".
        assertEquals("2#25", t.get_sum(sum, 2));
        assertEquals("3#45", t.FeesObj.get_sum("select count(*), sum(feespaid::numeric) from trueguide.trecipettbl", 2));

        // no row, or a failed query, answers -1 and leaves the "." delimiter for the next request
        assertEquals("-1", t.non_select("update trueguide.trecipettbl set payerid = '6' where rcptid = 99"));
        assertEquals("-1", t.non_select_incm_all("delete from trueguide.trecipettbl where rcptid = 99 returning rcptid"));
        assertEquals("-1", t.FeesObj.non_select_incm_all("update trueguide.trecipettbl set payerid = '6' where rcptid = 99"));
        assertEquals("-1", t.get_sum("select sum(x) from trueguide.nosuchtbl", 1));
        assertEquals("-1", t.FeesObj.get_sum("select sum(x) from trueguide.nosuchtbl", 1));
        assertEquals("\\.", t.log.delim);
        Db.sql("insert into trueguide.tinstchallannotbl (instid, chno) values ('1', '44')");
        t.glbObj.instid = "1";
        // Reads chno of the challan row for glbObj.instid into challan_reciept_no_cur.
        assertTrue(t.FeesObj.get_current_reciept_no());
        assertEquals("44", t.glbObj.challan_reciept_no_cur);
    }
}
