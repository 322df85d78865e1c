#!/bin/sh
# Starts the stand-in backend (not the real server) on 127.0.0.1 in the foreground.
# Usage: stubs/server/start.sh [port]   (default 8765, or -Dstub.port via STUB_OPTS; 0 = a free port)
set -e
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
out=${TMPDIR:-/tmp}/stubserver-classes
mkdir -p "$out"
# Gson (2.8.5) comes from the project's own Maven dependencies.
(cd "$root" && mvn -q -B dependency:build-classpath -Dmdep.outputFile="$out/cp.txt") > "$out/mvn.log" 2>&1 \
    || { cat "$out/mvn.log"; exit 1; }
javac -nowarn -cp "$(cat "$out/cp.txt")" -d "$out" $(find "$here/java" -name '*.java')
exec java $STUB_OPTS -Dstub.seed="$here/seed.json" -cp "$out:$(cat "$out/cp.txt")" stubserver.StubServer "$@"
