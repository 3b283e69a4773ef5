package stubserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static stubserver.Http.map;
import static stubserver.Http.str;

/** Profile, profile changes, avatar, space per area, member info, and the legal and privacy pages. */
class MemberApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        if (r.path.equals("legal.html") || r.path.equals("privacy.html")) {
            String k = r.path.substring(0, r.path.indexOf('.'));
            String text = st.pages.get(k);
            return Http.Reply.html(text == null ? 404 : 200, k.equals("legal") ? "用户协议" : "隐私政策", text == null ? "" : text);
        }
        String p = r.path;
        if (p.startsWith("api2/member/avatar/")) r.bin = true;
        Store.Member me = r.user();
        Store.Org org = st.org(me.org);
        if (p.equals("api2/member/me")) {
            List<Object> teams = new ArrayList<>();
            for (Store.Team t : st.teams) {
                if (!t.members.contains(me.node_id)) continue;
                List<Object> leaders = new ArrayList<>();
                for (int id : t.leaders) if (st.member(id) != null) leaders.add(map("member_name", st.member(id).member_name));
                teams.add(map("team_name", t.team_name, "leaders", leaders));
            }
            File av = avatar(st, me.node_id);
            Map<String, Object> m = map("node_id", me.node_id, "login_name", me.login_name, "member_name", me.member_name, "mail", me.mail,
                    "phone", me.phone, "member_role", me.member_role, "job_num", me.job_num,
                    "avatar", av.isFile() ? Base64.getEncoder().encodeToString(Files.readAllBytes(av.toPath())) : "");
            Map<String, Object> o = map("org_node_id", me.org, "org_name", org == null ? "" : org.org_name, "org_code", org == null ? "" : org.org_code);
            return Http.Reply.ok("", map("member", m, "organization", o, "teams", teams));
        }
        if (p.equals("api2/member/space") || p.equals("api2/org/space")) {
            long[] s = st.standard(me);
            return Http.Reply.ok("", map("compute_type", me.compute_type,
                    "glacier", map("used", st.tsize(st.root(me.node_id, "archive")), "total", me.glacier_quota),
                    "standard", map("used", s[5], "total", me.quota, "file", s[0], "to_be_thaw", s[1], "thawing", s[2], "thawed", s[3], "trash_bin", s[4]),
                    "org_zoom", map("used", st.orgUsed(me.org), "total", org == null ? 0 : org.quota)));
        }
        if (p.equals("api2/member/update")) return update(st, me, r.obj());
        if (p.equals("api2/member/avatar")) {
            byte[] img = r.parts().get("file");
            if (img == null || img.length == 0) throw new Http.Fail(40000, "缺少头像文件");
            if (ImageIO.read(new java.io.ByteArrayInputStream(img)) == null) throw new Http.Fail(40000, "头像不是有效的图片");
            File f = avatar(st, me.node_id);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), img);
            return Http.Reply.ok("头像已更新", null);
        }
        if (p.startsWith("api2/member/avatar/")) {
            int id = AuthApi.parseInt(p.substring(19).split("/")[0]);
            Store.Member who = st.member(id);
            if (who == null || who.org != me.org) throw new Http.Fail(40400, "成员不存在");
            File f = avatar(st, id);
            if (f.isFile()) {
                byte[] img = Files.readAllBytes(f.toPath());
                return Http.Reply.bytes(img.length > 1 && img[0] == (byte) 0x89 && img[1] == 'P' ? "image/png" : "image/jpeg", img);
            }
            return Http.Reply.bytes("image/png", png(128, 0x3F51B5 ^ (id * 0x9E3779B1 & 0x7F7F7F)));
        }
        if (p.startsWith("api2/member/info/")) {
            Store.Member who = st.member(AuthApi.parseInt(p.substring(17)));
            if (who == null || who.org != me.org) throw new Http.Fail(40400, "成员不存在");
            return Http.Reply.ok("", map("member_name", who.member_name, "title", who.title, "phone", who.phone, "mail", who.mail, "job_num", who.job_num));
        }
        throw new Http.Fail(40400, "接口不存在：/" + p);
    }

    static File avatar(Store st, int id) {
        return new File(new File(st.dir, "avatars"), String.valueOf(id));
    }

    /** A plain square PNG in one colour, with a lighter band: stands for avatars and non-image thumbnails. */
    static byte[] png(int size, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, size, size);
        g.setColor(new Color(rgb).brighter());
        g.fillRect(size / 4, size * 2 / 5, size / 2, size / 5);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private Http.Reply update(Store st, Store.Member me, JsonObject b) throws Http.Fail {
        if (b.has("member_password")) {
            if (!b.has("member_old_password")) throw new Http.Fail(40000, "请输入原密码");
            if (!me.password.equals(str(b, "member_old_password"))) throw new Http.Fail(40000, "原密码错误");
            String err = st.checkPassword(me.org, str(b, "member_password"));
            if (err != null) throw new Http.Fail(40000, err);
            me.password = str(b, "member_password");
            st.changed();
            return Http.Reply.ok("密码修改成功", null);
        }
        String name = str(b, "member_name").trim(), phone = str(b, "phone").trim(), mail = str(b, "mail").trim();
        if (b.has("member_name") && (name.isEmpty() || name.length() > 32)) throw new Http.Fail(40000, "姓名须为 1 到 32 个字符");
        if (b.has("phone") && !phone.matches("1\\d{10}")) throw new Http.Fail(40000, "手机号格式不正确");
        if (b.has("mail") && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Http.Fail(40000, "邮箱格式不正确");
        for (Store.Member m : st.members) {
            if (m != me && (b.has("phone") && phone.equals(m.phone) || b.has("mail") && mail.equals(m.mail))) throw new Http.Fail(40900, "手机号或邮箱已被使用");
        }
        if (!b.has("member_name") && !b.has("phone") && !b.has("mail")) throw new Http.Fail(40000, "没有要修改的内容");
        if (b.has("member_name")) me.member_name = name;
        if (b.has("phone")) me.phone = phone;
        if (b.has("mail")) me.mail = mail;
        st.changed();
        return Http.Reply.ok("修改成功", null);
    }
}
