/*
 * Shows people wrapped in CityBean as selectable rows, with optional left or right check marks,
 * nickname filtering and a running selection list. A single item type is registered, and its rows
 * bind the nickname and avatar. A tap on the row's item_content flips the bean's checked flag when
 * a checkbox is shown and the bean is checkable. Config decides which checkboxes show and which
 * user ids are made uncheckable in setNewInstance. Filtering builds an ArrayFilter lazily over the
 * current data and feeds its results back through setNewInstance, while getSelectUsers reads
 * checked flags from the filter's full list once it has one.
 */
package com.belnetec.week8.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.engine.CityBean;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemBaseOperationPersonBinding;
import com.belnetec.week8.filter.ArrayFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础人员适配器
 *
 */
public class BaseSelectionAdapter<T extends IUser, VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<CityBean<T>, VH> implements Filterable, BaseQuickAdapter.OnItemLongClickListener<CityBean<T>>, BaseQuickAdapter.OnItemChildClickListener<CityBean<T>> {

    private CharSequence keyWord = "";
    /**
     * Starts with no checkboxes, so taps fall through to the two-argument onItemClick. Binding
     * reads this object on every bind, so changes made through setConfig or on the instance from
     * getConfig show up on the next bind.
     */
    protected Config config = new Config();
    /**
     * Null until getFilter first runs, and set back to null when new data comes through
     * setNewInstance or setNewData; a non-null value tells filter and getSelectUsers that
     * filtering has started.
     */
    private ArrayFilter<CityBean<T>> mFilter;
    /**
     * Lock object handed to each ArrayFilter this adapter builds.
     */
    private final Object mLock = new Object();
    /**
     * Optional; when it is null, a toggle still updates the checked flag and selectUsers, just
     * without a callback.
     */
    private OnCheckedChangedListener<T> onCheckedChangedListener;
    public static class Config {
        /**
         * 左侧选择
         */
        private boolean showLeftCheckBox = false;
        /**
         * 右侧选择
         */
        private boolean showRightCheckBox = false;
        /**
         * 是否显示行业
         */
        private boolean isShowJob = false;
        /**
         * 是否可以选择自己
         */
        private boolean isCanSelectSelf = false;

        /**
         * Compared with the part of each user id before the first '@' in setNewInstance; matching
         * beans become uncheckable, and null means no exclusions.
         */
        private List<String> unContainIds;

        public int getMaxSelect() {
            return maxSelect;
        }

        public void setMaxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
        }

        private int maxSelect = 5;

        public boolean isShowLeftCheckBox() {
            return showLeftCheckBox;
        }

        public boolean isShowRightCheckBox() {
            return showRightCheckBox;
        }

        /**
         * Both can be true, and then each row shows two boxes bound to the same checked flag.
         */
        public void setShowCheckBox(boolean showLeftCheckBox, boolean showRightCheckBox) {
            this.showLeftCheckBox = showLeftCheckBox;
            this.showRightCheckBox = showRightCheckBox;
        }

        public boolean isShowJob() {
            return isShowJob;
        }

        public void setShowJob(boolean showJob) {
            isShowJob = showJob;
        }

        public boolean isCanSelectSelf() {
            return isCanSelectSelf;
        }

        public void setCanSelectSelf(boolean canSelectSelf) {
            isCanSelectSelf = canSelectSelf;
        }

        public List<String> getUnContainIds() {
            return unContainIds;
        }

        public void setUnContainIds(List<String> unContainIds) {
            this.unContainIds = unContainIds;
        }
    }

    /**
     * Data-binding holder for item_base_operation_person, whose binding provides the nickname,
     * avatar and both checkboxes used in onBind.
     */
    private static class BaseOperationPersonHolder<T extends IUser> extends MyDataBindingHolder<T, ItemBaseOperationPersonBinding> {
        public BaseOperationPersonHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }
    }

    {
        // This instance initializer runs before the constructor body, so view type 1 is registered
        // before any row is created or bound.
        addItemType(1, new MultiItemAdapterListener<CityBean<T>, BaseSelectionAdapter.BaseOperationPersonHolder<T>>() {

            @Override
            public BaseSelectionAdapter.BaseOperationPersonHolder<T> onCreate(Context context, ViewGroup parent, int viewType) {
                return new BaseSelectionAdapter.BaseOperationPersonHolder<>(R.layout.item_base_operation_person, parent);
            }

            @Override
            public void onBind(BaseSelectionAdapter.BaseOperationPersonHolder<T> holder, int position, CityBean<T> item) {
                super.onBind(holder, position, item);
                T data = item.getData();
                // Beans with null data return before any view is touched, so a recycled holder
                // keeps what it showed before.
                if (data == null) {
                    return;
                }
                ItemBaseOperationPersonBinding itemBaseOperationPersonBinding = holder.getDataBinding();
                TextView textView = itemBaseOperationPersonBinding.tvNickname;
                textView.setText(data.getNickName());
                ImageView head = itemBaseOperationPersonBinding.ivHead;
                SmoothCheckBox leftCheckbox = itemBaseOperationPersonBinding.leftCheckbox;
                SmoothCheckBox rightCheckbox = itemBaseOperationPersonBinding.rightCheckbox;
                // The checkboxes only display state: they are disabled and not clickable, so taps
                // reach item_content and the flag is flipped only in onItemClick.
                leftCheckbox.setEnabled(false);
                rightCheckbox.setEnabled(false);
                leftCheckbox.setClickable(false);
                rightCheckbox.setClickable(false);
                // Visibility is read from config on each bind, so a replaced config takes effect
                // on reused holders too.
                leftCheckbox.setVisibility(config.isShowLeftCheckBox() ? View.VISIBLE : View.GONE);
                rightCheckbox.setVisibility(config.isShowRightCheckBox() ? View.VISIBLE : View.GONE);

                if (config.isShowLeftCheckBox()) {
                    leftCheckbox.setChecked(item.isChecked(), true);
                }

                if (config.isShowRightCheckBox()) {
                    rightCheckbox.setChecked(item.isChecked(), true);
                }

                // While the avatar loads, default_avatar is shown; if the load fails,
                // GlideTransformConfig.errorDrawable is shown instead.
                GlideApi.with(head)
                        .load(data.getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(GlideTransformConfig.errorDrawable)
                        .into(head);
                textView.setText(data.getNickName());
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CityBean<T>>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends CityBean<T>> list) {
                // Every position maps to type 1, so the type check in onItemClick always passes.
                return 1;
            }
        });
    }

    /**
     * Shared by getSelectUsers, which rebuilds it from checked flags, and onItemClick, which adds
     * or removes the toggled bean; listeners receive this same instance.
     */
    private List<CityBean<T>> selectUsers = new ArrayList<>();

    /**
     * Returns the selectUsers object itself, so a caller that holds it sees it change on the next
     * toggle or call.
     */
    public List<CityBean<T>> getSelectUsers(){
        selectUsers.clear();
        // Once the filter has read the full list, that list is used, so users hidden by the filter
        // stay selected.
        List<CityBean<T>> usersBeans = mFilter != null && mFilter.getmOriginalValues() != null ? mFilter.getmOriginalValues() : getData();
        for (CityBean<T> cityBean : usersBeans) {
            if (cityBean.isChecked()){
                selectUsers.add(cityBean);
            }
        }
        return selectUsers;
    }

    public BaseSelectionAdapter() {
        // Only taps on the item_content child are routed to onItemClick, so the row layout needs
        // that id.
        addOnItemChildClickListener(R.id.item_content, this);
        setOnItemLongClickListener(this);
    }

    /**
     * 设置配置信息
     *
     * @param config
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }


    @Override
    public void setNewInstance(@Nullable List<CityBean<T>> list) {
        // Example: with unContainIds ["1001"], a bean with user id "1001@a" splits into ["1001",
        // "a"], matches, and becomes uncheckable, so onItemClick ignores it. A null user id is
        // skipped, but every bean needs non-null data here.
        if (list != null && config.getUnContainIds() != null) {
            List<String> unContainIds = config.getUnContainIds();
            for (String id : unContainIds) {
                for (CityBean<T> tContactsBean : list) {
                    String userId = tContactsBean.getData().getUserId();
                    if (userId != null){
                        String[] split = userId.split("@");
                        if (split.length == 0){
                            return;
                        }
                        String s = split[0];
                        if (s.equals(id)) {
                            tContactsBean.seteAbleChecked(false);
                        }
                    }
                }
            }
        }
        // Dropping mFilter after the list is installed makes the next filter call build a new
        // ArrayFilter over this list.
        super.setList(list);
        mFilter = null;
    }



    @Override
    public void remove(CityBean<T> tContactsBean) {
        // The row is not removed: the first bean in the current data with the same user id is
        // unchecked and its row refreshed. A bean with no match, or with a null id, is left alone.
        for (int i = 0; i < getData().size(); i++) {
            IUser iUser = getData().get(i).getData();
            if (iUser != null && iUser.getUserId() != null && iUser.getUserId().equals(tContactsBean.getData().getUserId())) {
                getData().get(i).setChecked(false);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void filter(final List<CityBean<T>> originalValues){
    }

    public void filter(CharSequence constraint) {
        // Same as the two-argument version, with no completion listener.
        filter(constraint, null);
    }

    public void filter(CharSequence constraint, Filter.FilterListener listener) {
        keyWord = constraint;
        // With no filter yet and an empty constraint, the list is still unfiltered, so no filter
        // is built just to show everything.
        if(mFilter == null && TextUtils.isEmpty(constraint)){
            return;
        }
        // android.widget.Filter does the work off the main thread and delivers results later, here
        // in onPublishResults.
        getFilter().filter(constraint, listener);
    }

    @Override
    public Filter getFilter() {
        // The filter is created lazily from the data at that moment; data set later through
        // setNewInstance or setNewData drops it, while its own published results keep it.
        if (mFilter == null) {
            (mFilter = new ArrayFilter<CityBean<T>>(mLock) {
                @Override
                public void onPublishResults(CharSequence prefix, @NonNull List<CityBean<T>> results) {
                    LogUtil.e("prefix: "+prefix+",results:"+results.size());
                    // setNewInstance sets mFilter to null, so the next line puts it back; without
                    // that, the next query would build a filter from the already narrowed results.
                    setNewInstance(results);
                    mFilter = this;
                }

                @Override
                public String getValueText(@NonNull CityBean<T> value) {
                    LogUtil.e("tContactsBean: "+ value.getData().getNickName());
                    // Each bean's nickname is the text this filter is given for it; beans with
                    // null data are not handled here.
                    return value.getData().getNickName();
                }
            }).setList(getData());
        }
        return mFilter;
    }

    /**
     * 设置新的数据
     * @param constraint
     * @param list
     */
    public void setNewData(CharSequence constraint, @Nullable List<CityBean<T>> list) {
        // Works like setNewInstance but skips the unContainIds pass; it records the constraint and
        // drops the filter so the next filter call starts from this list.
        keyWord = constraint;
        super.setList(list);
        mFilter = null;
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter<CityBean<T>, ?> adapter, View view, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<CityBean<T>, ?> adapter, View view, int position) {
        int itemViewType = getItemViewType(position);
        CityBean<T> itemData = getData().get(position);
        if (view.getId() == R.id.item_content) {
            if (itemViewType == 1) {
                if (config.isShowLeftCheckBox() || config.isShowRightCheckBox()) {
                    // Beans marked uncheckable ignore the tap completely: no flip, no listener
                    // call and no refresh.
                    if (!itemData.iseAbleChecked()) {
                        return;
                    }
                    //点击小框，或者item
                    itemData.setChecked(!itemData.isChecked());
                    // selectUsers holds each bean once, because a bean is added only when absent
                    // and removed only when present.
                    if (itemData.isChecked()) {
                        //选择的
                        if (!selectUsers.contains(itemData)) {
                            //没有选过的
                            selectUsers.add(itemData);
                        }
                    } else {
                        if (selectUsers.contains(itemData)) {
                            selectUsers.remove(itemData);
                        }
                    }
                    // The listener gets the new state and the shared selectUsers list before the
                    // row is redrawn.
                    if (onCheckedChangedListener != null)
                        onCheckedChangedListener.onCheckedChanged(view, itemData.isChecked(), position, selectUsers);

                    // Redraws this row so both bound checkboxes match the flipped flag.
                    notifyItemChanged(position);
                }else {
                    // Without checkboxes the tap counts as a plain row click and goes to the
                    // two-argument onItemClick.
                    onItemClick(view, position);
                }
            }
        }
    }

    public interface OnCheckedChangedListener<T>{
        /**
         * selectUsers is the adapter's own list, not a copy.
         */
        void  onCheckedChanged(View view, boolean isChecked, int position, List<CityBean<T>> selectUsers);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener<T> onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }
}
