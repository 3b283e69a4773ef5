package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's two servers, the center (region list, version check) and a region
 * node (everything under /api2, the legal pages and the public link pages), on one port of
 * 127.0.0.1. Every reply is computed from the state in the data folder and the request.
 * Run alone: java -cp gson-2.8.6.jar:classes stubserver.StubServer 8080 /tmp/stubdata [seed.json]
 */
public class StubServer {

    interface Api {
        Http.Reply handle(Http.Req r) throws Exception;
    }

    private final Store st;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Api> routes = new LinkedHashMap<>();

    private StubServer(int port, File dataDir, File seed) throws IOException {
        st = Store.open(dataDir, seed);
        Api center = new CenterApi(), member = new MemberApi(), files = new FilesApi(), upload = new UploadApi();
        Api share = new ShareApi(), social = new SocialApi();
        routes.put("index/", center);
        routes.put("api2/auth/", new AuthApi());
        routes.put("api2/member/", member);
        routes.put("api2/org/", member);
        routes.put("legal.html", member);
        routes.put("privacy.html", member);
        for (String u : new String[]{"put", "crmu", "up", "lp", "comu", "amu"}) routes.put("api2/nfs/" + u + "/", upload);
        routes.put("api2/nfs/", files);
        routes.put("api2/archive/", new ArchiveApi());
        routes.put("api2/share/", share);
        routes.put("api2/link/", share);
        routes.put("s/", share);
        for (String u : new String[]{"collect", "comment", "activity", "tag", "search"}) routes.put("api2/" + u + "/", social);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir, null);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubdata");
        StubServer s = new StubServer(port, data, args.length > 2 ? new File(args[2]) : null);
        System.out.println("[stubserver] http://127.0.0.1:" + s.port() + " data " + data.getAbsolutePath());
    }

    private void serve(HttpExchange ex) {
        try {
            Http.Req r = new Http.Req(ex, st);
            Api api = null;
            String p = r.path + "/";
            for (Map.Entry<String, Api> e : routes.entrySet()) {
                if (p.startsWith(e.getKey())) {
                    api = e.getValue();
                    break;
                }
            }
            Http.Reply rep;
            synchronized (st) {
                st.tick();
                try {
                    rep = api == null ? Http.Reply.env(40400, "接口不存在：/" + r.path, null) : api.handle(r);
                } catch (Http.Fail f) {
                    rep = Http.Reply.env(f.code, f.getMessage(), null);
                    if (r.bin) rep.status = f.code == 42014 ? 401 : f.code == 40300 ? 403 : f.code == 40400 ? 404 : 400;
                }
                if (st.dirty) st.save();
            }
            rep.send(ex, r);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Http.Reply.env(50000, "服务器内部错误：" + e, null).send(ex, null);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }
}
