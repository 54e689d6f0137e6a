#!/bin/bash
# Build step (run by exec-maven-plugin): unpacks the AARs that copy-dependencies put in target/aars,
# their classes.jar and libs/*.jar into target/classes and their res/ into target/aar/<name>/res,
# mends copies of the res for Debian's aapt 1, then has aapt write R.java for every package and the
# resources APK that Robolectric reads through com/android/tools/test_config.properties.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=() PKGS=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename $f .aar)
  if [ ! -f $d/AndroidManifest.xml ]; then   # unpacked and mended once per clean build
    rm -rf $d.tmp; unzip -qo $f 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d $d.tmp 2>/dev/null || true
    for j in $d.tmp/classes.jar $d.tmp/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
    rm -f $T/classes/META-INF/*.{SF,RSA,DSA} $T/classes/module-info.class
    if [ -d $d.tmp/res ]; then   # aapt 1's four mends, on these copies only
      find $d.tmp/res -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr name="android:lStar"\s*/>##g' {} +
      find $d.tmp/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    # exoplayer-ui 2.14.2 declares five attributes that media3-ui declares with other formats: media3's stand
    case $d in *exoplayer-ui-*) for a in bar_gravity repeat_toggle_modes resize_mode show_buffering surface_type; do
      perl -0pi -e "s#<attr (format=\"[^\"]*\" )?name=\"$a\">.*?</attr>##sg; s#<attr format=\"[^\"]*\" name=\"$a\"/>##g" $d.tmp/res/values/values.xml
    done;; esac
    mv $d.tmp $d
  fi
  # the old support libraries that ARouter brings keep their classes; their res would clash with androidx's
  [ -d $d/res ] && ! grep -q 'package="android\.support' $d/AndroidManifest.xml || continue
  RES+=(-S $d/res) PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
EXTRA=tv.mola.app.core:tv.mola.app.molaquiz:com.zalsaro.home:com.zalsaro.ott:com.zalsaro.tablet_mine:com.zalsaro.common:com.zalsaro.player:com.zalsaro.network:com.zalsaro.core:com.zalsaro.resource:com.alnora.mobile.mine:com.alnora.pay:com.alnora.firebase:com.tellato.elrefen:com.tellato.txmedia.android:com.tencent.liteav:com.teldetor.sdk:com.example.quickPlayer
EXTRA=$EXTRA:$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.apk --extra-packages $EXTRA
# the mend that dropped <attr name="android:lStar"/> (API 31, unknown to that framework-res) left it out of the
# styleable ColorStateListItem that androidx.core's classes read: put it back in each R, with its framework id
python3 - $(grep -rl 'int\[\] ColorStateListItem = {' $T/generated-sources/r) <<'PY'
import re,sys
for p in sys.argv[1:]:
    s=open(p).read()
    if 'ColorStateListItem_android_lStar' in s: continue
    s=re.sub(r'(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f), ', r'\1, 0x01010647, ', s)
    s=re.sub(r'(ColorStateListItem_(?!android_)\w+ = )(\d+);', lambda m: m.group(1)+str(int(m.group(2))+1)+';', s)
    s=s.replace('public static final int ColorStateListItem_android_color = 0;', 'public static final int ColorStateListItem_android_color = 0;\n        public static final int ColorStateListItem_android_lStar = 2;')
    open(p,'w').write(s)
PY
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$B/$T/resources.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=tv.mola.app
P
