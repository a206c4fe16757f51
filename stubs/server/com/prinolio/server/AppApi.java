package com.prinolio.server;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Part of the server stand-in: splash image, online config and version, push device tokens.
 */
final class AppApi {
    private AppApi() {
    }

    static void register(final StubServer s) {
        s.on("/api/app/splash", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject splash = s.store().list("splash").getJSONObject(0);
                JSONObject vo = new JSONObject(true);
                vo.put("path", splash.getString("path"));
                return StubServer.ok("initImageVO", vo);
            }
        });
        s.on("/upload/splash.png", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                return new StubServer.Raw("image/png", png(720, 1280, new Color(0xE8382F), "PRINOLIO"));
            }
        });
        // 在线参数：type 1 最新版本（value）和下载地址（remark），type 3 应用配置
        s.on("/api/app/config", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JSONObject param = s.store().find("appConfig", "type", r.get("type"));
                if (param == null) {
                    return StubServer.fail("参数不存在");
                }
                JSONObject vo = new JSONObject(true);
                vo.put("code", param.getString("code"));
                vo.put("value", param.getString("value"));
                vo.put("remark", param.getString("remark"));
                return StubServer.ok("sysParamVO", vo);
            }
        });
        // 设备号：按手机号保存
        s.on("/api/device/token", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return keep(s, "phone", r.get("phone"), r);
            }
        });
        // 推送绑定：按用户保存
        s.on("/api/device/bind", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (s.store().user(r.get("userId")) == null) {
                    return StubServer.fail("用户不存在");
                }
                return keep(s, "userId", r.get("userId"), r);
            }
        });
    }

    private static Object keep(StubServer s, String field, String value, StubServer.Request r) {
        JSONObject device = s.store().find("devices", field, value);
        if (device == null) {
            device = new JSONObject(true);
            device.put(field, value);
            s.store().list("devices").add(device);
        }
        device.put("deviceToken", r.get("deviceToken"));
        device.put("clientType", r.get("clientType"));
        return StubServer.ok();
    }

    static byte[] png(int w, int h, Color background, String text) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, w / 8));
        g.drawString(text, w / 10, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
