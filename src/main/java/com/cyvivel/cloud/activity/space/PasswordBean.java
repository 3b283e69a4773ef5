/*
 * Password policy reply. data carries a hint text, minimum and maximum lengths, and the required
 * character kinds as server strings. The class only holds these values and does no checking
 * itself.
 */
package com.cyvivel.cloud.activity.space;

import java.util.List;

/**
 * The organisation's password rules: a hint text, the length range and the required character
 * kinds.
 */
public class PasswordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tips;
        private int min_password_length;
        private int max_password_length;
        /**
         * Each entry names a character kind as a raw string; the list is null when the key is
         * absent.
         */
        private List<String> password_contains;

        public String getTips() {
            return tips;
        }

        public int getMin_password_length() {
            return min_password_length;
        }

        public int getMax_password_length() {
            return max_password_length;
        }

        public List<String> getPassword_contains() {
            return password_contains;
        }
    }
}
