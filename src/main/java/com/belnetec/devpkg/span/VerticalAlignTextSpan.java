package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text vertically centred in the line, optionally at its own size, while keeping the
 * width of the text it measures.
 */
public class VerticalAlignTextSpan extends ReplacementSpan {

    // 文字大小（单位：sp）（可选）
    private int fontSizeSp;

    public VerticalAlignTextSpan() {
        // -1 means keep the size of the paint handed in.
        this.fontSizeSp = -1;
    }

    public VerticalAlignTextSpan(int fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }

    /**
     * span宽度计算
     *
     * @param paint   Paint
     * @param text    text
     * @param start   start
     * @param end     end
     * @param metrics 测量尺寸
     * @return 返回宽度 大小等于文字所占用的宽度
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt metrics) {

        // Measured with the same paint as draw, so the reserved width matches what is drawn.
        Paint measurePaint = getCustomTextPaint(paint);

        // 计算 文本占用宽度
        return (int) measurePaint.measureText(text, start, end);
    }

    /**
     * span内容绘制
     *
     * @param canvas 画布
     * @param text   text
     * @param start  start
     * @param end    end
     * @param x      绘制 x 坐标
     * @param top    行顶部
     * @param y      baseline
     * @param bottom 行底部
     * @param paint  画笔
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        // A copy of the paint, so the size change never leaks into the rest of the line.
        Paint drawPaint = getCustomTextPaint(paint);

        // 原始文字中心线
        int centerY = (top + bottom) / 2;
        // 移动y轴，绘制文字
        Paint.FontMetricsInt metrics = drawPaint.getFontMetricsInt();
        // 计算 新字体中的文字中心线 位置
        int textCenterY = (metrics.descent + y + y + metrics.ascent) / 2;
        // 移动y轴
        int translateY = y - (textCenterY - centerY);
        // 绘制文字
        canvas.drawText(text, start, end, x, translateY, drawPaint);
    }

    // 获取自定义TextPaint
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // The copy keeps the source paint's colour, typeface and density.
        TextPaint paint = new TextPaint(srcPaint);
        if (srcPaint instanceof TextPaint) {
            paint.density = ((TextPaint) srcPaint).density;
        }

        // 设置文字大小
        if (fontSizeSp != -1) {
            // sp is scaled by density only, without the user font scale; e.g. density 3 and 12
            // gives 36px.
            paint.setTextSize(paint.density * fontSizeSp);
        }
        return paint;
    }
}
