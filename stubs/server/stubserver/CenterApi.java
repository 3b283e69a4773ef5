package stubserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The center: region list, app version check and the app package it points to. */
class CenterApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        switch (r.path) {
            case "index/node/query": {
                String t = r.q("time").isEmpty() && r.json().isJsonObject() ? Http.str(r.obj(), "time") : r.q("time");
                if (t.matches("\\d+") && Math.abs(Store.now() - Long.parseLong(t)) > 300) {
                    return Http.Reply.json(Http.map("code", "206", "message", "本机时间与网络时间不一致"));
                }
                List<Object> data = new ArrayList<>();
                for (Store.Region g : st.regions) {
                    data.add(Http.map("node_name", g.node_name, "ip", g.ip == null || g.ip.isEmpty() ? r.base : g.ip, "initials", g.initials));
                }
                return Http.Reply.json(Http.map("code", "1", "message", "ok", "data", data));
            }
            case "index/appversion/check": {
                Store.App a = st.app;
                List<Object> data = new ArrayList<>();
                if (a.version == null || compare(r.q("version"), a.version) >= 0) return Http.Reply.ok("没有新版本", data);
                File apk = new File(st.dir, "app.apk");
                // the app compares this with the length of an APK it already holds
                String size = apk.isFile() ? String.valueOf(apk.length()) : a.size;
                data.add(Http.map("version", a.version, "create_time", a.create_time, "size", size, "update_content", a.update_content,
                        "update_status", a.update_status, "download_url", r.base + "/index/appversion/apk"));
                return Http.Reply.ok("有新版本", data);
            }
            case "index/appversion/apk": {
                r.bin = true;
                File apk = new File(st.dir, "app.apk");
                if (!apk.isFile()) throw new Http.Fail(40400, "没有安装包");
                Http.Reply rep = Http.Reply.file(apk, "application/vnd.android.package-archive", st.app.version);
                rep.hdr.put("Content-Disposition", "attachment; filename=\"app-" + st.app.version + ".apk\"");
                return rep;
            }
            default:
                throw new Http.Fail(40400, "接口不存在：/" + r.path);
        }
    }

    /** Dotted version compare; a missing or non-numeric part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }
}
