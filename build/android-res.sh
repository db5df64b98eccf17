#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and makes R and resources.ap_ with Debian's aapt.
# usage: android-res.sh <framework-res.apk> [build dir, default target]
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
out=${2:-target}
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=(-S src/main/res)
packages=(com.handmark.pulltorefresh.library)
for file in "$out"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar=$out/aars/$name
  # androidx.test's monitor and espresso's idling resource come with Robolectric: test class path only.
  case $name in monitor|espresso-*) dest=$out/test-classes ;; *) dest=$out/classes ;; esac
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ] || [ ! -f "$dest/.aar-$name" ]; then
    rm -rf "$aar" && mkdir -p "$aar"
    unzip -qo "$file" classes.jar AndroidManifest.xml 'res/*' -d "$aar" || true
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest"
    touch "$dest/.aar-$name"
  fi
  if [ -d "$aar/res" ] && [ "$dest" = "$out/classes" ]; then
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
# Pull-to-refresh comes as source: the tree's own forked pieces take the place of the library's.
for file in "$out"/aar-files/*.apklib; do
  lib=$out/apklib/$(basename "$file" .apklib)
  if [ ! -d "$lib" ] || [ "$file" -nt "$lib" ]; then
    rm -rf "$lib" && mkdir -p "$lib"
    unzip -qo "$file" 'src/*' 'res/*' -d "$lib" -x '*/internal/RotateLoadingLayout.java' '*/internal/ViewCompat.java'
  fi
  res+=(-S "$lib/res")
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
