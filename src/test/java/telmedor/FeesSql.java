package telmedor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import trueguidelibrary.Settings;

/* Test helper for the fee jobs: the first column of a query, to look at rows no job reads back. */
public class FeesSql
{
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
}
