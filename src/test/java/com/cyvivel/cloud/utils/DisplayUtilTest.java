/*
 * Runs DisplayUtil.isSpecialChar over sample names: Chinese text, inner dots, spaces, brackets, a
 * leading dot and %#@! pass, while any slash, backslash, ╲, & : * ? < > |, straight or curly
 * double quote, or a trailing dot is flagged.
 */
package com.cyvivel.cloud.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilTest {

    @Test
    public void newNamesRejectSpecialCharactersAndATrailingDot() {
        for (String ok : new String[]{"合同2023", "report.v2.txt", "a b-c_d(1)", ".hidden", "100%#@!"}) {
            // Each sample is its own assertion message, so a failure names the input that broke.
            assertFalse(ok, DisplayUtil.isSpecialChar(ok));
        }
        for (String bad : new String[]{"a/b", "a\\b", "a╲b", "a&b", "a:b", "a*b", "a?b", "a<b", "a>b", "a|b", "a\"b",
                "a“b", "a”b", "name."}) {
            assertTrue(bad, DisplayUtil.isSpecialChar(bad));
        }
    }
}
