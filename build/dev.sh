#!/usr/bin/env bash
# Developer aid (javac only, fast; Kotlin files are left to the Maven build):
#   build/dev.sh check [PATH-PREFIX...]  compiles every Java source (excluded ones too) and prints the
#                                        errors of the files under the prefixes (all when none), per file
#   build/dev.sh kotlin [PATH-PREFIX...] compiles the Kotlin files with the Java sources beside them and
#                                        prints the Kotlin errors (Java classes the Kotlin files declare show
#                                        as missing to `check` until these compile)
#   build/dev.sh test NAME TESTS         runs the tests TESTS (surefire's -Dtest pattern) in a copy of this tree at
#                                        /tmp/devtest-NAME (so that several developers can test at once)
#   build/dev.sh settle                  rewrites build/excluded.txt: the Java files that don't compile
#                                        with the rest (found by compiling, dropping the failing files and
#                                        compiling again), and the Kotlin files unless they all compile
set -euo pipefail
cd "$(dirname "$0")/.."
if [ "${1:-}" = test ]; then
  D=/tmp/devtest-$2; mkdir -p $D
  [ -d $D/target ] || cp -a target $D/ 2>/dev/null || true
  rsync -a --delete --exclude .git --exclude target --exclude 'build/*/target' ./ $D/
  cd $D
  mvn -q -B -o test -Dtest="$3" -Dsurefire.failIfNoSpecifiedTests=false > $D/test.log 2>&1 && echo "tests passed" || echo "FAILED"
  grep -E 'Tests run:|FAIL|ERROR\]' $D/test.log | grep -v 'ERROR\] *$' | head -40
  echo "(whole log: $D/test.log; reports: $D/target/surefire-reports)"
  exit 0
fi
mkdir -p target
T=$(mktemp -d /tmp/dev.XXXXXX)   # several developers may run this at once
trap 'rm -rf "$T"' EXIT
if [ ! -f target/cp.txt ] || [ build/app/pom.xml -nt target/cp.txt ] || [ build/aars/pom.xml -nt target/cp.txt ]; then
  mvn -q -B generate-sources -pl build/app -am >/dev/null
  mvn -q -B dependency:build-classpath -pl build/app -am -Dmdep.outputFile="$PWD/target/cp.txt" >/dev/null
elif ! bash build/prepare.sh > $T/prepare.log 2>&1; then
  echo "build/prepare.sh failed (R below is the last one made):"; cat $T/prepare.log
fi
(flock 9; cp -r target/generated-sources/r $T/r) 9>target/.prepare.lock
CP=$(cat target/cp.txt)
find $T/r -name '*.java' > $T/rfiles.txt
find src/main/java stubs -name '*.java' 2>/dev/null | sort > $T/set.txt
kcp() {   # the Kotlin compiler's own class path
  local M=~/.m2/repository K V
  K=$M/org/jetbrains/kotlin; V=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' build/app/pom.xml)
  ls $K/kotlin-compiler-embeddable/$V/*.jar $K/kotlin-stdlib/$V/*.jar $K/kotlin-script-runtime/$V/*.jar \
    $K/kotlin-daemon-embeddable/$V/*.jar $K/kotlin-reflect/*/*.jar $M/org/jetbrains/intellij/deps/trove4j/*/*.jar \
    $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar $M/org/jetbrains/annotations/*/*.jar | paste -sd: -
}
kotlinc() {   # compiles the Kotlin files with the Java sources beside them into $T/kclasses; log in $T/kotlin.log
  mkdir -p $T/kclasses
  java -cp "$(kcp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -cp "$CP" -d $T/kclasses \
    $(find src/main/java stubs -name '*.kt' 2>/dev/null) src/main/java $(ls -d stubs 2>/dev/null) $T/r > $T/kotlin.log 2>&1 || true
}
run() {
  rm -rf $T/classes && mkdir -p $T/classes
  javac -nowarn -Xmaxerrs 100000 -J-Xmx3g --release 17 -proc:none -encoding UTF-8 -d $T/classes -cp "$CP" \
    @$T/set.txt @$T/rfiles.txt > $T/javac.log 2>&1 || true
}
case "${1:-check}" in
  check)
    shift || true
    kotlinc
    if grep -q 'error:' $T/kotlin.log; then
      echo "(the Kotlin files don't compile yet: javac sees the classes they declare as missing; build/dev.sh kotlin)" >&2
    else
      CP="$T/kclasses:$CP"
    fi
    run
    python3 - "$T/javac.log" "$@" <<'PY'
import re, sys, collections
log, prefixes = sys.argv[1], sys.argv[2:]
errs = collections.OrderedDict()
cur = None
for line in open(log, encoding="utf-8", errors="replace"):
    m = re.match(r"^(\S+\.java):(\d+): error: (.*)", line)
    if m:
        cur = m.group(1); errs.setdefault(cur, []).append(m.group(2) + ": " + m.group(3))
    elif cur and line.strip().startswith(("symbol:", "location:")):
        errs[cur][-1] += "  [" + line.strip() + "]"
n = 0
for f, es in errs.items():
    if prefixes and not any(f.startswith(p) for p in prefixes): continue
    n += 1
    print(f"== {f} ({len(es)})")
    for e in es: print("   " + e)
print(f"{n} files with errors" + (f" under {' '.join(prefixes)}" if prefixes else ""), file=sys.stderr)
PY
    ;;
  kotlin)
    shift || true
    kotlinc
    python3 - "$T/kotlin.log" "$@" <<'PY'
import re, sys, collections
log, prefixes = sys.argv[1], sys.argv[2:]
errs = collections.OrderedDict()
for line in open(log, encoding="utf-8", errors="replace"):
    m = re.match(r"^(?:/work/main/)?(\S+\.kt):(\d+):\d+: error: (.*)", line)
    if m: errs.setdefault(m.group(1), []).append(m.group(2) + ": " + m.group(3))
n = 0
for f, es in errs.items():
    if prefixes and not any(f.startswith(p) for p in prefixes): continue
    n += 1
    print(f"== {f} ({len(es)})")
    for e in es: print("   " + e)
print(f"{n} Kotlin files with errors", file=sys.stderr)
PY
    ;;
  settle)
    # With the Kotlin files compiled (when they compile with all sources), drop the Java files that fail, again
    # and again; then the Kotlin files must compile against what is left, else settle again without them.
    kotlinc; KT=no
    grep -q 'error:' $T/kotlin.log || KT=yes
    CP0=$CP
    while :; do
      [ $KT = yes ] && CP="$T/kclasses:$CP0" || CP=$CP0
      find src/main/java stubs -name '*.java' 2>/dev/null | sort > $T/set.txt
      for i in $(seq 1 50); do
        run
        grep -oE '^[^ :]+\.java:[0-9]+: error' $T/javac.log | cut -d: -f1 | sort -u > $T/bad.txt || true
        [ -s $T/bad.txt ] || break
        grep -vxF -f $T/bad.txt $T/set.txt > $T/set2.txt || true; mv $T/set2.txt $T/set.txt
      done
      [ $KT = yes ] || break
      rm -rf $T/kstage $T/kclasses && mkdir -p $T/kstage
      (sed 's#^src/main/java/##; s#^stubs/##' $T/set.txt | while read -r f; do
         src=src/main/java/$f; [ -f "$src" ] || src=stubs/$f; mkdir -p "$T/kstage/$(dirname "$f")"; cp "$src" "$T/kstage/$f"; done)
      CP=$CP0
      java -cp "$(kcp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -cp "$CP" -d $T/kclasses \
        $(find src/main/java stubs -name '*.kt' 2>/dev/null) $T/kstage $T/r > $T/kotlin.log 2>&1 || true
      grep -q "error:" $T/kotlin.log && { grep "error:" $T/kotlin.log | head -20 >&2; cp $T/kotlin.log target/settle-kotlin.log; KT=no; continue; }
      break
    done
    { sed -n '1,/^$/p' build/excluded.txt | grep '^#'; echo
      { find src/main/java stubs -name '*.java' 2>/dev/null | sort | grep -vxF -f $T/set.txt || true
        [ $KT = yes ] || find src/main/java stubs -name '*.kt' 2>/dev/null; } | sort -u; } > $T/excluded.new
    mv $T/excluded.new build/excluded.txt
    echo "$(wc -l < $T/set.txt) Java files compile; Kotlin files in the build: $KT; $(grep -cvE '^(#|$)' build/excluded.txt) excluded"
    ;;
esac
