#!/bin/bash
# 1. explodes every AAR that maven-dependency-plugin copied to <builddir>/aar-files into
#    <builddir>/aar/<name>/ and unpacks its classes.jar (+ libs/*.jar) into <builddir>/classes,
#    so kotlinc, kapt, javac and surefire all see the AAR classes;
# 2. generates R.java (app package, core package, every AAR package) and a binary resource
#    apk for Robolectric, with Debian's aapt (v1) linking against API-29 framework-res.apk;
# 3. writes com/android/tools/test_config.properties for Robolectric.
# usage: prepare-android.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; T=$2
AAR=$T/aar
CLASSES=$T/classes
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" "${@:3}"; else (mkdir -p "$2" && cd "$2" && jar xf "$1" "${@:3}"); fi; }
mkdir -p "$AAR" "$CLASSES"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AAR/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; x "$f" "$d"
    # jetify the libraries whose classes still name support-library types
    case "$n" in adapterdelegates3-*|rxbinding-appcompat-v7-*)
      java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" "$BASE/build-tools/Relocate.java" "$d/classes.jar" "$d/classes-jetified.jar" \
        android/support/v7/widget/RecyclerView androidx/recyclerview/widget/RecyclerView \
        android/support/v7/recyclerview/extensions/ androidx/recyclerview/widget/ \
        android/support/v7/util/ androidx/recyclerview/widget/ \
        android/support/v7/widget/ androidx/appcompat/widget/ \
        android/support/v4/util/ androidx/collection/ \
        android/support/annotation/ androidx/annotation/
      mv "$d/classes-jetified.jar" "$d/classes.jar" ;;
    esac
    # aapt v1 compatibility of AAR resources (written for aapt2):
    #  - <id name="x"/>                        -> <item type="id" name="x"/>
    #  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (no re-typing of framework attrs)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
      #  - forward references "@id/x" in layouts etc. -> "@+id/x" (aapt v1 needs the id declared first)
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && x "$j" "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
  done
done
OUT_J=$T/generated-sources/r
APK=$T/resources.ap_
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
EXTRA_PKGS=${EXTRA_APP_PACKAGES:-com.cynovio.core}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$OUT_J"; mkdir -p "$OUT_J"
resargs=(-S "$APP_RES")
[ -d "$BASE/src/main/assets" ] && resargs+=(-A "$BASE/src/main/assets")
pkgs=$EXTRA_PKGS
for d in "$AAR"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Workaround for androidx.core >= 1.7 etc.: android:lStar (API 31) is unknown to API-29
    # framework-res: drop the attr from styleables and color-state-list items (PATCH_LSTAR=0 disables).
    if [ "${PATCH_LSTAR:-1}" = 1 ]; then
      { grep -rl 'android:lStar' "$d/res" 2>/dev/null || true; } | while read -r f; do
        sed -i -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar_compat" format="float"/>#' -e 's/ android:lStar="[^"]*"//g' "$f"; done
    fi
    resargs+=(-S "$d/res")
  fi
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
# de-duplicate package list
pkgs=$(echo "$pkgs" | tr ':' '\n' | awk 'NF && !seen[$0]++' | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${resargs[@]}" -I "$FW" \
  --min-sdk-version 21 --target-sdk-version 29 \
  --extra-packages "$pkgs" \
  -J "$OUT_J" -F "$APK"
set +x
# lStar workaround, part 2: AAR code (androidx.core ColorStateListInflaterCompat, material) reads
# R.styleable.ColorStateListItem_android_lStar; alias it to the never-set placeholder attr.
find "$OUT_J" -name R.java -print0 | xargs -0 -r perl -pi -e 's{^(\s*public static (?:final )?int )(\w+)_android_lStar_compat(\s*=\s*\d+;)}{$1$2_android_lStar_compat$3\n$1$2_android_lStar$3}'
# Robolectric binary-resources config (what AGP writes for unit tests)
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | sed 's/package="//;s/"//')
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "R classes: $(find "$OUT_J" -name R.java | wc -l)"
