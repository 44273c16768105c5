/* Stand-in for the vendor's native SDK library behind com.renralia.securedata.enterprise and
 * com.renralia.toolkit (LibraryContextNative, FPENative, AESNative, Adapter4x and both
 * ConstantsNative classes). No key server: keys are derived from the identity, the credentials and
 * (for FPE) the format; FPE is the keyed format-preserving transform of fpe_core.h, AES is
 * AES-256-CBC over OpenSSL libcrypto with the identity kept in a small header, digests and Base64
 * are OpenSSL's. Errors are thrown as VeExceptionNative(code, description, stack). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/rand.h>
#include <openssl/sha.h>
#include "fpe_core.h"

#define ERR_GENERAL 1
#define ERR_NULL_ARG 8
#define ERR_INVALID_INPUT 17
#define ERR_FPE_LEN_ZERO 76
#define ERR_NO_POLICY 1601
#define ERR_INVALID_KEYNUM 1604
#define ERR_INVALID_AUTH_ARGS 1608
#define ERR_INVALID_AES_MODE 1705
#define ERR_INVALID_SECUREFILE_VERSION 1710
#define ERR_NO_IDENTITY_OBJECT 1900

#define DIG_MD5 1
#define DIG_SHA1 2
#define DIG_SHA224 3
#define DIG_SHA256 4
#define DIG_SHA384 5
#define DIG_SHA512 6
#define DIG_SHA1GEN 7
#define AES_PRE4_EMES 1
#define AES_PRE4_CBC 2
#define AES_EMES 3
#define AES_CBC 4
#define CURRENT_KEY 1

static void throwVe(JNIEnv *env, int code, const char *desc)
{
    if ((*env)->ExceptionCheck(env)) return;
    jclass c = (*env)->FindClass(env, "com/renralia/securedata/enterprise/VeExceptionNative");
    if (c == NULL) return;
    jmethodID m = (*env)->GetMethodID(env, c, "<init>", "(ILjava/lang/String;Ljava/lang/String;)V");
    jstring d = (*env)->NewStringUTF(env, desc);
    jstring s = (*env)->NewStringUTF(env, "renralia native stand-in");
    jobject e = (*env)->NewObject(env, c, m, (jint)code, d, s);
    if (e) (*env)->Throw(env, (jthrowable)e);
}

/* Java string to malloc'd C string (NULL stays NULL). */
static char *cstr(JNIEnv *env, jstring s)
{
    if (s == NULL) return NULL;
    const char *u = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(u);
    (*env)->ReleaseStringUTFChars(env, s, u);
    return r;
}

static int empty(const char *s) { return s == NULL || *s == 0; }

/* Credential text: shared secret, or "user:password", or "certPath:certPassword". */
static char *credential(const char *secret, const char *user, const char *pw, const char *cert, const char *certPw)
{
    char buf[2048];
    if (!empty(secret)) snprintf(buf, sizeof buf, "%s", secret);
    else if (!empty(user) && !empty(pw)) snprintf(buf, sizeof buf, "%s:%s", user, pw);
    else if (!empty(cert)) snprintf(buf, sizeof buf, "%s:%s", cert, certPw ? certPw : "");
    else return NULL;
    return strdup(buf);
}

/* ---------------------------------------------------------------- library context */
typedef struct { char *policyURL; char *policyFile; char lastError[256]; } LibCtx;

JNIEXPORT jstring JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_getVersion(JNIEnv *env, jclass c)
{ return (*env)->NewStringUTF(env, "4.0.0 (native stand-in)"); }
JNIEXPORT jint JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_getVersionNumber(JNIEnv *env, jclass c)
{ return 0x04000000; }
JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_internalDisableRefresh(JNIEnv *env, jclass c) {}

JNIEXPORT jlong JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_createLibraryContext
  (JNIEnv *env, jobject o, jstring url, jstring file, jint memCache, jstring cachePath, jstring trust, jint flags,
   jstring pn, jstring pv, jstring on, jstring ov, jstring dn, jstring dv, jstring jv, jint shortFPE, jint rng, jint trace)
{
    if (url == NULL && file == NULL) {
        throwVe(env, ERR_NO_POLICY, "Expected either a policy URL or a policy file path.");
        return 0;
    }
    LibCtx *ctx = calloc(1, sizeof(LibCtx));
    ctx->policyURL = cstr(env, url);
    ctx->policyFile = cstr(env, file);
    if (ctx->policyFile != NULL) {
        FILE *f = fopen(ctx->policyFile, "r");
        if (f == NULL) {
            throwVe(env, ERR_NO_POLICY, "Cannot read the policy file.");
            free(ctx->policyURL); free(ctx->policyFile); free(ctx);
            return 0;
        }
        fclose(f);
    }
    return (jlong)(intptr_t)ctx;
}

JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_destroyLibraryContext(JNIEnv *env, jobject o, jlong p)
{
    LibCtx *ctx = (LibCtx *)(intptr_t)p;
    if (ctx == NULL) return;
    free(ctx->policyURL); free(ctx->policyFile); free(ctx);
}

JNIEXPORT jstring JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_getLastError(JNIEnv *env, jobject o, jlong p)
{
    LibCtx *ctx = (LibCtx *)(intptr_t)p;
    return (*env)->NewStringUTF(env, ctx ? ctx->lastError : "");
}

static int checkCtx(JNIEnv *env, jlong p)
{
    if (p == 0) { throwVe(env, ERR_NULL_ARG, "The library context is null."); return 0; }
    return 1;
}

static const EVP_MD *digestOf(int t)
{
    switch (t) {
    case DIG_MD5: return EVP_md5();
    case DIG_SHA1: return EVP_sha1();
    case DIG_SHA224: return EVP_sha224();
    case DIG_SHA256: return EVP_sha256();
    case DIG_SHA384: return EVP_sha384();
    case DIG_SHA512: return EVP_sha512();
    }
    return NULL;
}

JNIEXPORT jbyteArray JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_getDigest(JNIEnv *env, jobject o, jlong p, jint type, jbyteArray in)
{
    if (!checkCtx(env, p)) return NULL;
    const EVP_MD *md = digestOf(type);
    if (md == NULL) { throwVe(env, ERR_INVALID_INPUT, "Unsupported digest type."); return NULL; }
    if (in == NULL) { throwVe(env, ERR_NULL_ARG, "Input is null."); return NULL; }
    jsize n = (*env)->GetArrayLength(env, in);
    jbyte *b = (*env)->GetByteArrayElements(env, in, NULL);
    unsigned char out[EVP_MAX_MD_SIZE];
    unsigned int ol = 0;
    EVP_Digest(b, (size_t)n, out, &ol, md, NULL);
    (*env)->ReleaseByteArrayElements(env, in, b, JNI_ABORT);
    jbyteArray r = (*env)->NewByteArray(env, (jsize)ol);
    (*env)->SetByteArrayRegion(env, r, 0, (jsize)ol, (jbyte *)out);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_base64Encode(JNIEnv *env, jobject o, jlong p, jbyteArray in, jboolean urlSafe)
{
    if (!checkCtx(env, p)) return NULL;
    if (in == NULL) { throwVe(env, ERR_NULL_ARG, "Input is null."); return NULL; }
    jsize n = (*env)->GetArrayLength(env, in);
    jbyte *b = (*env)->GetByteArrayElements(env, in, NULL);
    char *out = malloc(4 * ((size_t)n / 3 + 1) + 1);
    int ol = EVP_EncodeBlock((unsigned char *)out, (unsigned char *)b, n);
    (*env)->ReleaseByteArrayElements(env, in, b, JNI_ABORT);
    out[ol] = 0;
    if (urlSafe) {
        for (int i = 0; i < ol; i++) {
            if (out[i] == '+') out[i] = '-';
            else if (out[i] == '/') out[i] = '_';
            else if (out[i] == '=') { out[i] = 0; break; }
        }
    }
    jstring r = (*env)->NewStringUTF(env, out);
    free(out);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_base64Decode(JNIEnv *env, jobject o, jlong p, jstring in, jboolean urlSafe)
{
    if (!checkCtx(env, p)) return NULL;
    if (in == NULL) { throwVe(env, ERR_NULL_ARG, "Input is null."); return NULL; }
    char *s = cstr(env, in);
    size_t n = strlen(s), j = 0;
    char *t = malloc(n + 4);
    for (size_t i = 0; i < n; i++) {
        char c = s[i];
        if (c == '\n' || c == '\r') continue;
        if (urlSafe) { if (c == '-') c = '+'; else if (c == '_') c = '/'; }
        t[j++] = c;
    }
    while (j % 4) t[j++] = '=';
    t[j] = 0;
    int pad = (j >= 1 && t[j - 1] == '=') + (j >= 2 && t[j - 2] == '=');
    unsigned char *out = malloc(j / 4 * 3 + 1);
    int ol = EVP_DecodeBlock(out, (unsigned char *)t, (int)j);
    free(s); free(t);
    if (ol < 0) { free(out); throwVe(env, ERR_INVALID_INPUT, "Invalid Base64 input."); return NULL; }
    ol -= pad;
    jbyteArray r = (*env)->NewByteArray(env, ol);
    (*env)->SetByteArrayRegion(env, r, 0, ol, (jbyte *)out);
    free(out);
    return r;
}

JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_keyWarmerAddFPE
  (JNIEnv *env, jobject o, jlong p, jstring f, jstring id, jstring ss, jstring u, jstring pw, jstring cp, jstring cpw)
{ checkCtx(env, p); }
JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_keyWarmerStart(JNIEnv *env, jobject o, jlong p)
{ checkCtx(env, p); }

/* ---------------------------------------------------------------- AES */
typedef struct { char *identity; unsigned char key[32]; long alg; unsigned char iv[16]; int haveIV; } Aes;

static void deriveKey(const char *label, const char *identity, const char *cred, unsigned char key[32])
{
    EVP_MD_CTX *m = EVP_MD_CTX_new();
    EVP_DigestInit_ex(m, EVP_sha256(), NULL);
    EVP_DigestUpdate(m, label, strlen(label) + 1);
    if (identity) EVP_DigestUpdate(m, identity, strlen(identity) + 1);
    EVP_DigestUpdate(m, cred, strlen(cred));
    EVP_DigestFinal_ex(m, key, NULL);
    EVP_MD_CTX_free(m);
}

static jlong newAes(JNIEnv *env, long alg, const char *identity, char *cred, jbyteArray iv)
{
    if (alg != AES_EMES && alg != AES_CBC && alg != AES_PRE4_EMES && alg != AES_PRE4_CBC) {
        throwVe(env, ERR_INVALID_AES_MODE, "Unsupported AES algorithm.");
        return 0;
    }
    if (empty(identity)) { throwVe(env, ERR_NULL_ARG, "Identity is required."); return 0; }
    if (cred == NULL) { throwVe(env, ERR_INVALID_AUTH_ARGS, "Missing authentication information."); return 0; }
    Aes *a = calloc(1, sizeof(Aes));
    a->identity = strdup(identity);
    a->alg = alg;
    deriveKey("aes", identity, cred, a->key);
    if (iv != NULL && (*env)->GetArrayLength(env, iv) >= 16) {
        (*env)->GetByteArrayRegion(env, iv, 0, 16, (jbyte *)a->iv);
        a->haveIV = 1;
    }
    return (jlong)(intptr_t)a;
}

JNIEXPORT jlong JNICALL Java_com_renralia_securedata_enterprise_AESNative_createAES
  (JNIEnv *env, jobject o, jlong ctx, jint flags, jlong alg, jstring id, jstring ss, jstring u, jstring pw, jstring cp, jstring cpw)
{
    if (!checkCtx(env, ctx)) return 0;
    char *i = cstr(env, id), *s = cstr(env, ss), *us = cstr(env, u), *p = cstr(env, pw), *c = cstr(env, cp), *cw = cstr(env, cpw);
    char *cred = credential(s, us, p, c, cw);
    jlong r = newAes(env, (long)alg, i, cred, NULL);
    free(i); free(s); free(us); free(p); free(c); free(cw); free(cred);
    return r;
}

JNIEXPORT jlong JNICALL Java_com_renralia_securedata_enterprise_AESNative_createPre4AESWithIV
  (JNIEnv *env, jobject o, jlong ctx, jint flags, jlong alg, jbyteArray iv, jstring id, jstring am, jstring ad)
{
    if (!checkCtx(env, ctx)) return 0;
    char *i = cstr(env, id), *d = cstr(env, ad);
    char *cred = empty(d) ? NULL : strdup(d);
    jlong r = newAes(env, (long)alg, i, cred, iv);
    free(i); free(d); free(cred);
    return r;
}

JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_AESNative_destroyAES(JNIEnv *env, jobject o, jlong p)
{
    Aes *a = (Aes *)(intptr_t)p;
    if (a == NULL) return;
    free(a->identity); free(a);
}

/* Ciphertext: 'V' 'A' | identity length (2 bytes) | identity | IV (16) | AES-256-CBC(PKCS#7).
 * EMES modes are deterministic: the IV is an HMAC of the plaintext. */
static unsigned char *aesEncrypt(const unsigned char key[32], const unsigned char iv[16], const unsigned char *in, int n, int *outLen)
{
    unsigned char *out = malloc((size_t)n + 32);
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    int l1 = 0, l2 = 0;
    EVP_EncryptInit_ex(c, EVP_aes_256_cbc(), NULL, key, iv);
    EVP_EncryptUpdate(c, out, &l1, in, n);
    EVP_EncryptFinal_ex(c, out + l1, &l2);
    EVP_CIPHER_CTX_free(c);
    *outLen = l1 + l2;
    return out;
}

static unsigned char *aesDecrypt(const unsigned char key[32], const unsigned char iv[16], const unsigned char *in, int n, int *outLen)
{
    unsigned char *out = malloc((size_t)n + 32);
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    int l1 = 0, l2 = 0, ok;
    EVP_DecryptInit_ex(c, EVP_aes_256_cbc(), NULL, key, iv);
    ok = EVP_DecryptUpdate(c, out, &l1, in, n) && EVP_DecryptFinal_ex(c, out + l1, &l2);
    EVP_CIPHER_CTX_free(c);
    if (!ok) { free(out); return NULL; }
    *outLen = l1 + l2;
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_renralia_securedata_enterprise_AESNative_protect(JNIEnv *env, jobject o, jlong p, jbyteArray in)
{
    Aes *a = (Aes *)(intptr_t)p;
    if (a == NULL || in == NULL) { throwVe(env, ERR_NULL_ARG, "Null AES object or input."); return NULL; }
    jsize n = (*env)->GetArrayLength(env, in);
    jbyte *b = (*env)->GetByteArrayElements(env, in, NULL);
    unsigned char iv[16];
    if (a->haveIV) memcpy(iv, a->iv, 16);
    else if (a->alg == AES_EMES || a->alg == AES_PRE4_EMES) {
        unsigned char mac[EVP_MAX_MD_SIZE]; unsigned int ml;
        HMAC(EVP_sha256(), a->key, 32, (unsigned char *)b, (size_t)n, mac, &ml);
        memcpy(iv, mac, 16);
    } else RAND_bytes(iv, 16);
    int cl = 0;
    unsigned char *ct = aesEncrypt(a->key, iv, (unsigned char *)b, n, &cl);
    (*env)->ReleaseByteArrayElements(env, in, b, JNI_ABORT);
    size_t il = strlen(a->identity);
    jsize total = (jsize)(4 + il + 16 + cl);
    unsigned char *out = malloc(total);
    out[0] = 'V'; out[1] = 'A'; out[2] = (unsigned char)(il >> 8); out[3] = (unsigned char)il;
    memcpy(out + 4, a->identity, il);
    memcpy(out + 4 + il, iv, 16);
    memcpy(out + 20 + il, ct, cl);
    jbyteArray r = (*env)->NewByteArray(env, total);
    (*env)->SetByteArrayRegion(env, r, 0, total, (jbyte *)out);
    free(ct); free(out);
    return r;
}

/* Returns the identity held in an AES ciphertext header (malloc'd), or NULL. */
static char *aesHeader(const unsigned char *b, int n, int *bodyOff)
{
    if (n < 4 || b[0] != 'V' || b[1] != 'A') return NULL;
    int il = (b[2] << 8) | b[3];
    if (4 + il + 16 > n) return NULL;
    char *id = malloc(il + 1);
    memcpy(id, b + 4, il); id[il] = 0;
    *bodyOff = 4 + il;
    return id;
}

JNIEXPORT jbyteArray JNICALL Java_com_renralia_securedata_enterprise_AESNative_access(JNIEnv *env, jobject o, jlong p, jbyteArray in)
{
    Aes *a = (Aes *)(intptr_t)p;
    if (a == NULL || in == NULL) { throwVe(env, ERR_NULL_ARG, "Null AES object or input."); return NULL; }
    jsize n = (*env)->GetArrayLength(env, in);
    jbyte *b = (*env)->GetByteArrayElements(env, in, NULL);
    int off = 0, pl = 0;
    char *id = aesHeader((unsigned char *)b, n, &off);
    unsigned char *pt = NULL;
    if (id != NULL && strcmp(id, a->identity) == 0)
        pt = aesDecrypt(a->key, (unsigned char *)b + off, (unsigned char *)b + off + 16, n - off - 16, &pl);
    (*env)->ReleaseByteArrayElements(env, in, b, JNI_ABORT);
    if (id == NULL) { throwVe(env, ERR_INVALID_INPUT, "Input is not AES ciphertext."); return NULL; }
    if (pt == NULL) {
        throwVe(env, ERR_INVALID_INPUT, strcmp(id, a->identity) ? "Ciphertext was protected for another identity." : "Decryption failed.");
        free(id);
        return NULL;
    }
    free(id);
    jbyteArray r = (*env)->NewByteArray(env, pl);
    (*env)->SetByteArrayRegion(env, r, 0, pl, (jbyte *)pt);
    free(pt);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_renralia_securedata_enterprise_Adapter4x_getAESCiphertextIdentity(JNIEnv *env, jclass c, jlong ctx, jbyteArray in)
{
    if (!checkCtx(env, ctx)) return NULL;
    if (in == NULL) { throwVe(env, ERR_NULL_ARG, "Input is null."); return NULL; }
    jsize n = (*env)->GetArrayLength(env, in);
    jbyte *b = (*env)->GetByteArrayElements(env, in, NULL);
    int off = 0;
    char *id = aesHeader((unsigned char *)b, n, &off);
    (*env)->ReleaseByteArrayElements(env, in, b, JNI_ABORT);
    if (id == NULL) { throwVe(env, ERR_INVALID_INPUT, "Input is not AES ciphertext."); return NULL; }
    jstring r = (*env)->NewStringUTF(env, id);
    free(id);
    return r;
}

JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_Adapter4x_setDefaultIdentityTime
  (JNIEnv *env, jclass c, jlong ctx, jint y, jint mo, jint d, jint h, jint mi, jint s)
{ checkCtx(env, ctx); }
JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_Adapter4x_setClientIdField
  (JNIEnv *env, jclass c, jlong ctx, jlong type, jstring n, jstring v)
{ checkCtx(env, ctx); }

/* ---------------------------------------------------------------- FPE */
typedef struct { int mode; char *identity; char *format; char *cred; } Fpe;

JNIEXPORT jlong JNICALL Java_com_renralia_securedata_enterprise_FPENative_createFPE
  (JNIEnv *env, jobject o, jlong ctx, jint mode, jstring fmt, jstring id, jstring ss, jstring u, jstring pw, jstring cp, jstring cpw)
{
    if (!checkCtx(env, ctx)) return 0;
    char *s = cstr(env, ss), *us = cstr(env, u), *p = cstr(env, pw), *c = cstr(env, cp), *cw = cstr(env, cpw);
    char *cred = credential(s, us, p, c, cw);
    free(s); free(us); free(p); free(c); free(cw);
    if (cred == NULL) { throwVe(env, ERR_INVALID_AUTH_ARGS, "Missing authentication information."); return 0; }
    if (id == NULL) { free(cred); throwVe(env, ERR_NULL_ARG, "Identity is required."); return 0; }
    Fpe *f = calloc(1, sizeof(Fpe));
    f->mode = mode;
    f->identity = cstr(env, id);
    f->format = fmt ? cstr(env, fmt) : strdup("");
    f->cred = cred;
    return (jlong)(intptr_t)f;
}

JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_FPENative_destroyFPE(JNIEnv *env, jobject o, jlong p)
{
    Fpe *f = (Fpe *)(intptr_t)p;
    if (f == NULL) return;
    free(f->identity); free(f->format); free(f->cred); free(f);
}

static void fpeKey(Fpe *f, int keyNum, char *key, size_t n)
{
    snprintf(key, n, "%s\x1f%s\x1f%s\x1f%d", f->identity, f->format, f->cred, keyNum);
}

static jstring fpeOne(JNIEnv *env, Fpe *f, jstring in, int keyNum, int decrypt)
{
    if (f == NULL || in == NULL) { throwVe(env, ERR_NULL_ARG, "Null FPE object or input."); return NULL; }
    char *s = cstr(env, in);
    if (*s == 0) { free(s); throwVe(env, ERR_FPE_LEN_ZERO, "FPE input length is zero."); return NULL; }
    char key[4096];
    fpeKey(f, keyNum, key, sizeof key);
    unsigned char chain = 0;
    fpe_transform(key, "", s, strlen(s), decrypt, &chain);
    jstring r = (*env)->NewStringUTF(env, s);
    free(s);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_renralia_securedata_enterprise_FPENative_protectWithKeyNumber(JNIEnv *env, jobject o, jlong p, jstring in, jint keyNum)
{
    if (keyNum != 0 && keyNum != CURRENT_KEY) { throwVe(env, ERR_INVALID_KEYNUM, "Unknown key number."); return NULL; }
    return fpeOne(env, (Fpe *)(intptr_t)p, in, CURRENT_KEY, 0);
}

JNIEXPORT jstring JNICALL Java_com_renralia_securedata_enterprise_FPENative_access(JNIEnv *env, jobject o, jlong p, jstring in)
{ return fpeOne(env, (Fpe *)(intptr_t)p, in, CURRENT_KEY, 1); }

JNIEXPORT jstring JNICALL Java_com_renralia_securedata_enterprise_FPENative_getFullIdentity(JNIEnv *env, jobject o, jlong p)
{
    Fpe *f = (Fpe *)(intptr_t)p;
    if (f == NULL) { throwVe(env, ERR_NULL_ARG, "Null FPE object."); return NULL; }
    return (*env)->NewStringUTF(env, f->identity);
}

/* The strings are ranges of one value: the chain runs through all of them in order. */
static jobjectArray fpeRanges(JNIEnv *env, Fpe *f, jobjectArray in, int decrypt)
{
    if (f == NULL || in == NULL) { throwVe(env, ERR_NULL_ARG, "Null FPE object or input."); return NULL; }
    jsize n = (*env)->GetArrayLength(env, in);
    jclass sc = (*env)->FindClass(env, "java/lang/String");
    jobjectArray out = (*env)->NewObjectArray(env, n, sc, NULL);
    char key[4096];
    fpeKey(f, CURRENT_KEY, key, sizeof key);
    unsigned char chain = 0;
    for (jsize i = 0; i < n; i++) {
        jstring e = (jstring)(*env)->GetObjectArrayElement(env, in, i);
        if (e == NULL) { throwVe(env, ERR_NULL_ARG, "Null data range."); return NULL; }
        char *s = cstr(env, e);
        fpe_transform(key, "", s, strlen(s), decrypt, &chain);
        (*env)->SetObjectArrayElement(env, out, i, (*env)->NewStringUTF(env, s));
        free(s);
    }
    return out;
}

JNIEXPORT jobjectArray JNICALL Java_com_renralia_securedata_enterprise_FPENative_protectDataRanges(JNIEnv *env, jobject o, jlong p, jobjectArray in)
{ return fpeRanges(env, (Fpe *)(intptr_t)p, in, 0); }
JNIEXPORT jobjectArray JNICALL Java_com_renralia_securedata_enterprise_FPENative_accessDataRanges(JNIEnv *env, jobject o, jlong p, jobjectArray in)
{ return fpeRanges(env, (Fpe *)(intptr_t)p, in, 1); }

JNIEXPORT jintArray JNICALL Java_com_renralia_securedata_enterprise_FPENative_getKeyNumbers(JNIEnv *env, jobject o, jlong p)
{
    jint k = CURRENT_KEY;
    jintArray r = (*env)->NewIntArray(env, 1);
    (*env)->SetIntArrayRegion(env, r, 0, 1, &k);
    return r;
}
JNIEXPORT jint JNICALL Java_com_renralia_securedata_enterprise_FPENative_getCurrentKeyNumber(JNIEnv *env, jobject o, jlong p)
{ return CURRENT_KEY; }

/* ---------------------------------------------------------------- SecureFile
 * File: "RSF<version>\n" "<signer>\n" "<reader>,<reader>,...\n" IV (16) | AES-256-CBC(content),
 * keyed by the credential. */
static unsigned char *readAll(const char *path, long *len)
{
    FILE *f = fopen(path, "rb");
    if (f == NULL) return NULL;
    fseek(f, 0, SEEK_END); *len = ftell(f); fseek(f, 0, SEEK_SET);
    unsigned char *b = malloc(*len + 1);
    if (fread(b, 1, *len, f) != (size_t)*len) { fclose(f); free(b); return NULL; }
    fclose(f);
    b[*len] = 0;
    return b;
}

JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_createSecureFile
  (JNIEnv *env, jobject o, jlong ctx, jint ver, jstring path, jstring outPath, jobjectArray readers, jstring u, jstring pw,
   jstring cp, jstring cpw, jstring identity, jstring ss)
{
    if (!checkCtx(env, ctx)) return;
    if (ver != 1 && ver != 2) { throwVe(env, ERR_INVALID_SECUREFILE_VERSION, "Invalid SecureFile version."); return; }
    if (path == NULL || outPath == NULL) { throwVe(env, ERR_NULL_ARG, "Input and output paths are required."); return; }
    char *s = cstr(env, ss), *us = cstr(env, u), *p = cstr(env, pw), *c = cstr(env, cp), *cw = cstr(env, cpw);
    char *cred = credential(s, us, p, c, cw);
    free(s); free(us); free(p); free(c); free(cw);
    if (cred == NULL) { throwVe(env, ERR_INVALID_AUTH_ARGS, "Missing authentication information."); return; }
    char *in = cstr(env, path), *out = cstr(env, outPath), *signer = cstr(env, identity);
    long n = 0;
    unsigned char *data = readAll(in, &n);
    FILE *f = data ? fopen(out, "wb") : NULL;
    if (f == NULL) {
        throwVe(env, ERR_INVALID_INPUT, data ? "Cannot write the output file." : "Cannot read the input file.");
    } else {
        fprintf(f, "RSF%d\n%s\n", (int)ver, signer ? signer : "");
        jsize rn = readers ? (*env)->GetArrayLength(env, readers) : 0;
        for (jsize i = 0; i < rn; i++) {
            char *r = cstr(env, (jstring)(*env)->GetObjectArrayElement(env, readers, i));
            fprintf(f, "%s%s", i ? "," : "", r ? r : "");
            free(r);
        }
        fputc('\n', f);
        unsigned char key[32], iv[16];
        deriveKey("securefile", NULL, cred, key);
        RAND_bytes(iv, 16);
        int cl = 0;
        unsigned char *ct = aesEncrypt(key, iv, data, (int)n, &cl);
        fwrite(iv, 1, 16, f);
        fwrite(ct, 1, cl, f);
        fclose(f);
        free(ct);
    }
    free(data); free(in); free(out); free(signer); free(cred);
}

/* Splits the header; returns offset of the IV or -1. */
static long sfHeader(unsigned char *b, long n, char **signer, char **readers)
{
    long i = 0, l1, l2;
    if (n < 4 || memcmp(b, "RSF", 3) != 0) return -1;
    while (i < n && b[i] != '\n') i++;
    l1 = ++i;
    while (i < n && b[i] != '\n') i++;
    if (i >= n) return -1;
    b[i] = 0; *signer = (char *)b + l1;
    l2 = ++i;
    while (i < n && b[i] != '\n') i++;
    if (i >= n) return -1;
    b[i] = 0; *readers = (char *)b + l2;
    return i + 1;
}

JNIEXPORT void JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_readSecureFile
  (JNIEnv *env, jobject o, jlong ctx, jstring path, jstring outPath, jstring u, jstring pw, jstring cp, jstring cpw,
   jstring identity, jstring ss)
{
    if (!checkCtx(env, ctx)) return;
    if (path == NULL || outPath == NULL) { throwVe(env, ERR_NULL_ARG, "Input and output paths are required."); return; }
    char *s = cstr(env, ss), *us = cstr(env, u), *p = cstr(env, pw), *c = cstr(env, cp), *cw = cstr(env, cpw);
    char *cred = credential(s, us, p, c, cw);
    free(s); free(us); free(p); free(c); free(cw);
    if (cred == NULL) { throwVe(env, ERR_INVALID_AUTH_ARGS, "Missing authentication information."); return; }
    char *in = cstr(env, path), *out = cstr(env, outPath), *reader = cstr(env, identity);
    long n = 0;
    unsigned char *b = readAll(in, &n);
    char *signer = NULL, *readers = NULL;
    long off = b ? sfHeader(b, n, &signer, &readers) : -1;
    if (off < 0 || off + 16 > n) {
        throwVe(env, ERR_INVALID_INPUT, "Input is not a SecureFile.");
    } else {
        int allowed = empty(reader);
        if (!allowed) {
            char *list = strdup(readers), *save = NULL;
            for (char *t = strtok_r(list, ",", &save); t; t = strtok_r(NULL, ",", &save))
                if (strcmp(t, reader) == 0) allowed = 1;
            free(list);
        }
        unsigned char key[32];
        int pl = 0;
        deriveKey("securefile", NULL, cred, key);
        unsigned char *pt = allowed ? aesDecrypt(key, b + off, b + off + 16, (int)(n - off - 16), &pl) : NULL;
        if (!allowed) throwVe(env, ERR_NO_IDENTITY_OBJECT, "The reader identity is not on the access list.");
        else if (pt == NULL) throwVe(env, ERR_INVALID_INPUT, "Decryption failed.");
        else {
            FILE *f = fopen(out, "wb");
            if (f == NULL) throwVe(env, ERR_INVALID_INPUT, "Cannot write the output file.");
            else { fwrite(pt, 1, pl, f); fclose(f); }
        }
        free(pt);
    }
    free(b); free(in); free(out); free(reader); free(cred);
}

JNIEXPORT jobjectArray JNICALL Java_com_renralia_securedata_enterprise_LibraryContextNative_getAccessList(JNIEnv *env, jobject o, jlong ctx, jstring path)
{
    if (!checkCtx(env, ctx)) return NULL;
    if (path == NULL) { throwVe(env, ERR_NULL_ARG, "Path is required."); return NULL; }
    char *in = cstr(env, path);
    long n = 0;
    unsigned char *b = readAll(in, &n);
    free(in);
    char *signer = NULL, *readers = NULL;
    if (b == NULL || sfHeader(b, n, &signer, &readers) < 0) { free(b); throwVe(env, ERR_INVALID_INPUT, "Input is not a SecureFile."); return NULL; }
    jsize cnt = 0;
    for (char *q = readers; *q; q++) if (*q == ',') cnt++;
    if (*readers) cnt++;
    jobjectArray r = (*env)->NewObjectArray(env, cnt, (*env)->FindClass(env, "java/lang/String"), NULL);
    char *save = NULL;
    jsize i = 0;
    for (char *t = strtok_r(readers, ",", &save); t && i < cnt; t = strtok_r(NULL, ",", &save))
        (*env)->SetObjectArrayElement(env, r, i++, (*env)->NewStringUTF(env, t));
    free(b);
    return r;
}

/* ---------------------------------------------------------------- constants */
#define EC(name, v) JNIEXPORT jint JNICALL Java_com_renralia_securedata_enterprise_ConstantsNative_##name(JNIEnv *e, jclass c) { return v; }
EC(DIGEST_1MD5, DIG_MD5) EC(DIGEST_1SHA1, DIG_SHA1) EC(DIGEST_1SHA224, DIG_SHA224) EC(DIGEST_1SHA256, DIG_SHA256)
EC(DIGEST_1SHA384, DIG_SHA384) EC(DIGEST_1SHA512, DIG_SHA512)
EC(SECURE_1FILE_1VERSION_11, 1) EC(SECURE_1FILE_1VERSION_12, 2)
EC(VE_1IBSE_1AES_1EMES, AES_EMES) EC(VE_1IBSE_1AES_1CBC, AES_CBC)

#define TS(name, v) JNIEXPORT jstring JNICALL Java_com_renralia_toolkit_ConstantsNative_##name(JNIEnv *e, jclass c) { return (*e)->NewStringUTF(e, v); }
TS(getFPE_1FORMAT_1LETTERS_1NUMBERS, "LETTERS_NUMBERS") TS(getFPE_1FORMAT_1SPECIFIED_1FORMAT, "SPECIFIED_FORMAT")
TS(getFPE_1FORMAT_1NUMBER, "NUMBER") TS(getFPE_1FORMAT_1CREDIT_1CARD, "CREDIT_CARD") TS(getFPE_1FORMAT_1SSN, "SSN")
TS(getFPE_1FORMAT_1DATE, "DATE") TS(getFPE_1FORMAT_1SPECIFIED_1CHARS, "SPECIFIED_CHARS") TS(getFPE_1FORMAT_1PACKED, "PACKED")
TS(getFPE_1FORMAT_1INTEGER, "INTEGER") TS(getFPE_1FORMAT_1CUSTOM, "CUSTOM") TS(getFPE_1FORMAT_1SPECIFIED_1IO, "SPECIFIED_IO")
TS(getAUTH_1METHOD_1SHARED_1SECRET, "SharedSecret") TS(getAUTH_1METHOD_1USER_1PASSWORD, "UserPassword")
TS(getAUTH_1METHOD_1CLIENT_1CERTIFICATE, "ClientCertificate")

#define TL(name, v) JNIEXPORT jlong JNICALL Java_com_renralia_toolkit_ConstantsNative_##name(JNIEnv *e, jclass c) { return v; }
TL(LIB_1CTX_1NO_1STORAGE, 0x1) TL(LIB_1CTX_1PASSWORD_1PROTECTED_1STORAGE, 0x2) TL(LIB_1CTX_1FILE_1POLICY, 0x4)
TL(LIB_1CTX_1DEBUG_1MEMORY, 0x8) TL(LIB_1CTX_1ALLOW_1WEAK_1RANDOM_1SEED, 0x10) TL(LIB_1CTX_1ALLOW_1NON_1HARDWARE_1RNG, 0x20)
TL(LIB_1CTX_1NO_1POLICY, 0x40) TL(LIB_1CTX_1MEMORY_1STORAGE, 0x80) TL(LIB_1CTX_1FPE_1ALL_1BITSIZES, 0x100)
TL(LIB_1CTX_1SSLTRACE, 0x200) TL(LIB_1CTX_1NO_1INTER_1PROCESS_1SYNC, 0x400)
TL(CHARACTER_1SET_1STORED, 1) TL(CHARACTER_1SET_1ASCII, 2) TL(CHARACTER_1SET_1EBCDIC_1500, 3) TL(CHARACTER_1SET_1EBCDIC_11047, 4)
TL(LIBRARY_1VERSION_1VIBECRYPTO, 1) TL(LIBRARY_1VERSION_1VIBE, 2) TL(LIBRARY_1VERSION_1VIBEPROVIDERS, 3)
TL(SECURE_1FILE_1VERSION_11, 1) TL(SECURE_1FILE_1VERSION_12, 2)
TL(MODE_1PROTECT, 1) TL(MODE_1ACCESS, 2)
TL(BASE64_1NO_1NEW_1LINE, 0x1) TL(BASE64_1NEW_1LINE_1LF, 0x2) TL(BASE64_1NO_1ERROR_1CHECK, 0x4)
TL(IBSE_1AES_1EMES, AES_PRE4_EMES) TL(IBSE_1AES_1CBC, AES_PRE4_CBC) TL(VE_1IBSE_1AES_1EMES, AES_EMES) TL(VE_1IBSE_1AES_1CBC, AES_CBC)
TL(DIGEST_1MD5, DIG_MD5) TL(DIGEST_1SHA1, DIG_SHA1) TL(DIGEST_1SHA224, DIG_SHA224) TL(DIGEST_1SHA256, DIG_SHA256)
TL(DIGEST_1SHA384, DIG_SHA384) TL(DIGEST_1SHA512, DIG_SHA512) TL(DIGEST_1SHA1GEN, DIG_SHA1GEN)
TL(CLIENT_1ID_1PRODUCT, 1) TL(CLIENT_1ID_1OPERATING_1SYSTEM, 2) TL(CLIENT_1ID_1DEVICE, 3)
TL(ERROR_1GENERAL, ERR_GENERAL) TL(ERROR_1NULL_1ARG, ERR_NULL_ARG) TL(ERROR_1INVALID_1INPUT, ERR_INVALID_INPUT)
TL(ERROR_1INVALID_1INPUT_1LENGTH, 18) TL(ERROR_1BUFFER_1TOO_1SMALL, 22) TL(ERROR_1INVALID_1PARAMS, 31)
TL(ERROR_1FPE_1INPUT_1LENGTH_1ZERO, ERR_FPE_LEN_ZERO) TL(ERROR_1FPE_1INPUT_1LENGTH_1TOO_1SHORT, 77)
TL(ERROR_1CANNOT_1VERIFY_1CERT, 571) TL(ERROR_1NO_1IDENTITY_1OBJECT, ERR_NO_IDENTITY_OBJECT)
