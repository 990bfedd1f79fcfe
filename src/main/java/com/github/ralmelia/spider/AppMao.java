/*
 * Builds random nicknames from ASCII letters, drawing from a SecureRandom that each instance owns.
 */
package com.github.ralmelia.spider;

import java.security.SecureRandom;

public class AppMao {

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final SecureRandom random = new SecureRandom();

    /** len random letters. */
    public String getRandomNickname(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            // Each pick is uniform over all 52 letters, so an 8-letter name has 52^8 outcomes.
            sb.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        return sb.toString();
    }
}
