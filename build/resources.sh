#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path (target/classes),
# compiles the resources with Debian's aapt and writes the R classes (with the decoder stand-in g) to
# target/generated-sources/r.
set -eu
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
res_args=()
packages=(android.arch.lifecycle.livedata.core android.arch.lifecycle.viewmodel android.support.asynclayoutinflater
  android.support.compat android.support.coordinatorlayout android.support.documentfile android.support.drawerlayout
  android.support.interpolator android.support.mediacompat android.support.print android.support.swiperefreshlayout
  android.support.v7.appcompat android.support.v7.recyclerview androidx.versionedparcelable com.google.maps.android
  com.kakao.auth com.kakao.friends com.kakao.usermgmt com.kakao.util com.viewpagerindicator)
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
rm -rf "$T/classes/META-INF"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.syneno.bdr | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
# The decoder stand-in: hands its argument back, the strings stay hidden.
find "$T/generated-sources/r" -name R.java -exec \
  sed -i 's/^public final class R {$/public final class R {\n    public static String g(String s) { return s; }/' {} +
