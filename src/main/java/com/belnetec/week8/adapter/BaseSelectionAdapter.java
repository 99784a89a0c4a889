/*
 * Shows a selectable list of CityBean rows, each wrapping a user, with optional left or right
 * checkboxes controlled by Config. A tap on a row's item_content toggles its checked flag and
 * notifies OnCheckedChangedListener, or becomes a plain item click when no checkbox is shown.
 * Setting data marks rows whose ids are excluded as uncheckable. Nickname search runs through a
 * lazily created ArrayFilter, whose results are fed back through setNewInstance. getSelectUsers
 * rebuilds the selection from the checked flags.
 */
package com.belnetec.week8.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.db.connector.IUser;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.entity.CityBean;
import com.belnetec.week8.filter.ArrayFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor registers the adapter as its own child-click and long-click listener, so
 * replacing either listener bypasses the check toggling.
 */
public class BaseSelectionAdapter<T extends IUser> extends BaseMultiItemQuickAdapter<CityBean<T>, BaseViewHolder> implements Filterable, OnItemLongClickListener, OnItemChildClickListener {


    /**
     * Created lazily by getFilter and cleared by setNewData; while it is set, its original list is
     * the full set that getSelectUsers reads.
     */
    private ArrayFilter<CityBean<T>> mFilter;
    private CharSequence keyWord = "";
    /**
     * Starts with no checkboxes shown; setNewInstance reads the excluded ids from it whenever data
     * is set, so configure it before giving data.
     */
    protected Config config = new Config();
    private OnCheckedChangedListener<T> onCheckedChangedListener;
    /**
     * Updated on each toggle in onItemChildClick and rebuilt in getSelectUsers; the listener
     * receives this same list instance.
     */
    private List<CityBean<T>> selectUsers;
    /**
     * Passed to ArrayFilter as its lock object.
     */
    private final Object mLock = new Object();

    public BaseSelectionAdapter() {
        // Only view type 1 is registered, so convert and onItemChildClick act only on items of
        // type 1.
        addItemType(1, R.layout.item_base_operation_person);
        selectUsers = new ArrayList<>();
        // Taps on item_content reach onItemChildClick, where the check state is toggled.
        addChildClickViewIds( R.id.item_content);
        setOnItemChildClickListener(this);
        setOnItemLongClickListener(this);
    }

    public List<CityBean<T>> getSelectUsers() {
        // Rebuilds the list from the checked flags on each call, reading the unfiltered list once a
        // filter exists, so users hidden by the filter stay selected.
        selectUsers.clear();
        for (CityBean<T> tCityBean : mFilter != null && mFilter.getmOriginalValues() != null ? mFilter.getmOriginalValues() : getData()) {
            if (tCityBean.isChecked()) {
                selectUsers.add(tCityBean);
            }
        }
        return selectUsers;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    @Override
    public void setNewInstance(List<CityBean<T>> list) {
        // Rows whose user id, up to the first '@', equals an excluded id become uncheckable; for
        // example, "1001" disables "1001@host". This runs on every call, filter results included.
        if (list != null && getConfig().getUnContainIds() != null) {
            List<String> unContainIds = getConfig().getUnContainIds();
            for (String unContainId : unContainIds) {
                for (CityBean<T> tCityBean : list) {
                    String userId = tCityBean.getData().getUserId();
                    if (userId != null) {
                        String[] split = userId.split("@");
                        // A user id made only of '@' characters splits into an empty array, and
                        // the method then returns before super.setNewInstance, so the new list is
                        // not applied.
                        if (split.length == 0) {
                            return;
                        }
                        if (split[0].equals(unContainId)) {
                            tCityBean.seteAbleChecked(false);
                        }
                    }
                }
            }
        }
        super.setNewInstance(list);
    }

    @Override
    public void remove(CityBean<T> tCityBean) {
        // Unlike the base remove, the row stays in the list: only the first row with the same user
        // id is unchecked and redrawn, and rows with a null user are skipped.
        for (int i = 0; i < getData().size(); i++) {
            IUser user = getData().get(i).getData();
            String userId = user != null ? user.getUserId() : null;
            if (userId != null && userId.equals(tCityBean.getData().getUserId())) {
                getData().get(i).setChecked(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void filter(CharSequence keyWord) {
        filter(keyWord, null);
    }

    public void filter(CharSequence keyWord, Filter.FilterListener listener) {
        this.keyWord = keyWord;
        // An empty keyword before any filter exists does nothing, so clearing an untouched search
        // does not create a filter or reload the list.
        if (mFilter == null && TextUtils.isEmpty(keyWord)) {
            return;
        }
        Filter filter = getFilter();
        // Android's Filter works asynchronously, and the results return through onPublishResults.
        filter.filter(keyWord, listener);
    }

    public void filter(List<CityBean<T>> list) {


    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            // Results are set through setNewInstance, so excluded ids are applied again to each
            // filtered list, and matching is done on the nickname.
            mFilter = new ArrayFilter<CityBean<T>>(mLock) {
                @Override
                public void onPublishResults(CharSequence prefix, List<CityBean<T>> results) {
                    LogUtil.e("prefix: " + prefix + ",results:" + results.size());
                    BaseSelectionAdapter.this.setNewInstance(results);
                }

                @Override
                public String getValueText(CityBean<T> cityBean) {
                    LogUtil.e("tContactsBean: " + cityBean.getData().getNickName());
                    return cityBean.getData().getNickName();
                }
            };
            // The filter captures the data list at the time it is first created; later calls to
            // setNewData replace it.
            mFilter.setList(this.getData());
        }
        return mFilter;
    }

    public void setNewData(CharSequence keyWord, List<CityBean<T>> allItemList) {
        this.keyWord = keyWord;
        // Calling super directly skips the exclusion pass in this class's setNewInstance.
        super.setNewInstance(allItemList);
        // ArrayFilter keeps the list it read on its first run, so the filter is dropped and the
        // next search builds one from the new data.
        mFilter = null;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean<T> item) {
        switch (helper.getItemViewType()) {
            case 1:
                IUser user = item.getData();
                // Rows without a user are left unbound.
                if (user == null) {
                    return;
                }
                TextView tvName =helper.getView(R.id.tv_nickname);
                tvName.setText(user.getNickName());
                ImageView iv = helper.getView(R.id.iv_head);
                SmoothCheckBox leftCheckBox = helper.getView(R.id.left_checkbox);
                SmoothCheckBox rightCheckBox = helper.getView(R.id.right_checkbox);
                // Both checkboxes only display state: they are disabled and not clickable, so taps
                // reach item_content and onItemChildClick owns the state.
                leftCheckBox.setEnabled(false);
                rightCheckBox.setEnabled(false);
                leftCheckBox.setClickable(false);
                rightCheckBox.setClickable(false);
                leftCheckBox.setVisibility(getConfig().isShowLeftCheckBox() ? View.VISIBLE : View.GONE);
                rightCheckBox.setVisibility(getConfig().isShowRightCheckBox() ? View.VISIBLE : View.GONE);
                // The checked flag is copied only into visible boxes.
                if (getConfig().isShowLeftCheckBox()) {
                    leftCheckBox.setChecked(item.isChecked(), true);
                }
                if (getConfig().isShowRightCheckBox()) {
                    rightCheckBox.setChecked(item.isChecked(), true);
                }
                GlideApi.with(iv).load(user.getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(GlideTransformConfig.errorDrawable)
                        .into(iv);
                helper.setText(R.id.tv_nickname, user.getNickName());
                break;
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int itemType = getItemViewType(position);
        // position indexes the current list, which is the filtered list after a search, so the
        // bean is the row shown on screen.
        CityBean<T> tCityBean = getData().get(position);
        if (view.getId() == R.id.item_content) {
            if (itemType == 1) {//自定义点击效果
                // When either checkbox column is visible, the row toggles its own flag instead of
                // firing an item click, and rows disabled by an excluded id ignore the tap.
                if (getConfig().isShowLeftCheckBox() || getConfig().isShowRightCheckBox()) {
                    if (tCityBean.iseAbleChecked()) {
                        T data = tCityBean.getData();
                        tCityBean.setChecked(!tCityBean.isChecked());
                        if (tCityBean.isChecked()) {
                            // The contains check prevents a duplicate when getSelectUsers has
                            // already rebuilt the list with this bean.
                            if (!selectUsers.contains(tCityBean)) {
                                selectUsers.add(tCityBean);
                            }
                        } else {
                            selectUsers.remove(tCityBean);
                        }
                        // The listener gets the position and the live selection list after the
                        // change.
                        if (null != onCheckedChangedListener) {
                            onCheckedChangedListener.onCheckedChanged(view, tCityBean.isChecked(), position, selectUsers);
                        }
                        // Redrawing lets convert copy the new flag onto the visible checkbox.
                        notifyItemChanged(position);
                    }
                } else {
                    // Without checkboxes, the tap is passed on as an ordinary item click.
                    setOnItemClick(view, position);
                }
            }
        }
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener<T> onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    /**
     * Defaults are no checkboxes, no job shown, self not selectable, at most 5 selections and no
     * excluded ids.
     */
    public static class Config {
        private boolean showLeftCheckBox = false;
        private boolean showRightCheckBox = false;
        private boolean isShowJob = false;
        private boolean isCanSelectSelf = false;
        private int maxSelect = 5;
        /**
         * Compared with the part of each user id before '@'; null means no id is excluded.
         */
        private List<String> unContainIds;

        public boolean isShowLeftCheckBox() {
            return showLeftCheckBox;
        }

        public boolean isShowRightCheckBox() {
            return showRightCheckBox;
        }

        /**
         * The two boxes are independent, and turning on either one makes row taps toggle checks
         * instead of firing item clicks.
         */
        public void setShowCheckBox(boolean showLeft, boolean showRight) {
            this.showLeftCheckBox = showLeft;
            this.showRightCheckBox = showRight;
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

        public int getMaxSelect() {
            return maxSelect;
        }

        public void setMaxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
        }

        public List<String> getUnContainIds() {
            return unContainIds;
        }

        public void setUnContainIds(List<String> unContainIds) {
            this.unContainIds = unContainIds;
        }
    }

    /**
     * selectUsers is the adapter's own list, not a copy, and it changes with later toggles and
     * getSelectUsers calls.
     */
    public interface OnCheckedChangedListener<T> {

        /**
         * 选中状态变动回调
         *
         * @param checked 当前条目的选中状态
         * @param id      当前条目的位置
         */
        void onCheckedChanged(View view, boolean checked, int id, List<CityBean<T>> selectUsers);
    }

}
