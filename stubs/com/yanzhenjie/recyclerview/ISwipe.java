// Stand-in for ISwipe of the SwipeRecyclerView fork (com.yanzhenjie.recyclerview), which the served
// com.yanzhenjie.recyclerview:x:1.3.2 lacks: an adapter that builds its own swipe menus, given the
// menu creator and the menu click listener.
package com.yanzhenjie.recyclerview;

public interface ISwipe {

    void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator);

    void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener);
}
