// Replacement (stand-in) for the loopviews banner library (com.cry.loopviews), written for this project.
package com.cry.loopviews;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement (stand-in) for the loopviews library's LoopViewPager, written for this project.
 * A ViewPager that shows a list of Views as pages and loops: swiping past the last page shows the
 * first again (and the other way round). With setAutoChange(true) it moves to the next page every
 * few seconds, pausing while touched.
 *
 * How the loop works: the adapter reports many pages (a multiple of the list size) and page p
 * shows view p % size; the pager starts in the middle and is re-centred when it gets near an end.
 * Each page is a FrameLayout holder; a view is moved into whichever holder is on screen, so even a
 * list of two views (where two live pages share a view) always shows the right one.
 */
public class LoopViewPager extends ViewPager {

    private static final int LOOP_FACTOR = 2000;
    private static final long AUTO_CHANGE_MS = 3000;

    private List<View> viewList;
    private boolean autoChange;
    private boolean touching;
    private final SparseArray<FrameLayout> holders = new SparseArray<>();

    private final Runnable autoChangeTask = new Runnable() {
        @Override
        public void run() {
            if (autoChange && !touching && realCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            scheduleAutoChange();
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                showViewIn(position);
                if (positionOffset > 0) {
                    showViewIn(position + 1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showViewIn(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    recentre();
                }
            }
        });
    }

    /** Sets the pages (shown in list order, looping) and shows the first one. */
    public void setViewList(List<View> views) {
        viewList = views;
        holders.clear();
        setAdapter(new LoopAdapter());
        int size = realCount();
        if (size > 1) {
            setCurrentItem(size * (LOOP_FACTOR / 2), false);
        }
        scheduleAutoChange();
    }

    /** The list given to setViewList, or null if it was never called. */
    public List<View> getViewList() {
        return viewList;
    }

    /** Turns automatic paging on or off. */
    public void setAutoChange(boolean autoChange) {
        this.autoChange = autoChange;
        scheduleAutoChange();
    }

    public boolean isAutoChange() {
        return autoChange;
    }

    /** Index in the view list of the page being shown (0 when there are no views). */
    public int getRealCurrentItem() {
        int size = realCount();
        return size == 0 ? 0 : getCurrentItem() % size;
    }

    private int realCount() {
        return viewList == null ? 0 : viewList.size();
    }

    private void scheduleAutoChange() {
        removeCallbacks(autoChangeTask);
        if (autoChange && realCount() > 1 && getWindowToken() != null) {
            postDelayed(autoChangeTask, AUTO_CHANGE_MS);
        }
    }

    /** Jumps (without animation) back to the middle when the pager got close to either end. */
    private void recentre() {
        int size = realCount();
        if (size <= 1) {
            return;
        }
        int current = getCurrentItem();
        if (current < size || current >= size * (LOOP_FACTOR - 1)) {
            setCurrentItem(size * (LOOP_FACTOR / 2) + current % size, false);
        }
    }

    /** Makes sure the page at this adapter position holds its view. */
    private void showViewIn(int position) {
        FrameLayout holder = holders.get(position);
        int size = realCount();
        if (holder == null || size == 0) {
            return;
        }
        View view = viewList.get(position % size);
        if (view.getParent() != holder) {
            moveInto(view, holder);
        }
    }

    private static void moveInto(View view, FrameLayout holder) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        holder.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            scheduleAutoChange(); // a full interval before the next automatic move
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoChange();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoChangeTask);
        super.onDetachedFromWindow();
    }

    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int size = realCount();
            return size <= 1 ? size : size * LOOP_FACTOR;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout holder = new FrameLayout(container.getContext());
            holders.put(position, holder);
            container.addView(holder);
            View view = viewList.get(position % realCount());
            // Take the view unless the page on screen is using it; showViewIn fixes it on scroll.
            if (view.getParent() == null || view.getParent() != holders.get(getCurrentItem())) {
                moveInto(view, holder);
            }
            return holder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            FrameLayout holder = (FrameLayout) object;
            if (holders.get(position) == holder) {
                holders.remove(position);
            }
            holder.removeAllViews();
            container.removeView(holder);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
