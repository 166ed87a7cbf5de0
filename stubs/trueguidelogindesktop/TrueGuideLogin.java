/*
 * Stand-in for the outside sign-in service. Users live in trueguide.tusertbl of the stand-in
 * server's database; a successful sign-in tells the library, whose credential check then passes.
 * The one-time code that the real service would send by SMS is made here and kept in sent_otp.
 */
package trueguidelogindesktop;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Random;
import trueguidelibrary.TrueGuideLibrary;

public class TrueGuideLogin
{
    /* The service's input helper. */
    public class Util
    {
        public void SetMobileNumber(String mbl)
        {
            mobno = mbl;
        }

        public void SetPassword(String pass)
        {
            cnfrmpass = pass;
        }

        public String GetUserID()
        {
            return userid;
        }
    }

    public Util tutil = new Util();
    public String mobno = "";
    public String cnfrmpass = "";
    public String userid = "-1";
    public String status = "";
    public String rcv_passwd = "";
    public String sent_otp = null;
    private String entered_otp = null;
    private TrueGuideLibrary log;

    public TrueGuideLogin(TrueGuideLibrary log)
    {
        this.log = log;
    }

    public void SetttingModuleAndRole(String module, String role, String version)
    {
        log.Module_ID = module;
        log.Role_id = role;
        log.version = version;
    }

    /* Signs in with the mobile number and password given through tutil. */
    public boolean handleLogin_select_user_id()
    {
        userid = "-1";
        status = "";
        log.setSignedInUser(null);
        String[] row = lookup("select usrid, status from trueguide.tusertbl where mobno = ? and password = ?", mobno, cnfrmpass);
        if (row == null)
            return false;
        userid = row[0];
        status = row[1];
        log.setSignedInUser(userid);
        return true;
    }

    /* Registers the mobile number when it is new and gives back its usrid. */
    public boolean reg_get_usrid(int type)
    {
        String[] row = lookup("select usrid from trueguide.tusertbl where mobno = ?", mobno);
        if (row == null)
            row = lookup("insert into trueguide.tusertbl (mobno, password, status) values (?, ?, '1') returning usrid", mobno, cnfrmpass);
        userid = row == null ? "-1" : row[0];
        return row != null;
    }

    public boolean get_password()
    {
        String[] row = lookup("select password from trueguide.tusertbl where mobno = ?", mobno);
        rcv_passwd = row == null ? "" : row[0];
        return row != null;
    }

    public boolean set_otpfun()
    {
        sent_otp = String.format("%06d", new Random().nextInt(1000000));
        return true;
    }

    public boolean resend_otp()
    {
        return set_otpfun();
    }

    public void SetUtilityOpt(String otp)
    {
        entered_otp = otp;
    }

    public boolean confirm_otp()
    {
        return sent_otp != null && sent_otp.equals(entered_otp);
    }

    private String[] lookup(String sql, String... values)
    {
        try (PreparedStatement ps = log.getConnection().prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
                ps.setString(i + 1, values[i]);
            try (ResultSet rs = ps.executeQuery())
            {
                if (!rs.next())
                    return null;
                String[] row = new String[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++)
                    row[i] = rs.getString(i + 1);
                return row;
            }
        }
        catch (SQLException ex)
        {
            System.out.println("sign-in: " + ex.getMessage());
            return null;
        }
    }
}
