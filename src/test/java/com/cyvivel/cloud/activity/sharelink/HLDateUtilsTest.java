package com.cyvivel.cloud.activity.sharelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** Share-link expiry dates as the link pop-up and SetShareActivity store and show them. */
public class HLDateUtilsTest {

    @Test
    public void expiryDatesInServerAndShownForm() throws Exception {
        // a new link's default: now plus 14 days, in the server form
        long before = System.currentTimeMillis();
        long due = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(HLDateUtils.get14day()).getTime();
        long fourteenDays = 14 * 24 * 3600 * 1000L;
        assertTrue(due >= before + fourteenDays - 1000 && due <= System.currentTimeMillis() + fourteenDays);

        // a date picked in SetShareActivity is stored in the server form and shown by day
        Calendar picked = Calendar.getInstance();
        picked.set(2031, Calendar.MARCH, 9, 17, 5, 30);
        assertEquals("2031-03-09 17:05:30", HLDateUtils.getdate(picked.getTimeInMillis()));

        // the server's value is shown by day, whether it carries a time or not
        assertEquals("2031-03-09", HLDateUtils.dealDateFormat("2031-03-09 17:05:30"));
        assertEquals("2031-03-09", HLDateUtils.longDateFormat("2031-03-09 17:05:30"));
        assertEquals("2031-03-09", HLDateUtils.longDateFormat("2031-03-09"));

        // anything else is not a date: the screens keep what they showed
        try {
            HLDateUtils.longDateFormat("无限期");
            fail();
        } catch (ParseException expected) {
        }
    }
}
