/*
 * Stores, reads, updates and deletes the banks and accounts of centre 7. Each TelmeDor call is
 * steered through glbObj fields: add_details, perform, get_details, delete_details and the
 * currently chosen bank or account id.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 4: banks and accounts. */
public class BanksTest
{
    @Test
    void banksAndAccountsAreStoredReadAndDeleted() throws Exception
    {
        TelmeDor t = Db.signedIn();
        t.glbObj.cid = "7";
        t.glbObj.add_details = "Bank";
        t.glbObj.bankname = "State Bank";
        assertTrue(t.add_bank_details());
        t.glbObj.bankname = "Canara Bank";
        t.add_bank_details();

        t.glbObj.inst_bank = false;
        t.glbObj.ids_only = true;
        // Ids are read first with ids_only set; the names then follow in the same order.
        assertTrue(t.get_all_bank_names());
        assertEquals(2, t.glbObj.cbank_id_lst.size());
        t.glbObj.ids_only = false;
        assertTrue(t.get_all_bank_names());
        assertEquals(List.of("State Bank", "Canara Bank"), t.glbObj.cbank_name_lst);

        String bank = t.glbObj.cbank_id_lst.get(0).toString();
        t.glbObj.add_details = "Account";
        t.glbObj.perform = "Insert";
        t.glbObj.cbankid_cur = bank;
        t.glbObj.accountno = "111";
        t.glbObj.ifsc = "SBIN01";
        t.add_bank_details();
        t.glbObj.accountno = "222";
        t.glbObj.ifsc = "SBIN02";
        t.add_bank_details();

        t.glbObj.inst_account = false;
        // the answer is that of the last bank, which has no account yet
        assertFalse(t.get_all_bank_account_names());
        // Accounts are grouped by bank id, so the first bank holds both 111 and 222.
        assertEquals(List.of("111", "222"), t.glbObj.accont_lst_map.get(bank));
        assertFalse(t.glbObj.accont_lst_map.containsKey(t.glbObj.cbank_id_lst.get(1).toString()));

        t.glbObj.get_details = "Account";
        t.get_bank_details();
        assertEquals(List.of("SBIN01", "SBIN02"), t.glbObj.ifsc_code_lst);

        t.glbObj.perform = "Update";
        // The second account, 222, is chosen and its number changed to 333.
        t.glbObj.cbankdetid_cur = t.glbObj.cbankdetid_lst.get(1).toString();
        t.glbObj.accountno = "333";
        t.add_bank_details();
        t.get_bank_details();
        assertEquals(List.of("111", "333"), t.glbObj.accntno_lst);
        // with no account chosen an update or delete fails, and says so
        t.glbObj.cbankdetid_cur = "";
        assertFalse(t.add_bank_details());
        t.glbObj.delete_details = "Account";
        assertFalse(t.delete_details());

        t.glbObj.delete_details = "Account";
        t.glbObj.cbankdetid_cur = t.glbObj.cbankdetid_lst.get(0).toString();
        // Deleting the first account, 111, leaves only 333.
        assertTrue(t.delete_details());
        t.get_bank_details();
        assertEquals(List.of("333"), t.glbObj.accntno_lst);

        // a delete with no bank chosen is refused and deletes nothing
        t.glbObj.delete_details = "Bank";
        t.glbObj.cbankid_cur = "";
        assertFalse(t.delete_details());
        t.glbObj.get_details = "Bank";
        t.get_bank_details();
        // Both banks are still there after the refused delete.
        assertEquals(2, t.glbObj.cbankid_lst.size());
    }
}
