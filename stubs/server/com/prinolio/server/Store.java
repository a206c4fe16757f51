package com.prinolio.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * In-memory state of the server stand-in, seeded from data.json: each top-level key holds a list
 * of JSON records.
 */
public class Store {
    public final JSONObject data;
    private long nextId = 10000;

    private Store(JSONObject data) {
        this.data = data;
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            String text = new String(StubServer.readAll(in), StandardCharsets.UTF_8);
            return new Store(JSON.parseObject(text, Feature.OrderedField));
        } catch (IOException e) {
            throw new IllegalStateException("data.json", e);
        }
    }

    public synchronized long nextId() {
        return nextId++;
    }

    public JSONArray list(String key) {
        JSONArray a = data.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            data.put(key, a);
        }
        return a;
    }

    /** The first record of the list whose field equals value (compared as text), or null. */
    public JSONObject find(String key, String field, Object value) {
        for (Object o : list(key)) {
            JSONObject r = (JSONObject) o;
            if (String.valueOf(value).equals(r.getString(field))) {
                return r;
            }
        }
        return null;
    }

    public List<JSONObject> findAll(String key, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(key)) {
            JSONObject r = (JSONObject) o;
            if (String.valueOf(value).equals(r.getString(field))) {
                out.add(r);
            }
        }
        return out;
    }

    public JSONObject user(String userId) {
        return find("users", "id", userId);
    }

    public JSONObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    /** Adds a trade record of the user's account: amount in fen, negative when money goes out. */
    public void trade(JSONObject user, String remark, long amount) {
        JSONObject record = new JSONObject(true);
        record.put("id", nextId());
        record.put("account", user.getString("phone"));
        record.put("remark", remark);
        record.put("amount", amount);
        record.put("createTime", System.currentTimeMillis());
        list("assetRecords").add(record);
    }

    /** A 1-based page of items: content, totalPages, totalElements, number, size. */
    public static JSONObject page(List<?> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 10;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JSONObject p = new JSONObject(true);
        p.put("content", new ArrayList<Object>(all.subList(from, to)));
        p.put("totalPages", (all.size() + size - 1) / size);
        p.put("totalElements", all.size());
        p.put("number", page);
        p.put("size", size);
        return p;
    }
}
