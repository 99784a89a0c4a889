/*
 * Builds the list of function rows on the "mine" page and handles taps on them. Each CardItem's id
 * chooses the row's icon, title, subtitle and colours when it binds. A separate view-type rule
 * uses the row's position and the logged-in user to show the full row (type 1) or a blank spacer
 * (type 0). The bind code and the view-type rule both read the in-memory login user from
 * UserManager. The online-state subtitle is written back onto the CardItem, so both the bind code
 * and the dismiss callback in onClick can set it. Taps are routed by card id to activities, a
 * bottom dialog, a network call or a view-model request.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.databinding.ItemSpaceBinding;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.SpaceProvider;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.ContainerActivity;
import com.belnetec.week8.databinding.ItemMineFunctionBinding;
import com.belnetec.week8.entity.CardItem;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AddCustomerServiceFragment;
import com.belnetec.week8.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.user.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.belnetec.week8.utils.ChannelSwitchUtils;

import java.util.List;

/**
 * Type 1 rows use MyDataBindingHolder over ItemMineFunctionBinding. It also implements the
 * item-click callback, and onClick works out the action from the tapped card's id rather than its
 * position.
 */
public class MineFunctionAdapter extends MyBaseMultiItemAdapter<CardItem, MyDataBindingHolder<CardItem, ItemMineFunctionBinding>> implements BaseQuickAdapter.OnItemClickListener<CardItem> {

    /**
     * 精选投票
     */
    public static final int MINE_FUN_SELECTED_VOTING = 0;
    /**
     * 在线状态
     */
    public static final int MINE_FUN_ONLINE_STATE = 1;
    /**
     * 钱包
     */
    public static final int MINE_FUN_MY_WALLET = 2;
    /**
     * 我的微信
     */
    public static final int MINE_FUN_MY_WECHAT = 3;
    /**
     * 分享APP
     */
    public static final int MINE_FUN_SHARE_APP = 4;
    /**
     * 在线客服
     */
    public static final int MINE_FUN_ONLINE_CUSTOMER = 5;

    /**
     * 添加客服微信
     */
    public static final int MINE_ADD_CUSTOMER_SERVICE_WECHAT = 6;


    /**
     * Registers two view types on the base adapter: 0 inflates item_space as an empty spacer, and
     * 1 inflates item_mine_function and fills it. Any card whose position maps to type 0 shows as
     * a spacer, whatever its id.
     */
    public MineFunctionAdapter(){
        addItemType(0, new MultiItemAdapterListener<CardItem, SpaceProvider<ItemSpaceBinding>>() {
            @NonNull
            @Override
            public SpaceProvider<ItemSpaceBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new SpaceProvider<>(R.layout.item_space, parent);
            }
        });
        addItemType(1, new MultiItemAdapterListener<CardItem, MyDataBindingHolder<CardItem, ItemMineFunctionBinding>>() {
            @NonNull
            @Override
            public MyDataBindingHolder<CardItem, ItemMineFunctionBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_mine_function, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<CardItem, ItemMineFunctionBinding> holder, int position, @Nullable CardItem data) {
                // Calls the base bind before the id-based switch below overwrites the row's views.
                super.onBind(holder, position, data);
                ItemMineFunctionBinding binding = holder.getDataBinding();
                // Content comes from the card id, not from the position, so a card looks the same
                // wherever it sits in the list. An id matching none of the cases leaves the
                // holder's views as they were last bound.
                int cardId = data.getId();
                // The user may be null here. The online-state and wechat cases check for that and
                // show an empty subtitle.
                UserDetailInfo currentUser = UserManager.getInstance().getLoginUserForMemory();
                switch (cardId) {
                    case MINE_FUN_SELECTED_VOTING:
                        //精选投票
                        binding.ivMineFunction.setImageResource(R.drawable.mine_function_select_voting);
                        binding.tvMineFunctionName.setText("精选投票");
                        binding.tvMineOtherSubtitle.setText("");
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor(MineFunctionAdapter.this.getContext(), R.color.text_normal_color));
                        break;
                    case MINE_FUN_ONLINE_STATE:
                        //在线状态
                        binding.ivMineFunction.setImageResource(R.drawable.mine_function_online_state);
                        binding.tvMineFunctionName.setText("在线状态");
                        if (currentUser == null) {
                            binding.tvMineOtherSubtitle.setText("");
                        } else {
                            // A positive out-distance takes priority over the invisibility flag.
                            // The distance text has each ".0" removed, so a value formatted as
                            // "3.0" is shown as "3".
                            int outDistance = NumberUtil.parseInt(currentUser.getOutDistance());
                            if (outDistance > 0) {
                                // The subtitle is stored on the CardItem first, and then copied to
                                // the TextView from data.getSubtitle().
                                data.setSubtitle(String.format("%s 不可见",
                                        UserUtil.getDistance(String.valueOf(outDistance)).replace(".0", "")));
                            } else {
                                // An invisibility state of 1 shows "隐身"; any other value,
                                // including 0, shows "在线".
                                data.setSubtitle(currentUser.getInvisibilityState() == 1 ? "隐身" : "在线");
                            }
                            binding.tvMineOtherSubtitle.setText(data.getSubtitle());
                        }
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor(MineFunctionAdapter.this.getContext(), R.color.text_normal_color));
                        break;
                    case MINE_FUN_MY_WALLET:
                        //我的钱包
                        binding.ivMineFunction.setImageResource(R.drawable.mine_function_wallet);
                        binding.tvMineFunctionName.setText("钱包");
                        binding.tvMineOtherSubtitle.setText("");
                        // This row and the ones below take their grey subtitle colour from a hex
                        // string, while the voting, online-state and share rows use colour
                        // resources.
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                    case MINE_FUN_MY_WECHAT:
                        //我的微信
                        binding.ivMineFunction.setImageResource(R.drawable.mine_function_my_wechat);
                        binding.tvMineFunctionName.setText("我的微信");
                        if (currentUser == null) {
                            binding.tvMineOtherSubtitle.setText("");
                        } else {
                            // The subtitle shows whatever getHideWechat returns for the logged-in
                            // user.
                            binding.tvMineOtherSubtitle.setText(currentUser.getHideWechat());
                        }
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                    case MINE_FUN_SHARE_APP:
                        //分享APP
                        binding.ivMineFunction.setImageResource(R.drawable.mine_share_app);
                        binding.tvMineFunctionName.setText("分享APP");
                        binding.tvMineOtherSubtitle.setText("邀请得奖励");
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor(MineFunctionAdapter.this.getContext(), R.color.theme_end_color));
                        break;
                    case MINE_FUN_ONLINE_CUSTOMER:
                        //帮助与客服
                        binding.ivMineFunction.setImageResource(R.drawable.mine_online_customer);
                        binding.tvMineFunctionName.setText("帮助与客服");
                        binding.tvMineOtherSubtitle.setText("");
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                    case MINE_ADD_CUSTOMER_SERVICE_WECHAT:
                        // The only case driven by the item's own data: the icon is looked up from
                        // data.getIcon() with default_avatar passed as the fallback drawable, and
                        // the title and subtitle come from the card instead of fixed text.
                        int sexIcon = ResourceWrap.getDrawable(MineFunctionAdapter.this.getContext(), data.getIcon(), R.drawable.default_avatar);
                        binding.ivMineFunction.setImageResource(sexIcon);
                        binding.tvMineFunctionName.setText(data.getMainTitle());
                        binding.tvMineOtherSubtitle.setText(data.getSubtitle());
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                }
            }


        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CardItem>() {
            // The view type is chosen by position alone. The two user branches differ only at
            // position 2: for a null user or any gender other than 2, position 2 is always a
            // spacer. For gender 2 it is a full row when
            // ChannelSwitchUtils.isShowWechat(currentUser, true) is true. Position 5 is a full row
            // unless its card is null or marked hidden, and positions 6 and up are always spacers.
            // For a gender 1 user and seven cards, that gives types 1,1,0,1,1,1,0, or
            // 1,1,0,1,1,0,0 when card 5 is hidden.
            @Override
            public int onItemViewType(int position, @NonNull List<? extends CardItem> list) {
                UserDetailInfo currentUser = UserManager.getInstance().getLoginUserForMemory();
                if (currentUser == null || currentUser.getGender() != 2) {
                    if (position == 0) {
                        return 1;
                    } else if (position == 1) {
                        return 1;
                    } else if (position == 2) {
                        return 0;
                    } else if (position == 3) {
                        return 1;
                    } else if (position == 4) {
                        return 1;
                    } else if (position == 5) {
                        // This is safe because the adapter only asks about positions that exist in
                        // the list.
                        CardItem cardItem = list.get(position);
                        if (cardItem == null || cardItem.isHide()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    } else {
                        return 0;
                    }
                } else {
                    //女性
                    if (position == 0) {
                        return 1;
                    } else if (position == 1) {
                        return 1;
                    } else if (position == 2) {
                        return ChannelSwitchUtils.isShowWechat(currentUser, true) ? 1 : 0;
                    } else if (position == 3) {
                        return 1;
                    } else if (position == 4) {
                        return 1;
                    } else if (position == 5) {
                        CardItem cardItem = list.get(position);
                        if (cardItem == null || cardItem.isHide()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    } else {
                        return 0;
                    }
                }
            }
        });
    }

    /**
     * Returns the base adapter's result, which in this class comes from the types registered in
     * the constructor.
     */
    @Override
    protected int getItemViewType(int position, @NonNull List<? extends CardItem> list) {
        return super.getItemViewType(position, list);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(context, parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations on the list, so notifyItemChanged (used after the state
        // dialog closes) swaps the row content in place.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * A linear scan that returns the index of the first card with the given id. It returns -1 when
     * no card matches, including on an empty list.
     */
    public int getPosition(int cardId){
        for (int i = 0; i < getItemCount(); i++) {
            CardItem cardItem = getItem(i);
            if(cardItem.getId() == cardId){
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<CardItem, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The tapped card is captured here; the online-state dismiss callback later updates this
        // same object.
        CardItem cardItem = getItem(i);
        int cardId = cardItem.getId();
        switch (cardId) {
            case MINE_ADD_CUSTOMER_SERVICE_WECHAT:
                //添加微信号
                LaunchManager.startContainerActivity(getContext(), ContainerActivity.class, AddCustomerServiceFragment.class, null);
                break;
            case MINE_FUN_SELECTED_VOTING:
                // Voting rows do nothing when tapped.
                break;
            case MINE_FUN_ONLINE_STATE:
                //在线状态
                FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
                if (!ContextUtil.isActivityDestroy(fragmentActivity)) {
                    SetUserStateBottomDialogFragment bottomDialogFragment = new SetUserStateBottomDialogFragment();
                    // When the dialog closes, the subtitle is rebuilt with the same rule as in
                    // onBind, but from ProfileManager's user model. If that model is null, the
                    // subtitle is left unchanged. Adapter position 0 is then rebound in either
                    // case.
                    bottomDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            UserDetailInfo currentUser =ProfileManager.getInstance().getUserModel();
                            if(currentUser != null ){
                                int outDistance = NumberUtil.parseInt(currentUser.getOutDistance());
                                if(outDistance > 0){
                                    String distance = UserUtil.getDistance(String.valueOf(outDistance)).replace(".0", "");
                                    cardItem.setSubtitle(String.format("%s 不可见", distance));
                                }else {
                                    cardItem.setSubtitle(currentUser.getInvisibilityState() == 1 ? "隐身" : "在线");
                                }
                            }
                            notifyItemChanged(0);
                        }
                    });
                    // Shown on the activity's support fragment manager, so the dismiss listener
                    // fires once the user leaves the dialog.
                    bottomDialogFragment.show(fragmentActivity.getSupportFragmentManager());
                }

                break;
            case MINE_FUN_MY_WALLET:
                //钱包
                Intent walletIntent = new Intent(getContext(), MyWalletActivity.class);
                // The wallet screen is started with a plain intent and no extras.
                LaunchManager.startActivity(getContext(), walletIntent, null);
                break;
            case MINE_FUN_MY_WECHAT:
                //我的微信
                Activity activity = ContextUtil.getActivity(getContext());
                // The wechat flow only runs when the hosting activity is a BaseWeek8Activity. Its
                // view model is then cast to Week8ViewModel for the permission check and the
                // request lifecycle.
                if (activity instanceof BaseWeek8Activity) {
                    BaseWeek8Activity week8Activity = (BaseWeek8Activity) activity;
                    Week8ViewModel viewModel = (Week8ViewModel) week8Activity.getViewModel();
                    // If checkPermission returns false, this branch does nothing further.
                    boolean isUserVip = viewModel.checkPermission(VipHelper.getNeedVipType(null, -1));
                    if (isUserVip) {
                        // Fetches the wechat list with ApiManager.getWechatList(2). The request is
                        // tied to the view model's lifecycle model through RxHelper.lifecycle.
                        RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {

                        }).transformation(ApiManager.getWechatList(2), RxHelper.lifecycle(viewModel.getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {

                            // onStart, onError and onFinish only call the base observer, so
                            // failures get no handling beyond HttpRxObserver's own.
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onSuccess(@NonNull BaseResponse<List<WechatInfo>> listBaseResponse) {
                                WechatInfo wechatInfo = null;
                                // Takes the first entry of the response list. The loop breaks
                                // after one pass, and wechatInfo stays null if the data is null or
                                // empty.
                                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                    for (WechatInfo info : listBaseResponse.getData()) {
                                        wechatInfo = info;
                                        break;
                                    }
                                }
                                // The edit screen opens even when no entry came back; in that case
                                // the "info" extra is null.
                                Intent intent = new Intent(week8Activity, EditWeChatIDActivity.class);
                                intent.putExtra("info", wechatInfo);
                                LaunchManager.startActivity(week8Activity, intent);
                            }

                            @Override
                            public void onError(@NonNull ApiException e) {
                                super.onError(e);
                            }


                            @Override
                            public void onFinish(boolean success, @Nullable ApiException error) {
                                super.onFinish(success, error);
                            }
                        });
                    }
                }
                break;
            case MINE_FUN_ONLINE_CUSTOMER:
                //帮助与客服
                LaunchManager.startActivity((getContext()), HelpCenterActivity.class);
                break;
            case MINE_FUN_SHARE_APP:
                //分享App
                if (FlavorUtil.isMeizuOpen("vivo")) {
                    LaunchManager.startActivity((getContext()), SharePosterActivity.class);
                } else {
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> inviteActivity = BaseWeek8Activity.getWeek8Activity(getContext());
                    // Nothing happens if the context gives no BaseWeek8Activity or that activity
                    // has no view model.
                    if (inviteActivity != null && inviteActivity.getViewModel() != null) {
                        inviteActivity.getViewModel().getInviteActivityInfo();
                    }
                }
                break;
            // Unknown card ids are ignored.
            default:
                break;
        }
    }

}
