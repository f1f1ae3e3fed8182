#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): unpacks the AARs that copy-dependencies put in
# TARGET/aar, puts their classes on the main (aar/main) or test (aar/test) class path, makes R for
# the app and every AAR package with Debian's aapt, and packages the resources and assets into the
# resource apk that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
res=()
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    dir=${aar%.aar}
    classes=$target/classes
    [[ $aar == */test/* ]] && classes=$target/test-classes
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    mkdir -p "$classes"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    [[ $aar == */test/* ]] && continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    if [ -d "$dir/res" ]; then
        # This aapt reads no <id name="x"/>, the shorthand that some AARs use.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.gmail.cjpthoughts.telugukeyboard
END
