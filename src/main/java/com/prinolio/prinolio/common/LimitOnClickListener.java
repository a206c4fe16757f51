/*
 * Forwards a click to onLimitClick only if limitTime ms have passed since the last forwarded one,
 * timed by SystemClock.elapsedRealtime.
 */
package com.prinolio.prinolio.common;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：间隔时间内的再次点击不处理
 */
public abstract class LimitOnClickListener implements View.OnClickListener {
    private static final int DEFAULT_LIMIT_TIME = 1000;
    private final long limitTime;
    /**
     * Starts at -100000, so the first click passes for any limit up to 100000 ms, since
     * elapsedRealtime is never negative.
     */
    private long lastClickTime = -DEFAULT_LIMIT_TIME * 100L;

    public LimitOnClickListener() {
        this(DEFAULT_LIMIT_TIME);
    }

    public LimitOnClickListener(int limitTime) {
        this.limitTime = limitTime;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Blocked clicks leave lastClickTime alone. With a 1000 ms limit, clicks at 0, 600 and
        // 1100 ms forward the first and the third.
        if (now - lastClickTime >= limitTime) {
            lastClickTime = now;
            onLimitClick(v);
        }
    }

    public abstract void onLimitClick(View v);
}
