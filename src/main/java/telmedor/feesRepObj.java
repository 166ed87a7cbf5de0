package telmedor;

import java.util.HashMap;
import java.util.Map;

/*
 * One user's fee report figures, keyed by "profile id-user id" in amntMap.
 */
public class feesRepObj
{
    public String username = "";
    public Map<String, amntObj> amntMap = new HashMap<String, amntObj>();
}
