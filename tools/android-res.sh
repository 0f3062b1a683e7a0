#!/usr/bin/env bash
# Maven runs this at generate-sources, after copy-dependencies: AAR classes.jar -> target/classes;
# aapt v1 (app res + rewritten AAR res, -I Debian's framework-res.apk) -> R.java (app + library packages), app.apk
set -euo pipefail
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install -y aapt)" >&2; exit 1; }
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }
T=${1:-target}
OUT=$T/android-res
trap 'rm -rf "$T/aar-files"' EXIT   # copy-dependencies never prunes it
rm -rf "$OUT/aar" "$T/generated-sources/aapt"
mkdir -p "$OUT/aar" "$T/classes" "$T/generated-sources/aapt"
RES=() PKGS=()
for f in "$T"/aar-files/*.aar; do
  d=$OUT/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax -> aapt v1 syntax
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  # AARs ship no R class: generate <pkg>.R for each library whose code reads it
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -f "$d/classes.jar" ] && grep -qa "${pkg//.//}/R\\\$" <(unzip -p "$d/classes.jar"); then PKGS+=("$pkg"); fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$T/generated-sources/aapt" -F "$OUT/app.apk" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
echo "android-res: ${#RES[@]} -S args, ${#PKGS[@]} library R packages, $(du -h "$OUT/app.apk" | cut -f1) resource apk"
