package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Account figures that every screen reads (part of the server stand-in).
 */
final class CoreApi {
    private CoreApi() {
    }

    static void register(final StubServer s) {
        // 账户信息：用户和资产
        s.on("/api/user/account", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (r.get("userId").isEmpty()) {
                    return new StubServer.Refused(401, "未登录");
                }
                JSONObject user = s.store().user(r.get("userId"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                return StubServer.ok("userVO", userVO(user), "propertyVO", propertyVO(user),
                        "todayIncome", user.getLongValue("todayIncome"),
                        "yesterDayIncome", user.getLongValue("yesterDayIncome"),
                        "totalIncome", user.getLongValue("totalIncome"));
            }
        });
    }

    /** The user as UserVOAndpPropetryVO.UserVOBean reads it. */
    static JSONObject userVO(JSONObject user) {
        JSONObject vo = new JSONObject(true);
        for (String k : new String[]{"id", "phone", "nickname", "realname", "identification",
                "attestation", "avatarPath", "uuid", "remainingWithdrawals"}) {
            vo.put(k, user.get(k));
        }
        return vo;
    }

    /**
     * Figures in fen: poolAmount is the balance, poolFreeze the money in investments,
     * totalAmount their sum, accumulationProfit the earnings so far.
     */
    static JSONObject propertyVO(JSONObject user) {
        long balance = user.getLongValue("balance");
        long invested = user.getLongValue("invested");
        JSONObject vo = new JSONObject(true);
        vo.put("poolAmount", balance);
        vo.put("poolFreeze", invested);
        vo.put("canUseAmount", balance);
        vo.put("totalAmount", balance + invested);
        vo.put("accumulationProfit", user.getLongValue("totalIncome"));
        return vo;
    }
}
