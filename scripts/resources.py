#!/usr/bin/env python3
"""Build step (Maven's generate-sources): unpacks the AARs that Maven copied to target/aar, links
the app's resources and theirs with Debian's aapt v1, and writes the R classes and Robolectric's
test_config.properties.

The AARs' resources were made by AAPT2; the rewrites below are what aapt v1 and the API-29
framework-res.apk need to read them.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import zipfile

PACKAGE = "com.galnonia.cbcgrade4"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
TARGET = os.path.abspath("target")
AARS = os.path.join(TARGET, "aar")
LIBRARY_RES = os.path.join(TARGET, "library-res")
CLASSES = os.path.join(TARGET, "classes")
GENERATED = os.path.join(TARGET, "generated-sources", "r")
RESOURCES_APK = os.path.join(TARGET, "resources.apk")
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")


def unpack(aar):
    """Puts the AAR's classes into target/classes and its res into target/library-res/<name>;
    returns its package and its R.txt types."""
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as j:
                    j.extractall(CLASSES, [e for e in j.namelist() if not e.startswith("META-INF/")])
            elif entry.startswith("res/") and not entry.endswith("/"):
                folder = entry.split("/")[1]
                version = re.search(r"-v(\d+)$", folder)
                if version and int(version.group(1)) >= 30:
                    continue  # @android:color/system_* and other post-API-29 names
                z.extract(entry, os.path.join(LIBRARY_RES, name))
        types = set()
        if "R.txt" in z.namelist():
            types = {line.split()[1] for line in z.read("R.txt").decode().splitlines() if line.strip()}
    return package, types, os.path.join(LIBRARY_RES, name, "res")


def fix_styleable(match):
    seen, lines = set(), []
    body = re.sub(r"<!--.*?-->", "", match.group(2), flags=re.S)
    for attr in re.findall(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", body, re.S):
        attr_name = re.search(r'name="([^"]+)"', attr).group(1)
        if attr_name in seen:
            continue
        seen.add(attr_name)
        if attr_name.startswith("android:"):
            attr = re.sub(r'\s+format="[^"]*"', "", attr)
        lines.append(attr.replace('name="android:lStar"', 'name="android_lStar"'))
    return match.group(1) + "\n".join(lines) + "</declare-styleable>"


def rewrite(res_dirs):
    files = [f for d in res_dirs for f in glob.glob(os.path.join(d, "*", "*.xml"))]
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for f, text in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            macros[name] = value.strip()
        texts[f] = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    for f, text in texts.items():
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', fix_styleable,
                          text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        with open(f, "w", encoding="utf-8") as out:
            out.write(text)
    extra = os.path.join(LIBRARY_RES, "extra", "res", "values")
    os.makedirs(extra)
    with open(os.path.join(extra, "attrs.xml"), "w") as out:
        out.write('<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n')
    return res_dirs + [os.path.dirname(extra)]


def main():
    shutil.rmtree(LIBRARY_RES, ignore_errors=True)
    shutil.rmtree(GENERATED, ignore_errors=True)
    libraries = {}
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        package, types, res = unpack(aar)
        libraries.setdefault(package, set()).update(types)
        if os.path.isdir(res):
            res_dirs.append(res)
        os.remove(aar)
    res_dirs = rewrite(res_dirs)
    os.makedirs(GENERATED)

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-I", FRAMEWORK_RES,
               "-M", MANIFEST, "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-A", "src/main/assets", "-J", GENERATED, "-F", RESOURCES_APK]
    subprocess.run(command, check=True)

    # Each library's R extends the app's, so its fields resolve to the merged ids.
    app_r = os.path.join(GENERATED, *PACKAGE.split("."), "R.java")
    with open(app_r) as f:
        text = f.read().replace("public static final class", "public static class")
    with open(app_r, "w") as f:
        f.write(text)
    for package, types in libraries.items():
        if package == PACKAGE or not types:
            continue
        folder = os.path.join(GENERATED, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for t in sorted(types):
                f.write("    public static final class %s extends %s.R.%s {}\n" % (t, PACKAGE, t))
            f.write("}\n")

    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, RESOURCES_APK, PACKAGE))


if __name__ == "__main__":
    main()
