#!/usr/bin/env bash
# Before compiling: compiles the resources with Debian's aapt (R into target/generated-sources/r, resources.ap_ for
# Robolectric) and writes Robolectric's test_config.properties.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
t="$app/target"
aars="$root/libs/target/aar"
mkdir -p "$t"

# resources
mkdir -p "$root/src/main/assets"
fw=/usr/share/android-framework-res/framework-res.apk
gen="$t/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
res=(-S "$root/src/main/res")
pkgs="com.google.firebase:app.advert.core:app.vpn.main:com.seldenix.vpn"
while read -r pkg dir; do
  res+=(-S "$root/libs/target/$dir")
  pkgs="$pkgs:$pkg"
done < "$aars/packages.txt"
aapt package -f --auto-add-overlay --no-crunch -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${res[@]}" -A "$root/src/main/assets" -J "$gen" -m --extra-packages "$pkgs" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.seldenix.applock
PROPS
