"""The lists of build/excluded/*.txt: one per part; each line a path or a pattern (`*`, `**`, a folder ending
in `/`), relative to the project's root, then `#` and the reason. Used by prepare.py and bringin.py."""
import fnmatch, os, re

# part of a path: the first rule that matches names it (GUIDE.md, "Parts")
PARTS = [
    ('stubs', r'stubs/'),
    ('binding', r'src/main/java/app/ui/binding/'),
    ('app', r'src/main/java/app/'),
    ('hms', r'src/main/java/com/tencent/hms/'),
    ('melonteam-ui', r'src/main/java/com/tencent/melonteam/ui/'),
    ('framework', r'src/main/java/com/tencent/melonteam/'),
    ('business', r'src/main/java/com/tencent/rapidapp/business/'),
    ('base', r'src/main/java/com/'),
    ('protocols', r'src/main/java/(CYTARO|belvetec|brarerex|bribedor|calnetor|chat_room|common|cyvetro|cyvovo|dorranix|'
                  r'dorratec|dorrirex|fenbevo|fennolio|fentedex|galrotra|gift|group_info|ixnovio|lannovo|lornetec|'
                  r'midedex|midemex|norriza|obmevex|page_info|party|party_code|pelsaria|promotion|purse|push|seldavio|'
                  r'selsalix|slice|sybevo|talderex|tallaria|talvaria|teldalia|trpc|valrito|velvonia|welletor|'
                  r'welratro|zaltemex|zentevia)/'),
    ('other', r''),
]


def part_of(path):
    for name, rx in PARTS:
        if re.match(rx, path):
            return name
    return 'other'


def _regex(pattern):
    if pattern.endswith('/'):
        pattern += '**'
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**', i):
            out += '.*'
            i += 2
        elif pattern[i] == '*':
            out += '[^/]*'
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + '$')


class Excluded:
    def __init__(self, entries):
        self.entries = entries  # (part, pattern, reason)
        self.exact = {p for _, p, _ in entries if '*' not in p and not p.endswith('/')}
        self.patterns = [(p, _regex(p)) for _, p, _ in entries if '*' in p or p.endswith('/')]

    def matches(self, path):
        if path in self.exact:
            return True
        return any(rx.match(path) for _, rx in self.patterns)


def read(root):
    entries = []
    d = os.path.join(root, 'build', 'excluded')
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        if not f.endswith('.txt'):
            continue
        for line in open(os.path.join(d, f), encoding='utf-8'):
            line = line.rstrip('\n')
            if not line.strip() or line.lstrip().startswith('#'):
                continue
            path, _, reason = line.partition(' #')
            entries.append((f[:-4], path.strip(), reason.strip()))
    return entries


def load(root):
    return Excluded(read(root))


def write(root, entries):
    """Writes the lists back, one file per part, sorted, patterns first."""
    d = os.path.join(root, 'build', 'excluded')
    os.makedirs(d, exist_ok=True)
    by_part = {}
    for part, path, reason in entries:
        by_part.setdefault(part, {})[path] = reason
    for f in os.listdir(d):
        if f.endswith('.txt') and f[:-4] not in by_part:
            os.remove(os.path.join(d, f))
    for part, rows in by_part.items():
        keys = sorted(rows, key=lambda p: ('*' not in p and not p.endswith('/'), p))
        with open(os.path.join(d, part + '.txt'), 'w', encoding='utf-8') as out:
            for p in keys:
                out.write('%s  # %s\n' % (p, rows[p]) if rows[p] else p + '\n')
