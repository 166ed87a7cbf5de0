/*
 * Checks that a fresh TelmeDor hands one shared glbObj, tlvObj, log, dblib and loginobj to its
 * FeesObj and Reports_Lib parts. A TelmeDor built from another shares log, dblib and loginobj but
 * gets its own glbObj, which its parts share in turn.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/* Job 1: the start joins the parts and creates the schema. */
public class StartTest
{
    @Test
    void startJoinsPartsAndSharesThemWithASecondTelmeDor() throws Exception
    {
        TelmeDor t = Db.fresh();
        assertSame(t.glbObj, t.FeesObj.glbObj);
        assertSame(t.glbObj, t.Reports_Lib.glbObj);
        assertSame(t.tlvObj, t.FeesObj.tlvObj);
        assertSame(t.tlvObj, t.Reports_Lib.tlvObj);
        assertSame(t.log, t.FeesObj.log);
        assertSame(t.log, t.Reports_Lib.log);
        assertSame(t.dblib, t.FeesObj.dblib);
        assertSame(t.dblib, t.Reports_Lib.dblib);
        assertSame(t.loginobj, t.FeesObj.loginobj);

        TelmeDor second = new TelmeDor(t);
        assertSame(t.log, second.log);
        assertSame(t.dblib, second.FeesObj.dblib);
        assertSame(t.loginobj, second.Reports_Lib.loginobj);
        assertNotSame(t.glbObj, second.glbObj);
        assertSame(second.glbObj, second.FeesObj.glbObj);

        // the schema is there: a table of it answers "no row"
        t.glbObj.get_details = "Bank";
        t.glbObj.cid = "1";
        t.get_bank_details();
        // Error code 2 means the bank table was queried and held no row, rather than the query
        // failing.
        assertEquals(2, t.log.error_code);
    }
}
