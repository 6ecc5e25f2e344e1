#!/bin/sh
# Android resources for a plain Maven build, run by exec-maven-plugin at generate-sources.
# Input: the AARs that maven-dependency-plugin copied to <target>/aars. Output: every AAR's classes in
# <target>/classes, R.java for the app and for each library package (Debian's aapt, linked against
# Debian's API-29 framework-res.apk), the resource apk, and Robolectric's test_config.properties.
# The library providers the app needs are declared in its own manifest (there is no manifest merger).   Usage: android-res.sh <basedir> <target dir>
set -eu
BASE=$1; T=$2
AAR=$T/aar; GEN=$T/generated-sources/r; APK=$T/resources.ap_
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] ||
  { echo "need: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
MF=$BASE/src/main/AndroidManifest.xml
rm -rf "$GEN" "$AAR"; mkdir -p "$GEN" "$T/classes"
# forget the AAR classes of the previous build (a version change must not leave old classes behind)
[ -f "$T/aar-classes.lst" ] && (cd "$T/classes" && xargs rm -f < ../aar-classes.lst); : > "$T/aar-classes.lst"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
set -- ; LIBS=
for a in "$T"/aars/*.aar; do
  d=$AAR/$(basename "$a" .aar)/; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" && unzip -Z1 "$j" | grep -v '/$' >> "$T/aar-classes.lst"
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) dialect: no <id name=".."/> shorthand, no format= on android: attrs inside declare-styleable,
    # no forward @id/ references in layouts (aapt2 accepts all three; the rewrites mean the same)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    set -- "$@" -S "$d/res"
  fi
  [ -s "$d/R.txt" ] && LIBS="$LIBS $p=$d/R.txt"   # only libraries whose code uses R have a non-empty R.txt
done
rm -rf "$T/aars"   # copy-dependencies refills it on every build, so no stale AAR survives a version change
ASSETS=; [ -d "$BASE/src/main/assets" ] && ASSETS="-A $BASE/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MF" \
  -S "$BASE/src/main/res" "$@" $ASSETS -I $FW -J "$GEN" -F "$APK" --output-text-symbols "$T"
# R class of each library package: the names in its R.txt with the final ids from the app's R.txt
# (aapt --extra-packages would do it too, but gives every package every id: ~90 MB of sources, +10 s javac)
for l in $LIBS; do
  p=${l%%=*}; o=$GEN/$(echo "$p" | tr . /)/R.java; mkdir -p "$(dirname "$o")"
  awk -v pkg="$p" 'NR==FNR { k=$2" "$3; $1=$2=$3=""; v[k]=substr($0,4); next }
    { k=$2" "$3; val=(k in v) ? v[k] : substr($0, length($1" "$2" "$3" ")+1)
      body[$2]=body[$2] "    public static " $1 " " $3 " = " val ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]; print "}" }' "$T/R.txt" "${l#*=}" > "$o"
done
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$APK" "$MF" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
