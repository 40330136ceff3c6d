import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2=os.path.expanduser('~/.m2/repository')
def ppath(g,a,v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def fetch(gavs):
    need=[x for x in gavs if not os.path.exists(ppath(*x))]
    if not need: return
    deps="".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g,a,v in need)
    open('fetch/pom.xml','w').write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>f</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
    subprocess.run(['mvn','-B','-q','-f','fetch/pom.xml','dependency:resolve'],stdout=subprocess.DEVNULL)
def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]',v)] 
def parse(g,a,v):
    t=ET.parse(ppath(g,a,v)).getroot()
    ns={'m':t.tag.split('}')[0][1:]} if '}' in t.tag else {}
    p=lambda e,n: e.find(('m:' if ns else '')+n,ns)
    pk=p(t,'packaging'); pk=pk.text if pk is not None else 'jar'
    out=[]
    ds=p(t,'dependencies')
    if ds is not None:
        for d in ds:
            f=lambda n:(p(d,n).text.strip() if p(d,n) is not None and p(d,n).text else None)
            if f('scope') in ('test','provided','system') or f('optional')=='true': continue
            ver=f('version')
            if not ver: continue
            ver=ver.strip('[]()').split(',')[0]
            if '$' in ver: continue
            out.append((f('groupId'),f('artifactId'),ver))
    return pk,out
os.makedirs('fetch',exist_ok=True)
best={}
pack={}
front=[tuple(l.strip().split(':')) for l in open(sys.argv[1]) if l.strip()]
pins={}
for g,a,v in front: best[(g,a)]=v
while front:
    fetch(front)
    nxt=[]
    for g,a,v in front:
        if best.get((g,a))!=v: continue
        if not os.path.exists(ppath(g,a,v)): print('MISSING',g,a,v,file=sys.stderr); continue
        pk,ds=parse(g,a,v); pack[(g,a)]=pk
        for dg,da,dv in ds:
            cur=best.get((dg,da))
            if cur is None or vkey(dv)>vkey(cur):
                best[(dg,da)]=dv; nxt.append((dg,da,dv))
    front=nxt
# group alignment
groups={}
for (g,a),v in best.items():
    if g.startswith('androidx.lifecycle') or g in('androidx.activity','androidx.fragment','androidx.appcompat','androidx.emoji2','org.jetbrains.kotlin','androidx.room','androidx.work','androidx.datastore','org.jetbrains.kotlinx') :
        pass
for (g,a),v in sorted(best.items()):
    print(f"{g}:{a}:{v}:{pack.get((g,a),'?')}")
