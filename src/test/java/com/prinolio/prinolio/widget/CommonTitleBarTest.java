/*
 * Builds a CommonTitleBar in code from an attribute set that gives only a title and a left icon.
 * It checks that the title text is shown, that the left button is visible, and that the right
 * button and right view are hidden.
 */
package com.prinolio.prinolio.widget;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prinolio.prinolio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommonTitleBarTest {

    @Test
    public void showsTitleFromAttributesAndHidesUnsetIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleTxt, "我的账户")
                .addAttribute(R.attr.leftBtnIcon, "@mipmap/logo")
                .build();
        CommonTitleBar bar = new CommonTitleBar(activity, attrs);
        // Called by hand because the bar was made with new, and no layout inflater calls
        // onFinishInflate for it.
        bar.onFinishInflate();

        TextView title = (TextView) bar.findViewById(R.id.title_middle);
        assertEquals("我的账户", title.getText().toString());
        // The left icon was set, so its button shows; neither right attribute was set, so both
        // right views are GONE.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.title_left_btn).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.title_right_btn).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.title_right).getVisibility());
    }
}
