/*
 * Paints a checkerboard backdrop. onDraw fills the view white, collects every grey square into one
 * Path and draws that Path once with a single opaque grey paint.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey checkerboard on a white background.
 */
public class BackgroundView extends View {
    public BackgroundView(Context context) {
        super(context);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);

        int width = getWidth();
        int height = getHeight();

        // Square side is 8dp in pixels. For example, at density 2.0 each square is 16px.
        int low = (int) (8 * getContext().getResources().getDisplayMetrics().density);

        Path path = new Path();

        for(int row = 0; row<height; row+=low){
            // Squares sit where row band plus column index is odd. Even bands start blank, so the
            // top-left square stays white.
            boolean isDrawRect = ((row / low) % 2 == 1);
            for(int col = 0; col< width; col+=low){
                if(isDrawRect){
                    path.addRect(col,row,col+low,row+low,Path.Direction.CCW);
                }
                isDrawRect = !isDrawRect;
            }
        }

        Paint paint = new Paint();
        paint.setColor(Color.argb(255,204,204,204));
        // One drawPath call paints all collected squares.
        canvas.drawPath(path,paint);
    }
}
