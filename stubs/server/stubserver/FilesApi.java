package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubserver.Http.arr;
import static stubserver.Http.map;
import static stubserver.Http.str;
import static stubserver.Http.strings;

/**
 * Files under /api2/nfs: listing, props, name check, thumbnail, stream, download, new folder,
 * rename, delete to and from the recycle bins, restore, and move or copy with conflict answers.
 */
class FilesApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        String p = r.rest("api2/nfs");
        int i = p.indexOf('/');
        String op = i < 0 ? p : p.substring(0, i), rest = i < 0 ? "" : p.substring(i + 1);
        if (op.matches("thumb|stream|get")) r.bin = true;
        Store.Member me = r.user();
        switch (op) {
            case "list": {
                Store.Loc l = st.resolve(me, rest);
                List<Object> rows = new ArrayList<>();
                rows.add(st.row(me, l));
                if (!"0".equals(r.h("Depth"))) for (Store.Loc c : st.kids(me, l)) rows.add(st.row(me, c));
                return Http.Reply.ok("", map("rows", rows));
            }
            case "props": {
                Store.Loc parent = st.resolve(me, rest);
                JsonObject b = r.obj();
                long max = b.has("max_number") ? Http.num(b, "max_number") : 1000, size = 0;
                List<Object> props = new ArrayList<>();
                List<String> names = strings(arr(b, "names"));
                if (names.isEmpty()) throw new Http.Fail(40000, "names 不能为空");
                for (String name : names) {
                    Store.Loc item = st.step(me, parent, name);
                    if (item == null) throw new Http.Fail(40400, "文件不存在：" + name);
                    size += st.tsize(item.n);
                    props.add(st.row(me, item));
                    for (Store.Loc c : item.n.dir ? st.kids(me, item) : new ArrayList<Store.Loc>()) {
                        if (props.size() <= max) props.add(st.row(me, c));
                    }
                }
                return Http.Reply.ok("", map("size", size, "props", props));
            }
            case "exists": {
                List<String> found = new ArrayList<>(), missing = new ArrayList<>();
                Store.Loc f;
                try {
                    f = st.resolve(me, rest);
                } catch (Http.Fail e) {
                    f = null;
                }
                JsonElement body = r.json();
                for (String name : body.isJsonArray() ? strings(body.getAsJsonArray()) : new ArrayList<String>()) {
                    (f != null && st.step(me, f, name) != null ? found : missing).add(name);
                }
                return Http.Reply.ok("", map("found_names", found, "notfound_names", missing, "props", new ArrayList<>()));
            }
            case "thumb": {
                Store.Loc l = file(st, me, rest, "icon");
                String type = mime(l.n.name);
                File f = st.blob(l.n.id);
                if (type.startsWith("image/") && f.isFile()) return Http.Reply.file(f, type, st.etag(me, l));
                int w = AuthApi.parseInt(r.q("width"));
                return Http.Reply.bytes("image/png", MemberApi.png(w > 0 && w <= 1024 ? w : 120, 0x607D8B ^ (ext(l.n.name).hashCode() & 0x3F3F3F)));
            }
            case "stream": case "get": {
                Store.Loc l = file(st, me, rest, op.equals("get") ? "get" : "preview");
                File f = st.blob(l.n.id);
                if (!f.isFile()) st.write(l.n, new byte[0]);
                Http.Reply rep = Http.Reply.file(f, mime(l.n.name), st.etag(me, l));
                if (op.equals("get")) rep.hdr.put("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(l.n.name, "UTF-8").replace("+", "%20"));
                return rep;
            }
            case "mkdir": {
                int s = rest.lastIndexOf('/');
                if (s < 0) throw new Http.Fail(40300, "不能在这里新建文件夹");
                Store.Loc parent = st.resolve(me, rest.substring(0, s));
                String name = checkName(rest.substring(s + 1));
                st.need(me, parent, "create_dir");
                if (st.kid(parent.n.id, name) != null) throw new Http.Fail(40900, "已存在同名文件夹：" + name);
                Store.Loc l = st.child(parent, st.add(parent.n, name, true, me.node_id));
                st.log(me, l.n, l.path, "创建", "新建文件夹");
                return Http.Reply.ok("新建成功", st.row(me, l));
            }
            case "rename":
                return rename(st, me, rest, r.obj());
            case "delete": {
                Store.Loc l = st.resolve(me, rest);
                st.need(me, l, "delete");
                st.trash(me, l.n, l.path);
                return Http.Reply.ok("已移入回收站", null);
            }
            case "deletelist": case "restorelist":
                return deleteOrRestore(st, me, rest, strings(arr(r.obj(), "files")), op.equals("restorelist"));
            case "movelist": case "copylist":
                return moveCopyList(st, me, rest, r.obj(), op.equals("copylist"));
            case "move": case "copy": {
                boolean copy = op.equals("copy");
                JsonObject b = r.obj();
                Store.Loc s = st.resolve(me, rest);
                String dest = Http.norm(Http.decode(str(b, "destination")));
                int k = dest.lastIndexOf('/');
                if (k < 0) throw new Http.Fail(40000, "destination 须含目标文件夹和名称");
                List<Object> conflicts = new ArrayList<>();
                String err = transfer(st, me, s, st.resolve(me, dest.substring(0, k)), checkName(dest.substring(k + 1)), str(b, "overwrite"), copy, conflicts);
                if (!conflicts.isEmpty()) throw new Http.Fail(40900, "目标位置已存在同名文件");
                if (err != null) throw new Http.Fail(40000, err);
                return Http.Reply.ok(copy ? "复制成功" : "移动成功", null);
            }
            default:
                throw new Http.Fail(40400, "接口不存在：/" + r.path);
        }
    }

    private static Store.Loc file(Store st, Store.Member me, String path, String op) throws Http.Fail {
        Store.Loc l = st.resolve(me, path);
        if (l.n == null || l.n.dir) throw new Http.Fail(40000, "不是文件：" + path);
        st.need(me, l, op);
        return l;
    }

    static String checkName(String name) throws Http.Fail {
        name = name.trim();
        if (name.isEmpty() || name.length() > 255 || name.matches("\\.{1,2}") || name.matches(".*[/\\\\:*?\"<>|].*")) {
            throw new Http.Fail(40000, "名称不能为空，也不能含有 / \\ : * ? \" < > |");
        }
        return name;
    }

    static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    static String mime(String name) {
        String e = ext(name);
        switch (e) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "gif": case "bmp": case "webp": case "heic": return "image/" + e;
            case "mp4": case "m4v": return "video/mp4";
            case "mov": return "video/quicktime";
            case "mkv": return "video/x-matroska";
            case "avi": return "video/x-msvideo";
            case "3gp": return "video/3gpp";
            case "flv": return "video/x-flv";
            case "wmv": return "video/x-ms-wmv";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "aac": case "wav": case "flac": case "ogg": case "amr": return "audio/" + e;
            case "wma": return "audio/x-ms-wma";
            case "txt": return "text/plain; charset=utf-8";
            default:
                String g = URLConnection.guessContentTypeFromName(name);
                return g == null ? "application/octet-stream" : g;
        }
    }

    private Http.Reply rename(Store st, Store.Member me, String path, JsonObject b) throws Http.Fail {
        Store.Loc l = st.resolve(me, path);
        st.need(me, l, "rename");
        String name = checkName(str(b, "new_name")), ow = str(b, "overwrite"), old = l.n.name;
        Store.Node parent = st.nodes.get(l.n.p), ex = st.kid(l.n.p, name);
        if (ex != null && ex != l.n) {
            if (ow.equals("T")) st.trash(me, ex, l.path.substring(0, l.path.lastIndexOf('/') + 1) + name);
            else if (ow.equals("B")) name = st.unique(parent, name);
            else throw new Http.Fail(40900, "已存在同名文件：" + name);
        }
        l.n.name = name;
        st.touch(parent);
        String np = l.path.substring(0, l.path.lastIndexOf('/') + 1) + name;
        st.log(me, l.n, np, "重命名", "由 " + old + " 重命名为 " + name);
        return Http.Reply.ok("重命名成功", map("path", np));
    }

    private Http.Reply deleteOrRestore(Store st, Store.Member me, String folder, List<String> names, boolean restore) throws Http.Fail {
        Store.Loc f = st.resolve(me, folder);
        boolean bin = f.area.endsWith("trash_bin") && f.n.kind != null;
        if (restore && !bin) throw new Http.Fail(40000, "只能从回收站恢复");
        if (names.isEmpty()) throw new Http.Fail(40000, "没有选择文件");
        int done = 0;
        List<String> errors = new ArrayList<>();
        for (String name : names) {
            Store.Loc c = st.step(me, f, name);
            if (c == null) {
                errors.add(name + "：文件不存在");
            } else if (restore) {
                st.restore(me, c.n);
                done++;
            } else if (bin) {
                st.purge(c.n);
                done++;
            } else if (!st.ops(me, c).contains("delete")) {
                errors.add(name + "：没有权限");
            } else {
                st.trash(me, c.n, c.path);
                done++;
            }
        }
        String msg = (restore ? "已恢复 " : bin ? "已彻底删除 " : "已移入回收站 ") + done + " 项";
        if (!errors.isEmpty()) msg += "；失败 " + errors.size() + " 项：" + String.join("，", errors);
        if (done == 0) throw new Http.Fail(40000, msg);
        return Http.Reply.ok(msg, null);
    }

    private Http.Reply moveCopyList(Store st, Store.Member me, String src, JsonObject b, boolean copy) throws Exception {
        Store.Loc s = st.resolve(me, src), d = st.resolve(me, str(b, "destination"));
        st.need(me, d, copy ? "copy_from" : "move_from");
        List<Object> conflicts = new ArrayList<>(), fails = new ArrayList<>();
        int ok = 0;
        for (JsonElement e : arr(b, "files")) {
            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String name = str(f, "name");
            Store.Loc c = st.step(me, s, name);
            String err = c == null ? "文件不存在" : transfer(st, me, c, d, c.n.name, str(f, "overwrite"), copy, conflicts);
            if (err == null) ok++;
            else if (!err.isEmpty()) fails.add(map("path", c == null ? s.path + "/" + name : c.path, "err", (c == null ? name : c.n.name) + "：" + err));
        }
        String msg = conflicts.isEmpty() && fails.isEmpty() ? "操作成功" : !conflicts.isEmpty() ? "目标位置存在同名文件" : "部分文件操作失败";
        return Http.Reply.ok(msg, map("source", s.path, "destination", d.path, "success_count", ok,
                "conflict_file", conflicts, "fail_file", fails, "lock_file", new ArrayList<>()));
    }

    /**
     * Moves or copies one item into folder d under name. Returns null when done, "" when it was
     * reported as a conflict (overwrite "" or F), otherwise the reason it failed.
     */
    static String transfer(Store st, Store.Member me, Store.Loc s, Store.Loc d, String name, String ow, boolean copy, List<Object> conflicts) throws IOException {
        if (!st.ops(me, s).contains(copy ? "copy" : "move")) return "没有权限";
        if (d.n == null || !d.n.dir) return "目标不是文件夹";
        if (s.n.dir && (d.n == s.n || st.under(d.n, s.n.id))) return "不能放到自身或其子文件夹中";
        boolean fromArch = st.top(s.n).kind.equals("archive"), toArch = st.top(d.n).kind.equals("archive");
        if (fromArch && !toArch && st.locked(s.n)) return "文件处于防护状态，请先解除防护";
        if (!copy && s.n.p == d.n.id && name.equals(s.n.name)) return "源位置与目标位置相同";
        Store.Node ex = st.kid(d.n.id, name);
        if (ex != null) {
            if (ow.equals("B")) {
                name = st.unique(d.n, name);
            } else if (!ow.equals("T")) {
                conflicts.add(map("src_name", s.n.name, "src_path", s.path, "src_size", st.tsize(s.n), "src_time", Store.fmt(s.n.mt),
                        "dest_name", ex.name, "dest_path", d.path + "/" + ex.name, "dest_size", st.tsize(ex), "dest_time", Store.fmt(ex.mt)));
                return "";
            } else if (ex == s.n) {
                return null;
            } else {
                st.trash(me, ex, d.path + "/" + ex.name);
            }
        }
        if (copy || st.top(s.n) != st.top(d.n)) {
            try {
                st.room(d.n, st.tsize(s.n));
            } catch (Http.Fail f) {
                return f.getMessage();
            }
        }
        Store.Node res;
        if (copy) {
            res = st.copyTree(s.n, d.n, name, me.node_id, false);
        } else {
            res = s.n;
            st.touch(st.nodes.get(res.p));
            res.p = d.n.id;
            res.name = name;
            st.touch(d.n);
        }
        st.classify(res, toArch, fromArch);
        Store.Loc nl = st.child(d, res);
        st.log(me, res, nl.path, copy ? "复制" : "移动", (copy ? "复制自 " : "移动自 ") + s.path);
        return null;
    }
}
