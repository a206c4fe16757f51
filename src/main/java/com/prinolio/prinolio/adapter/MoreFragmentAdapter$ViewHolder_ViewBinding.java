/*
 * Looks up a banner row's relative layout and image view by id and stores them in the holder.
 * unbind clears both fields and the target, and it throws if called again.
 */
package com.prinolio.prinolio.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MoreFragmentAdapter$ViewHolder_ViewBinding<T extends MoreFragmentAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public MoreFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the type
    // does not match.
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", AutoRelativeLayout.class);
    target.sdImage = finder.findRequiredViewAsType(source, R.id.sd_image, "field 'sdImage'", SimpleDraweeView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.rl = null;
    target.sdImage = null;
    this.target = null;
  }
}
