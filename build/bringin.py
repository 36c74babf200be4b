#!/usr/bin/env python3
"""Brings files into the build: finds the largest set that compiles.

  python3 build/bringin.py [PATH-OR-PATTERN ...]

Takes the given paths (or, with none, every single-file entry) off the build/excluded lists, then compiles
(`mvn -o compile`), moves each file that has errors to its part's list with its first error as the reason,
and compiles again until the build is green. Folder and pattern entries stay unless named exactly.
"""
import os, re, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import excluded  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ERROR = re.compile(r'target/src-built/(\S+?\.(?:kt|java))\b[^ ]*\s+(.*)')


def built_map():
    m = {}
    for line in open(os.path.join(ROOT, 'target', 'src-built.map'), encoding='utf-8'):
        dest, src = line.rstrip('\n').split('\t')
        m[dest] = src
    return m


def compile_errors():
    r = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], cwd=ROOT, stdout=subprocess.PIPE,
                       stderr=subprocess.STDOUT, text=True)
    if r.returncode == 0:
        return {}
    errors = {}
    origin = built_map()
    for line in r.stdout.splitlines():
        if 'ERROR' not in line and not line.startswith('e: '):
            continue
        m = ERROR.search(line)
        if m and m.group(1) in origin:
            errors.setdefault(origin[m.group(1)], m.group(2).strip()[:140])
    if not errors:
        sys.stdout.write(r.stdout[-6000:])
        sys.exit('bringin: the build failed with no error in a source file')
    return errors


def main(args):
    entries = excluded.read(ROOT)
    if args:
        keep = []
        for part, path, reason in entries:
            if any(path == a or (path.startswith(a.rstrip('/') + '/') and '*' not in path) for a in args):
                continue
            keep.append((part, path, reason))
        entries = keep
    else:
        entries = [e for e in entries if '*' in e[1] or e[1].endswith('/')]
    excluded.write(ROOT, entries)
    round_ = 0
    while True:
        round_ += 1
        errors = compile_errors()
        print('round %d: %d files with errors' % (round_, len(errors)), flush=True)
        if not errors:
            break
        for path, reason in sorted(errors.items()):
            entries.append((excluded.part_of(path), path, reason))
        excluded.write(ROOT, entries)


if __name__ == '__main__':
    main(sys.argv[1:])
