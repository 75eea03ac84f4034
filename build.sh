#!/usr/bin/env bash
# Run by Maven at generate-sources: (1) copies src/main/java into target/build-src, less the first commit's files
# not yet in the build (build-excluded.txt, one path a line); (2) unpacks the AARs and compiles the app's and the
# libraries' resources with Debian's aapt into R classes; (3) points Robolectric at the result.
set -e
T=target
rm -rf $T/build-src; mkdir -p $T/build-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > $T/all-src.txt
sed -e 's#^src/main/java/##' -e '/^\s*$/d' -e '/^#/d' build-excluded.txt | sort > $T/excluded.txt
comm -23 $T/all-src.txt $T/excluded.txt > $T/included.txt; tar -C src/main/java -cf - -T $T/included.txt | tar -C $T/build-src -xf -
rm -rf $T/aar; mkdir -p $T/aar $T/classes $T/generated-sources/r
for f in $T/aars/*.aar; do n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -qo $f -d $T/aar/$n; [ -f $T/aar/$n/classes.jar ] && unzip -qo $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*' && (unzip -qo $T/aar/$n/classes.jar 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true); for j in $T/aar/$n/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes -x 'META-INF/*'; done; done
for f in $T/aar/*/res/values*/values*.xml; do sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' $f; done
for f in $T/aar/*/res/layout*/*.xml; do [ -f $f ] && sed -i 's#"@id/#"@+id/#g' $f; done
args=""; pk=""
for d in $T/aar/*; do [ -d $d/res ] && [ -n "$(ls $d/res)" ] || continue; args="$args -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; done
pk="$pk:$(grep -v '^#' r-packages.txt | tr '\n' ':')"
rm -rf $T/res; cp -r src/main/res $T/res; python3 pin-ids.py src/main/java $T/res
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S $T/res $args --auto-add-overlay \
  --extra-packages "$(echo ${pk#:} | sed 's/:*$//')" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.torsazo.mwf.magicfaces.cn\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
