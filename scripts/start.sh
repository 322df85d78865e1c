#!/bin/bash
# Starts the app: the stand-in server in-process, StartActivity under Robolectric, a login with the
# account and password given, then prints each screen it reaches (class and shown texts); with a
# menu code it also taps that icon on the home and prints the screen it opens.
#   scripts/start.sh ACCOUNT PASSWORD [MENUCODE]      e.g. scripts/start.sh demo demo123 CommonInfo
set -e
if [ $# -lt 2 ]; then
    echo "usage: scripts/start.sh ACCOUNT PASSWORD [MENUCODE]" >&2
    exit 2
fi
cd "$(dirname "$0")/.."
args=(-Drmc.account="$1" -Drmc.password="$2")
if [ -n "$3" ]; then
    args+=(-Drmc.menu="$3")
fi
exec mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "${args[@]}"
