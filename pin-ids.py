#!/usr/bin/env python3
"""Run by build.sh on the copy of src/main/res in target/res: pins every resource that the code reaches through a
holder constant (app/resources2/ViewIds, account2/LayoutIds, ...) to that constant's value, so that the R classes
aapt makes carry the same numbers. Writes target/res/values/public.xml and declares the pinned ids that only layouts
name (aapt v1 counts a layout's @+id as no definition). Only resources that ship are pinned."""
import os, re, sys

SRC, RES = sys.argv[1], sys.argv[2]
TYPES = {0x02: 'animator', 0x03: 'array', 0x08: 'drawable', 0x0b: 'id', 0x0e: 'layout', 0x0f: 'menu',
         0x11: 'navigation', 0x13: 'string'}
const = re.compile(r'\b(\w+)\s*=\s*(21\d{8})\s*;')
pins = {}
for d, _, files in os.walk(SRC):
    for f in files:
        if f.endswith('.java'):
            text = open(os.path.join(d, f), encoding='utf-8').read()
            if 'class' in text and 'Binding' not in f:
                for name, value in const.findall(text):
                    value = int(value)
                    if value >> 24 == 0x7f and (value >> 16) & 0xff in TYPES:
                        pins[(TYPES[(value >> 16) & 0xff], name)] = value

# The areas' own values files (values/strings_<area>.xml, ...) win over the shared defaults in strings.xml,
# colors.xml and arrays.xml: a name both define is dropped from the shared file in target/res, so the two can be merged freely.
VALUES = os.path.join(RES, 'values')
entry = re.compile(r'\n?[ \t]*<(string|color|dimen|item|string-array|integer-array|array)\s[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</\1>)', re.S)
shared = [f for f in ('strings.xml', 'colors.xml', 'arrays.xml') if os.path.exists(os.path.join(VALUES, f))]
own = set()
for f in os.listdir(VALUES):
    if f.endswith('.xml') and f not in shared:
        own.update(m.group(2) for m in entry.finditer(open(os.path.join(VALUES, f), encoding='utf-8').read()))
for f in shared:
    path = os.path.join(VALUES, f)
    text = open(path, encoding='utf-8').read()
    open(path, 'w', encoding='utf-8').write(entry.sub(lambda m: '' if m.group(2) in own else m.group(0), text))

defined, layout_ids = set(), set()
for d, _, files in os.walk(RES):
    kind = os.path.basename(d).split('-')[0]
    for f in files:
        text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        if kind == 'values':
            for tag, kind2, name in re.findall(r'<(string-array|integer-array|array|string|item type="(\w+)")\s[^>]*?name="([^"]+)"', text):
                defined.add(('array' if 'array' in tag else kind2 or 'string', name))
        else:
            defined.add((kind, f.split('.')[0]))
            layout_ids.update(re.findall(r'"@\+id/([^"]+)"', text))

lines, ids = [], []
for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
    if kind == 'id' and name in layout_ids and (kind, name) not in defined:
        ids.append(f'    <item type="id" name="{name}"/>')
        defined.add((kind, name))
    if (kind, name) in defined:
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
with open(os.path.join(RES, 'values', 'public.xml'), 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(ids + lines) + '\n</resources>\n')
