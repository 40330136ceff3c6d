#!/usr/bin/env python3
"""Copies the first-commit files that build/parts/*.txt name (paths or glob patterns relative to
src/main/java, one a line, '#' starts a comment) into the compile folder.  Usage: parts.py ROOT OUT"""
import glob, os, shutil, sys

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
have = {os.path.relpath(os.path.join(d, f), out) for d, _, fs in os.walk(out) for f in fs}
for rel in have - wanted:
    os.remove(os.path.join(out, rel))
for rel in wanted:
    s, d = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(d) or open(s, "rb").read() != open(d, "rb").read():
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copyfile(s, d)
