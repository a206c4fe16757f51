package com.prinolio.prinolio.activity;

import com.alibaba.fastjson.JSONObject;
import com.prinolio.prinolio.TestSupport;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.server.StubServer;

/** Logs a user in for the money screens' tests. */
public final class MoneyLogin {
    private MoneyLogin() {
    }

    public static void as(String phone, String userId) {
        UserUtil.exitLoginedUser();
        TestSupport.login(phone, userId);
    }

    /** Adds user 1002 (13800000002): not verified, no card, not authorized, 100 yuan balance. */
    public static void asUnverified(StubServer s) {
        JSONObject u = new JSONObject();
        u.put("id", 1002);
        u.put("phone", "13800000002");
        u.put("attestation", 0);
        u.put("remainingWithdrawals", 3);
        u.put("balance", 10000);
        s.store().list("users").add(u);
        as("13800000002", "1002");
    }
}
