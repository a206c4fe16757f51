/*
 * Robolectric tests check how web screens title themselves. A WebActivity shows the title extra
 * and loads the url extra, and its back area closes it. StoreActivity keeps its own fixed title,
 * while a WebActivity opened without a title takes the page title reported through its
 * WebChromeClient.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsThePageUnderItsTitleAndBackCloses() {
        // The title and url extras are what the screen reads for its header and its page.
        Intent intent = new Intent(Application.getInstance(), WebActivity.class)
                .putExtra("title", "充值").putExtra("url", "http://api-static.example/explain/index.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("充值", title(web));
        assertEquals("http://api-static.example/explain/index.html", shadowOf(web.webView).getLastLoadedUrl());
        // The left title area acts as back and finishes the screen.
        web.findViewById(R.id.title_left_area).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void storeAndUntitledPagesTakeTheirOwnTitle() {
        // This intent carries a url but no title, yet the store screen must still show its own
        // title.
        Intent intent = new Intent(Application.getInstance(), StoreActivity.class).putExtra("url", "http://client-web-jfsc.example/#/index");
        assertEquals("积分商城", title(Robolectric.buildActivity(StoreActivity.class, intent).setup().get()));

        // The same title-less intent is re-aimed at WebActivity; a title received through
        // onReceivedTitle must then fill the header.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent.setClass(Application.getInstance(), WebActivity.class)).setup().get();
        WebView view = web.webView;
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "新手指引");
        assertEquals("新手指引", title(web));
    }

    private static String title(WebActivity web) {
        return ((TextView) web.findViewById(R.id.title_middle)).getText().toString();
    }
}
