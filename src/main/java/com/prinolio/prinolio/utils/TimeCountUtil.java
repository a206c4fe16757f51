/*
 * Runs at most one CountDownTimer per tag, using static maps. start registers the callback,
 * cancels any timer already running for that tag, and starts a new one. Each tick or finish looks
 * up whichever callback is currently registered for the tag.
 */
package com.prinolio.prinolio.utils;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * 倒计时：按tag保存回调，界面重建后重新注册的回调继续收到计时
 */
public class TimeCountUtil {

    public interface Count {
        void finish();

        void onTick(long millisUntilFinished);

        String getTag();
    }

    private static final Map<String, Count> controllers = new HashMap<>();
    private static final Map<String, CountDownTimer> timers = new HashMap<>();

    /**
     * Replaces the callback for the same tag, so a rebuilt screen can take over a running
     * countdown.
     */
    public static void registerController(Count count) {
        controllers.put(count.getTag(), count);
    }

    public static void start(Count count, long total, long interval) {
        final String tag = count.getTag();
        registerController(count);
        CountDownTimer old = timers.remove(tag);
        if (old != null) {
            old.cancel();
        }
        CountDownTimer timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The callback is looked up on every tick, so one registered after a rebuild
                // receives the later ticks.
                controllers.get(tag).onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The timer is removed before finish runs, so finish can start a new countdown for
                // the same tag without that timer being dropped.
                timers.remove(tag);
                controllers.get(tag).finish();
            }
        };
        timers.put(tag, timer);
        timer.start();
    }
}
