#!/usr/bin/env bash
# Mirrors src/main/java (as symbolic links) into target/kotlin-sources for the Kotlin compiler, leaving out
# the Kotlin files of the parts not yet joined to the program (the arguments: paths under src/main/java).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/kotlin-sources
rm -rf "$out"; mkdir -p "$out"
cp -rs "$PWD/src/main/java/." "$out/"
for part in "$@"; do
  [ -e "$out/$part" ] && find "$out/$part" -name '*.kt' -delete
done
exit 0
