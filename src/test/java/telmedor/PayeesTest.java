/*
 * Covers adding, listing, renaming, counting and deleting an expense centre's payees, vendors and
 * payers, plus the institution-level report and the institution list. add and list wrap TelmeDor's
 * two entry points, add_buyee_and_vendor and get_buyee_and_vendor, which choose their action from
 * flags on the shared global object. add sets one kind flag from the kind string and clears all
 * three afterwards. list runs the ids pass and then the detail pass. Renames, counts and deletes
 * act on the id set in the matching *_cur field beforehand.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

/* Job 5: payees, vendors and payers. */
public class PayeesTest
{
    /**
     * kind is matched exactly against "buyee", "vendor" and "payer", one comparison per flag.
     */
    static void add(TelmeDor t, String kind, String name) throws Exception
    {
        t.glbObj.add_buyee = kind.equals("buyee");
        t.glbObj.add_vendor = kind.equals("vendor");
        t.glbObj.add_payer = kind.equals("payer");
        t.glbObj.expense_person_name = name;
        assertTrue(t.add_buyee_and_vendor());
        // The flags are cleared so a later update or delete call is not also taken as an add.
        t.glbObj.add_buyee = t.glbObj.add_vendor = t.glbObj.add_payer = false;
    }

    /**
     * Several kinds may be listed at once; each call in this class passes one.
     */
    static void list(TelmeDor t, boolean buyee, boolean vendor, boolean payer) throws Exception
    {
        t.glbObj.get_buyee = buyee;
        t.glbObj.get_vendor = vendor;
        t.glbObj.get_payer = payer;
        // The ids pass fills the id list of the chosen kind, and the detail pass reads the names
        // from those ids.
        t.glbObj.ids_only = true;
        assertTrue(t.get_buyee_and_vendor());
        t.glbObj.ids_only = false;
        assertTrue(t.get_buyee_and_vendor());
    }

    @Test
    void payeesVendorsAndPayersAreAddedListedRenamedAndDeleted() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // cid scopes everything added here; the empty-centre test uses cid 8.
        t.glbObj.cid = "7";
        add(t, "buyee", "Ravi");
        add(t, "buyee", "Uma");
        add(t, "vendor", "Hardware Co");
        add(t, "vendor", "Paper Mart");
        add(t, "payer", "Trust");
        add(t, "payer", "Parents' Body"); // a typed quote stays in the name

        list(t, true, false, false);
        // On the first listing the names return in insertion order.
        assertEquals(List.of("Ravi", "Uma"), t.glbObj.buyeename_lst);
        list(t, false, true, false);
        assertEquals(List.of("Hardware Co", "Paper Mart"), t.glbObj.vendorname_lst);
        list(t, false, false, true);
        assertEquals(List.of("Trust", "Parents' Body"), t.glbObj.payername_lst);

        t.glbObj.update_payee = true;
        // The second payee is picked by position and renamed.
        t.glbObj.buyeeid_cur = t.glbObj.buyeeid_lst.get(1).toString();
        t.glbObj.expense_person_name = "Uma Devi";
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.update_payee = false;
        t.glbObj.update_vendor = true;
        // The new vendor name carries both a quote and an ampersand.
        t.glbObj.vendorid_cur = t.glbObj.vendorid_lst.get(0).toString();
        t.glbObj.expense_person_name = "D'Costa & Co";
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
        assertEquals(Set.of("D'Costa & Co", "Paper Mart"), Set.copyOf(t.glbObj.vendorname_lst));
        list(t, false, false, true);
        assertEquals(Set.of("Temple Trust", "Parents' Body"), Set.copyOf(t.glbObj.payername_lst));

        // a payee named in an expense is counted and renamed there too; one counted zero may go
        String ravi = t.glbObj.buyeeid_lst.get(t.glbObj.buyeename_lst.indexOf("Ravi")).toString();
        // Ids are looked up by name because the listing order is not fixed after a rename.
        String uma = t.glbObj.buyeeid_lst.get(t.glbObj.buyeename_lst.indexOf("Uma Devi")).toString();
        t.glbObj.exp_type = "0";
        t.glbObj.buyeeid_cur = ravi;
        // The expense names the payee by its original name.
        ExpensesTest.expense(t, "0", "Rent", "500", "2024-04-01", "Ravi", "Cash");
        // This renames the payee inside the expense transactions of buyeeid_cur, as the expense
        // listing below shows.
        t.glbObj.update_payee_in_transtbl = true;
        t.glbObj.expense_person_name = "Ravi D'Souza";
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.update_payee_in_transtbl = false;
        t.glbObj.ids_only = t.glbObj.withdrawl = t.glbObj.tag_reports = false;
        assertTrue(t.get_todays_expenseids_optimized());
        assertEquals(List.of("Ravi D'Souza"), t.glbObj.expnse_payee_lst);

        // The count is 1 for the payee with one expense and 0 for the other.
        t.glbObj.get_payee_count = true;
        assertTrue(t.get_count_of_type());
        assertEquals("1", t.glbObj.payee_count);
        t.glbObj.buyeeid_cur = uma;
        assertTrue(t.get_count_of_type());
        assertEquals("0", t.glbObj.payee_count);
        t.glbObj.get_payee_count = false;
        // The delete targets buyeeid_cur, still the payee counted zero.
        t.glbObj.delete_buyee = true;
        assertTrue(t.add_buyee_and_vendor());
        t.glbObj.delete_buyee = false;
        list(t, true, false, false);
        // The survivor still has its original name: the transaction-table rename left the payee
        // table as it was.
        assertEquals(List.of("Ravi"), t.glbObj.buyeename_lst);
    }

    @Test
    void institutionReportAndAnEmptyCentre() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // a centre with no payee: error code 2 clears the id list
        t.glbObj.cid = "8";
        t.glbObj.get_buyee = true;
        t.glbObj.ids_only = true;
        // The ids pass fails and buyeeid_lst is left null.
        assertFalse(t.get_buyee_and_vendor());
        assertNull(t.glbObj.buyeeid_lst);

        // the institution's payees and vendors: no job of the project writes them but TGFeesLib's (request 801)
        Db.sql("insert into trueguide.texpensebuyeetbl (buyname, instid) values ('Ravi', '3'), ('Uma', '3');"
            + "insert into trueguide.texpensevendortbl (vendorname, instid) values ('Paper Mart', '3'), ('Ink Co', '3')");
        // The report reads by instid, not by cid.
        t.glbObj.instid = "3";
        // get_vendor is the negation of get_buyee, so each pass lists exactly one kind, ids first
        // and then names.
        for (boolean buyee : List.of(true, false))
        {
            t.glbObj.get_buyee = buyee;
            t.glbObj.get_vendor = !buyee;
            t.glbObj.ids_only = true;
            assertTrue(t.get_buyee_and_vendor_report());
            t.glbObj.ids_only = false;
            assertTrue(t.get_buyee_and_vendor_report());
        }
        // Both lists hold their values after the loop because each kind fills its own list.
        assertEquals(List.of("Ravi", "Uma"), t.glbObj.buyeename_lst);
        assertEquals(List.of("Paper Mart", "Ink Co"), t.glbObj.vendorname_lst);

        // the centre's institutions are fetched once; a list already loaded is kept
        Db.sql("insert into trueguide.pinsttbl (instname, cid) values ('North School', '8'), ('South School', '8')");
        // The loop's last pass left get_vendor set, so it is cleared here. With all three kinds
        // off, list only loads institutions.
        t.glbObj.get_vendor = false;
        t.glbObj.get_institution = true;
        list(t, false, false, false);
        assertEquals(List.of("North School", "South School"), t.glbObj.instname_lst);
        Db.sql("insert into trueguide.pinsttbl (instname, cid) values ('East School', '8')");
        list(t, false, false, false);
        // A third school was added but the count stays 2.
        assertEquals(2, t.glbObj.instid_lst.size());
    }
}
