/*
 * Binds OtherUserInfo rows into item_follows_or_fans with an avatar, nickname, real-person and VIP
 * icons, and a follow button whose text and selected state come from the two like flags. Taps on
 * the avatar, real-person icon, VIP icon and follow button are registered in the constructor and
 * routed by view id to an optional QuickAdapterClickListener. Helper methods find a row by user
 * id, and focusChange rewrites a row's follow state and pushes it back with setDataTo so the
 * button is rebound.
 */
package com.belnetec.week8.logic.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.adapter.QuickAdapterClickListener;
import com.belnetec.week8.databinding.ItemFollowsOrFansBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;

import java.util.List;

public class FollowsOrFansAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemFollowsOrFansBinding>>
        implements BaseQuickAdapter.OnItemChildClickListener<OtherUserInfo> {

    private int type;
    private QuickAdapterClickListener<OtherUserInfo> mAdapterClickListener;

    /**
     * Registers this adapter as the child-click handler for four view ids; each id needs a
     * matching branch in onItemClick or its taps do nothing.
     */
    public FollowsOrFansAdapter(int type) {
        this.type = type;
        addOnItemChildClickListener(R.id.iv_user_avatar, this)
                .addOnItemChildClickListener(R.id.iv_real_person, this)
                .addOnItemChildClickListener(R.id.iv_vip, this)
                .addOnItemChildClickListener(R.id.bt_focus_state, this);
    }

    public int getType() {
        return type;
    }

    @Override
    protected MyDataBindingHolder<OtherUserInfo, ItemFollowsOrFansBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_follows_or_fans, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<OtherUserInfo, ItemFollowsOrFansBinding> holder, int position, OtherUserInfo item) {
        ItemFollowsOrFansBinding dataBinding = holder.getDataBinding();
        GlideEngine.createGlideEngine().loadAvatar(dataBinding.ivUserAvatar, item.getAvatar());
        dataBinding.tvUserNickname.setText(item.getNickName());
        dataBinding.ivRealPerson.setVisibility(item.getUserType() == 2 ? View.VISIBLE : View.GONE);
        VipImageHelper.setVipIcon(dataBinding.ivVip, item);
        int likeStatus = item.getLikeStatus();
        int likeMeStatus = item.getLikeMeStatus();
        // The button has three states: both flags 1 shows mutual follow, likeStatus 1 alone shows
        // already-followed, and anything else shows the plain follow label unselected. For
        // example, likeStatus 0 with likeMeStatus 1 still shows the plain label, because only
        // likeStatus decides between followed and not.
        if (likeStatus == 1 && likeMeStatus == 1) {
            dataBinding.btFocusState.setText("互相关注");
            dataBinding.btFocusState.setSelected(true);
        } else if (likeStatus == 1) {
            dataBinding.btFocusState.setText("已关注");
            dataBinding.btFocusState.setSelected(true);
        } else {
            dataBinding.btFocusState.setText("关注");
            dataBinding.btFocusState.setSelected(false);
        }
    }

    /**
     * Until a listener is set, every branch in onItemClick skips the callback, so taps are
     * ignored.
     */
    public void setOnAdapterClickListener(QuickAdapterClickListener<OtherUserInfo> adapterClickListener) {
        this.mAdapterClickListener = adapterClickListener;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<OtherUserInfo, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_user_avatar) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onAvatarClick(position, view, getItemFormPosition(position));
            }
        } else if (view.getId() == R.id.iv_real_person) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onCertificationClick(position, view, getItemFormPosition(position));
            }
        } else if (view.getId() == R.id.iv_vip) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onVipIconClick(position, view, getItemFormPosition(position));
            }
        } else if (view.getId() == R.id.bt_focus_state) {
            //关注。
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onFollowClick(position, view, getItemFormPosition(position));
            }
        }
    }

    /**
     * Returns the index of the first row whose user id equals userId, skipping null rows; a null
     * or empty id, or no match, gives -1.
     */
    public int findPositionByUserId(@Nullable String userId) {
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        List<OtherUserInfo> data = getData();
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            OtherUserInfo userInfo = getItemFormPosition(i);
            if (userInfo != null && TextUtils.equals(userInfo.getUserId(), userId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Same search as findPositionByUserId, but returns the index paired with the row, or null when
     * the id is empty or no row matches.
     */
    public Pair<Integer, OtherUserInfo> findAccountByUserId(@Nullable String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        List<OtherUserInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            OtherUserInfo otherUserInfo = getItemFormPosition(i);
            if (otherUserInfo != null && TextUtils.equals(otherUserInfo.getUserId(), userId)) {
                return Pair.create(i, otherUserInfo);
            }
        }
        return null;
    }

    /**
     * Sets likeStatus to 1 when following and 0 otherwise on the first matching row whose status
     * actually differs, then writes that row back with setDataTo so the follow button is rebound.
     */
    public void focusChange(String userId, boolean isFollow) {
        List<OtherUserInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            OtherUserInfo otherUserInfo = getItemFormPosition(i);
            if (TextUtils.equals(userId, otherUserInfo.getUserId())) {
                // A row already in the requested state is left alone and the loop keeps scanning,
                // so an unchanged row triggers no refresh.
                if (otherUserInfo.getLikeStatus() != (isFollow ? 1 : 0)) {
                    otherUserInfo.setLikeStatus(isFollow ? 1 : 0);
                    setDataTo(i, otherUserInfo);
                    break;
                }
            }
        }
    }
}
