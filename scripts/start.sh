#!/usr/bin/env bash
# Start command: builds the app, starts the replacement radio directory (stubs/server) and runs the app under
# Robolectric from the manifest's launcher; prints each screen's texts and writes its PNG to target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
ls target/screens
