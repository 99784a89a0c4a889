package com.belnetec.devpkg.mvp;

/**
 * Marker for the view of an MVP triple.
 */
public interface IBaseView {
}
