#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: builds the one source tree that kotlinc and javac read.
# It is src/main/java less the files listed in src/build/not-built.txt (first-commit sources not yet in the build),
# plus the content of each stubs/<library>/ folder (stand-ins for what no registry serves).
# Hard links, so it is quick; javac's source path is this tree alone, so it can't pull a listed file back in.
# usage: sources.sh BASEDIR OUT_DIR [LIST (default: BASEDIR/src/build/not-built.txt)]
set -euo pipefail
base=$1; out=$2; list=${3:-$base/src/build/not-built.txt}
rm -rf "$out"; mkdir -p "$out"
cp -al "$base/src/main/java/." "$out/"
for d in "$base"/stubs/*/; do [ -d "$d" ] && cp -al "$d." "$out/"; done
n=0
while IFS= read -r f; do
  f=${f%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -n "$f" ] || continue
  rm -f "$out/$f"; n=$((n+1))
done < "$list"
echo "sources: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) files to build, $n listed as not built"
