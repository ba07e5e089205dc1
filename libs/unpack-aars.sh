#!/usr/bin/env bash
# Unpacks each copied .aar: its classes into target/classes (so the app module sees them as one jar),
# its res/ and manifest into target/aar/<name>/, patched so that Debian's aapt 1 compiles them.
set -euo pipefail
target="$1"
cd "$target"
stamp=aar/.done
if [ -f "$stamp" ] && [ -z "$(find aars -newer "$stamp" -name '*.aar')" ]; then exit 0; fi
rm -rf aar && mkdir -p aar classes
: > aar/packages.txt
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  d="aar/$n"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    echo "$pkg $d/res" >> aar/packages.txt
    # aapt 1: no format= on android: attrs inside declare-styleable; <id name> as <item type="id">
    find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e '/<declare-styleable/,/<\/declare-styleable>/ { /<attr[^>]*name="android:/ s/[[:space:]]+format="[^"]*"// }' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g'
    # aapt 1 cannot resolve a forward @id/: declare every @+id/ up front
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | sed 's/@+id\///' | sort -u || true)
    if [ -n "$ids" ]; then
      mkdir -p "$d/res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
        for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done
        echo '</resources>'; } > "$d/res/values/gen_ids.xml"
    fi
  fi
done
touch "$stamp"
