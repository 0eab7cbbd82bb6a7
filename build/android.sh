#!/usr/bin/env bash
# Run by Maven at generate-sources. Maven puts no AAR on a class path, so this lays each AAR's classes
# (and the jars it carries) on it: the compile AARs' into target/classes, the test-only ones' into
# target/aar/test-classes. Then Debian's aapt links the app's resources with the libraries', writing R for
# the app and for each library package, and the resource table that Robolectric reads through
# com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
T=$root/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# libraries whose resources are linked with the app's (the versions whose classes are on the class path)
LINKED="appcompat-1.3.1 appcompat-resources-1.3.1 material-1.2.1 core-1.6.0 constraintlayout-1.1.3
recyclerview-1.2.1 cardview-1.0.0 coordinatorlayout-1.1.0 fragment-1.3.6 activity-1.2.4 viewpager2-1.0.0
refresh-layout-kernel-2.1.0 refresh-header-classics-2.1.0 refresh-footer-classics-2.1.0 banner-2.2.2
immersionbar-3.2.2 transition-1.2.0 lifecycle-runtime-2.6.2 lifecycle-viewmodel-2.6.2 savedstate-1.2.1
customview-1.1.0 drawerlayout-1.0.0 vectordrawable-animated-1.1.0 glide-4.16.0 exoplayer-ui-2.19.1"
# With a folder as argument, only R is written there (for a trial compile), from what is already laid out.
GEN=${1:-$T/generated-sources/r}
mkdir -p "$T/aar/test-classes" "$T/aar/main-classes" "$T/classes" "$GEN" "$T/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
pkgs=()
while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$T/aar/$name
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
    fi
    dest=$T/aar/test-classes
    # grep reads the whole list: under pipefail, an early exit (-q) could fail the pipe through SIGPIPE
    if tr ':' '\n' < "$T/aars-main.txt" | grep -xF "$aar" >/dev/null; then
        dest=$T/aar/main-classes
    fi
    if [ ! -f "$d/.laid" ]; then
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
        done
        if [[ $name == refresh-* ]]; then
            java -cp "$(cat "$T/asm-cp.txt")" "$root/build/Jetify.java" "$d/classes.jar" "$dest"
        fi
        touch "$d/.laid"
    fi
    if [[ " $(echo $LINKED) " == *" $name "* ]]; then
        if [ -d "$d/res" ]; then
            # Debian's aapt reads no <id> tag: write those as <item type="id">
            grep -rlZ '<id ' "$d/res" --include='*.xml' | xargs -0r sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' || true
            res+=(-S "$d/res")
        fi
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done < <(tr ':' '\n' < "$T/aars.txt")

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
# packages whose code reads R though no linked library holds their resources
pkgs+=(com.qiyukf.unicorn com.zhihu.matisse cn.udesk)
extra=$(IFS=:; echo "${pkgs[*]}")
[ $# -eq 0 ] && cp -r "$T/aar/main-classes/." "$T/classes/"
ap=$T/resources.ap_
[ $# -eq 0 ] || ap=$GEN/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$GEN" --extra-packages "$extra" \
    -F "$ap"
[ $# -eq 0 ] || exit 0

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.welvilin.fitness
PROPS
