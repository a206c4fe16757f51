// Replacement (stand-in) for the SpringView pull-to-refresh library (com.liaoinstan.springview), written for this project.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * Replacement (stand-in) for the SpringView library's pull-to-refresh container, written for this
 * project. It wraps one content child (declared in XML). Pulling down while the content is at its
 * top shows the header; releasing past the header's limit calls {@link OnFreshListener#onRefresh()}
 * and keeps the header open until {@link #onFinishFreshAndLoad()}. Pulling up at the bottom does
 * the same with the footer and {@link OnFreshListener#onLoadmore()}.
 * {@link #callRefresh()} / {@link #callLoadmore()} run the same path as a completed pull.
 */
public class SpringView extends FrameLayout {

    /** How the header/footer move: FOLLOW slides them in with the content, OVERLAP keeps them
     *  fixed behind the content, which uncovers them. */
    public enum Type {
        OVERLAP, FOLLOW
    }

    /** Called when a pull completes. */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final long ANIM_MS = 250;

    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private BaseHeader header;
    private BaseHeader footer;
    private View headerView;
    private View footerView;

    private final int touchSlop;
    private int state = IDLE;
    /** Current pull distance: > 0 shows the header, < 0 shows the footer. */
    private float offset;
    private ValueAnimator animator;

    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean pullingDown;
    private boolean limitReached;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- public API used by the app ----

    public void setHeader(BaseHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : addEdgeView(header);
        applyOffset();
    }

    public void setFooter(BaseHeader footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer == null ? null : addEdgeView(footer);
        applyOffset();
    }

    public BaseHeader getHeader() {
        return header;
    }

    public BaseHeader getFooter() {
        return footer;
    }

    public void setType(Type type) {
        this.type = type == null ? Type.OVERLAP : type;
        requestLayout();
    }

    public Type getType() {
        return type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Runs a refresh as if the user had pulled the header past its limit and let go. */
    public void callRefresh() {
        finish();
        state = REFRESHING;
        animateTo(headerView == null ? 0 : headerView.getMeasuredHeight());
        if (header != null) {
            header.onStartAnim();
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** Runs a load-more as if the user had pulled the footer past its limit and let go. */
    public void callLoadmore() {
        finish();
        state = LOADING;
        animateTo(footerView == null ? 0 : -footerView.getMeasuredHeight());
        if (footer != null) {
            footer.onStartAnim();
        }
        if (listener != null) {
            listener.onLoadmore();
        }
    }

    /** Ends a refresh or load-more: the header/footer close. */
    public void onFinishFreshAndLoad() {
        finish();
        if (!dragging) {
            animateTo(0);
        }
    }

    // ---- layout ----

    private View addEdgeView(BaseHeader edge) {
        View view = edge.getView(LayoutInflater.from(getContext()), this);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Index 0: drawn below the content, so in OVERLAP mode the content slides over it.
        addView(view, 0, lp);
        return view;
    }

    /** The wrapped content: the first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        int pb = getPaddingBottom();
        int height = bottom - top;
        View content = content();
        if (content != null) {
            int cl = pl;
            int ct = pt;
            if (content.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
                cl += lp.leftMargin;
                ct += lp.topMargin;
            }
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            int t = type == Type.FOLLOW ? pt - h : pt;
            headerView.layout(pl, t, pl + headerView.getMeasuredWidth(), t + h);
        }
        if (footerView != null) {
            int h = footerView.getMeasuredHeight();
            int t = type == Type.FOLLOW ? height - pb : height - pb - h;
            footerView.layout(pl, t, pl + footerView.getMeasuredWidth(), t + h);
        }
        applyOffset();
    }

    /** Moves the content (and, in FOLLOW mode, the header/footer) by the current pull. */
    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        float edgeShift = type == Type.FOLLOW ? offset : 0;
        if (headerView != null) {
            headerView.setTranslationY(edgeShift);
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footerView != null) {
            footerView.setTranslationY(edgeShift);
            footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (getWindowToken() == null || offset == target) {
            offset = target;
            applyOffset();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        offset = state == IDLE ? 0 : offset;
        applyOffset();
        super.onDetachedFromWindow();
    }

    private void finish() {
        if (state == REFRESHING && header != null) {
            header.onFinishAnim();
        } else if (state == LOADING && footer != null) {
            footer.onFinishAnim();
        }
        state = IDLE;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    tryStartDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    tryStartDrag(ev.getY());
                } else {
                    float y = ev.getY();
                    moveBy((y - lastY) / 2f); // half speed: the pull feels springy
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void tryStartDrag(float y) {
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop) {
            return;
        }
        View content = content();
        if (offset > 0 || (offset == 0 && dy > 0 && headerView != null
                && (content == null || !content.canScrollVertically(-1)))) {
            pullingDown = true;
        } else if (offset < 0 || (offset == 0 && dy < 0 && footerView != null
                && (content == null || !content.canScrollVertically(1)))) {
            pullingDown = false;
        } else {
            return;
        }
        dragging = true;
        lastY = y;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        limitReached = pastLimit();
        BaseHeader edge = pullingDown ? header : footer;
        if (edge != null && state == IDLE) {
            edge.onPreDrag(pullingDown ? headerView : footerView);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void moveBy(float delta) {
        offset += delta;
        int max = Math.max(getHeight(), 1);
        offset = pullingDown ? Math.min(Math.max(offset, 0), max) : Math.max(Math.min(offset, 0), -max);
        applyOffset();
        boolean reached = pastLimit();
        if (reached != limitReached) {
            limitReached = reached;
            BaseHeader edge = pullingDown ? header : footer;
            if (edge != null && state == IDLE) {
                edge.onLimitDes(pullingDown ? headerView : footerView, reached);
            }
        }
    }

    private boolean pastLimit() {
        if (pullingDown) {
            return header != null && offset > 0 && offset >= header.getDragLimitHeight(headerView);
        }
        return footer != null && offset < 0 && -offset >= footer.getDragLimitHeight(footerView);
    }

    /** End of a pull: past the limit starts the action, otherwise everything closes. */
    private void release() {
        if (pastLimit()) {
            if (pullingDown) {
                callRefresh();
            } else {
                callLoadmore();
            }
        } else {
            finish();
            animateTo(0);
        }
    }
}
