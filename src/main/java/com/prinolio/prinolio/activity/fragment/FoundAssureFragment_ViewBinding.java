/*
 * Binds and unbinds FoundAssureFragment's single text view. Binding throws if the id is missing or
 * not a TextView, and unbinding twice throws.
 */
package com.prinolio.prinolio.activity.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class FoundAssureFragment_ViewBinding<T extends FoundAssureFragment> implements Unbinder {
  protected T target;

  public FoundAssureFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvFoundAssure = finder.findRequiredViewAsType(source, R.id.tv_found_assure, "field 'tvFoundAssure'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, which marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFoundAssure = null;

    this.target = null;
  }
}
