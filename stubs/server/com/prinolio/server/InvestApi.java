package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Product detail, a product's investment records, usable red packets and placing an order
 * (part of the server stand-in).
 */
final class InvestApi {
    private InvestApi() {
    }

    static void register(final StubServer s) {
        // 产品详情
        s.on("/api/product/detail", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject product = s.store().find("products", "id", r.get("productId"));
                return product == null ? StubServer.fail("产品不存在") : StubServer.ok("productVO", product);
            }
        });
        // 产品的投资记录，新的在前，手机号打码
        s.on("/api/product/investments", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JSONObject> records = new ArrayList<>();
                for (JSONObject o : s.store().findAll("productRecords", "productId", r.get("productId"))) {
                    JSONObject vo = new JSONObject(true);
                    String phone = o.getString("phone");
                    vo.put("blurPhone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                    vo.put("orderAmount", o.getLongValue("orderAmount"));
                    vo.put("paymentTime", o.getString("paymentTime"));
                    records.add(vo);
                }
                Collections.reverse(records);
                return StubServer.ok("investmentPageVO", Store.page(records, r.getInt("page", 1), 10));
            }
        });
        // 用户本次投资可用的红包：未使用未过期、非现金红包、金额和期限符合规则；app从redPacketVO读红包种类
        s.on("/api/redpacket/usable", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                long amount = r.getInt("amount", 0);
                int deadline = r.getInt("deadline", 0);
                List<JSONObject> usable = new ArrayList<>();
                for (JSONObject p : s.store().findAll("redPackets", "userId", r.get("userId"))) {
                    if (CouponApi.status(p) == 1 && fits(p, amount, deadline)) {
                        JSONObject packet = (JSONObject) p.clone();
                        JSONObject vo = (JSONObject) p.getJSONObject("redPacketVO").clone();
                        vo.put("type", p.getIntValue("type"));
                        packet.put("redPacketVO", vo);
                        usable.add(packet);
                    }
                }
                return StubServer.ok("userRedPacketVOs", usable);
            }
        });
        // 下单：检查产品、金额和余额，扣余额，红包记为已使用，产品已募集金额增加，订单为持有中(4)
        s.on("/api/order/create", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject user = s.store().user(r.get("userId"));
                JSONObject product = s.store().find("products", "id", r.get("productId"));
                long amount = r.getInt("orderAmount", 0);
                if (user == null) {
                    return StubServer.fail("用户不存在");
                }
                if (product == null || (product.getIntValue("status") != 2 && product.getIntValue("status") != -5)) {
                    return StubServer.fail("产品不可投资");
                }
                if (amount <= 0 || amount < product.getLongValue("minQuota")) {
                    return StubServer.fail("投资金额不能少于起投金额");
                }
                if (amount > product.getLongValue("remainAmount")) {
                    return StubServer.fail("投资金额超过剩余可投金额");
                }
                if (amount > user.getLongValue("balance")) {
                    return StubServer.fail("余额不足");
                }
                JSONObject packet = null;
                if (!r.get("userRedPacketIds").isEmpty()) {
                    packet = s.store().find("redPackets", "id", r.get("userRedPacketIds"));
                    if (packet == null || !r.get("userId").equals(packet.getString("userId"))
                            || CouponApi.status(packet) != 1
                            || !fits(packet, amount, product.getIntValue("deadline"))) {
                        return StubServer.fail("红包不可用");
                    }
                    packet.put("status", 3);
                }
                user.put("balance", user.getLongValue("balance") - amount);
                user.put("invested", user.getLongValue("invested") + amount);
                product.put("collectedAmount", product.getLongValue("collectedAmount") + amount);
                product.put("remainAmount", product.getLongValue("remainAmount") - amount);
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                JSONObject order = new JSONObject(true);
                order.put("id", s.store().nextId());
                order.put("userId", user.getLongValue("id"));
                order.put("productId", product.getLongValue("id"));
                order.put("orderAmount", amount);
                order.put("status", 4);
                order.put("userRedPacketId", packet == null ? null : packet.get("id"));
                order.put("paymentTime", now);
                order.put("productVO", product.clone());
                s.store().list("orders").add(order);
                s.store().trade(user, "投资" + product.getString("name"), -amount);
                JSONObject record = new JSONObject(true);
                record.put("productId", product.getLongValue("id"));
                record.put("phone", user.getString("phone"));
                record.put("orderAmount", amount);
                record.put("paymentTime", now);
                s.store().list("productRecords").add(record);
                return StubServer.ok();
            }
        });
    }

    /** A packet with no rule fits any order; cash packets (type 30) are claimed, not spent on orders. */
    private static boolean fits(JSONObject packet, long amount, int deadline) {
        JSONObject vo = packet.getJSONObject("redPacketVO");
        if (vo == null || packet.getIntValue("type") == 30) {
            return false;
        }
        JSONObject rule = vo.getJSONObject("redPacketRuleVO");
        return rule == null || (amount >= rule.getLongValue("orderFormAmountMin")
                && deadline >= rule.getIntValue("productDeadlineMin")
                && deadline <= rule.getIntValue("productDeadlineMax"));
    }
}
