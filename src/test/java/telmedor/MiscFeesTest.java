/*
 * Drives the miscellaneous-fee calls of the fees library through one flow. Fee types are created
 * and read back, and a fee of each type is recorded for one student. Payments are posted against
 * one fee and its paid and balance figures are updated. The per-type records, transactions and
 * report are then read, and one fee and its payments are deleted. Both library entry points pick
 * their action from boolean flags on the shared global object, so each step sets one flag and its
 * inputs and clears the flag afterwards; a flag left set would send the next call down the wrong
 * branch.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 27: miscellaneous fee types, a student's misc fees, their payments and the report. */
public class MiscFeesTest
{
    @Test
    void miscFeesAreSetUpPaidReportedAndDeleted() throws Exception
    {
        // The asserted ids 1 and 2 rely on the fee tables holding no earlier rows.
        TelmeDor t = Db.signedIn();
        TGFeesLib f = t.FeesObj;
        // Institution and batch stay set for the whole flow; none of the calls below takes them as
        // arguments.
        t.glbObj.instid = "5";
        t.glbObj.selected_batchid = "9";

        // fee types: inserted, then ids and names in two passes
        for (String type : new String[] {"Uniform", "Bus pass"})
        {
            // With no mode flag set, each call stores the current name as a new fee type.
            t.glbObj.misc_fee_type_cur = type;
            assertTrue(f.insert_misc_fee_options());
        }
        // The first pass, with ids_only set, fills mfid_lst; the second pass fills the names from
        // those ids.
        t.glbObj.misc_fee_type = true;
        t.glbObj.ids_only = true;
        assertTrue(f.get_miscellaneous_fee_types());
        // The ids follow the order in which the two types were inserted.
        assertEquals(List.of("1", "2"), t.glbObj.mfid_lst);
        t.glbObj.ids_only = false;
        assertTrue(f.get_miscellaneous_fee_types());
        assertEquals(List.of("Uniform", "Bus pass"), t.glbObj.misc_fee_type_lst);
        t.glbObj.misc_fee_type = false;

        // a fee of each type for the student
        t.glbObj.insert_total_misc_amount = true;
        // The user name stored with each fee is what the report below returns as the student name.
        t.glbObj.fees_studid_cur = "11";
        t.glbObj.ctrl_user_name = "Asha";
        // Each row holds the type id, the type name and the total. Paid starts at 0 and the
        // balance equals the total, for example 1200 with paid 0 and balance 1200.
        String[][] fees = {{"1", "Uniform", "1200"}, {"2", "Bus pass", "800"}};
        for (String[] fee : fees)
        {
            t.glbObj.mfid_cur = fee[0];
            t.glbObj.misc_fee_type_cur = fee[1];
            t.glbObj.total_prof_amount = fee[2];
            t.glbObj.paid_amount = "0";
            t.glbObj.fee_balance = fee[2];
            assertTrue(f.insert_misc_fee_options());
        }
        t.glbObj.insert_total_misc_amount = false;

        // two payments against the uniform fee, then its paid amount and balance
        t.glbObj.insert_misc_fee_trans = true;
        // Fee row 1 is the first one inserted, so both payments apply to the uniform fee.
        t.glbObj.msfid_cur = "1";
        t.glbObj.trans_mode = "Cash";
        t.glbObj.entry_type = "0";
        for (String[] pay : new String[][] {{"500", "2024-06-01"}, {"300", "2024-06-05"}})
        {
            // Each payment becomes its own transaction row. The fee row's paid and balance figures
            // are set separately by the update after the loop.
            t.glbObj.fees_paid_trans = pay[0];
            t.glbObj.fees_trans_date = pay[1];
            t.glbObj.trans_remark = "uniform " + pay[0];
            assertTrue(f.insert_misc_fee_options());
        }
        t.glbObj.insert_misc_fee_trans = false;
        t.glbObj.update_balance_and_paid_misc_amount = true;
        // The caller works out the figures: paid is 500 + 300 = 800 and the balance is 1200 − 800
        // = 400.
        t.glbObj.paid_amount = "800";
        t.glbObj.fee_balance = "400";
        assertTrue(f.insert_misc_fee_options());
        t.glbObj.update_balance_and_paid_misc_amount = false;

        // The ids pass fills msfid_lst. The detail pass then gives total, paid, balance, type name
        // and type id per fee row, in the same order.
        t.glbObj.get_fees_records_for_type = true;
        t.glbObj.ids_only = true;
        assertTrue(f.get_miscellaneous_fee_types());
        assertEquals(List.of("1", "2"), t.glbObj.msfid_lst);
        t.glbObj.ids_only = false;
        assertTrue(f.get_miscellaneous_fee_types());
        assertEquals(List.of("1200", "800"), t.glbObj.total_misc_fee_lst);
        // The bus pass fee stays at paid 0 and balance 800 because only the uniform fee was paid.
        assertEquals(List.of("800", "0"), t.glbObj.paid_misc_fee_lst);
        assertEquals(List.of("400", "800"), t.glbObj.balance_misc_fee_lst);
        assertEquals(List.of("Uniform", "Bus pass"), t.glbObj.fee_type_lst);
        assertEquals(List.of("1", "2"), t.glbObj.fee_type_id_lst);
        t.glbObj.get_fees_records_for_type = false;

        t.glbObj.get_fees_trans_records_for_type = true;
        // Transactions are read for fee row 1 only.
        t.glbObj.msfid_cur = "1";
        t.glbObj.ids_only = true;
        assertTrue(f.get_miscellaneous_fee_types());
        t.glbObj.ids_only = false;
        assertTrue(f.get_miscellaneous_fee_types());
        assertEquals(List.of("1", "2"), t.glbObj.misc_mftransid_lst);
        assertEquals(List.of("500", "300"), t.glbObj.misc_fees_paid_lst);
        assertEquals(List.of("2024-06-01", "2024-06-05"), t.glbObj.misc_trans_date_lst);
        assertEquals(List.of("uniform 500", "uniform 300"), t.glbObj.misc_trans_remark_lst);
        t.glbObj.get_fees_trans_records_for_type = false;

        // the report of one fee type names the students
        t.glbObj.misc_fee_report = true;
        // The report is scoped by fee type id. Type 2 has one student fee row, row 2.
        t.glbObj.mfid_cur = "2";
        t.glbObj.ids_only = true;
        assertTrue(f.get_miscellaneous_fee_types());
        assertEquals(List.of("2"), t.glbObj.msfid_lst);
        t.glbObj.ids_only = false;
        assertTrue(f.get_miscellaneous_fee_types());
        assertEquals(List.of("Asha"), t.glbObj.misc_stud_name_lst);
        // The report pass overwrites balance_misc_fee_lst with its single row.
        assertEquals(List.of("800"), t.glbObj.balance_misc_fee_lst);
        t.glbObj.misc_fee_report = false;

        // the uniform fee and its payments are deleted
        t.glbObj.msfid_cur = "1";
        // The fee's transactions are deleted first, then the fee row itself.
        t.glbObj.delete_miscfeetranstbl_amount = true;
        assertTrue(f.insert_misc_fee_options());
        t.glbObj.delete_miscfeetranstbl_amount = false;
        t.glbObj.delete_miscfeetbl_amount = true;
        assertTrue(f.insert_misc_fee_options());
        t.glbObj.delete_miscfeetbl_amount = false;
        t.glbObj.get_fees_trans_records_for_type = true;
        t.glbObj.ids_only = true;
        // With no transactions left for fee 1, the ids pass fails with error code 2.
        assertFalse(f.get_miscellaneous_fee_types());
        assertEquals(2, t.log.error_code);
        t.glbObj.get_fees_trans_records_for_type = false;
        t.glbObj.get_fees_records_for_type = true;
        // ids_only is still set, so only the remaining fee row id, 2, is listed.
        assertTrue(f.get_miscellaneous_fee_types());
        assertEquals(List.of("2"), t.glbObj.msfid_lst);
    }
}
