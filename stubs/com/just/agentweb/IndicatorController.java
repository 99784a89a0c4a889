// Stand-in for AgentWeb's IndicatorController (com.just.agentweb): gives the page-load progress
// bar.
package com.just.agentweb;

public interface IndicatorController {
    BaseIndicatorSpec offerIndicator();
}
