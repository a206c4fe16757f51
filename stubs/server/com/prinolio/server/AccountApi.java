package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.UUID;

/**
 * Register, log in, tokens, picture and SMS codes, passwords (part of the server stand-in).
 * Codes are kept per phone in the store (lists pictureCodes and smsCodes); SMS codes are only
 * logged, as an SMS gateway stand-in would, never sent.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(final StubServer s) {
        // 图形验证码：每次请求换一个新码
        s.on("/image/code/phone", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                String code = digits(4);
                keep(s, "pictureCodes", r.get("phone"), code);
                StubServer.log("picture code for " + r.get("phone") + ": " + code);
                return new StubServer.Raw("image/png", AppApi.png(100, 40, new Color(0x333399), code));
            }
        });
        // 短信验证码：图形验证码正确才发
        s.on("/api/sms/code", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String phone = r.get("phone");
                if (!phone.matches("1\\d{10}")) {
                    return StubServer.fail("手机号格式有误");
                }
                if (!take(s, "pictureCodes", phone, r.get("imgVcode"))) {
                    return StubServer.fail("图形验证码错误");
                }
                String code = digits(6);
                keep(s, "smsCodes", phone, code);
                StubServer.log("SMS gateway stand-in (not sent) to " + phone + ": 验证码" + code);
                return StubServer.ok();
            }
        });
        s.on("/api/user/register", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String phone = r.get("phone");
                if (!phone.matches("1\\d{10}")) {
                    return StubServer.fail("手机号格式有误");
                }
                if (s.store().userByPhone(phone) != null) {
                    return StubServer.fail("该手机号已注册");
                }
                String bad = checkPassword(r.get("password"));
                if (bad != null) {
                    return StubServer.fail(bad);
                }
                if (!take(s, "smsCodes", phone, r.get("vcode"))) {
                    return StubServer.fail("短信验证码错误");
                }
                long id = s.store().nextId();
                JSONObject user = new JSONObject(true);
                user.put("id", id);
                user.put("phone", phone);
                user.put("password", r.get("password"));
                user.put("nickname", "");
                user.put("realname", "");
                user.put("identification", "");
                user.put("attestation", 0);
                user.put("avatarPath", "");
                user.put("uuid", "INV" + id);
                user.put("remainingWithdrawals", 3);
                user.put("authorized", "0");
                user.put("balance", 0);
                user.put("invested", 0);
                user.put("channelCode", r.get("channelCode"));
                user.put("clientType", r.get("clientType"));
                user.put("deviceToken", r.get("deviceToken"));
                s.store().list("users").add(user);
                return StubServer.ok("userVO", CoreApi.userVO(user));
            }
        });
        // 登录：图形验证码用过即作废
        s.on("/api/user/login", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (!take(s, "pictureCodes", r.get("phone"), r.get("imgVcode"))) {
                    return StubServer.fail("图形验证码错误");
                }
                return login(s, r);
            }
        });
        // 注册后静默登录
        s.on("/api/user/token", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return login(s, r);
            }
        });
        // 找回和修改密码：凭短信验证码
        s.on("/api/user/password", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().userByPhone(r.get("phone"));
                if (user == null) {
                    return StubServer.fail("该手机号未注册");
                }
                String bad = checkPassword(r.get("password"));
                if (bad != null) {
                    return StubServer.fail(bad);
                }
                if (!take(s, "smsCodes", r.get("phone"), r.get("vcode"))) {
                    return StubServer.fail("短信验证码错误");
                }
                user.put("password", r.get("password"));
                user.remove("access_token");
                return StubServer.ok();
            }
        });
    }

    private static Object login(StubServer s, StubServer.Request r) {
        JSONObject user = s.store().userByPhone(r.get("phone"));
        if (user == null || !user.getString("password").equals(r.get("password"))) {
            return StubServer.fail("手机号或密码错误");
        }
        user.put("access_token", UUID.randomUUID().toString());
        return StubServer.ok("userId", user.getString("id"), "access_token", user.getString("access_token"),
                "refresh_token", UUID.randomUUID().toString(), "expires_in", "7200");
    }

    private static String checkPassword(String password) {
        return password.length() < 6 || password.length() > 16 ? "密码长度应为6-16位" : null;
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    /** Keeps one code per phone in the list, replacing an older one. */
    private static void keep(StubServer s, String list, String phone, String code) {
        JSONObject old = s.store().find(list, "phone", phone);
        if (old == null) {
            old = new JSONObject();
            old.put("phone", phone);
            s.store().list(list).add(old);
        }
        old.put("code", code);
    }

    /** True when the code is the one kept for the phone; a matching code is used up. */
    private static boolean take(StubServer s, String list, String phone, String code) {
        for (Iterator<Object> it = s.store().list(list).iterator(); it.hasNext(); ) {
            JSONObject c = (JSONObject) it.next();
            if (phone.equals(c.getString("phone")) && !code.isEmpty() && code.equals(c.getString("code"))) {
                it.remove();
                return true;
            }
        }
        return false;
    }
}
