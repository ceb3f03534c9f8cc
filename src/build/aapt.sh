#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): merges the unpacked AARs' classes into the class path,
# links the resources with Debian's aapt (v1) and writes R.java plus Robolectric's test_config.properties.
# Usage: aapt.sh <target dir> <project dir>
set -euo pipefail
target=$(readlink -f "$1")
base=$(readlink -f "$2")
aar="$target/aar"
gen="$target/generated-sources/r"
res="$target/aar-res"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "aapt.sh: needs Debian's aapt and android-framework-res" >&2; exit 1; }

mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"
rm -rf "$res"; mkdir -p "$res"

# maven-dependency-plugin copied each AAR to target/aar/<artifactId>.aar; unpack each once.
for file in "$aar"/*.aar; do
  dir="${file%.aar}"
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir"; unzip -qo "$file" -d "$dir"
done

resdirs=()
packages=()
for dir in "$aar"/*/; do
  name=$(basename "$dir")
  # Library classes go next to the app's own, so javac, kotlinc and surefire all see them.
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "${dir}res" ] && [ -n "$(ls -A "${dir}res")" ]; then
    cp -r "${dir}res" "$res/$name"
    resdirs+=(-S "$res/$name")
  fi
  if [ -s "${dir}R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -n 1)")
  fi
done

# aapt v1 reads only <item type="id">, one definition of an android: attribute, and no forward @id.
grep -rl '<id name=' "$res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
if [ -d "$res/constraintlayout/values" ]; then
  sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$res/constraintlayout/values/values.xml"
fi
for f in "$res"/material/layout/material_clock_period_toggle.xml "$res"/material/layout/material_timepicker_dialog.xml; do
  [ -f "$f" ] && sed -i -E 's/"@id\/(material_clock_period_am_button|material_timepicker_ok_button)"/"@+id\/\1"/g' "$f"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$gen" -F "$target/app.ap_" \
  --extra-packages "$extra"

mkdir -p "$target/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$target/assets
android_custom_package=com.dalmenex.wallpaper4k
PROPS
