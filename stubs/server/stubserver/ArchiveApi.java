package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Http.arr;
import static stubserver.Http.map;
import static stubserver.Http.str;

/**
 * The 37° safe: files in it are GLACIER (protected). Thaw makes them GLACIER_TO_STANDARD, which
 * becomes STANDARD_FROM_GLACIER after archive.thaw_seconds and stays so for keep_days (extend adds
 * extend_days), then falls back to GLACIER. Retrieve copies unprotected items out; the delayed
 * retrieve (is_delay T) thaws first and copies when the thaw is done.
 */
class ArchiveApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        Store.Member me = r.user();
        String p = r.rest("api2/archive");
        int i = p.indexOf('/');
        String op = i < 0 ? p : p.substring(0, i);
        Store.Loc src = st.resolve(me, i < 0 ? "" : p.substring(i + 1));
        if (!src.area.equals("archive")) throw new Http.Fail(40000, "只能操作37度保险箱中的文件");
        JsonObject b = r.obj();
        if (op.equals("retrieve")) return retrieve(st, me, src, b);
        if (!op.equals("thaw") && !op.equals("extend")) throw new Http.Fail(40400, "接口不存在：/" + r.path);
        int n = 0;
        for (String name : Http.strings(arr(b, "file_paths"))) {
            Store.Loc c = st.step(me, src, name);
            if (c == null) throw new Http.Fail(40400, "文件不存在：" + name);
            n += op.equals("thaw") ? thaw(st, c.n) : extend(st, c.n);
        }
        st.touch(src.n);
        if (op.equals("thaw")) return Http.Reply.ok(n == 0 ? "所选文件都不在防护中" : "已开始解除防护 " + n + " 个文件", null);
        return Http.Reply.ok(n == 0 ? "所选文件都不在解除防护状态" : "已将 " + n + " 个文件的保存期延长 " + st.archive.extend_days + " 天", null);
    }

    static int thaw(Store st, Store.Node n) {
        int c = 0;
        if (!n.dir && Store.GLACIER.equals(n.sc)) {
            n.sc = Store.THAWING;
            n.rt = Store.now();
            st.changed();
            c++;
        }
        for (Store.Node k : n.dir ? st.kids(n.id) : new ArrayList<Store.Node>()) c += thaw(st, k);
        return c;
    }

    private static int extend(Store st, Store.Node n) {
        int c = 0;
        if (!n.dir && Store.THAWED.equals(n.sc)) {
            n.rx += st.archive.extend_days * 86400;
            st.changed();
            c++;
        }
        for (Store.Node k : n.dir ? st.kids(n.id) : new ArrayList<Store.Node>()) c += extend(st, k);
        return c;
    }

    private Http.Reply retrieve(Store st, Store.Member me, Store.Loc src, JsonObject b) throws Exception {
        Store.Loc d = st.resolve(me, str(b, "destination"));
        st.need(me, d, "copy_from");
        if (st.top(d.n).kind.equals("archive")) throw new Http.Fail(40000, "请选择37度保险箱以外的位置");
        boolean delay = "T".equals(str(b, "is_delay"));
        List<Object> conflicts = new ArrayList<>(), fails = new ArrayList<>();
        Store.Pending later = new Store.Pending();
        int ok = 0;
        for (JsonElement e : arr(b, "files")) {
            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Store.Loc c = st.step(me, src, str(f, "name"));
            String err;
            if (c == null) {
                err = "文件不存在";
            } else if (!delay && st.locked(c.n)) {
                err = "尚未解除防护，请先解除防护或选择延长取回";
            } else if (delay) {
                st.room(d.n, st.tsize(c.n));
                thaw(st, c.n);
                later.src.add(c.n.id);
                err = null;
            } else {
                err = FilesApi.transfer(st, me, c, d, c.n.name, str(f, "overwrite"), true, conflicts);
            }
            if (err == null) ok++;
            else if (!err.isEmpty()) fails.add(map("path", c == null ? src.path + "/" + str(f, "name") : c.path, "err", str(f, "name") + "：" + err));
        }
        String msg = ok + " 项" + (delay ? "已提交取回，约 " + st.archive.thaw_seconds + " 秒后完成" : "已取回");
        if (!later.src.isEmpty()) {
            later.due = Store.now() + st.archive.thaw_seconds;
            later.dest = d.n.id;
            later.u = me.node_id;
            st.pending.add(later);
            st.changed();
        }
        if (!fails.isEmpty() || !conflicts.isEmpty()) msg += "；" + (fails.size() + conflicts.size()) + " 项未取回" + (fails.isEmpty() ? "" : "：" + ((java.util.Map<?, ?>) fails.get(0)).get("err"));
        return Http.Reply.ok(msg, map("source", src.path, "destination", d.path, "success_count", ok,
                "conflict_file", conflicts, "fail_file", fails, "lock_file", new ArrayList<>()));
    }
}
