package com.prinolio.prinolio.activity.baseactivity;

import com.android.baselibrary.AbsActivity;

/**
 * 本应用所有界面的基类
 */
public abstract class BaseActivity extends AbsActivity {
}
