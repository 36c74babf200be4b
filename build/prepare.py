#!/usr/bin/env python3
"""Prepares the sources and resources that Maven compiles (run by Maven in generate-sources).

- copies src/main/java and each stubs/<name>/ (a source root each) into target/src-built,
  less the paths and patterns of build/excluded/*.txt;
- runs Debian's aapt over src/main/res, each stubs/<name>/res and each AAR's res/: R classes of the app's
  package and of every library package into target/src-built, the resource apk into target/resources.ap_;
- unpacks the AARs that Maven copied to target/aar-files, and their classes into a fresh target/classes (Maven puts no AAR on a class path);
- writes com/android/tools/test_config.properties, through which Robolectric reads the manifest,
  the resource apk and the assets.
"""
import os, shutil, subprocess, sys, zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import excluded  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
BUILT = os.path.join(TARGET, 'src-built')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src/main/assets')
PACKAGE = 'com.tencent.lovelyvoice'


def source_roots():
    yield 'src/main/java'
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        for name in sorted(os.listdir(stubs)):
            if os.path.isdir(os.path.join(stubs, name)):
                yield 'stubs/' + name


def copy_sources():
    skip = excluded.load(ROOT)
    shutil.rmtree(BUILT, ignore_errors=True)
    origin = {}
    for src_root in source_roots():
        base = os.path.join(ROOT, src_root)
        for dirpath, dirnames, filenames in os.walk(base):
            dirnames[:] = [d for d in dirnames if not (src_root.startswith('stubs/') and dirpath == base and d == 'res')]
            for f in filenames:
                if not f.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(dirpath, f)
                rel = os.path.relpath(path, ROOT)
                if skip.matches(rel):
                    continue
                dest_rel = os.path.relpath(path, base)
                if dest_rel in origin:
                    sys.exit('prepare: %s and %s build to the same path' % (origin[dest_rel], rel))
                origin[dest_rel] = rel
                dest = os.path.join(BUILT, dest_rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(path, dest) if same_device(path) else shutil.copyfile(path, dest)
    with open(os.path.join(TARGET, 'src-built.map'), 'w') as out:
        for dest_rel, rel in sorted(origin.items()):
            out.write('%s\t%s\n' % (dest_rel, rel))


def same_device(path):
    return os.stat(path).st_dev == os.stat(TARGET).st_dev


def manifest_package(manifest):
    import xml.etree.ElementTree as ET
    return ET.parse(manifest).getroot().get('package')


def library_resources():
    """(res dir, package) of each stand-in with resources, then of each AAR."""
    out = []
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        for name in sorted(os.listdir(stubs)):
            res, man = os.path.join(stubs, name, 'res'), os.path.join(stubs, name, 'AndroidManifest.xml')
            if os.path.isfile(man):
                out.append((res if os.path.isdir(res) else None, manifest_package(man)))
    aars = os.path.join(TARGET, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        man = os.path.join(aars, name, 'AndroidManifest.xml')
        if os.path.isfile(man):
            res = os.path.join(aars, name, 'res')
            out.append((res if os.path.isdir(res) else None, manifest_package(man)))
    return out


def run_aapt():
    libs = library_resources()
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', BUILT, '-F', os.path.join(TARGET, 'resources.ap_')]
    app_res = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for res, _ in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    packages = sorted({p for _, p in libs if p and p != PACKAGE})
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stdout)


def unpack_aars():
    """Unpacks target/aar-files/{main,test}/*.aar (copied there by Maven) into target/aars{,-test}/<name>/."""
    for kind, out in (('main', 'aars'), ('test', 'aars-test')):
        src = os.path.join(TARGET, 'aar-files', kind)
        for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            dest = os.path.join(TARGET, out, f[:-4])
            stamp = os.path.join(dest, '.unpacked')
            if f.endswith('.aar') and not os.path.exists(stamp):
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(src, f)) as z:
                    z.extractall(dest, [n for n in z.namelist()
                                        if n in ('classes.jar', 'AndroidManifest.xml') or n.startswith('res/')])
                open(stamp, 'w').close()


def unpack_aar_classes():
    """Puts the AARs' classes into a fresh target/classes (hard links to target/aar-classes), so that
    no class compiled in an earlier build stays on the class path."""
    aars = os.path.join(TARGET, 'aars')
    pristine = os.path.join(TARGET, 'aar-classes')
    stamp = os.path.join(pristine, '.unpacked')
    if not os.path.exists(stamp):
        shutil.rmtree(pristine, ignore_errors=True)
        os.makedirs(pristine)
        for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
            jar = os.path.join(aars, name, 'classes.jar')
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    # classes, and the Kotlin module files through which Kotlin finds top-level functions
                    z.extractall(pristine, [e for e in z.namelist()
                                            if (e.endswith('.class') and not e.startswith('META-INF/'))
                                            or (e.startswith('META-INF/') and e.endswith('.kotlin_module'))])
        open(stamp, 'w').close()
    classes = os.path.join(TARGET, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    shutil.copytree(pristine, classes, copy_function=os.link, ignore=shutil.ignore_patterns('.unpacked'))


def write_test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\n' % MANIFEST)
        out.write('android_merged_assets=%s\n' % ASSETS)
        out.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        out.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    os.makedirs(TARGET, exist_ok=True)
    unpack_aars()
    copy_sources()
    run_aapt()
    unpack_aar_classes()
    write_test_config()
