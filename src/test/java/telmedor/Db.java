package telmedor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import trueguidelibrary.Settings;

/* Test helper: a clean database, and a TelmeDor started on it as the program starts it. */
public class Db
{
    public static void sql(String statements) throws Exception
    {
        try (Connection c = DriverManager.getConnection(Settings.dbUrl(), Settings.dbUser(), Settings.dbPassword());
             Statement st = c.createStatement())
        {
            st.execute(statements);
        }
    }

    public static TelmeDor fresh() throws Exception
    {
        sql("drop schema if exists trueguide cascade");
        return new TelmeDor();
    }

    /* A clean database with one registered user, signed in. */
    public static TelmeDor signedIn() throws Exception
    {
        TelmeDor t = fresh();
        t.Set_MobileNumber("9000000001");
        t.Set_passWord("secret");
        t.Reg_Get_UserID();
        t.Set_ModuleIDAndRoleID();
        t.handleLogin_select_user_id_central();
        return t;
    }
}
