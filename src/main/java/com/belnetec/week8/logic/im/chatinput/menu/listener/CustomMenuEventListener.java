/*
 * Callback contract for a chat input menu: told when a menu is shown or hidden, and optionally
 * asked to consume item clicks, which by default it does not.
 */
package com.belnetec.week8.logic.im.chatinput.menu.listener;

import com.belnetec.week8.logic.im.chatinput.menu.ChatMenu;

public interface CustomMenuEventListener {

    void onShowMenu(int menuSize, int height, ChatMenu chatMenu);

    void onHideMenu(int showingHeight, ChatMenu chatMenu);

    default boolean onMenuItemClick(int type, ChatMenu chatMenu) {
        return false;
    }
}
