/*
 * Stand-in for the protection done by the VibeSimple server's SDK: a keyed, reversible,
 * format-preserving transform. Digits stay digits, lower/upper-case letters stay so, everything
 * else is kept; each character is shifted within its class by HMAC-SHA256(key, tweak | position |
 * previous protected character), so decrypting walks the same chain back.
 */
package standin.vibesimple;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class FormatPreservingCipher {

    private final byte[] key;

    public FormatPreservingCipher(byte[] key) {
        this.key = key.clone();
    }

    public String protect(String value, String tweak) {
        return run(value, tweak, false);
    }

    public String access(String value, String tweak) {
        return run(value, tweak, true);
    }

    private String run(String value, String tweak, boolean decrypt) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] t = (tweak == null ? "" : tweak).getBytes(StandardCharsets.UTF_8);
            char[] out = value.toCharArray();
            char chain = 0;
            for (int i = 0; i < out.length; i++) {
                char c = out[i];
                int radix;
                char base;
                if (c >= '0' && c <= '9') { radix = 10; base = '0'; }
                else if (c >= 'a' && c <= 'z') { radix = 26; base = 'a'; }
                else if (c >= 'A' && c <= 'Z') { radix = 26; base = 'A'; }
                else continue;
                mac.update(t);
                mac.update(new byte[] {(byte) i, (byte) (i >> 8), (byte) chain});
                byte[] h = mac.doFinal();
                long k = (((h[0] & 0xffL) << 24) | ((h[1] & 0xff) << 16) | ((h[2] & 0xff) << 8) | (h[3] & 0xff)) % radix;
                int v = c - base;
                if (!decrypt) {
                    out[i] = (char) (base + (v + k) % radix);
                    chain = out[i];
                } else {
                    chain = c;
                    out[i] = (char) (base + (v + radix - k) % radix);
                }
            }
            return new String(out);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
