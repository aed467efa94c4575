#!/usr/bin/env bash
# Run by Maven in generate-sources.
# Args: <basedir> <build dir> <platform apk for aapt -I> [extra R packages, colon-separated]
# Unpacks AAR classes into target/classes (test-only AARs into target/test-classes), links
# app + AAR resources with aapt into target/resources.apk, writes R.java for the app and
# for every AAR package, and the Robolectric config (binary resources mode).
set -euo pipefail
B=$1 T=$2 PLATFORM=$3 EXTRA=${4:-}
need=$(for t in aapt unzip zip; do command -v $t >/dev/null || echo $t; done)
[ -f "$PLATFORM" ] || need+=" android-framework-res"   # Debian's API 29 framework-res.apk
if [ -n "${need// }" ]; then   # Debian's aapt 10 (v1); apt lists may be missing on a new machine
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -qq $need >/dev/null 2>&1 || { apt-get update -qq && apt-get install -y -qq $need >/dev/null; }
fi
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(); declare -A rtxt
while read -r f; do                       # every AAR, test scope included
  [ -n "$f" ] || continue
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d" && (cd "$d" && unzip -qo "$f")
  if [ -f "$B/tools/jetify.sh" ]; then bash "$B/tools/jetify.sh" "$f" "$d" "$T"; fi   # support-library AARs -> AndroidX
  # no pipe here: under pipefail, grep -q closing it early would fail the test at random
  if grep -qxF "$f" <(tr : '\n' < "$T/aars-main.txt"); then out="$T/classes"; else out="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then rtxt[$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)]+=" $d/R.txt"; fi
done < <(tr : '\n' < "$T/aars-all.txt" | sort)
rm -f "$T/classes/module-info.class" "$T/test-classes/module-info.class"   # else surefire uses the module path
# aapt (v1) lacks some aapt2 syntax: <id name=../> (lifecycle, savedstate), format= on android:
# attrs (constraintlayout), forward "@id/" references in layouts (material)
{ grep -rlE --include='*.xml' '<id |<attr format="[^"]*" name="android:' "$T"/aar || true; } |
  xargs -r sed -i -E -e 's#<id name=("[^"]*") */>#<item type="id" name=\1/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
{ grep -rl --include='*.xml' --exclude-dir='values*' '"@id/' "$T"/aar || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -I "$PLATFORM" -J "$T/generated-sources/r" -F "$T/resources.apk" --output-text-symbols "$T/aar" \
  ${EXTRA:+--extra-packages "$EXTRA"}   # full R copies for other (non-AAR) namespaces the code uses
# assets go in stored (aapt -A rejects some of their file names); jar marks the names as UTF-8,
# which Robolectric needs to find an asset such as 搜索.json (unmarked names it reads as Latin-1)
if [ -d "$B/src/main/assets" ]; then jar --update --no-compress --no-manifest --file "$T/resources.apk" -C "$B/src/main" assets; fi
# each library package gets an R class with its own R.txt symbols, valued from the merged R.txt
for p in "${!rtxt[@]}"; do
  case ":$EXTRA:" in *":$p:"*) continue ;; esac   # listed in EXTRA: keep aapt's full copy
  mkdir -p "$T/generated-sources/r/${p//.//}"
  cat ${rtxt[$p]} | awk -v pkg="$p" 'NR == FNR { want[$2 " " $3]; next }
    ($2 " " $3) in want { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); f[$2] = f[$2] "    public static " $1 " " $3 " = " v ";\n" }
    END { printf "package %s;\npublic final class R {\n", pkg; for (t in f) printf "  public static final class %s {\n%s  }\n", t, f[t]; print "}" }' \
    - "$T/aar/R.txt" > "$T/generated-sources/r/${p//.//}/R.java"
done
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$pkg
PROPS
