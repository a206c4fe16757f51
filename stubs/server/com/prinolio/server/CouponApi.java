package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Red packets (coupons) of a user: list by type and status, claiming a cash packet into the
 * balance, and the rules page (part of the server stand-in).
 * Status: 1 unused, 3 used, -1 expired (an unused packet past its overdueDate counts as expired).
 */
final class CouponApi {
    private CouponApi() {
    }

    static void register(final StubServer s) {
        // 红包列表：userId, type, status, page（每页10条）
        s.on("/api/redpacket/list", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JSONObject> hits = new ArrayList<>();
                for (JSONObject p : s.store().findAll("redPackets", "userId", r.get("userId"))) {
                    if (r.get("type").equals(p.getString("type"))
                            && r.get("status").equals(String.valueOf(status(p)))) {
                        hits.add(p);
                    }
                }
                return StubServer.ok("userRedPacketVOs", Store.page(hits, r.getInt("page", 1), 10));
            }
        });
        // 领取现金红包（type 30）：余额加上红包金额，红包变为已使用
        s.on("/api/redpacket/cash", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject p = s.store().find("redPackets", "id", r.get("userRedPacketId"));
                JSONObject user = s.store().user(r.get("userId"));
                if (p == null || user == null || !user.getString("id").equals(p.getString("userId"))) {
                    return StubServer.fail("红包不存在");
                }
                if (p.getIntValue("type") != 30) {
                    return StubServer.fail("该红包不能直接领取");
                }
                int status = status(p);
                if (status != 1) {
                    return StubServer.fail(status == -1 ? "红包已过期" : "红包已领取");
                }
                long amount = p.getJSONObject("redPacketVO").getLongValue("amount");
                p.put("status", 3);
                user.put("balance", user.getLongValue("balance") + amount);
                s.store().trade(user, "现金红包", amount);
                StubServer.log("red packet " + p.get("id") + " claimed: +" + amount + " fen");
                return StubServer.ok();
            }
        });
        s.on("/coupon/index.html", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.page("红包使用规则", "<h3>红包使用规则</h3>"
                        + "<p>普通红包、加息券、生日红包在投资时选用，需满足最低投资金额和期限。</p><p>现金红包点击即可领取，金额存入钱包余额。</p><p>红包过期后不能使用。</p>");
            }
        });
    }

    /** The stored status, or -1 once an unused packet is past its overdueDate. */
    static int status(JSONObject p) {
        int status = p.getIntValue("status");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return status == 1 && p.getString("overdueDate").compareTo(now) < 0 ? -1 : status;
    }
}
