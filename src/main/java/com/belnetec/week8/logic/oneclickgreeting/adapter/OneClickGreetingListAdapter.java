/*
 * Lists OtherUserInfo rows with a check mark. A tap toggles that user's own select flag, and the
 * selected user ids are reported to an optional listener. Selection lives on the items themselves.
 * checkList is a derived list rebuilt from getData() by a data observer whenever the whole set or
 * an item range changes, which covers single taps through notifyItemChanged and selectAll through
 * notifyDataSetChanged. The observer is registered only while the adapter is attached to a
 * RecyclerView, and it rebuilds only when a listener is set. Each row shows avatar, nickname, VIP
 * icon, two badges and a summary line of city, distance, age and profession.
 */
package com.belnetec.week8.logic.oneclickgreeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemOneClickGreetingBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;

import java.util.ArrayList;

public class OneClickGreetingListAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingBinding>> {

    private OnCheckChangeListener onCheckChangeListener;
    /**
     * Holds the user ids of selected items, cleared and refilled by the observer. The same list
     * instance is passed to the listener and returned by getCheckList.
     */
    private ArrayList<String> checkList = new ArrayList<>();

    /**
     * Receives the full list of selected ids after each qualifying data change, not just the
     * change.
     */
    public interface OnCheckChangeListener {
        void onCheckChange(ArrayList<String> checkList);
    }

    public OneClickGreetingListAdapter() {

        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OtherUserInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> adapter, @NonNull View view, int position) {
                // Flips the item's own flag rather than tracking positions. notifyItemChanged then
                // rebinds the row and fires the observer's onItemRangeChanged, which rebuilds
                // checkList.
                OtherUserInfo userInfo = getItem(position);
                userInfo.setSelect(!userInfo.isSelect());
                notifyItemChanged(position);
            }
        });
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingBinding>(R.layout.item_one_click_greeting, parent);
    }
    /**
     * Both callbacks rescan the entire data list instead of only the changed range, so the result
     * is the same whichever notification fired. Insert, remove and move notifications are not
     * overridden and leave checkList unchanged.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // With no listener set, nothing is rebuilt and checkList keeps its previous contents.
            if (onCheckChangeListener!=null) {
                checkList.clear();
                for (OtherUserInfo otherUserInfo : getData()) {
                    if (otherUserInfo.isSelect()) {
                        checkList.add(otherUserInfo.getUserId());
                    }
                }
                onCheckChangeListener.onCheckChange(checkList);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if (onCheckChangeListener!=null) {
                checkList.clear();
                for (OtherUserInfo otherUserInfo : getData()) {
                    if (otherUserInfo.isSelect()) {
                        checkList.add(otherUserInfo.getUserId());
                    }
                }
                onCheckChangeListener.onCheckChange(checkList);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Paired with the unregister in onDetachedFromRecyclerView, so the observer is held only
        // while the adapter is attached.
        registerAdapterDataObserver(adapterDataObserver);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingBinding> holder, int position, @Nullable OtherUserInfo item) {
        ItemOneClickGreetingBinding binding = holder.getDataBinding();
        // Taps are handled by the item click listener, so the checkbox is made non-clickable and
        // only mirrors item.isSelect() through its selected state.
        binding.checkbox.setClickable(false);
        binding.checkbox.setSelected(item.isSelect());
        binding.ivRealPerson.setVisibility(item.getUserType() == 2 ? View.VISIBLE : View.GONE);
        binding.ivNewcomer.setVisibility(item.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tvNickname.setSelected(item.isBrowsed());
        String nickname = item.getNickName();
        GlideApi.with(binding.ivAvatar).load(item.getAvatar()).
                error(GlideApi.with(binding.ivAvatar).load(GlideTransformConfig.errorDrawable))
                .transform(new CenterCrop()).into(binding.ivAvatar);
        binding.tvNickname.setText(nickname);
        VipImageHelper.setVipIcon(binding.ivVip, item);
        //显示地址，职业
        String currentCity = item.getUser().getCurrentCity();
        StringBuilder subInfo = new StringBuilder();
        subInfo.append(currentCity);
        //有距离的情况下不显示职业
        subInfo.append(" | ");
        boolean isDistance = false;
        // Distance counts only when NumberUtil.parseInt returns a value above 0, so "0" takes the
        // no-distance path and lets profession appear.
        if (NumberUtil.parseInt(item.getDistance()) > 0) {
            subInfo.append(UserUtil.getDistance(item.getDistance()));
            subInfo.append(" | ");
            isDistance = true;
        }
        subInfo.append(item.getUser().getAge());
        if (!isDistance) {
            if (!TextUtils.isEmpty(item.getUser().getProfessional())) {
                subInfo.append(" | ");
                subInfo.append(item.getUser().getProfessional());
            }
        }
        binding.tvInfo.setText(subInfo);
    }

    public ArrayList<String> getCheckList() {
        return checkList;
    }

    public void selectAll() {
        // Decides by count: if checkList holds fewer ids than there are rows, every item is
        // selected, otherwise every item is cleared. With 5 rows and 3 checked, all 5 become
        // selected, and a second call with 5 checked clears all of them. The count is read from
        // checkList, which reflects the items only after the observer has run with a listener set.
        if (checkList.size() < getItemCount()) {
            for (OtherUserInfo otherUserInfo : getData()) {
                otherUserInfo.setSelect(true);
            }
        } else {
            for (OtherUserInfo otherUserInfo : getData()) {
                otherUserInfo.setSelect(false);
            }
        }
        // Rebinds all rows and, through the observer's onChanged, rebuilds checkList and notifies
        // the listener.
        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }
}
