#!/usr/bin/env bash
# Recomputes the pom's list of files that do not compile yet: compiles every source with javac, drops the
# files that have errors, and repeats until the rest compiles. Run after `mvn compile` has made target/.
set -eu
cd "$(dirname "$0")/.."
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
cp="$(ls target/aar-x/*/classes.jar | paste -sd:):$(cat target/cp.txt)"
w=target/excludes; rm -rf "$w"; mkdir -p "$w/out"
find src/main/java stubs -name '*.java' 2>/dev/null | sort > "$w/all"
find target/generated-sources/r -name '*.java' > "$w/r"
# copies of a class that the build keeps only once (build/duplicates.txt) stay out as well
sed 's#^#src/main/java/#' build/duplicates.txt | sort -u > "$w/bad"
while true; do
  comm -23 "$w/all" "$w/bad" > "$w/good"
  javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -proc:none -cp "$cp" -d "$w/out" \
    @"$w/r" @"$w/good" > "$w/log" 2>&1 || true
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$w/log" | cut -d: -f1 | sort -u > "$w/new"
  [ -s "$w/new" ] || break
  sort -u "$w/bad" "$w/new" -o "$w/bad"
done
python3 - "$w/bad" <<'PY'
import re, sys
bad = sorted(re.sub(r'^(src/main/java|stubs)/', '', l.strip()) for l in open(sys.argv[1]))
pom = open('pom.xml').read()
rows = ''.join('            <exclude>%s</exclude>\n' % b for b in bad)
pom = re.sub(r'(<excludes>\n).*?(          </excludes>)', lambda m: m.group(1) + rows + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
echo "compiles: $(wc -l < "$w/good") files; left out: $(wc -l < "$w/bad")"
