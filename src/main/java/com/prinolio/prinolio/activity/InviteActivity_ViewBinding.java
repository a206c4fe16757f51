/*
 * Assigns InviteActivity's title bar, share button and web view when constructed, and sets them
 * back to null on unbind.
 */
package com.prinolio.prinolio.activity;

import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.widget.CommonTitleBar;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  /**
   * Each view must exist under its id with the given type; the quoted string names the field in
   * the failure message.
   */
  public InviteActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.bt = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'bt'", Button.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run once; after that target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.bt = null;
    target.mWebView = null;

    this.target = null;
  }
}
