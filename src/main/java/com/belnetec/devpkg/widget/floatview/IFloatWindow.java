package com.belnetec.devpkg.widget.floatview;

import android.view.View;

public interface IFloatWindow {

    void updateX(int x);
    /**
     * Overloads take a fraction of the screen alongside the pixel value; how they combine is up to
     * the implementation.
     */
    void updateX(int x, float percentOfScreen);

    void updateY(int y);
    void updateY(int y, float percentOfScreen);

    /** @return FloatWindow - X coordinate */
    int getX();

    /** @return FloatWindow - Y coordinate */
    int getY();

    /** @return FloatWindow view */
    View getView();

    /** Show the FloatWindow */
    void show();

    /** Make the FloatWindow invisible */
    void hide();

    /**
     * Destroy the FloatWindow
     */
    void dismiss();

}
