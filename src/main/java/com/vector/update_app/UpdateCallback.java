/*
 * Base for version-check callbacks: only parseJson has to be supplied. The other hooks do nothing
 * by default, except hasNewApp, which opens the manager's dialog, so overriding it without calling
 * it keeps the dialog from appearing.
 */
package com.vector.update_app;

/**
 * 版本检查的回调。parseJson 把服务端返回转成 UpdateAppBean；有新版本时默认弹出更新对话框
 */
public abstract class UpdateCallback {

    /**
     * Exceptions thrown here are reported through onError, and returning null is reported as
     * noNewApp.
     */
    protected abstract UpdateAppBean parseJson(String json);

    /**
     * 有新版本
     */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    /**
     * 没有新版本
     */
    protected void noNewApp() {
    }

    /**
     * 有新版本，但用户已选择忽略该版本
     */
    protected void ignoreVersion(String version) {
    }

    /**
     * 检查失败，或返回内容无法解析
     */
    protected void onError(String error) {
    }

    /**
     * 开始检查
     */
    protected void onBefore() {
    }

    /**
     * 检查结束（成功或失败）
     */
    protected void onAfter() {
    }
}
