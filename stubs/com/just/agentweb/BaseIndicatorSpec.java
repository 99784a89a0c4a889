// Stand-in for AgentWeb's BaseIndicatorSpec (com.just.agentweb): the page-load progress bar.
package com.just.agentweb;

public interface BaseIndicatorSpec {
    void show();
}
