/*
 * Runnable walkthrough that stores two banks and one account for centre 1, printing each
 * read-back. The add and get calls choose what to store or read from add_details and get_details,
 * so those must be set before every call. The account is attached to the first bank id returned by
 * the preceding read.
 */
package telmedor;

/* The README's example: sign in, store two banks and an account, and read them back. */
public class BankExample
{
    public static void main(String[] args) throws Exception
    {
        TelmeDor t = Db.signedIn();
        t.glbObj.cid = "1";
        t.glbObj.add_details = "Bank";
        for (String name : new String[] {"State Bank", "Canara Bank"})
        {
            t.glbObj.bankname = name;
            t.add_bank_details();
        }
        t.glbObj.get_details = "Bank";
        t.get_bank_details();
        System.out.println("banks: " + t.glbObj.cbankid_lst + " " + t.glbObj.cbankname_lst);

        t.glbObj.add_details = "Account";
        t.glbObj.perform = "Insert";
        t.glbObj.cbankid_cur = t.glbObj.cbankid_lst.get(0).toString();
        t.glbObj.accountno = "1234567890";
        t.glbObj.ifsc = "SBIN0001";
        t.add_bank_details();
        t.glbObj.get_details = "Account";
        t.get_bank_details();
        System.out.println("accounts of bank " + t.glbObj.cbankid_cur + ": " + t.glbObj.accntno_lst + " " + t.glbObj.ifsc_code_lst);

        t.glbObj.inst_bank = false;
        t.glbObj.ids_only = true;
        // get_all_bank_names runs twice: first with ids_only to fill cbank_id_lst, then without it
        // to fill the names.
        t.get_all_bank_names();
        t.glbObj.ids_only = false;
        t.get_all_bank_names();
        System.out.println("get_all_bank_names: " + t.glbObj.cbank_id_lst + " " + t.glbObj.cbank_name_lst);
    }
}
