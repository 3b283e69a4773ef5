package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Http.map;
import static stubserver.Http.str;

/** Login state, login (organisation or account, optional second factor), codes, register, passwords, QR web login. */
class AuthApi implements StubServer.Api {

    @Override
    public Http.Reply handle(Http.Req r) throws Exception {
        Store st = r.st;
        String p = r.rest("api2/auth");
        JsonObject b = r.obj();
        if (p.startsWith("password_policy/")) {
            Store.Policy pol = st.policy(parseInt(p.substring(16)));
            return Http.Reply.ok("", map("tips", pol.tips, "min_password_length", pol.min_password_length,
                    "max_password_length", pol.max_password_length, "password_contains", pol.password_contains));
        }
        switch (p) {
            case "status":
                return Http.Reply.ok("", map("allow_register", st.allow_register, "allow_sms_register", st.allow_sms_register, "mail", st.mail));
            case "login":
                return login(st, b);
            case "logout":
                r.user();
                st.tokens.remove(r.h("token"));
                st.changed();
                return Http.Reply.ok("已退出登录", null);
            case "code/send":
                return send(r, st, b);
            case "code/verify": {
                String err = st.checkCode(str(b, "message_type"), str(b, "send_to"), str(b, "security_code"), false);
                if (err != null) throw new Http.Fail(40003, err);
                return Http.Reply.ok("验证成功", null);
            }
            case "register/sms":
                if (!str(b, "phone").matches("1\\d{10}")) throw new Http.Fail(40000, "手机号格式不正确");
                st.sendCode("org_reg", str(b, "phone"), "sms");
                return Http.Reply.ok("验证码已发送", null);
            case "register":
                return register(st, b);
            case "password/reset":
                return reset(r, st, b);
            case "qr/new": {
                Store.Qr q = new Store.Qr();
                q.key = Store.rnd(16);
                q.exp = Store.now() + 300;
                q.state = "new";
                st.qrs.put(q.key, q);
                st.changed();
                return Http.Reply.ok("", map("key", q.key, "time", q.exp, "qr", r.base + "/weblogin?key=" + q.key + "&time=" + q.exp));
            }
            case "qr/state": {
                Store.Qr q = st.qrs.get(r.q("key"));
                if (q == null) throw new Http.Fail(40400, "二维码不存在");
                String state = Store.now() > q.exp && !"confirmed".equals(q.state) ? "expired" : q.state;
                return Http.Reply.ok("", map("state", state, "token", "confirmed".equals(state) ? q.token : null));
            }
            case "qr/check": case "qr/confirm": case "qr/cancel": {
                Store.Member me = r.user();
                Store.Qr q = st.qrs.get(str(b, "key"));
                boolean check = p.equals("qr/check");
                if (q == null || Store.now() > q.exp || !(check ? q.state.matches("new|scanned") : q.state.equals("scanned") && q.u == me.node_id)) {
                    throw new Http.Fail(40010, "二维码已过期");
                }
                st.changed();
                if (check) {
                    q.state = "scanned";
                    q.u = me.node_id;
                    return Http.Reply.ok("扫码成功，请在手机上确认登录", null);
                }
                if (p.equals("qr/cancel")) {
                    q.state = "cancelled";
                    return Http.Reply.ok("已取消登录", null);
                }
                q.state = "confirmed";
                q.token = st.newToken(me);
                return Http.Reply.ok("已确认登录", null);
            }
            default:
                throw new Http.Fail(40400, "接口不存在：/" + r.path);
        }
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Http.Reply login(Store st, JsonObject b) throws Http.Fail {
        String user = str(b, "user_name").trim(), pwd = str(b, "password"), oc = str(b, "org_code").trim(), fc = str(b, "factor_code");
        List<Store.Member> found = new ArrayList<>();
        boolean orgKnown = oc.isEmpty();
        for (Store.Member m : st.members) {
            Store.Org o = st.org(m.org);
            boolean inOrg = o != null && o.org_code.equalsIgnoreCase(oc);
            orgKnown |= inOrg;
            if (oc.isEmpty() ? user.equals(m.login_name) || user.equals(m.phone) || user.equals(m.mail) : inOrg && user.equals(m.login_name)) found.add(m);
        }
        if (!orgKnown) throw new Http.Fail(40102, "组织代码不存在");
        if (found.size() > 1) throw new Http.Fail(40101, "该账号属于多个组织，请使用组织登录");
        Store.Member m = found.isEmpty() ? null : found.get(0);
        if (m == null || !m.password.equals(pwd)) throw new Http.Fail(40100, "用户名或密码错误");
        if (m.factor) {
            boolean phone = !m.phone.isEmpty();
            String to = phone ? m.phone : m.mail;
            if (fc.isEmpty()) {
                st.sendCode("login", to, phone ? "sms" : "mail");
                return Http.Reply.env(42020, "需要二次验证，验证码已发送", map("send_type", phone ? "phone" : "mail",
                        "send_to", to.replaceAll("(?<=.{3}).(?=.{2})", "*")));
            }
            String err = st.checkCode("login", to, fc, true);
            if (err != null) throw new Http.Fail(40003, err);
        }
        return Http.Reply.ok("登录成功", map("token", st.newToken(m), "node_id", m.node_id, "login_name", m.login_name, "member_name", m.member_name));
    }

    /** The member whose phone (send_type phone) or mail (otherwise) is the given address. */
    static Store.Member byAddress(Store st, String type, String to) {
        for (Store.Member m : st.members) if (to.equals("phone".equals(type) ? m.phone : m.mail)) return m;
        return null;
    }

    private static void checkAddress(String type, String to) throws Http.Fail {
        if (type.equals("phone") && !to.matches("1\\d{10}")) throw new Http.Fail(40000, "手机号格式不正确");
        if (type.equals("mail") && !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Http.Fail(40000, "邮箱格式不正确");
        if (!type.matches("phone|mail")) throw new Http.Fail(40000, "send_type 须为 phone 或 mail");
    }

    private Http.Reply send(Http.Req r, Store st, JsonObject b) throws Http.Fail {
        String mt = str(b, "message_type"), to = str(b, "send_to").trim(), type = str(b, "send_type");
        boolean legacy = mt.isEmpty();
        if (legacy) {
            mt = "up_pwd";
            type = to.contains("@") ? "mail" : "phone";
        }
        checkAddress(type, to);
        Object data = null;
        if (mt.equals("org_reg")) {
            if (!st.allow_register || !(type.equals("phone") ? st.allow_sms_register : st.mail)) throw new Http.Fail(40300, "暂未开放此注册方式");
        } else if (mt.equals("up_pwd")) {
            Store.Member m = byAddress(st, type, to), cur = st.byToken(r.h("token"));
            if (m == null) throw new Http.Fail(40400, type.equals("phone") ? "该手机号未绑定账号" : "该邮箱未绑定账号");
            if (cur != null && cur != m) throw new Http.Fail(40300, "只能发送到本人的手机号或邮箱");
            data = map("org_node_id", m.org);
        } else {
            throw new Http.Fail(40000, "未知的 message_type：" + mt);
        }
        st.sendCode(mt, to, type.equals("phone") ? "sms" : "mail");
        // The legacy forgot-password screen counts code 1 as sent.
        return Http.Reply.env(legacy ? 1 : 0, "验证码已发送", data);
    }

    private Http.Reply register(Store st, JsonObject b) throws Http.Fail {
        if (!st.allow_register) throw new Http.Fail(40300, "暂未开放注册");
        String to = str(b, "send_to").trim(), code = str(b, "org_code").trim(), login = str(b, "admin_login_name").trim();
        String pwd = str(b, "admin_password"), phone = str(b, "admin_phone").trim(), mail = str(b, "admin_mail").trim();
        String err = st.checkCode("org_reg", to, str(b, "security_code"), false);
        if (err != null) throw new Http.Fail(40003, err);
        if (str(b, "org_name").trim().isEmpty() || code.isEmpty() || login.isEmpty()) throw new Http.Fail(40000, "组织名称、组织代码和管理员账号不能为空");
        for (Store.Org o : st.orgs) if (o.org_code.equalsIgnoreCase(code)) throw new Http.Fail(40900, "组织代码已被使用");
        for (Store.Member m : st.members) {
            if (!phone.isEmpty() && phone.equals(m.phone) || !mail.isEmpty() && mail.equals(m.mail)) throw new Http.Fail(40900, "手机号或邮箱已被使用");
        }
        err = st.checkPassword(0, pwd);
        if (err != null) throw new Http.Fail(40000, err);
        Store.Org o = new Store.Org();
        o.org_node_id = st.nextPersonId();
        o.org_name = str(b, "org_name").trim();
        o.org_code = code;
        o.linker = str(b, "linker");
        o.mail = str(b, "mail");
        o.phone = str(b, "phone");
        st.orgs.add(o);
        Store.Member m = new Store.Member();
        m.node_id = st.nextPersonId();
        m.org = o.org_node_id;
        m.login_name = login;
        m.member_name = o.linker.isEmpty() ? login : o.linker;
        m.password = pwd;
        m.phone = phone;
        m.mail = mail;
        st.members.add(m);
        for (String k : new String[]{"org", "org_trash_bin"}) st.root(o.org_node_id, k);
        for (String k : new String[]{"file", "archive", "trash_bin"}) st.root(m.node_id, k);
        st.checkCode("org_reg", to, str(b, "security_code"), true);
        System.out.println("[stubserver] registered organisation " + code + " with admin " + login);
        return Http.Reply.ok("注册成功", null);
    }

    private Http.Reply reset(Http.Req r, Store st, JsonObject b) throws Http.Fail {
        String to = str(b, "send_to").trim(), type = str(b, "send_type"), code = str(b, "security_code");
        String mt = str(b, "message_type").isEmpty() ? "up_pwd" : str(b, "message_type");
        String err = st.checkCode(mt, to, code, false);
        if (err != null) throw new Http.Fail(40003, err);
        Store.Member m = byAddress(st, type, to), cur = st.byToken(r.h("token"));
        if (m == null) throw new Http.Fail(40400, "账号不存在");
        if (cur != null && cur != m) throw new Http.Fail(40300, "只能修改本人的密码");
        err = st.checkPassword(m.org, str(b, "member_password"));
        if (err != null) throw new Http.Fail(40000, err);
        m.password = str(b, "member_password");
        st.checkCode(mt, to, code, true);
        st.changed();
        return Http.Reply.ok("密码修改成功", null);
    }
}
