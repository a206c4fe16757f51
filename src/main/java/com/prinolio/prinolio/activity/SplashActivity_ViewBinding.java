/*
 * Binds SplashActivity's skip text view and SimpleDraweeView image from the layout source, and
 * clears them again on unbind. findRequiredViewAsType fails at binding time if either id is
 * missing or the view has another type.
 */
package com.prinolio.prinolio.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewSkip = finder.findRequiredViewAsType(source, R.id.textView_skip, "field 'textViewSkip'", TextView.class);
    target.sdImage = finder.findRequiredViewAsType(source, R.id.sd_image, "field 'sdImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewSkip = null;
    target.sdImage = null;

    this.target = null;
  }
}
