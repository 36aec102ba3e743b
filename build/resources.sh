#!/usr/bin/env bash
# Unpacks the AARs onto the class path and links all resources with Debian's aapt into R and a resource apk.
set -euo pipefail
t=target; gen=$t/generated-sources/r; work=$t/aar
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" $t/classes $t/test-classes/com/android/tools
unpack() { unzip -qo "$1" "$2" -d "$3" -x 'META-INF/*' 2>/dev/null || true; }
resargs=(); pkgs=()
IFS=: read -ra aars < $t/aars.txt || true
for aar in "${aars[@]}"; do
  d=$work/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unpack "$d/classes.jar" '*' $t/classes; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unpack "$j" '*' $t/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
      -e 's#(<attr name="android:[^"]*")[^/>]*format="[^"]*"#\1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
IFS=: read -ra taars < $t/test-aars.txt || true
for aar in "${taars[@]}"; do
  case " ${aars[*]} " in *" $aar "*) continue;; esac
  d=$work/test-$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" classes.jar -d "$d" || continue
  unpack "$d/classes.jar" '*' $t/test-classes
done
# framework-res.apk lacks a few android: attributes that newer AARs use; declare them with android-all's ids
sup=$work/android-sup; mkdir -p $sup/res/values
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > $sup/AndroidManifest.xml
cat > $sup/res/values/public.xml <<'X'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x0101064b"/>
</resources>
X
aapt package -f -x -M $sup/AndroidManifest.xml -S $sup/res -F $sup/sup.apk
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -A src/main/assets -I $fw -I $sup/sup.apk -J $gen -F $t/resources.ap_ --output-text-symbols $t \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" 2>&1 | { grep -v "ResourceType W" || true; }
cat > $t/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.app.wallpaper
X
