/*
 * Stand-in settings: where the stand-ins of stubs/ find the PostgreSQL database that replaces the
 * request server, and the folder that holds the server's files. Each is read from a system property,
 * then from the environment, then falls back to a default on this machine.
 */
package trueguidelibrary;

public class Settings
{
    public static String get(String property, String env, String fallback)
    {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty())
            v = System.getenv(env);
        return (v == null || v.isEmpty()) ? fallback : v;
    }

    public static String dbUrl()
    {
        return get("telmedor.db.url", "TELMEDOR_DB_URL", "jdbc:postgresql://localhost:5432/telmedor");
    }

    public static String dbUser()
    {
        return get("telmedor.db.user", "TELMEDOR_DB_USER", "telmedor");
    }

    public static String dbPassword()
    {
        return get("telmedor.db.password", "TELMEDOR_DB_PASSWORD", "telmedor");
    }

    public static String serverDir()
    {
        return get("telmedor.server.dir", "TELMEDOR_SERVER_DIR", System.getProperty("java.io.tmpdir") + "/telmedor-server");
    }
}
