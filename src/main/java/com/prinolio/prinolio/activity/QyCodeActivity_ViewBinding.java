/*
 * Looks up the five views that QyCodeActivity marks with @BindView in the given source, assigns
 * them to its fields, and sets them back to null on unbind.
 */
package com.prinolio.prinolio.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class QyCodeActivity_ViewBinding<T extends QyCodeActivity> implements Unbinder {
  protected T target;

  public QyCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The quoted
    // field name is what identifies the field in that failure.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.accountPhotos = finder.findRequiredViewAsType(source, R.id.account_photos, "field 'accountPhotos'", SimpleDraweeView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.QR = finder.findRequiredViewAsType(source, R.id.QR, "field 'QR'", ImageView.class);
    target.knowmore = finder.findRequiredViewAsType(source, R.id.knowmore, "field 'knowmore'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding is one-shot. The target is set to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.accountPhotos = null;
    target.nickname = null;
    target.QR = null;
    target.knowmore = null;

    this.target = null;
  }
}
