#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run at generate-sources from the project's root:
# puts the AARs' classes on the class paths, packages the manifest, res and assets with Debian's
# aapt into the resource file Robolectric loads, writes the libraries' R classes and the
# test_config.properties that points Robolectric at all of it.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/aar/res" "$t/aar/gen" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar/res" "$t/aar/gen" "$t/generated-sources/r"

packages=(com.bigkoo.pickerview)
res_args=(-S src/main/res -S stubs/res)
for aar in "$t"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$t/aar/main/$name.aar" ]; then out="$t/classes"; else out="$t/test-classes"; fi
  unzip -qo "$aar" classes.jar -d "$t/aar/tmp"
  unzip -qo "$t/aar/tmp/classes.jar" -d "$out"
  rm -rf "$t/aar/tmp"
  [ "$out" = "$t/classes" ] || continue
  pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)
  [ -n "$(unzip -p "$aar" R.txt 2>/dev/null)" ] && packages+=("$pkg")
  # PermissionX's resources need AppCompat's themes, which are not on the class path.
  case "$name" in permissionx-*) continue ;; esac
  if unzip -l "$aar" 'res/*' >/dev/null 2>&1; then
    unzip -qo "$aar" 'res/*' -d "$t/aar/res/$name"
    # Old aapt does not know <id name=".."/>.
    find "$t/aar/res/$name/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$t/aar/res/$name/res")
  fi
done

aapt package -f -M src/main/AndroidManifest.xml "${res_args[@]}" --auto-add-overlay -A src/main/assets \
  -I "$framework" -F "$t/resources.ap_" -m -J "$t/aar/gen"

# aapt writes one R.java; each library gets a copy under its own package. The app's R is committed.
for pkg in "${packages[@]}"; do
  dir="$t/generated-sources/r/${pkg//.//}"
  mkdir -p "$dir"
  sed "s/^package com\.ralsanix\.a330thc;/package $pkg;/" "$t/aar/gen/com/ralsanix/a330thc/R.java" > "$dir/R.java"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ralsanix.a330thc
EOF
