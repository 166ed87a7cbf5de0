/*
 * Tests sign-in and account lookup against the database that Db prepares. The first test registers
 * a mobile number and fails a wrong password. It checks that requests are refused while signed
 * out, then signs in and runs the one-time code and password read-back, and signs in again after
 * init_login. The second test seeds a sugar factory, two seasons, an admin row and two centres for
 * the signed-in user, then reads them back. Every call takes its inputs from glbObj fields and
 * leaves its results there, so each step depends on the fields the previous steps left.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Jobs 2 and 3: sign-in and registration, factory and centre accounts. */
public class SignInTest
{
    @Test
    void registerSignInAndOneTimeCode() throws Exception
    {
        TelmeDor t = Db.fresh();
        t.Set_MobileNumber("9000000002");
        t.Set_passWord("pw1");
        // Registration leaves the new user's id in glbObj.userid; "-1" is the value a failed
        // sign-in leaves, so it must not appear here.
        assertTrue(t.Reg_Get_UserID());
        String user = t.glbObj.userid;
        assertNotEquals("-1", user);
        assertTrue(t.Reg_Get_UserID());
        assertEquals(user, t.glbObj.userid, "a known mobile number keeps its user");

        t.Set_ModuleIDAndRoleID();
        t.Set_passWord("wrong");
        // A wrong password leaves userid at "-1", and the library then reports no start-up
        // credentials.
        t.handleLogin_select_user_id_central();
        assertEquals("-1", t.glbObj.userid);
        assertFalse(t.log.check_startup_credentials(12));
        // cid and ids_only give the bank lookup its inputs, so its false result comes from being
        // signed out rather than from missing input.
        t.glbObj.cid = "1";
        t.glbObj.ids_only = true;
        assertFalse(t.get_all_bank_names(), "no request before sign-in");
        // one refused after switching to '^' gives '.' back for the next
        assertFalse(t.insert_into_tcentertranstbl());
        assertFalse(t.get_cashbook_and_bank_book_entries_report());
        assertFalse(t.FeesObj.select_op_payroll());
        // After the three refused calls, both the library's delimiter and the local parser's must
        // be back to an escaped dot.
        assertEquals(List.of("\\.", "\\."), List.of(t.log.delim, t.dblib.pme.delim));

        // The right password brings back the same user id with status "1", and the credentials
        // check now passes.
        t.Set_passWord("pw1");
        t.handleLogin_select_user_id_central();
        assertEquals(user, t.glbObj.userid);
        assertEquals("1", t.glbObj.status);
        assertTrue(t.log.check_startup_credentials(12));

        // A wrong code is refused; after a resend, the code the login object kept in sent_otp
        // confirms.
        assertTrue(t.Set_OtpFun());
        t.setotp("not the code");
        assertFalse(t.ConfirmOtp());
        assertTrue(t.resend_otp());
        t.setotp(t.loginobj.sent_otp);
        assertTrue(t.ConfirmOtp());

        // The password lookup writes the stored "pw1" back into glbObj.password.
        t.get_password_central();
        assertEquals("pw1", t.glbObj.password);

        // After init_login resets the login state, the same number and password still resolve to
        // the same user.
        t.init_login(t.log);
        t.Set_MobileNumber("9000000002");
        t.Set_passWord("pw1");
        t.handleLogin_select_user_id_central();
        assertEquals(user, t.glbObj.userid);
    }

    @Test
    void factoryAndCentreAccounts() throws Exception
    {
        TelmeDor t = Db.signedIn();
        String user = t.glbObj.userid;
        // Factory 5 gets season '2025-26' with status 0 and '2026-27' with status 1, an admin row
        // at level '18' for the user, and centres 3 and 4 owned by the user.
        Db.sql("insert into trueguide.tsugarfactorytbl (sid, factoryname) values (5, 'Sri Sugars');"
            + "insert into trueguide.tseasontbl (seasonname, sid, status) values ('2025-26', 5, 0), ('2026-27', 5, 1);"
            + "insert into trueguide.tsfadmintbl (sid, status, usrid, level, advid) values (5, '1', " + user + ", '18', '0');"
            + "insert into trueguide.tcenterroletbl (cid, centername, address, status, usrid) values ('3', 'North', 'Main road', '1', '" + user + "'), ('4', 'South', 'Hill road', '1', '" + user + "')");

        // Only the status-1 season '2026-27' is expected, so seasons with status 0 are left out of
        // the account list.
        assertTrue(t.handleLogin_select_user_id_central_account());
        assertEquals(List.of(user), t.glbObj.slf_uid);
        assertEquals(List.of("2026-27"), t.glbObj.slf_season_name);
        assertEquals(List.of("Sri Sugars"), t.glbObj.slf_factory_name);

        // Centre names and ids come back in matching positions: North with 3, South with 4.
        t.get_center_details();
        assertEquals(List.of("North", "South"), t.glbObj.centername_lst);
        assertEquals(List.of("3", "4"), t.glbObj.cid_lst);

        // The factory lookup reads sid 5 and level '18' from the user's admin row.
        t.get_sugarfactory_details();
        assertEquals("5", t.glbObj.sid);
        assertEquals("18", t.glbObj.privilage_level_type);

        // A failed account sign-in answers false and clears slf_uid, so no list from the earlier
        // sign-in is left behind.
        t.Set_passWord("wrong");
        assertFalse(t.handleLogin_select_user_id_central_account());
        assertTrue(t.glbObj.slf_uid.isEmpty());
    }
}
