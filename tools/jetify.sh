#!/usr/bin/env bash
# Called by tools/android-res.sh for every AAR it unpacks: <aar> <unpacked dir> <build dir>.
# The AARs listed here are built on the old support library (android.support.*); they are
# rewritten to AndroidX with Jetifier (tools/Jetify.java, classes in <build dir>/jetifier,
# copied there by the pom) and the unpacked dir is replaced by the rewritten AAR. Others: no-op.
set -euo pipefail
f=$1 d=$2 T=$3
case "$(basename "$f")" in
  tangram-*.aar|vlayout-*.aar|virtualview-*.aar|ultraviewpager-*.aar|arouter-api-*.aar) ;;   # Tangram and its libraries; ARouter 1.5.2 (android.support ActivityCompat)
  *) exit 0 ;;
esac
J="$T/jetifier"
if [ ! -f "$J/Jetify.class" ]; then
  javac -nowarn -d "$J" -cp "$J/*" "$(dirname "$0")/Jetify.java" 2>&1 | grep -v '^Note:' || true
fi
mkdir -p "$T/jetified"
out="$T/jetified/$(basename "$f")"
if [ ! -s "$out" ] || [ "$f" -nt "$out" ]; then   # kept between builds until mvn clean
  java -cp "$J:$J/*" Jetify "$f" "$out"
fi
rm -rf "$d" && mkdir -p "$d" && (cd "$d" && unzip -qo "$out")
