#!/usr/bin/env bash
# Builds the app's resources the way this machine can: unpacks each AAR that Maven copied to
# target/aars (classes onto the class path, res/ for aapt), pins the ids of the committed R.java
# through a generated public.xml, links everything with Debian's aapt against the API 29
# framework-res.apk, and writes the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/res-app $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

pkgs=()
resdirs=()
unpack() { # $1 aar, $2 classes folder
  local name d pkg j
  name=$(basename "$1" .aar)
  d=$T/aar-x/$name
  unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 can't read the newer qualifiers and syntax some libraries use: drop and rewrite them.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    resdirs+=(-S "$d/res")
    pkgs+=("$pkg")
  fi
}
for aar in $T/aars/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars-test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done

# The app's resources, plus values/public.xml and values/ids.xml made from the committed R.java.
cp -r src/main/res $T/res-app
python3 tools/pin_ids.py src/main/java/com/example/shapecollagenew/R.java $T/res-app

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW -S $T/res-app "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
# The committed R.java is the app's R.
rm -f $T/generated-sources/r/com/example/shapecollagenew/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_custom_package=com.example.shapecollagenew
PROPS
