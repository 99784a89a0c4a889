/*
 * Renders home-feed user cards in a RecyclerView and routes every tap on them. The constructor
 * registers two card layouts, picks one for the whole list from the login user's gender and the
 * request url, and installs item, long-press and child-view click handlers. Taps on a card go to
 * onItemClickListener, while its child buttons start follow, chat, certification, dialog or hide
 * actions. setUrl changes the url that later view-type lookups read, and the two lookup methods
 * map a user id to a list index and that row's OtherUserInfo.
 */
package com.belnetec.week8.logic.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ItemHomeCarBinding;
import com.belnetec.week8.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.week8.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.week8.logic.home.adapter.recommend.HomeActivityProvider;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.JumpUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class HomeCardAdapter extends BaseHomeAdapter {

    /**
     * Request url of the feed behind this list; onItemViewType reads it on each call, and null
     * always selects view type 1.
     */
    String url;

    public HomeCardAdapter(String url) {
        this.url = url;
        this.addItemType(1, new MultiItemAdapterListener<BaseAdapterEntity<?>, HomeCardFeMaleProvider<ItemHomeCarBinding>>() {

            @Override
            public HomeCardFeMaleProvider<ItemHomeCarBinding> onCreate(
                    @NonNull Context context,
                    @NonNull ViewGroup parent,
                    int viewType
            ) {
                // Type 1 is the standard card built from item_home_car_female.
                HomeCardFeMaleProvider<ItemHomeCarBinding> provider = new HomeCardFeMaleProvider<>(R.layout.item_home_car_female, parent, true);
                provider.setOnAlbumListener(new BaseHomeCardViewHolder.OnAlbumListener() {
                    @Override
                    public void onAlbumClickListener(HomeCardAlbumAdapter adapter, View view, BaseAdapterEntity<?> baseAdapterEntity,OtherUserInfo userInfo, int albumPosition, int position) {
                        // Clicks that DoubleClickUtils rejects within its 500 ms window are
                        // dropped before any navigation.
                        if (!DoubleClickUtils.isValidClick(view, 500)){
                            return;
                        }
                        // Both branches make the same call, with 0 as the last argument whatever
                        // the photo-encryption state.
                        if (UserUtil.isPhotoEncrypt(userInfo)) {
                            onItemClickListener(view, baseAdapterEntity, position, 0);
                        }else {
                            onItemClickListener(view, baseAdapterEntity, position, 0);
                        }
                    }
                });
                return provider;
            }


            @Override
            public void onBind(
                    @NonNull HomeCardFeMaleProvider<ItemHomeCarBinding> viewHolder,
                    int position,
                    @Nullable BaseAdapterEntity<?> item
            ) {
                // The listener's default bind runs before convert fills the card with this row's
                // entity.
                super.onBind(viewHolder, position, item);
                viewHolder.convert(item, position);
            }
        }).addItemType(101, new MultiItemAdapterListener<BaseAdapterEntity<?>, HomeCardNewcomerViewHolder>() {
            @Override
            public HomeCardNewcomerViewHolder onCreate(
                    @NonNull Context context,
                    @NonNull ViewGroup parent,
                    int viewType
            ) {
                // Type 101 is the newcomer card, built from item_home_newcommer.
                HomeCardNewcomerViewHolder provider = new HomeCardNewcomerViewHolder(R.layout.item_home_newcommer, parent, true);
                provider.setOnAlbumListener(new BaseHomeCardViewHolder.OnAlbumListener() {
                    @Override
                    public void onAlbumClickListener(HomeCardAlbumAdapter adapter, View view, BaseAdapterEntity<?> baseAdapterEntity,OtherUserInfo userInfo, int albumPosition, int position) {
                        if (!DoubleClickUtils.isValidClick(view, 500)){
                            return;
                        }
                        if (UserUtil.isPhotoEncrypt(userInfo)) {
                            // Unlike type 1, the last argument follows
                            // HomeCardNewcomerViewHolder.isVague(): 1 when it is true, otherwise
                            // 0.
                            onItemClickListener(view, baseAdapterEntity, position, HomeCardNewcomerViewHolder.isVague()?1:0);
                        }else {
                            onItemClickListener(view, baseAdapterEntity, position, HomeCardNewcomerViewHolder.isVague()?1:0);
                        }
                    }
                });
                return provider;
            }


            @Override
            public void onBind(
                    @NonNull HomeCardNewcomerViewHolder viewHolder,
                    int position,
                    @Nullable BaseAdapterEntity<?> item
            ) {
                super.onBind(viewHolder, position, item);
                // Same order as type 1: the default bind first, then convert.
                viewHolder.convert(item, position);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BaseAdapterEntity<?>>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BaseAdapterEntity<?>> list) {
                // The position and list are ignored, so every row in one adapter gets the same
                // type.
                if(url != null) {
                    UserDetailInfo userInfo = UserManager.getInstance().getLoginUser();
                    // With no logged-in user the gender stays 1. For example, a null user with a
                    // url ending in /api/getNewUserList still yields 101.
                    int loginUserGender = 1;
                    if (userInfo != null) {
                        loginUserGender = userInfo.getGender();
                    }
                    // Only two pairs select the newcomer card: gender 2 with a /api/getVipList
                    // url, or gender 1 with a /api/getNewUserList url. Any other mix, such as
                    // gender 2 with /api/getNewUserList, falls through to 1.
                    if ((loginUserGender == 2 && url.endsWith("/api/getVipList"))||(loginUserGender == 1 && url.endsWith("/api/getNewUserList"))) {
                        return 101;
                    }
                }
                return 1;
            }
        });
        this.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                // The handler branches on the row's view type, so row taps on either card type go
                // through onItemClickListener.
                BaseAdapterEntity<?> entity = getItemFormPosition(position);
                int viewType = HomeCardAdapter.this.getItemViewType(position);
                switch (viewType){
                    case 1:
                        onItemClickListener(view,entity,position,0);
                        break;
                    case 101:
                        // Same vague flag as the type 101 album click, so tapping the row and
                        // tapping a photo pass the same value.
                        onItemClickListener(view,entity,position,HomeCardNewcomerViewHolder.isVague()?1:0);
                        break;
                    case 2:
                        HomepageActivities homePageActivities = HomeActivityProvider.getHomePageActivities(entity);
                        // Type 2 rows are activity entries; their numeric id is turned into a
                        // string before JumpUtil.jump.
                        JumpUtil.jump(getContext(), "" + homePageActivities.getId(), homePageActivities.getJumpType(), homePageActivities.getJumpUrl(), null);
                        break;
                }
            }
        });
        this.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<BaseAdapterEntity<?>>() {
            @Override
            public boolean onLongClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                BaseAdapterEntity<?> entity = getItemFormPosition(position);
                int viewType = HomeCardAdapter.this.getItemViewType(position);
                // Only the two card types react to a long press; other types still return true
                // below.
                if(viewType == 1||viewType == 101){
                    RecyclerView recyclerView = getRecyclerViewOrNull();
                    if (recyclerView != null) {
                        // The holder is found by layout position and may be null if it is not laid
                        // out; the instanceof test then skips the call.
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                        if(viewHolder instanceof BaseHomeCardViewHolder){
                            ((BaseHomeCardViewHolder) viewHolder).onLongClick(view,getItemFormPosition(position),position);
                        }
                    }
                }
                // Returning true consumes the long press for every row type.
                return true;
            }
        });

        // 设置子视图点击事件监听器
        BaseQuickAdapter.OnItemChildClickListener<BaseAdapterEntity<?>> itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                BaseAdapterEntity<?> entity = getItemFormPosition(position);
                int viewType = HomeCardAdapter.this.getItemViewType(position);
                // Only type 1 cards handle child clicks; a tap on the same ids in a type 101 card
                // does nothing here.
                if(viewType == 1){
                    int id = view.getId();
                    OtherUserInfo userInfo = BaseHomeCardViewHolder.getUserInfo(entity);
                    switch (id) {
                        case R.id.bt_focus:
                            if (DoubleClickUtils.isValidClick(view, 500)) {
                                // Follow is not done here; the user info is posted on the "focus"
                                // LiveEventBus channel, which dispatches it to whatever observes
                                // that key.
                                LiveEventBus.get("focus", OtherUserInfo.class).post(userInfo);
                            }
                            break;
                        case R.id.bt_private_chat:
                            // Builds the unlock request for this user: type 1, no loading of
                            // unlocks, loading shown, selected-user flag from a vote status of 1,
                            // and needVipType 1 only when UserUtil.isMaleNewComerVague is true.
                            UnlockParam unlockParam = new UnlockParam.Builder(userInfo.getUserId())
                                    .excTa(false)
                                    .type(1)
                                    .gender(userInfo.getGender())
                                    .userType(userInfo.getUserType())
                                    .selectedUser(userInfo.getUser().getSelectVoteStatus() == 1)
                                    .needVipType(UserUtil.isMaleNewComerVague(userInfo) ? 1 : 0)
                                    .needUnlock(false)
                                    .showLoading(true)
                                    .bundle(null)
                                    .build();
                            UnlockUserHelp.startToChat(getContext(), unlockParam,new UnlockCallback(){
                                @Override
                                public void onAlreadyUnlocked(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                    // An already-unlocked user takes the same path as a fresh
                                    // unlock, so either result opens the chat.
                                    super.onAlreadyUnlocked(userInfo, unlockRelated);
                                    onUnlockedSuccessfully(userInfo,unlockRelated);
                                }

                                @Override
                                public void onUnlockedSuccessfully(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                    super.onUnlockedSuccessfully(userInfo, unlockRelated);
                                    // The chat opens only when the adapter's context resolves to a
                                    // FragmentActivity; otherwise the unlock result is dropped.
                                    if (ContextUtil.getFragmentActivity(HomeCardAdapter.this.getContext()) != null) {
                                        ActivityRouter.startChat(HomeCardAdapter.this.getContext(), 1, userInfo.getUserId(), "", "", userInfo.getUserType(), null);
                                    }
                                }
                            });
                            break;
                        case R.id.iv_real_person:
                            // getWeek8Activity can return null, which is checked before showing
                            // the certification screen.
                            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(HomeCardAdapter.this.getContext());
                            if (week8Activity != null) {
                                week8Activity.showCertificationFragment();
                            }
                            break;
                        case R.id.iv_goddess_tag:
                            GoddessCertBottomDialogFragment.newInstance().show(HomeCardAdapter.this.getContext());
                            break;
                        // The icon is hidden at once, before the request is sent, and it stays
                        // hidden even when no view model is found.
                        case R.id.iv_donot_look_him:
                            //不让他看
                            view.setVisibility(View.GONE);
                            //提交请求
                            if(HomeCardAdapter.this != null){
                                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(HomeCardAdapter.this.getContext());
                                if(week8ViewModel != null){
                                    // The second argument passed is false.
                                    week8ViewModel.donotLookHim(userInfo.getUserId(),false);
                                }
                            }
                            break;
                        case R.id.similarity_view:
                            new SimilarityBottomDialogFragment().show(getContext());
                            break;
                    }
                }
            }
        };
        // 设置子视图点击事件监听器
        this.addOnItemChildClickListener(R.id.bt_focus, itemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat, itemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, itemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, itemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_donot_look_him, itemChildClickListener)
                .addOnItemChildClickListener(R.id.similarity_view, itemChildClickListener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off for this list when it is attached, so rows refreshed
        // through change notifications update in place instead of cross-fading.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    /**
     * Returns the index of the first HomeRecommend row whose user id equals userId, or -1 for a
     * null or empty id or no match. Rows of other entity types are skipped, and each HomeRecommend
     * payload is cast to OtherUserInfo.
     */
    public int findPositionByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return -1;
        List<BaseAdapterEntity<?>> detailUsers = getData();
        for (BaseAdapterEntity<?> adapterEntity : detailUsers) {
            if (adapterEntity.getRealEntity() instanceof HomeRecommend) {
                OtherUserInfo otherUserInfo= (OtherUserInfo) ((HomeRecommend)adapterEntity.getRealEntity()).getData();
                if (TextUtils.equals(otherUserInfo.getUserId(), userId)) {
                    // The index comes from itemIndexOfFirst on the matched entity, not from a
                    // counter kept during the loop.
                    return itemIndexOfFirst(adapterEntity);
                }
            }
        }
        return -1;
    }

    /**
     * Pairs the index from findPositionByUserId with that row's OtherUserInfo, or returns null
     * when the id is not found or the row at that index is not a HomeRecommend.
     */
    public Pair<Integer, OtherUserInfo> findAccountByUserId(String uid) {
        int index = findPositionByUserId(uid);
        OtherUserInfo info = null;
        if (index >= 0) {
            // The row is read again by index so the pair holds the entry found at that index.
            BaseAdapterEntity adapterEntity = getItem(index);
            if (adapterEntity.getRealEntity() instanceof HomeRecommend) {
                info = (OtherUserInfo) ((HomeRecommend)adapterEntity.getRealEntity()).getData();
            }
        }
        if (index >= 0 && info != null) {
            return Pair.create(index, info);
        }
        return null;
    }

    /**
     * Only changes which card type later view-type lookups return; it triggers no refresh of rows
     * already shown.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
