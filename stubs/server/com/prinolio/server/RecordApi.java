package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Investments, trade records and withdrawal records, paged and newest first (part of the server
 * stand-in).
 */
final class RecordApi {
    private static final int SIZE = 10;

    private RecordApi() {
    }

    static void register(final StubServer s) {
        // 我的投资：按用户和订单状态列表（如"4,6"）
        s.on("/api/order/list", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<String> status = Arrays.asList(r.get("status").split(","));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject o : s.store().findAll("orders", "userId", r.get("userId"))) {
                    if (status.contains(o.getString("status"))) {
                        out.add(0, o);
                    }
                }
                return StubServer.ok("orderFormVOs", Store.page(out, r.getInt("page", 1), SIZE));
            }
        });
        // 交易明细：按账户手机号
        s.on("/api/user/assetRecords", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.ok("userAssetsRecordVOPage",
                        newestPage(s.store().findAll("assetRecords", "account", r.get("account")), r));
            }
        });
        // 提现记录：按用户
        s.on("/api/user/withdrawals", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.ok("userWithdrawalVOPage",
                        newestPage(s.store().findAll("withdrawals", "userId", r.get("userId")), r));
            }
        });
    }

    private static JSONObject newestPage(List<JSONObject> all, StubServer.Request r) {
        List<JSONObject> out = new ArrayList<>(all);
        Collections.reverse(out);
        return Store.page(out, r.getInt("page", 1), SIZE);
    }
}
