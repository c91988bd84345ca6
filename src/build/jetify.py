#!/usr/bin/env python3
"""Jetifier for the unpacked library classes: some served AARs (SmartRefreshLayout 2.x, ARouter 1.5.2, vlayout 1.2.40) are compiled
against the pre-AndroidX support library and rely on the Android build's Jetifier, which rewrites their references to
AndroidX. This does the same for the support classes they name, in the class files' constant pools.
usage: jetify.py CLASSES_DIR..."""
import os
import re
import struct
import sys

MAP = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
    'android/support/v7/widget/OrientationHelper': 'androidx/recyclerview/widget/OrientationHelper',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}
NAME = re.compile(rb'android/support/[A-Za-z0-9_/]+')
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(match):
    name = match.group(0).decode()
    if name.startswith('android/support/annotation/'):
        return (MAP['android/support/annotation/'] + name[len('android/support/annotation/'):]).encode()
    return MAP.get(name, name).encode()


def jetify(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, pos, changed = 1, 10, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = NAME.sub(rename, text)
            changed |= new != text
            out += bytes([1]) + struct.pack('>H', len(new)) + new
            pos += 3 + length
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out) if changed else None


def main(dirs):
    done = 0
    for top in dirs:
        for root, _, files in os.walk(top):
            for f in files:
                if not f.endswith('.class'):
                    continue
                path = os.path.join(root, f)
                with open(path, 'rb') as fh:
                    data = fh.read()
                if b'android/support/' not in data or data[:4] != b'\xca\xfe\xba\xbe':
                    continue
                new = jetify(data)
                if new:
                    with open(path, 'wb') as fh:
                        fh.write(new)
                    done += 1
    print('jetify: %d library classes rewritten to AndroidX' % done)


if __name__ == '__main__':
    main(sys.argv[1:])
