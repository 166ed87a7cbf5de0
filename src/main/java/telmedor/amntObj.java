package telmedor;

/*
 * The sums of one fee profile in a fee report.
 */
public class amntObj
{
    public String demand_sum = "0";
    public String profilename = "";
    public String credit_sum = "0";
    public String debit_sum = "0";
}
