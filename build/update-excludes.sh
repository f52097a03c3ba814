#!/usr/bin/env bash
# Recomputes the pom's list of files that do not compile yet: compiles every source with javac, drops the
# files that have errors, and repeats until the rest compiles. Run after `mvn compile` has made target/.
set -eu
cd "$(dirname "$0")/.."
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
cp="$(ls target/aar-x/*/classes.jar | paste -sd:):$(cat target/cp.txt)"
w=target/excludes; rm -rf "$w"; mkdir -p "$w/out" "$w/tout"
find src/main/java stubs -name '*.java' 2>/dev/null | sort > "$w/all"
find target/generated-sources/r -name '*.java' > "$w/r"
# copies of a class that the build keeps only once (build/duplicates.txt) stay out as well
sed 's#^#src/main/java/#' build/duplicates.txt | sort -u > "$w/bad"
while true; do
  comm -23 "$w/all" "$w/bad" > "$w/good"
  javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -proc:none -cp "$cp" -d "$w/out" \
    @"$w/r" @"$w/good" > "$w/log" 2>&1 || true
  cat "$w/log" >> "$w/errors"
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$w/log" | cut -d: -f1 | sort -u > "$w/new"
  [ -s "$w/new" ] || break
  sort -u "$w/bad" "$w/new" -o "$w/bad"
done
# the tests whose code is left out wait with it
find src/test/java -name '*.java' 2>/dev/null | sort > "$w/tall"
: > "$w/tbad"
while [ -s "$w/tall" ]; do
  comm -23 "$w/tall" "$w/tbad" > "$w/tgood"
  [ -s "$w/tgood" ] || break
  javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -cp "$w/out:$cp" -d "$w/tout" @"$w/tgood" > "$w/tlog" 2>&1 || true
  cat "$w/tlog" >> "$w/errors"
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$w/tlog" | cut -d: -f1 | sort -u > "$w/new"
  [ -s "$w/new" ] || break
  sort -u "$w/tbad" "$w/new" -o "$w/tbad"
done
python3 - "$w/bad" "$w/tbad" <<'PY'
import re, sys
def rows(path, prefix, tag):
    names = sorted(re.sub(prefix, '', l.strip()) for l in open(path) if l.strip())
    return ''.join('            <%s>%s</%s>\n' % (tag, n, tag) for n in names)
pom = open('pom.xml').read()
for block, path, prefix, tag in (('excludes', sys.argv[1], r'^(src/main/java|stubs)/', 'exclude'),
                                 ('testExcludes', sys.argv[2], r'^src/test/java/', 'testExclude')):
    pom = re.sub(r'(<%s>\n).*?(          </%s>)' % (block, block),
                 lambda m: m.group(1) + rows(path, prefix, tag) + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
echo "compiles: $(wc -l < "$w/good") files; left out: $(wc -l < "$w/bad"); tests left out: $(wc -l < "$w/tbad") (errors: $w/errors)"
