#!/bin/bash
# Build step (generate-sources): puts the unpacked AARs' classes on the class path and
# runs Debian's aapt over the app's resources and the AARs' res/, giving R (final ids)
# and the resources apk that Robolectric reads.
set -euo pipefail
out=$1 classes=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$out/generated-sources/r"
res=() pkgs=()
for file in "$out"/aars/*.aar; do
  aar=${file%.aar}/
  [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qo "$file" -d "$aar"; }
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    res+=(-S "${aar}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
