/*
 * Drives a recommend feed with several view types. Each entity's item type picks a holder: spacer,
 * female user card, activity card or same-city block. Separate listeners route row taps, long
 * presses and child-view taps by that same type. User-card and album taps go to the inherited
 * onItemClickListener, activity taps navigate with the activity's jump data, and card buttons open
 * certification screens or dialogs, start a chat through the unlock flow, post a follow event or
 * hide a user. Two lookup methods scan the data for the user card with a given id.
 */
package com.belnetec.week8.logic.home.adapter.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.SpaceProvider;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.week8.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.week8.logic.home.adapter.BaseHomeAdapter;
import com.belnetec.week8.logic.home.adapter.BaseHomeCardViewHolder;
import com.belnetec.week8.logic.home.adapter.HomeCardAlbumAdapter;
import com.belnetec.week8.logic.home.adapter.HomeCardFeMaleProvider;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.JumpUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class HomeRecommendAdapter extends BaseHomeAdapter {
    public HomeRecommendAdapter() {
        // Type -1 is the fallback spacer: the view-type callback below maps null entities and any
        // item type outside 1..3 to it.
        addItemType(-1, new MultiItemAdapterListener<BaseAdapterEntity<?>, SpaceProvider>() {
            @Override
            public SpaceProvider onCreate(Context context, ViewGroup group, int i) {
                return new SpaceProvider<>(R.layout.item_space, group);
            }

            @Override
            public void onBind(SpaceProvider holder, int position, BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                holder.convert(item, position);
            }
        }).addItemType(1, new MultiItemAdapterListener<BaseAdapterEntity<?>, HomeCardFeMaleProvider>() {
            @Override
            public HomeCardFeMaleProvider onCreate(Context context, ViewGroup group, int i) {
                HomeCardFeMaleProvider itemProvider = new HomeCardFeMaleProvider(R.layout.item_home_car_female, group, true);
                itemProvider.setOnAlbumListener(new BaseHomeCardViewHolder.OnAlbumListener() {
                    @Override
                    public void onAlbumClickListener(HomeCardAlbumAdapter adapter, View view, BaseAdapterEntity<?> entity, OtherUserInfo userInfo, int albumPosition, int position) {
                        // If DoubleClickUtils rejects the tap for this view with a 500 ms window,
                        // the album tap is dropped before any navigation.
                        if (!DoubleClickUtils.isValidClick(view, 500L)) {
                            return;
                        }
                        if (UserUtil.isPhotoEncrypt(userInfo)) {
                            // Here the card's feed position, position, is passed, not the
                            // album's inner albumPosition.
                            onItemClickListener(view, entity, position, 0);
                        }else {
                            onItemClickListener(view, entity, position, 0);
                        }
                    }
                });
                return itemProvider;
            }

            @Override
            public void onBind(HomeCardFeMaleProvider holder, int position, BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                holder.convert(item, position);
            }
        });

        // Type 2 is the activity card. Its holder's static payload lookup is reused by the row-tap
        // handler, so the card shown and the jump target come from the same object.
        addItemType(2, new MultiItemAdapterListener<BaseAdapterEntity<?>, HomeActivityProvider>() {
            @Override
            public HomeActivityProvider onCreate(Context context, ViewGroup group, int i) {
                return new HomeActivityProvider(R.layout.item_home_recommend_activity_new, group);
            }

            @Override
            public void onBind(HomeActivityProvider holder, int position, BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                holder.convert(item, position);
            }
        }).addItemType(3, new MultiItemAdapterListener<BaseAdapterEntity<?>, RedsInTheSameCityProvider>() {
            @Override
            public RedsInTheSameCityProvider onCreate(Context context, ViewGroup group, int i) {
                return new RedsInTheSameCityProvider(R.layout.reds_in_same_city_layout, group);
            }

            @Override
            public void onBind(RedsInTheSameCityProvider holder, int position, BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                holder.convert(item, position);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BaseAdapterEntity<?>>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BaseAdapterEntity<?>> list) {
                BaseAdapterEntity<?> item = list.get(position);
                if (item != null) {
                    // Only 1, 2 and 3 pass through unchanged. For example, item types 0, 4 or -5
                    // all render as the spacer, so a new card type needs both a registration above
                    // and a wider range here.
                    if (item.getItemType() > 0 && item.getItemType() <= 3) {
                        return item.getItemType();
                    }
                }
                return -1;
            }
        });

        //监听条目点击
        setOnItemClickListener(new OnItemClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The view type is recomputed from the position so the switch matches the holder
                // the row was bound with. Spacers (-1) and same-city blocks (3) have no case, so
                // row taps on them do nothing here.
                BaseAdapterEntity<?> item = getItemFormPosition(i);
                int itemViewType = getItemViewType(i);
                switch (itemViewType) {
                    case 1:
                        onItemClickListener(view, item, i, 0);
                        break;
                    case 2:
                        HomepageActivities homePageActivities = HomeActivityProvider.getHomePageActivities(item);
                        // Navigation uses the activity's id (turned into a string), jump type and
                        // jump URL. Because the lookup never returns null, a row without a payload
                        // still jumps, using the empty object's fields.
                        JumpUtil.jump(getContext(), homePageActivities.getId() + "", homePageActivities.getJumpType(), homePageActivities.getJumpUrl(), null);

                        break;
                }


            }
        });


        //监听条目长按
        setOnItemLongClickListener(new OnItemLongClickListener<BaseAdapterEntity<?>>() {
            @Override
            public boolean onLongClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> baseQuickAdapter, @NonNull View view, int i) {
                BaseAdapterEntity<?> item = getItemFormPosition(i);
                // Only user cards (type 1) react to a long press. The work is delegated to the
                // card's own holder rather than handled in the adapter.
                int itemViewType = getItemViewType(i);
                switch (itemViewType) {
                    case 1:
                        RecyclerView recyclerViewOrNull = getRecyclerViewOrNull();
                        if (recyclerViewOrNull != null) {
                            // This returns null when the row is not currently laid out, and the
                            // instanceof check then skips the call.
                            RecyclerView.ViewHolder viewHolder = recyclerViewOrNull.findViewHolderForLayoutPosition(i);
                            if (viewHolder instanceof BaseHomeCardViewHolder) {
                                BaseHomeCardViewHolder cardViewHolder = (BaseHomeCardViewHolder) viewHolder;
                                cardViewHolder.onLongClick(view, getItemFormPosition(i), i);
                            }
                        }
                        break;
                }
                // Returning true for every type reports the long press as consumed, including rows
                // with no long-press behaviour.
                return true;
            }
        });

        //监听条目子控件点击
        OnItemChildClickListener<BaseAdapterEntity<?>> onItemChildClickListener = new OnItemChildClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                BaseAdapterEntity<?> entity = getItemFormPosition(position);
                int itemViewType = getItemViewType(position);
                switch (itemViewType) {
                    case 1:
                        switch (view.getId()) {
                            case R.id.iv_real_person:
                                // Resolves the hosting activity from the adapter context. When
                                // that is not a BaseWeek8Activity the result is null and nothing
                                // is shown.
                                BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                                if (week8Activity != null) {
                                    week8Activity.showCertificationFragment();
                                }
                                break;
                            case R.id.iv_goddess_tag:
                                GoddessCertBottomDialogFragment.newInstance().show(getContext());

                                break;
                            case R.id.bt_private_chat:
                                OtherUserInfo otherUserInfo = BaseHomeCardViewHolder.getUserInfo(entity);
                                // Builds the chat unlock request. selectedUser is true when the
                                // user's select vote status is 1, and needVipType is 1 only for
                                // users that UserUtil.isMaleNewComerVague accepts, else 0.
                                UnlockUserHelp.startToChat(getContext(), new UnlockParam.Builder(otherUserInfo.getUserId())
                                        .excTa(false)
                                        .type(1)
                                        .gender(otherUserInfo.getGender())
                                        .userType(otherUserInfo.getUserType())
                                        .selectedUser(otherUserInfo.getUser().getSelectVoteStatus() == 1)
                                        .needVipType(UserUtil.isMaleNewComerVague(otherUserInfo) ? 1 : 0)
                                        .needUnlock(false)
                                        .showLoading(true)
                                        .bundle(null)
                                        .build(), new UnlockCallback() {
                                    @Override
                                    public void onAlreadyUnlocked(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                        super.onAlreadyUnlocked(userInfo, unlockRelated);
                                        // The already-unlocked case is routed into the success
                                        // path, so both outcomes open the chat the same way.
                                        onUnlockedSuccessfully(userInfo, unlockRelated);
                                    }

                                    @Override
                                    public void onUnlockedSuccessfully(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                        super.onUnlockedSuccessfully(userInfo, unlockRelated);
                                        // If the adapter context no longer resolves to a
                                        // FragmentActivity, the callback returns without opening
                                        // the chat.
                                        if (ContextUtil.getFragmentActivity(getContext()) == null) {
                                            return;
                                        }
                                        ActivityRouter.startChat(getContext(), 1, userInfo.getUserId(), "", "", -1, null);
                                    }
                                });
                                break;
                            case R.id.bt_focus:
                                OtherUserInfo userInfo = BaseHomeCardViewHolder.getUserInfo(entity);
                                // The follow state is not changed here. The user info is posted on
                                // the LiveEventBus "focus" channel for observers elsewhere, and
                                // repeated taps within the 500 ms window are filtered first.
                                if (DoubleClickUtils.isValidClick(view, 500L)) {
                                    LiveEventBus.get("focus", OtherUserInfo.class).post(userInfo);
                                }
                                break;
                            case R.id.iv_donot_look_him:
                                // The button is hidden at once, before the view model is looked
                                // up, and it stays hidden even when no Week8ViewModel is found.
                                view.setVisibility(View.GONE);
                                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                                if (week8ViewModel != null) {
                                    week8ViewModel.donotLookHim(BaseHomeCardViewHolder.getUserInfo(entity).getUserId(), false);
                                }
                                break;
                            case R.id.similarity_view:
                                new SimilarityBottomDialogFragment().show(getContext());
                                break;
                        }

                        break;
                }
            }
        };

        // Every id here maps to the same listener. Adding a new card button means registering its
        // id here and adding a case above.
        addOnItemChildClickListener(R.id.bt_focus, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_donot_look_him, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.similarity_view, onItemChildClickListener);


        // The refresh button is handled separately. It is forwarded to the
        // RedsInTheSameCityProvider holder at that position, so the refresh behaviour lives in the
        // holder. Nothing happens if that row is not laid out or holds another holder type.
        addOnItemChildClickListener(R.id.cb_refresh, new OnItemChildClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                RecyclerView recyclerViewOrNull = getRecyclerViewOrNull();
                if (recyclerViewOrNull != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerViewOrNull.findViewHolderForLayoutPosition(position);
                    if (viewHolder instanceof RedsInTheSameCityProvider) {
                        RedsInTheSameCityProvider provider = (RedsInTheSameCityProvider) viewHolder;
                        provider.onChildClick(view, getItemFormPosition(position), position);
                    }
                }

            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off on attach, so updates to a single item rebind the row
        // without the item-change animation.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    /**
     * Scans the data in order and returns the index of the first type-1 user card whose user id
     * equals userId. If the same id appears twice, the earlier row wins. A null or empty id, or no
     * match, gives -1.
     */
    public int findPositionByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        for (BaseAdapterEntity<?> entity : getData()) {
            if (entity.getRealEntity() instanceof HomeRecommend) {
                HomeRecommend homeRecommend = (HomeRecommend) entity.getRealEntity();
                // Only type 1 is compared. Activity entries (2) and type 3 entries are unwrapped
                // but never match, so ids are looked up among user cards only.
                switch (homeRecommend.getType()) {
                    case 1:
                        OtherUserInfo otherUserInfo = HomeRecommend.getRealEntity(homeRecommend);
                        if (otherUserInfo != null && TextUtils.equals(otherUserInfo.getUserId(), userId)) {
                            // The index is taken from itemIndexOfFirst on the matched entity
                            // instead of a loop counter, since the for-each loop keeps none.
                            return itemIndexOfFirst(entity);
                        }
                        break;
                    case 2:
                        HomepageActivities homepageActivities = HomeRecommend.getRealEntity(homeRecommend);
                        break;
                    case 3:
                        List<?> homeVisitorBases = HomeRecommend.getRealEntity(homeRecommend);
                        break;
                }
            }
        }
        return -1;
    }

    public Pair<Integer, OtherUserInfo> findAccountByUserId(String userId) {
        // Reuses the position search, then reads the entity at that index again to unwrap its
        // user.
        int index = findPositionByUserId(userId);
        OtherUserInfo otherUserInfo = null;
        if (index >= 0) {
            BaseAdapterEntity<?> entity = getItem(index);
            if (entity.getRealEntity() instanceof HomeRecommend) {
                HomeRecommend homeRecommend = (HomeRecommend) entity.getRealEntity();
                switch (homeRecommend.getType()) {
                    case 1:
                        otherUserInfo = HomeRecommend.getRealEntity(homeRecommend);
                        break;
                    case 2:
                        HomepageActivities homepageActivities = HomeRecommend.getRealEntity(homeRecommend);
                        break;
                    case 3:
                        List<?> homeVisitorBases = HomeRecommend.getRealEntity(homeRecommend);
                        break;
                }
            }
        }
        // Both conditions must hold for a result. For example, id "42" found at index 3 with a
        // non-null user gives Pair(3, user); a missing id or a null user gives null rather than a
        // Pair.
        if (index >= 0 && otherUserInfo != null) {
            return Pair.create(index, otherUserInfo);
        }
        return null;
    }


    @Override
    public View getTransitionView(String tag) {
        return super.getTransitionView(tag);
    }
}
