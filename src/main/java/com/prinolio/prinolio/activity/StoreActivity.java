/*
 * Web page screen with a fixed fallback title that page titles never replace.
 */
package com.prinolio.prinolio.activity;

/**
 * 积分商城（签到、兑换）网页，地址在extra "url"中
 */
public class StoreActivity extends WebActivity {

    @Override
    protected String defaultTitle() {
        return "积分商城";
    }
}
