#!/usr/bin/env bash
# A companion class the first commit already gives (an ARouter `$$ARouter$$Autowired` injector) is compiled from
# src/main/java; the annotation pass's generated twin of it is dropped so that the class stands once.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/apt
[ -d "$gen" ] || exit 0
find "$gen" -name '*.java' | while read -r f; do
  [ -f "src/main/java/${f#$gen/}" ] && rm -f "$f"
done
exit 0
