/*
 * Builds a leave setup through create_profile, whose action is picked by whichever glbObj flag is
 * on: create_prof, create_leavetype, create_prof_details or bind_profile. The setup is read back
 * through get_profiles under the flags get_profiles, get_types, get_prof_details, type_cnt and
 * get_count. Each flag is set for one call and cleared right after. Leave applications then use
 * calculateDuration for their day counts and get_leave_status for what a type has already used;
 * afterwards a type and a profile are deleted. Separate tests cover weekly-off counting and the
 * department list.
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.List;
import org.junit.jupiter.api.Test;

/* Job 10: leave profiles and types, an employee's profile, applying for leave, departments. */
public class LeaveTest
{
    static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day numbers follow java.util.Calendar, where 1 is Sunday and 7 is Saturday, as the
     * single-Saturday case with only 1 off confirms.
     */
    static final List<String> WEEKEND = List.of("7", "1"); // Saturday, Sunday

    static int days(String from, String till, List off) throws Exception
    {
        return TelmeDor.calculateDuration(DAY.parse(from), DAY.parse(till), off);
    }

    /* Applies for leave the way the leave screen does: status first, then both inserts. */
    static void apply(TelmeDor t, String from, String till) throws Exception
    {
        TGCentralizeGlb g = t.glbObj;
        // The status is read first, so consumed_days_new holds what this leave type has already
        // used before the new days are added.
        t.get_leave_status();
        g.from_date_leave = from;
        g.till_date_leave = till;
        g.consumed_days = String.valueOf(days(from, till, WEEKEND));
        int used = Integer.parseInt(g.consumed_days_new.isEmpty() ? "0" : g.consumed_days_new) + Integer.parseInt(g.consumed_days);
        // For the first application, Monday to Wednesday is 3 days with none used before, leaving
        // 12 - 3 = 9. The second, Friday to Monday, is 2 days on top of 3, leaving 12 - 5 = 7.
        g.rem_days = String.valueOf(Integer.parseInt(g.total_days) - used);
        String key = g.emp_id_cur + "-" + g.leavetype_id_cur;
        // The same employee-and-type key goes to both inserts.
        t.apply_leave(key);
        t.add_leave_details_into_leaveappdetailstbl(key);
    }

    @Test
    void profilesTypesAndLeaveApplications() throws Exception
    {
        TelmeDor t = Db.signedIn();
        TGCentralizeGlb g = t.glbObj;
        g.sid = "3";
        g.create_prof = true;
        for (String p : new String[] {"Teaching", "Principal's Office"})
        {
            g.profname = p;
            assertTrue(t.create_profile());
        }
        g.create_prof = false;
        g.create_leavetype = true;
        for (String l : new String[] {"CL", "SL"})
        {
            g.leavetype = l;
            t.create_profile();
        }
        g.create_leavetype = false;
        g.get_profiles = true;
        t.get_profiles();
        g.get_profiles = false;
        assertEquals(List.of("Teaching", "Principal's Office"), g.prof_name_lst);
        g.get_types = true;
        t.get_profiles();
        g.get_types = false;
        assertEquals(List.of("CL", "SL"), g.leavetype_lst);

        // Teaching allows 12 CL and 10 SL; employee 5 is bound to it
        String teaching = g.prof_id_lst.get(0).toString(), office = g.prof_id_lst.get(1).toString();
        g.prof_id_cur = teaching;
        g.prof_name_cur = "Teaching";
        g.create_prof_details = true;
        for (int i = 0; i < 2; i++)
        {
            g.leavetype_id_cur = g.leavetype_id_lst.get(i).toString();
            g.leavetype_cur = g.leavetype_lst.get(i).toString();
            g.allocation_days = i == 0 ? "12" : "10";
            t.create_profile();
        }
        g.create_prof_details = false;
        g.emp_id_cur = "5";
        g.bind_profile = true;
        t.create_profile();
        g.bind_profile = false;
        g.get_prof_details = true;
        t.get_profiles();
        g.get_prof_details = false;
        assertEquals(List.of("12", "10"), g.dtl_allocation_lst);
        g.type_cnt = true;
        t.get_profiles();
        g.type_cnt = false;
        assertEquals("1", g.type_count_cur);
        g.get_count = true;
        t.get_profiles();
        g.get_count = false;
        assertEquals("1", g.pro_count);

        g.prof_id_cur = "";
        // prof_id_cur is cleared first, so the profile, and with it the type and allocation lists,
        // are found from emp_id_cur alone.
        t.get_emp_profiles();
        assertEquals(teaching, g.prof_id_cur);
        assertEquals("Teaching", g.prof_name);
        assertEquals(List.of("CL", "SL"), g.leavetype_lst);
        assertEquals(List.of("12", "10"), g.allocation_lst);
        // an employee bound to no profile gets empty lists
        g.emp_id_cur = "6";
        t.get_emp_profiles();
        assertEquals(List.of(), g.leavetype_lst);
        assertEquals("\\.", t.log.delim);
        g.emp_id_cur = "5";
        // Employee 5's profile is loaded again so that the lists emptied for employee 6 are
        // refilled before applying.
        t.get_emp_profiles();

        // two CL applications: Mon 1 to Wed 3 January 2024, then Fri 5 to Mon 8 over the weekend
        g.emp_userid_cur = "11";
        g.leavetype_id_cur = g.leavetype_id_lst.get(0).toString();
        g.leavetype_cur = "CL";
        g.total_days = "12";
        g.leave_reason = "sister's wedding";
        g.cur_date = "2024-01-01";
        apply(t, "2024-01-01", "2024-01-03");
        assertEquals("0", g.consumed_days_new); // nothing applied before: no status, counted as 0
        apply(t, "2024-01-05", "2024-01-08");
        assertEquals("3", g.consumed_days_new);
        t.get_leave_status();
        assertEquals(List.of("12", "5", "7"), List.of(g.allocation_days_new, g.consumed_days_new, g.remleaves_new));
        t.get_applied_leave_details();
        assertEquals(List.of("2024-01-01", "2024-01-05"), g.fromdate_lst);
        // Each application keeps its own days and remainder: 3 days leaving 9, then 2 days leaving
        // 7.
        assertEquals(List.of("3", "2"), g.consumed_lst);
        assertEquals(List.of("9", "7"), g.remleaves_lst);
        assertEquals(List.of("sister's wedding", "sister's wedding"), g.reason_lst);
        // SL has no application: the status is left as it was, and '.' is back for the next request
        g.leavetype_id_cur = g.leavetype_id_lst.get(1).toString();
        t.get_leave_status();
        // The fields still hold CL's 12, 5 and 7.
        assertEquals(List.of("12", "5", "7"), List.of(g.allocation_days_new, g.consumed_days_new, g.remleaves_new));
        assertEquals("\\.", t.log.delim);

        // a type and a profile are deleted
        g.leavetype_id_cur = g.leavetype_id_lst.get(1).toString();
        g.delete_type = true;
        assertTrue(t.delete_profile());
        g.delete_type = false;
        g.delete_prof = true;
        g.prof_id_cur = office;
        assertTrue(t.delete_profile());
        assertEquals("\\.", t.log.delim);
        g.delete_prof = false;
        g.get_profiles = true;
        t.get_profiles();
        assertEquals(List.of("Teaching"), g.prof_name_lst);
        g.get_profiles = false;
        g.get_types = true;
        t.get_profiles();
        assertEquals(List.of("CL"), g.leavetype_lst);
        // no profile chosen: nothing is deleted
        g.prof_id_cur = "";
        // With no profile chosen, delete_profile answers false.
        assertFalse(t.delete_profile());
    }

    @Test
    void leaveDaysLeaveOutWeeklyOffs() throws Exception
    {
        // Both end days count, listed weekdays are skipped, and the bounds may come in either
        // order. Friday to Monday counts only Friday and Monday.
        assertEquals(5, days("2024-01-01", "2024-01-05", WEEKEND)); // Monday to Friday
        assertEquals(5, days("2024-01-05", "2024-01-01", WEEKEND)); // given the other way round
        assertEquals(2, days("2024-01-05", "2024-01-08", WEEKEND)); // Friday to Monday
        assertEquals(1, days("2024-01-05", "2024-01-06", WEEKEND)); // Friday and Saturday
        assertEquals(0, days("2024-01-06", "2024-01-07", WEEKEND)); // the weekend alone
        assertEquals(1, days("2024-01-06", "2024-01-06", List.of("1"))); // a Saturday, Sunday off
        // With no days off, every day of the seven-day span counts.
        assertEquals(7, days("2024-01-01", "2024-01-07", List.of()));

        // tot_workingdays counts the current month, so the expected value is derived from
        // YearMonth.now rather than fixed; with Sunday off, it is the number of days that are not
        // Sundays.
        YearMonth month = YearMonth.now();
        int open = 0;
        for (int d = 1; d <= month.lengthOfMonth(); d++)
            if (month.atDay(d).getDayOfWeek() != DayOfWeek.SUNDAY)
                open++;
        assertEquals(open, TelmeDor.tot_workingdays(List.of("1")));
        assertEquals(month.lengthOfMonth(), TelmeDor.tot_workingdays(List.of()));
    }

    @Test
    void departmentsAreListedByName() throws Exception
    {
        TelmeDor t = Db.signedIn();
        Db.sql("insert into trueguide.tiodepttbl (deptname) values ('Science'), ('Arts')");
        t.get_department();
        // Departments come back sorted by name, while each id keeps its insertion number: Arts is
        // 2 and Science is 1.
        assertEquals(List.of("Arts", "Science"), t.glbObj.dept_name_lst);
        assertEquals(List.of("2", "1"), t.glbObj.dept_id_lst);
    }
}
