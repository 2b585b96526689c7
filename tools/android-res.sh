#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path (test-only AARs on the test class path), makes R with
# Debian's aapt from src/main/res and the AARs' res, and writes Robolectric's test_config.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar/x"
res=() pkgs=()
for aar in "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/x/$(basename "$aar" .aar)
  out=$t/test-classes
  [ -f "$t/aar/main/$name.aar" ] && out=$t/classes
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' || [ $? = 11 ]; fi
  fi
  [ "$out" = "$t/classes" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zalnotec.todolist.tasks\n' \
  "$t/resources.ap_" "$base/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
