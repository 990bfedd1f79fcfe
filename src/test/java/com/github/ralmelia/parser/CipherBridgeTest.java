/*
 * Checks the crypto, text and hashing adapters against direct JDK results: an AES round trip, a
 * SHA-256 digest, regex groups, line joining, trimming and index lookups. It also checks masks
 * built from the public static fields of three flag classes.
 */
package com.github.ralmelia.parser;

import static org.junit.Assert.*;

import com.github.ralmelia.spider.OpaqueFlagAc;
import com.github.ralmelia.spider.OpaqueFlagB;
import com.github.ralmelia.spider.merge.OpaqueFlagAb;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CipherBridgeTest {

    @Test
    public void cipherAndDigest() throws Exception {
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES");
        Cipher enc = Cipher.getInstance("AES/ECB/PKCS5Padding");
        Cipher dec = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Each mode gets its own Cipher because an instance keeps the single mode given to its
        // last init; 16 key bytes select AES-128.
        CipherBridge.initCipher(enc, Cipher.ENCRYPT_MODE, key);
        CipherBridge.initCipher(dec, Cipher.DECRYPT_MODE, key);
        // ECB with PKCS5 padding needs no IV, so getting secret back shows both inits took the
        // given mode and key.
        assertEquals("secret", new String(dec.doFinal(enc.doFinal("secret".getBytes())), StandardCharsets.UTF_8));

        MessageDigest md = CipherBridge.digest("SHA-256");
        byte[] hash = md.digest("abc".getBytes(StandardCharsets.UTF_8));
        assertEquals(32, hash.length);
        // Only the two ends of the well-known 32-byte digest of abc are compared.
        assertEquals((byte) 0xba, hash[0]);
        assertEquals((byte) 0xad, hash[31]);
    }

    @Test(expected = NoSuchAlgorithmException.class)
    public void unknownDigestThrows() throws Exception {
        // The unknown name must surface as NoSuchAlgorithmException, not be swallowed.
        CipherBridge.digest("NO-SUCH-HASH");
    }

    @Test
    public void text() {
        assertTrue(CipherBridge.endsWith("http://a/video.m3u8", ".m3u8"));
        Matcher m = Pattern.compile("(\\w+)=(\\d+)").matcher("id=42");
        assertTrue(m.find());
        assertEquals("42", CipherBridge.group(m, 2));
        assertEquals("> a, > b", CipherBridge.join(new StringBuilder("a\nb"), "> ", ", "));
        assertArrayEquals("héllo".getBytes(), ObjectBridge.toBytes("héllo"));
        assertEquals("x y", ObjectOperations.trimmed("  x y \n"));
        assertEquals(8, ObjectOperations.lastIndexOf("http://a/b", "/"));
    }

    @Test
    public void masksAndHashes() {
        // The expected values are computed from the live field values, so changing those fields
        // does not break these checks.
        assertEquals(OpaqueFlagB.bits ^ 0x53, CipherBridge.maskC());
        assertEquals(~OpaqueFlagAb.mask ^ 0x16, ObjectBridge.maskA());
        assertEquals(OpaqueFlagAc.salt ^ 0x42, ObjectOperations.maskB());
        assertEquals("key".hashCode(), CipherBridge.hash("key"));
        assertEquals("key".hashCode(), ObjectBridge.hash("key"));
        assertEquals("key".hashCode(), ObjectOperations.hash("key"));
    }
}
