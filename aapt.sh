#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every
# AAR to target/aar/*.aar (compile/runtime scope) and target/aar-test/*.aar (test scope).
#  1. unpacks each AAR and puts its classes.jar contents into target/classes
#     (test AARs: target/test-classes), since Maven puts no AAR on a class path
#  2. compiles src/main/res + every AAR's res/ with aapt v1 into target/app.ap_ and writes R.java
#     for the app package and for every AAR package (--extra-packages)
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
cd "$(dirname "$0")"
B=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# unpack ZIP $1 into directory $2 (jar comes with every JDK; unzip may be missing)
unjar() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); rm -f "$2/META-INF/MANIFEST.MF"; }

res=(-S src/main/res)
pkgs=()
for scope in aar aar-test; do
  classes=$B/classes; [ $scope = aar-test ] && classes=$B/test-classes
  for f in "$B/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    rm -rf "$d"; unjar "$f" "$d"
    [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$classes"
    [ $scope = aar-test ] && continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
  done
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$B/generated-sources/r" \
  -F "$B/app.ap_"

cfg=$B/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/app.ap_
android_custom_package=com.ai.x.cleaning.easy
PROPS
