// Stand-in for App Inventor's WebViewer: a web page shown on the screen.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer implements Component {
    private final WebView view;
    private boolean ignoreSslErrors;

    public WebViewer(Form form) {
        view = new WebView(form);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                if (ignoreSslErrors) {
                    handler.proceed();
                } else {
                    handler.cancel();
                }
            }
        });
        view.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                EventDispatcher.dispatchEvent(this, "OnDownloadStart", url, contentDisposition, mimeType, contentLength));
        form.add(view);
    }

    /** App Inventor lengths: -2 fills the parent, -1 is automatic, other values are pixels. */
    private static int length(int value) {
        // Percent lengths, which App Inventor encodes as -1000 minus the percent (50% is -1050),
        // pass through unchanged in this stub. App Inventor turns them into a share of the screen.
        return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = length(height);
        view.setLayoutParams(params);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = length(width);
        view.setLayoutParams(params);
    }

    public void IgnoreSslErrors(boolean ignore) {
        ignoreSslErrors = ignore;
    }

    public void ZoomDisplay(boolean display) {
        view.getSettings().setDisplayZoomControls(display);
    }

    public void ZoomEnabled(boolean enabled) {
        view.getSettings().setBuiltInZoomControls(enabled);
    }

    public void HomeUrl(String url) {
        view.loadUrl(url);
    }

    public String CurrentUrl() {
        String url = view.getUrl();
        return url == null ? "" : url;
    }

    public boolean CanGoBack() {
        return view.canGoBack();
    }

    public void GoBack() {
        view.goBack();
    }
}
