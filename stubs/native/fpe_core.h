/* Stand-in for the vendor's native crypto: the keyed, reversible, format-preserving transform
 * shared by the renralia SDK stand-in and the libbotan_DG.so stand-in. */
#ifndef FPE_CORE_H
#define FPE_CORE_H
#include <string.h>
#include <openssl/hmac.h>
#include <openssl/evp.h>

/* Digits stay digits, lower-case letters stay lower case, upper-case stay upper case; every other
 * character is kept. Each character is shifted within its class by a keystream taken from
 * HMAC-SHA256(key, tweak | position | previous protected character), so the output depends on all
 * that came before it and decrypting walks the same chain. `*chain` carries the previous protected
 * character across calls (data ranges); start it at 0. */
static void fpe_transform(const char *key, const char *tweak, char *buf, size_t n, int decrypt,
                          unsigned char *chain)
{
    size_t i;
    for (i = 0; i < n; i++) {
        int radix, base;
        char c = buf[i];
        if (c >= '0' && c <= '9') { radix = 10; base = '0'; }
        else if (c >= 'a' && c <= 'z') { radix = 26; base = 'a'; }
        else if (c >= 'A' && c <= 'Z') { radix = 26; base = 'A'; }
        else continue;
        unsigned char msg[512];
        size_t tl = tweak ? strlen(tweak) : 0;
        if (tl > 400) tl = 400;
        memcpy(msg, tweak ? tweak : "", tl);
        msg[tl] = (unsigned char)(i & 0xff);
        msg[tl + 1] = (unsigned char)((i >> 8) & 0xff);
        msg[tl + 2] = *chain;
        unsigned char mac[EVP_MAX_MD_SIZE];
        unsigned int ml = 0;
        HMAC(EVP_sha256(), key, (int)strlen(key), msg, tl + 3, mac, &ml);
        unsigned int k = ((unsigned)mac[0] << 24 | (unsigned)mac[1] << 16 | (unsigned)mac[2] << 8 | mac[3]) % radix;
        int v = c - base;
        if (!decrypt) {
            v = (v + k) % radix;
            buf[i] = (char)(base + v);
            *chain = (unsigned char)buf[i];
        } else {
            *chain = (unsigned char)c;
            v = (v + radix - k) % radix;
            buf[i] = (char)(base + v);
        }
    }
}
#endif
