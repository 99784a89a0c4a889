// Stand-in for AgentWeb's PermissionInterceptor (com.just.agentweb): asked before the page gets a
// permission-needing action (e.g. a download); returning true stops it.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
