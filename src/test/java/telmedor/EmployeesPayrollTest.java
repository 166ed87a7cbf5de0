/*
 * Tests employee records, CTC entries, salary rows and payroll standards by driving TelmeDor and
 * its TGFeesLib through the shared TGCentralizeGlb object. Each step sets input fields and one
 * boolean request flag on that object, calls a method, then clears the flag, so that only one
 * request is selected at a time. Results come back as fields and lists on the same object. Each
 * test starts from Db.signedIn() and checks what was stored either through read-back requests or
 * through a direct query run by get_generic_ex.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 9: employees, their CTC and payroll, and the payroll standards of TGFeesLib (TLV 839, 840). */
public class EmployeesPayrollTest
{
    /**
     * Creates one employee in three calls. The first insert, with create_emp_as_user, makes the
     * user. get_all_tags, with get_usrid_by_mobno, looks the user up by mobile number. The second
     * insert, with create_emp, writes the employee row carrying the UAN. Aadhar, PAN and UAN are
     * built from the mobile, so 9000000101 gives A-9000000101, P-9000000101 and U-9000000101, and
     * each employee gets distinct values.
     */
    static void addEmployee(TelmeDor t, String name, String mobile) throws Exception
    {
        TGCentralizeGlb g = t.glbObj;
        g.emp_name = name;
        g.emp_contact_no = mobile;
        g.emp_aadhar = "A-" + mobile;
        g.emp_pan = "P-" + mobile;
        g.create_emp_as_user = true;
        assertTrue(t.insert_employee_details());
        g.create_emp_as_user = false;
        g.get_usrid_by_mobno = true;
        t.get_all_tags();
        g.get_usrid_by_mobno = false;
        g.create_emp = true;
        g.emp_uan_no = "U-" + mobile;
        assertTrue(t.insert_employee_details());
        g.create_emp = false;
    }

    /**
     * The steps depend on one another. The rename and the CTC steps use ids taken from
     * emp_usrid_lst and emp_id_lst, which the earlier get_employees read filled, so the steps
     * cannot be reordered freely.
     */
    @Test
    void employeesCtcAndSalaryAreStoredAndReadBack() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.cid = "7";
        addEmployee(t, "Asha", "9000000101");
        addEmployee(t, "Ravi", "9000000102");
        g.get_employees = true;
        t.get_all_tags();
        g.get_employees = false;
        // The lists come back in insertion order, which is why index 1 below is Ravi.
        assertEquals(List.of("Asha", "Ravi"), g.emp_name_lst);
        assertEquals(List.of("U-9000000101", "U-9000000102"), g.emp_uanno_lst);

        // the employee's name is changed in temptbl and tusertbl
        g.emp_usrid_cur = g.emp_usrid_lst.get(1).toString();
        g.emp_name = "Ravi K";
        g.emp_pan = "P-2";
        g.update_emp_info = true;
        assertTrue(t.insert_employee_details());
        g.update_emp_info = false;
        g.update_emp_info_usertbl = true;
        assertTrue(t.insert_employee_details());
        g.update_emp_info_usertbl = false;
        g.get_employees = true;
        t.get_all_tags();
        g.get_employees = false;
        assertEquals(List.of("Asha", "Ravi K"), g.emp_name_lst);
        assertEquals("P-2", g.emp_panno_lst.get(1));
        // The report lookup by usrid reads the user record, so it shows the rename reached the
        // user table as well as the employee table.
        g.rep_usrid_lst = List.of(g.emp_usrid_cur);
        t.get_student_info_student_usrid_reports();
        assertEquals(List.of("Ravi K"), g.rep_username_lst);

        // a CTC, replaced by a new one: only the new one is active
        g.emp_id_cur = g.emp_id_lst.get(1).toString();
        // 30000 is added as active. The same method, with deactivate_ctc and ctc_stat "0", then
        // marks it inactive, and 35000 is added after that.
        g.active_ctc = "30000";
        assertTrue(t.add_ctc_teacher());
        g.deactivate_ctc = true;
        g.ctc_stat = "0";
        assertTrue(t.add_ctc_teacher());
        g.deactivate_ctc = false;
        g.active_ctc = "35000";
        assertTrue(t.add_ctc_teacher());
        // active_ctc is blanked so that the next assertion proves 35000 was read back rather than
        // left over from the insert.
        g.active_ctc = "";
        g.get_active_ctc = true;
        assertTrue(t.get_active_ctc_teacher());
        assertEquals("35000", g.active_ctc);
        // With get_active_ctc off, the same method lists every CTC with its status: 30000 with "0"
        // and 35000 with "1".
        g.get_active_ctc = false;
        assertTrue(t.get_active_ctc_teacher());
        assertEquals(List.of("30000", "35000"), g.ctc_lst);
        assertEquals(List.of("0", "1"), g.st_lst);

        // two months' salary
        for (String month : new String[] {"Jan", "Feb"})
        {
            g.month = month;
            g.net_sal = month.equals("Jan") ? "34000" : "33000";
            assertTrue(t.insert_into_salarytbl());
        }
        // genMap keys the columns by 1-based position: "1" is month, "2" is netsal and "3" is
        // usrid. Ordering by netsal descending puts Jan (34000) before Feb (33000).
        g.tlvStr2 = "select month, netsal, usrid, orgid from trueguide.tpayrolltbl order by netsal desc";
        t.get_generic_ex("");
        assertEquals(List.of("Jan", "Feb"), g.genMap.get("1"));
        assertEquals(List.of("34000", "33000"), g.genMap.get("2"));
        assertEquals(List.of(g.emp_usrid_cur, g.emp_usrid_cur), g.genMap.get("3"));

        // a failed request gives false and leaves the '.' delimiter for the next request
        g.get_active_ctc = true;
        // "999" names no employee, so the request finds no row.
        g.emp_usrid_cur = "999";
        assertFalse(t.get_active_ctc_teacher());
        assertEquals("\\.", t.log.delim);
    }

    /**
     * organisation 7 is written through TelmeDor and organisation 8 through FeesObj, then both are
     * read back through FeesObj. The reads show that each cid keeps its own values.
     */
    @Test
    void payrollStandardsAreStoredAndReadPerOrganisation() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        // organisation 7 through TelmeDor (34), organisation 8 through TGFeesLib (839)
        g.add_std_ctc_dist = true;
        g.cid = "7";
        g.basic_da = "50";
        g.hra = "20";
        assertTrue(t.insert_op_payroll());
        g.cid = "8";
        g.basic_da = "60";
        g.hra = "15";
        assertTrue(t.FeesObj.insert_op_payroll());
        g.add_std_ctc_dist = false;
        // The deduction requests run while cid is still "8", so only organisation 8 gets them, and
        // only organisation 8 is read for them below.
        g.add_empl_ded = true;
        g.pf = "12";
        g.pt = "200";
        assertTrue(t.FeesObj.insert_op_payroll());
        g.add_empl_ded = false;
        g.add_emplr_ded = true;
        g.e_pf = "13";
        g.e_bonus = "8";
        assertTrue(t.FeesObj.insert_op_payroll());
        g.add_emplr_ded = false;
        assertEquals("\\.", t.log.delim);

        // cid is still "8" at this point, so the first read gives 60 and 15. Switching to "7"
        // gives the earlier 50 and 20.
        g.get_std_ctc_dist = true;
        assertTrue(t.FeesObj.select_op_payroll());
        assertEquals(List.of("60", "15"), List.of(g.basicda_cur, g.hra_cur));
        g.cid = "7";
        assertTrue(t.FeesObj.select_op_payroll());
        assertEquals(List.of("50", "20"), List.of(g.basicda_cur, g.hra_cur));
        g.get_std_ctc_dist = false;

        g.cid = "8";
        g.get_empl_ded = true;
        assertTrue(t.FeesObj.select_op_payroll());
        // secdep was never set, so its slot comes back as the literal string "None".
        assertEquals(List.of("12", "200", "None"), List.of(g.pf_cur, g.pt_cur, g.secdep_cur));
        g.get_empl_ded = false;
        g.get_emplr_ded = true;
        assertTrue(t.FeesObj.select_op_payroll());
        assertEquals(List.of("13", "8"), List.of(g.epf_cur, g.bonus_cur));

        // an organisation with no standards: false, and the '.' delimiter is back
        g.cid = "9";
        assertFalse(t.FeesObj.select_op_payroll());
        assertEquals("\\.", t.log.delim);
    }
}
