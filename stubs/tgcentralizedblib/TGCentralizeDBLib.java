/*
 * Stand-in for the local store that sits beside the request library. It keeps no local copy, so
 * every request goes to the stand-in server (get_from_db answers false). CreateCentralizeSchema
 * creates schema trueguide from the schema file shipped in src/main/resources.
 */
package tgcentralizedblib;

import java.io.InputStream;
import java.sql.Statement;
import trueguidelibrary.TrueGuideLibrary;

public class TGCentralizeDBLib
{
    /* The local parser's settings; only its delimiter is used. */
    public static class Parser
    {
        public String delim = "\\.";
    }

    public Parser pme = new Parser();
    public boolean skip_db_exec = false;
    private TrueGuideLibrary log;

    public TGCentralizeDBLib(TrueGuideLibrary log)
    {
        this.log = log;
    }

    public void initParser(TrueGuideLibrary log)
    {
        this.log = log;
    }

    public void CreateCentralizeSchema()
    {
        try (InputStream in = TGCentralizeDBLib.class.getResourceAsStream("/trueguide_schema.sql");
             Statement st = log.getConnection().createStatement())
        {
            st.execute(new String(in.readAllBytes(), "UTF-8"));
        }
        catch (Exception ex)
        {
            System.out.println("schema not created: " + ex.getMessage());
        }
    }

    public boolean get_from_db(String tlvStr)
    {
        return false;
    }

    /* Ends what skip_db_exec staged; with no local copy there is nothing to post. */
    public void PostDBExec(String key)
    {
        skip_db_exec = false;
    }
}
