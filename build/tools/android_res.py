#!/usr/bin/env python3
"""Unpacks the AARs, patches their res/ so that Debian's aapt (aapt 1, API 29 framework) reads them, and runs
aapt for the app: R.java for com.cellit.cellitnews.wrgb and for every library package, and the resources apk
that Robolectric reads.  Usage: android_res.py ROOT TARGET

aapt 1 fixes, per unpacked res/: folders for API 30 and later are dropped; <id name=x/> becomes
<item type="id" name=x/>; <macro> values are put in place of @macro/ references; format= is taken off
<attr name="android:..."> references; android:lStar (API 31) is taken out and put back into the R arrays;
a fraction <dimen> becomes a fraction item; forward @id/ references in layouts become @+id/.
"""
import glob, os, re, shutil, subprocess, sys

root, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = "0x01010647"
classes, unpacked = os.path.join(target, "classes"), os.path.join(target, "aar")
os.makedirs(classes, exist_ok=True)


def patch_res(res):
    for d in list(os.listdir(res)):
        if re.search(r"-v(3\d|[4-9]\d)\b", d):
            shutil.rmtree(os.path.join(res, d))
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for f, t in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value.strip()
    for f, t in texts.items():
        o = t
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        for _ in range(3):
            t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r"<id name=", '<item type="id" name=', t)
        t = re.sub(r'(<attr [^>]*name="android:[^"]+"[^>]*?)\s*format="[^"]*"', r"\1", t)
        t = re.sub(r'(<attr )format="[^"]*"\s*(name="android:[^"]+")', r"\1\2", t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
        t = re.sub(r'\s*android:lStar="[^"]*"', "", t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(f, "w", encoding="utf-8").write(t)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    stamp = os.path.join(out, ".stamp")
    if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        subprocess.run(["unzip", "-q", "-o", aar, "-d", out], check=True)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                subprocess.run(["unzip", "-qq", "-o", jar, "-d", classes], check=True)
        if os.path.isdir(os.path.join(out, "res")):
            patch_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    return out


libs = [unpack(a) for a in sorted(glob.glob(os.path.join(target, "aars", "*.aar")))]
packages, res_dirs = [], []
for lib in libs:
    rtxt = os.path.join(lib, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        packages.append(re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1))
    if os.path.isdir(os.path.join(lib, "res")):
        res_dirs.append(os.path.join(lib, "res"))

gen_tmp, gen = os.path.join(target, "r-tmp"), os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen_tmp, ignore_errors=True)
os.makedirs(gen_tmp)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen_tmp, "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
       "-I", FRAMEWORK, "-F", os.path.join(target, "resources.ap_"), "--extra-packages", ":".join(sorted(set(packages)))]
app_res, assets = os.path.join(root, "src/main/res"), os.path.join(root, "src/main/assets")
for r in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
    cmd += ["-S", r]
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)


def put_back_lstar(text):
    # ColorStateListItem lost android:lStar for aapt 1; core's inflater reads it by index, so it goes back in.
    m = re.search(r"public static final int\[\] ColorStateListItem = \{\s*([^}]*)\};", text)
    if not m or LSTAR in m.group(1):
        return text
    ids = [x.strip() for x in m.group(1).split(",") if x.strip()]
    ids.append(LSTAR)
    ids.sort(key=lambda x: int(x, 16))
    pos = ids.index(LSTAR)
    text = text[:m.start(1)] + ", ".join(ids) + "\n    " + text[m.end(1):]

    def renumber(n):
        i = int(n.group(2))
        return n.group(1) + str(i + 1 if i >= pos else i) + ";"
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);", renumber, text)
    return text.replace("public static final int[] ColorStateListItem = ",
                        "public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = " % pos, 1)


for f in glob.glob(os.path.join(gen_tmp, "**", "R.java"), recursive=True):
    text = put_back_lstar(open(f, encoding="utf-8").read())
    dest = os.path.join(gen, os.path.relpath(f, gen_tmp))
    if not (os.path.exists(dest) and open(dest, encoding="utf-8").read() == text):
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        open(dest, "w", encoding="utf-8").write(text)
