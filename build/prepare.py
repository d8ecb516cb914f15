#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml and README.md).

1. Puts the classes of the AAR libraries (classes.jar and libs/*.jar) that Maven copied to
   target/aars/main (target/aars/test) into target/classes (target/test-classes), where the
   compilers and the tests find them; each library's META-INF/*.kotlin_module is renamed per AAR.
   The class files of earlier compiles are removed from target/classes, so that a file taken out
   of the build list can't be stood in for by its stale classes.
2. Links the source files that the build list names (Ant-style patterns relative to
   src/main/java, one a line, '#' starts a comment) and every file under stubs/ but
   stubs/server (the stand-in server, compiled with the tests) into target/build-src, the only
   main source root that the compilers read.
Usage: prepare.py BUILD_LIST
"""
import io, os, re, shutil, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')


def unpack_jar(data, out, tag, written):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                continue
            if name.endswith('.kotlin_module'):
                name = 'META-INF/%s-%s' % (tag, os.path.basename(name))
            path = os.path.join(out, name)
            written.append(name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(info))


def unpack_aars(kind, out):
    folder = os.path.join(TARGET, 'aars', kind)
    if not os.path.isdir(folder):
        return
    listed = os.path.join(out, 'META-INF', 'aar-files.txt')
    if not os.path.exists(listed):
        for name in os.listdir(os.path.join(out, 'META-INF')) if os.path.isdir(os.path.join(out, 'META-INF')) else []:
            if name.startswith('aar-') and name.endswith('.done'):
                os.remove(os.path.join(out, 'META-INF', name))
    for aar in sorted(os.listdir(folder)):
        stamp = os.path.join(out, 'META-INF', 'aar-' + aar + '.done')
        if not aar.endswith('.aar') or os.path.exists(stamp):
            continue
        tag = aar[:-4]
        written = []
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            for name in z.namelist():
                if name == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', name):
                    unpack_jar(z.read(name), out, tag + '-' + os.path.basename(name)[:-4], written)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        with open(listed, 'a') as f:
            f.write(''.join(n + '\n' for n in written))
        open(stamp, 'w').close()


def remove_compiled(out):
    listed = os.path.join(out, 'META-INF', 'aar-files.txt')
    keep = set(open(listed).read().split('\n')) if os.path.exists(listed) else set()
    for d, _, names in os.walk(out):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), out)
            if n.endswith('.class') and rel not in keep:
                os.remove(os.path.join(d, n))


def ant_regex(pattern):
    out = ''
    i = 0
    while i < len(pattern):
        c = pattern[i]
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'
            i += 3
            continue
        if pattern.startswith('**', i):
            out += '.*'
            i += 2
            continue
        out += '[^/]*' if c == '*' else '[^/]' if c == '?' else re.escape(c)
        i += 1
    return re.compile(out + '$')


def selected(list_file):
    plain, regexes = set(), []
    for line in open(list_file, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        if line.endswith('/'):
            line += '**'
        if '*' in line or '?' in line:
            regexes.append(ant_regex(line))
        else:
            plain.add(line)
    files = {p for p in plain if os.path.isfile(os.path.join(SRC, p))}
    if regexes:
        for d, _, names in os.walk(SRC):
            for n in names:
                rel = os.path.relpath(os.path.join(d, n), SRC)
                if any(r.match(rel) for r in regexes):
                    files.add(rel)
    return sorted(f for f in files if f.endswith(('.kt', '.java')))


def link_sources(list_file):
    out = os.path.join(TARGET, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    roots = [(SRC, '', selected(list_file))]
    if os.path.isdir(STUBS):
        stubs = []
        for d, dirs, names in os.walk(STUBS):
            if d == STUBS and 'server' in dirs:
                dirs.remove('server')
            stubs += [os.path.relpath(os.path.join(d, n), STUBS) for n in names if n.endswith(('.kt', '.java'))]
        roots.append((STUBS, '_stubs', stubs))
    for root, prefix, files in roots:
        for rel in files:
            dest = os.path.join(out, prefix, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, rel), dest)
    print('prepare.py: %d source files in the build' % sum(len(f) for _, _, f in roots))


if __name__ == '__main__':
    unpack_aars('main', os.path.join(TARGET, 'classes'))
    remove_compiled(os.path.join(TARGET, 'classes'))
    unpack_aars('test', os.path.join(TARGET, 'test-classes'))
    link_sources(sys.argv[1])
