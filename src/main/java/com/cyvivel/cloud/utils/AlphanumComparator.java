/*
 * Natural-order comparator over String.valueOf of each object, so a null compares as "null". It
 * walks both strings chunk by chunk. A chunk is a maximal run of digits or of non-digits; digit
 * chunks compare by numeric value and the others compare case-sensitively.
 */
package com.cyvivel.cloud.utils;

import java.util.Comparator;

/**
 * Compares the string forms of two objects so that runs of digits are ordered by their number
 * value: "file2" comes before "file10".
 */
public class AlphanumComparator<T> implements Comparator<T> {

    @Override
    public int compare(T o1, T o2) {
        String s1 = String.valueOf(o1);
        String s2 = String.valueOf(o2);
        int i = 0;
        int j = 0;
        while (i < s1.length() && j < s2.length()) {
            int endI = chunkEnd(s1, i);
            int endJ = chunkEnd(s2, j);
            String c1 = s1.substring(i, endI);
            String c2 = s2.substring(j, endJ);
            int result;
            if (Character.isDigit(c1.charAt(0)) && Character.isDigit(c2.charAt(0))) {
                String n1 = stripZeros(c1);
                String n2 = stripZeros(c2);
                // After stripping zeros, a longer digit string is the larger number, and equal
                // lengths compare lexically. "2" vs "10" gives 1 - 2 = -1, and no parsing means
                // runs of any length work. "01" and "1" compare equal.
                result = n1.length() != n2.length() ? n1.length() - n2.length() : n1.compareTo(n2);
            } else {
                result = c1.compareTo(c2);
            }
            if (result != 0) {
                return result;
            }
            i = endI;
            j = endJ;
        }
        // When one string runs out, the leftover lengths decide: "file" vs "file2" gives 0 - 1 =
        // -1.
        return (s1.length() - i) - (s2.length() - j);
    }

    private static int chunkEnd(String s, int start) {
        boolean digit = Character.isDigit(s.charAt(start));
        int end = start + 1;
        while (end < s.length() && Character.isDigit(s.charAt(end)) == digit) {
            end++;
        }
        return end;
    }

    private static String stripZeros(String number) {
        int k = 0;
        // Stops one short of the end so "000" becomes "0" rather than an empty string.
        while (k < number.length() - 1 && number.charAt(k) == '0') {
            k++;
        }
        return number.substring(k);
    }
}
