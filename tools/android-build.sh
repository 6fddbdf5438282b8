#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven copied into target/aar (their classes
# go on the main or the test class path), makes R for the four packages and each support library
# and the resource table with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=()
pkgs=(com.zenbedor.mmfbguide2020 com.zenbedor.apyarbook com.zenbedor.mmholyquran)
for kind in main test; do
	out=$t/classes
	[ $kind = test ] && out=$t/test-classes
	mkdir -p $out
	for aar in $t/aar/$kind/*.aar; do
		name=$(basename "$aar" .aar)
		[ $kind = test ] && [ -e $t/aar/main/$name.aar ] && continue
		dir=$t/aar/unpacked/$name
		rm -rf "$dir" && mkdir -p "$dir"
		unzip -qo "$aar" -d "$dir"
		[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out
		if [ -s "$dir/R.txt" ]; then
			[ -d "$dir/res" ] && res+=(-S "$dir/res")
			pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
		fi
	done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/app.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zenbedor.mobileguideapp
EOF
