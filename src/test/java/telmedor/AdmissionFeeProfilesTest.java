/*
 * Builds admission fee profile data and checks the TGFeesLib reads behind it. These reads find a
 * student's admission profiles, copy receipt particulars into the student's fee structure, and map
 * classes to profile ids, profile names and concessions. boundStudent() inserts the rows with
 * plain SQL and sets the control panel's student and class. bindParticulars() must run after it,
 * because it reads the receipt particulars into glbObj lists and inserts one structure row for
 * each index. AdmissionFeePaymentTest reuses both helpers.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 19: admission fee profiles and a student's fee structure. */
public class AdmissionFeeProfilesTest
{
    /* A signed-in TelmeDor with student 5 of class 3 bound to fee profile 1 "Regular" (admission)
       and 2 "Bus" (other), and two receipt particulars. */
    static TelmeDor boundStudent() throws Exception
    {
        TelmeDor t = Db.signedIn();
        // Student 5 gets two profile rows: Regular with proftype 1 and Bus with proftype 2. Only
        // the proftype 1 row is expected back as an admission profile.
        Db.sql("insert into trueguide.tfeesprofiletbl (profile) values ('Regular'), ('Bus');"
            + "insert into trueguide.tstudfeesprofiletbl (studid, profid, profile, proftype) values ('5', '1', 'Regular', '1'), ('5', '2', 'Bus', '2');"
            + "insert into trueguide.pfeesreceiptparticularstbl (srno, particulars, amount) values ('1', 'Tuition', '5000'), ('2', 'Library', '500')");
        t.glbObj.studid_ctrlpnl = "5";
        t.glbObj.classid_ctrlpnl = "3";
        return t;
    }

    /* The screen copies each receipt particular into the student's structure under profile 1. */
    static void bindParticulars(TelmeDor t) throws Exception
    {
        TGFeesLib f = t.FeesObj;
        assertTrue(f.get_fees_reciept_particulars());
        t.glbObj.adm_fees_profid = "1";
        // The loop relies on srno_lst, particulars_lst and amount_lst being index-aligned; for
        // example, index 0 gives 1, Tuition, 5000.
        for (int i = 0; i < t.glbObj.srno_lst.size(); i++)
        {
            t.glbObj.sr_no_curr = t.glbObj.srno_lst.get(i).toString();
            t.glbObj.Rep_particular = t.glbObj.particulars_lst.get(i).toString();
            t.glbObj.total_amount_particular = t.glbObj.amount_lst.get(i).toString();
            assertTrue(f.insert_fees_particulars_into_student_fees_structure_table());
        }
    }

    @Test
    void profileIsBoundAndStructureAndAmountsAreRead() throws Exception
    {
        TelmeDor t = boundStudent();
        TGFeesLib f = t.FeesObj;
        // With ids_only set, only spfid_lst is filled; the second call without it fills the id,
        // name and type lists.
        t.glbObj.ids_only = true;
        assertTrue(f.check_whether_student_binded_to_admission_fees_profile());
        assertEquals(List.of("1"), t.glbObj.spfid_lst);
        t.glbObj.ids_only = false;
        assertTrue(f.check_whether_student_binded_to_admission_fees_profile());
        // Bus, with proftype 2, is not among the admission profiles.
        assertEquals(List.of("1"), t.glbObj.adm_fees_profid_lst);
        assertEquals(List.of("Regular"), t.glbObj.adm_fees_profile_lst);
        assertEquals(List.of("1"), t.glbObj.prof_type_lst);

        bindParticulars(t);
        assertEquals(List.of("Tuition", "Library"), t.glbObj.particulars_lst);
        assertTrue(f.get_stud_fees_structure_trans_ids_from_server());
        assertEquals(2, t.glbObj.adjtransid_lst.size());
        assertTrue(f.get_student_fees_structure());
        // The structure read overwrites the same srno, particulars and amount lists that the
        // receipt read filled.
        assertEquals(List.of("1", "2"), t.glbObj.srno_lst);
        assertEquals(List.of("Tuition", "Library"), t.glbObj.particulars_lst);
        assertEquals(List.of("5000", "500"), t.glbObj.amount_lst);
        assertEquals(List.of("0", "0"), t.glbObj.paid_amount_lst);
        // With nothing paid yet, each particular's remaining amount equals its full amount.
        assertEquals(List.of("5000", "500"), t.glbObj.remaining_amount_lst);

        t.glbObj.from_feature = "Admission_Fees";
        assertTrue(f.get_total_college_fees());
        // The total is 5000 + 500 = 5500, and all of it is still due.
        assertEquals("5500", t.glbObj.total_college_fees);
        assertTrue(f.get_students_fees_amount_to_be_paid());
        assertEquals("5500", t.glbObj.student_fees_to_be_paid);
        // Index 1 is Library: 500 remaining, 0 adjusted.
        t.glbObj.adjtransid_cur = t.glbObj.adjtransid_lst.get(1).toString();
        assertTrue(f.get_ramaining_and_paid_amount_for_the_adjid());
        assertEquals("500", t.glbObj.remaining_amount);
        assertEquals("0", t.glbObj.adjusted_amount);

        // the profile names: by a student's profile id, and per class through the three 789 forms
        t.glbObj.stud_profid_cur = "1";
        assertTrue(f.get_profid_tstudfeesprofiletbl());
        t.glbObj.stud_profid_cur = "2";
        assertTrue(f.get_profid_tstudfeesprofiletbl());
        // Each call appends one name, so the two calls leave Regular then Bus in order.
        assertEquals(List.of("Regular", "Bus"), t.glbObj.fees_profiles_lst);
        t.glbObj.fees_studid_cur = "5";
        assertTrue(f.get_individual_students_profids_from_feestructuretbl());
        // Only profile 1 has structure rows for student 5, so Bus does not appear.
        assertEquals(List.of("1"), t.glbObj.dist_stud_profid_lst);
    }

    @Test
    void classProfilesNamesAndConcessionsFollowTheFlags() throws Exception
    {
        TelmeDor t = boundStudent();
        TGFeesLib f = t.FeesObj;
        bindParticulars(t);
        // This adds a Bus fee row of 900 under profile 2 for class 4, so class 4 maps to a
        // different profile than class 3.
        t.glbObj.classid_ctrlpnl = "4";
        t.glbObj.adm_fees_profid = "2";
        t.glbObj.sr_no_curr = "1";
        t.glbObj.Rep_particular = "Bus fee";
        t.glbObj.total_amount_particular = "900";
        assertTrue(f.insert_fees_particulars_into_student_fees_structure_table());

        t.glbObj.classid_lst_rep = List.of("3", "4", "9");
        t.glbObj.get_profid_of_class = true;
        // The class-to-profile map is filled only while get_profid_of_class is set; the flag is
        // cleared right after.
        assertTrue(f.get_individual_students_profids_from_feestructuretbl_2());
        t.glbObj.get_profid_of_class = false;
        assertEquals(List.of("1"), t.glbObj.classid_to_profid_lst_map.get("3"));
        assertEquals(List.of("2"), t.glbObj.classid_to_profid_lst_map.get("4"));
        // class 9 has no structure: the "no row" answer is no entry, not a failure
        assertFalse(t.glbObj.classid_to_profid_lst_map.containsKey("9"));

        t.glbObj.get_profname = true;
        // Names are looked up for the ids already in classid_to_profid_lst_map: class 3 gets
        // Regular and class 4 gets Bus.
        assertTrue(f.get_profname_by_id());
        t.glbObj.get_profname = false;
        assertEquals(List.of("Regular"), t.glbObj.classid_to_profname_lst_map.get("3"));
        assertEquals(List.of("Bus"), t.glbObj.classid_to_profname_lst_map.get("4"));

        // class 3 has a fee row with a concession, class 4 none: its slot is "0"
        t.glbObj.classid_ctrlpnl = "3";
        t.glbObj.adm_fees_profid = "1";
        assertTrue(f.insert_into_tstudfeestbl_complete_fees_payment());
        assertTrue(f.get_fees_paid_id_student());
        t.glbObj.concession_amount_cur = "250";
        // A 250 concession is written onto class 3's fee row before the per-class concession read.
        assertTrue(f.update_concession_amount_to_studfeestbl());
        t.glbObj.get_conssion_amount = true;
        assertTrue(f.get_profile_concession());
        t.glbObj.get_conssion_amount = false;
        assertEquals(List.of("250"), t.glbObj.classid_to_concession_lst_map.get("3"));
        assertEquals(List.of("0"), t.glbObj.classid_to_concession_lst_map.get("4"));
    }

    @Test
    void aStudentWithoutProfileOrRowsGetsFalse() throws Exception
    {
        TelmeDor t = boundStudent();
        TGFeesLib f = t.FeesObj;
        // Student 6 has no profile rows, so the check fails with error code 2, meaning nothing was
        // found.
        t.glbObj.studid_ctrlpnl = "6";
        t.glbObj.ids_only = true;
        assertFalse(f.check_whether_student_binded_to_admission_fees_profile());
        assertEquals(2, t.log.error_code);
        t.glbObj.profid_lst_details_present = List.of("1");
        // With no fee row for student 6, the details read fails and leaves balance_lst empty.
        assertFalse(f.get_student_fees_details());
        assertTrue(t.glbObj.balance_lst.isEmpty());
    }
}
