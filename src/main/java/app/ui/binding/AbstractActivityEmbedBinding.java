/*
 * Exposes the embedded player screen's single WebView as a final field set by the constructor,
 * with no observed data fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the embedded player screen.
 */
public abstract class AbstractActivityEmbedBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public AbstractActivityEmbedBinding(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
