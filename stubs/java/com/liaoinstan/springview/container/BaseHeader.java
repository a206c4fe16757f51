// Replacement (stand-in) for the SpringView pull-to-refresh library (com.liaoinstan.springview), written for this project.
package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement (stand-in) for the SpringView library's header/footer base type, written for this
 * project. Both {@link DefaultHeader} and {@link DefaultFooter} extend it. SpringView calls
 * getView once when the header or footer is set, then the hooks below as a pull goes on.
 */
public abstract class BaseHeader {

    /** Creates the view shown above (header) or below (footer) the content. */
    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    /** How far (in px) the user must pull before releasing triggers the action. */
    public int getDragLimitHeight(View rootView) {
        return rootView.getMeasuredHeight();
    }

    /** A pull gesture has started. */
    public void onPreDrag(View rootView) {
    }

    /** The pull crossed the limit: reached is true past it, false when pulled back under it. */
    public void onLimitDes(View rootView, boolean reached) {
    }

    /** Refresh / load-more has started; the view stays open. */
    public void onStartAnim() {
    }

    /** Refresh / load-more finished (or was pushed away); the view closes. */
    public void onFinishAnim() {
    }
}
