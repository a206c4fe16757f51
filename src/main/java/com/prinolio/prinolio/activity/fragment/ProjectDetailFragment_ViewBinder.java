/*
 * Butter Knife entry point that binds ProjectDetailFragment's views by creating a
 * ProjectDetailFragment_ViewBinding for it.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectDetailFragment_ViewBinder implements ViewBinder<ProjectDetailFragment> {
  @Override public Unbinder bind(Finder finder, ProjectDetailFragment target, Object source) {
    return new ProjectDetailFragment_ViewBinding<>(target, finder, source);
  }
}
