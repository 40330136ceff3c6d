#!/usr/bin/env python3
"""Copies the source files that build/parts/*.txt name (paths or glob patterns relative to
src/main/java, one a line, '#' starts a comment) into the compile folder.  Usage: parts.py ROOT OUT"""
import glob, os, re, shutil, sys

root, out = sys.argv[1], sys.argv[2]
src = os.path.join(root, "src", "main", "java")
wanted = set()
for lst in sorted(glob.glob(os.path.join(root, "build", "parts", "*.txt"))):
    for line in open(lst, encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            hits = glob.glob(os.path.join(src, line), recursive=True)
            if not hits:
                sys.exit(f"{os.path.basename(lst)}: nothing matches {line}")
            wanted.update(os.path.relpath(h, src) for h in hits if h.endswith((".java", ".kt")))
# A file whose folder spells its package otherwise (folder landazo, package landaZo) is copied under its
# package's folder: kotlinc finds Java sources by their package folder.
def dest(rel):
    m = re.search(r"^\s*package\s+([\w.]+)", open(os.path.join(src, rel), encoding="utf-8", errors="replace").read(), re.M)
    return os.path.join(*m.group(1).split("."), os.path.basename(rel)) if m else rel
moved = {}
for rel in sorted(wanted):
    d = dest(rel)
    moved[d if d not in moved else rel] = rel
wanted = moved
have = {os.path.relpath(os.path.join(d, f), out) for d, _, fs in os.walk(out) for f in fs}
for rel in have - set(wanted):
    os.remove(os.path.join(out, rel))
for rel, orig in wanted.items():
    s, d = os.path.join(src, orig), os.path.join(out, rel)
    if not os.path.exists(d) or open(s, "rb").read() != open(d, "rb").read():
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copyfile(s, d)
