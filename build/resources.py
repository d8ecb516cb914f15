#!/usr/bin/env python3
"""Build step run by Maven after prepare.py (see pom.xml and README.md): the Android resources.

1. Compiles the res/ of each AAR library in target/aars/main (material's <macro>s expanded first)
   and src/main/res with Debian's aapt2, and links them against framework-res.apk (API 29) and a
   small 'android' package that declares the newer framework symbols that the libraries use, with
   their ids from android-all (API 35). The app's resources come last and override the libraries'.
2. Keeps the ids of the hand-written R classes (com/allelin/sdui/sdk/*/R.java) with --stable-ids.
3. Writes com.allelin.shoppersdrugmart.R, the R class of each library and a view binding class per
   layout (com.allelin.shoppersdrugmart.databinding) to target/build-src/_gen.
4. Writes com/android/tools/test_config.properties into target/test-classes, where Robolectric
   finds the manifest and the linked resources.
The compile and link are skipped while their inputs are unchanged.
"""
import glob, hashlib, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
WORK = os.path.join(TARGET, 'res')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
GEN = os.path.join(TARGET, 'build-src', '_gen')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                                 'android-all-15-robolectric-14663667-2.jar')
PACKAGE = 'com.allelin.shoppersdrugmart'
# R classes written by hand in the tree: their ids are kept.
FIXED_R = ['com/allelin/sdui/sdk/theme/R.java', 'com/allelin/sdui/sdk/uicomponent/R.java',
           'com/allelin/sdui/sdk/insiders/R.java']
# R classes of libraries that are stand-ins in stubs/ (no AAR): the symbols the code uses.
STUB_R = {'com.realexpayments.hpp': ['attr/actionBarSize', 'id/image', 'id/search_button', 'id/title']}
ANDROID = 'http://schemas.android.com/apk/res/android'


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode:
        sys.exit('resources.py: %s failed:\n%s' % (cmd[0] + ' ' + cmd[1], p.stdout[-6000:]))
    return p.stdout


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isdir(p):
            for d, _, names in sorted(os.walk(p)):
                for n in sorted(names):
                    f = os.path.join(d, n)
                    st = os.stat(f)
                    h.update(('%s %d %d\n' % (f, st.st_size, st.st_mtime_ns)).encode())
        elif os.path.exists(p):
            st = os.stat(p)
            h.update(('%s %d %d\n' % (p, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def aars():
    folder = os.path.join(TARGET, 'aars', 'main')
    return sorted(glob.glob(os.path.join(folder, '*.aar')))


def unpack_aar(aar):
    """Unpacks an AAR's res/ and R.txt, expanding <macro>s; returns (package, folder)."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(WORK, 'aars', name)
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        if os.path.exists(os.path.join(out, 'done')):
            return package, out
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        files = {n: z.read(n) for n in z.namelist() if n.startswith(('res/', 'assets/')) and not n.endswith('/')}
        if 'R.txt' in z.namelist():
            with open(os.path.join(out, 'R.txt'), 'wb') as f:
                f.write(z.read('R.txt'))
    macros = {}
    for n, data in files.items():
        if n.startswith('res/values') and b'<macro' in data:
            text = data.decode()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            files[n] = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text).encode()
    for n, data in files.items():
        if macros and n.startswith('res/') and n.endswith('.xml') and b'@macro/' in data:
            data = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], data.decode()).encode()
        path = os.path.join(out, n)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)
    open(os.path.join(out, 'done'), 'w').close()
    return package, out


def framework_symbols():
    out = run(['aapt2', 'dump', 'resources', FRAMEWORK])
    return set(re.findall(r'resource 0x01\w+ (\w+/\w+)', out))


def android_all_ids(types):
    classes = ['android.R$' + t for t in types]
    out = run(['javap', '-constants', '-cp', ANDROID_ALL] + classes)
    ids, kind = {}, None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) = (-?\d+);', line)
        if m and kind:
            ids['%s/%s' % (kind, m.group(1))] = int(m.group(2))
    return ids


PLACEHOLDERS = {'color': '<color name="%s">#FF888888</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
                'id': '<item type="id" name="%s"/>', 'integer': '<integer name="%s">0</integer>',
                'bool': '<bool name="%s">false</bool>', 'string': '<string name="%s"></string>',
                'style': '<style name="%s"/>', 'drawable': '<drawable name="%s">#00000000</drawable>'}


def framework_extras(res_dirs):
    """An apk of package 'android' with the API 30+ symbols that the libraries use, at their ids."""
    apk = os.path.join(WORK, 'framework-extras.apk')
    stamp, key = apk + '.inputs', digest(aars())
    if os.path.exists(apk) and os.path.exists(stamp) and open(stamp).read() == key:
        return apk
    used = set()
    for res in res_dirs:
        for d, _, names in os.walk(res):
            for n in names:
                if n.endswith('.xml'):
                    text = open(os.path.join(d, n), encoding='utf-8', errors='replace').read()
                    used.update('%s/%s' % m for m in re.findall(r'[@?]android:(\w+)/(\w+)', text))
                    used.update('attr/' + m for m in re.findall(r'\bandroid:(\w+)\s*=', text))
                    used.update('attr/' + m for m in re.findall(r'name="android:(\w+)"', text))
    missing = sorted(used - framework_symbols())
    ids = android_all_ids(sorted({m.split('/')[0] for m in missing}))
    folder = os.path.join(WORK, 'framework-extras')
    os.makedirs(os.path.join(folder, 'res', 'values'), exist_ok=True)
    lines = []
    for sym in missing:
        if sym not in ids:
            continue
        kind, name = sym.split('/')
        if kind == 'attr':
            lines.append('<attr name="%s" format="%s"/>' % (name, 'float' if name == 'lStar' else
                         'reference|string|integer|boolean|color|float|dimension|fraction'))
        elif kind in PLACEHOLDERS:
            lines.append(PLACEHOLDERS[kind] % name)
        else:
            continue
        lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[sym]))
    with open(os.path.join(folder, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(l for l in lines if l))
    with open(os.path.join(folder, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="%s" package="android"/>\n' % ANDROID)
    run(['aapt2', 'compile', '--dir', os.path.join(folder, 'res'), '-o', os.path.join(folder, 'res.zip')])
    run(['aapt2', 'link', '-o', apk, '--manifest', os.path.join(folder, 'AndroidManifest.xml'),
         os.path.join(folder, 'res.zip')])
    with open(stamp, 'w') as f:
        f.write(key)
    return apk




def stable_ids():
    """Lines 'pkg:type/name = 0x7f......' from the hand-written R classes."""
    lines = []
    for rel in FIXED_R:
        kind = None
        for line in open(os.path.join(SRC, rel), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind:
                lines.append('%s:%s/%s = 0x%08x' % (PACKAGE, kind, m.group(1), int(m.group(2), 0)))
    return sorted(set(lines))


def compile_and_link():
    libs = []
    for aar in aars():
        package, folder = unpack_aar(aar)
        res = os.path.join(folder, 'res')
        compiled = os.path.join(folder, 'res.zip')
        if os.path.isdir(res) and not os.path.exists(compiled):
            run(['aapt2', 'compile', '--dir', res, '-o', compiled])
        libs.append((package, folder, compiled if os.path.isdir(res) else None))
    extras = framework_extras([os.path.join(f, 'res') for _, f, _ in libs] + [RES])
    app = os.path.join(WORK, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    run(['aapt2', 'compile', '--dir', RES, '-o', app])
    ids = os.path.join(WORK, 'stable-ids.txt')
    with open(ids, 'w') as f:
        f.write('\n'.join(stable_ids()) + '\n')
    java = os.path.join(WORK, 'java')
    shutil.rmtree(java, ignore_errors=True)
    os.makedirs(java)
    cmd = ['aapt2', 'link', '-o', os.path.join(WORK, 'resources.ap_'), '-I', FRAMEWORK, '-I', extras,
           '--manifest', MANIFEST, '--min-sdk-version', '23', '--auto-add-overlay',
           '--no-version-vectors', '--java', java, '--output-text-symbols', os.path.join(WORK, 'R.txt'),
           '--stable-ids', ids]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for _, folder, _ in libs:
        if os.path.isdir(os.path.join(folder, 'assets')):
            cmd += ['-A', os.path.join(folder, 'assets')]
    for _, _, compiled in libs:
        if compiled:
            cmd += ['-R', compiled]
    run(cmd + ['-R', app])
    library_r_classes(java, libs)


def library_r_classes(java, libs):
    """Each library's R class: the symbols of its R.txt, with the linked ids."""
    linked = {}
    for line in open(os.path.join(WORK, 'R.txt'), encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        linked[(parts[1], parts[2])] = line.rstrip('\n')
    wanted = {}
    for package, folder, _ in libs:
        rtxt = os.path.join(folder, 'R.txt')
        if os.path.exists(rtxt) and package != PACKAGE:
            for line in open(rtxt, encoding='utf-8'):
                parts = line.split(' ', 3)
                if len(parts) == 4:
                    wanted.setdefault(package, set()).add((parts[1], parts[2]))
    for package, symbols in STUB_R.items():
        wanted.setdefault(package, set()).update(tuple(s.split('/')) for s in symbols)
    for package, symbols in sorted(wanted.items()):
        by_type = {}
        for key in sorted(symbols):
            if key in linked:
                kind, typ, name, value = linked[key].split(' ', 3)
                by_type.setdefault(typ, []).append('    public static final %s %s = %s;' % (kind, name, value))
        path = os.path.join(java, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for typ, fields in sorted(by_type.items()):
                f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(sorted(set(fields)))))
            f.write('}\n')


# ---- view bindings ----------------------------------------------------------------------------

FRAMEWORK_VIEW_PACKAGES = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
                           'SurfaceView': 'android.view', 'TextureView': 'android.view',
                           'WebView': 'android.webkit'}


def camel(name):
    parts = [p for p in name.split('_') if p]
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:]) if parts else name


def known_class(fqn):
    rel = fqn.replace('.', '/')
    if os.path.exists(os.path.join(TARGET, 'classes', rel + '.class')):
        return True
    for base in (os.path.join(TARGET, 'build-src'), os.path.join(TARGET, 'build-src', '_stubs')):
        if os.path.exists(os.path.join(base, rel + '.kt')) or os.path.exists(os.path.join(base, rel + '.java')):
            return True
    return False


def view_type(element):
    tag = element.tag
    if tag == 'view':
        tag = element.get('class', 'View')
    if '.' in tag:
        return tag if tag.startswith(('android.widget.', 'android.webkit.')) or known_class(tag) else 'android.view.View'
    return '%s.%s' % (FRAMEWORK_VIEW_PACKAGES.get(tag, 'android.widget'), tag)


def binding_class(layout, root):
    """The Java source of a layout's view binding, as the Android build would write it."""
    cls = ''.join(p[:1].upper() + p[1:] for p in layout.split('_')) + 'Binding'
    merge = root.tag == 'merge'
    root_type = 'android.view.View' if merge else view_type(root)
    fields = []
    for el in root.iter():
        ident = el.get('{%s}id' % ANDROID, '')
        m = re.match(r'@\+?id/(\w+)$', ident)
        if not m or el.tag in ('fragment', 'requestFocus'):
            continue
        if el.tag == 'include':
            inc = re.match(r'@layout/(\w+)', el.get('layout', ''))
            if not inc:
                continue
            typ = ''.join(p[:1].upper() + p[1:] for p in inc.group(1).split('_')) + 'Binding'
        else:
            typ = view_type(el)
        fields.append((m.group(1), camel(m.group(1)), typ, el is root, el.tag == 'include'))
    out = ['package %s.databinding;' % PACKAGE, '',
           'import android.view.LayoutInflater;', 'import android.view.View;', 'import android.view.ViewGroup;',
           'import %s.R;' % PACKAGE, '',
           '/** Generated from res/layout/%s.xml by build/resources.py. */' % layout,
           'public final class %s implements androidx.viewbinding.ViewBinding {' % cls,
           '  private final %s rootView;' % root_type]
    seen = set()
    fields = [f for f in fields if not (f[1] in seen or seen.add(f[1]))]
    for _, name, typ, _, _ in fields:
        out.append('  public final %s %s;' % (typ, name))
    params = ', '.join(['%s rootView' % root_type] + ['%s %s' % (t, n) for _, n, t, _, _ in fields])
    out += ['', '  private %s(%s) {' % (cls, params), '    this.rootView = rootView;']
    out += ['    this.%s = %s;' % (n, n) for _, n, _, _, _ in fields]
    out += ['  }', '', '  @Override', '  public %s getRoot() {' % root_type, '    return rootView;', '  }', '']
    if merge:
        out += ['  public static %s inflate(LayoutInflater inflater, ViewGroup parent) {' % cls,
                '    if (parent == null) {', '      throw new NullPointerException("parent");', '    }',
                '    inflater.inflate(R.layout.%s, parent);' % layout, '    return bind(parent);', '  }', '']
    else:
        out += ['  public static %s inflate(LayoutInflater inflater) {' % cls,
                '    return inflate(inflater, null, false);', '  }', '',
                '  public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {' % cls,
                '    View root = inflater.inflate(R.layout.%s, parent, false);' % layout,
                '    if (attachToParent) {', '      parent.addView(root);', '    }',
                '    return bind(root);', '  }', '']
    if not [f for f in fields if not f[3]]:
        args = ', '.join(['(%s) rootView' % root_type] + ['(%s) rootView' % f[2] for f in fields])
        out += ['  public static %s bind(View rootView) {' % cls, '    if (rootView == null) {',
                '      throw new NullPointerException("rootView");', '    }',
                '    return new %s(%s);' % (cls, args), '  }', '}', '']
        return cls, '\n'.join(out)
    out += ['  public static %s bind(View rootView) {' % cls, '    int id;', '    missingId: {']
    args = ['(%s) rootView' % root_type]
    for ident, name, typ, is_root, include in fields:
        if is_root:
            args.append('(%s) rootView' % typ)
            continue
        out.append('      id = R.id.%s;' % ident)
        if include:
            out += ['      View %s_ = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);' % name,
                    '      if (%s_ == null) {' % name, '        break missingId;', '      }',
                    '      %s %s = %s.bind(%s_);' % (typ, name, typ, name)]
        else:
            out += ['      %s %s = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);' % (typ, name),
                    '      if (%s == null) {' % name, '        break missingId;', '      }']
        args.append(name)
    out += ['      return new %s(%s);' % (cls, ', '.join(args)), '    }',
            '    String missingId = rootView.getResources().getResourceName(id);',
            '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));',
            '  }', '}', '']
    return cls, '\n'.join(out)


def write_bindings():
    folder = os.path.join(GEN, *PACKAGE.split('.'), 'databinding')
    os.makedirs(folder, exist_ok=True)
    for path in sorted(glob.glob(os.path.join(RES, 'layout', '*.xml'))):
        layout = os.path.basename(path)[:-4]
        cls, text = binding_class(layout, ET.parse(path).getroot())
        with open(os.path.join(folder, cls + '.java'), 'w') as f:
            f.write(text)


def link_java():
    java = os.path.join(WORK, 'java')
    for d, _, names in os.walk(java):
        for n in names:
            src = os.path.join(d, n)
            dest = os.path.join(GEN, os.path.relpath(src, java))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if os.path.lexists(dest):
                os.remove(dest)
            os.symlink(src, dest)


def test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            MANIFEST, os.path.join(WORK, 'resources.ap_'), PACKAGE))


def main():
    os.makedirs(WORK, exist_ok=True)
    stamp = os.path.join(WORK, 'inputs.sha1')
    inputs = digest([os.path.abspath(__file__), MANIFEST, RES, ASSETS] + aars() +
                    [os.path.join(SRC, r) for r in FIXED_R])
    old = open(stamp).read() if os.path.exists(stamp) else ''
    if old != inputs or not os.path.exists(os.path.join(WORK, 'resources.ap_')):
        if os.path.exists(stamp):
            os.remove(stamp)
        compile_and_link()
        with open(stamp, 'w') as f:
            f.write(inputs)
        print('resources.py: resources linked')
    shutil.rmtree(GEN, ignore_errors=True)
    link_java()
    write_bindings()
    test_config()


if __name__ == '__main__':
    main()
