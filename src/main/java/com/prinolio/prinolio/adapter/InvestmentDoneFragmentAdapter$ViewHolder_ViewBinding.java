/*
 * Looks up the four text views of an investment-done row by resource id and stores them in the
 * holder's fields; unbind clears them again. The constructor must run first, and unbind can
 * succeed only once per binding.
 */
package com.prinolio.prinolio.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;

public class InvestmentDoneFragmentAdapter$ViewHolder_ViewBinding<T extends InvestmentDoneFragmentAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public InvestmentDoneFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // absent from source or is not a TextView.
    target.productname = finder.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
    target.nianhuashouyi = finder.findRequiredViewAsType(source, R.id.nianhuashouyi, "field 'nianhuashouyi'", TextView.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.touziqixian = finder.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.productname = null;
    target.nianhuashouyi = null;
    target.touzijine = null;
    target.touziqixian = null;
    this.target = null;
  }
}
