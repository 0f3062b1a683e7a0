#!/usr/bin/env bash
# Starts the app: the stand-in backend plus MainActivity under Robolectric (the host), through the
# real application class; prints the first screen's texts and saves target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
