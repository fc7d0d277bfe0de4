#!/usr/bin/env bash
# Turns the AAR libraries into what javac and Robolectric read: their classes in target/classes,
# every res/ folder packed by Debian's aapt with the app's own, the R classes, and libtyt.so.
# Called by pom.xml in two steps around the jarjar pass on album: unpack, then package.
set -euo pipefail
step=$1 aars=$2
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
album=$aars/com/yanzhenjie/album/2.1.3/album-2.1.3

if [ "$step" = unpack ]; then
  for aar in $(find "$aars" -name '*.aar'); do
    dir=${aar%.aar}
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt 1 reads neither <id>, nor a format on a platform attribute, nor android:lStar.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[A-Za-z_]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[A-Za-z_]*")/<attr \1/g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
  done
  # album predates AndroidX: its layouts name the support library's widgets.
  find "$album/res" -path '*/layout*' -name '*.xml' -exec sed -i -E \
    -e 's/android\.support\.design\.widget\.AppBarLayout/com.google.android.material.appbar.AppBarLayout/g' \
    -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
    -e 's/android\.support\.v7\.widget\.CardView/androidx.cardview.widget.CardView/g' \
    -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g' \
    -e 's/android\.support\.v4\.view\.ViewPager/androidx.viewpager.widget.ViewPager/g' {} +
  exit 0
fi

mkdir -p "$target/classes" "$target/generated-sources/r" "$target/native" "$target/tmp"
for jar in $(find "$aars" -path '*/libs/*.jar' -o -name classes.jar -not -path "$album/*") "$aars/album-classes.jar"; do
  unzip -q -o "$jar" -d "$target/classes"
done
rm -rf "$target/classes/META-INF" "$target/classes/module-info.class"

res=(-S "$base/src/main/res")
for dir in $(find "$aars" -mindepth 1 -type d -name res -path '*.*/res' | sort); do res+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A "$base/src/main/assets" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Each library reads its own R: a small class whose members extend the app's R (the JVM finds a
# static field in a superclass), so the app's R classes must not be final.
app=$target/generated-sources/r/com/nordabex/kuaiqian/R.java
sed -i 's/public static final class/public static class/' "$app"
kinds=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$app")
packages="com.nordabex.base $(for m in $(find "$aars" -name AndroidManifest.xml); do
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m"; done | sort -u)"
for pkg in $packages; do
  dir=$target/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends com.nordabex.kuaiqian.R.$k {}"; done
    echo "}"; } > "$dir/R.java"
done

gcc -shared -fPIC -I"$3/include" -I"$3/include/linux" -o "$target/native/libtyt.so" "$base/stubs/tyt.c"
