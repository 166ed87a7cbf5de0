/*
 * Stand-in for the request library and its remote server, which can't be had. It does the server's
 * work itself on a local PostgreSQL database (see Settings): a TLV request becomes one SQL select,
 * insert, update or delete on schema trueguide with every quoted value bound as a parameter (a
 * doubled quote inside a value stands for one quote; requests joined by "~" run in turn, their
 * rows one reply);
 * requests 709 and 714 run the caller's SQL as given; 557, 558 and 1002 keep the server's files
 * under one local folder. The reply is given back the way the real library gives it: error_code,
 * rcv_buff and GetValuesFromTbl.
 */
package trueguidelibrary;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrueGuideLibrary
{
    public static boolean isjava = false;
    private static final ReentrantLock appLock = new ReentrantLock();
    private static final Pattern CONDITION = Pattern.compile("^(?:[0-9][0-9a-z]*_)?(\\(?)(.+?)_\\?([$+]?)#(<=|>=|!=|<>|=|<|>)(.*)$", Pattern.DOTALL);
    private static final Pattern TAG = Pattern.compile("^[0-9][0-9a-z]*_");

    public String delim = "\\.";
    public int error_code = 0;
    public String rcv_buff = "";
    public boolean skip_parsing = false;
    public boolean skip_comp = false;
    public String Module_ID = "";
    public String Role_id = "";
    public String version = "";

    private Connection connection = null;
    private String signedInUser = null;
    private String serverPath = "";
    private Map<String, List> reply = new LinkedHashMap<String, List>();
    private int records = 0;

    /* The database that stands in for the server; opened on first use and kept. */
    public Connection getConnection() throws SQLException
    {
        if (connection == null || connection.isClosed())
        {
            String url = Settings.dbUrl();
            if (!url.contains("stringtype="))
                url += (url.contains("?") ? "&" : "?") + "stringtype=unspecified";
            connection = DriverManager.getConnection(url, Settings.dbUser(), Settings.dbPassword());
            try (Statement st = connection.createStatement())
            {
                st.execute("set search_path to trueguide, public");
            }
        }
        return connection;
    }

    /* Called by the sign-in once a user's mobile number and password have been found. */
    public void setSignedInUser(String userid)
    {
        signedInUser = userid;
    }

    public boolean check_startup_credentials(int req_type)
    {
        return signedInUser != null;
    }

    public void AppLock()
    {
        appLock.lock();
    }

    public void AppUnLock()
    {
        if (appLock.isHeldByCurrentThread())
            appLock.unlock();
    }

    public void println(String s)
    {
        System.out.println(s);
    }

    public List GetValuesFromTbl(String key)
    {
        List values = reply.get(key);
        return values == null ? null : new ArrayList(values);
    }

    public void performFulloperation(int req_type, int len, String tlvStr) throws IOException
    {
        reply = new LinkedHashMap<String, List>();
        rcv_buff = "";
        error_code = 0;
        records = 0;
        try
        {
            if (req_type == 557 || req_type == 558)
                serverPath = tlvStr;
            else if (req_type == 1002)
                runFile(tlvStr);
            else if (req_type == 709 || req_type == 714)
                run(tlvStr, new ArrayList<String>(), null, true);
            else
                for (String one : splitParts(tlvStr, '~'))
                    runTlv(one);
        }
        catch (SQLException ex)
        {
            System.out.println("request " + req_type + " failed: " + ex.getMessage());
            setError(1);
        }
    }

    /* Keeps the local file at the server path named by the last 557 request. */
    public void sendImage(int code, String localPath) throws IOException
    {
        Path target = serverFile(serverPath);
        Files.createDirectories(target.getParent());
        Files.copy(Paths.get(localPath), target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /* Writes the file at the server path named by the last 558 request to the local path. */
    public void save_image_replace(int code, String localPath) throws IOException
    {
        Path source = serverFile(serverPath);
        if (!Files.exists(source))
        {
            setError(2);
            return;
        }
        Files.copy(source, Paths.get(localPath), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    private Path serverFile(String path)
    {
        return Paths.get(Settings.serverDir(), path);
    }

    /* Runs an uploaded file as SQL and leaves what failed in the server's ins_err.txt. */
    private void runFile(String path) throws IOException
    {
        String report = "";
        try (Statement st = getConnection().createStatement())
        {
            st.execute(new String(Files.readAllBytes(serverFile(path)), "UTF-8"));
        }
        catch (SQLException ex)
        {
            report = ex.getMessage();
            error_code = 1;
        }
        Path err = serverFile("/var/trueguide/pic/ins_err.txt");
        Files.createDirectories(err.getParent());
        Files.write(err, report.getBytes("UTF-8"));
    }

    private void setError(int code)
    {
        error_code = code;
        rcv_buff = "ErrorCode#" + code;
        reply = new LinkedHashMap<String, List>();
    }

    private List<String> splitParts(String tlv, char sep)
    {
        List<String> parts = new ArrayList<String>();
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < tlv.length(); i++)
        {
            char c = tlv.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            else if (c == sep && !quoted)
            {
                parts.add(tlv.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(tlv.substring(start));
        return parts;
    }

    /* Where the quoted value that starts v ends; a doubled quote inside it stands for one quote. */
    private static int closingQuote(String v)
    {
        for (int i = 1; i < v.length(); i++)
            if (v.charAt(i) == '\'')
            {
                if (i + 1 < v.length() && v.charAt(i + 1) == '\'')
                    i++;
                else
                    return i;
            }
        return -1;
    }

    private void runTlv(String tlv) throws SQLException
    {
        String d = delim.replace("\\", "");
        String table = null;
        List<String> keys = new ArrayList<String>();
        List<String> columns = new ArrayList<String>();
        List<String> setColumns = new ArrayList<String>();
        List<String> setValues = new ArrayList<String>();
        List<String> condParams = new ArrayList<String>();
        StringBuilder where = new StringBuilder();
        String order = "";
        for (String part : splitParts(tlv, '&'))
        {
            if (part.trim().isEmpty())
                continue;
            if (part.startsWith("__o__"))
            {
                order = " order by " + part.substring(5);
                continue;
            }
            int at = part.indexOf(d);
            if (at < 0)
                throw new SQLException("no table in " + part);
            if (table == null)
                table = part.substring(0, at);
            String field = part.substring(at + 1);
            Matcher m = CONDITION.matcher(field);
            if (field.endsWith("#?"))
            {
                keys.add(part.substring(0, part.length() - 2));
                columns.add(TAG.matcher(field.substring(0, field.length() - 2)).replaceFirst(""));
            }
            else if (m.matches())
            {
                if (where.length() > 0)
                    where.append(m.group(3).equals("+") ? " or " : " and ");
                where.append(m.group(1)).append(m.group(2)).append(m.group(4));
                String value = m.group(5);
                int close = value.startsWith("'") ? closingQuote(value) : -1;
                if (close > 0)
                {
                    condParams.add(value.substring(1, close).replace("''", "'"));
                    where.append("?").append(value.substring(close + 1));
                }
                else
                    where.append(value);
            }
            else
            {
                int hash = field.indexOf('#');
                String value = field.substring(hash + 1);
                String column = TAG.matcher(field.substring(0, hash)).replaceFirst("");
                // a column named twice keeps its last value
                int twice = setColumns.indexOf(column);
                if (twice >= 0)
                {
                    setColumns.remove(twice);
                    setValues.remove(twice);
                }
                setColumns.add(column);
                if (value.startsWith("="))
                    value = value.substring(1);
                setValues.add(value.length() >= 2 && value.startsWith("'") && value.endsWith("'") ? value.substring(1, value.length() - 1).replace("''", "'") : value);
            }
        }
        if (table == null)
            throw new SQLException("empty request");
        String from = "trueguide." + table;
        String cond = where.length() > 0 ? " where " + where : "";
        List<String> params = new ArrayList<String>();
        String sql;
        if (!columns.isEmpty())
            sql = "select " + String.join(", ", columns) + " from " + from + cond + order;
        else if (!setColumns.isEmpty() && where.length() > 0)
        {
            sql = "update " + from + " set " + String.join(" = ?, ", setColumns) + " = ?" + cond;
            params.addAll(setValues);
        }
        else if (!setColumns.isEmpty())
        {
            sql = "insert into " + from + " (" + String.join(", ", setColumns) + ") values (" + "?, ".repeat(setColumns.size() - 1) + "?)";
            params.addAll(setValues);
        }
        else
            sql = "delete from " + from + cond;
        params.addAll(condParams);
        run(sql, params, columns.isEmpty() ? null : keys, !columns.isEmpty());
    }

    /*
     * Runs one statement. A select (or a statement that returns rows) fills the reply under the
     * given keys, or X^n_n for the caller's own SQL; a select that finds no row answers 2.
     */
    private void run(String sql, List<String> params, List<String> keys, boolean select) throws SQLException
    {
        System.out.println("stand-in server: " + sql + " " + params);
        try (PreparedStatement ps = getConnection().prepareStatement(sql))
        {
            for (int i = 0; i < params.size(); i++)
                ps.setString(i + 1, params.get(i));
            boolean rows = ps.execute();
            if (!rows)
            {
                if (select)
                    setError(2);
                return;
            }
            try (ResultSet rs = ps.getResultSet())
            {
                ResultSetMetaData md = rs.getMetaData();
                int n = md.getColumnCount();
                List<String> names = new ArrayList<String>();
                for (int c = 1; c <= n; c++)
                {
                    String key = keys != null && c <= keys.size() ? keys.get(c - 1) : "X^" + c + "_" + c;
                    names.add(key);
                    reply.putIfAbsent(key, new ArrayList());
                }
                StringBuilder buff = new StringBuilder(records > 0 ? rcv_buff : "");
                int record = records;
                while (rs.next())
                {
                    record++;
                    buff.append(record > 1 ? "&" : "").append("record#").append(record);
                    for (int c = 1; c <= n; c++)
                    {
                        String v = rs.getString(c);
                        if (v == null)
                            v = "None";
                        reply.get(names.get(c - 1)).add(v);
                        buff.append("&").append(names.get(c - 1)).append("#").append(v);
                    }
                }
                if (record == records)
                {
                    if (records == 0)
                        setError(2);
                }
                else
                {
                    error_code = 0;
                    rcv_buff = buff.toString();
                    records = record;
                }
            }
        }
    }
}
