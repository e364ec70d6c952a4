#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each AAR's classes on the class path,
# then runs aapt over the app's res and the AARs' res to write R and the resource .apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${BUILD_DIR:-target}"
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r $T/aar-res
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
pkgs=()
args=()
for d in $T/aars/*/; do
  name=$(basename "$d")
  # androidx.test:monitor comes with Robolectric: test class path only
  case "$name" in monitor-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  case "$name" in monitor-*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$T/aar-res/$name"; cp -r "$d/res" "$T/aar-res/$name"
    # aapt 1 rejects <id name="x"/> in values files
    find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$T/aar-res/$name")
    case "$pkg" in androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate|"") ;; *) pkgs+=("$pkg") ;; esac
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/wealthtracker.apk --extra-packages "$extra"
