#!/usr/bin/env python3
"""Grows (or repairs) the build list, build/sources.txt.

Compiles the files of the list plus the candidates, takes out every file that has an error, and
repeats until the rest compiles; then writes the list. Run it after a batch of mends:
    python3 build/fill-list.py                  # candidates: every file under src/main/java
    python3 build/fill-list.py app/rx cart/X.kt # candidates: these files and folders
Patterns already in the list stay as they are while they compile. The errors of the last failing
round are kept in target/fill-errors.txt (the last run's) and target/fill-compile-PID.log. Maven runs are serialised on /tmp/compile.lock (or the lock file that $COMPILE_LOCK names).
"""
import fcntl, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
LIST = os.path.join(ROOT, 'build', 'sources.txt')
TRY = os.path.join(ROOT, 'target', 'fill-list-%d.txt' % os.getpid())
LOG = os.path.join(ROOT, 'target', 'fill-compile-%d.log' % os.getpid())
ERRORS = os.path.join(ROOT, 'target', 'fill-errors.txt')
LOCK = os.environ.get('COMPILE_LOCK', '/tmp/compile.lock')
KOTLIN = re.compile(r'^\[ERROR\] file://.*?/target/build-src/(.+?):(\d+):\d+ (.*)$')
JAVA = re.compile(r'^\[ERROR\] .*?/target/build-src/(.+?\.java):\[(\d+),\d+\] (.*)$')


def sources(path):
    full = os.path.join(SRC, path)
    if os.path.isfile(full):
        return [path]
    found = []
    for d, _, names in os.walk(full):
        found += [os.path.relpath(os.path.join(d, n), SRC) for n in names if n.endswith(('.kt', '.java'))]
    return found


def compile_once(entries):
    os.makedirs(os.path.dirname(TRY), exist_ok=True)
    with open(LOCK, 'w') as lock, open(LOG, 'w') as log:
        fcntl.flock(lock, fcntl.LOCK_EX)
        with open(TRY, 'w') as f:
            f.write('\n'.join(entries) + '\n')
        code = subprocess.call(['mvn', '-B', 'compile', '-Dbuild.list=' + TRY], cwd=ROOT, stdout=log, stderr=subprocess.STDOUT)
    bad, lines = set(), []
    for line in open(LOG, encoding='utf-8', errors='replace'):
        m = KOTLIN.match(line.rstrip('\n')) or JAVA.match(line.rstrip('\n'))
        if m:
            bad.add(m.group(1))
            lines.append('%s:%s\t%s' % m.groups())
    return code, bad, lines


def main(args):
    listed = [l.rstrip('\n') for l in open(LIST, encoding='utf-8')] if os.path.exists(LIST) else []
    plain = {l.split('#', 1)[0].strip() for l in listed}
    candidates = set()
    for a in args or ['.']:
        candidates.update(os.path.normpath(p) for p in sources(a.rstrip('/') or '.'))
    extra = sorted(candidates - plain)
    removed = set()
    while True:
        entries = [l for l in listed if l.split('#', 1)[0].strip() not in removed] + \
                  [e for e in extra if e not in removed]
        code, bad, lines = compile_once(entries)
        if code == 0:
            break
        with open(ERRORS, 'w') as f:
            f.write('\n'.join(sorted(set(lines))) + '\n')
        fixed = {b for b in bad if b.startswith(('_stubs/', '_gen/'))}
        bad -= fixed
        if fixed or not bad:
            sys.exit('fill-list: the build fails outside the list (%s); see %s' % (', '.join(sorted(fixed)) or 'no file named', LOG))
        # Take out the candidates with errors first: a listed file may fail only because of one.
        new_bad = bad & set(extra)
        bad = new_bad or bad
        removed |= bad
        print('fill-list: %d files with errors taken out, %d left' % (len(bad), len(entries) - len(bad)), flush=True)
    added = [e for e in extra if e not in removed]
    with open(LOCK, 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        # Another run may have written the list meanwhile: keep its changes, apply this run's.
        current = [l.rstrip('\n') for l in open(LIST, encoding='utf-8')] if os.path.exists(LIST) else []
        kept = [l for l in current if l.split('#', 1)[0].strip() not in removed]
        entries = kept + [e for e in added if e not in set(kept)]
        with open(LIST, 'w', encoding='utf-8') as f:
            f.write('\n'.join(entries) + '\n')
    print('fill-list: %d entries in %s (%d added, %d taken out)' % (
        len(entries), os.path.relpath(LIST, ROOT), len(added),
        len([l for l in listed if l.split('#', 1)[0].strip() in removed])))


if __name__ == '__main__':
    main(sys.argv[1:])
