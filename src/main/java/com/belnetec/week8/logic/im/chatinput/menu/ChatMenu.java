/*
 * Describes one entry of a chat input menu: a type code, a focus flag, normal and selected icon
 * ids, and a Fragment class with its argument Bundle. Instances are made only through Builder,
 * which gathers values in chained calls and copies them into the private constructor on build().
 * After that, the Bundle is the only value that can change, through setBundle.
 */
package com.belnetec.week8.logic.im.chatinput.menu;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ChatMenu {
    /**
     * Type codes stored via Builder.type and read back by getType; 0 through 5 run in sequence,
     * while CHAT_MENU_EXTEND stands apart at 1000.
     */
    public static int CHAT_MENU_EXTEND = 1000;
    public static int CHAT_MENU_VOICE = 0;
    public static int CHAT_MENU_IMAGE = 1;
    public static int CHAT_MENU_GIFT = 2;
    public static int CHAT_MENU_EMOJI = 3;
    public static int CHAT_MENU_SHORTCUT_PHRASE = 4;
    public static int CHAT_MENU_WECHAT = 5;
    private final int type;
    private final boolean focus;
    private final int normalIcon;
    private final int selectIcon;
    private final Class<? extends Fragment> clazz;
    /**
     * Not final, unlike the other fields, so setBundle can swap the arguments after build and
     * every holder of this menu sees the new Bundle.
     */
    private Bundle bundle;

    /**
     * Copies each builder field once, so later builder calls don't alter this menu, though the
     * Bundle object itself is shared rather than copied.
     */
    private ChatMenu(Builder builder) {
        type = builder.type;
        focus = builder.focus;
        normalIcon = builder.normalIcon;
        selectIcon = builder.selectIcon;
        clazz = builder.clazz;
        bundle = builder.bundle;
    }

    public int getType() {
        return type;
    }

    public boolean isFocus() {
        return focus;
    }

    public Class<? extends Fragment> getClazz() {
        return clazz;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static class Builder {
        private int type;
        private boolean customize;
        /**
         * Defaults to true, so a menu built without focus(false) reports isFocus() as true.
         */
        private boolean focus = true;
        private Class<? extends Fragment> clazz;
        private Bundle bundle;
        private int normalIcon;
        private int selectIcon;

        public Builder customize(boolean customize) {
            this.customize = customize;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder focus(boolean focus) {
            this.focus = focus;
            return this;
        }

        /**
         * Sets the class and its arguments together; a second call replaces both, and passing a
         * null bundle drops any earlier one.
         */
        public Builder clazz(Class<? extends Fragment> clazz, Bundle bundle) {
            this.clazz = clazz;
            this.bundle = bundle;
            return this;
        }

        public Builder normalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
            return this;
        }

        public Builder selectIcon(int selectIcon) {
            this.selectIcon = selectIcon;
            return this;
        }

        /**
         * No field is checked: if type() was never called the menu has type 0, equal to
         * CHAT_MENU_VOICE, and clazz stays null.
         */
        public ChatMenu build() {
            return new ChatMenu(this);
        }
    }




}
