package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Request, reply and error types shared by the area handlers, plus the small JSON, path and
 * multipart helpers they use.
 */
class Http {

    /** A business error: answered as HTTP 200 with the envelope {code, message}. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Req {
        final HttpExchange ex;
        final Store st;
        final String method, path, rawQuery, base;
        final Map<String, String> q = new LinkedHashMap<>();
        final byte[] body;
        /** Set by handlers that answer with bytes: errors then get a 4xx status as well. */
        boolean bin;
        Store.Member me;
        private JsonElement json;

        Req(HttpExchange ex, Store st) throws IOException {
            this.ex = ex;
            this.st = st;
            method = ex.getRequestMethod();
            path = norm(decode(ex.getRequestURI().getRawPath()));
            rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    int i = kv.indexOf('=');
                    if (i < 0) q.put(decode(kv).trim(), "");
                    else q.put(decode(kv.substring(0, i)).trim(), decode(kv.substring(i + 1)));
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
            body = readAll(ex.getRequestBody());
        }

        String h(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        String q(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        /** The path after the given route prefix (both without leading or trailing slashes). */
        String rest(String prefix) {
            return path.length() <= prefix.length() ? "" : norm(path.substring(prefix.length()));
        }

        JsonElement json() throws Fail {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = s.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw new Fail(40000, "请求体不是有效的 JSON");
                }
            }
            return json;
        }

        JsonObject obj() throws Fail {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The member of the token header; 42014 when it is missing, unknown or expired. */
        Store.Member user() throws Fail {
            if (me == null) me = st.byToken(h("token"));
            if (me == null) throw new Fail(42014, "登录已失效，请重新登录");
            return me;
        }

        Map<String, byte[]> parts() throws Fail {
            String type = h("Content-Type");
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) throw new Fail(40000, "需要 multipart/form-data 请求体");
            return multipart(m.group(1), body);
        }
    }

    static class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] data;
        File file;
        String etag;
        final Map<String, String> hdr = new LinkedHashMap<>();

        static Reply env(int code, String message, Object data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("message", message);
            if (data != null) m.put("data", data);
            return json(m);
        }

        static Reply ok(String message, Object data) {
            return env(0, message, data);
        }

        static Reply json(Object o) {
            Reply r = new Reply();
            r.data = Store.G.toJson(o).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Reply bytes(String type, byte[] data) {
            Reply r = new Reply();
            r.type = type;
            r.data = data;
            return r;
        }

        static Reply html(int status, String title, String body) {
            Reply r = bytes("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h2>"
                    + esc(title) + "</h2>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
            r.status = status;
            return r;
        }

        static Reply file(File f, String type, String etag) {
            Reply r = new Reply();
            r.file = f;
            r.type = type;
            r.etag = etag;
            return r;
        }

        /** Writes the reply; a file honours Range (and If-Range against its ETag). */
        void send(HttpExchange ex, Req req) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            for (Map.Entry<String, String> e : hdr.entrySet()) ex.getResponseHeaders().set(e.getKey(), e.getValue());
            boolean head = "HEAD".equals(ex.getRequestMethod());
            if (file == null) {
                ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
                if (!head && data.length > 0) ex.getResponseBody().write(data);
                return;
            }
            long len = file.length(), from = 0, to = len - 1;
            int st = 200;
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (etag != null) ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            String range = req.h("Range"), ifRange = req.h("If-Range").replace("\"", "");
            Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
            if (m.find() && (ifRange.isEmpty() || ifRange.equals(etag)) && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    from = Math.max(0, len - Long.parseLong(m.group(2)));
                } else {
                    from = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
                }
                if (from >= len || from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                st = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
            }
            long count = len == 0 ? 0 : to - from + 1;
            ex.sendResponseHeaders(st, head || count == 0 ? -1 : count);
            if (head || count == 0) return;
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                in.seek(from);
                OutputStream out = ex.getResponseBody();
                byte[] buf = new byte[65536];
                while (count > 0) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, count));
                    if (n < 0) break;
                    out.write(buf, 0, n);
                    count -= n;
                }
            }
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long lng(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsLong();
        } catch (RuntimeException x) {
            return null;
        }
    }

    static long num(JsonObject o, String k) {
        Long v = lng(o, k);
        return v == null ? 0 : v;
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static String norm(String p) {
        p = p.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Percent-decoding as UTF-8; '+' stays a plus sign. */
    static String decode(String s) {
        if (s == null) return "";
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                b.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else {
                byte[] u = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                b.write(u, 0, u.length);
            }
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(char c) {
        return Character.digit(c, 16);
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(String boundary, byte[] b) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, delim, 0);
        while (i >= 0) {
            int s = i + delim.length;
            if (s + 1 < b.length && b[s] == '-' && b[s + 1] == '-') break;
            int he = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), s);
            if (he < 0) break;
            int end = indexOf(b, next, he + 4);
            if (end < 0) break;
            String head = new String(b, s, he - s, StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (m.find()) out.put(m.group(1), Arrays.copyOfRange(b, he + 4, end));
            i = end + 2;
        }
        return out;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
