/*
 * Assigns BindCardFragment's four input fields and its bind button from the inflated view. Binding
 * fails immediately if any id is absent or its view has another type. unbind nulls the same five
 * fields and drops the target, so it can succeed only once.
 */
package com.prinolio.prinolio.activity.fragment;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class BindCardFragment_ViewBinding<T extends BindCardFragment> implements Unbinder {
  protected T target;

  public BindCardFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etRealname = finder.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
    target.etIdnumber = finder.findRequiredViewAsType(source, R.id.et_idnumber, "field 'etIdnumber'", EditText.class);
    target.etBankname = finder.findRequiredViewAsType(source, R.id.et_bankname, "field 'etBankname'", EditText.class);
    target.etBanknumber = finder.findRequiredViewAsType(source, R.id.et_banknumber, "field 'etBanknumber'", EditText.class);
    target.btBindcard = finder.findRequiredViewAsType(source, R.id.bt_bindcard, "field 'btBindcard'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRealname = null;
    target.etIdnumber = null;
    target.etBankname = null;
    target.etBanknumber = null;
    target.btBindcard = null;

    this.target = null;
  }
}
