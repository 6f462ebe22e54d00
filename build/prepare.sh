#!/usr/bin/env bash
# Build step run by Maven (generate-sources): stages the sources and makes R with Debian's aapt2.
#  1. copies src/main/java and stubs/ to target/stage, less the files listed in build/excluded.txt
#     (mode "all" keeps them, for `mvn -Pall-sources compile`);
#  2. compiles the res/ of each unpacked AAR (target/aar) and of the app, links them against
#     framework-res.apk into target/res.apk and writes R.java for the app and each library package;
#  3. writes Robolectric's test_config.properties for this clone.
set -euo pipefail
cd "$(dirname "$0")/.."
mode="${1:-build}"
T=target
mkdir -p $T
exec 9>$T/.prepare.lock   # one at a time (several developers may build at once)
flock 9
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/stage && mkdir -p $T/stage
cp -a src/main/java/. $T/stage/
[ -d stubs ] && cp -a stubs/. $T/stage/
if [ "$mode" != all ]; then
  { grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | sed 's#^src/main/java/##; s#^stubs/##' | (cd $T/stage && xargs -r rm -f)
fi

mkdir -p $T/res-compiled
links=() pkgs=(com.alnolor.base com.appnext)
for d in $T/aar/*/; do
  n=$(basename "$d"); [ -f "$d/AndroidManifest.xml" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  z=$T/res-compiled/$n.zip
  [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
  links+=(-R "$z")
done
app=$T/res-compiled/app.zip
rm -f "$app"
if [ -n "$(ls -A src/main/res 2>/dev/null)" ]; then
  aapt2 compile --dir src/main/res -o "$app"
  links+=(-R "$app")
fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/r.new && mkdir -p $T/r.new
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.launcher.launcher2022 | paste -sd: -)
aapt2 link -o $T/res.apk.new -I $FW --manifest src/main/AndroidManifest.xml --java $T/r.new \
  --auto-add-overlay --no-version-vectors --extra-packages "$extra" "${assets[@]}" "${links[@]}"
mv $T/res.apk.new $T/res.apk
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources && mv $T/r.new $T/generated-sources/r

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.apk
android_custom_package=com.launcher.launcher2022
EOP
