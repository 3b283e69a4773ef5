package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Http.arr;
import static stubserver.Http.esc;
import static stubserver.Http.map;
import static stubserver.Http.num;
import static stubserver.Http.str;

/** Shares with members (tree, info, create, edit, exit, cancel, roles, policy) and share links with their public page. */
class ShareApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        if (r.path.startsWith("s/")) return page(r, st);
        Store.Member me = r.user();
        String p = r.path;
        if (p.startsWith("api2/share/tree/")) {
            int type = AuthApi.parseInt(p.substring(16));
            if (type != 1 && type != 2) throw new Http.Fail(40000, "类型须为 1 或 2");
            List<Object> data = new ArrayList<>();
            for (Store.Member m : st.members) if (m.org == me.org) data.add(map("node_id", m.node_id, "name", m.member_name, "ntype", 1));
            for (Store.Team t : type == 1 ? st.teams : new ArrayList<Store.Team>()) {
                if (t.org == me.org) data.add(map("node_id", t.node_id, "name", t.team_name, "ntype", 2));
            }
            return Http.Reply.ok("", data);
        }
        switch (p) {
            case "api2/share/info": {
                Store.Share s = share(st, me, AuthApi.parseInt(r.q("share_id")), Long.parseLong("0" + r.q("file_id").replaceAll("\\D", "")));
                List<Object> users = new ArrayList<>();
                for (Store.SUser u : s.users) {
                    Store.Member m = u.user_type == 2 ? null : st.member(u.node_id);
                    Store.Team t = u.user_type == 2 ? st.team(u.node_id) : null;
                    users.add(map("node_id", u.node_id, "user_type", u.user_type, "role", u.role, "role_name", roleName(st, u.role),
                            "user_full_name", m != null ? m.member_name : t != null ? t.team_name : "", "user_name", m != null ? m.login_name : t != null ? t.team_name : ""));
                }
                return Http.Reply.ok("", map("owner_info", map("node_id", s.owner), "users", users));
            }
            case "api2/share/create": case "api2/share/edit": {
                JsonObject b = r.obj();
                boolean create = p.endsWith("create");
                Store.Share s;
                if (create) {
                    Store.Node n = st.byId(me, num(b, "file_id"));
                    Store.Loc l = n == null ? null : st.locOf(me, n);
                    if (l == null) throw new Http.Fail(40400, "文件不存在");
                    s = st.shareOf(n);
                    if (!st.ops(me, l).contains(s == null ? "create_share" : "share")) throw new Http.Fail(40300, "没有权限共享：" + l.path);
                    if (s == null) {
                        s = new Store.Share();
                        s.id = st.id();
                        s.file = n.id;
                        s.owner = me.node_id;
                        st.shares.add(s);
                    }
                } else {
                    s = share(st, me, num(b, "share_id"), num(b, "file_id"));
                    int role = st.role(me, s);
                    if (role != 1 && role != 9) throw new Http.Fail(40300, "只有所有者和管理者可以修改共享");
                }
                int changed = apply(st, me, s, arr(b, "users"));
                Store.Node n = st.nodes.get(s.file);
                Store.Loc l = st.locOf(me, n);
                st.log(me, n, l == null ? n.name : l.path, "共享", "共享成员变更 " + changed + " 项，现有 " + s.users.size() + " 个成员或部门");
                if (s.users.isEmpty()) {
                    st.shares.remove(s);
                    if (create) throw new Http.Fail(40000, "请选择共享成员");
                    return Http.Reply.ok("共享已取消", map("share_id", 0));
                }
                return create ? Http.Reply.ok("共享成功", map("id", s.id)) : Http.Reply.ok("修改成功", map("share_id", s.id));
            }
            case "api2/share/exit": case "api2/share/cancel": {
                Store.Share s = share(st, me, AuthApi.parseInt(r.q("share_id")), 0);
                Store.Node n = st.nodes.get(s.file);
                if (p.endsWith("cancel")) {
                    if (s.owner != me.node_id) throw new Http.Fail(40300, "只有所有者可以取消共享");
                    st.shares.remove(s);
                    st.log(me, n, st.locOf(me, n).path, "共享", "取消共享");
                    st.changed();
                    return Http.Reply.ok("已取消共享", null);
                }
                if (s.owner == me.node_id) throw new Http.Fail(40000, "所有者不能退出共享，请取消共享");
                s.users.removeIf(u -> u.user_type != 2 && u.node_id == me.node_id);
                if (st.role(me, s) > 0) s.exits.add(me.node_id);
                st.changed();
                return Http.Reply.ok("已退出共享", null);
            }
            case "api2/share/roles": {
                Map<String, String> roles = new LinkedHashMap<>(st.roles);
                roles.remove("1");
                roles.remove("9");
                return Http.Reply.ok("", roles);
            }
            case "api2/share/policy": {
                Store.Org o = st.org(me.org);
                return Http.Reply.ok("", map("allow_create_share", o == null || o.allow_create_share, "only_inner_share", o != null && o.only_inner_share));
            }
            case "api2/link/create":
                return createLink(st, me, r.obj());
            case "api2/link/update": {
                JsonObject b = r.obj();
                Store.Link k = link(st, str(b, "code"));
                if (k == null) throw new Http.Fail(40400, "分享链接不存在");
                if (k.owner != me.node_id) throw new Http.Fail(40300, "只能修改自己的分享链接");
                JsonObject d = b.has("data") && b.get("data").isJsonObject() ? b.getAsJsonObject("data") : new JsonObject();
                if (d.has("permission")) k.permission = permission(st, me, (int) num(d, "permission"));
                setLimits(k, d);
                st.changed();
                return Http.Reply.ok("修改成功", map("permission", k.permission, "expired", k.expired, "times", k.times, "password", k.password == null ? "" : k.password));
            }
            default:
                throw new Http.Fail(40400, "接口不存在：/" + p);
        }
    }

    private static String roleName(Store st, int role) {
        String s = st.roles.get(String.valueOf(role));
        return s == null ? "" : s;
    }

    private static Store.Share share(Store st, Store.Member me, long id, long file) throws Http.Fail {
        for (Store.Share s : st.shares) {
            if ((s.id == id || id == 0 && file != 0 && s.file == file) && st.role(me, s) > 0) return s;
        }
        throw new Http.Fail(40400, "共享不存在或已取消");
    }

    /** Adds, removes (is_del) or re-roles the listed members and departments; returns how many entries changed. */
    private static int apply(Store st, Store.Member me, Store.Share s, com.google.gson.JsonArray users) throws Http.Fail {
        int n = 0;
        for (JsonElement e : users) {
            JsonObject u = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            int id = (int) num(u, "node_id"), role = u.has("role") ? (int) num(u, "role") : 7;
            boolean del = u.has("is_del") && u.get("is_del").getAsBoolean();
            Store.Member m = st.member(id);
            Store.Team t = st.team(id);
            int type = m != null && m.org == me.org ? 1 : t != null && t.org == me.org ? 2 : 0;
            if (type == 0) throw new Http.Fail(40400, "成员或部门不存在：" + id);
            if (id == s.owner) continue;
            if (!del && (role == 1 || !st.roles.containsKey(String.valueOf(role)))) throw new Http.Fail(40000, "不能设为此角色：" + role);
            Store.SUser found = null;
            for (Store.SUser x : s.users) if (x.node_id == id && x.user_type == type) found = x;
            if (del) {
                if (found != null) s.users.remove(found);
            } else if (found != null) {
                found.role = role;
            } else {
                found = new Store.SUser();
                found.node_id = id;
                found.user_type = type;
                found.role = role;
                s.users.add(found);
                s.exits.remove(Integer.valueOf(id));
            }
            n++;
        }
        st.changed();
        return n;
    }

    private static int permission(Store st, Store.Member me, int perm) throws Http.Fail {
        Store.Org o = st.org(me.org);
        if (o != null && o.only_inner_share) perm &= ~4;
        if ((perm & 3) == 0) throw new Http.Fail(40000, "至少要允许预览或下载");
        return perm & 7;
    }

    /** Expiry, times and extraction code are set as a whole: an absent value (or expired "null") means none. */
    private static void setLimits(Store.Link k, JsonObject d) throws Http.Fail {
        String exp = str(d, "expired").trim();
        k.expired = exp.isEmpty() || exp.equals("null") ? null : exp;
        if (k.expired != null && time(k.expired) < 0) throw new Http.Fail(40000, "有效期格式不正确：" + exp);
        Long times = Http.lng(d, "times");
        k.times = times == null || times <= 0 ? null : (int) (long) times;
        String pwd = str(d, "password").trim();
        k.password = pwd.isEmpty() || pwd.equals("null") ? null : pwd;
    }

    /** Seconds since the epoch for the expiry forms the client may send; a bare date lasts to its end; -1 if unreadable. */
    static long time(String s) {
        if (s.matches("\\d{9,}")) return Long.parseLong(s) > 99999999999L ? Long.parseLong(s) / 1000 : Long.parseLong(s);
        String t = s.replace('T', ' ').replace('/', '-');
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f);
                df.setLenient(false);
                long v = df.parse(t.length() > f.length() ? t.substring(0, f.length()) : t).getTime() / 1000;
                return f.length() == 10 ? v + 86399 : v;
            } catch (ParseException | RuntimeException ignored) {
            }
        }
        return -1;
    }

    private static Store.Link link(Store st, String code) {
        for (Store.Link k : st.links) if (k.code.equals(code)) return k;
        return null;
    }

    private Http.Reply createLink(Store st, Store.Member me, JsonObject b) throws Http.Fail {
        Store.Org o = st.org(me.org);
        if (o != null && !o.allow_create_share) throw new Http.Fail(40300, "组织未开放分享链接");
        Store.Link k = new Store.Link();
        for (JsonElement e : arr(b, "files")) {
            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Store.Node n = st.byId(me, num(f, "file_id"));
            Store.Loc l = !str(f, "path").isEmpty() ? st.resolve(me, str(f, "path")) : n == null ? null : st.locOf(me, n);
            if (l == null || l.n == null) throw new Http.Fail(40400, "文件不存在");
            st.need(me, l, "shareLink");
            k.files.add(l.n.id);
            k.shares.add(l.s == null ? 0 : l.s.id);
        }
        if (k.files.isEmpty()) throw new Http.Fail(40000, "没有选择文件");
        JsonObject d = b.has("data") && b.get("data").isJsonObject() ? b.getAsJsonObject("data") : new JsonObject();
        k.permission = permission(st, me, d.has("permission") ? (int) num(d, "permission") : 3);
        setLimits(k, d);
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        do {
            StringBuilder c = new StringBuilder();
            for (int i = 0; i < 8; i++) c.append(abc.charAt(Store.RND.nextInt(abc.length())));
            k.code = c.toString();
        } while (link(st, k.code) != null);
        k.owner = me.node_id;
        k.ct = Store.now();
        st.links.add(k);
        st.changed();
        return Http.Reply.ok("分享链接已创建", map("code", k.code, "permission", k.permission, "expired", k.expired, "times", k.times, "password", k.password == null ? "" : k.password));
    }

    /**
     * The public page of a link: /s/<code> (any text after the code is ignored), with ?pwd= for the
     * extraction code and, for company-internal links, ?token= of a member of the owner's
     * organisation. /s/<code>/<n> downloads item n (counted), ?view=1 shows it inline.
     */
    private Http.Reply page(Http.Req r, Store st) throws Exception {
        Matcher m = Pattern.compile("^([A-Za-z0-9]+)(?:/(\\d+))?").matcher(r.rest("s"));
        Store.Link k = m.find() ? link(st, m.group(1)) : null;
        if (k == null) return Http.Reply.html(404, "链接不存在", "");
        long exp = k.expired == null ? 0 : time(k.expired);
        if (exp > 0 && Store.now() > exp) return Http.Reply.html(410, "链接已过期", "");
        if (k.times != null && k.count >= k.times) return Http.Reply.html(410, "下载次数已用完", "");
        String token = r.q("token").isEmpty() ? r.h("token") : r.q("token");
        Store.Member v = st.byToken(token), owner = st.member(k.owner);
        if ((k.permission & 4) == 0 && (v == null || owner == null || v.org != owner.org)) {
            return Http.Reply.html(403, "仅限企业内部访问", "<p>请登录后带上 token 参数打开此链接。</p>");
        }
        String pwd = k.password == null ? "" : decode(k.password);
        String keep = "pwd=" + URLEncoder.encode(r.q("pwd"), "UTF-8") + (token.isEmpty() ? "" : "&token=" + URLEncoder.encode(token, "UTF-8"));
        if (!pwd.isEmpty() && !pwd.equals(r.q("pwd"))) {
            return Http.Reply.html(r.q("pwd").isEmpty() ? 200 : 403, "请输入提取码", (r.q("pwd").isEmpty() ? "" : "<p>提取码错误</p>")
                    + "<form method=\"get\"><input name=\"pwd\"><input type=\"hidden\" name=\"token\" value=\"" + esc(token) + "\"><button>提取</button></form>");
        }
        List<Store.Node> items = new ArrayList<>();
        for (long id : k.files) {
            Store.Node n = st.nodes.get(id);
            if (n != null && !st.trashed(n)) items.add(n);
        }
        if (m.group(2) != null) {
            int i = Integer.parseInt(m.group(2));
            boolean view = r.q("view").equals("1");
            if ((k.permission & (view ? 1 : 2)) == 0) return Http.Reply.html(403, view ? "此链接不允许预览" : "此链接不允许下载", "");
            if (i >= items.size() || items.get(i).dir) return Http.Reply.html(404, "文件不存在", "");
            Store.Node n = items.get(i);
            if (!st.blob(n.id).isFile()) st.write(n, new byte[0]);
            if (!view) {
                k.count++;
                st.changed();
            }
            Http.Reply rep = Http.Reply.file(st.blob(n.id), FilesApi.mime(n.name), null);
            rep.hdr.put("Content-Disposition", (view ? "inline" : "attachment") + "; filename*=UTF-8''" + URLEncoder.encode(n.name, "UTF-8").replace("+", "%20"));
            return rep;
        }
        StringBuilder html = new StringBuilder("<p>分享者：" + esc(owner == null ? "" : owner.member_name)
                + (k.expired == null ? "" : "，有效期至 " + esc(k.expired)) + (k.times == null ? "" : "，剩余下载次数 " + (k.times - k.count)) + "</p><ul>");
        for (int i = 0; i < items.size(); i++) {
            Store.Node n = items.get(i);
            html.append("<li>").append(esc(n.name)).append(n.dir ? "（文件夹）" : "（" + n.size + " 字节）");
            if (!n.dir && (k.permission & 1) != 0) html.append(" <a href=\"/s/").append(k.code).append('/').append(i).append("?view=1&").append(keep).append("\">预览</a>");
            if (!n.dir && (k.permission & 2) != 0) html.append(" <a href=\"/s/").append(k.code).append('/').append(i).append('?').append(keep).append("\">下载</a>");
            html.append("</li>");
        }
        return Http.Reply.html(200, "分享的文件", html.append("</ul>").toString());
    }

    private static String decode(String b64) {
        try {
            return new String(Base64.getDecoder().decode(b64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return b64;
        }
    }
}
