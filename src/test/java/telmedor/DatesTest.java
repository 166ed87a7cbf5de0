/*
 * Checks that set_system_date_and_time and set_todays_day_and_date fill sysDate, sysTime,
 * todays_date and todays_day from the current clock. The two calls are bracketed between two
 * readings of LocalDateTime.now().
 */
package telmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.jupiter.api.Test;

/* Job 18: today's date, day and time. */
public class DatesTest
{
    @Test
    void todaysDateDayAndTimeAreSet()
    {
        TelmeDor t = new TelmeDor();
        // The nanoseconds are dropped because sysTime carries whole seconds only, which could
        // otherwise fall just before the bracket.
        LocalDateTime before = LocalDateTime.now().withNano(0);
        t.set_system_date_and_time();
        t.set_todays_day_and_date();
        LocalDateTime after = LocalDateTime.now();

        LocalDateTime sys = LocalDateTime.of(LocalDate.parse(t.glbObj.sysDate), LocalTime.parse(t.glbObj.sysTime));
        assertTrue(t.glbObj.sysTime.matches("\\d\\d:\\d\\d:\\d\\d"));
        assertFalse(sys.isBefore(before) || sys.isAfter(after));
        LocalDate today = LocalDate.parse(t.glbObj.todays_date);
        // Either date is accepted in case the calls cross midnight.
        assertTrue(today.equals(before.toLocalDate()) || today.equals(after.toLocalDate()));
        // The day is expected as its short English name, for example "Mon".
        assertEquals(today.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), t.glbObj.todays_day);
    }
}
