#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# and makes R and the compiled resources (target/app.ap_) with Debian's aapt.
set -e
cd target
mkdir -p aar classes generated-sources/r
res=()
for aar in dependency/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
# aapt v1 rejects a format on android: attributes
sed -i 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' aar/constraintlayout-*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_ \
    --extra-packages com.oh.app.common:com.oh.minitools:androidx.core:androidx.appcompat:androidx.appcompat.resources:androidx.recyclerview:androidx.constraintlayout.widget
