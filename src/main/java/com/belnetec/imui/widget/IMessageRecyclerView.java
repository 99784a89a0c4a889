/*
 * Message list that can jump to its newest item; the default does nothing.
 */
package com.belnetec.imui.widget;

public interface IMessageRecyclerView {

    default void scrollToEnd() { }

}
