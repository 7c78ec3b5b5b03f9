#!/usr/bin/env python3
"""Android resource build for Maven (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go to
   target/classes (test-only AARs to target/test-classes), their res/ is compiled with aapt2.
2. Builds a tiny `android` resource package with the public resources of API 35 that Debian's
   framework-res.apk (API 29) lacks, each at its API 35 id, so that aapt2 can link the libraries.
3. Links the libraries' and the app's resources into target/resources.ap_, keeping every id that the
   hand-written R classes (english/R.java, basic/R.java) hold (aapt2 --stable-ids).
4. Writes com.gartetec.goat.features.R and one R per library package, and the
   com/android/tools/test_config.properties that Robolectric reads.
Usage: android-resources.py <android-all jar>
"""
import os, re, shutil, subprocess, sys, zipfile

ANDROID_ALL = sys.argv[1]
ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
FW = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.gartetec.goat.english"
GIVEN_R = {"com.gartetec.goat.english": "src/main/java/com/gartetec/goat/english/R.java",
           "com.gartetec.goat.basic": "src/main/java/com/gartetec/goat/basic/R.java"}
GENERATED_APP_R = ["com.gartetec.goat.features"]


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.exit("%s failed:\n%s%s" % (" ".join(cmd[:3]), r.stdout, r.stderr))
    return r.stdout


def aars(kind):
    d = os.path.join(T, "aar", kind)
    return sorted(f for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def unpack():
    main, test = aars("main"), [a for a in aars("test") if a not in aars("main")]
    stamp_file, stamp = os.path.join(T, "aar-x", ".stamp"), "\n".join(main + ["--"] + test)
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return main
    # A changed dependency set: clear what older AARs left behind.
    for d in ("aar-x", "classes", "test-classes", "res-zip"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    for kind, names, dest in (("main", main, "classes"), ("test", test, "test-classes")):
        for name in names:
            x = os.path.join(T, "aar-x", name[:-4])
            with zipfile.ZipFile(os.path.join(T, "aar", kind, name)) as z:
                z.extractall(x)
            jars = [os.path.join(x, "classes.jar")]
            libs = os.path.join(x, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        z.extractall(os.path.join(T, dest),
                                     [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    open(stamp_file, "w").write(stamp)
    return main


def framework_extension():
    """The public resources of API 35 that framework-res.apk (API 29) lacks, as package `android`."""
    apk = os.path.join(T, "android-ext", "ext.apk")
    if os.path.exists(apk):
        return apk
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):", run("aapt", "d", "resources", FW)))
    types = ["attr", "color", "dimen", "drawable", "id", "integer", "bool", "string"]
    out = run("javap", "-constants", "-cp", ANDROID_ALL, *["android.R$" + t for t in types])
    values, public = [], []
    cur = None
    for line in out.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r"\s+public static final int (\w+) = (-?\d+);", line)
        if not m or (cur, m.group(1)) in have:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (cur, name, rid))
        values.append({"attr": '<attr name="%s"/>',
                       "color": '<color name="%s">#ff000000</color>',
                       "dimen": '<dimen name="%s">0dp</dimen>',
                       "drawable": '<drawable name="%s">#00000000</drawable>',
                       "id": '<item type="id" name="%s"/>',
                       "integer": '<integer name="%s">0</integer>',
                       "bool": '<bool name="%s">false</bool>',
                       "string": '<string name="%s"></string>'}[cur] % name)
    d = os.path.join(T, "android-ext")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, "res", "values", "values.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(values))
    open(os.path.join(d, "res", "values", "public.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(public))
    run("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
        "-S", os.path.join(d, "res"), "-F", apk)
    return apk


def given_ids():
    """(package, type, field) -> id from the hand-written R classes."""
    ids = {}
    for pkg, path in GIVEN_R.items():
        cur = None
        for line in open(os.path.join(ROOT, path)):
            m = re.search(r"static final class (\w+)", line)
            if m:
                cur = m.group(1)
            m = re.search(r"public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if m and cur:
                ids[(pkg, cur, m.group(1))] = int(m.group(2), 0)
    return ids


def stable_ids(ids):
    path = os.path.join(T, "stable-ids.txt")
    lines = {}
    for (pkg, typ, field), rid in ids.items():
        name = field.replace("_", ".") if typ == "style" else field
        lines["%s:%s/%s" % (APP_PACKAGE, typ, name)] = "0x%08x" % rid
    open(path, "w").write("".join("%s = %s\n" % kv for kv in sorted(lines.items())))
    return path


def compile_res(main):
    out = os.path.join(T, "res-zip")
    os.makedirs(out, exist_ok=True)
    libs = []
    for name in main:
        res = os.path.join(T, "aar-x", name[:-4], "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            z = os.path.join(out, name[:-4] + ".zip")
            if not os.path.exists(z):
                run("aapt2", "compile", "--dir", res, "-o", z)
            libs.append(z)
    app = os.path.join(out, "app.flata")
    if os.path.exists(app):
        os.remove(app)
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app)
    return libs, app


def parse_rtxt(path):
    entries = []
    for line in open(path):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            entries.append(m.groups())
    return entries


def write_r(pkg, entries, final):
    by_type = {}
    for kind, typ, name, value in entries:
        by_type.setdefault(typ, []).append((kind, name, value))
    mod = "public static final " if final else "public static "
    src = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        src.append("    public static final class %s {" % typ)
        for kind, name, value in by_type[typ]:
            if kind == "int[]":
                src.append("        %sint[] %s = %s;" % (mod, name, value))
            else:
                src.append("        %sint %s = %s;" % (mod, name, value))
        src.append("    }")
    src.append("}")
    d = os.path.join(T, "generated-sources", "r", *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(src) + "\n")


def main():
    main_aars = unpack()
    ext = framework_extension()
    ids = given_ids()
    libs, app = compile_res(main_aars)
    gen = os.path.join(T, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    rtxt = os.path.join(T, "R.txt")
    cmd = ["aapt2", "link", "-I", FW, "-I", ext, "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--stable-ids", stable_ids(ids), "--java", gen,
           "--output-text-symbols", rtxt, "-o", os.path.join(T, "resources.ap_")]
    for z in libs:
        cmd += ["-R", z]
    cmd += ["-R", app]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*cmd)

    linked = parse_rtxt(rtxt)
    values = {(typ, name): (kind, value) for kind, typ, name, value in linked}
    # The given ids keep their values, and no other resource takes one of them.
    by_value = {}
    for kind, typ, name, value in linked:
        if kind == "int" and typ != "styleable":
            by_value.setdefault(int(value, 0), []).append(typ + "/" + name)
    for (pkg, typ, field), rid in ids.items():
        got = values.get((typ, field))
        if got and int(got[1], 0) != rid:
            sys.exit("%s R.%s.%s is 0x%08x in the linked table, 0x%08x in R.java" % (pkg, typ, field, int(got[1], 0), rid))
    dup = {v: n for v, n in by_value.items() if len(n) > 1}
    if dup:
        sys.exit("resource ids taken twice: %s" % dup)

    shutil.rmtree(os.path.join(T, "generated-sources", "r"), ignore_errors=True)
    for pkg in GENERATED_APP_R:
        write_r(pkg, linked, True)
    packages = {}
    for name in main_aars:
        x = os.path.join(T, "aar-x", name[:-4])
        r = os.path.join(x, "R.txt")
        if not os.path.exists(r) or os.path.getsize(r) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(x, "AndroidManifest.xml")).read()).group(1)
        packages.setdefault(pkg, set()).update((typ, nm) for _, typ, nm, _ in parse_rtxt(r))
    for pkg, names in packages.items():
        if pkg in GIVEN_R or pkg in GENERATED_APP_R:
            continue
        write_r(pkg, [(values[k][0], k[0], k[1], values[k][1]) for k in sorted(names) if k in values], False)

    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.join(T, "resources.ap_"), APP_PACKAGE))


main()
