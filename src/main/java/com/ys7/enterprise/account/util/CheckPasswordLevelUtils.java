package com.ys7.enterprise.account.util;

/** The password rule of registration: 8 to 16 characters of at least two kinds (digits, letters, other signs). */
public class CheckPasswordLevelUtils {

    public static boolean isPasswordLevelValid(String password) {
        if (password == null || password.length() < 8 || password.length() > 16) {
            return false;
        }
        int kinds = 0;
        if (password.matches(".*[0-9].*")) kinds++;
        if (password.matches(".*[a-zA-Z].*")) kinds++;
        if (password.matches(".*[^0-9a-zA-Z].*")) kinds++;
        return kinds >= 2;
    }
}
