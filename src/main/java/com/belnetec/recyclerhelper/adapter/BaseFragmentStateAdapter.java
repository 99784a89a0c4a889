/*
 * Turns a list of FragmentStateInfo entries into ViewPager2 pages, building each page's Fragment
 * by reflection from a class name and a Bundle. It can also show one empty page when the list is
 * empty, loop with fake end pages, and trigger load-more. Pager positions reach the data list
 * through getRealPosition and getFragmentStateInfo. In loop mode the page-change callback jumps
 * from a fake end page to its real twin once scrolling stops. Page ids come from
 * FragmentStateInfo.hashCode and containsItem answers from the same ids, so the two must stay in
 * step. The edit methods change items first and then send the matching RecyclerView notifications.
 */
package com.belnetec.recyclerhelper.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.listener.OnPageChangeListener;
import com.belnetec.recyclerhelper.refreshload.LoadDataState;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 通过 FragmentStateInfo 的内容区分各个 Fragment 的 FragmentStateAdapter
 */
public class BaseFragmentStateAdapter<T extends Fragment> extends FragmentStateAdapter implements IAdapter<Object, FragmentViewHolder> {

    /**
     * Bundle key under which createFragment stores the page position for infos with savePosition
     * set; getSavePosition reads it back.
     */
    private static final String FRAGMENT_TASK_POSITION = "fragment_task_position";
    private static final String TAG = "BaseFragmentStateAdapter";
    /**
     * Returned when no pager is attached or no position is stored, and also the starting value of
     * preloadSize.
     */
    public static final int INVALID_VALUE = -1;
    /**
     * 刷新空视图时的载荷
     */
    private static final long EMPTY_PAYLOAD = 0;

    /**
     * 空视图type
     */
    private final static int EMPTY_VIEW = 0x10000555;

    /**
     * Serializable description of one page: the Fragment class to build, its arguments, an
     * optional view type and tag, and a time-based identifier. The adapter's list holds only these
     * infos, never Fragment instances.
     */
    static public class FragmentStateInfo implements Serializable {

        private static final long serialVersionUID = -7635040683596664586L;
        /**
         * Arguments handed to the created Fragment. With savePosition set, createFragment writes
         * the position into this same Bundle object, so it is changed in place.
         */
        Bundle bundle;
        String mClassName;
        /**
         * Fragment 链表的另外一个数据
         */
        String tag;
        /**
         * Fragment 链表的另外一个数据
         */
        Integer type;
        /**
         * 用唯一辨识符辨识 Fragment Item
         */
        String nowTime;
        /**
         * When true, createFragment adds the page position under FRAGMENT_TASK_POSITION, creating
         * a Bundle if there is none.
         */
        boolean savePosition;
        /**
         * Set only on infos made by copy(). It holds the source's toString() text and is added
         * into hashCode, so a copy's id also depends on its source.
         */
        String copyLoop;
        /**
         * Cached fake-end copy used in loop mode. It is transient, so it is not serialized, and
         * getFragmentStateInfo rebuilds it on demand.
         */
        transient FragmentStateInfo loopCopy;

        /**
         * Copies the class name, type, nowTime, savePosition and the same Bundle reference into a
         * new info, but not tag. Because hashCode starts from Object's identity hash, the copy
         * still gets its own id.
         */
        public static FragmentStateInfo copy(FragmentStateInfo fragmentStateInfo){
            FragmentStateInfo fakePage = new FragmentStateInfo(fragmentStateInfo.mClassName,fragmentStateInfo.type,fragmentStateInfo.nowTime,fragmentStateInfo.savePosition,fragmentStateInfo.bundle);
            fakePage.copyLoop = fragmentStateInfo.toString();
            return fakePage;
        }

        public FragmentStateInfo(Class<? extends Fragment> fragmentClass) {
            this(fragmentClass.getName(), null, (Bundle) null);
        }

        public FragmentStateInfo(Class<? extends Fragment> fragmentClass, Integer type, Bundle bundle) {
            this(fragmentClass.getName(), type, bundle);
        }

        /**
         * @param fragmentClassName 类名可以是包名路径
         * @param bundle
         * @param type
         */
        public FragmentStateInfo(String fragmentClassName, Integer type, Bundle bundle) {
            // Passes null for nowTime so the current time is stamped, and leaves savePosition off.
            this(fragmentClassName, type, null, false, bundle);
        }

        /**
         * @param fragmentClassName   类名可以是包名路径
         * @param nowTime             时间，唯一辨识符，为null时系统自动添加
         * @param bundle
         * @param type                区分，其实也是tag
         * @param isSaveCurrentItemId 是否保存当前位置, 如果为true就在the bundle前面加一个键值位置
         */
        public FragmentStateInfo(String fragmentClassName, Integer type, String nowTime, boolean isSaveCurrentItemId, Bundle bundle) {
            this.mClassName = fragmentClassName;
            this.type = type;
            this.bundle = bundle;
            this.savePosition = isSaveCurrentItemId;
            // A non-null nowTime is kept as given, such as the explicit value from
            // setEmptyFragmentTask; null is replaced by DateTimeManager's local time as text.
            if (nowTime == null){
                this.nowTime = String.valueOf(DateTimeManager.getInstance().getLocalTime());
            }else {
                this.nowTime = nowTime;
            }
        }

        /**
         * Sets the tag and returns this, so it can be chained after a constructor. The tag also
         * enters hashCode, so changing it on an info already in the list changes that page's id.
         */
        public FragmentStateInfo tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Bundle getBundle(){
            return bundle;
        }

        public void setBundle(Bundle bundle){
            this.bundle = bundle;
        }

        public String getTag() {
            return tag;
        }

        public String getClassName() {
            return mClassName;
        }

        public Integer getType() {
            return type;
        }

        /**
         * 价值是用于RecyclerView内置的比较时看数据有没有变化
         *
         * @return
         */
        @Override
        public int hashCode() {
            // Starts from Object.hashCode, the identity hash, and adds the hash of each non-null
            // field. Two infos with equal fields therefore usually get different values. Since
            // equals is not overridden, list lookups such as items.indexOf match only the same
            // instance.
            int hash = super.hashCode();
            if (!TextUtils.isEmpty(nowTime)) {
                hash += nowTime.hashCode();
            }
            if (type != null) {
                hash += type.toString().hashCode();
            }
            if (tag != null) {
                hash += tag.hashCode();
            }
            hash += Boolean.hashCode(savePosition);
            if (mClassName != null){
                hash += mClassName.hashCode();
            }
            if (bundle!=null){
                hash += bundle.hashCode();
            }
            if (copyLoop!=null){
                hash += copyLoop.hashCode();
            }
            return hash;
        }

    }

    /**
     * Manager passed to the super class; getFragment uses it to look page fragments up by tag.
     */
    private final FragmentManager mFragmentManager;
    /**
     * Loop mode flag, off by default and switched with setIsInfiniteLoop.
     */
    private boolean mIsInfiniteLoop = false;
    /**
     * Number of fake pages added in loop mode: one before the first real page and one after the
     * last.
     */
    private int mIncreaseCount = 2;

    /**
     * 方便定制化 FragmentStateAdapter
     */
    private List<FragmentStateInfo> items = Collections.emptyList();
    /**
     * 是否允许加载更多页面
     */
    protected boolean isLoadEnable;
    /**
     * How many pages from the end trigger loading in checkPreload; it starts at INVALID_VALUE and
     * is set through setPreLoadCount.
     */
    protected int preloadSize;
    /**
     * Receives data positions, already mapped back from pager positions when looping.
     */
    private OnPageChangeListener mOnPageChangeListener;

    private OnPreloadListener mOnPreloadListener;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach. getViewPager2, loadAction and the
     * nested-scroll setters all depend on it.
     */
    private RecyclerView mRecyclerView;

    /**
     * State shared by loadAction, invokeLoad and setEnableLoadMore. Within this class, only
     * setEnableLoadMore moves it out of LOADING.
     */
    private LoadDataState loadState;
    /**
     * True while a load is posted to the next frame, so repeated checks during one layout pass
     * post it only once.
     */
    private boolean mDelayNextLoadFlag;

    /**
     * Null leaves the XML setting alone. A non-null value is applied at once if attached, and
     * again on every attach.
     */
    private Boolean mRecyclerViewNestedScrollingEnabled;
    private Boolean mViewPagerNestedScrollingEnabled;

    /**
     * Callback registered on the parent ViewPager2. It maps pager positions to data positions
     * before notifying mOnPageChangeListener, and in loop mode it jumps from a fake end page to
     * its real twin.
     */
    class FragmentOnPageChangeCallback extends ViewPager2.OnPageChangeCallback{

        /**
         * True between a DRAGGING or SETTLING state and the next IDLE; only selections inside that
         * window are recorded and reported.
         */
        private boolean isScrolled;
        /**
         * Last pager position selected during a scroll, checked when the pager becomes idle.
         */
        private int mTempPosition = INVALID_VALUE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Forwards only when the mapped position equals the current item minus one. Without
            // looping, a current item of 2 lets position 1 pass. When looping, middle positions
            // map to position - 1, so position 2 passes.
            int realPosition = getRealPosition(isInfiniteLoop(), position, getRealCount(items));
            if (mOnPageChangeListener != null && realPosition == getCurrentItem() - 1) {
                mOnPageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (isScrolled) {
                mTempPosition = position;
                int realPosition = getRealPosition(isInfiniteLoop(), position, getRealCount(items));
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(realPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager2.SCROLL_STATE_DRAGGING:
                case ViewPager2.SCROLL_STATE_SETTLING:
                    isScrolled = true;
                    break;
                case ViewPager2.SCROLL_STATE_IDLE:
                    isScrolled = false;
                    // When scrolling stops on a fake end page, jumps without animation to the real
                    // page with the same data. With three items the five pager positions map to
                    // 2,0,1,2,0. Stopping on 0 jumps to 3, and stopping on 4 jumps to 1.
                    if (mTempPosition != INVALID_VALUE && mIsInfiniteLoop) {
                        if (mTempPosition == 0) {
                            setCurrentItem(getRealCount(items), false);
                        } else if (mTempPosition == getItemCount(items) - 1) {
                            setCurrentItem(1, false);
                        }
                    }
                    break;
                default:
                    break;
            }
            // The listener hears each state change after any loop jump for it has been requested.
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Created and registered once per attach and cleared on detach, so one adapter registers at
     * most one callback at a time.
     */
    private FragmentOnPageChangeCallback mPageChangeCallback;

    /**
     * Uses the activity's support fragment manager and lifecycle, starting with an empty list.
     */
    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle(), null);
    }

    /**
     * Uses the fragment's child fragment manager and lifecycle, so pages are nested under that
     * fragment.
     */
    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle(), null);
    }

    /**
     * The pages are FragmentStateInfo entries, or fragments, which are kept as their class and
     * arguments.
     */
    public BaseFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<?> items) {
        // Empty page disabled, no preload count, loading allowed and state LOAD_NONE until the
        // caller changes them.
        super(fragmentManager, lifecycle);
        mFragmentManager = fragmentManager;
        // A null list becomes an immutable empty list; getMutableItems replaces it with an
        // ArrayList before the first edit.
        this.items = items == null ? Collections.emptyList() : toStateInfos(items);
        isEmptyViewEnable = false;
        preloadSize = INVALID_VALUE;
        isLoadEnable = true;
        mDelayNextLoadFlag = false;
        loadState = new LoadDataState(LoadDataState.LOAD_NONE, true);
    }

    /**
     * If any entry is a Fragment, builds a new list in which each Fragment becomes an info from
     * its class and current arguments, and every other entry is cast. The Fragment objects are not
     * kept. Otherwise the given list is returned as is, so an ArrayList passed in stays shared
     * with the caller and is edited in place.
     */
    @SuppressWarnings("unchecked")
    private static List<FragmentStateInfo> toStateInfos(List<?> items) {
        for (Object item : items) {
            if (item instanceof Fragment) {
                List<FragmentStateInfo> infos = new ArrayList<>();
                for (Object page : items) {
                    infos.add(page instanceof Fragment
                            ? new FragmentStateInfo(((Fragment) page).getClass(), null, ((Fragment) page).getArguments())
                            : (FragmentStateInfo) page);
                }
                return infos;
            }
        }
        return (List<FragmentStateInfo>) items;
    }

    /**
     * 更新数据列表
     *
     * @param newItems
     */
    public void update(@NonNull List<FragmentStateInfo> newItems) {
        // newItems is stored as given, not copied, so later edits by the caller change the
        // adapter's data without a notification.
        if (newItems == null) {
            newItems = Collections.emptyList();
        }
        // wasShowingEmpty and nowShowingEmpty are true when the empty page is showing before and
        // after the change. Each branch sends the notification that matches that switch.
        boolean wasShowingEmpty = displayEmptyView();
        // Evaluated on newItems before items is replaced. Showing the empty page also needs an
        // empty-page info set and enabled.
        boolean nowShowingEmpty = displayEmptyView(newItems);
        if (wasShowingEmpty && !nowShowingEmpty) { //移除空视图，插入数据
            items = newItems;
            // The single empty page is removed first, then the data pages are inserted from 0.
            notifyItemRemoved(0);
            int itemCount = items.size();
            // Counts must match getItemCount, so loop mode adds the two fake pages when there is
            // more than one item. Going from the empty page to three looping items removes 1 page
            // and inserts 5.
            if (mIsInfiniteLoop && itemCount > 1) {
                itemCount += mIncreaseCount;
            }
            notifyItemRangeInserted(0, itemCount);
        } else if (nowShowingEmpty && !wasShowingEmpty) {//移除数据，插入空视图
            // Counted while items still holds the old list, since these are the pages being
            // removed before the empty page takes position 0.
            int itemCount = items.size();
            if (mIsInfiniteLoop && itemCount > 1) {
                itemCount += mIncreaseCount;
            }
            notifyItemRangeRemoved(0, itemCount);
            items = newItems;
            notifyItemInserted(0);
        } else if (wasShowingEmpty && nowShowingEmpty) {
            //刷新空视图
            items = newItems;
            // The payload tells the bound holder this is only a refresh of the empty page.
            notifyItemChanged(0, EMPTY_PAYLOAD);
        } else {
            items = newItems;
            // Both lists hold data and positions may shift anywhere, so everything is rebound and
            // FragmentStateAdapter checks the old ids through containsItem.
            notifyDataSetChanged();
        }
    }

    /**
     * 指定位置的更换
     *
     * @param position
     * @param fragmentStateInfo
     */
    public void setFragment(int position, FragmentStateInfo fragmentStateInfo) {
        // The bound is the list size, not the pager count. A replacement info normally has a
        // different hashCode, so the page gets a new id.
        int itemCount = items.size();
        // This check uses the raw list size, because set() indexes the raw list.
        if (position >= itemCount || position < 0) {
            return;
        }
        getMutableItems().set(position, fragmentStateInfo);
        notifyItemChanged(position);
    }

    public void addFragment(int position, FragmentStateInfo fragmentStateInfo) {
        int itemCount = items.size();
        // position may equal the size, which appends.
        if (position > itemCount || position < 0) {
            return;
        }
        // Removes the empty page from the view first, since getItemCount stops returning 1 once
        // the list has an entry.
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        getMutableItems().add(position, fragmentStateInfo);
        // When looping, the fake end pages show the first and last items, so an insertion anywhere
        // can change them; a full refresh is sent instead of one insert.
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position);
        }
    }

    /**
     * Appends with the same empty-page and loop handling as the positional version.
     */
    public void addFragment(FragmentStateInfo fragmentStateInfo) {
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        getMutableItems().add(fragmentStateInfo);
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(items.size() - 1);
        }
    }

    public void addFragmentList(int position, Collection<FragmentStateInfo> fragments) {
        int itemCount = items.size();
        if (position > itemCount || position < 0) {
            return;
        }
        // A null collection is ignored once the position check has passed.
        if (fragments == null) {
            return;
        }
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        getMutableItems().addAll(position, fragments);
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position, fragments.size());
        }
    }

    public void addFragmentList(Collection<FragmentStateInfo> fragments) {
        if (fragments == null) {
            return;
        }
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        // The old pager count is read before adding and used as the start of the inserted range.
        // Without looping it equals the old list size.
        int itemCount = getItemCount(items);
        getMutableItems().addAll(fragments);
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(itemCount, fragments.size());
        }
    }

    /**
     * 根据位置移除
     *
     * @param position
     */
    public void removeAt(int position) {
        // The bound is the pager count, which in loop mode is two larger than the list.
        int itemCount = getItemCount(items);
        if (position >= itemCount) {
            return;
        }
        int realCount = getRealCount(items);
        if (itemCount > realCount) {
            // Looping maps the position to a data index, and an item is removed only if that index
            // is the first or last data item, followed by a full refresh. With three items,
            // position 1 maps to 0 and is removed; position 2 maps to 1 and nothing changes.
            int realPosition = getRealPosition(position);
            //无限循环时只移除首尾对应的条目
            boolean isSimulation = realPosition == 0 || realPosition == --realCount;
            if (isSimulation) {
                getMutableItems().remove(realPosition);
                notifyDataSetChanged();
            }
        } else if (itemCount == realCount) {
            getMutableItems().remove(position);
            notifyItemRemoved(position);
        }
        // If that removal emptied the list and the empty page is enabled, the empty page is
        // announced as an inserted item.
        if (displayEmptyView()) {
            notifyItemInserted(0);
        }
    }

    /**
     * Only the same instance found in the list matches, since equals is inherited from Object. Its
     * list index is then handed to removeAt.
     */
    public void remove(FragmentStateInfo fragmentStateInfo) {
        if (fragmentStateInfo == null){
            return;
        }
        int indexOf = items.indexOf(fragmentStateInfo);
        if (indexOf == -1){
            return;
        }
        removeAt(indexOf);
    }

    /**
     * 交换位置
     *
     * @param fromPosition
     * @param toPosition
     */
    public void swap(int fromPosition, int toPosition) {
        // Both values are list indices and must lie inside the list, or nothing happens. Each of
        // the two pages gets a change notification.
        int size = items.size();
        if (fromPosition >= 0 && fromPosition < size && toPosition >= 0 && toPosition < size) {
            Collections.swap(getMutableItems(), fromPosition, toPosition);
            notifyItemChanged(fromPosition);
            notifyItemChanged(toPosition);
        }
    }

    /**
     * 移动位置
     *
     * @param fromPosition
     * @param toPosition
     */
    public void move(int fromPosition, int toPosition) {
        int size = items.size();
        if (fromPosition >= 0 && fromPosition < size && toPosition >= 0 && toPosition < size) {
            // Like the add methods, this goes through getMutableItems.
            FragmentStateInfo remove = getMutableItems().remove(fromPosition);
            getMutableItems().add(toPosition, remove);
            notifyItemMoved(fromPosition, toPosition);
        }
    }


    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * 设置RecyclerView嵌套滑动,该方法会覆盖xml属性
     *
     * @param recyclerViewNestedScrollingEnabled
     */
    public void setRecyclerViewNestedScrollingEnabled(Boolean recyclerViewNestedScrollingEnabled) {
        // Stored so onAttachedToRecyclerView can apply it again; null leaves the view untouched.
        mRecyclerViewNestedScrollingEnabled = recyclerViewNestedScrollingEnabled;
        if (mRecyclerViewNestedScrollingEnabled!=null && mRecyclerView!=null){
            mRecyclerView.setNestedScrollingEnabled(mRecyclerViewNestedScrollingEnabled);
        }
    }

    /**
     * 设置ViewPager嵌套滑动,该方法会覆盖xml属性
     *
     * @param viewPagerNestedScrollingEnabled
     */
    public void setViewPagerNestedScrollingEnabled(Boolean viewPagerNestedScrollingEnabled) {
        // Applied to the ViewPager2 at once if attached, and stored for later attaches.
        mViewPagerNestedScrollingEnabled = viewPagerNestedScrollingEnabled;
        if (mViewPagerNestedScrollingEnabled!=null){
            ViewPager2 viewPager2 = getViewPager2();
            if (viewPager2!=null){
                viewPager2.setNestedScrollingEnabled(mViewPagerNestedScrollingEnabled);
            }
        }
    }

    @CallSuper
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Change animations are turned off through RecyclerViewHelper, and overscroll effects are
        // disabled on the pager's RecyclerView.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        mRecyclerView = recyclerView;
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only a RecyclerView whose parent is a ViewPager2, the way ViewPager2 hosts its list,
        // gets the callback and pager setting. Under any other parent they are skipped.
        ViewPager2 pager2 = getViewPager2();
        if (pager2 != null) {
            if (mPageChangeCallback == null) {
                mPageChangeCallback = new FragmentOnPageChangeCallback();
                pager2.registerOnPageChangeCallback(mPageChangeCallback);
            }
            if (mViewPagerNestedScrollingEnabled !=null){
                pager2.setNestedScrollingEnabled(mViewPagerNestedScrollingEnabled);
            }
        }
        // Reapplied on every attach, so the stored value overrides the XML attribute each time.
        if (mRecyclerViewNestedScrollingEnabled!=null && mRecyclerView!=null){
            mRecyclerView.setNestedScrollingEnabled(mRecyclerViewNestedScrollingEnabled);
        }
    }

    @CallSuper
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
        ViewPager2 pager2 = getViewPager2();
        if (pager2 != null && mPageChangeCallback != null) {
            pager2.unregisterOnPageChangeCallback(mPageChangeCallback);
            mPageChangeCallback = null;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    /**
     * 获取ViewPager2,没有被绑定时，返回null
     *
     * @return
     */
    public ViewPager2 getViewPager2() {
        // Null while detached or when the parent is not a ViewPager2.
        if (mRecyclerView != null && mRecyclerView.getParent() instanceof ViewPager2) {
            return (ViewPager2) mRecyclerView.getParent();
        }
        return null;
    }

    public boolean isInfiniteLoop() {
        return mIsInfiniteLoop;
    }

    /**
     * Changing the mode changes getItemCount and every position mapping, so the whole list is
     * rebound. Setting the same value does nothing.
     */
    public void setIsInfiniteLoop(boolean isInfiniteLoop) {
        if (mIsInfiniteLoop != isInfiniteLoop) {
            mIsInfiniteLoop = isInfiniteLoop;
            notifyDataSetChanged();
        }
    }

    @Override
    public FragmentViewHolder findViewHolderForLayoutPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        RecyclerView.ViewHolder viewHolder = null;
        if (recyclerView != null) {
            viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        }
        return (FragmentViewHolder) viewHolder;
    }

    @Override
    public FragmentViewHolder findViewHolderForAdapterPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        RecyclerView.ViewHolder viewHolder = null;
        if (recyclerView != null) {
            viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        }
        return (FragmentViewHolder) viewHolder;
    }

    @Override
    public int getCurrentItem() {
        ViewPager2 pager2 = getViewPager2();
        if (pager2 != null) {
            return pager2.getCurrentItem();
        }
        return INVALID_VALUE;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        ViewPager2 pager2 = getViewPager2();
        if (pager2 != null) {
            pager2.setCurrentItem(item, smoothScroll);
        }
    }

    /**
     * Looks up the fragment for the current pager position by its id tag, as getFragment does.
     */
    public T getCurrentFragment() {
        return getFragment(getCurrentItem());
    }

    /**
     * @param fragment
     * @return
     */
    public int getSavePosition(Fragment fragment) {
        // Reads the position stored by createFragment for infos with savePosition set. It gives
        // INVALID_VALUE when there are no arguments or no such key.
        int defaultValue = INVALID_VALUE;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            defaultValue = arguments.getInt(FRAGMENT_TASK_POSITION, INVALID_VALUE);
        }
        return defaultValue;
    }

    public T getFragment(int position) {
        if (mFragmentManager != null) {
            // FragmentStateAdapter adds each page fragment with the tag "f" followed by its item
            // id, so the id from getItemId finds it. The result is null for pages not created yet
            // or already removed.
            return (T) mFragmentManager.findFragmentByTag("f" + getItemId(position));
        }
        return null;
    }

    /**
     * 详请原因见 {@link FragmentStateAdapter#getItemId(int)}
     *
     * @param position
     * @return
     */
    public FragmentStateInfo getFragmentStateInfo(int position) {
        // Takes a pager position, not a list index.
        return getFragmentStateInfo(position, items);
    }

    public FragmentStateInfo getFragmentStateInfo(int position, List<FragmentStateInfo> list) {
        int realCount = getRealCount(list);
        int itemCount = getItemCount(list);
        FragmentStateInfo fragmentStateInfo = null;
        // Positions outside 0 to itemCount - 1 give null.
        if (position >= 0 && position <= itemCount - 1) {
            int realPosition = getRealPosition(position);
            if (itemCount > realCount) {
                fragmentStateInfo = list.get(realPosition);
                // In loop mode the data items at index 0 and realCount-1 are each shown on two
                // pages. The fake end pages use one copy kept on the source info, so each of them
                // keeps a stable id that differs from the real page.
                if (position == 0 || position == itemCount - 1) {
                    if (fragmentStateInfo.loopCopy == null) {
                        fragmentStateInfo.loopCopy = FragmentStateInfo.copy(fragmentStateInfo);
                    }
                    fragmentStateInfo = fragmentStateInfo.loopCopy;
                }
            } else if (itemCount == realCount) {
                fragmentStateInfo = list.get(realPosition);
            }
        }
        return fragmentStateInfo;
    }

    public FragmentStateInfo getEmptyFragmentInfo() {
        return emptyFragmentInfo;
    }

    /**
     * A list that is not an ArrayList, such as the initial empty list or one given to update, is
     * replaced by an ArrayList copy that is kept. Edits after that no longer reach the caller's
     * list. An ArrayList is returned itself, so changing it changes the data and needs a
     * notification.
     */
    public ArrayList<FragmentStateInfo> getMutableItems() {
        if (items instanceof ArrayList) {
            return (ArrayList<FragmentStateInfo>) items;
        } else {
            items = new ArrayList<>(items);
            return (ArrayList<FragmentStateInfo>) items;
        }
    }

    /**
     * 操作一般流程 {@link  FragmentStateAdapter#createFragment(int)} {@link  #getFragmentStateInfo(int)}中获取信息最后调用的地方
     * 可以由外界先补充一些定制化的参数再进一步处理(比如加入位置position)。
     *
     * @param position 当前位置
     * @param info info.savePosition true时方法中会默认先存在一个int的值bundle里面
     * @return
     */
    protected T createFragment(int position, FragmentStateInfo info) {
        // The fragment is built through its no-argument constructor, made accessible so a
        // non-public one also works. A missing class, a class that is not a Fragment, or a missing
        // constructor leaves the result null; the final createFragment then substitutes a plain
        // Fragment.
        T fragment = null;
        if (info != null) {
            try {
                Class<?> baseClass = Fragment.class;
                Class<?> fragmentClass = Class.forName(info.mClassName);
                if (!baseClass.isAssignableFrom(fragmentClass)) {
                    LogUtil.e("class is not a fragmentClass");
                } else {
                    Constructor<?> constructor = fragmentClass.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    fragment = (T) constructor.newInstance();
                    Bundle bd = info.bundle;
                    // With savePosition set and no bundle, a new Bundle is made. With a bundle,
                    // the position is written into the info's own Bundle; position 3 puts 3 under
                    // FRAGMENT_TASK_POSITION. Without savePosition the bundle is passed unchanged,
                    // possibly null.
                    if (bd == null && info.savePosition) {
                        bd = new Bundle();
                    }
                    if (bd != null && info.savePosition) {
                        bd.putInt(FRAGMENT_TASK_POSITION, position);
                    }
                    fragment.setArguments(bd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fragment;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = null;
        // The empty page uses emptyFragmentInfo, and other positions use the info mapped from the
        // pager position. A null result becomes a plain Fragment, so the return value is never
        // null.
        if (getItemViewType(position) == EMPTY_VIEW) {
            if (emptyFragmentInfo != null) {
                fragment = createFragment(position, emptyFragmentInfo);
            }
        } else {
            fragment = createFragment(position, getFragmentStateInfo(position));
        }
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    @Override
    public final int getItemViewType(int position) {
        // The empty page reports EMPTY_VIEW whatever position is asked.
        if (displayEmptyView()) {
            return EMPTY_VIEW;
        }
        return getItemViewType(position, items);
    }

    /**
     * 详请原因见 {@link FragmentStateAdapter#getItemViewType(int)}
     *
     * @param position 当前位置
     * @param items    列表
     * @return
     */
    protected int getItemViewType(int position, @NonNull List<FragmentStateInfo> items) {
        // An info's type replaces the default from the super class; infos without a type keep that
        // default.
        int itemViewType = super.getItemViewType(position);
        FragmentStateInfo fragmentStateInfo = getFragmentStateInfo(position, items);
        if (fragmentStateInfo != null && fragmentStateInfo.type != null) {
            itemViewType = fragmentStateInfo.type;
        }
        return itemViewType;
    }

    @Override
    public final int getItemCount() {
        // The empty page counts as exactly one item.
        if (displayEmptyView()) {
            return 1;
        }
        return getItemCount(items);
    }

    /**
     * 方便重写数量控制
     *
     * @param items
     * @return
     */
    public int getItemCount(@NonNull List<FragmentStateInfo> items) {
        // Loop mode adds the fake pages only when there is more than one item, so a single item
        // never loops: 3 items give 5, and 1 item gives 1.
        int realCount = getRealCount(items);
        if (mIsInfiniteLoop && realCount > 1) {
            realCount += mIncreaseCount; //多两个假数据
        }
        return realCount;
    }

    /**
     * Override to count data differently; every count and position mapping here derives from this
     * value.
     */
    protected int getRealCount(@NonNull List<FragmentStateInfo> items) {
        return items.size();
    }


    @Override
    public long getItemId(int position) {
        // Ids come from the info's hashCode, so replacing an info or changing its fields changes
        // the id. The empty page uses emptyFragmentInfo's hash, and positions with no info fall
        // back to the super class id.
        long itemId = 0l;
        if (displayEmptyView()) {
            itemId = emptyFragmentInfo.hashCode();
        } else {
            FragmentStateInfo fragmentStateInfo = getFragmentStateInfo(position);
            if (fragmentStateInfo != null) {
                itemId = fragmentStateInfo.hashCode();
            } else {
                itemId = super.getItemId(position);
            }
        }
        return itemId;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Must agree with getItemId; FragmentStateAdapter uses it to decide which stored fragments
        // still belong to the list.
        if (displayEmptyView()) {
            return emptyFragmentInfo.hashCode() == itemId;
        } else {
            int realCount = getRealCount(items);
            // Without looping, or with one item, the list entries themselves carry every id.
            if (!mIsInfiniteLoop || realCount <= 1) {
                for (FragmentStateInfo fragmentStateInfo : items) {
                    if (fragmentStateInfo != null && fragmentStateInfo.hashCode() == itemId) {
                        return true;
                    }
                }
            } else {
                // In loop mode every pager position is checked; the fake end pages get their ids
                // from the copies kept on their source infos.
                int pagerCount = getItemCount(items);
                for (int i = 0; i < pagerCount; i++) {
                    FragmentStateInfo info = getFragmentStateInfo(i);
                    if (info != null && info.hashCode() == itemId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 设置预加载的listener
     *
     * @param listener
     */
    public void setOnPreloadListener(OnPreloadListener listener) {
        this.mOnPreloadListener = listener;
    }

    /**
     * 检查预加载，如果满足条件，触发预加载监听
     *
     * @param index adapter的角标
     */
    public void checkPreload(int index) {
        // Nothing loads while the empty page is shown.
        if (displayEmptyView()) {
            return;
        }
        // Compares against the list count: with 10 items and preloadSize 2, indices 8 and 9 call
        // loadAction.
        int adapterCount = getRealCount(items);
        if (index >= adapterCount - preloadSize) {
            loadAction();
        }
    }

    protected void loadAction() {
        // Each check below can drop this call, and nothing here retries it, so a later
        // checkPreload must trigger again.
        if (!isLoadEnable) {
            return;
        }
        if (mOnPreloadListener != null) {
            if (!mOnPreloadListener.isAllowLoading()) {
                return;
            }
        }
        if (mDelayNextLoadFlag) {
            return;
        }
        // 1 表示正在加载
        if (loadState.getState() == LoadDataState.LOADING) {
            return;
        }
        if (!loadState.isAllowLoading()) {
            return;
        }
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null)
            return;
        // Adapter changes are not allowed while RecyclerView computes layout, so the load is
        // posted to run afterwards. The flag stops further calls from posting again until then.
        if (recyclerView.isComputingLayout()) {
            mDelayNextLoadFlag = true;
            //正在计算布局时，延后到下一帧再加载
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before invokeLoad, and the earlier checks are not
                    // repeated when the posted load runs.
                    mDelayNextLoadFlag = false;
                    invokeLoad();
                }
            });
        } else {
            invokeLoad();
        }
    }

    /**
     * Marks LOADING before calling onLoadMore, so a checkPreload reached during the callback
     * returns early.
     */
    protected void invokeLoad() {
        // 标记为正在加载
        loadState.setState(LoadDataState.LOADING);
        if (mOnPreloadListener != null) {
            mOnPreloadListener.onLoadMore();
        }
    }

    /**
     * Resets the state to LOAD_NONE and sets both isLoadEnable and loadState's allowance to the
     * value given. Within this class, this is the only way out of LOADING.
     */
    public void setEnableLoadMore(boolean loadFinish) {
        isLoadEnable = loadFinish;
        loadState.setState(LoadDataState.LOAD_NONE);
        loadState.setAllowLoading(loadFinish);
    }

    public boolean isEnableLoadMore() {
        return isLoadEnable;
    }

    public void setPreLoadCount(int count) {
        preloadSize = count;
    }

    public int getPreLoadCount() {
        return preloadSize;
    }

    /**
     * 自定义空数据的Fragment
     *
     * @param className
     */
    public void setEmptyFragmentTask(String className) {
        // The empty-page info gets type EMPTY_VIEW and an explicit nowTime, so it is not
        // time-stamped. The before and after checks choose one notification.
        boolean wasShowingEmpty = displayEmptyView();
        if (TextUtils.isEmpty(className)) {
            emptyFragmentInfo = null;
        } else {
            emptyFragmentInfo = new FragmentStateInfo(className, EMPTY_VIEW, "", false, null);
        }
        boolean nowShowingEmpty = displayEmptyView();
        if (wasShowingEmpty && !nowShowingEmpty) { //移除空视图
            notifyItemRemoved(0);
        } else if (nowShowingEmpty && !wasShowingEmpty) {//插入空视图
            notifyItemInserted(0);
        } else if (wasShowingEmpty && nowShowingEmpty) {
            //刷新空视图
            notifyItemChanged(0, EMPTY_PAYLOAD);
        }
    }

    /**
     * 判断数据是否为空和是否有自定义空数据，如果数据为空，并有设置空数据就显示,
     *
     * @param list
     * @return
     */
    public boolean displayEmptyView(List<FragmentStateInfo> list) {
        // The empty page shows only when an info is set, the feature is enabled and the list is
        // empty. The constructor leaves it disabled.
        if (emptyFragmentInfo == null || !isEmptyViewEnable) {
            return false;
        }
        return list.isEmpty();
    }

    public boolean displayEmptyView() {
        return displayEmptyView(items);
    }

    private FragmentStateInfo emptyFragmentInfo;
    private boolean isEmptyViewEnable;

    /**
     * 调整空数据是否显示
     *
     * @param enable 布尔值
     */
    @Override
    public void setAdapterStateViewEnable(boolean enable) {
        // Same before-and-after pattern as update, so the pager count moves between 1 and the data
        // count with one notification.
        boolean wasShowingEmpty = displayEmptyView();
        isEmptyViewEnable = enable;
        boolean nowShowingEmpty = displayEmptyView();
        if (wasShowingEmpty && !nowShowingEmpty) { //移除空视图
            notifyItemRemoved(0);
        } else if (nowShowingEmpty && !wasShowingEmpty) {//插入空视图
            notifyItemInserted(0);
        } else if (wasShowingEmpty && nowShowingEmpty) {
            //刷新空视图
            notifyItemChanged(0, EMPTY_PAYLOAD);
        }
    }

    @Override
    public boolean isAdapterStateViewEnable() {
        return IAdapter.super.isAdapterStateViewEnable();
    }

    @Override
    public List<Object> getData() {
        //返回数据的副本
        ArrayList<FragmentStateInfo> mutableItems = getMutableItems();
        return new ArrayList<>(mutableItems);
    }

    @Override
    public void setList(Collection<?> newList) {

    }

    @Override
    public void addAllDataTo(int index, Collection<Object> data) {

    }

    @Override
    public void addAllDataTo(Collection<Object> data) {

    }

    @Override
    public void addDataTo(int index, Object data) {

    }

    @Override
    public void addDataTo(Object data) {

    }

    @Override
    public Object getItemFormPosition(int position) {
        return null;
    }

    @Override
    public void setDataTo(int index, Object data) {

    }

    /**
     * 用于在{@link androidx.viewpager2.widget.ViewPager2}中处理无限循环操作
     * Returns the actual data position in the {@link androidx.viewpager2.widget.ViewPager2}'s adapter.
     *
     * @param position Position of the item in the {@link androidx.viewpager2.widget.ViewPager2}'s adapter
     * @return the actual data position in the {@link androidx.viewpager2.widget.ViewPager2}'s adapter.
     */
    public int getRealPosition(int position) {
        // Uses the adapter's current loop flag and list count.
        return getRealPosition(isInfiniteLoop(), position, getRealCount(items));
    }

    /**
     * 动态适应ViewPager的高度（这个用法在动态高度下，可以适用）
     *
     * @param rootView
     * @param minHeight 设置的最小高度
     * @param maxHeight 最大高度，当<=0时，为无限大
     */
    public void updatePagerHeightForChild(View rootView, int minHeight, int maxHeight) {
        // While detached the pager is null and nothing happens.
        ViewPager2 pager2 = getViewPager2();
        updatePagerHeightForChild(rootView, pager2, minHeight, maxHeight);
    }


    /**
     * 动态适应ViewPager的高度
     *
     * @param rootView
     * @param pager2   为null时不会生效
     * @param minHeight 设置的最小高度
     * @param maxHeight 最大高度，当<=0时，为无限大
     */
    public static void updatePagerHeightForChild(View rootView, ViewPager2 pager2, int minHeight, int maxHeight) {
        if (rootView == null || pager2 == null) {
            return;
        }
        // Posted so rootView has been laid out and has a width. It is measured at that exact width
        // with unbounded height, then clamped: with min 200 and max 600, 150 gives 200, 450 stays
        // and 800 gives 600. With max 0, 800 stays.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.EXACTLY);
                int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rootView.measure(wMeasureSpec, hMeasureSpec);
                ViewGroup.LayoutParams params = pager2.getLayoutParams();
                int height = rootView.getMeasuredHeight();
                if (height < minHeight) {
                    height = minHeight;
                }
                if (maxHeight > 0 && height > maxHeight) {
                    height = maxHeight;
                }
                // Layout params are set only when the height actually changes, so an unchanged
                // height triggers no new layout pass.
                if (params.height != height) {
                    params.height = height;
                    pager2.setLayoutParams(params);
                }
            }
        });
    }




    /**
     * Returns the actual data position in the {@link ViewPager2}'s adapter.
     *
     * @param isInfiniteLoop whether the infinite loop is enabled
     * @param position       Position of the item in the {@link ViewPager2}'s adapter
     * @param realCount      Number of count on the data source
     * @return The actual data position in the {@link ViewPager2}'s adapter.
     */
    public static int getRealPosition(boolean isInfiniteLoop, int position, int realCount) {
        // Without looping this is the identity. With looping and realCount 3, positions 0, 1, 2, 3
        // and 4 map to 2, 0, 1, 2 and 0.
        if (!isInfiniteLoop) {
            return position;
        }
        int realPosition;
        if (position == 0) {
            realPosition = realCount - 1;
        } else if (position == realCount + 1) {
            realPosition = 0;
        } else {
            realPosition = position - 1;
        }
        return realPosition;
    }


    /**
     * For each pager position whose page view the layout manager currently holds, enables nested
     * scrolling on the RecyclerViews inside the page at position and disables it in all other
     * pages. Pages not laid out are skipped.
     */
    public void setPageViewNestedScrollEnable(int position){
        for (int i = 0; i < getItemCount(); i++) {
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView == null){
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View itemView = null;
            if (layoutManager!=null){
                itemView = layoutManager.findViewByPosition(i);
            }
            if (itemView!=null){
                findFirstScrollChild(itemView,i==position);
            }
        }
    }

    /**
     * 递归查找RecyclerView并设置其嵌套滑动
     *
     * @param parentView
     * @param useful
     */
    public static void findFirstScrollChild(View parentView,boolean useful){
        // Recurses through ViewGroups. At a RecyclerView it sets the flag and stops, so lists
        // nested inside it keep their setting. Every RecyclerView reached in separate branches is
        // set, and views that are not ViewGroups are ignored.
        if (parentView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) parentView;
            if (parentView instanceof RecyclerView) {
                parentView.setNestedScrollingEnabled(useful);
            }else {
                for (int j = 0; j < parent.getChildCount(); j++) {
                    findFirstScrollChild(parent.getChildAt(j),useful);
                }
            }
        }
    }


}
