#!/usr/bin/env bash
# Puts the AAR dependencies' classes on the class paths (target/classes, test AARs in
# target/test-classes), builds R and the resource table with Debian's aapt, and writes the config
# that Robolectric reads to find them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/src-main"
packages=()
res=()
for scope in main test; do
  out="$T/classes"
  [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    dir="$T/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" = main ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # The framework aapt links against is API 29: write ids the old way and make lStar (API 31)
        # a library-local attribute, which keeps the R field that androidx.core reads.
        find "$dir/res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
          -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
        res+=(-S "$dir/res")
      fi
    fi
  done
done
for out in "$T/classes" "$T/test-classes"; do
  rm -rf "$out"/META-INF/*.SF "$out"/META-INF/*.RSA "$out"/META-INF/*.DSA "$out"/META-INF/versions "$out"/module-info.class
done
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${app_res[@]}" "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/src-main" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brirora.android
EOF
