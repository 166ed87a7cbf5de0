package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

/* Job 5: payees, vendors and payers. */
public class PayeesTest
{
    static void add(TelmeDor t, String kind, String name) throws Exception
    {
        t.glbObj.add_buyee = kind.equals("buyee");
        t.glbObj.add_vendor = kind.equals("vendor");
        t.glbObj.add_payer = kind.equals("payer");
        t.glbObj.expense_person_name = name;
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.add_buyee = t.glbObj.add_vendor = t.glbObj.add_payer = false;
    }

    static void list(TelmeDor t, boolean buyee, boolean vendor, boolean payer) throws Exception
    {
        t.glbObj.get_buyee = buyee;
        t.glbObj.get_vendor = vendor;
        t.glbObj.get_payer = payer;
        t.glbObj.ids_only = true;
        assertTrue(t.get_buyee_and_vendor());
        t.glbObj.ids_only = false;
        assertTrue(t.get_buyee_and_vendor());
    }

    @Test
    void payeesVendorsAndPayersAreAddedListedRenamedAndDeleted() throws Exception
    {
        TelmeDor t = Db.signedIn();
        t.glbObj.cid = "7";
        add(t, "buyee", "Ravi");
        add(t, "buyee", "Uma");
        add(t, "vendor", "Hardware Co");
        add(t, "vendor", "Paper Mart");
        add(t, "payer", "Trust");
        add(t, "payer", "Parents");

        list(t, true, false, false);
        assertEquals(List.of("Ravi", "Uma"), t.glbObj.buyeename_lst);
        list(t, false, true, false);
        assertEquals(List.of("Hardware Co", "Paper Mart"), t.glbObj.vendorname_lst);
        list(t, false, false, true);
        assertEquals(List.of("Trust", "Parents"), t.glbObj.payername_lst);

        t.glbObj.update_payee = true;
        t.glbObj.buyeeid_cur = t.glbObj.buyeeid_lst.get(1).toString();
        t.glbObj.expense_person_name = "Uma Devi";
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.update_payee = false;
        t.glbObj.update_vendor = true;
        t.glbObj.vendorid_cur = t.glbObj.vendorid_lst.get(0).toString();
        t.glbObj.expense_person_name = "Hardware & Co";
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.update_vendor = false;
        t.glbObj.update_payer = true;
        t.glbObj.payerid_cur = t.glbObj.payerid_lst.get(0).toString();
        t.glbObj.expense_person_name = "Temple Trust";
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.update_payer = false;

        // the ids come back unordered: a renamed row may move
        list(t, true, false, false);
        assertEquals(Set.of("Ravi", "Uma Devi"), Set.copyOf(t.glbObj.buyeename_lst));
        list(t, false, true, false);
        assertEquals(Set.of("Hardware & Co", "Paper Mart"), Set.copyOf(t.glbObj.vendorname_lst));
        list(t, false, false, true);
        assertEquals(Set.of("Temple Trust", "Parents"), Set.copyOf(t.glbObj.payername_lst));

        t.glbObj.delete_buyee = true;
        t.glbObj.buyeeid_cur = t.glbObj.buyeeid_lst.get(t.glbObj.buyeename_lst.indexOf("Ravi")).toString();
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.delete_buyee = false;
        list(t, true, false, false);
        assertEquals(List.of("Uma Devi"), t.glbObj.buyeename_lst);
    }
}
