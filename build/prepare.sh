#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the classpath,
# builds the asset database from its SQL source and compiles the resources with aapt (v1).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r" "$T/assets" "$T/fonts"
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/assets/db" "$T/fonts/font"

res=() pkgs=()
for aar in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  # aapt v1 does not read aapt2-only syntax
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# the six reading fonts, from Debian's fonts-dejavu-core
for f in roboto_regular:DejaVuSans roboto_light:DejaVuSans nunitosans_regular:DejaVuSans \
         sourcesanspro_light:DejaVuSans zillaslab_regular:DejaVuSerif fanwoodtext_regular:DejaVuSerif; do
  cp "/usr/share/fonts/truetype/dejavu/${f#*:}.ttf" "$T/fonts/font/${f%%:*}.ttf"
done

sqlite3 "$T/assets/db/prominds_syntaxia_thebible_web" < src/main/db/prominds_syntaxia_thebible_web.sql

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/fonts" "${res[@]}" \
  -A "$T/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.jalsanix.base_library" -F "$T/resources.ap_"
