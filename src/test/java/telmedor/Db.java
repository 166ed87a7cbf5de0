package telmedor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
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

    /* The first column of a query, to look at rows that no job reads back. */
    public static List<String> col(String query) throws Exception
    {
        List<String> values = new ArrayList<String>();
        try (Connection c = DriverManager.getConnection(Settings.dbUrl(), Settings.dbUser(), Settings.dbPassword());
             Statement st = c.createStatement();
             ResultSet rs = st.executeQuery(query))
        {
            while (rs.next())
                values.add(rs.getString(1));
        }
        return values;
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
