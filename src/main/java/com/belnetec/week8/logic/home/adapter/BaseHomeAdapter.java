/*
 * Abstract multi-item adapter for home cards that stores interaction state for the screens it
 * opens. A static click record is shared by all instances. The last touch position, set by
 * dispatchTouchEvent, places a lazily built popup shown by showDonotLookHe. A card position plus
 * an image index, set by setAdapterPos, lets getTransitionView find the shared image in the card's
 * nested album list. Item clicks highlight unselected cards and open a personal information
 * dialog.
 */
package com.belnetec.week8.logic.home.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.UserListClickInfo;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class BaseHomeAdapter extends MyBaseMultiItemAdapter<BaseAdapterEntity<?>, MyDataBindingHolder<BaseAdapterEntity<?>, ? extends ViewDataBinding>> {

    /**
     * This is static, so every adapter instance sees the same record until clearClick or
     * setUserListClickInfo replaces it.
     */
    private static UserListClickInfo userListClickInfo;

    /**
     * Only the first call after a clear sets the scene and page. For example, createIfNull("a", 1)
     * followed by createIfNull("b", 2) returns the same object, which still holds "a" and 1.
     */
    public static UserListClickInfo createIfNull(String clickScene, int page) {
        if (userListClickInfo == null) {
            userListClickInfo = new UserListClickInfo();
            userListClickInfo.clickScene = clickScene;
            userListClickInfo.page = page;
        }
        return userListClickInfo;
    }

    public static UserListClickInfo getUserListClickInfo() {
        return userListClickInfo;
    }

    public static void setUserListClickInfo(UserListClickInfo userListClickInfo) {
        BaseHomeAdapter.userListClickInfo = userListClickInfo;
    }

    public static void clearClick() {
        userListClickInfo = null;
    }

    /**
     * A value of -1 means no transition is pending. setAdapterPos sets it and getTransitionView
     * consumes it.
     */
    private int adapterPos = -1;
    private int imagePos = 0;

    /**
     * Ids come only from HomeRecommend items of type 1 whose real entity is non-null. Other types,
     * other entity classes and a null input add nothing. The result is always a new list, possibly
     * empty, in input order, and duplicate ids are kept.
     */
    public static List<String> convertToUserIds(List<BaseAdapterEntity<?>> usersAll) {
        List<String> ids = new ArrayList<>();
        if (usersAll != null) {
            for (BaseAdapterEntity<?> item : usersAll) {
                String id = null;
                if (item.getRealEntity() instanceof HomeRecommend) {
                    HomeRecommend homeRecommend = (HomeRecommend) item.getRealEntity();
                    switch (homeRecommend.getType()) {
                        case 1:
                            OtherUserInfo otherUserInfo = (OtherUserInfo) HomeRecommend.getRealEntity(homeRecommend);
                            if (otherUserInfo != null) {
                                id = otherUserInfo.getUserId();
                            }
                            break;
                        case 2:
                            HomepageActivities homepageActivities = (HomepageActivities) HomeRecommend.getRealEntity(homeRecommend);
                            break;
                        case 3:
                            List otherAlbumList = (List) HomeRecommend.getRealEntity(homeRecommend);
                            break;
                    }
                }
                // This check skips the null id left by every branch except type 1, and it also
                // skips an empty id.
                if (!TextUtils.isEmpty(id)) {
                    ids.add(id); //将需要查询的id放入集合
                }
            }
        }
        return ids;
    }

    /**
     * Last touch coordinates, which showDonotLookHe reads as the popup position.
     */
    private float touchX;
    private float touchY;

    private PopupWindow mPopupWindow;


    /**
     * The event is only read, never consumed or passed on, so the caller must invoke this for each
     * touch that should move the popup.
     */
    public void dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    /**
     * Stores the card's adapter position and the image index inside its album. It must be called
     * before getTransitionView, which reads both values.
     */
    public void setAdapterPos(int adapterPos, int index) {
        this.adapterPos = adapterPos;
        this.imagePos = index;
    }

    public int getImagePos() {
        return imagePos;
    }

    /**
     * 显示不想看他的弹窗
     */
    public void showDonotLookHe(View view) {
        // The popup and its click subscription are built once per adapter. Later calls only show
        // it again.
        if (mPopupWindow == null) {
            RTextView rTextView = new RTextView(getContext());

            // throttleFirst passes the first click and drops any further clicks for 1000 ms.
            Observable<Unit> observable = RxView.clicks(rTextView).throttleFirst(1000, TimeUnit.MILLISECONDS);
            observable.subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    Week8ViewModel.getWeek8ViewModel(getContext());
                }
            });

            RTextViewHelper helper = rTextView.getHelper();
            helper.setBackgroundDrawableNormal(ResourceWrap.getDrawable(getContext(), R.drawable.donot_look_him_normar));
            helper.setBackgroundDrawablePressed(ResourceWrap.getDrawable(getContext(), R.drawable.donot_look_him_pressed));
            rTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Sized 61 by 31 dp, converted to pixels, and created as not focusable.
            mPopupWindow = new PopupWindow(rTextView, DensityUtil.dip2px(getContext(), 61), DensityUtil.dip2px(getContext(), 31), false);
            mPopupWindow.setOutsideTouchable(true);
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int xPos = location[0];
        int yPos = location[1];
        // With NO_GRAVITY, the recorded touch point becomes the popup's top-left corner.
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, (int) getTouchX(), (int) getTouchY());

    }

    /**
     * 点击详情弹窗
     */
    public void onItemClickListener(View view, BaseAdapterEntity<?> item, int position, int showType) {
        OtherUserInfo otherUserInfo = BaseHomeCardViewHolder.getUserInfo(item);
        getCurrentItem();

        // Only unselected items are marked with extra data true and highlighted. Selected items
        // skip this step but still open the dialog below.
        if (!item.isSelect()) {
            item.setExtData(true);
            //设置 textView 为选中状态
            if (view != null) {
                // Each lookup is null-checked, so a card layout lacking either id does not fail.
                View textView = view.findViewById(R.id.tv_nickname);
                if (textView != null) {
                    textView.setSelected(true);
                }
                textView = view.findViewById(R.id.tv_info);
                if (textView != null) {
                    textView.setSelected(true);
                }
            }
        }
        ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo, showType, false);
    }

    /**
     * 获取相册中与转场相关的共享视图
     */
    public View getTransitionView(String transitionName) {
        // Without a stored position the result is null. The position is reset before any later
        // return, so a second call with no new setAdapterPos also returns null.
        if (adapterPos > -1) {
            RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(adapterPos);
            // 位置只使用一次，取完即重置
            adapterPos = -1;
            // findViewHolderForAdapterPosition gives null when that position is not currently laid
            // out, for example after the card scrolls away.
            if (holder == null) return null;
            View view = holder.itemView.findViewById(R.id.image_recycler);
            // The shared view is looked up inside the card's nested image_recycler list. Only a
            // HomeCardAlbumAdapter there is handled, and it receives the stored image index.
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                if (recyclerView.getAdapter() instanceof HomeCardAlbumAdapter) {
                    HomeCardAlbumAdapter adapter = (HomeCardAlbumAdapter) recyclerView.getAdapter();
                    return adapter.getTransitionView(transitionName, imagePos);
                }
            }

        }
        return null;
    }
}
