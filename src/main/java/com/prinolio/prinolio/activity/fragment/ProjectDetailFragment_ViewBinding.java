/*
 * Binds and releases ProjectDetailFragment's two TextView fields for the ButterKnife bind call.
 */
package com.prinolio.prinolio.activity.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class ProjectDetailFragment_ViewBinding<T extends ProjectDetailFragment> implements Unbinder {
  protected T target;

  public ProjectDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or a wrong type fails here, and the quoted field name is used in that error.
    target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectDetail = finder.findRequiredViewAsType(source, R.id.tv_project_detail, "field 'tvProjectDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProjectName = null;
    target.tvProjectDetail = null;

    // Clearing the target as well as the views marks this binding as used up.
    this.target = null;
  }
}
