package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Messages: type 1 system (for everyone), type 2 personal (by userId), newest first, and the
 * page that shows one message (part of the server stand-in).
 */
final class MessageApi {
    private MessageApi() {
    }

    static void register(final StubServer s) {
        // 消息列表：type, userId（个人消息）, page（每页10条）
        s.on("/api/message/list", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JSONObject> hits = new ArrayList<>();
                for (JSONObject m : s.store().findAll("messages", "type", r.get("type"))) {
                    if (m.getIntValue("type") == 1 || r.get("userId").equals(m.getString("userId"))) {
                        hits.add(m);
                    }
                }
                Collections.sort(hits, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return b.getString("createTime").compareTo(a.getString("createTime"));
                    }
                });
                return StubServer.ok("msgPageVO", Store.page(hits, r.getInt("page", 1), 10));
            }
        });
        // 消息详情页：msgId, type
        s.on("/message/message.html", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject m = s.store().find("messages", "id", r.get("msgId"));
                String body = m == null || !r.get("type").equals(m.getString("type"))
                        ? "<p>消息不存在</p>"
                        : "<h3>" + esc(m.getString("title")) + "</h3><p>" + esc(m.getString("createTime"))
                        + "</p><p>" + esc(m.getString("content")) + "</p>";
                return StubServer.page("消息详情", body);
            }
        });
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
