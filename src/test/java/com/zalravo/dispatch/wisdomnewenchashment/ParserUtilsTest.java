/*
 * Checks the date helpers of ParserUtils. judgmentMonth maps null or empty to the all-months
 * title, the current yyyyMM to the this-month title, and any other month to its Chinese month
 * name. The two formatters turn yyyy-MM-dd HH:mm:ss into year-month-day form, the second with two
 * spaces before the time, and formartDate maps null to an empty string.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;

/** Month titles and record dates of the old wallet lists. */
@RunWith(RobolectricTestRunner.class)
public class ParserUtilsTest {

    @Test
    public void monthTitlesAndDates() {
        assertEquals("全部", ParserUtils.judgmentMonth(""));
        assertEquals("全部", ParserUtils.judgmentMonth(null));
        // Formatted from the clock at run time, so this case hits the current month whatever the
        // date.
        assertEquals("本月", ParserUtils.judgmentMonth(new SimpleDateFormat("yyyyMM").format(System.currentTimeMillis())));
        assertEquals("十二月", ParserUtils.judgmentMonth("200012"));
        assertEquals("一月", ParserUtils.judgmentMonth("200001"));

        assertEquals("2023年05月02日 08:00:00", ParserUtils.formartDate("2023-05-02 08:00:00"));
        assertEquals("2023年05月02日  08:00:00", ParserUtils.formartDate1("2023-05-02 08:00:00"));
        assertEquals("", ParserUtils.formartDate(null));
    }
}
