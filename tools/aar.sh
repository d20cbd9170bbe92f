#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/$1 (main or test): their
# classes go to target/classes or target/test-classes. For main it then builds the resources with
# Debian's aapt (the app's res over every AAR's), compiles the libraries' R classes, and writes
# the test_config.properties through which Robolectric finds the manifest and resource table.
set -euo pipefail
cd "$(dirname "$0")/.."
kind=$1
out=target/classes
[ "$kind" = test ] && out=target/test-classes
mkdir -p "$out"
res=()
pkgs=()
for aar in target/aar/"$kind"/*.aar; do
  d=target/aar-x/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  [ "$kind" = main ] || continue
  if [ -d "$d/res" ]; then
    # aapt 10 knows neither the short <id name=".."/> nor the API 31 attribute android:lStar.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
[ "$kind" = main ] || exit 0

# The app's own R.java is in src/main/java, so aapt writes R classes for the library packages only.
rm -rf target/r-gen && mkdir -p target/r-gen
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/notes.ap_ -J target/r-gen \
  --custom-package "${pkgs[0]}" --extra-packages "$extra"
find target/r-gen -name '*.java' -print0 | xargs -0 javac -nowarn -d "$out"

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/notes.ap_
android_custom_package=com.sydazo.notes
PROPS
