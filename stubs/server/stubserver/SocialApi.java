package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.arr;
import static stubserver.Http.map;
import static stubserver.Http.num;
import static stubserver.Http.str;

/** Favourites, comments, recent activity and file activity, tags, and search. */
class SocialApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        Store.Member me = r.user();
        String p = r.path;
        JsonObject b = "GET".equals(r.method) ? new JsonObject() : r.obj();
        if (p.startsWith("api2/comment/members/")) return atWho(st, me, file(st, me, Long.parseLong("0" + p.substring(21).replaceAll("\\D", "")), null));
        if (p.startsWith("api2/tag/labels/") || p.startsWith("api2/tag/file/")) {
            Store.Loc l = file(st, me, Long.parseLong("0" + p.substring(p.lastIndexOf('/') + 1).replaceAll("\\D", "")), null);
            if ("POST".equals(r.method) && p.startsWith("api2/tag/labels/")) {
                st.need(me, l, "rename");
                l.n.tags = new ArrayList<>();
                for (String t : Http.strings(arr(b, "tags"))) if (!t.trim().isEmpty() && !l.n.tags.contains(t.trim())) l.n.tags.add(t.trim());
                st.changed();
            }
            List<Object> data = new ArrayList<>();
            for (String t : l.n.tags) data.add(map("tag_name", t));
            return Http.Reply.ok("", data);
        }
        switch (p) {
            case "api2/collect/list": {
                List<Object> rows = new ArrayList<>();
                for (int i = st.collects.size() - 1; i >= 0; i--) {
                    Store.Collect c = st.collects.get(i);
                    Store.Node n = st.nodes.get(c.file);
                    Store.Loc l = c.u != me.node_id || n == null ? null : loc(st, me, n, c.share);
                    if (l != null && !l.area.endsWith("trash_bin")) rows.add(st.row(me, l));
                }
                return Http.Reply.ok("", map("count", rows.size(), "rows", page(rows, b)));
            }
            case "api2/collect/add": {
                for (JsonElement e : arr(b, "fileColl")) {
                    JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                    Store.Loc l = file(st, me, num(f, "fileid"), num(f, "shareid"));
                    if (st.collectOf(me, l.n.id) != null) continue;
                    Store.Collect c = new Store.Collect();
                    c.id = st.id();
                    c.file = l.n.id;
                    c.share = l.s == null ? 0 : l.s.id;
                    c.u = me.node_id;
                    st.collects.add(c);
                }
                st.changed();
                return Http.Reply.ok("收藏成功", null);
            }
            case "api2/collect/cancel": {
                List<String> ids = Http.strings(arr(b, "collect_ids"));
                if (!st.collects.removeIf(c -> c.u == me.node_id && ids.contains(String.valueOf(c.id)))) throw new Http.Fail(40400, "收藏不存在");
                st.changed();
                return Http.Reply.ok("取消收藏成功", null);
            }
            case "api2/comment/list": {
                Store.Loc l = file(st, me, num(b, "file_id"), null);
                st.need(me, l, "comment");
                List<Object> rows = new ArrayList<>();
                for (int i = st.comments.size() - 1; i >= 0; i--) {
                    Store.Comment c = st.comments.get(i);
                    if (c.file != l.n.id || c.pid != 0) continue;
                    Map<String, Object> row = comment(st, c);
                    List<Object> items = new ArrayList<>();
                    for (Store.Comment x : st.comments) if (x.pid == c.id) items.add(comment(st, x));
                    row.put("items", items);
                    rows.add(row);
                }
                return Http.Reply.ok("", map("count", rows.size(), "rows", page(rows, b)));
            }
            case "api2/comment/add": {
                Store.Loc l = file(st, me, num(b, "file_id"), null);
                st.need(me, l, "comment");
                String text = str(b, "content").trim();
                if (text.isEmpty() || text.length() > 2000) throw new Http.Fail(40000, "评论内容须为 1 到 2000 个字符");
                Store.Comment reply = comment(st, num(b, "reply_id")), parent = comment(st, num(b, "pid"));
                if (parent == null) reply = null; // pid 0 is a top-level comment, whatever reply_id says
                if (parent != null && parent.pid != 0) parent = comment(st, parent.pid);
                if (parent != null && parent.file != l.n.id || reply != null && reply.file != l.n.id) throw new Http.Fail(40400, "回复的评论不存在");
                Store.Member at = st.member((int) num(b, "at_user_id"));
                Store.Comment c = new Store.Comment();
                c.id = st.id();
                c.file = l.n.id;
                c.pid = parent == null ? 0 : parent.id;
                c.reply = reply == null ? 0 : reply.id;
                c.at = at == null || at.org != me.org ? 0 : at.node_id;
                c.u = me.node_id;
                c.content = text;
                c.t = Store.now();
                st.comments.add(c);
                st.log(me, l.n, l.path, "评论", text);
                return Http.Reply.ok("评论成功", map("id", c.id));
            }
            case "api2/comment/delete": {
                Store.Comment c = comment(st, num(b, "comment_id"));
                if (c == null) throw new Http.Fail(40400, "评论不存在");
                if (c.u != me.node_id) throw new Http.Fail(40300, "只能删除自己的评论");
                st.comments.removeIf(x -> x == c || x.pid == c.id);
                st.changed();
                return Http.Reply.ok("删除成功", null);
            }
            case "api2/activity/recent":
                return recent(st, me);
            case "api2/activity/list": {
                long id = Long.parseLong("0" + r.q("object_id").replaceAll("\\D", ""));
                Store.Node n = st.byId(me, id);
                if (n != null) st.need(me, file(st, me, id, null), "activity");
                List<Object> rows = new ArrayList<>();
                for (int i = st.acts.size() - 1; i >= 0; i--) {
                    Store.Act a = st.acts.get(i);
                    if (a.file != (n == null ? id : n.id) || n == null && a.u != me.node_id) continue;
                    Store.Member u = st.member(a.u);
                    String who = u == null ? "" : u.member_name;
                    rows.add(map("member", who, "member_avatar", who, "created_at", a.t, "subject", a.subj + "了" + (a.dir ? "文件夹" : "文件"),
                            "subject_msg", a.msg, "object_info", map("file_name", n == null ? a.name : n.name, "is_dir", a.dir)));
                }
                return Http.Reply.ok("", map("rows", rows));
            }
            case "api2/search":
                return search(st, me, r);
            default:
                throw new Http.Fail(40400, "接口不存在：/" + p);
        }
    }

    /** A node by id as this member reaches it (through the given share when one is named). */
    private static Store.Loc file(Store st, Store.Member me, long id, Long share) throws Http.Fail {
        Store.Node n = st.byId(me, id);
        Store.Loc l = n == null ? null : loc(st, me, n, share == null ? 0 : share);
        if (l == null) throw new Http.Fail(40400, "文件不存在");
        return l;
    }

    private static Store.Loc loc(Store st, Store.Member me, Store.Node n, long share) {
        for (Store.Loc s : share == 0 ? new ArrayList<Store.Loc>() : st.kids(me, new Store.Loc(null, "share", "share", null, 0))) {
            if (s.s.id == share && (s.n == n || st.under(n, s.n.id))) return new Store.Loc(n, s.path + st.rel(s.n, n), "share", s.s, s.role);
        }
        return st.locOf(me, n);
    }

    private static List<Object> page(List<Object> rows, JsonObject b) {
        JsonObject pager = b.has("pager") && b.get("pager").isJsonObject() ? b.getAsJsonObject("pager") : new JsonObject();
        int page = (int) Math.max(1, num(pager, "page")), size = pager.has("size") && num(pager, "size") > 0 ? (int) num(pager, "size") : 10000;
        int from = (int) Math.min(rows.size(), (long) (page - 1) * size);
        return new ArrayList<>(rows.subList(from, (int) Math.min(rows.size(), (long) from + size)));
    }

    private static Store.Comment comment(Store st, long id) {
        for (Store.Comment c : st.comments) if (c.id == id && id != 0) return c;
        return null;
    }

    private static Map<String, Object> comment(Store st, Store.Comment c) {
        Store.Member u = st.member(c.u), at = st.member((int) c.at);
        Store.Comment re = comment(st, c.reply);
        Store.Member ru = re == null ? at : st.member(re.u);
        String name = u == null ? "" : u.member_name;
        return new LinkedHashMap<>(map("id", c.id, "pid", c.pid, "member_id", c.u, "member_name", name, "avatar", name,
                "create_time", Store.fmt(c.t), "content", c.content, "at_user_id", c.at, "at_user_name", at == null ? "" : at.member_name,
                "reply_user_name", ru == null ? "" : ru.member_name));
    }

    /** Everyone else who can reach the file: the organisation for org files, otherwise the owner and the share members. */
    private Http.Reply atWho(Store st, Store.Member me, Store.Loc l) {
        Store.Node top = st.top(l.n);
        List<Integer> ids = new ArrayList<>();
        if (top.kind.startsWith("org")) {
            for (Store.Member m : st.members) if (m.org == top.owner) ids.add(m.node_id);
        } else {
            ids.add(top.owner);
            for (Store.Share s : st.shares) {
                Store.Node sn = st.nodes.get(s.file);
                if (sn == null || sn != l.n && !st.under(l.n, sn.id)) continue;
                ids.add(s.owner);
                for (Store.SUser u : s.users) {
                    Store.Team t = u.user_type == 2 ? st.team(u.node_id) : null;
                    if (t == null) ids.add(u.node_id);
                    else ids.addAll(t.members);
                }
            }
        }
        List<Object> data = new ArrayList<>();
        List<Integer> seen = new ArrayList<>(Arrays.asList(me.node_id));
        for (int id : ids) {
            Store.Member m = st.member(id);
            if (m == null || seen.contains(id)) continue;
            seen.add(id);
            data.add(map("node_id", m.node_id, "name", m.member_name, "avatar", m.member_name));
        }
        return Http.Reply.ok("", data);
    }

    private Http.Reply recent(Store st, Store.Member me) {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        int count = 0;
        for (int i = st.acts.size() - 1; i >= 0 && count < 200; i--) {
            Store.Act a = st.acts.get(i);
            Store.Node n = st.nodes.get(a.file);
            Store.Loc l = n == null ? null : st.locOf(me, n);
            if (l == null && a.u != me.node_id) continue;
            Store.Member u = st.member(a.u);
            String who = u == null ? "" : u.member_name, day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.t * 1000));
            Store.Share s = l == null ? null : l.s != null ? l.s : st.shareOf(n);
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(map("file_name", l == null ? a.name : n.name, "file_path", l == null ? a.path : l.path,
                    "is_dir", a.dir, "member", who, "member_avatar", who, "subject_zh_CN", a.subj, "share_type", s == null ? "" : s.owner == me.node_id ? "my" : "accept"));
            count++;
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : days.entrySet()) rows.add(map("date", e.getKey(), "list", e.getValue()));
        return Http.Reply.ok("", map("rows", rows));
    }

    private static final List<String> WORD = Arrays.asList("doc", "docx"), EXCEL = Arrays.asList("xls", "xlsx", "csv"), PPT = Arrays.asList("ppt", "pptx");
    private static final List<String> DOCS = Arrays.asList("pdf", "txt", "doc", "docx", "xls", "xlsx", "csv", "ppt", "pptx", "wps", "rtf", "md", "odt", "ods", "odp");

    private static boolean typeOk(String type, Store.Node n) {
        String e = FilesApi.ext(n.name), m = FilesApi.mime(n.name);
        switch (type) {
            case "": case "all": return true;
            case "document": return !n.dir && DOCS.contains(e);
            case "pdf": case "txt": return !n.dir && e.equals(type);
            case "word": return !n.dir && WORD.contains(e);
            case "excel": return !n.dir && EXCEL.contains(e);
            case "ppt": return !n.dir && PPT.contains(e);
            case "image": return !n.dir && m.startsWith("image/");
            case "video": return !n.dir && m.startsWith("video/");
            case "music": return !n.dir && m.startsWith("audio/");
            default: return false;
        }
    }

    private Http.Reply search(Store st, Store.Member me, Http.Req r) throws Http.Fail {
        String q = r.q("search_name").trim().toLowerCase(), type = r.q("mime_type"), scope = r.q("search_scope");
        List<String> areas;
        switch (scope) {
            case "": case "all": areas = Arrays.asList("file", "org", "archive", "share"); break;
            case "org": case "file": case "archive": areas = Arrays.asList(scope); break;
            case "all_share": areas = Arrays.asList("share"); break;
            default: throw new Http.Fail(40000, "未知的搜索范围：" + scope);
        }
        List<Store.Loc> hits = new ArrayList<>();
        for (String a : areas) walk(st, me, st.resolve(me, a), q, type, areas.size() > 1, hits);
        int page = Math.max(1, AuthApi.parseInt(r.q("page"))), size = AuthApi.parseInt(r.q("size"));
        size = size < 1 || size > 1000 ? 20 : size;
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) rows.add(st.row(me, hits.get(i)));
        return Http.Reply.ok("", map("count", hits.size(), "rows", rows));
    }

    private static void walk(Store st, Store.Member me, Store.Loc l, String q, String type, boolean all, List<Store.Loc> hits) {
        for (Store.Loc c : st.kids(me, l)) {
            if (all && l.n == null && !st.locOf(me, c.n).area.equals("share")) continue;
            if ((q.isEmpty() || c.n.name.toLowerCase().contains(q)) && typeOk(type, c.n)) hits.add(c);
            if (c.n.dir) walk(st, me, c, q, type, all, hits);
        }
    }
}
