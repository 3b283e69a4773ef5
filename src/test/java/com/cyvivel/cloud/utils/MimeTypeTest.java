/*
 * Checks MimeType.isEmail and isMobileNO: a mail address whose domain has a dot passes and one
 * without fails, and an 11-digit number starting 138 passes while one starting 12 fails.
 */
package com.cyvivel.cloud.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MimeTypeTest {

    @Test
    public void registrationChecksMailAndMobileNumbers() {
        assertTrue(MimeType.isEmail("li.hua@demo.example"));
        assertFalse(MimeType.isEmail("li.hua@demo"));
        assertTrue(MimeType.isMobileNO("13800000002"));
        assertFalse(MimeType.isMobileNO("12345678901"));
    }
}
