// Stand-in for AgentWeb (PermissionInterceptor): asked before the page gets a permission.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
