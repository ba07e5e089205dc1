#!/usr/bin/env bash
# Before compiling: copies ../src/main/java less the files named in excluded.txt into target/src,
# compiles the resources with Debian's aapt (R into target/generated-sources/r, resources.ap_ for Robolectric)
# and writes Robolectric's test_config.properties.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
t="$app/target"
aars="$root/libs/target/aar"
mkdir -p "$t"

# sources less the exclusion list
rm -rf "$t/src" && mkdir -p "$t/src"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$t/all-sources.txt"
grep -vE '^\s*(#|$)' "$app/excluded.txt" | sed 's|^src/main/java/||' | sort > "$t/excluded-sources.txt" || true
comm -23 "$t/all-sources.txt" "$t/excluded-sources.txt" > "$t/sources.txt"
tar -C "$root/src/main/java" -cf - -T "$t/sources.txt" | tar -C "$t/src" -xf -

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
