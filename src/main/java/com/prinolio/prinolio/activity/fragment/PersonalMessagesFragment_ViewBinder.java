/*
 * Butter Knife entry point that hands binding of PersonalMessagesFragment's views to
 * PersonalMessagesFragment_ViewBinding.
 */
package com.prinolio.prinolio.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalMessagesFragment_ViewBinder implements ViewBinder<PersonalMessagesFragment> {
  @Override public Unbinder bind(Finder finder, PersonalMessagesFragment target, Object source) {
    return new PersonalMessagesFragment_ViewBinding<>(target, finder, source);
  }
}
