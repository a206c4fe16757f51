/*
 * Page-indicator row of dot images added to layout_content from view_line_point. Every constructor
 * inflates the layout and builds a single dot. build(n) discards the old dots and creates n new
 * ones, marking the first as selected. setSelected marks a chosen dot by alpha alone, setting
 * every dot to noSelectedAlpha and then the chosen one to selectedAlpha. The diameter and padding
 * setters take effect on the next build, and the alpha setters on the next build or setSelected.
 */
package com.prinolio.prinolio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class LinePointView extends AutoRelativeLayout {

    LinearLayout layout_content;

    List<ImageView> imageViews=new ArrayList<>();

    /**
     * Reassigned for every dot in build, so this initial value is never attached to a view.
     */
    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);

    /**
     * Alpha for unselected and selected dots; the image resource stays the same.
     */
    float noSelectedAlpha=0.5f,selectedAlpha=1f;

    /**
     * A diameter of 0 means wrap_content. Padding is the left margin, in pixels, between adjacent
     * dots.
     */
    int padding=0,point_diameter=0;

    public LinePointView(Context context) {
        super(context);
        init(context);
    }

    public LinePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LinePointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_line_point,this);
        layout_content= findViewById(R.id.layout_content);
        // Starts with one selected dot so the view is never empty before the caller builds.
        build(1);
    }

    /**
     * Stored only; call build afterwards to resize existing dots.
     */
    public void setPoint_diameter(int point_diameter) {
        this.point_diameter = point_diameter;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setSelectedAlpha(float selectedAlpha) {
        this.selectedAlpha = selectedAlpha;
    }

    public void setNoSelectedAlpha(float noSelectedAlpha) {
        this.noSelectedAlpha = noSelectedAlpha;
    }

    /**
     * Rebuilds every dot from scratch and selects the first one. Each dot gets its own params, so
     * padding is a left margin only on dots after the first.
     */
    public LinePointView build(int pointSize){
        // Clears both the list and the container so that indices in setSelected match the dots on
        // screen.
        imageViews.clear();
        layout_content.removeAllViews();
        for (int i = 0; i < pointSize; i++) {
            ImageView imageView=new ImageView(getContext());
            // A fresh params object per dot prevents the margin set for later dots from leaking
            // onto the first.
            if (point_diameter > 0) {
                layoutParams=new LinearLayout.LayoutParams(point_diameter,point_diameter);
            } else {
                layoutParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            }
            // Example: build(3) with padding 10 gives left margins 0, 10 and 10.
            if (i > 0) {
                layoutParams.setMargins(padding,0,0,0);
            }
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.point_white_stoke);
            // Dot 0 starts selected (alpha 1 by default) and the rest start at 0.5.
            if (i == 0) {
                imageView.setAlpha(selectedAlpha);
            }
            else{
                imageView.setAlpha(noSelectedAlpha);
            }
            imageViews.add(imageView);
            layout_content.addView(imageView);
        }
        return this;
    }

    public LinePointView setSelected(int index){
        // Any index outside 0..size-1, including any index after build(0), leaves every dot
        // unselected instead of throwing.
        if (!(index < imageViews.size() && index >= 0) || imageViews.size() == 0) {
            setAllNotSelected();
        }else {
            setAllNotSelected();
            imageViews.get(index).setAlpha(selectedAlpha);
        }
        return this;
    }

    /**
     * Resets each dot to noSelectedAlpha; does nothing when there are no dots.
     */
    public LinePointView setAllNotSelected(){
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView=imageViews.get(i);
            imageView.setAlpha(noSelectedAlpha);
        }
        return this;
    }
}
