package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatar, nickname, system settings and invite records (part of the server stand-in).
 */
final class SettingsApi {
    private SettingsApi() {
    }

    static void register(final StubServer s) {
        // 上传头像：文件字段 uploadfile，存下后按返回的地址可取回，账户信息从此带上它
        s.on("/api/user/avatar", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().user(r.get("userId"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                final byte[] file = r.files.get("uploadfile");
                if (file == null || file.length == 0) {
                    return StubServer.fail("请选择图片");
                }
                String name = String.valueOf(r.fileNames.get("uploadfile")).toLowerCase();
                final String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
                String path = "/upload/avatar/" + user.getString("id") + "_" + s.store().nextId()
                        + (name.endsWith(".png") ? ".png" : ".jpg");
                s.on(path, new StubServer.Handler() {
                    @Override
                    public Object handle(StubServer.Request r) {
                        return new StubServer.Raw(type, file);
                    }
                });
                user.put("avatarPath", path);
                return StubServer.ok("avatar", path);
            }
        });
        // 设置昵称
        s.on("/api/user/nickname", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().user(r.get("userId"));
                String nickName = r.get("nickName").trim();
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                if (nickName.isEmpty()) {
                    return StubServer.fail("请设置昵称");
                }
                user.put("nickname", nickName);
                return StubServer.ok();
            }
        });
        // 系统参数（code/value）
        s.on("/api/system/settings", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.ok("sysParamVOs", s.store().list("settings"));
            }
        });
        // 邀请页（InviteActivity 的 WebView）
        s.on("/carousel/app/invite/index.html", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.page("邀请好友", "<h2>邀请好友</h2><p>好友通过您的链接注册并投资，您可获得奖励。</p>");
            }
        });
        // 邀请记录：mobile 邀请的人，各自的奖励合计
        s.on("/api/invite/record", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().userByPhone(r.get("mobile"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                JSONObject inviter = person(user);
                List<JSONObject> rows = new ArrayList<>();
                long total = 0;
                for (JSONObject inv : s.store().findAll("invites", "inviterId", user.get("id"))) {
                    long reward = reward(inv);
                    total += reward;
                    JSONObject row = new JSONObject(true);
                    row.put("beInvitedUserId", inv.get("beInvitedUserId"));
                    row.put("totalRewardAmount", reward);
                    row.put("userVO", inviter);
                    row.put("beInvitedUserVO", person(inv));
                    rows.add(row);
                }
                JSONObject page = Store.page(rows, r.getInt("page", 1), r.getInt("size", 20));
                page.put("total", rows.size());
                return StubServer.ok("totalRewardAmount", total, "beInvitedUserPage", page);
            }
        });
        // 被邀请人的投资明细
        s.on("/api/invite/detail", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().userByPhone(r.get("mobile"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject inv : s.store().findAll("invites", "inviterId", user.get("id"))) {
                    if (!inv.getString("beInvitedUserId").equals(r.get("beInvitedUserId"))) {
                        continue;
                    }
                    for (Object o : inv.getJSONArray("orders")) {
                        JSONObject order = (JSONObject) o;
                        JSONObject product = new JSONObject();
                        product.put("name", order.getString("productName"));
                        JSONObject form = new JSONObject();
                        form.put("productVO", product);
                        JSONObject row = new JSONObject(true);
                        row.put("orderAmount", order.getLongValue("orderAmount"));
                        row.put("rewardAmount", order.getString("rewardAmount"));
                        row.put("orderFormVO", form);
                        rows.add(row);
                    }
                }
                return StubServer.ok("totalNum", rows.size(),
                        "investList", Store.page(rows, r.getInt("page", 1), r.getInt("size", 20)));
            }
        });
    }

    private static JSONObject person(JSONObject record) {
        JSONObject vo = new JSONObject(true);
        vo.put("phone", record.getString("phone"));
        vo.put("realname", record.getString("realname"));
        return vo;
    }

    /** Sum of the rewards (fen) on the invited user's orders. */
    private static long reward(JSONObject invite) {
        long sum = 0;
        for (Object o : invite.getJSONArray("orders")) {
            sum += ((JSONObject) o).getLongValue("rewardAmount");
        }
        return sum;
    }
}
