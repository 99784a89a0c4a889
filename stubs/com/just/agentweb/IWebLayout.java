// Stand-in for AgentWeb's IWebLayout (com.just.agentweb): a layout of one's own that holds the
// WebView AgentWeb is to use.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
