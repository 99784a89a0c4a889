/*
 * Binds browse-history rows showing avatar, nickname, real-person icon, VIP icon and a follow
 * button. Taps on those four child views reach onItemClick, which forwards each to one
 * QuickAdapterClickListener set by the host, along with the position and the row's item.
 * focusChange updates the like status of the row matching a user id and writes it back, and
 * onBindViewHolder then derives the button text and selected state from likeStatus together with
 * likeMeStatus.
 */
package com.belnetec.week8.logic.user.browse;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.adapter.QuickAdapterClickListener;
import com.belnetec.week8.databinding.ItemMyBrowseHistoryListBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;

import java.util.List;

public class MyBrowseHistoryListAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemMyBrowseHistoryListBinding>> implements BaseQuickAdapter.OnItemChildClickListener<OtherUserInfo> {

    /**
     * Null until setOnAdapterClickListener is called; while null, child taps do nothing.
     */
    private QuickAdapterClickListener<OtherUserInfo> mAdapterClickListener;

    public MyBrowseHistoryListAdapter() {
        // The adapter listens for clicks on these four ids itself; onItemClick tells them apart by
        // view id.
        addOnItemChildClickListener(R.id.iv_user_avatar, this)
                .addOnItemChildClickListener(R.id.iv_real_person, this)
                .addOnItemChildClickListener(R.id.iv_vip, this)
                .addOnItemChildClickListener(R.id.bt_focus_state, this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    protected MyDataBindingHolder<OtherUserInfo, ItemMyBrowseHistoryListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_my_browse_history_list, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<OtherUserInfo, ItemMyBrowseHistoryListBinding> holder, int position, OtherUserInfo item) {
        ItemMyBrowseHistoryListBinding binding = holder.getDataBinding();
        GlideEngine.createGlideEngine().loadAvatar(binding.ivUserAvatar, item.getAvatar());
        binding.tvUserNickname.setText(item.getNickName());
        // Only userType 2 shows the real-person icon; any other value hides it.
        binding.ivRealPerson.setVisibility(item.getUserType() == 2 ? View.VISIBLE : View.GONE);
        VipImageHelper.setVipIcon(binding.ivVip, item);
        int myLikeUserStatus = item.getLikeStatus();
        int userLikeMeStatus = item.getLikeMeStatus();
        // Both flags 1 gives the mutual label, only my flag 1 gives followed, and anything else,
        // even likeMeStatus 1 alone, gives the plain follow label with the button unselected.
        if (myLikeUserStatus == 1 && userLikeMeStatus == 1) {
            binding.btFocusState.setText("已互关");
            binding.btFocusState.setSelected(true);
        } else if (myLikeUserStatus == 1) {
            binding.btFocusState.setText("已关注");
            binding.btFocusState.setSelected(true);
        } else {
            binding.btFocusState.setText("关注");
            binding.btFocusState.setSelected(false);
        }
    }


    public void setOnAdapterClickListener(QuickAdapterClickListener<OtherUserInfo> adapterClickListener) {
        this.mAdapterClickListener = adapterClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<OtherUserInfo, ?> adapter, View view, int position) {
        // Each branch passes the row position and the item fetched for it to the matching listener
        // method.
        int id = view.getId();
        if (id == R.id.iv_user_avatar) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onAvatarClick(position, view, getItemFormPosition(position));
            }
        } else if (id == R.id.iv_real_person) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onCertificationClick(position, view, getItemFormPosition(position));
            }
        } else if (id == R.id.iv_vip) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onVipIconClick(position, view, getItemFormPosition(position));
            }
        } else if (id == R.id.bt_focus_state) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onFollowClick(position, view, getItemFormPosition(position));
            }
        }
    }

    /**
     * 关注
     * @param userId 用户id
     * @param isLike 是否关注
     */
    public void focusChange(String userId, boolean isLike) {
        List<OtherUserInfo> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            OtherUserInfo account = getItemFormPosition(i);
            // Matches by user id and only when the status actually differs; for example isLike
            // true on a row already at 1 is skipped.
            if (TextUtils.equals(userId, account.getUserId()) && account.getLikeStatus() != (isLike ? 1 : 0)) {
                account.setLikeStatus(isLike ? 1 : 0);
                // Writes the changed item back at the same index so that row is bound again with
                // the new button state.
                setDataTo(i, account);
                // Stops at the first match, so a duplicate user id further down stays unchanged.
                break;
            }
        }
    }

}
