#!/usr/bin/env bash
# Makes R.java and the resource APK with Debian's aapt, and puts each unpacked AAR's classes on the classpath.
# Called by Maven at generate-sources with the build directory; the AARs are copied into $1/aar before.
set -euo pipefail
build=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"
res_args=(-S "$top/src/main/res")
packages=()
for file in "$build"/aar/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && unzip -qo "$file" classes.jar AndroidManifest.xml 'res/*' -d "$aar" 2>/dev/null || true
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$build/classes"
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt takes ids only in their <item type="id"> form
        { grep -rl '<id name=' "$aar/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I "$framework" -M "$top/src/main/AndroidManifest.xml" \
    "${res_args[@]}" ${extra:+--extra-packages "$extra"} \
    -J "$build/generated-sources/r" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.eldevan.ontheweb
PROPS
