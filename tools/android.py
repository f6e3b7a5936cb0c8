#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Unpacks each AAR that Maven copied to target/aars/{main,test}: its classes.jar into
   target/classes (target/test-classes for test-only AARs), its res into target/aar/NAME/res.
2. Makes the libraries' res readable by Debian's aapt (Android 10's aapt1, which only knew what
   aapt2 later relaxed): <id name=".."/> becomes <item type="id" ..>, a format on an android: attr
   inside a declare-styleable is dropped, and "@id/x" in library layouts becomes "@+id/x".
3. Writes a public.xml into cardview's res with the ids of src/main/java/androidx/cardview/R.java,
   runs aapt for the app and every library package whose classes read their own R, and writes
   target/resources.ap_ and the R classes to target/generated-sources/r.
4. aapt1 always gives attr the type id 1, while the cardview R has it at 4; the type ids 1 and 4
   are swapped in the resource table, in every compiled XML and in the R classes.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
CARDVIEW_R = os.path.join(BASE, 'src/main/java/androidx/cardview/R.java')
APP_RES = os.path.join(BASE, 'src/main/res')
ATTR, SWAP = 1, 4


def unpack_aars():
    names = []
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        out = os.path.join(TARGET, classes)
        os.makedirs(out, exist_ok=True)
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            if scope == 'test' and os.path.exists(os.path.join(TARGET, 'aars', 'main', name + '.aar')):
                continue
            dest = os.path.join(TARGET, 'aar', name)
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            jar = os.path.join(dest, 'classes.jar')
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        if info.filename.endswith('.class') and not info.filename.startswith('META-INF/'):
                            z.extract(info, out)
            if scope == 'main':
                names.append(name)
    return names


def fix_library_res(res):
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        if os.path.basename(os.path.dirname(path)).startswith('layout'):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def cardview_public(res):
    src = open(CARDVIEW_R, encoding='utf-8').read()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for kind in ('attr', 'color', 'dimen', 'style'):
        body = re.search(r'class %s \{(.*?)\}' % kind, src, re.S).group(1)
        for name, value in re.findall(r'int (\w+) = (\d+);', body):
            value = int(value)
            if kind == 'attr':  # aapt1 wants attr as type 1; swapped to 4 afterwards
                value = (value & 0xff00ffff) | (ATTR << 16)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>'
                         % (kind, name.replace('_', '.') if kind == 'style' else name, value))
    lines.append('</resources>')
    with open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (ATTR, SWAP):
        v = (v & 0xff00ffff) | ((ATTR + SWAP - ((v >> 16) & 0xff)) << 16)
    return v


def swap_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):  # reference, attribute and their dynamic forms
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def swap_type_chunk(buf, start):
    header_size, = struct.unpack_from('<H', buf, start + 2)
    type_id = buf[start + 8]
    buf[start + 8] = swap_id(0x7f000000 | type_id << 16) >> 16 & 0xff
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        offset, = struct.unpack_from('<I', buf, start + header_size + 4 * i)
        if offset == 0xffffffff:
            continue
        entry = start + entries_start + offset
        size, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 0x0001:  # complex: parent, count, then maps of name + value
            parent, maps = struct.unpack_from('<II', buf, entry + 8)
            struct.pack_into('<I', buf, entry + 8, swap_id(parent))
            at = entry + size
            for _ in range(maps):
                struct.pack_into('<I', buf, at, swap_id(struct.unpack_from('<I', buf, at)[0]))
                swap_value(buf, at + 4)
                at += 12
        else:
            swap_value(buf, entry + size)


def swap_table(data):
    buf = bytearray(data)
    at = struct.unpack_from('<H', buf, 2)[0]
    while at < len(buf):
        kind, header_size, size = struct.unpack_from('<HHI', buf, at)
        if kind == 0x0200:  # package
            type_strings, = struct.unpack_from('<I', buf, at + 8 + 4 + 256)
            pool = at + type_strings
            pool_header, = struct.unpack_from('<H', buf, pool + 2)
            first = pool + pool_header + 4 * (ATTR - 1)
            other = pool + pool_header + 4 * (SWAP - 1)
            a, b = struct.unpack_from('<I', buf, first)[0], struct.unpack_from('<I', buf, other)[0]
            struct.pack_into('<I', buf, first, b)
            struct.pack_into('<I', buf, other, a)
            child = at + header_size
            while child < at + size:
                ckind, _, csize = struct.unpack_from('<HHI', buf, child)
                if ckind == 0x0202:  # type spec
                    buf[child + 8] = swap_id(0x7f000000 | buf[child + 8] << 16) >> 16 & 0xff
                elif ckind == 0x0201:
                    swap_type_chunk(buf, child)
                child += csize
        at += size
    return bytes(buf)


def swap_xml(data):
    buf = bytearray(data)
    at = 8
    while at < len(buf):
        kind, header_size, size = struct.unpack_from('<HHI', buf, at)
        if kind == 0x0180:  # resource map
            for p in range(at + header_size, at + size, 4):
                struct.pack_into('<I', buf, p, swap_id(struct.unpack_from('<I', buf, p)[0]))
        elif kind == 0x0102:  # start element
            ext = at + header_size
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        elif kind == 0x0104:  # cdata
            swap_value(buf, at + header_size + 4)
        at += size
    return bytes(buf)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = swap_table(data)
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, path)


def swap_r(gen):
    pattern = re.compile(r'0x7f0([%d%d])([0-9a-f]{4})' % (ATTR, SWAP))
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        text = pattern.sub(lambda m: '0x7f0%d%s' % (ATTR + SWAP - int(m.group(1)), m.group(2)), text)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def main():
    names = unpack_aars()
    res_dirs, packages = [], []
    for name in names:
        dest = os.path.join(TARGET, 'aar', name)
        res = os.path.join(dest, 'res')
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(res):
            fix_library_res(res)
            if package == 'androidx.cardview':
                cardview_public(res)
            res_dirs.append(res)
        r_txt = os.path.join(dest, 'R.txt')
        if package != 'androidx.cardview' and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(package)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', MANIFEST, '-I', FRAMEWORK,
           '--auto-add-overlay', '--no-version-vectors', '-F', apk, '-S', APP_RES]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['--extra-packages', ':'.join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    for line in result.stderr.splitlines():
        if 'libpng warning' not in line:
            print(line, file=sys.stderr)
    if result.returncode != 0:
        sys.exit(result.returncode)
    swap_apk(apk)
    swap_r(gen)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.jalrovan.jxtechnology\n'
                % (MANIFEST, apk))


if __name__ == '__main__':
    main()
