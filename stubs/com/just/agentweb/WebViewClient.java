// Stand-in for AgentWeb's WebViewClient (com.just.agentweb): the page's own WebViewClient, set with
// AgentWeb's builder; it sits in the client chain after the middleware clients.
package com.just.agentweb;

public class WebViewClient extends MiddlewareWebClientBase {
}
