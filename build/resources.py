#!/usr/bin/env python3
"""Resource step of the Maven build (run from the project root by exec-maven-plugin).

Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their
classes on the class path (target/classes; those only the tests use:
target/test-classes), rewrites what Debian's aapt 1 can't
read in a copy of their resources, packages the app's and the libraries'
resources into target/app.ap_ and writes the R classes: the app's from aapt,
each library's with only the symbols of its own R.txt.
"""
import fnmatch, glob, os, re, shutil, subprocess, zipfile

T = 'target'
AAR = os.path.join(T, 'aar')
R_DIR = os.path.join(T, 'generated-sources', 'r')
KOTLIN = os.path.join(T, 'kotlin-sources')
SYMBOLS = os.path.join(T, 'r-symbols')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LATE = re.compile(r'-v(\d+)(-|$)')


def unpack(aar, classes='classes'):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AAR, name)
    if os.path.isdir(out):
        return out
    with zipfile.ZipFile(aar) as z:
        z.extractall(out + '.tmp')
    jars = [os.path.join(out + '.tmp', 'classes.jar')] + glob.glob(os.path.join(out + '.tmp', 'libs', '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    # kotlinc finds a library's top-level functions through its .kotlin_module
                    if (member.endswith('.class') and not member.startswith('META-INF')) or member.endswith('.kotlin_module'):
                        z.extract(member, os.path.join(T, classes))
    res = os.path.join(out + '.tmp', 'res')
    if os.path.isdir(res):
        rewrite(res)
    os.rename(out + '.tmp', out)
    return out


def rewrite(res):
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        m = LATE.search(folder)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(path)
            continue
        for f in glob.glob(os.path.join(path, '*.xml')):
            with open(f, encoding='utf-8') as fh:
                text = fh.read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<macro\b.*?</macro>', '', new, flags=re.S)
                new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            if folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(f, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def read_symbols(path):
    symbols = []
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            parts = line.strip().split(' ', 3)
            if len(parts) == 4:
                symbols.append(parts)
    return symbols


def write_library_r(package, own, merged):
    types = {}
    for kind, rtype, name, _ in own:
        key = (kind, rtype, name)
        if key in merged:
            types.setdefault(rtype, []).append((kind, name, merged[key]))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in types[rtype]:
            if kind == 'int[]':
                lines.append('    public static int[] %s = %s;' % (name, value.replace('{', '{ ').replace('}', ' }')))
            else:
                lines.append('    public static int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(R_DIR, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(lines) + '\n')


def link_kotlin_sources():
    """kotlinc has no excludes: link the .kt files that pom.xml's compiler excludes leave in."""
    with open('pom.xml', encoding='utf-8') as fh:
        excludes = re.findall(r'<exclude>([^<]+)</exclude>', fh.read())
    shutil.rmtree(KOTLIN, ignore_errors=True)
    root = os.path.join('src', 'main', 'java')
    for path in glob.glob(os.path.join(root, '**', '*.kt'), recursive=True):
        rel = os.path.relpath(path, root)
        if any(fnmatch.fnmatch(rel, pattern) for pattern in excludes):
            continue
        link = os.path.join(KOTLIN, rel)
        os.makedirs(os.path.dirname(link), exist_ok=True)
        os.symlink(os.path.abspath(path), link)


def main():
    link_kotlin_sources()
    libraries = [unpack(a) for a in sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))]
    for aar in glob.glob(os.path.join(T, 'test-aars', '*.aar')):
        if not os.path.exists(os.path.join(T, 'aars', os.path.basename(aar))):
            unpack(aar, 'test-classes')
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    os.makedirs(SYMBOLS, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['--auto-add-overlay', '-I', FRAMEWORK, '-F', os.path.join(T, 'app.ap_'),
            '-J', R_DIR, '--output-text-symbols', SYMBOLS]
    subprocess.run(cmd, check=True)
    merged = {(k, t, n): v for k, t, n, v in read_symbols(os.path.join(SYMBOLS, 'R.txt'))}
    for lib in libraries:
        r_txt = os.path.join(lib, 'R.txt')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or not os.path.getsize(r_txt):
            continue
        with open(manifest, encoding='utf-8') as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        write_library_r(package, read_symbols(r_txt), merged)


if __name__ == '__main__':
    main()
