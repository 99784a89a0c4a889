/*
 * Builds the list of function cards from the view model's self info and handles taps on them. Card
 * definitions come from the raw resource read through the view model. setFunction sets subtitles
 * and hidden flags by card id and drops ids above 6. onResume repeats that pass for ids 1, 3 and
 * 6, so state changed on other screens shows up on return. The field customerServiceWechat is
 * written by the startup request and by a tap on card 6, and is read by the certification check in
 * onResume; a null or empty value keeps card 6 hidden. The adapter is created on first use and
 * reused after that.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.RealPersonCertService;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.base.ContainerActivity;
import com.belnetec.week8.databinding.LayoutRecyclerBinding;
import com.belnetec.week8.entity.CardItem;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AddCustomerServiceFragment;
import com.belnetec.week8.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.week8.logic.selecteduser.voting.SelectedVotingActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.user.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The binding uses the plain recycler layout, so getMineFunctionAdapter supplies the list setup in
 * code.
 */
public class MineFunctionFragment extends BaseWeek8Fragment<LayoutRecyclerBinding, Week8ViewModel> {


    /**
     * Last customer-service value taken from the "wechat" key of the response; null means none is
     * known, and card 6 is then hidden wherever it is re-evaluated.
     */
    private String customerServiceWechat = null;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.layout_recycler);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        // Both calls below are asynchronous, so they can finish in either order; the request's
        // onFinish only touches card 6 if the adapter already reports a position for it.
        super.initMvvmData();
        getCustomerServiceWechat();
        setFunction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call creates and attaches the adapter if none exists yet; an empty adapter makes
        // the loop do nothing, and the cards arrive later from setFunction.
        MineFunctionAdapter mineFunctionAdapter = getMineFunctionAdapter();
        for (int i = 0; i < mineFunctionAdapter.getItemCount(); i++) {
            CardItem cardItem = mineFunctionAdapter.getItem(i);
            switch (cardItem.getId()) {
                case 1:
                    UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                    // A value of zero or less takes the else branch and shows the
                    // invisibility/online label instead of a distance.
                    int outDistance = NumberUtil.parseInt(selfInfo.getOutDistance());
                    if (outDistance > 0) {
                        String distance = UserUtil.getDistance(String.valueOf(outDistance));
                        // Strips a trailing ".0" so that, for example, a formatted "3.0" is shown
                        // as "3".
                        distance = distance.replace(".0", "");
                        cardItem.setSubtitle(String.format("%s 不可见", distance));
                    } else {
                        cardItem.setSubtitle(selfInfo.getInvisibilityState() == 1 ? "隐身" : "在线");
                    }
                    break;
                case 3:
                    // Unlike the same branch in setFunction, this branch also clears the hidden
                    // flag, so the card can reappear after it was hidden on an earlier pass.
                    if (mViewModel.getSelfInfo().getGender() == 2 && ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true)) {
                        cardItem.setSubtitle(mViewModel.getSelfInfo().getHideWechat());
                        cardItem.setHide(false);
                    } else {
                        cardItem.setHide(true);
                    }
                    break;
                case 6:
                    // The certification lookup is asynchronous; the captured cardItem is changed
                    // only when the result arrives, after the synchronous notify below has already
                    // run.
                    if (mViewModel.getSelfInfo().getGender() == 2) {
                        //检查真人认证类型
                        CertificationManager.getCertificationInfo(CacheMode.IF_NONE_CACHE_REQUEST, null)
                                .compose(RxHelper.lifecycle(getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .subscribe(new HttpRxObserver<CertificationInfo>() {
                                    @Override
                                    public void onSuccess(CertificationInfo info) {
                                        int realCertType = info.getRealCertType();
                                        if (realCertType == 2 || realCertType == 4) {
                                            // Cert types 2 and 4 show the card only if a
                                            // customer-service value is already stored; other
                                            // types, or an error, hide it.
                                            cardItem.setHide(TextUtils.isEmpty(customerServiceWechat));
                                        } else {
                                            cardItem.setHide(true);
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        cardItem.setHide(true);
                                    }

                                    @Override
                                    public void onFinish(boolean success, ApiException e) {
                                        super.onFinish(success, e);
                                        // onFinish runs after both success and error, so the list
                                        // is redrawn whatever the outcome.
                                        mineFunctionAdapter.notifyDataSetChanged();
                                    }
                                });

                    } else {
                        cardItem.setHide(true);
                    }
                    break;
            }
        }
        // Redraws the synchronous changes to cards 1 and 3 at once; card 6 is redrawn by its own
        // callback.
        mineFunctionAdapter.notifyDataSetChanged();
    }

    private void setFunction() {
        // Parses the card list from the raw resource and decides, by id, which cards show and with
        // what subtitle, then hands the list to the adapter.
        mViewModel.readJson(getContext(), R.raw.mine_function, new HttpRxObserver<String>() {

            @Override
            public void onSuccess(String json) {
                List<CardItem> list = GsonUtils.gsonToBean(json,
                        new TypeToken<List<CardItem>>() {
                        }.getType());
                // An explicit Iterator is used so that cards can be removed during the loop
                // without a ConcurrentModificationException.
                Iterator<CardItem> it = list.iterator();
                while (it.hasNext()) {
                    CardItem cardItem = it.next();
                    switch (cardItem.getId()) {
                        case 1:
                            UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                            int outDistance = NumberUtil.parseInt(selfInfo.getOutDistance());
                            if (outDistance > 0) {
                                String distance = UserUtil.getDistance(String.valueOf(outDistance));
                                distance = distance.replace(".0", "");
                                cardItem.setSubtitle(String.format("%s 不可见", distance));
                            } else {
                                cardItem.setSubtitle(selfInfo.getInvisibilityState() == 1 ? "隐身" : "在线");
                            }
                            break;
                        case 3:
                            if (mViewModel.getSelfInfo().getGender() == 2 && ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true)) {
                                // This branch only sets the subtitle and leaves the hidden flag as
                                // the JSON set it.
                                cardItem.setSubtitle(mViewModel.getSelfInfo().getHideWechat());
                            } else {
                                cardItem.setHide(true);
                            }
                            break;
                        case 6:
                            // Card 6 starts visible only for gender 2 here; whether it stays
                            // visible is decided later by the customer-service and certification
                            // callbacks.
                            if (mViewModel.getSelfInfo().getGender() != 2) {
                                cardItem.setHide(true);
                            }
                            break;
                        default:
                            // Ids 0, 2, 4 and 5 keep their JSON values; any id above 6 is removed
                            // from the list, not merely hidden.
                            if (cardItem.getId() > 6) {
                                cardItem.setHide(true);
                                it.remove();
                            }
                            break;
                    }
                }
                // setList replaces whatever the adapter held before.
                getMineFunctionAdapter().setList(list);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Returns the adapter already set on the recycler, or creates one, wires its click handling
     * and list setup, and attaches it. Because the instanceof check finds the attached adapter on
     * later calls, the setup runs once per recycler view.
     */
    private MineFunctionAdapter getMineFunctionAdapter() {
        MineFunctionAdapter mineAdapter;
        RecyclerView.Adapter adapter = mBinding.recycler.getAdapter();
        if (adapter instanceof MineFunctionAdapter) {
            mineAdapter = (MineFunctionAdapter) adapter;
        } else {
            mineAdapter = new MineFunctionAdapter();
            // A separate final copy lets the anonymous listener capture the adapter.
            MineFunctionAdapter finalMineAdapter = mineAdapter;
            mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CardItem>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<CardItem, ?> baseQuickAdapter, @NonNull View view, int i) {

                    // The action is chosen by the card's id, not by its row position, so hidden or
                    // removed cards do not shift the mapping.
                    CardItem cardItem = finalMineAdapter.getItem(i);
                    switch (cardItem.getId()) {
                        case 0:
                            LaunchManager.startActivity(MineFunctionFragment.this, SelectedVotingActivity.class);
                            break;
                        case 1:
                            FragmentActivity activity = ContextUtil.getFragmentActivity(getContext());
                            // The dialog is shown only while the host activity is still alive.
                            if (!ContextUtil.isActivityDestroy(activity)) {
                                SetUserStateBottomDialogFragment setUserStateBottomDialogFragment = new SetUserStateBottomDialogFragment();
                                setUserStateBottomDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // The subtitle is recomputed from ProfileManager's user
                                        // model after the dialog closes; when that model is null,
                                        // the old subtitle stays.
                                        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                                        if (userModel != null) {
                                            int outDistance = NumberUtil.parseInt(userModel.getOutDistance());
                                            if (outDistance > 0) {
                                                String distance = UserUtil.getDistance(String.valueOf(outDistance));
                                                distance = distance.replace(".0", "");
                                                cardItem.setSubtitle(String.format("%s 不可见", distance));
                                            } else {
                                                cardItem.setSubtitle(userModel.getInvisibilityState() == 1 ? "隐身" : "在线");
                                            }
                                        }
                                        finalMineAdapter.notifyItemChanged(0);
                                    }
                                });
                                setUserStateBottomDialogFragment.show(activity.getSupportFragmentManager());
                            }
                            break;
                        case 2:
                            LaunchManager.startActivity(getContext(), new Intent(getContext(), MyWalletActivity.class), null);
                            break;
                        case 3:
                            Activity activity1 = ContextUtil.getActivity(getContext());
                            // Only a BaseWeek8Activity host provides the view model needed for the
                            // permission check; other hosts make this tap do nothing.
                            if (activity1 instanceof BaseWeek8Activity) {
                                BaseWeek8Activity<?, Week8ViewModel> week8Activity = (BaseWeek8Activity<?, Week8ViewModel>) activity1;
                                Week8ViewModel viewModel = week8Activity.getViewModel();
                                // The list request runs only when the permission check passes;
                                // otherwise this code does nothing further.
                                if (viewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                    RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {
                                                    })
                                            .transformation(ApiManager.getWechatList(2), RxHelper.lifecycle(viewModel.getLifecycleModel()))
                                            .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                                                @Override
                                                public void onStart() {
                                                    super.onStart();
                                                }

                                                @Override
                                                public void onSuccess(BaseResponse<List<WechatInfo>> response) {
                                                    // Takes the first entry of the returned list; a null
                                                    // or empty list passes null as the "info" extra.
                                                    WechatInfo info = null;
                                                    if (response.getData() != null) {
                                                        if (!response.getData().isEmpty()) {
                                                            Iterator<WechatInfo> iterator = response.getData().iterator();
                                                            if (iterator.hasNext()) {
                                                                info = iterator.next();
                                                            }
                                                        }
                                                    }
                                                    Intent intent = new Intent(week8Activity, EditWeChatIDActivity.class);
                                                    intent.putExtra("info", info);
                                                    LaunchManager.startActivity(week8Activity, intent);
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                }

                                                @Override
                                                public void onFinish(boolean success, ApiException e) {
                                                    super.onFinish(success, e);
                                                }
                                            });
                                }
                            }
                            break;
                        case 4:
                            // The flavor check chooses between opening the share poster screen and
                            // asking the activity's view model for invite info; the second path is
                            // skipped without an activity or view model.
                            if (FlavorUtil.isMeizuOpen("vivo")) {
                                LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                            } else {
                                BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                                if (week8Activity != null && week8Activity.getViewModel() != null) {
                                    week8Activity.getViewModel().getInviteActivityInfo();
                                }
                            }
                            break;
                        case 5:
                            LaunchManager.startActivity(getContext(), HelpCenterActivity.class);
                            break;
                        case 6:
                            // Fetches the customer-service value again on tap instead of reusing
                            // the stored field, so the decision uses current server data.
                            RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, Object>>>() {
                                    })
                                    .transformation(RetrofitClient.create(RealPersonCertService.class).getCustomerServiceWechat(), RxHelper.lifecycle(getLifecycleModel()))
                                    .subscribe(new HttpRxObserver<BaseResponse<Map<String, Object>>>() {
                                        @Override
                                        public void onSuccess(BaseResponse<Map<String, Object>> response) {
                                            Map<String, Object> map = null;
                                            if (response.getData() != null) {
                                                map = response.getData();
                                            }
                                            if (map != null) {
                                                Object wechat = map.get("wechat");
                                                // The Serializable check guards the cast used when
                                                // the map is put into the Bundle below; a map
                                                // without a "wechat" value is treated like no data.
                                                if (wechat != null && map instanceof Serializable) {
                                                    customerServiceWechat = Objects.toString(wechat);
                                                } else {
                                                    map = null;
                                                }
                                            }
                                            if (map != null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("CUSTOMER_WECHAT_INFO", (Serializable) map);
                                                LaunchManager.lunchContainerActivity(MineFunctionFragment.this, ContainerActivity.class,
                                                        AddCustomerServiceFragment.class, bundle, null);
                                            } else {
                                                // No usable data clears the stored value, so
                                                // onFinish then hides card 6.
                                                customerServiceWechat = null;
                                                ToastUtils.show("暂不满足条件");
                                            }
                                        }

                                        @Override
                                        public void onError(ApiException e) {
                                            super.onError(e);
                                            // Only an error with an empty message clears the
                                            // stored value; an error with a message leaves the
                                            // previous value in place.
                                            if (TextUtils.isEmpty(e.getMessage())) {
                                                customerServiceWechat = null;
                                                ToastUtils.show("暂不满足条件");
                                            }
                                        }

                                        @Override
                                        public void onFinish(boolean success, ApiException e) {
                                            super.onFinish(success, e);
                                            // Whatever the outcome, card 6's hidden flag is synced
                                            // to the stored value and only that row is redrawn; a
                                            // negative position means the card is not in the list.
                                            MineFunctionAdapter mineFunctionAdapter = getMineFunctionAdapter();
                                            int position = mineFunctionAdapter.getPosition(6);
                                            if (position >= 0) {
                                                mineFunctionAdapter.getItem(position).setHide(TextUtils.isEmpty(customerServiceWechat));
                                                mineFunctionAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });

                            break;
                    }
                }
            });
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

            new SpacesItemDecoration(ResourceWrap.getNonNullContext(this), 1)
                    .setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 9))
                    .setNoShowDivider(0, 1);
            // Adds 10dp top padding only; the other sides are zero.
            mBinding.recycler.setPadding(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 0));
            mBinding.recycler.setAdapter(mineAdapter);
        }
        return mineAdapter;
    }

    /**
     * Fetches the customer-service value at startup and stores it in the field. onFinish hides or
     * shows card 6 to match it once the list exists.
     */
    private void getCustomerServiceWechat() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, Object>>>() {
                })
                .transformation(RetrofitClient.create(RealPersonCertService.class).getCustomerServiceWechat(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, Object>> response) {
                        Map<String, Object> map = null;
                        if (response.getData() != null) {
                            map = response.getData();
                        }
                        if (map != null) {
                            Object wechat = map.get("wechat");
                            // Both a non-null "wechat" value and a Serializable map are required,
                            // which keeps this check the same as the tap handler's for card 6.
                            if (wechat != null && map instanceof Serializable) {
                                customerServiceWechat = Objects.toString(wechat);
                            } else {
                                map = null;
                            }
                        }
                        if (map == null) {
                            customerServiceWechat = null;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // As in the tap handler, only an error with an empty message clears the
                        // value; this override does not call super.onError.
                        if (TextUtils.isEmpty(e.getMessage())) {
                            customerServiceWechat = null;
                        }
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        // Runs on success and on error; if setFunction has not filled the list
                        // yet, the position lookup finds nothing and card 6 keeps its JSON state.
                        MineFunctionAdapter mineFunctionAdapter = getMineFunctionAdapter();
                        int position = mineFunctionAdapter.getPosition(6);
                        if (position >= 0) {
                            mineFunctionAdapter.getItem(position).setHide(TextUtils.isEmpty(customerServiceWechat));
                            mineFunctionAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }
}
