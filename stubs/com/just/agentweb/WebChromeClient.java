// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb): the page's own WebChromeClient, set
// with AgentWeb's builder; it sits in the chrome chain after the middleware ones.
package com.just.agentweb;

public class WebChromeClient extends MiddlewareWebChromeBase {
}
