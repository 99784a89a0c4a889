/*
 * Holds placeholder and error settings for image loads, with one shared default instance created
 * when the class loads. Setters return the instance for chaining. convertWidthHeight fits an
 * image's size into a display box while keeping its aspect ratio.
 */
package com.belnetec.imagelibrary.config;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.belnetec.devpkg.R;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ScreenUtils;

public class ImageConfig {
    /**
     * Built once in the static block. It is mutable through the setters, so changes reach every
     * reader of getDefaultConfig.
     */
    private static final ImageConfig defaultConfig;
    private Drawable placeholderDrawable;
    private Drawable errDrawable;
    private int placeholderId;
    private int errorId;

    private Builder mBuilder;
    static {
        defaultConfig = new ImageConfig(new Builder());
    }

    private ImageConfig(Builder builder) {
        // Every instance starts with a library drawable as its error resource, so getErrorDrawable
        // returns a non-null drawable unless error(0) is set.
        this.errorId = R.drawable.ksw_md_thumb;
        this.mBuilder = builder;
    }

    public static ImageConfig getDefaultConfig() {
        return defaultConfig;
    }

    public ImageConfig placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    /**
     * Stores only the id; getPlaceholderDrawable does not resolve it.
     */
    public ImageConfig placeholder(int id) {
        placeholderId = id;
        return this;
    }

    public ImageConfig error(Drawable drawable) {
        errDrawable = drawable;
        return this;
    }

    public ImageConfig error(int id) {
        errorId = id;
        return this;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public Drawable getErrorDrawable() {
        // Without a drawable the stored id is looked up as a drawable resource.
        if (errDrawable == null && errorId != 0) {
            return ContextCompat.getDrawable(AppUtils.getContext(), errorId);
        }
        return errDrawable;
    }

    public int getErrorId() {
        return errorId;
    }

    public static final class Builder {

        ImageConfig build() {
            return new ImageConfig(this);
        }
    }

    /**
     * 经过自适应
     */
    public static Pair<Integer, Integer> convertWidthHeight(Context context, int width, int height, int cvWidth, int cvHeight, int maxSize) {
        float ratio = width * 1.0f / height;

        //消除太小的图片，根据ratio重新计算width和height
        if (width < cvWidth) {
            height = (int) (cvWidth / ratio);
            width = cvWidth;
        } else if (height < cvHeight) {
            width = (int) (cvHeight * ratio);
            height = cvHeight;
        }
        //消除过大图片 并且根据ratio重新计算cvWidth和height
        if (width >= height) {
            if (width < maxSize) {
                if (width < cvWidth) {
                    height = (int) (cvWidth / ratio);
                } else {
                    cvWidth = width;
                }
            } else {
                cvWidth = maxSize;
                height = (int) (cvWidth / ratio);
            }
        } else {
            if (width < maxSize) {
                // Portrait images under maxSize are capped at half the screen height, and this cap
                // does not keep the ratio.
                if (height > ScreenUtils.getScreenHeight(context) / 2) {
                    height = ScreenUtils.getScreenHeight(context) / 2;
                }
                cvWidth = width;
            } else {  //width>=maxSize
                if (ratio > 0.8f) {
                    cvWidth = maxSize;
                    height = (int) (cvWidth / ratio);
                } else {
                    if (ratio < 0.5) {
                        cvWidth = maxSize * 2 / 5;
                    } else {
                        cvWidth = maxSize / 2;
                    }
                    height = (int) (cvWidth / ratio);
                }
            }
        }
        // Integer truncation can produce zero, so both sides fall back to 1.
        if (cvWidth == 0 || height == 0) {
            cvWidth = 1;
            height = 1;
        }
        return Pair.create(cvWidth, height);
    }

}
