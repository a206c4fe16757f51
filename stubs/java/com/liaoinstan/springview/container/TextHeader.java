// Replacement (stand-in) for the SpringView pull-to-refresh library (com.liaoinstan.springview), written for this project.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Part of the replacement (stand-in) for the SpringView library, written for this project: a
 * header/footer that is one centred line of text, changed as the pull goes on.
 */
abstract class TextHeader extends BaseHeader {

    private final Context context;
    private final String idleText;
    private final String releaseText;
    private final String busyText;
    private TextView textView;

    TextHeader(Context context, String idleText, String releaseText, String busyText) {
        this.context = context;
        this.idleText = idleText;
        this.releaseText = releaseText;
        this.busyText = busyText;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density + 0.5f);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.GRAY);
        textView.setText(idleText);
        return textView;
    }

    @Override
    public void onPreDrag(View rootView) {
        setText(idleText);
    }

    @Override
    public void onLimitDes(View rootView, boolean reached) {
        setText(reached ? releaseText : idleText);
    }

    @Override
    public void onStartAnim() {
        setText(busyText);
    }

    @Override
    public void onFinishAnim() {
        setText(idleText);
    }

    /** The text currently shown ("" before getView was called). */
    public CharSequence getText() {
        return textView == null ? "" : textView.getText();
    }

    private void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
