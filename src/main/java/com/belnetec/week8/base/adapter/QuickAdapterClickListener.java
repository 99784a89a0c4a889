package com.belnetec.week8.base.adapter;

import android.view.View;

import com.belnetec.recyclerhelper.listener.OnAdapterClickListener;

/**
 * Click callbacks for list items; every method has an empty default, so implementers override only
 * the actions they handle.
 */
public interface QuickAdapterClickListener<T> extends OnAdapterClickListener<T> {

    /**
     * 点击了 item
     * @param position
     * @param v
     * @param data
     */
    @Override
    default void onItemClick(int position, View v, T data){

    }

    /**
     * 点赞
     * @param position
     * @param v
     * @param data
     */
    default void onLikeClick(int position, View v, T data){

    }

    /**
     * 评论
     * @param position
     * @param v
     * @param data
     */
    default void onCommentClick(int position, View v, T data){

    }

    /**
     * 私聊
     * @param position
     * @param v
     * @param data
     */
    default void onPrivateChatClick(int position, View v, T data){

    }

    /**
     * 分享
     * @param position
     * @param v
     * @param data
     */
    default void onShareClick(int position, View v, T data){

    }

    /**
     * 进行关注
     * @param position
     * @param v
     */
    default void onFollowClick(int position, View v, T data){

    }

    /**
     * 认证
     * @param position
     * @param v
     * @param data
     */
    default void onCertificationClick(int position, View v, T data){

    }



    /**
     * 点击了 VIP 图标
     * @param position
     * @param v
     * @param data
     */
    default void onVipIconClick(int position, View v, T data){

    }

    /**
     * 点击了 更多
     * @param position
     * @param v
     * @param data
     */
    default void onMoreClick(int position, View v, T data){

    }

    /**
     * 点击解锁微信联系动态role
     * @param position
     * @param v
     * @param data
     */
    default void onUnlockWeChatClick(int position,View v, T data){

    }
}
