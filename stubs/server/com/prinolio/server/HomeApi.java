package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home tab, product list, discover tab and their web pages (part of the server stand-in).
 * Product type 1 is a regular product, 2 a newcomer product; banner type 1 is the home carousel,
 * 2 the discover tab.
 */
final class HomeApi {
    private HomeApi() {
    }

    /** The list filter's status codes and the product states each one covers. */
    private static final String[][] STATES = {
            {"1", "2", "-5"},                       // 可投资
            {"0", "4", "5", "6", "7", "8", "-2"},   // 收益中
            {"-1", "3", "9"}};                      // 已回款

    static void register(final StubServer s) {
        // 首页：推到首页的产品（第一个做头部推荐）和本客户端的轮播图
        s.on("/api/home", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (r.get("clientType").isEmpty()) {
                    return StubServer.fail("缺少客户端类型");
                }
                List<JSONObject> products = new ArrayList<>();
                for (JSONObject p : s.store().findAll("products", "pushAppHome", 1)) {
                    JSONObject vo = (JSONObject) p.clone();
                    JSONObject show = new JSONObject();
                    show.put("productId", p.get("id"));
                    vo.put("productShowVO", show);
                    products.add(vo);
                }
                List<JSONObject> banners = new ArrayList<>();
                for (JSONObject b : s.store().findAll("banners", "type", 1)) {
                    if (r.get("clientType").equals(b.getString("clientType"))) {
                        banners.add(b);
                    }
                }
                return StubServer.ok("productVOs", products, "bannerVOs", banners);
            }
        });
        // 产品列表：空值的条件不限；期限、利率含下限不含上限
        s.on("/api/product/list", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JSONObject> found = new ArrayList<>();
                for (Object o : s.store().list("products")) {
                    JSONObject p = (JSONObject) o;
                    if (matches(p.getString("type"), r.get("type"))
                            && inState(p.getString("status"), r.get("status"))
                            && inRange(p.getDoubleValue("deadline"), r.get("minDays"), r.get("maxDays"))
                            && inRange(p.getDoubleValue("rate"), r.get("minRates"), r.get("maxRates"))) {
                        found.add(p);
                    }
                }
                return StubServer.ok("investmentPageVO",
                        Store.page(found, r.getInt("page", 1), r.getInt("size", 10)));
            }
        });
        // 发现页的活动图
        s.on("/api/banner/page", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.ok("basicImageVOPage", Store.page(s.store().findAll("banners", "type", 2),
                        r.getInt("page", 1), r.getInt("size", 10)));
            }
        });
        // 更多页：用户的消息数
        s.on("/api/more/page", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (s.store().user(r.get("userId")) == null) {
                    return StubServer.fail("请先登录");
                }
                JSONObject info = new JSONObject();
                info.put("newMessageCount", s.store().findAll("messages", "userId", r.get("userId")).size());
                return StubServer.ok("moreInfoVO", info);
            }
        });
        // 活动页：banner的标题
        s.on("/activity/index.html", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject b = s.store().find("banners", "id", r.get("id"));
                return b == null ? StubServer.page("活动", "活动已结束") : StubServer.page(b.getString("title"), b.getString("title"));
            }
        });
        // 新手指引：新手专享产品
        s.on("/xinshou/index.html", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                StringBuilder body = new StringBuilder();
                for (JSONObject p : s.store().findAll("products", "type", 2)) {
                    body.append("<p>").append(p.getString("name")).append("</p>");
                }
                return StubServer.page("新手指引", body.toString());
            }
        });
        // 充值提现说明、注册协议、关于我们
        String[][] pages = {{"/explain/index.html", "充值提现说明", "充值实时到账，提现按银行处理时间到账。"},
                {"/agreement/register.html", "注册协议", "注册即表示同意平台的服务条款和隐私政策。"},
                {"/about/index.html", "关于我们", "一家为个人提供稳健理财服务的互联网金融平台。"}};
        for (final String[] p : pages) {
            s.on(p[0], new StubServer.Handler() {
                @Override
                public Object handle(StubServer.Request r) {
                    return StubServer.page(p[1], "<h3>" + p[1] + "</h3><p>" + p[2] + "</p>");
                }
            });
        }
        // banner和发现页的图片：生成的占位图
        for (Object o : s.store().list("banners")) {
            final JSONObject b = (JSONObject) o;
            s.on(b.getString("path"), new StubServer.Handler() {
                @Override
                public Object handle(StubServer.Request r) throws IOException {
                    byte[] png = AppApi.png(720, 300, new Color(0x3F7FD8), "BANNER " + b.get("id"));
                    return new StubServer.Raw("image/png", png);
                }
            });
        }
        // 积分商城（签到与兑换在页面的#路由里）
        s.on("/", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return StubServer.page("积分商城", "积分商城");
            }
        });
    }

    private static boolean matches(String value, String wanted) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static boolean inState(String status, String wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String[] group : STATES) {
            if (group[0].equals(wanted)) {
                return Arrays.asList(group).subList(1, group.length).contains(status);
            }
        }
        return false;
    }

    private static boolean inRange(double v, String min, String max) {
        return (min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v < Double.parseDouble(max));
    }

}
