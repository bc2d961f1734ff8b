#!/usr/bin/env python3
"""Android part of the build, run by build/android.sh before Maven compiles.

- unpacks the AARs that `mvn dependency:copy@aars` put in target/aar/files;
- merges their classes.jar and libs/*.jar into target/aar/aar-classes.jar (pom.xml puts it on
  the class paths);
- merges the application components of their AndroidManifest.xml into target/AndroidManifest.xml,
  as Android's manifest merger does;
- copies their res/ with the three rewrites Debian's aapt needs, links them with src/main/res
  into target/resources.ap_ (read by Robolectric) and writes one R class per package;
- lays target/src: src/main/java and stubs/src, less the files the README lists as out of the
  build.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AAR = os.path.join(T, 'aar')
APP_PACKAGE = 'com.telrano.jinsha_project'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack():
    libs = []
    for name in sorted(os.listdir(os.path.join(AAR, 'files'))):
        out = os.path.join(AAR, 'x', name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(AAR, 'files', name)) as z:
                z.extractall(out)
        libs.append(out)
    return libs


def merge_classes(libs):
    jar = os.path.join(AAR, 'aar-classes.jar')
    seen = set()
    with zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for lib in libs:
            jars = [os.path.join(lib, 'classes.jar')]
            if os.path.isdir(os.path.join(lib, 'libs')):
                jars += [os.path.join(lib, 'libs', j) for j in sorted(os.listdir(os.path.join(lib, 'libs')))
                         if j.endswith('.jar')]
            for j in jars:
                if not os.path.isfile(j):
                    continue
                with zipfile.ZipFile(j) as z:
                    for info in z.infolist():
                        if info.is_dir() or info.filename in seen:
                            continue
                        seen.add(info.filename)
                        out.writestr(info, z.read(info))
    os.replace(jar + '.tmp', jar)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)

    def attr(m):
        tag = m.group(0)
        return re.sub(r'\s+format="[^"]*"', '', tag) if 'name="android:' in tag else tag

    def styleable(m):
        return re.sub(r'<attr\b[^>]*>', attr, m.group(0))
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)


def prepare_res(libs):
    dirs, packages = [], []
    for lib in libs:
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(AAR, 'res', os.path.basename(lib))
        if not os.path.isdir(out):
            shutil.copytree(res, out)
            for folder in os.listdir(out):
                for f in os.listdir(os.path.join(out, folder)):
                    p = os.path.join(out, folder, f)
                    if not f.endswith('.xml'):
                        continue
                    with open(p, encoding='utf-8') as fh:
                        text = fh.read()
                    if folder.startswith('values'):
                        text = rewrite_values(text)
                    elif folder.startswith('layout'):
                        text = text.replace('"@id/', '"@+id/')
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(text)
        dirs.append(out)
        with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
    return dirs, packages


def merge_manifest(libs):
    """The app's manifest with each library's provider, activity, service and receiver (and their
    meta-data) added to its application, ${applicationId} replaced by the app's package."""
    with open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8') as fh:
        app = fh.read()
    parts = []
    for lib in libs:
        with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            m = re.search(r'<application\b[^>]*?(?<!/)>(.*?)</application>', fh.read(), re.S)
        for c in re.finditer(r'<(activity|provider|service|receiver)\b(?:[^>]*?/>|.*?</\1>)', m.group(1) if m else '', re.S):
            if re.search(r'android:name="([^"]+)"', c.group(0)).group(1) not in app:  # the app's own entry wins
                parts.append('\n        ' + c.group(0).replace('${applicationId}', APP_PACKAGE))
    merged = os.path.join(T, 'AndroidManifest.xml')
    with open(merged, 'w', encoding='utf-8') as fh:
        fh.write(app.replace('</application>', ''.join(parts) + '</application>'))
    return merged


def link(dirs, packages, manifest):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-M', manifest,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in dirs:
        cmd += ['-S', d]
    cmd += ['--auto-add-overlay', '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    r = None
    for dirpath, _, files in os.walk(gen):
        if 'R.java' in files:
            with open(os.path.join(dirpath, 'R.java'), encoding='utf-8') as fh:
                r = fh.read()
            shutil.rmtree(os.path.join(gen, dirpath.split(os.sep)[len(gen.split(os.sep))]))
            break
    for package in sorted(set(packages + [APP_PACKAGE])):
        out = os.path.join(gen, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write(re.sub(r'^package [\w.]+;', f'package {package};', r, count=1, flags=re.M))


def excluded():
    """Paths listed under the README's 'Out of the build' heading, as `path` at a line's start."""
    out, inside = set(), False
    with open(os.path.join(ROOT, 'README.md'), encoding='utf-8') as fh:
        for line in fh:
            if line.startswith('#'):
                inside = 'Out of the build' in line
            elif inside:
                m = re.match(r'\s*-\s*`([^`]+)`', line)
                if m:
                    out.add(m.group(1).rstrip('/'))
    return out


def source_tree():
    tree = os.path.join(T, 'src')
    shutil.rmtree(tree, ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)  # no stale classes beside the sources
    skip = excluded()
    for base in ('src/main/java', 'stubs/src', 'stubs/backend/src', 'target/generated-sources/r'):
        top = os.path.join(ROOT, base)
        for dirpath, _, files in os.walk(top):
            for f in files:
                path = os.path.join(dirpath, f)
                rel = os.path.relpath(path, ROOT)
                if any(rel == s or rel.startswith(s + '/') for s in skip):
                    continue
                dst = os.path.join(tree, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.link(path, dst)


def main():
    libs = unpack()
    merge_classes(libs)
    dirs, packages = prepare_res(libs)
    link(dirs, packages, merge_manifest(libs))
    source_tree()


if __name__ == '__main__':
    sys.exit(main())
