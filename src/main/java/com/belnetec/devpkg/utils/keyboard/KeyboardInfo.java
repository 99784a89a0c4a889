/*
 * Holds one snapshot of keyboard state as a plain serializable bean: visibility, a status code,
 * several heights, screen offsets and orientation. Every field is read and written only through
 * its getter and setter, with no validation or derived values, so callers decide what each height
 * and offset means.
 */
package com.belnetec.devpkg.utils.keyboard;

import java.io.Serializable;

public class KeyboardInfo implements Serializable {

    /**
     * These four status values are meant for mStatus, but setStatus accepts any int, so the range
     * is a convention and is not enforced.
     */
    public static final int NOME = 0;
    public static final int START = 1;
    public static final int DOING = 2;
    public static final int END = 3;
    /**
     * A fixed id keeps serialized instances readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 5339022168509501607L;

    /**
     * 键盘是否可见
     */
    private boolean mIsShowing;

    /**
     * 键盘状态, 0: NOME, 1: START, 2: DOING, 3: END
     */
    private int mStatus = 0;

    /**
     * 键盘高度
     */
    private int mHeight;

    /**
     * This field and mDiffHeight are stored exactly as given; nothing here computes one from the
     * other or from mHeight.
     */
    private int mVisibleHeight;

    private int mDiffHeight;

    /**
     * 距离屏幕左上角的偏移量
     */
    private int mOffsetX;
    private int mOffsetY;
    /**
     * 当前键盘所处的方向
     */
    private int mOrientation;

    /**
     * The getter is named after the field, which gives the doubled "isIs" prefix in the accessor
     * name.
     */
    public boolean isIsShowing() {
        return mIsShowing;
    }

    public void setIsShowing(boolean mIsShowing) {
        this.mIsShowing = mIsShowing;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public int getVisibleHeight() {
        return mVisibleHeight;
    }

    public void setVisibleHeight(int mVisibleHeight) {
        this.mVisibleHeight = mVisibleHeight;
    }

    public int getDiffHeight() {
        return mDiffHeight;
    }

    public void setDiffHeight(int mDiffHeight) {
        this.mDiffHeight = mDiffHeight;
    }

    public int getOffsetX() {
        return mOffsetX;
    }

    public void setOffsetX(int mOffsetX) {
        this.mOffsetX = mOffsetX;
    }

    public int getOffsetY() {
        return mOffsetY;
    }

    public void setOffsetY(int mOffsetY) {
        this.mOffsetY = mOffsetY;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }
}
