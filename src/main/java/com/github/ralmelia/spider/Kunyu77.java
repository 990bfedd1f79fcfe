/*
 * Generates random lowercase hex identifiers from one static SecureRandom shared by all calls.
 */
package com.github.ralmelia.spider;

import java.security.SecureRandom;

public class Kunyu77 {

    private static final SecureRandom random = new SecureRandom();

    /** len random lowercase hex digits. */
    public static String randomDeviceId(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            // With radix 16, forDigit maps 10 to 15 onto a to f, never uppercase.
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }
}
