#!/usr/bin/env bash
# The start command (not part of the app): builds the app, starts the config server's replacement
# (stubs/server) on 127.0.0.1 with its data, and runs the app in its host, Robolectric (stubs/host/AppHost.java),
# pointed at that server and driven by the commands typed on standard input (or piped in) until it ends.
# Extra arguments go to Maven (e.g. -o). HOST_BUILD_DIR picks the build directory (default target).
set -euo pipefail
cd "$(dirname "$0")/../.."
build=${HOST_BUILD_DIR:-$PWD/target}
mvn -q -B -DbuildDir="$build" -DskipTests "$@" test-compile </dev/null

# a free port on 127.0.0.1: nothing answers there yet
port=$((20000 + RANDOM % 20000))
while (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do port=$((20000 + RANDOM % 20000)); done

work=$(mktemp -d)
fifo=$work/input
mkfifo "$fifo"
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true; rm -rf "$work"' EXIT

java -cp "$build/classes" server.ConfigServer "$port" stubs/server/data >"$work/server.log" 2>&1 &
pids+=($!)
for _ in $(seq 100); do
    (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
    kill -0 "${pids[0]}" 2>/dev/null || { cat "$work/server.log"; exit 1; }
    sleep 0.1
done

# The test JVM must not read standard input (Surefire talks to it there): the commands go through a FIFO.
exec 3<&0
cat <&3 >"$fifo" &
pids+=($!)
# Robolectric's own log lines (an inflated layout logs "Invalid ID 0x00000000.") are no part of the screen.
mvn -q -B -DbuildDir="$build" "$@" test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false \
    -Dhost.input="$fifo" -Dontheweb.server="http://127.0.0.1:$port" </dev/null \
    2> >(grep --line-buffered -Ev 'Invalid ID 0x00000000\.$|\[Robolectric\] WARN: Android SDK [0-9]+ requires' >&2)
