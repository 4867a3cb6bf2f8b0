#!/usr/bin/env bash
# Android steps of the Maven build (called by exec-maven-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes (and the
# jars they carry) into target/classes, runs Debian's aapt over src/main/res plus every AAR's res to
# make R for the app and for each AAR's package, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
unpacked="$target/aar-unpacked"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$unpacked/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  out="$target/classes"
  case "$name" in androidx.test.*) out="$target/test-classes";; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  # utilcode is built against androidx, whose AARs repeat the support library's resources: their
  # classes go on the class path, their R comes from --extra-packages over the support library's res
  case "$name" in androidx.test.*) ;; androidx.*) rm -rf "$dir/res";; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" \
  -J "$gen" \
  -F "$target/xiaoche.ap_" \
  --extra-packages "$extra"

# the app's Manifest class is committed (src/main/java/com/mitara/xiaoche/Manifest.java)
rm -f "$gen/com/mitara/xiaoche/Manifest.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/xiaoche.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.mitara.xiaoche
EOF
