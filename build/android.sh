#!/usr/bin/env bash
# Builds the app and runs its tests (`build/android.sh test`), or starts it (`build/android.sh start`).
# Steps: Debian's aapt when missing, the AARs from Maven Central, their classes and resources
# (build/android.py), then Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -q dependency:copy@aars
python3 build/android.py
case "${1:-test}" in
  test) mvn -B test ;;
  start) mvn -B test -Dtest=AppStart ;;
  compile) mvn -B -q compile ;;
  *) echo "usage: build/android.sh test|start|compile" >&2; exit 2 ;;
esac
