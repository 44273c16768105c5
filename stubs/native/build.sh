#!/bin/sh
# Builds the JNI stand-ins with Debian's gcc (needs gcc, libssl-dev and a JDK):
#   build/librenraliasdk.so  - the renralia SDK natives (load with -Drenralia.native.lib=<path>)
#   build/libbotan_DG.so     - the DiscoveryEngine natives (found through MaskingEngine.setBotanPath)
set -e
cd "$(dirname "$0")"
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p build
CFLAGS="-O2 -fPIC -shared -Wall -I$JH/include -I$JH/include/linux"
gcc $CFLAGS -o build/librenraliasdk.so renralia_sdk.c -lcrypto
gcc $CFLAGS -o build/libbotan_DG.so botan_dg.c -lcrypto
