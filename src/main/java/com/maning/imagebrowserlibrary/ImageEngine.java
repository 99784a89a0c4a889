/*
 * Single hook through which callers supply the code that loads a picture into the browser's views.
 */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * 图片浏览器的图片加载引擎：把 url 加载进 imageView，progressView / errorView 由实现决定显示或隐藏
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView, View progressView, View errorView);
}
