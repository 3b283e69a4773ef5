package com.cyvivel.cloud.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Pin-yin of Chinese text through the platform's ICU transliterator (API 29+): "北京" -> "beijing".
 * Other characters pass through; below API 29 the text is only lower-cased.
 */
public class LanguageConvent {

    private static Transliterator transliterator;

    public static String getPinYin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        String latin = text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            synchronized (LanguageConvent.class) {
                if (transliterator == null) {
                    transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                latin = transliterator.transliterate(text);
            }
        }
        return latin.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }

    /**
     * Upper-case first letter of the name's pin-yin ("文档" -> "W"), used as a coarse sort key.
     */
    public static String getFirstChar(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        String pinYin = getPinYin(text.substring(0, Character.charCount(text.codePointAt(0))));
        return pinYin.isEmpty() ? "" : pinYin.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
