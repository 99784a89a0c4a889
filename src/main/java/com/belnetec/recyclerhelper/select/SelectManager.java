/*
 * Tracks which rows of a RecyclerView adapter are selected, in single-choice, multiple-choice or
 * disabled mode. Single mode keeps one position in mCurrentItem. When the list sits inside a
 * ViewPager2, the pager's current page is used instead. Multiple mode keeps the chosen items in
 * mSelectedList, bounded by a minimum and a maximum count. Items implementing ISelect also get
 * their own flag updated. Each change redraws the affected rows before the matching listener is
 * told, and select is the tap entry point, which routes to setCurrentItem in single mode.
 */
package com.belnetec.recyclerhelper.select;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.entity.ISelect;
import com.belnetec.recyclerhelper.util.BaseAdapterUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * @Description  列表选择管理器，支持单选、多选
 * 思路：
 *      是否单选，是否多选，是否可以全不选
 */

public class SelectManager<T> {

    /**
     * <p>单选模式</p>
     */
    public static final int SINGLE_CHOICE = 0;

    /**
     * <p>多选模式</p>
     */
    public static final int MULTIPLE_CHOICE = 1;

    /**
     * In this mode isSelected(int) is always false, and select and setCurrentItem do nothing.
     */
    public static final int UNABLE_CHOICE = -1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {SINGLE_CHOICE, MULTIPLE_CHOICE, UNABLE_CHOICE})
    public @interface SelectMode {
    }

    /**
     * Every item lookup, count and change notification goes through this adapter, via
     * BaseAdapterUtil or IAdapter.
     */
    private final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> mAdapter;

    @SelectMode
    private int mSelectMode = SINGLE_CHOICE;
    /**
     * Selected position in single mode; -1 means nothing is selected.
     */
    private int mCurrentItem = -1;
    private OnSingleChoiceListener<T> mSingleSelectedListener;
    /**
     * When true, tapping the selected row in single mode clears it instead of reporting
     * onReselected.
     */
    private boolean singleUnSelectAble = false;
    private boolean dataUpdateNeedReselect = true;


    /**
     * Checked before each add in multiple mode; Integer.MAX_VALUE leaves the count effectively
     * unbounded.
     */
    private int mMaxSelectedNum = Integer.MAX_VALUE;

    /**
     * <p>最少选择项</p>
     */
    private int mMinSelectedNum = 0;

    private OnMultipleChoiceListener<T> mMultipleChoiceListener;

    /**
     * <p>被选中的项目集合</p>
     */
    private final ArrayList<T> mSelectedList = new ArrayList<>();

    public SelectManager(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        mAdapter = adapter;
    }

    public void setUnSelectAble(boolean unSelectAble) {
        this.singleUnSelectAble = unSelectAble;
    }

    public void setDataUpdateNeedReselect(boolean dataUpdateNeedReselect) {
        this.dataUpdateNeedReselect = dataUpdateNeedReselect;
    }

    public boolean isDataUpdateNeedReselect() {
        return dataUpdateNeedReselect;
    }

    /**
     * <p>返回当前选中模式</p>
     * *
     */
    @SelectMode
    public int getSelectMode() {
        return mSelectMode;
    }

    /**
     * <p>设置当前选中模式</p>
     * *
     */
    public void setSelectMode(@SelectMode int selectMode) {
        // Only the mode changes; mCurrentItem and mSelectedList keep what the other mode left
        // there.
        mSelectMode = selectMode;
    }

    /**
     * <p>设置选中的项目</p>
     *
     * @param position     序号
     * @param smoothScroll 是否平滑滚动
     */
    public void setCurrentItem(int position, boolean smoothScroll) {
        // Only single mode keeps a current position, so other modes ignore this call, including
        // the ViewPager2 sync below.
        if (mSelectMode != SINGLE_CHOICE) {
            return;
        }

        int itemCount = BaseAdapterUtil.getItemCount(mAdapter);

        // With an empty adapter, even position -1 produces no callback.
        if(itemCount <= 0){
            return;
        }

        RecyclerView recyclerView = BaseAdapterUtil.getRecyclerViewOrNull(mAdapter);

        // The pager is moved before the checks below, so it gets the raw position, unclamped and
        // possibly -1.
        if (recyclerView != null && recyclerView.getParent() instanceof ViewPager2) {
            ((ViewPager2) recyclerView.getParent()).setCurrentItem(position, smoothScroll);
        }
        //取消选中
        if (position == -1) {
            // The old row is unmarked and redrawn, then onUnselected receives its old position and
            // item.
            if (mCurrentItem != -1) {
                int lastSelectPosition = mCurrentItem;
                mCurrentItem = -1;

                T item = getItemFormPosition(lastSelectPosition);
                if (item instanceof ISelect) {
                    ((ISelect) item).setItemSelect(false);
                }
                BaseAdapterUtil.notifyItemChanged(mAdapter, lastSelectPosition);
                if (mSingleSelectedListener != null) {
                    mSingleSelectedListener.onUnselected(lastSelectPosition, item, null);
                }
            } else {
                // Nothing was selected, yet the listener is still told, with -1 and a null item.
                if (mSingleSelectedListener != null) {
                    mSingleSelectedListener.onUnselected(-1, null, null);
                }
            }

            return;
        }

        // Other negative positions are ignored. Positions past the end are then clamped to the
        // last row: 10 in a 4-item list becomes 3.
        if (position < 0) {
            return;
        }

        //超出范围时取最后一项
        position = Math.min(position, BaseAdapterUtil.getItemCount(mAdapter) - 1);

        //点击的item跟current item相同
        if (position == mCurrentItem) {
            // Same row tapped again. If unselecting is allowed, the row is cleared and redrawn.
            // Otherwise only onReselected fires and nothing changes.
            if (singleUnSelectAble) {
                mCurrentItem = -1;
                T item = getItemFormPosition(position);
                if (item instanceof ISelect) {
                    ((ISelect) item).setItemSelect(false);
                }
                BaseAdapterUtil.notifyItemChanged(mAdapter, position);//刷新当前项
                if (mSingleSelectedListener != null) {
                    mSingleSelectedListener.onUnselected(position, getItemFormPosition(position), null);
                }
            } else {
                if (mSingleSelectedListener != null) {
                    mSingleSelectedListener.onReselected(position, getItemFormPosition(position), null);
                }
            }
            return;
        }

        // Kept so the old row can be redrawn and passed to onSelected as lastPosition; -1 if
        // nothing was selected.
        int lastItem = mCurrentItem;

        //点击位置放到内存中
        mCurrentItem = position;

        //刷新上次点击的item
        if (lastItem >= 0 && lastItem <= BaseAdapterUtil.getItemCount(mAdapter) - 1) {
            // Reached only when the old index still lies inside the adapter, so an index left over
            // from a longer list is not looked up.
            T item = getItemFormPosition(lastItem);
            if (item instanceof ISelect) {
                ((ISelect) item).setItemSelect(false);
            }
            BaseAdapterUtil.notifyItemChanged(mAdapter, lastItem);
        }
        // The old row is unmarked before the new one is marked, and both rows are redrawn before
        // onSelected fires.
        T item = getItemFormPosition(position);
        if (item instanceof ISelect) {
            ((ISelect) item).setItemSelect(true);
        }
        //刷新当前点击的item
        BaseAdapterUtil.notifyItemChanged(mAdapter, position);
        if (mSingleSelectedListener != null) {
            mSingleSelectedListener.onSelected(position, lastItem, getItemFormPosition(position), null);
        }
    }


    /**
     * Multiple mode answers through isSelected(item). Single mode compares with getCurrentItem, so
     * it reports false whenever the adapter has no RecyclerView, even if mCurrentItem is set.
     */
    public boolean isSelected(int position) {
        Boolean isSelected = null;
        if (mSelectMode == MULTIPLE_CHOICE) {
            isSelected = isSelected(getItemFormPosition(position));
            if (isSelected != null) {
                return isSelected;
            }
        } else if (mSelectMode == UNABLE_CHOICE) {
            return false;
        }

        int currItemPosition = getCurrentItem();
        return currItemPosition >= 0 && position == currItemPosition;
    }

    /**
     * ISelect items answer from their own flag in any mode. Otherwise, single mode compares the
     * index from itemIndexOfFirst with getCurrentItem, and multiple mode checks mSelectedList
     * using equals. Disabled mode returns null.
     */
    public Boolean isSelected(T item) {
        if (item instanceof ISelect) {
            return ((ISelect) item).isItemSelected();
        }

        if (mSelectMode == SINGLE_CHOICE) {
            int itemIndex = BaseAdapterUtil.itemIndexOfFirst(mAdapter, item);
            return itemIndex >= 0 && itemIndex == getCurrentItem();
        } else if (mSelectMode == MULTIPLE_CHOICE) {
            return mSelectedList.contains(item);
        }

        return null;
    }


    /**
     * <p>返回当前选中的项目</p>
     * *
     */
    public int getCurrentItem() {
        // Returns -1 when the adapter has no RecyclerView. A ViewPager2 parent's page takes
        // priority in every mode; otherwise mCurrentItem is returned only in single mode.
        int item = -1;
        RecyclerView recyclerView = BaseAdapterUtil.getRecyclerViewOrNull(mAdapter);
        if (recyclerView == null) {
            LogUtil.d("recyclerView is null");
            return item;
        }

        if (recyclerView.getParent() instanceof ViewPager2) {
            item = ((ViewPager2) recyclerView.getParent()).getCurrentItem();
        } else if (mSelectMode == SINGLE_CHOICE) {
            item = mCurrentItem;
        }

        return item;
    }

    /**
     * <p>返回当前选中的数据</p>
     * *
     */

    public T getSelectedItem() {
        // Returns null when getCurrentItem is -1, such as in multiple mode without a ViewPager2
        // parent.
        int item = getCurrentItem();
        T data = null;
        if (item >= 0) {
            data = getItemFormPosition(item);
        }
        return data;
    }

    /**
     * <p>设置单选监听</p>
     *
     * @param listener 单选监听器
     */

    public void setOnSingleSelectedListener(OnSingleChoiceListener<T> listener) {
        mSingleSelectedListener = listener;
    }

    /**
     * In single mode only setCurrentItem runs; the multiple-choice checks and list below apply
     * to multiple mode.
     */
    public void select(int position, boolean isUpdateSelection, @Nullable View view) {
        if (mSelectMode == SINGLE_CHOICE) {
            setCurrentItem(position, false);
            return;
        } else if (mSelectMode != MULTIPLE_CHOICE) {
            return;
        }

        T item = getItemFormPosition(position);
        // Selection state of the tapped item before this call changes it.
        boolean lastSelected = isSelected(position);

        // On a veto, unEnableSelectTips runs and neither the list nor the row changes.
        if (mMultipleChoiceListener != null) {
            if (!mMultipleChoiceListener.enableSelect(lastSelected, position, item, mSelectedList, view)) {
                mMultipleChoiceListener.unEnableSelectTips(lastSelected, position, item, mSelectedList, view);
                return;
            }
        }

        if (!lastSelected) {
            // With max 3 and three items chosen, a fourth tap shows a toast and is dropped.
            if (mSelectedList.size() >= mMaxSelectedNum) {
                ToastUtils.show(String.format("最多只能选择%s项哦", mMaxSelectedNum));
                return;
            }
            if(item instanceof ISelect){
                ((ISelect)item).setItemSelect(true);
            }
            // An ISelect item is judged by its flag, not by the list, so it may already be listed;
            // this check keeps duplicates out.
            if (!mSelectedList.contains(item)) {
                mSelectedList.add(item);
            }
            BaseAdapterUtil.notifyItemChanged(mAdapter, position);
        } else {
            // With isUpdateSelection false a tap can only add; tapping a selected row changes
            // nothing and fires no callback.
            if (!isUpdateSelection) {
                return;
            }
            // Compared before removal, so with min 2 and two items neither can be removed.
            if (mSelectedList.size() <= mMinSelectedNum) {
                ToastUtils.show(String.format("最少必须选择%s项哦", mMinSelectedNum));
                return;
            }
            if(item instanceof ISelect){
                ((ISelect)item).setItemSelect(false);
            }
            // remove(Object) drops only the first entry equal to the item.
            mSelectedList.remove(item);
            BaseAdapterUtil.notifyItemChanged(mAdapter, position);
        }

        if (mMultipleChoiceListener != null) {
            // Reached only after a change. It reports the new state and passes the live list, not
            // a copy.
            mMultipleChoiceListener.onSelectedChanged(!lastSelected, position, item, mSelectedList, view);
        }
    }

    /**
     * <p>设置最大选择项数，如果大于1，则自动设置为多选模式</p>
     *
     * @param maxSelectedNum 最大选择数
     */
    public void setMaxSelectedNum(int maxSelectedNum) {
        // 1 switches to single mode, and more than 1 switches to multiple mode. A value of 0 or
        // less keeps the mode, but in multiple mode every add then fails, since any size is >= the
        // bound.
        if (maxSelectedNum == 1) {
            setSelectMode(SelectManager.SINGLE_CHOICE);
            mMaxSelectedNum = maxSelectedNum;
        } else if (maxSelectedNum > 1) {
            setSelectMode(SelectManager.MULTIPLE_CHOICE);
            mMaxSelectedNum = maxSelectedNum;
        } else {
            mMaxSelectedNum = maxSelectedNum;
        }
    }

    public int getMaxSelectedNum() {
        return mMaxSelectedNum;
    }

    /**
     * <p>设置多选模式最少选项</p>
     *
     * @param minSelectedNum 最少选择数
     */
    public void setMinSelectedNum(int minSelectedNum) {
        // Checked only when removing in multiple mode; the list can start below this bound.
        mMinSelectedNum = minSelectedNum;
    }

    public int getMinSelectedNum() {
        return mMinSelectedNum;
    }

    /**
     * <p>设置多选模式监听器</p>
     *
     * @param multipleSelectedListener 多选模式监听器
     */
    public void setOnMultipleChoiceListener(OnMultipleChoiceListener<T> multipleSelectedListener) {
        mMultipleChoiceListener = multipleSelectedListener;
    }

    public OnMultipleChoiceListener<T> getMultipleChoiceListener() {
        return mMultipleChoiceListener;
    }

    /**
     * This is the internal list itself. Edits made through it skip the max and min checks and
     * redraw no rows.
     */
    public ArrayList<T> getSelectedList() {
        return mSelectedList;
    }


    /**
     * IAdapter adapters supply the item themselves; all others go through BaseAdapterUtil.
     */
    public T getItemFormPosition(int position) {
        if (mAdapter instanceof IAdapter) {
            return (T) ((IAdapter) mAdapter).getItemFormPosition(position);
        } else {
            return BaseAdapterUtil.getItemFormPosition(mAdapter, position);
        }
    }
}
