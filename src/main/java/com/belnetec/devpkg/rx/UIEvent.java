/*
 * Lifecycle stages that LifecycleProviderWrap emits and binds streams against.
 */
package com.belnetec.devpkg.rx;

/**
 * des: 用于标识Activity生命周期事件
 */
public enum UIEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
