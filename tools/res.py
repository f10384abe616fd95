#!/usr/bin/env python3
"""Android's part of the build, for Maven (run at generate-sources from the project root).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar and puts their classes on
   the class path (target/classes; Robolectric's test AARs go to target/test-classes).
2. Stages their res/ in a form Debian's aapt (v1, framework API 29) reads, and the app's res/
   with a public.xml that pins every resource it defines to the id the given R.java files hold.
3. Links everything into target/resources.ap_, writes the R classes of the libraries (never a
   second R of the packages whose R.java the tree holds) and Robolectric's test_config.properties.
Usage: python3 tools/res.py /usr/share/android-framework-res/framework-res.apk
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.zenterix.me"
GIVEN_R = ["com/zenterix/me", "app/elrifen/core", "com/zenterix/calendar", "com/zenterix/appointment"]
EXTRA_PACKAGES = ["com.elrifen.versionup"]
TEST_AARS = ("monitor-", "espresso-idling-resource-")
VALUE_TYPES = {"array", "attr", "bool", "color", "dimen", "drawable", "fraction", "id", "integer", "plurals",
               "string", "style"}
T = "target"


def unpack_aars():
    """Returns [(package, staged res dir)] of the AARs that carry resources."""
    libs = []
    for folder in sorted(glob.glob(f"{T}/aar/*-aar")):
        aar = glob.glob(f"{folder}/*.aar")[0]
        out = f"{folder}/x"
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
        dest = f"{T}/test-classes" if os.path.basename(folder).startswith(TEST_AARS) else f"{T}/classes"
        os.makedirs(dest, exist_ok=True)
        for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/versions")])
        manifest = open(f"{out}/AndroidManifest.xml", encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(f"{out}/res") and os.listdir(f"{out}/res"):
            libs.append((package, stage_library_res(f"{out}/res", f"{T}/res-staged/{os.path.basename(folder)}")))
        elif os.path.isfile(f"{out}/R.txt") and os.path.getsize(f"{out}/R.txt") > 0:
            libs.append((package, None))
    return libs


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def stage_library_res(src, dst):
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    files = {}
    for folder in sorted(os.listdir(src)):
        if api_level(folder) < 30:
            for name in os.listdir(f"{src}/{folder}"):
                files[f"{folder}/{name}"] = f"{src}/{folder}/{name}"
    texts = {rel: open(path, encoding="utf-8").read() for rel, path in files.items() if rel.endswith(".xml")}
    macros = {}
    for rel, text in texts.items():
        if rel.startswith("values"):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)
    for rel, path in files.items():
        os.makedirs(os.path.dirname(f"{dst}/{rel}"), exist_ok=True)
        if rel not in texts:
            shutil.copy(path, f"{dst}/{rel}")
            continue
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", texts[rel])
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        if rel.startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        if rel.startswith("values"):
            text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
            text = re.sub(r"<id (name=\"[^\"]+\")\s*>\s*</id>", r'<item type="id" \1/>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            text = re.sub(r'<dimen (name="[^"]+")>(-?[\d.]+%)</dimen>',
                          r'<item type="dimen" format="fraction" \1>\2</item>', text)
        open(f"{dst}/{rel}", "w", encoding="utf-8").write(text)
    return dst


def given_ids():
    """(type, R name) -> id from the R.java files the tree holds."""
    ids = {}
    for pkg in GIVEN_R:
        text = open(f"src/main/java/{pkg}/R.java", encoding="utf-8").read()
        for block in re.finditer(r"static final class (\w+) \{(.*?)\n\s*\}", text, re.S):
            if block.group(1) == "styleable":
                continue
            for m in re.finditer(r"int (\w+) = (0x[0-9a-fA-F]+);", block.group(2)):
                ids[(block.group(1), m.group(1))] = m.group(2)
    return ids


def defined_resources(res):
    """(type, name) of every resource a res folder defines."""
    found = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for name in os.listdir(f"{res}/{folder}"):
            path = f"{res}/{folder}/{name}"
            text = open(path, encoding="utf-8", errors="replace").read() if name.endswith(".xml") else ""
            if kind == "values":
                for m in re.finditer(r"<(\w+(?:-\w+)?)\s+[^>]*?name=\"([^\"]+)\"", text):
                    tag, rname = m.group(1), m.group(2)
                    if tag == "item":
                        t = re.search(r'type="(\w+)"', m.group(0))
                        if not t:
                            continue
                        tag = t.group(1)
                    tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if tag in VALUE_TYPES and not rname.startswith("android:"):
                        found.add((tag, rname))
            else:
                found.add((kind, name.split(".")[0]))
            for m in re.finditer(r'"@\+id/([\w.]+)"', text):
                found.add(("id", m.group(1)))
    return found


def stage_app_res(libs):
    dst = f"{T}/res-staged/app"
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    shutil.copytree("src/main/res", dst)
    defined = defined_resources(dst)
    for _, lib in libs:
        if lib:
            defined |= defined_resources(lib)
    by_r_name = {(t, n.replace(".", "_")): n for t, n in defined}
    lines = []
    ids = given_ids()
    for (kind, rname), rid in sorted(ids.items(), key=lambda kv: kv[1]):
        name = by_r_name.get((kind, rname))
        if name:
            lines.append(f'    <public type="{kind}" name="{name}" id="{rid}"/>')
            if kind == "id":
                lines.append(f'    <item type="id" name="{name}"/>')
    # aapt1 wants type 0x01 to be attr or empty: every type gets a pin (its slot in the given
    # R.java files, else a free one past 0x02), so none falls into it
    slots = {kind: int(rid[4:6], 16) for (kind, _), rid in ids.items()}
    free = (t for t in range(3, 0x100) if t not in set(slots.values()))
    for kind in sorted({t for t, _ in defined} - {line.split('"')[1] for line in lines}):
        name = min(n for t, n in defined if t == kind)
        lines.append(f'    <public type="{kind}" name="{name}" id="0x7f{slots.get(kind) or next(free):02x}0000"/>')
    open(f"{dst}/values/public.xml", "w", encoding="utf-8").write(
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    manifest = open("src/main/AndroidManifest.xml", encoding="utf-8").read()
    open(f"{T}/AndroidManifest.xml", "w", encoding="utf-8").write(
        manifest.replace("${applicationId}", APP_PACKAGE))
    return dst


def parse_r(path):
    """{type: {name: value}} of an R.java that aapt wrote, comments dropped."""
    text = re.sub(r"/\*.*?\*/", "", open(path, encoding="utf-8").read(), flags=re.S)
    table = {}
    for block in re.split(r"public static final class ", text)[1:]:
        kind = block.split()[0]
        table[kind] = {m.group(2): (m.group(1), m.group(3)) for m in re.finditer(
            r"public static final (int\[\]|int) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", block)}
    return table


def write_r(gen, package, wanted, table):
    """An R of one library package with the fields it names, at the ids of the linked table."""
    out = [f"package {package};", "", "public final class R {"]
    for kind in sorted(wanted):
        out.append(f"    public static final class {kind} {{")
        for name in sorted(wanted[kind]):
            # an index of an android: attr left out of the link (lStar) reads its app twin
            twin = re.sub(r"_android_", "_", name)
            if name in table.get(kind, {}) or twin in table.get(kind, {}):
                java_type, value = table[kind].get(name) or table[kind][twin]
                out.append(f"        public static final {java_type} {name} = {' '.join(value.split())};")
        out.append("    }")
    out.append("}")
    folder = f"{gen}/{package.replace('.', '/')}"
    os.makedirs(folder, exist_ok=True)
    open(f"{folder}/R.java", "w", encoding="utf-8").write("\n".join(out) + "\n")


def main():
    framework = sys.argv[1]
    libs = unpack_aars()
    app_res = stage_app_res(libs)
    gen, full = f"{T}/generated-sources/r", f"{T}/r-full"
    for folder in (gen, full):
        if os.path.isdir(folder):
            shutil.rmtree(folder)
        os.makedirs(folder)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", f"{T}/AndroidManifest.xml", "-I", framework, "-S", app_res]
    for _, res in libs:
        if res:
            cmd += ["-S", res]
    os.makedirs(f"{T}/assets", exist_ok=True)
    cmd += ["-A", f"{T}/assets", "-J", full, "-F", f"{T}/resources.ap_"]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    table = parse_r(f"{full}/{APP_PACKAGE.replace('.', '/')}/R.java")
    for package, folder in libs:
        wanted = {}
        r_txt = glob.glob(f"{T}/aar/*-aar/x/AndroidManifest.xml")
        for manifest in r_txt:
            if f'package="{package}"' in open(manifest, encoding="utf-8").read():
                for line in open(os.path.join(os.path.dirname(manifest), "R.txt"), encoding="utf-8"):
                    parts = line.split()
                    if len(parts) >= 3:
                        wanted.setdefault(parts[1], set()).add(parts[2])
        write_r(gen, package, wanted, table)
    for package in EXTRA_PACKAGES:
        wanted = {}
        for src in glob.glob(f"src/main/java/{package.replace('.', '/')}/*.kt"):
            for m in re.finditer(r"\bR\.(\w+)\.(\w+)", open(src, encoding="utf-8").read()):
                wanted.setdefault(m.group(1), set()).add(m.group(2))
        write_r(gen, package, wanted, table)
    cfg = f"{T}/test-classes/com/android/tools"
    os.makedirs(cfg, exist_ok=True)
    root = os.path.abspath(T)
    open(f"{cfg}/test_config.properties", "w").write(
        f"android_resource_apk={root}/resources.ap_\n"
        f"android_merged_manifest={root}/AndroidManifest.xml\n"
        f"android_merged_assets={root}/assets\n"
        f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
