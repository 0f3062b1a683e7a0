# Resyncs README's "Left out of the build" list with pom.xml's <excludes>, one line per entry in pom order,
# keeping any reason already written after an entry's path (readme_ex.py drops them).
import re
s = open('pom.xml').read()
items = re.findall(r'<exclude>([^<]+)</exclude>', s)
r = open('README.md').read()
sec = re.search(r'<!--OUT-->\n(.*?)\n?<!--/OUT-->', r, re.S).group(1)
old = {m.group(1): m.group(0) for m in re.finditer(r'^- `([^`]+)`.*$', sec, re.M)}
body = "\n".join(old.get(i, "- `%s`" % i) for i in items)
r = re.sub(r'(<!--OUT-->\n).*?(\n?<!--/OUT-->)', lambda m: m.group(1) + body + "\n<!--/OUT-->", r, flags=re.S)
open('README.md', 'w').write(r)
