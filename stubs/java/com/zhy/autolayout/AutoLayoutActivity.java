// Replacement (stand-in) for the AutoLayout library (com.zhy.autolayout), written for this project.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Replacement (stand-in) for the AutoLayout library's base activity, written for this project.
 * It adds nothing to AppCompatActivity: layouts are used as written, without screen scaling.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
