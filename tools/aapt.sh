#!/bin/bash
# Generates R.java (app + every AAR package that has resources) and the binary resource APK that
# Robolectric's BINARY mode loads; writes com/android/tools/test_config.properties for it.
# usage: tools/aapt.sh <basedir> <build dir> <framework: apk, or dir with resources.arsc + AndroidManifest.xml>
set -euo pipefail
BASE=$1 T=$2 FRAMEWORK=$3
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/test-classes/com/android/tools"
# unpack each AAR once: classes.jar + libs/*.jar into target/classes, the rest into target/aars/<name>/
for aar in "$T"/aar-files/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  [ "$d/.done" -nt "$aar" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'
    # Kotlin finds top-level functions (viewModelScope, lifecycleScope ...) through these
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  done
  touch "$d/.done"
done
S_ARGS=(-S "$BASE/src/main/res")          # first -S wins on a clash: app res, then the AARs'
PKGS=() RES=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] || continue
  RES+=("$d/res")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -s "$d/R.txt" ] && PKGS+=("$pkg")
done
# AAR res is written for aapt2: rewrite what aapt v1 rejects (<id>, <macro>, duplicate styleable attrs)
while read -r fixed; do S_ARGS+=(-S "$fixed"); done < <(python3 "$BASE/tools/fixres.py" "$T/aar-res" "${RES[@]}")
# framework to link against: an apk, or a dir holding resources.arsc + AndroidManifest.xml (zipped here)
if [ -d "$FRAMEWORK" ]; then
  (cd "$FRAMEWORK" && jar cfM0 "$T/aapt-framework.apk" resources.arsc AndroidManifest.xml)
  FRAMEWORK=$T/aapt-framework.apk
fi
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$T/resources.ap_"
# library R classes: subclasses of the app's R classes (JVM field lookup walks up to the superclass), so
# each AAR's precompiled R.attr.x / R.styleable.Y references resolve without 20 copies of a 2 MB R.java
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
KINDS=$(grep -o 'public static class [a-z]*' "$APP_R" | awk '{print $4}')
for pkg in "${PKGS[@]}"; do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=cn.tjldxq.star
PROPS
