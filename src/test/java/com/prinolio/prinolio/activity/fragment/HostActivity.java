package com.prinolio.prinolio.activity.fragment;

import android.support.v4.app.Fragment;

import com.prinolio.prinolio.activity.baseactivity.BaseActivity;

import org.robolectric.Robolectric;

/**
 * A plain app screen that shows one tab fragment, as the main screen does.
 */
public class HostActivity extends BaseActivity {

    static HostActivity show(Fragment fragment) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }
}
