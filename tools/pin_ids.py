"""Writes values/public.xml and values/ids.xml into a res folder so that aapt gives every resource
the folder defines the id that the committed R.java names for it."""
import os, re, sys

r_java, res = sys.argv[1], sys.argv[2]
ids = {}
kind = None
for line in open(r_java):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static int (\w+) = (\d+);', line)
    if m and kind != 'styleable':
        ids.setdefault(kind, {})[m.group(1)] = int(m.group(2))

defined = {}
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for f in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, f)
        if kind != 'values':
            defined.setdefault(kind, set()).add(f.split('.')[0])
            continue
        text = open(path, encoding='utf-8').read()
        for tag, name in re.findall(r'<(string|color|dimen|style|attr|string-array|integer-array|array|bool|integer)\s[^>]*?name="([^"]+)"', text):
            if name.startswith('android:'):
                continue
            t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            defined.setdefault(t, set()).add(name.replace('.', '_'))
        for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            defined.setdefault(t, set()).add(name)

os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(ids.get('id', {})):
        f.write(f'    <item type="id" name="{name}"/>\n')
    f.write('</resources>\n')
defined['id'] = set(ids.get('id', {}))

# Style names use dots where R uses underscores.
styles = {}
for folder in os.listdir(res):
    if folder.startswith('values'):
        for f in os.listdir(os.path.join(res, folder)):
            for name in re.findall(r'<style\s[^>]*?name="([^"]+)"', open(os.path.join(res, folder, f), encoding='utf-8').read()):
                styles[name.replace('.', '_')] = name

with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, names in sorted(ids.items()):
        for name, value in sorted(names.items()):
            if name in defined.get(kind, ()):
                real = styles.get(name, name) if kind == 'style' else name
                f.write(f'    <public type="{kind}" name="{real}" id="0x{value:08x}"/>\n')
    f.write('</resources>\n')
