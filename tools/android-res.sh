#!/usr/bin/env bash
# What the Android Gradle plugin does for AARs and resources, for Maven. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AARs to target/aars/{main,test}.
#  1. classes.jar (+ libs/*.jar) of every AAR -> target/classes (test-only AARs -> target/test-classes)
#  2. one resource table: app res + every AAR's res, aapt (v1) against framework-res.apk, ids pinned to the
#     checked-in R.java files through a generated values/public.xml
#  3. R classes for the library packages (not for packages whose R.java is checked in), compiled into target/classes
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
#  5. Java interfaces of src/main/aidl (Debian's aidl) -> target/generated-sources/aidl
# Needs: bash, unzip, javac, and Debian's aapt, aidl + android-framework-res.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
W=$T/android
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aidl >/dev/null || { echo "aidl not found: apt-get install -y aidl" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$W"
mkdir -p "$W/aar" "$W/res" "$W/gen" "$T/classes" "$T/test-classes"

# --- 1. AAR classes ------------------------------------------------------------------------------
: > "$W/meta-inf.txt"
for aar in "$T"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  d=$W/aar/$name
  mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d"
  if [ -f "$T/aars/main/$name.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -Z1 "$j" | grep -E '^META-INF/.*(kotlin_module|services/.+)$' | sed "s|^|$name |" >> "$W/meta-inf.txt" || true
    unzip -qq -o "$j" -d "$dest"
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
# Everything lands in one folder, so two jars with the same META-INF file would silently overwrite each other
# (Kotlin's top-level function index, ServiceLoader files): stop instead.
dups=$(awk '{print $2}' "$W/meta-inf.txt" | sort | uniq -d)
if [ -n "$dups" ]; then echo "AARs share META-INF entries, fix by hand: $dups" >&2; exit 1; fi

# --- 2. resources ----------------------------------------------------------------------------------
# Packages whose R.java is checked in: aapt must not generate those classes, and their ids are pinned.
mapfile -t CHECKED_IN_R < <(find "$BASE/src/main/java" -name R.java | sort)
declare -A SKIP_R=()
for f in "${CHECKED_IN_R[@]}"; do
  p=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$f" | head -1); SKIP_R[$p]=1
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# Library res dirs are copied so they can be patched for aapt v1:
#  - it knows the framework only up to API 29 (Debian's framework-res.apk): drop android:lStar (API 31, core)
#  - <id name="x"/> is aapt2 syntax: write <item name="x" type="id"/>
patch_res() {
  { grep -rlE 'android:lStar|<id name=' "$1" || true; } | xargs -r sed -i \
    -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g' \
    -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item name="\1" type="id"\/>/g'
}
resargs=(-S "$W/res/app")
extra=()
i=0
for d in "$W"/aar/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then
    i=$((i + 1)); r=$W/res/lib$(printf %03d $i)
    cp -r "$d/res" "$r"
    patch_res "$r"
    resargs+=(-S "$r")
  fi
  if [ -s "$d/R.txt" ] && [ -z "${SKIP_R[$pkg]:-}" ]; then extra+=("$pkg"); fi
done
mkdir -p "$W/res/app"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$W/res/app/"
mkdir -p "$W/res/app/values"

# public.xml: the ids of the checked-in R classes for the resources the app itself defines (src/main/res).
# Not pinned: library resources (their R, e.g. a checked-in androidx.viewpager.R, may not match the library
# versions in use, and aapt v1 only sees layout @+id ids after the public check), and attrs: aapt v1 aborts
# ("First type is not attr!") unless attr is type 0x01, while aapt2-built apps have attr at 0x03.
app_names=$W/app-res-names.txt
: > "$app_names"
if [ -d "$BASE/src/main/res" ]; then
  for f in "$BASE"/src/main/res/*/*; do
    dir=$(basename "$(dirname "$f")"); type=${dir%%-*}
    [ "$type" = values ] && continue
    n=$(basename "$f"); echo "$type/${n%%.*}" >> "$app_names"
  done
  cat "$BASE"/src/main/res/values*/*.xml 2>/dev/null | tr '\n' ' ' | grep -oE '<(string|color|dimen|bool|integer|style|array|string-array|integer-array|plurals|item type="[a-z]+")[^>]* name="[^"]+"|<item name="[^"]+" type="[a-z]+"' \
    | sed -E 's/<string-array/<array/;s/<integer-array/<array/;s/<item type="([a-z]+)"[^>]* name="([^"]+)"/\1\/\2/;s/<item name="([^"]+)" type="([a-z]+)"/\2\/\1/;s/^<([a-z]+)[^>]* name="([^"]+)"/\1\/\2/' \
    >> "$app_names"
fi
awk -v names="$app_names" '
  function hex(s,   i, n) { n = 0; s = tolower(substr(s, 3)); for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return n }
  BEGIN { while ((getline s < names) > 0) { f = s; gsub(/[.:]/, "_", f); real[f] = s } }
  /static final class [a-z_]+/ { match($0, /class [a-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6); next }
  type != "styleable" && /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
    match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
    match($0, /= *(0x[0-9a-fA-F]+|[0-9]+)/); v = substr($0, RSTART, RLENGTH); sub(/= */, "", v)
    if (v ~ /^0x/) v = hex(v); else v = v + 0
    key = type "/" name
    if (!(key in real) || type == "attr") { skipped[key] = 1; next }
    if ((key in seen) && seen[key] != v) { printf "conflicting ids for %s\n", key > "/dev/stderr"; exit 1 }
    if (!(key in seen)) { seen[key] = v; split(real[key], parts, "/"); printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", type, parts[2], v }
  }
  END { n = 0; for (k in skipped) n++; if (n) printf "android-res: %d ids of checked-in R classes left unpinned (library resources or attrs)\n", n > "/dev/stderr" }' \
  "${CHECKED_IN_R[@]}" > "$W/public-entries.txt"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$W/public-entries.txt"; echo '</resources>'; } \
  > "$W/res/app/values/public.xml"

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
cp "$MANIFEST" "$W/AndroidManifest.xml"
extra_csv=$(IFS=:; echo "${extra[*]}")
# -S order is priority order: the app first, then the libraries as overlays.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$W/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${resargs[@]}" "${assets[@]}" \
  -J "$W/gen" --extra-packages "$extra_csv" -F "$W/resources.ap_"

# --- 3. library R classes --------------------------------------------------------------------------
rm -f "$W/gen/${APP_PKG//.//}/R.java"
for p in "${!SKIP_R[@]}"; do rm -f "$W/gen/${p//.//}/R.java"; done
find "$W/gen" -name R.java > "$W/gen-sources.txt"
javac -nowarn --release 17 -d "$T/classes" @"$W/gen-sources.txt"

# --- 4. Robolectric's test_config.properties (what AGP writes for unitTests.includeAndroidResources) ----
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: $(ls "$T"/aars/test/*.aar | wc -l) AARs, ${#extra[@]} library R classes, $(wc -l < "$W/public-entries.txt") pinned ids"

# --- 5. AIDL ------------------------------------------------------------------------------------------
rm -rf "$T/generated-sources/aidl"; mkdir -p "$T/generated-sources/aidl"
if [ -d "$BASE/src/main/aidl" ]; then
  find "$BASE/src/main/aidl" -name '*.aidl' -exec aidl -I"$BASE/src/main/aidl" -o"$T/generated-sources/aidl" {} \;
fi

