/*
 * Describes one entry of a message's popup menu as a title, a drawable resource id and a menu id.
 * An entry can be built from explicit values, or from a menu id alone. In the second case the
 * title and icon are looked up from the app's resources through the given context.
 */
package com.belnetec.imui.message;

import android.content.Context;

import androidx.annotation.IntDef;

import com.belnetec.imui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageMenu {

    public static final int COPY = 0;
    public static final int QUOTE = 1;
    public static final int DELETE = 2;
    public static final int FORWARD = 3;
    public static final int REVOKE = 4;

    private int resId;
    private String title;
    private int menuId;

    /**
     * Takes the three values as given, with no check that menuId is one of the constants.
     */
    public MessageMenu(String title, int resId, int menuId){
        this.title = title;
        this.resId = resId;
        this.menuId = menuId;
    }

    public MessageMenu(Context context, @MenuId int menuId){
        this.menuId = menuId;
        // For an id outside the five constants no case matches, so title stays null and resId
        // stays 0.
        switch (menuId){
            case COPY: {
                this.title = context.getResources().getString(R.string.copy);
                this.resId = R.drawable.copy;
                break;
            }
            case QUOTE: {
                this.title = context.getResources().getString(R.string.quote);
                this.resId = R.drawable.quote;
                break;
            }
            case DELETE: {
                this.title = context.getResources().getString(R.string.delete);
                this.resId = R.drawable.delete;
                break;
            }
            case FORWARD: {
                this.title = context.getResources().getString(R.string.forward);
                this.resId = R.drawable.forward;
                break;
            }
            case REVOKE: {
                this.title = context.getResources().getString(R.string.revoke);
                this.resId = R.drawable.forward;
                break;
            }
        }
    }

    public int getResId(){
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getMenuId() {
        return menuId;
    }

    /**
     * Source retention means lint checks that callers pass one of these constants, but nothing
     * enforces it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({COPY, QUOTE, DELETE, FORWARD, REVOKE})
    public @interface MenuId {}
}
