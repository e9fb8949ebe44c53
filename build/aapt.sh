#!/bin/bash
# Builds the resource table (target/zarkeur.ap_) and the R classes with Debian's aapt, from src/main/res and the
# res/ of each unpacked AAR (rewritten copies that this aapt accepts), and writes Robolectric's test_config.properties.
set -e
T=${T:-target}; AAR=build/aars/target/aar; LIB=$T/libres; GEN=$T/generated-sources/r
rm -rf "$LIB" "$GEN"; mkdir -p "$LIB" "$GEN" "$T/test-classes/com/android/tools"
res=(); pkgs=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$LIB/$n"
  find "$LIB/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$LIB/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$LIB/$n")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/zarkeur.ap_" -J "$GEN" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lorvetra.zarkeur\n' \
  "$PWD/$T/zarkeur.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
