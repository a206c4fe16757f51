package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;

/**
 * Purse, bank card, real-name binding, withdrawal and the recharge gateway (part of the server
 * stand-in). The gateway is a billing stand-in: it answers unpaid and credits nothing.
 */
final class MoneyApi {
    /** 钱包年化利率 */
    static final double PURSE_RATE = 0.045;

    private MoneyApi() {
    }

    static void register(final StubServer s) {
        // 钱包收益
        s.on("/api/user/purse", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().user(r.get("userId"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                return StubServer.ok("yesterDayIncome", user.getLongValue("yesterDayIncome"),
                        "totalIncome", user.getLongValue("totalIncome"), "rate", PURSE_RATE,
                        "propertyVO", CoreApi.propertyVO(user));
            }
        });
        // 已绑定的银行卡
        s.on("/api/user/bankcards", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.ok("userBankVOs", s.store().findAll("bankCards", "userId", r.get("userId")));
            }
        });
        // 实名认证并绑卡：认证后attestation为1，卡替换旧卡
        s.on("/api/user/bindcard", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().user(r.get("userId"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                String name = r.get("realname").trim();
                String id = r.get("identification").trim();
                String bank = r.get("bankName").trim();
                String number = r.get("bankNumber").trim();
                if (name.isEmpty() || bank.isEmpty()) {
                    return StubServer.fail("请填写完整的认证信息");
                }
                if (!id.matches("\\d{17}[\\dXx]")) {
                    return StubServer.fail("身份证号格式不正确");
                }
                if (!number.matches("\\d{16,19}")) {
                    return StubServer.fail("银行卡号格式不正确");
                }
                user.put("realname", name);
                user.put("identification", id);
                user.put("attestation", 1);
                for (Iterator<Object> it = s.store().list("bankCards").iterator(); it.hasNext(); ) {
                    if (user.getString("id").equals(((JSONObject) it.next()).getString("userId"))) {
                        it.remove();
                    }
                }
                JSONObject card = new JSONObject(true);
                card.put("id", s.store().nextId());
                card.put("userId", user.getLongValue("id"));
                card.put("bankName", bank);
                card.put("openBankName", bank);
                card.put("bankNumber", number);
                s.store().list("bankCards").add(card);
                return StubServer.ok();
            }
        });
        // 提现授权状态："1"已授权，其他人"2"
        s.on("/api/user/authorized", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().userByPhone(r.get("mobile"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                return StubServer.ok("isAuthorized", "1".equals(user.getString("authorized")) ? "1" : "2");
            }
        });
        // 提现：次数、授权、余额，扣款并记录
        s.on("/api/user/withdraw", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().user(r.get("userId"));
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                long amount;
                try {
                    amount = Long.parseLong(r.get("amount").trim());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                long balance = user.getLongValue("balance");
                int remaining = user.getIntValue("remainingWithdrawals");
                if (remaining <= 0) {
                    return StubServer.fail("您今日的提现次数已用尽");
                }
                if (!"1".equals(user.getString("authorized"))) {
                    return StubServer.fail("尚未授权");
                }
                if (amount <= 0 || amount > balance) {
                    return StubServer.fail(amount <= 0 ? "提现金额不正确" : "提现金额不能超过现有余额");
                }
                user.put("balance", balance - amount);
                user.put("remainingWithdrawals", remaining - 1);
                JSONObject w = new JSONObject(true);
                w.put("id", s.store().nextId());
                w.put("userId", user.getLongValue("id"));
                w.put("amount", amount);
                w.put("state", 0);
                w.put("createTime", System.currentTimeMillis());
                s.store().list("withdrawals").add(w);
                s.store().trade(user, "提现", -amount);
                return StubServer.ok();
            }
        });
        // 充值网关页：计费替身，总是未支付
        s.on("/api/recharge", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                StubServer.log("recharge gateway (stand-in, unpaid): amount=" + r.get("amount")
                        + " mobile=" + r.get("mobile"));
                return StubServer.page("充值", "<h3>充值</h3><p>演示网关：订单未支付，余额未变动。</p>");
            }
        });
    }
}
