#!/usr/bin/env bash
# Android part of the Maven build (exec-maven-plugin, generate-sources): unpacks each AAR that
# copy-dependencies put in target/aars onto the class path (target/classes), compiles the AARs'
# and the app's resources with Debian's aapt2, links them against the framework into
# target/resources.ap_ with R.java for the app and each library package, writes BuildConfig,
# and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.tornado.tech.gps.map.navigation
mkdir -p $T/aar $T/classes $T/res-flat $T/generated-sources/r $T/test-classes/com/android/tools
res=()
pkgs=(com.mapbox.maps)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $T/res-flat/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/res-flat/$name.zip
    res+=(-R $T/res-flat/$name.zip)
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f $T/res-flat/app.zip
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --min-sdk-version 23 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
  "${res[@]}" -R $T/res-flat/app.zip -A src/main/assets --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o $T/resources.ap_
mkdir -p $T/generated-sources/r/${PKG//.//}
cat > $T/generated-sources/r/${PKG//.//}/BuildConfig.java <<JAVA
package $PKG;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
JAVA
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
