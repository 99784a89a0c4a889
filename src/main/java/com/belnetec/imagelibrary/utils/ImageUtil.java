/*
 * Bitmap and display-size helpers. drawableToBitmap renders a drawable into a new bitmap,
 * zoomDrawable builds on it to return a scaled BitmapDrawable, and scaleImgMax scales an existing
 * bitmap by the same rule. The two getRealWidthAndHeight variants compute sizes from integers
 * without touching pixels. The first clamps a source size between minimum and maximum bounds while
 * keeping its aspect ratio. The second returns a bubble size taken from the screen width and the
 * image's orientation.
 */
package com.belnetec.imagelibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;

public class ImageUtil {

    /**
     * Returns null for a null drawable or when either intrinsic dimension is not positive, as with
     * drawables that report -1 for having no intrinsic size.
     */
    public static  Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = null;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width > 0 && height > 0) {
            // Opaque drawables get RGB_565, at two bytes per pixel with no alpha; anything else
            // gets ARGB_8888 so that transparency survives.
            bitmap =
                    Bitmap.createBitmap(
                            width, height,
                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        if (drawable == null) {
            return null;
        } else {
            Bitmap oldbmp = drawableToBitmap(drawable);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width > 0 && height > 0) {
                // Taking the larger ratio makes the result cover w by h. A 200 x 100 drawable
                // zoomed to 100 x 100 gets scales 0.5 and 1.0, picks 1.0 and stays 200 x 100. This
                // size check matches drawableToBitmap's, so oldbmp is non-null here.
                float scale = Math.max((float) w / (float) width, (float) h / (float) height);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);
                return new BitmapDrawable(ResourceWrap.getResources(null), newbmp);
            } else
                return null;
        }
    }

    /**
     * 对图片进行等比缩放, 按照图片的长边来填充
     */
    public static Bitmap scaleImgMax(Bitmap src, int newWidth, int newHeight) {
        if (src == null)
            return null;

        int width = src.getWidth();
        int height = src.getHeight();
        // For 400 x 200 into 100 x 100 the ratios are 0.25 and 0.5, so the copy is 200 x 100. The
        // last createBitmap argument turns on filtering while scaling.
        float scale = Math.max((float) newWidth / width, (float) newHeight / height);
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();

        // RESIZE THE BIT MAP
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    }

    /**
     * Only tempWidth is chosen by the branches; tempHeight then follows as tempWidth divided by
     * the source aspect ratio, so the ratio is kept up to int truncation. Landscape and portrait
     * sources run identical branches, while square sources are clamped on their own.
     */
    public static Pair<Integer,Integer> getRealWidthAndHeight(int resourcesWidth, int resourcesHeight, int minWidth, int minHeight, int maxWidth, int maxHeight) {
        int tempWidth;
        int tempHeight;
        float imageScale = resourcesWidth * 1F / resourcesHeight;//缩放比例
        if (resourcesWidth > resourcesHeight) {
            if (resourcesWidth > maxWidth) {
                // A source wider than maxWidth, such as 2000 x 1000 with maxWidth 800, has ratio
                // 2. Since 1000 is not below 800 / 2, the width becomes 800 and the height 400.
                if (resourcesHeight < (maxWidth / imageScale)) {
                    tempWidth = (int) (maxHeight * imageScale);
                } else {
                    tempWidth = maxWidth;
                }
            } else {
                // The source fits maxWidth but exceeds maxHeight. The source width is compared
                // with maxHeight times the ratio to choose between maxWidth and that product.
                if (resourcesHeight > maxHeight) {
                    if (resourcesWidth < (maxHeight * imageScale)) {
                        tempWidth = maxWidth;
                    } else {
                        tempWidth = (int) (maxHeight * imageScale);
                    }
                } else {
                    // For 100 x 50 with minimum 200 x 150 the ratio is 2. Since 50 is not above
                    // 150 / 2, the width becomes 200 and the height 100.
                    if (resourcesWidth < minWidth) {
                        if (resourcesHeight > (minHeight / imageScale)) {
                            tempWidth = (int) (minHeight * imageScale);
                        } else {
                            tempWidth = minWidth;
                        }
                    } else {
                        if (resourcesHeight < minHeight) {
                            if (resourcesWidth > ((minHeight * imageScale))) {
                                tempWidth = minWidth;
                            } else {
                                tempWidth = (int) (minHeight * imageScale);
                            }
                        } else {
                            tempWidth = resourcesWidth;
                        }
                    }
                }
            }
        } else {
            if (resourcesWidth < resourcesHeight) {
                if (resourcesWidth > maxWidth) {
                    if (resourcesHeight < (maxWidth / imageScale)) {
                        tempWidth = (int) (maxHeight * imageScale);
                    } else {
                        tempWidth = maxWidth;
                    }
                } else {
                    if (resourcesHeight > maxHeight) {
                        if (resourcesWidth < (maxHeight * imageScale)) {
                            tempWidth = maxWidth;
                        } else {
                            tempWidth = (int) (maxHeight * imageScale);
                        }
                    } else {
                        if (resourcesWidth < minWidth) {
                            if (resourcesHeight > (minHeight / imageScale)) {
                                tempWidth = (int) (minHeight * imageScale);
                            } else {
                                tempWidth = minWidth;
                            }
                        } else {
                            if (resourcesHeight < minHeight) {
                                if (resourcesWidth > ((minHeight * imageScale))) {
                                    tempWidth = minWidth;
                                } else {
                                    tempWidth = (int) (minHeight * imageScale);
                                }
                            } else {
                                tempWidth = resourcesWidth;
                            }
                        }
                    }
                }
            } else {
                // A square source is clamped between the larger minimum and the smaller maximum.
                // With maxima 800 x 600, a 1200 x 1200 source caps at 600; with minima 200 x 150,
                // a 50 x 50 source rises to 200.
                if (resourcesWidth > Math.min(maxWidth, maxHeight)) {
                    tempWidth = Math.min(maxWidth, maxHeight);
                } else {
                    if (resourcesWidth < Math.max(minWidth, minHeight)) {
                        tempWidth = Math.max(minWidth, minHeight);
                    } else {
                        tempWidth = resourcesWidth;
                    }
                }
            }
        }
        tempHeight = (int) (tempWidth / imageScale);

        LogUtil.e("resourceWidth=" + resourcesWidth + ",resourceHeight=" + resourcesHeight + ",tempWidth=" + tempWidth + ",tempHeight=" + tempHeight);
        return Pair.create(tempWidth, tempHeight);
    }

    /**
     * The stages below raise the size to the minimums, cap it by maxWidth and cap tall images at
     * half the screen height. The returned pair, however, depends only on the screen width and on
     * whether realWidth ends up greater than, less than or equal to realHeight.
     */
    public static Pair<Integer,Integer> getRealWidthAndHeight1(Context context, int width, int height, int minWidth, int minHeight, int maxWidth) {
        int realWidth = 0, realHeight = 0;
        float imageScale = (float) width * (1.0f) / (float) height;//缩放比例

        if (width < minWidth) {     //最小图片  宽度为最小宽度
            realWidth = minWidth;
            realHeight = (int) (realWidth / imageScale);
        } else {
            if (height < minHeight) {    //最小图片  高度为最小高度
                realHeight = minHeight;
                realWidth = (int) (realHeight * imageScale);
            } else {
                realHeight = height;
                realWidth = width;
            }
        }

        if (realWidth >= realHeight) {
            if (realWidth < maxWidth) {       //宽图
                if (realWidth < minWidth) {   //最小宽图
                    realWidth = minWidth;
                    realHeight = (int) (realWidth / imageScale);
                } else {
                    realWidth = realWidth;
                }
            } else {                        //大宽图
                realWidth = maxWidth;
                realHeight = (int) (realWidth / imageScale);
            }
        } else {                        //高图
            if (realWidth < maxWidth) {                                     //最小高图
                realWidth = realWidth;
                // A tall image narrower than maxWidth keeps its width, and its height is capped at
                // half the screen height.
                if (realHeight > ScreenUtils.getScreenHeight(context) / 2) {   //大高图
                    realHeight = ScreenUtils.getScreenHeight(context) / 2;
                }
            } else {
                // For a tall image at least maxWidth wide, a ratio above 0.8 takes maxWidth, a
                // ratio below 0.5 takes two fifths of it, and anything else takes half. For
                // example, maxWidth 500 with ratio 0.4 gives 200 x 500.
                if (imageScale > 0.8F) {
                    realWidth = maxWidth;
                    realHeight = (int) (realWidth / imageScale);
                } else {
                    if (imageScale < 0.5) {
                        realWidth = maxWidth * 2 / 5;
                    } else {
                        realWidth = maxWidth / 2;
                    }
                    realHeight = (int) (realWidth / imageScale);
                }
            }
        }

        // A zero side, such as one produced by int truncation of a very thin image, falls back to
        // a square 100 x 100.
        if (realWidth == 0 || realHeight == 0) {
            realWidth = 100;
            realHeight = 100;
        }

        float bubbleScale = 1.0F;
        float widthRatio = 0.45866665F;
        if (realWidth != realHeight) {
            if (realWidth > realHeight) {
                //宽图
                bubbleScale = 1.3313954F;
                widthRatio = 0.6106667F;
            } else {
                //高图
                bubbleScale = 0.7510917F;
            }
        }
        // 气泡宽度按屏幕宽度的比例计算，高度由宽高比得出
        int bubbleWidth = (int) (ScreenUtils.getScreenWidth(context) * widthRatio);
        // On a 1080-pixel-wide screen, a square result is 495 x 495. A wide result is 659 wide and
        // 659 / 1.3313954 = 494 high. A tall result keeps 495 wide and is 495 / 0.7510917 = 659
        // high.
        return Pair.create(bubbleWidth, (int) (bubbleWidth / bubbleScale));
    }
}
