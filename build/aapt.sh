#!/usr/bin/env bash
# Unzips every AAR that the dependency plugin copied to target/aars (classes.jar into target/classes),
# then builds R for the app and each library package, and the resource apk that Robolectric reads.
set -e
rm -rf target/gen; mkdir -p target/classes target/gen
S=''; P=''
for f in target/aars/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "target/aar/$n"
  unzip -qo "$f" -d "target/aar/$n"
  [ -f "target/aar/$n/classes.jar" ] && unzip -qo "target/aar/$n/classes.jar" -d target/classes
  [ -d "target/aar/$n/res" ] && S="$S -S target/aar/$n/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "target/aar/$n/AndroidManifest.xml" | head -1)
  # konfetti's R stands in the sources (src/main/java/nl/dionsegijn/konfetti/R.java): build that copy only
  [ -n "$p" ] && [ "$p" != nl.dionsegijn.konfetti ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen \
  --extra-packages "${P#:}:com.vellaria.ad.admob" -F target/app.ap_
