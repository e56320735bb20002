#!/usr/bin/env bash
# The Android steps Maven has no plugin for; run by exec-maven-plugin at generate-sources.
#   android.sh MODULE_DIR APP_PACKAGE FRAMEWORK_RES API_LEVEL
# 1. sources: target/generated-sources/main mirrors src/main/java (symbolic links) less the files
#    named in left-out.txt (one path a line, relative to src/main/java; # starts a comment).
# 2. libraries: the AARs that maven-dependency-plugin copied to target/aar are unzipped into
#    target/aar-x/<name>/, their classes.jar (+ libs/*.jar) into target/classes, their res/ patched
#    for aapt v1 (tools/fix-aar-res.sh); test-only AARs (target/aar-test) into target/test-classes.
# 3. resources: aapt v1 over the app's res, the fonts of tools/fonts.txt and every library res: the resources apk, the app's R.java
#    and an R.java per library package (its R.txt symbols with the app's ids, as the Android Gradle
#    plugin makes them), and com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
M=$(cd "${1:?module dir}" && pwd); T=$M/target
PKG=${2:?app package}; FW=${3:?framework res}; API=${4:?api level}

# 1. sources
SRC=$M/src/main/java; OUT=$T/generated-sources/main
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$M/left-out.txt" | sort -u > "$T/left-out.sorted"
comm -23 "$T/all-sources.txt" "$T/left-out.sorted" | while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"
done
echo "sources: $(find "$OUT" -type l | wc -l) of $(wc -l < "$T/all-sources.txt") files in the build"

unzip_classes() {  # $1=aar  $2=extract dir  $3=classes dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  unzip -q -o "$1" -d "$2"
  local j; for j in "$2/classes.jar" "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$3" -x 'META-INF/MANIFEST.MF'; fi
  done
}

# 2. libraries
X=$T/aar-x; stamp=$X/.done
if [ -f "$stamp" ] && [ -z "$(find "$T/aar" "$HERE" -newer "$stamp" | head -1)" ]; then
  echo "android libs up to date"
else
  rm -rf "$X"; mkdir -p "$X"
  for a in "$T"/aar/*.aar; do
    n=$(basename "$a" .aar); unzip_classes "$a" "$X/$n" "$T/classes"; echo "$n" >> "$X/.list"
  done
  RES=(); while read -r n; do [ -d "$X/$n/res" ] && RES+=("$X/$n/res"); done < "$X/.list"
  MAX_API=$API bash "$HERE/fix-aar-res.sh" "${RES[@]}"
  for a in "$T"/aar-test/*.aar; do
    [ -f "$a" ] && unzip_classes "$a" "$T/aar-test-x/$(basename "$a" .aar)" "$T/test-classes"
  done
  touch "$stamp"
  echo "android libs: $(wc -l < "$X/.list") AARs unpacked into $T/classes"
fi

# 3. resources
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "framework resources $FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
stamp=$T/android.stamp
if [ -f "$stamp" ] && [ -f "$T/android/resources.ap_" ] &&
   [ -z "$(find "$X/.done" "$M/src/main/res" "$M/src/main/AndroidManifest.xml" "$HERE" -newer "$stamp" | head -1)" ]; then
  echo "android resources up to date"; exit 0
fi
S=(); LIBS=()
while read -r n; do
  d=$X/$n
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then LIBS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt"); fi
done < "$X/.list"
GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/android" "$T/res-fonts"; mkdir -p "$GEN" "$T/android" "$T/res-fonts/font"
# fonts: copies of the machine's fonts under the names the code asks for (tools/fonts.txt)
sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$HERE/fonts.txt" | while read -r name file; do
  cp "/usr/share/fonts/truetype/dejavu/$file" "$T/res-fonts/font/$name.ttf"
done
# -S order is priority order: the app's res, then the libraries (overlays)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$M/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$M/src/main/res" -S "$T/res-fonts" "${S[@]}" \
  --custom-package "$PKG" \
  -J "$GEN" --output-text-symbols "$T/android" -F "$T/android/resources.ap_"
for l in "${LIBS[@]}"; do
  p=${l%%=*}; out=$GEN/${p//.//}/R.java
  [ "$p" = "$PKG" ] || [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -f "$HERE/r-java.awk" "$T/android/R.txt" "${l#*=}" > "$out" 2>>"$T/android/r-missing.txt"
done
CFG=$T/generated-test-resources/android/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOT
android_merged_manifest=$M/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$PKG
EOT
touch "$stamp"
echo "android resources: $(( ${#S[@]} / 2 )) library res dirs, $(find "$GEN" -name R.java | wc -l) R classes"
