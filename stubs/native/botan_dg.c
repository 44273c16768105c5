/* Stand-in for libbotan_DG.so, the native library behind com.obreren.discovery.DiscoveryEngine.
 * A keyed, reversible, format-preserving transform of digit strings (see fpe_core.h).
 * The callers (mask.methods.ConsistentFPHMaskingAlgoImpl) pass the data first and the passphrase
 * last, so the first argument is taken as the data and the third as the key. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include "fpe_core.h"

static jstring run(JNIEnv *env, jstring data, jstring tweak, jstring key, int decrypt)
{
    if (data == NULL || key == NULL) return NULL;
    const char *d = (*env)->GetStringUTFChars(env, data, NULL);
    const char *t = tweak ? (*env)->GetStringUTFChars(env, tweak, NULL) : NULL;
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    size_t n = strlen(d);
    char *buf = malloc(n + 1);
    memcpy(buf, d, n + 1);
    unsigned char chain = 0;
    fpe_transform(k, t, buf, n, decrypt, &chain);
    jstring r = (*env)->NewStringUTF(env, buf);
    free(buf);
    (*env)->ReleaseStringUTFChars(env, data, d);
    if (t) (*env)->ReleaseStringUTFChars(env, tweak, t);
    (*env)->ReleaseStringUTFChars(env, key, k);
    return r;
}

/* Numeric flavour: the decimal digits of the number are transformed; a leading zero in the result
 * shortens the number, as a long cannot hold it. */
static jlong runLong(JNIEnv *env, jlong value, jstring tweak, jstring key, int decrypt)
{
    char num[32];
    snprintf(num, sizeof num, "%lld", (long long)(value < 0 ? -value : value));
    jstring s = (*env)->NewStringUTF(env, num);
    jstring r = run(env, s, tweak, key, decrypt);
    if (r == NULL) return value;
    const char *rs = (*env)->GetStringUTFChars(env, r, NULL);
    long long out = atoll(rs);
    (*env)->ReleaseStringUTFChars(env, r, rs);
    return value < 0 ? -out : out;
}

JNIEXPORT jlong JNICALL Java_com_obreren_discovery_DiscoveryEngine_dgVariableLengthEncrypt
  (JNIEnv *env, jclass c, jlong v, jstring tweak, jstring key) { return runLong(env, v, tweak, key, 0); }
JNIEXPORT jlong JNICALL Java_com_obreren_discovery_DiscoveryEngine_dgVariableLengthDecrypt
  (JNIEnv *env, jclass c, jlong v, jstring tweak, jstring key) { return runLong(env, v, tweak, key, 1); }
JNIEXPORT jlong JNICALL Java_com_obreren_discovery_DiscoveryEngine_dgVariableLengthEncryptAllDigits
  (JNIEnv *env, jclass c, jlong v, jstring tweak, jstring key) { return runLong(env, v, tweak, key, 0); }
JNIEXPORT jlong JNICALL Java_com_obreren_discovery_DiscoveryEngine_dgVariableLengthDecryptAllDigits
  (JNIEnv *env, jclass c, jlong v, jstring tweak, jstring key) { return runLong(env, v, tweak, key, 1); }
JNIEXPORT jstring JNICALL Java_com_obreren_discovery_DiscoveryEngine_dgVariableLengthEncryptFPE
  (JNIEnv *env, jclass c, jstring data, jstring tweak, jstring key) { return run(env, data, tweak, key, 0); }
JNIEXPORT jstring JNICALL Java_com_obreren_discovery_DiscoveryEngine_dgVariableLengthDecryptFPE
  (JNIEnv *env, jclass c, jstring data, jstring tweak, jstring key) { return run(env, data, tweak, key, 1); }
JNIEXPORT jstring JNICALL Java_com_obreren_discovery_DiscoveryEngine_dgTest
  (JNIEnv *env, jclass c, jstring data, jstring tweak, jstring key)
{
    jstring e = run(env, data, tweak, key, 0);
    return e == NULL ? NULL : run(env, e, tweak, key, 1);
}
