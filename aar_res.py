#!/usr/bin/env python3
"""Builds the Android resources with Debian's aapt (v1) for Maven, which puts no AAR on a class path.
usage: aar_res.py BASEDIR BUILD_DIR (the AARs are in BUILD_DIR/aars and BUILD_DIR/test-aars)"""
import glob, os, re, subprocess, sys, zipfile

base, build = sys.argv[1:3]
main = os.path.join(base, 'src/main')
manifest, ap, gen = main + '/AndroidManifest.xml', build + '/resources.ap_', build + '/generated-sources/r'
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', main + '/res',
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen, '-F', ap, '-A', main + '/assets']
ids, packages = set(), set()
for kind, classes in (('aars', build + '/classes'), ('test-aars', build + '/test-classes')):
    for aar in sorted(glob.glob('%s/%s/*.aar' % (build, kind))):
        d = '%s/aar/%s' % (build, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        with zipfile.ZipFile(d + '/classes.jar') as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
        if kind == 'test-aars' or not os.path.getsize(d + '/R.txt'):
            continue
        packages.add(re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read()).group(1))
        cmd += ['-S', d + '/res'] if os.path.isdir(d + '/res') else []
        for f in glob.glob(d + '/res/*/*.xml'):
            s = open(f, encoding='utf-8').read()
            ids.update(re.findall(r'"@\+id/(\w+)"', s))  # aapt1 wants an id made before it is used
            n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)  # aapt2-only tag
            n = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', n)  # no format on android attrs
            if n != s:
                open(f, 'w', encoding='utf-8').write(n)
os.makedirs(build + '/ids/values', exist_ok=True)
os.makedirs(gen, exist_ok=True)
open(build + '/ids/values/ids.xml', 'w').write(
    '<resources>%s</resources>' % ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)))
subprocess.run(cmd + ['-S', build + '/ids', '--extra-packages', ':'.join(sorted(packages))], check=True)
for r in glob.glob(gen + '/**/R.java', recursive=True):  # javadoc makes javac slow
    s = open(r).read()
    open(r, 'w').write(re.sub(r'/\*.*?\*/\s*', '', s, flags=re.S))
os.makedirs(build + '/test-classes/com/android/tools', exist_ok=True)
open(build + '/test-classes/com/android/tools/test_config.properties', 'w').write('android_resource_apk=%s\n' % ap)
