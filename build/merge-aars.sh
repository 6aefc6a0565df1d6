# Build step: puts the classes of each AAR where javac and surefire look, and has Debian's aapt
# make R for the app and for each library that reads its own R (Maven puts no AAR on a class path).
set -eu
target=$1; main_aars=$2; test_aars=$3; framework=$4; aapt=$5
rm -rf "$target/aar/main" "$target/aar-test-classes" "$target/generated-sources/r"
mkdir -p "$target/aar/main" "$target/aar-test-classes" "$target/generated-sources/r" "$target/classes"
set --
packages=""; sep=""
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  dir="$target/aar/main/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name=".."/>, a format on a framework attr inside a styleable,
    # and a layout's @id/x used before its @+id/x
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    set -- "$@" -S "$dir/res"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if unzip -p "$dir/classes.jar" | grep -aqF "$(echo "$pkg" | tr . /)/R\$"; then
    packages="$packages$sep$pkg"; sep=":"
  fi
done < <(printf '%s\n' "$main_aars" | tr ':' '\n'; ls "$target"/jetified/*.aar 2>/dev/null || true)
rm -f "$target/classes/META-INF/MANIFEST.MF"
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$target/aar/test-classes.jar"
  unzip -q -o "$target/aar/test-classes.jar" -d "$target/aar-test-classes"
done < <(printf '%s\n' "$test_aars" | tr ':' '\n')
if [ -n "$packages" ]; then set -- "$@" --extra-packages "$packages"; fi
"$aapt" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "$@" -J "$target/generated-sources/r" -F "$target/absensipessel.ap_"
