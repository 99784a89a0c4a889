package com.belnetec.devpkg.mvp;

/**
 * Marker for the model (data source) of an MVP triple.
 */
public interface IBaseModel {
}
