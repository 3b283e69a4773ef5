package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static stubserver.Http.map;

/**
 * Uploads: the single multipart put and the chunked crmu / up / lp / comu / amu sequence, with
 * the Content-MD5 and size checks. Parts wait in data/uploads/<upload id>/<part number>.
 */
class UploadApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        Store.Member me = r.user();
        String p = r.rest("api2/nfs");
        int i = p.indexOf('/');
        String op = p.substring(0, i), path = Http.norm(p.substring(i + 1));
        long filesize = r.h("filesize").matches("\\d+") ? Long.parseLong(r.h("filesize")) : -1;
        switch (op) {
            case "put": {
                byte[] data = checked(r, filesize);
                File tmp = tmp(st);
                Files.write(tmp.toPath(), data);
                return Http.Reply.ok("上传成功", map("path", place(st, me, path, r.h("overwrite"), tmp, data.length).path));
            }
            case "crmu": {
                String name = FilesApi.checkName(path.substring(path.lastIndexOf('/') + 1));
                Store.Loc parent = folder(st, me, path.substring(0, Math.max(0, path.lastIndexOf('/'))));
                st.need(me, parent, "put");
                Store.Node ex = st.kid(parent.n.id, name);
                if (ex != null && r.h("overwrite").equals("F")) throw new Http.Fail(40900, "文件已存在：" + name);
                st.room(parent.n, Math.max(0, filesize) - (ex != null && !ex.dir ? ex.size : 0));
                Store.Upload u = new Store.Upload();
                u.id = Store.rnd(12);
                u.path = path;
                u.overwrite = r.h("overwrite");
                u.u = me.node_id;
                u.size = filesize;
                u.t = Store.now();
                st.uploads.put(u.id, u);
                st.changed();
                dir(st, u.id).mkdirs();
                return Http.Reply.ok("", map("upload_id", u.id));
            }
            case "up": {
                Store.Upload u = session(st, me, r.q("upload_id"), path);
                int n = AuthApi.parseInt(r.q("part_number"));
                if (n < 1 || n > 10000) throw new Http.Fail(40000, "part_number 须在 1 到 10000 之间");
                if (filesize >= 0 && u.size >= 0 && filesize != u.size) throw new Http.Fail(40002, "文件大小与上传任务不一致");
                byte[] data = checked(r, -1);
                dir(st, u.id).mkdirs();
                Files.write(new File(dir(st, u.id), String.valueOf(n)).toPath(), data);
                return Http.Reply.ok("", null);
            }
            case "lp": {
                Store.Upload u = session(st, me, r.q("upload_id"), path);
                List<Object> parts = new ArrayList<>();
                for (int n = 1; n <= 10000; n++) {
                    File f = new File(dir(st, u.id), String.valueOf(n));
                    if (f.isFile()) parts.add(map("part_number", n, "etag", Store.md5hex(Files.readAllBytes(f.toPath())), "size", f.length()));
                }
                return Http.Reply.ok("", map("upload_id", u.id, "parts", parts));
            }
            case "comu": {
                Store.Upload u = session(st, me, r.q("upload_id"), path);
                List<JsonElement> parts = new ArrayList<>();
                for (JsonElement e : Http.arr(r.obj(), "parts")) parts.add(e);
                if (parts.isEmpty()) throw new Http.Fail(40000, "parts 不能为空");
                File tmp = tmp(st);
                long total = 0;
                try (OutputStream out = new FileOutputStream(tmp)) {
                    for (int k = 0; k < parts.size(); k++) {
                        JsonObject part = parts.get(k).isJsonObject() ? parts.get(k).getAsJsonObject() : new JsonObject();
                        File f = new File(dir(st, u.id), String.valueOf(k + 1));
                        if (Http.num(part, "part_number") != k + 1 || !f.isFile()) throw new Http.Fail(40004, "缺少分片 " + (k + 1));
                        byte[] data = Files.readAllBytes(f.toPath());
                        String etag = Http.str(part, "etag");
                        if (!etag.isEmpty() && !etag.equals(Store.md5hex(data))) throw new Http.Fail(40004, "分片 " + (k + 1) + " 校验失败");
                        out.write(data);
                        total += data.length;
                    }
                } catch (Http.Fail | IOException e) {
                    tmp.delete();
                    throw e;
                }
                if (u.size >= 0 && total != u.size || filesize >= 0 && total != filesize) {
                    tmp.delete();
                    throw new Http.Fail(40002, "合并后大小 " + total + " 与文件大小不一致");
                }
                String ow = r.h("overwrite").isEmpty() ? u.overwrite : r.h("overwrite");
                Store.Loc l = place(st, me, u.path, ow, tmp, total);
                drop(st, u.id);
                return Http.Reply.ok("上传成功", map("path", l.path));
            }
            case "amu": {
                Store.Upload u = st.uploads.get(r.q("upload_id"));
                if (u != null && u.u == me.node_id) drop(st, u.id);
                return Http.Reply.ok(u == null ? "没有进行中的上传任务" : "已取消上传", null);
            }
            default:
                throw new Http.Fail(40400, "接口不存在：/" + r.path);
        }
    }

    /** The "file" part, checked against the Content-MD5 header and, when given, the expected size. */
    private static byte[] checked(Http.Req r, long size) throws Exception {
        byte[] data = r.parts().get("file");
        if (data == null) throw new Http.Fail(40000, "缺少 file 部分");
        String md5 = r.h("Content-MD5");
        if (!md5.isEmpty() && !md5.equals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data)))) {
            throw new Http.Fail(40001, "Content-MD5 校验失败");
        }
        if (size >= 0 && size != data.length) throw new Http.Fail(40002, "文件大小不一致");
        return data;
    }

    private static Store.Upload session(Store st, Store.Member me, String id, String path) throws Http.Fail {
        Store.Upload u = st.uploads.get(id);
        if (u == null || u.u != me.node_id || !u.path.equals(path)) throw new Http.Fail(44004, "上传任务不存在或已结束");
        return u;
    }

    private static File dir(Store st, String id) {
        return new File(new File(st.dir, "uploads"), id);
    }

    private static File tmp(Store st) {
        File d = new File(st.dir, "uploads");
        d.mkdirs();
        return new File(d, Store.rnd(8) + ".tmp");
    }

    private static void drop(Store st, String id) {
        File d = dir(st, id);
        File[] fs = d.listFiles();
        for (File f : fs == null ? new File[0] : fs) f.delete();
        d.delete();
        st.uploads.remove(id);
        st.changed();
    }

    /** The folder at path, creating missing folders below an existing one that allows it. */
    static Store.Loc folder(Store st, Store.Member me, String path) throws Http.Fail {
        String[] seg = Http.norm(path).split("/");
        Store.Loc l = st.resolve(me, seg[0]);
        for (int i = 1; i < seg.length; i++) {
            Store.Loc c = st.step(me, l, seg[i]);
            if (c == null) {
                st.need(me, l, "create_dir");
                c = st.child(l, st.add(l.n, FilesApi.checkName(seg[i]), true, me.node_id));
                st.log(me, c.n, c.path, "创建", "上传时新建文件夹");
            }
            if (!c.n.dir) throw new Http.Fail(40900, "路径中有同名文件：" + c.path);
            l = c;
        }
        return l;
    }

    /**
     * Puts the uploaded bytes at path. overwrite B keeps both (new name), F refuses an existing
     * file, anything else replaces it in place (same file id).
     */
    static Store.Loc place(Store st, Store.Member me, String path, String ow, File data, long size) throws Http.Fail, IOException {
        int k = path.lastIndexOf('/');
        if (k < 0) {
            data.delete();
            throw new Http.Fail(40300, "不能上传到这里");
        }
        try {
            String name = FilesApi.checkName(path.substring(k + 1));
            Store.Loc parent = folder(st, me, path.substring(0, k));
            st.need(me, parent, "put");
            Store.Node ex = st.kid(parent.n.id, name);
            if (ex != null && (ow.equals("B") || ex.dir)) {
                if (!ow.equals("B")) throw new Http.Fail(40900, "已存在同名文件夹：" + name);
                name = st.unique(parent.n, name);
                ex = null;
            } else if (ex != null && ow.equals("F")) {
                throw new Http.Fail(40900, "文件已存在：" + name);
            }
            st.room(parent.n, size - (ex == null ? 0 : ex.size));
            Store.Node n = ex != null ? ex : st.add(parent.n, name, false, me.node_id);
            st.blob(n.id).getParentFile().mkdirs();
            Files.move(data.toPath(), st.blob(n.id).toPath(), StandardCopyOption.REPLACE_EXISTING);
            n.size = size;
            n.mt = Store.now();
            n.sc = st.top(parent.n).kind.equals("archive") ? Store.GLACIER : "";
            n.rt = n.rx = 0;
            st.touch(parent.n);
            Store.Loc l = st.child(parent, n);
            st.log(me, n, l.path, "上传", ex != null ? "覆盖上传" : "上传文件");
            return l;
        } finally {
            data.delete();
        }
    }
}
