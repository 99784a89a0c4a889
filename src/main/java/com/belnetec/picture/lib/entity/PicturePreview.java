/*
 * Builds the shared-element data for a picture preview transition from a list of media items and
 * the views that take part in it. getShareElements pairs each view with the media item at the same
 * index and reads that item's path, which depends on whether the item is a LocalMedia or a
 * UserResource. getContext borrows the context of the first view. Two flags, set through the
 * setters, are returned by the IShareElements queries about the default enter and exit callbacks.
 */
package com.belnetec.picture.lib.entity;

import android.content.Context;
import android.view.View;

import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.shareelement.ShareElementData;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.LogUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PicturePreview<T> implements IShareElements {

    private View[] sharedElements;
    private List<T> mediaList;
    private ShareTransitionConfig shareTransitionConfig;

    private boolean enterSharedElementCallback;
    private boolean exitSharedElementCallback;

    /**
     * The order of the views matters: the view at index i is paired with the media item at index i
     * of mediaList.
     */
    public PicturePreview(List<T> mediaList, ShareTransitionConfig shareTransitionConfig, View... sharedElements){
        this.mediaList = mediaList;
        this.shareTransitionConfig = shareTransitionConfig;
        this.sharedElements = sharedElements;
    }

    /**
     * Returns null when no views were passed, so callers must handle a missing context.
     */
    public Context getContext(){
        if (sharedElements != null && sharedElements.length > 0){
            return sharedElements[0].getContext();
        }
        return null;
    }

    public List<T> getMediaList() {
        return mediaList;
    }

    public ShareTransitionConfig getShareTransitionConfig() {
        return shareTransitionConfig;
    }

    @Override
    public ShareElementInfo[] getShareElements() {
        int position = 0;
        // A null view array yields an empty result array rather than an exception.
        int length = sharedElements == null ? 0 : sharedElements.length;
        ShareElementInfo[] shareElementInfoArray = new ShareElementInfo[length];
        for (int i = position; i < length; i++){
            String path = "";
            // Paths are read only when the list holds at least as many items as there are views;
            // otherwise every entry keeps an empty path, e.g. 3 views and 2 items give three empty
            // paths.
            if (mediaList != null && mediaList.size() >= length){
                T t = mediaList.get(i);
                // Items of any other type keep the empty path.
                if (t instanceof LocalMedia){
                    path = ((LocalMedia) t).getPath();
                }else if (t instanceof UserResource){
                    path = ((UserResource) t).getPreviewUrl();
                }
                LogUtil.e("sharedElement", path);
            }
            // The same two numbers are passed for every entry, whatever the media item.
            shareElementInfoArray[i] = new ShareElementInfo(sharedElements[i], new ShareElementData(path, 1024, 738));
        }
        return shareElementInfoArray;
    }

    /**
     * Both flags are false until their setters are called.
     */
    public void setEnterSharedElementCallback(boolean enterSharedElementCallback) {
        this.enterSharedElementCallback = enterSharedElementCallback;
    }

    public void setExitSharedElementCallback(boolean exitSharedElementCallback) {
        this.exitSharedElementCallback = exitSharedElementCallback;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return exitSharedElementCallback;
    }

    @Override
    public boolean defaultEnterSharedElementCallback() {
        return enterSharedElementCallback;
    }
}
