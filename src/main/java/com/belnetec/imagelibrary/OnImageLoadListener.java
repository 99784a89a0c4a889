/*
 * Callback for staged loads; each flag tells whether the event came from the thumbnail stage.
 */
package com.belnetec.imagelibrary;

public interface OnImageLoadListener<T> {

    void onLoadFailed(boolean loadedThumbnail, boolean isOnlyLoadThumbnail, boolean showThumbnail, T placeholder);

    void onResourceReady(boolean loadedThumbnail, boolean isOnlyLoadThumbnail, boolean showThumbnail, T resource);

    void onLoadStart(boolean showThumbnail, boolean isOnlyLoadThumbnail, boolean hasThumbnail, T placeholder);


}
