/*
 * Contract for a floating view: setup, size, content, gravity with offsets, position updates and
 * dismissal. The default getX and getY return 0.
 */
package com.belnetec.devpkg.widget.floatview;

import android.view.View;

public interface IFloatView {

    void init();

    void setSize(int width, int height);

    void setView(View view);

    void setGravity(int gravity, int offsetX, int offsetY);

    void updateX(int x);

    void updateY(int y);

    void updateXY(int x, int y);

    void dismiss();

    /**
     * Implementations that don't override this report 0.
     */
    public default int getX() {
        return 0;
    }

    public default int getY(){
        return 0;
    }

}
