/*
 * Holds the stub server's whole state in one object and loads it through open, which reads
 * state.json or else the first seed found, has init create every org's and member's area roots and
 * the seed files, and saves at once. Methods that change the state call changed() to set dirty,
 * and save rewrites state.json through a temporary file and clears the flag. A member's paths are
 * resolved one segment at a time: an area root first, then child nodes by name, and under "share"
 * the shares that role grants, addressed by share id or file name. ops turns the area, storage
 * class and share role of a location into the operation names that row reports and need enforces.
 * tick drives the archive timers and the delayed retrieves, so thaw states and pending copies only
 * change when it runs.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole server state. Gson saves the non-transient fields to data/state.json after each
 * change; file contents live in data/blobs/<file id>, avatars in data/avatars, upload parts in
 * data/uploads/<upload id>. A fresh data folder starts from seed.json.
 */
class Store {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final String GLACIER = "GLACIER", THAWING = "GLACIER_TO_STANDARD", THAWED = "STANDARD_FROM_GLACIER";
    static final SecureRandom RND = new SecureRandom();

    transient File dir;
    transient boolean dirty;

    long next = 2000000;
    boolean allow_register = true, allow_sms_register = true, mail = true;
    int token_hours = 720;
    Archive archive = new Archive();
    App app = new App();
    List<Region> regions = new ArrayList<>();
    Map<String, String> roles = new LinkedHashMap<>();
    Map<String, String> pages = new LinkedHashMap<>();
    Policy default_policy = new Policy();
    List<Org> orgs = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    List<Team> teams = new ArrayList<>();
    Map<Long, Node> nodes = new LinkedHashMap<>();
    Map<String, Tok> tokens = new LinkedHashMap<>();
    Map<String, Code> codes = new LinkedHashMap<>();
    List<Share> shares = new ArrayList<>();
    List<Link> links = new ArrayList<>();
    List<Collect> collects = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Act> acts = new ArrayList<>();
    Map<String, Upload> uploads = new LinkedHashMap<>();
    Map<String, Qr> qrs = new LinkedHashMap<>();
    List<Pending> pending = new ArrayList<>();
    List<SeedFile> files;

    static class Archive {
        long thaw_seconds = 10, keep_days = 7, extend_days = 7;
    }

    static class App {
        String version, create_time, size, update_content, update_status;
    }

    static class Region {
        String node_name, ip, initials;
    }

    static class Policy {
        String tips;
        int min_password_length, max_password_length;
        List<String> password_contains = new ArrayList<>();
    }

    static class Org {
        int org_node_id;
        String org_name, org_code, linker, mail, phone;
        long quota;
        boolean allow_create_share = true, only_inner_share;
        Policy policy;
    }

    static class Member {
        int node_id, org, member_role = 1, compute_type = 1;
        String login_name, member_name, password, mail = "", phone = "", job_num = "", title = "";
        boolean factor;
        long quota, glacier_quota;
    }

    static class Team {
        int node_id, org;
        String team_name;
        List<Integer> members = new ArrayList<>(), leaders = new ArrayList<>();
    }

    static class Node {
        long id, p, size, ct, mt, rt, rx, tp, dt;
        int owner;
        String name, kind, sc = "", tn, ta;
        boolean dir;
        List<String> tags = new ArrayList<>();
    }

    static class Tok {
        int u;
        long t;
    }

    static class Code {
        String code;
        long exp;
    }

    static class Share {
        long id, file;
        int owner;
        List<SUser> users = new ArrayList<>();
        List<Integer> exits = new ArrayList<>();
    }

    static class SUser {
        int node_id, user_type = 1, role = 7;
    }

    static class Link {
        String code, expired, password;
        int owner, permission, count;
        Integer times;
        long ct;
        List<Long> files = new ArrayList<>(), shares = new ArrayList<>();
    }

    static class Collect {
        long id, file, share;
        int u;
    }

    static class Comment {
        long id, file, pid, reply, at, t;
        int u;
        String content;
    }

    static class Act {
        long id, t, file;
        int u;
        String name, path, subj, msg;
        boolean dir;
    }

    static class Upload {
        String id, path, overwrite;
        int u;
        long size, t;
    }

    static class Qr {
        String key, state, token;
        long exp;
        int u;
    }

    static class Pending {
        long due, dest;
        int u;
        List<Long> src = new ArrayList<>();
    }

    static class SeedFile {
        String owner, path, text;
        List<String> tags;
    }

    /** A node as one member sees it: its path, area (first path segment) and the share it is reached through. */
    static class Loc {
        final Node n;
        final String path, area;
        final Share s;
        final int role;

        Loc(Node n, String path, String area, Share s, int role) {
            this.n = n;
            this.path = path;
            this.area = area;
            this.s = s;
            this.role = role;
        }
    }

    // ---- persistence ----

    static Store open(File dir, File seed) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File f = new File(dir, "state.json");
        Store s = G.fromJson(f.isFile() ? read(f) : seedText(dir, seed), Store.class);
        s.dir = dir;
        s.init();
        s.save();
        return s;
    }

    private static String seedText(File dir, File seed) throws IOException {
        File[] tries = {seed, new File(dir, "seed.json"), new File("stubs/server/stubserver/seed.json")};
        for (File f : tries) if (f != null && f.isFile()) return read(f);
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(Http.readAll(in), StandardCharsets.UTF_8);
        }
        throw new IOException("seed.json not found (data folder, stubs/server/stubserver or class path)");
    }

    static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    void changed() {
        dirty = true;
    }

    void save() throws IOException {
        File tmp = new File(dir, "state.json.tmp");
        Files.write(tmp.toPath(), G.toJson(this).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), new File(dir, "state.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        dirty = false;
    }

    private void init() throws IOException {
        for (Org o : orgs) {
            root(o.org_node_id, "org");
            root(o.org_node_id, "org_trash_bin");
        }
        for (Member m : members) {
            root(m.node_id, "file");
            root(m.node_id, "archive");
            root(m.node_id, "trash_bin");
        }
        if (files != null) {
            for (SeedFile sf : files) {
                Member m = login(sf.owner);
                String[] seg = Http.norm(sf.path).split("/");
                Node at = root(seg[0].startsWith("org") ? m.org : m.node_id, seg[0]);
                for (int i = 1; i < seg.length; i++) {
                    boolean dir = i < seg.length - 1 || sf.path.endsWith("/");
                    Node k = kid(at.id, seg[i]);
                    at = k != null ? k : add(at, seg[i], dir, m.node_id);
                }
                if (!at.dir && sf.text != null) write(at, sf.text.getBytes(StandardCharsets.UTF_8));
                if (sf.tags != null) at.tags = sf.tags;
                if (!at.dir && seg[0].equals("archive")) at.sc = GLACIER;
            }
            files = null;
        }
    }

    // ---- small helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(long secs) {
        return secs <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(secs * 1000));
    }

    static String rnd(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String md5hex(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    long id() {
        changed();
        return next++;
    }

    Member member(int id) {
        for (Member m : members) if (m.node_id == id) return m;
        return null;
    }

    Member login(String name) {
        for (Member m : members) if (m.login_name.equals(name)) return m;
        return null;
    }

    Org org(int id) {
        for (Org o : orgs) if (o.org_node_id == id) return o;
        return null;
    }

    Team team(int id) {
        for (Team t : teams) if (t.node_id == id) return t;
        return null;
    }

    int nextPersonId() {
        int max = 0;
        for (Member m : members) max = Math.max(max, m.node_id);
        for (Org o : orgs) max = Math.max(max, o.org_node_id);
        for (Team t : teams) max = Math.max(max, t.node_id);
        return max + 1;
    }

    Policy policy(int org) {
        Org o = org(org);
        return o != null && o.policy != null ? o.policy : default_policy;
    }

    /** The message of the first rule the password breaks, or null. */
    String checkPassword(int org, String pwd) {
        Policy p = policy(org);
        if (pwd == null || pwd.length() < p.min_password_length) return "密码至少 " + p.min_password_length + " 位";
        if (p.max_password_length > 0 && pwd.length() > p.max_password_length) return "密码最多 " + p.max_password_length + " 位";
        if (!pwd.matches(".*[0-9].*") || !pwd.matches(".*[A-Za-z].*")) return "密码须同时包含字母和数字";
        if (p.password_contains.contains("upper_and_lower") && !(pwd.matches(".*[a-z].*") && pwd.matches(".*[A-Z].*"))) return "密码须同时包含大小写字母";
        if (p.password_contains.contains("punctuation") && pwd.matches("[A-Za-z0-9]*")) return "密码须包含标点符号";
        return null;
    }

    Member byToken(String t) {
        Tok k = t == null || t.isEmpty() ? null : tokens.get(t);
        if (k == null) return null;
        if (token_hours > 0 && now() - k.t > token_hours * 3600L) {
            tokens.remove(t);
            changed();
            return null;
        }
        k.t = now();
        return member(k.u);
    }

    String newToken(Member m) {
        Tok k = new Tok();
        k.u = m.node_id;
        k.t = now();
        String t = rnd(16);
        tokens.put(t, k);
        changed();
        return t;
    }

    /** Keeps a 6-digit code for (type, to) for ten minutes and prints it, as no SMS or mail goes out here. */
    void sendCode(String type, String to, String via) {
        Code c = new Code();
        c.code = String.format("%06d", RND.nextInt(1000000));
        c.exp = now() + 600;
        codes.put(type + "|" + to, c);
        changed();
        System.out.println("[stubserver] " + via + " to " + to + " (" + type + "): code " + c.code);
    }

    /** null when the code is right; otherwise the reason. A used code is dropped when consume is set. */
    String checkCode(String type, String to, String code, boolean consume) {
        Code c = codes.get(type + "|" + to);
        if (c == null || code == null || !c.code.equals(code.trim())) return "验证码错误";
        if (now() > c.exp) return "验证码已过期";
        if (consume) {
            codes.remove(type + "|" + to);
            changed();
        }
        return null;
    }

    /** Time-driven changes: thawing finishes, thawed files fall back to protected, delayed retrieves run. */
    void tick() throws IOException {
        long t = now();
        for (Node n : nodes.values()) {
            if (THAWING.equals(n.sc) && t >= n.rt + archive.thaw_seconds) {
                n.sc = THAWED;
                n.rx = n.rt + archive.thaw_seconds + archive.keep_days * 86400;
                changed();
            } else if (THAWED.equals(n.sc) && n.rx > 0 && t >= n.rx) {
                n.sc = GLACIER;
                n.rt = n.rx = 0;
                changed();
            }
        }
        for (Iterator<Pending> it = pending.iterator(); it.hasNext(); ) {
            Pending p = it.next();
            if (t < p.due) continue;
            it.remove();
            changed();
            Node dest = nodes.get(p.dest);
            Member m = member(p.u);
            for (long id : p.src) {
                Node s = nodes.get(id);
                if (s == null || dest == null || trashed(dest) || m == null) continue;
                Node c = copyTree(s, dest, unique(dest, s.name), p.u, true);
                classify(c, false, true);
                touch(dest);
                log(m, c, locOf(m, c) == null ? c.name : locOf(m, c).path, "复制", "从37度保险箱取回");
            }
        }
    }

    // ---- the tree ----

    File blob(long id) {
        return new File(new File(dir, "blobs"), String.valueOf(id));
    }

    void write(Node n, byte[] data) throws IOException {
        File f = blob(n.id);
        f.getParentFile().mkdirs();
        File tmp = new File(f.getPath() + ".tmp");
        Files.write(tmp.toPath(), data);
        Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        n.size = data.length;
        n.mt = now();
        changed();
    }

    List<Node> kids(long id) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes.values()) if (n.p == id && n.kind == null) out.add(n);
        Collections.sort(out, (a, b) -> a.dir != b.dir ? (a.dir ? -1 : 1) : a.name.compareTo(b.name));
        return out;
    }

    Node kid(long id, String name) {
        for (Node n : nodes.values()) if (n.p == id && n.kind == null && n.name.equals(name)) return n;
        return null;
    }

    Node top(Node n) {
        while (n != null && n.kind == null) n = nodes.get(n.p);
        return n;
    }

    boolean under(Node n, long ancestor) {
        for (Node x = n; x != null && x.kind == null; x = nodes.get(x.p)) if (x.p == ancestor) return true;
        return false;
    }

    boolean trashed(Node n) {
        Node t = top(n);
        return t == null || t.kind.endsWith("trash_bin");
    }

    Node root(int owner, String kind) {
        for (Node n : nodes.values()) if (kind.equals(n.kind) && n.owner == owner) return n;
        Node n = add(null, kind, true, owner);
        n.kind = kind;
        return n;
    }

    Node add(Node parent, String name, boolean dir, int creator) {
        Node n = new Node();
        n.id = id();
        n.p = parent == null ? 0 : parent.id;
        n.name = name;
        n.dir = dir;
        n.owner = creator;
        n.ct = n.mt = now();
        nodes.put(n.id, n);
        touch(parent);
        return n;
    }

    void touch(Node n) {
        if (n != null) n.mt = now();
        changed();
    }

    String unique(Node parent, String name) {
        if (kid(parent.id, name) == null) return name;
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) if (kid(parent.id, base + "(" + i + ")" + ext) == null) return base + "(" + i + ")" + ext;
    }

    long tsize(Node n) {
        if (!n.dir) return n.size;
        long s = 0;
        for (Node k : kids(n.id)) s += tsize(k);
        return s;
    }

    boolean locked(Node n) {
        if (!n.dir) return GLACIER.equals(n.sc) || THAWING.equals(n.sc);
        for (Node k : kids(n.id)) if (locked(k)) return true;
        return false;
    }

    /** Storage classes after a move or copy: files entering the safe become protected, files leaving it plain. */
    void classify(Node n, boolean toArchive, boolean fromArchive) {
        if (n.dir) {
            for (Node k : kids(n.id)) classify(k, toArchive, fromArchive);
        } else if (!toArchive) {
            n.sc = "";
            n.rt = n.rx = 0;
        } else if (!fromArchive) {
            n.sc = GLACIER;
        }
    }

    Node copyTree(Node src, Node dest, String name, int creator, boolean skipLocked) throws IOException {
        Node c = add(dest, name, src.dir, creator);
        c.size = src.size;
        c.sc = src.sc;
        c.rt = src.rt;
        c.rx = src.rx;
        c.tags = new ArrayList<>(src.tags);
        if (!src.dir && blob(src.id).isFile()) {
            blob(c.id).getParentFile().mkdirs();
            Files.copy(blob(src.id).toPath(), blob(c.id).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        for (Node k : src.dir ? kids(src.id) : Collections.<Node>emptyList()) {
            if (!skipLocked || !locked(k) || k.dir) copyTree(k, c, k.name, creator, skipLocked);
        }
        return c;
    }

    /**
     * Into the recycle bin of the area the node lives in; in the bin the name carries the deletion
     * time (10-digit epoch seconds and "_", the 11 characters the app strips) and stays unique.
     */
    void trash(Member me, Node n, String path) {
        Node t = top(n);
        Node bin = root(t.owner, t.kind.startsWith("org") ? "org_trash_bin" : "trash_bin");
        touch(nodes.get(n.p));
        n.tp = n.p;
        n.tn = n.name;
        n.ta = t.kind;
        n.dt = now();
        n.name = unique(bin, n.dt + "_" + n.name);
        n.p = bin.id;
        touch(bin);
        log(me, n, path, "删除", "移入回收站");
    }

    /** Back to the original folder, or to the area root when that folder is gone; returns the new name. */
    String restore(Member me, Node n) {
        Node bin = top(n), par = nodes.get(n.tp);
        if (par == null || trashed(par)) par = root(bin.owner, n.ta == null ? (bin.kind.startsWith("org") ? "org" : "file") : n.ta);
        touch(bin);
        n.name = unique(par, n.tn == null ? n.name : n.tn);
        n.p = par.id;
        n.tp = n.dt = 0;
        n.tn = n.ta = null;
        touch(par);
        Loc l = locOf(me, n);
        log(me, n, l == null ? n.name : l.path, "恢复", "从回收站恢复");
        return n.name;
    }

    void purge(Node n) {
        for (Node k : kids(n.id)) purge(k);
        nodes.remove(n.id);
        blob(n.id).delete();
        shares.removeIf(s -> s.file == n.id);
        collects.removeIf(c -> c.file == n.id);
        comments.removeIf(c -> c.file == n.id);
        touch(nodes.get(n.p));
    }

    void log(Member u, Node n, String path, String subj, String msg) {
        Act a = new Act();
        a.id = id();
        a.t = now();
        a.u = u.node_id;
        a.file = n.id;
        a.name = n.name;
        a.path = path;
        a.dir = n.dir;
        a.subj = subj;
        a.msg = msg == null ? "" : msg;
        acts.add(a);
        if (acts.size() > 2000) acts.remove(0);
    }

    // ---- access: paths as one member sees them ----

    static long fixedId(String area) {
        switch (area) {
            case "org": return 1000000;
            case "file": return 1000001;
            case "archive": return 1000002;
            case "share": return 1000003;
            default: return 0;
        }
    }

    Node byId(Member me, long id) {
        if (id == 1000000) return root(me.org, "org");
        if (id == 1000001) return root(me.node_id, "file");
        if (id == 1000002) return root(me.node_id, "archive");
        return nodes.get(id);
    }

    Loc resolve(Member me, String path) throws Http.Fail {
        String p = Http.norm(path);
        String[] seg = p.split("/");
        Loc l;
        switch (seg[0]) {
            case "file": case "archive": case "trash_bin":
                l = new Loc(root(me.node_id, seg[0]), seg[0], seg[0], null, 0);
                break;
            case "org": case "org_trash_bin":
                l = new Loc(root(me.org, seg[0]), seg[0], seg[0], null, 0);
                break;
            case "share":
                l = new Loc(null, "share", "share", null, 0);
                break;
            default:
                throw new Http.Fail(40400, "路径不存在：" + p);
        }
        for (int i = 1; i < seg.length && l != null; i++) l = step(me, l, seg[i]);
        if (l == null) throw new Http.Fail(40400, "路径不存在：" + p);
        return l;
    }

    /** A child by name; directly under "share" also by share id. */
    Loc step(Member me, Loc l, String name) {
        if (l.n == null) {
            for (Loc c : kids(me, l)) if (String.valueOf(c.s.id).equals(name)) return c;
            for (Loc c : kids(me, l)) if (c.n.name.equals(name)) return c;
            return null;
        }
        Node k = kid(l.n.id, name);
        return k == null ? null : child(l, k);
    }

    Loc child(Loc l, Node k) {
        return new Loc(k, l.path + "/" + k.name, l.area, l.s, l.role);
    }

    List<Loc> kids(Member me, Loc l) {
        List<Loc> out = new ArrayList<>();
        if (l.n != null) {
            for (Node k : kids(l.n.id)) out.add(child(l, k));
            return out;
        }
        for (Share s : shares) {
            int r = role(me, s);
            Node n = nodes.get(s.file);
            if (r > 0 && n != null && !trashed(n)) out.add(new Loc(n, "share/" + s.id, "share", s, r));
        }
        return out;
    }

    /** The path by which a member reaches a node: own areas first, then any share; null when out of reach. */
    Loc locOf(Member me, Node n) {
        Node t = top(n);
        if (t == null) return null;
        if (t.owner == (t.kind.startsWith("org") ? me.org : me.node_id)) return new Loc(n, t.kind + rel(t, n), t.kind, null, 0);
        if (trashed(n)) return null;
        for (Loc s : kids(me, new Loc(null, "share", "share", null, 0))) {
            if (s.n == n || under(n, s.n.id)) return new Loc(n, s.path + rel(s.n, n), "share", s.s, s.role);
        }
        return null;
    }

    String rel(Node anc, Node n) {
        StringBuilder b = new StringBuilder();
        for (Node x = n; x != null && x != anc && x.kind == null; x = nodes.get(x.p)) b.insert(0, "/" + x.name);
        return b.toString();
    }

    /** 1 = owner of the share; otherwise the member's role, directly or through a team; 0 = no access. */
    int role(Member me, Share s) {
        if (s.owner == me.node_id) return 1;
        if (s.exits.contains(me.node_id)) return 0;
        for (SUser u : s.users) if (u.user_type != 2 && u.node_id == me.node_id) return u.role;
        for (SUser u : s.users) {
            Team t = u.user_type == 2 ? team(u.node_id) : null;
            if (t != null && t.members.contains(me.node_id)) return u.role;
        }
        return 0;
    }

    /** The label that decides what a share role may do (what share_role.name carries). */
    String perm(int role) {
        if (role == 1) return "所有者";
        if (role == 9) return "编辑者";
        if (role == 7) return "上传下载者";
        String s = roles.get(String.valueOf(role));
        return s == null ? "预览者" : s;
    }

    Share shareOf(Node n) {
        for (Share s : shares) if (s.file == n.id) return s;
        return null;
    }

    Collect collectOf(Member me, long file) {
        for (Collect c : collects) if (c.u == me.node_id && c.file == file) return c;
        return null;
    }

    List<String> ops(Member me, Loc l) {
        List<String> o = new ArrayList<>();
        Node n = l.n;
        if (n == null || l.area.endsWith("trash_bin")) return o;
        Org org = org(me.org);
        boolean links = org == null || org.allow_create_share;
        if (l.area.equals("share")) {
            String p = perm(l.role);
            boolean edit = p.equals("所有者") || p.equals("编辑者");
            boolean up = edit || p.equals("上传下载者") || p.equals("上传者");
            boolean down = edit || p.equals("上传下载者") || p.equals("下载者");
            boolean top = n.id == l.s.file;
            if (n.dir && up) Collections.addAll(o, "create_dir", "put", "copy_from");
            if (n.dir && edit) o.add("move_from");
            if (down) Collections.addAll(o, "get", "copy");
            if (down && links) o.add("shareLink");
            if (down || p.equals("预览者")) Collections.addAll(o, "preview", "icon", "comment", "activity");
            if (edit && !top) Collections.addAll(o, "rename", "move", "delete");
            if (top && l.role == 1) Collections.addAll(o, "share", "cancel_share");
            if (top && l.role != 1) o.add("exit_share");
            if (top && l.role == 9) o.add("share");
            return o;
        }
        if (n.dir) Collections.addAll(o, "create_dir", "put", "copy_from", "move_from");
        if (n.kind != null) return o;
        boolean arch = l.area.equals("archive"), lock = !n.dir && locked(n);
        if (!lock) Collections.addAll(o, "get", "copy", "preview", "icon");
        Collections.addAll(o, "move", "rename", "delete", "comment", "activity");
        if (!arch) {
            if (links) o.add("shareLink");
            o.add("move_archive");
            if (shareOf(n) != null) Collections.addAll(o, "share", "cancel_share");
            else o.add("create_share");
        }
        return o;
    }

    void need(Member me, Loc l, String op) throws Http.Fail {
        if (!ops(me, l).contains(op)) throw new Http.Fail(40300, "没有权限：" + l.path);
    }

    String etag(Member me, Loc l) {
        Node n = l.n;
        if (n != null && !n.dir) return md5hex((n.id + ":" + n.size + ":" + n.mt + ":" + n.sc).getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder(n == null ? "share" : n.id + ":" + n.name);
        for (Loc c : kids(me, l)) {
            Share s = c.s != null ? c.s : shareOf(c.n);
            Collect k = collectOf(me, c.n.id);
            b.append('|').append(c.path).append(':').append(c.n.dir).append(c.n.size).append(':').append(c.n.mt).append(c.n.sc)
                    .append(c.n.rx).append(':').append(s == null ? 0 : s.id).append(':').append(c.role).append(':').append(k == null ? 0 : k.id);
        }
        return md5hex(b.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The common file row (path, name, ids, times, storage class, operations, share role). */
    Map<String, Object> row(Member me, Loc l) {
        Node n = l.n;
        Map<String, Object> m = new LinkedHashMap<>();
        boolean top = n == null || n.kind != null;
        Share s = l.s != null ? l.s : n == null ? null : shareOf(n);
        Collect c = n == null ? null : collectOf(me, n.id);
        Member cm = n == null || top ? null : member(n.owner);
        m.put("path", l.path);
        m.put("name", top ? l.area : n.name);
        m.put("is_dir", n == null || n.dir);
        m.put("size", n == null || n.dir ? 0 : n.size);
        m.put("etag", etag(me, l));
        m.put("file_id", top && fixedId(l.area) != 0 ? fixedId(l.area) : n.id);
        m.put("share_id", s == null ? 0 : s.id);
        m.put("collect_id", c == null ? 0 : c.id);
        m.put("permission", l.s != null ? l.role : 0);
        m.put("create_time", n == null ? "" : fmt(n.ct));
        m.put("getlastmodified", n == null ? "" : fmt(n.dt > 0 ? n.dt : n.mt));
        m.put("storage_class", n == null || n.dir ? "" : n.sc);
        m.put("operation", ops(me, l));
        List<Object> sr = new ArrayList<>();
        if (l.s != null) sr.add(Http.map("key", String.valueOf(l.role), "name", perm(l.role)));
        m.put("share_role", sr);
        m.put("share_type", s == null ? "" : s.owner == me.node_id ? "my" : "accept");
        m.put("create_member", cm == null ? "" : cm.member_name);
        boolean thawed = n != null && THAWED.equals(n.sc);
        m.put("restore_expire_days", thawed ? (int) Math.max(0, (n.rx - now() + 86399) / 86400) : 0);
        m.put("restore_expire_time", thawed ? fmt(n.rx) : "");
        m.put("restore_time", n != null && n.rt > 0 ? fmt(n.rt) : "");
        return m;
    }

    // ---- space ----

    long sum(Node n, String sc) {
        if (!n.dir) return sc.equals(n.sc) ? n.size : 0;
        long s = 0;
        for (Node k : kids(n.id)) s += sum(k, sc);
        return s;
    }

    /** file, to_be_thaw, thawing, thawed, trash_bin, used (bytes) of a member's personal space. */
    long[] standard(Member m) {
        Node arch = root(m.node_id, "archive");
        long file = tsize(root(m.node_id, "file")), trash = tsize(root(m.node_id, "trash_bin"));
        long toBe = 0;
        for (Pending p : pending) {
            for (long id : p.src) if (p.u == m.node_id && nodes.containsKey(id)) toBe += tsize(nodes.get(id));
        }
        long thawing = sum(arch, THAWING), thawed = sum(arch, THAWED);
        return new long[]{file, toBe, thawing, thawed, trash, file + toBe + thawing + thawed + trash};
    }

    long orgUsed(int org) {
        return tsize(root(org, "org")) + tsize(root(org, "org_trash_bin"));
    }

    /** 44030 when adding bytes below this folder would pass the quota of its area. */
    void room(Node target, long add) throws Http.Fail {
        Node t = top(target);
        long total, used;
        if (t.kind.startsWith("org")) {
            Org o = org(t.owner);
            total = o == null ? 0 : o.quota;
            used = orgUsed(t.owner);
        } else {
            Member m = member(t.owner);
            boolean arch = t.kind.equals("archive");
            total = m == null ? 0 : arch ? m.glacier_quota : m.quota;
            used = m == null ? 0 : arch ? tsize(t) : standard(m)[5];
        }
        if (total > 0 && used + add > total) throw new Http.Fail(44030, "可用空间不足");
    }
}
