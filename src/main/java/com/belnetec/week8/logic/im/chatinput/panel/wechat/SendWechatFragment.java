/*
 * Shows the user's WeChat IDs in a swipeable list inside the chat input bar and lets the user send
 * the default one as a card to the chat partner. The view model reloads the list on every resume
 * and after any change, and one observer routes each response by its API tag: it either replaces
 * the adapter data, reloads, or removes a deleted row. Swipe buttons are built per row from
 * whether the entry is the default, and the menu click listener maps the button index back to an
 * action using the same rule. Sending never goes through the view model: it posts a fragment
 * result with the card type and the chosen WechatInfo on the activity's fragment manager under the
 * key son_to_father_requestKey.
 */
package com.belnetec.week8.logic.im.chatinput.panel.wechat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentSendWxBinding;
import com.belnetec.week8.logic.im.chatinput.menu.CommunicationManager;
import com.belnetec.week8.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.adapter.SendWechatAdapter;
import com.belnetec.week8.logic.wechat.viewmodel.WechatViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * mBinding and mViewModel are not declared here, so they come from the base chat-bar fragment and
 * are used from initMvvmView onwards.
 */
public class SendWechatFragment extends BaseChatBarFragment<FragmentSendWxBinding, WechatViewModel> {

    /**
     * Created in initMvvmView; the swipe-menu callbacks, click handlers and observers all read it,
     * so none of them may run before that method does.
     */
    private SendWechatAdapter sendWxAdapter;
    /**
     * Stays 0 until measureButtonWidth runs, and onCreateMenu treats that 0 as the sign that the
     * labels below are still unset.
     */
    private int setDefaultWidth;
    private int reviseWidth;
    private int deleteWidth;
    /**
     * Button labels, null until measureButtonWidth fills them.
     */
    private String setDefault;
    private String revise;
    private String delete;

    /**
     * Builds the right-side swipe buttons for one row: a non-default row gets set-default, revise
     * and delete in that order, a default row gets only revise, and an add row gets none.
     * mItemMenuClickListener depends on exactly this order.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            WechatInfo info = sendWxAdapter.getData().get(position);
            // The add row is not a stored entry, so it gets no swipe menu at all.
            if (info.getItemType() == SendWechatAdapter.ADD_TYPE) {
                return;
            }
            // Labels are set lazily here rather than at field initialisation, because measuring
            // needs mBinding; this runs the first time any row builds its menu.
            if (setDefaultWidth == 0) {
                measureButtonWidth();
            }
            // Every button uses a fixed 61dp width, for example 183px on a screen with density
            // 3.0.
            int width = DensityUtil.dip2px(getContext(), 61);
            if (!info.isUse()) {
                // A height of -1 is MATCH_PARENT, so each button spans the full row height; the
                // colour strings are ARGB hex parsed by Color.parseColor.
                rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setBackgroundColor(
                                Color.parseColor("#ff5490ff"))
                        .setText(setDefault) // 文字。
                        .setTextSize(13) // 文字大小。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setHeight(-1)
                        .setWidth(width));
            }
            rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setBackgroundColor(Color.parseColor("#F49E46"))
                    .setText(revise) // 文字。
                    .setTextSize(13) // 文字大小。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setHeight(-1)
                    .setWidth(width));

            if (!info.isUse()) {
                rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setBackgroundColor(
                                Color.parseColor("#fff75855"))
                        .setText(delete) // 文字。
                        .setTextSize(13) // 文字大小。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setHeight(-1)
                        .setWidth(width));
            }
        }
    };

    /**
     * The tapped button index means different things depending on whether the row is the default,
     * because onCreateMenu leaves out set-default and delete for the default row.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first so the row slides back before a dialog or activity appears.
            menuBridge.closeMenu();
            WechatInfo info = sendWxAdapter.getData().get(adapterPosition);
            boolean use = info.isUse();
            int position = menuBridge.getPosition(); // 被点击的菜单项下标
            switch (position) {
                // On a default row index 0 is its only button, revise, which opens the editor; on
                // a non-default row it is set-default, confirmed in a dialog first.
                case 0:
                    if (use) {
                        Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                        intent.putExtra("info", info);
                        LaunchManager.startActivity(getContext(), intent, null);
                    } else {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(String.format("设置微信号”%s“为默认微信？24小时内只能更改一次", info.getWechat()))
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        // The id is sent as a string; the api/useUserWechat
                                        // response then triggers a reload in initViewObservable.
                                        mViewModel.setDefaultWechat("" + info.getId());
                                        iDialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        iDialog.dismiss();
                                    }
                                }).show();
                    }
                    break;
                case 1:
                    if (use) {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(String.format("删除微信号“%s”？", info.getWechat()))
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        // The row is removed only when the api/delUserWechat
                                        // response comes back successful, not here.
                                        mViewModel.delUserWechat("" + info.getId());
                                        iDialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        iDialog.dismiss();
                                    }
                                }).show();
                    } else {
                        // 非默认微信的第二个按钮是修改
                        Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                        intent.putExtra("info", info);
                        LaunchManager.startActivity(getContext(), intent, null);
                    }
                    break;
                // Index 2 exists only on non-default rows, where it is always delete.
                case 2:
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle(String.format("删除微信号“%s”？", info.getWechat()))
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog iDialog) {
                                    mViewModel.delUserWechat("" + info.getId());
                                    iDialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog iDialog) {
                                    iDialog.dismiss();
                                }
                            }).show();
                    break;
            }
        }
    };

    /**
     * Sets the three labels, with the set-default label split over two lines, and measures each
     * with the send button's paint at 14sp plus 34dp of padding. For example, at density 3 the
     * padding is 102px, so a label measuring 84px gives a width of 186px.
     */
    private void measureButtonWidth() {
        setDefault = "设为\n默认";
        revise = "修改";
        delete = "删除";
        TextPaint paint = mBinding.tvSendWx.getPaint();
        paint.setTextSize(DensityUtil.spToPx(getContext(), 14));
        int padding = DensityUtil.dip2px(getContext(), 34);
        setDefaultWidth = (int) paint.measureText(setDefault) + padding;
        reviseWidth = (int) paint.measureText(revise) + padding;
        deleteWidth = (int) paint.measureText(delete) + padding;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_send_wx);
    }

    /**
     * Ignores the passed arguments; the list depends only on what the server returns.
     */
    @Override
    public void updateInfo(Bundle args) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(@Nullable View rootView) {
        super.initMvvmView(rootView);

        // Taps closer than 1000ms apart are dropped, so a double tap posts the card once. The
        // callback reads sendWxAdapter, which is assigned just below; that works because clicks
        // only arrive after this method returns.
        RxView.clicks(mBinding.btSendWx)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    // Only the first row is checked, so sending works only when that row is a
                    // send-type entry marked default; otherwise a toast asks the user to set a
                    // default, or to add one when the list is empty.
                    if (sendWxAdapter.getData().size() > 0) {
                        WechatInfo wechatInfo = sendWxAdapter.getData().get(0);
                        if (wechatInfo.getItemType() == SendWechatAdapter.SEND_WX_TYPE && wechatInfo.isUse()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("Communication_type", CommunicationManager.SEND_WECHAT_CARD_TYPE);
                            bundle.putSerializable("Communication_data", wechatInfo);
                            // Nothing is posted if the fragment is no longer attached to an
                            // activity when the click arrives.
                            if (getActivity() != null) {
                                getActivity().getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", bundle);
                            }
                        } else {
                            ToastUtils.show(getContext(), true, "请先设置默认微信");
                        }
                    } else {
                        ToastUtils.show(getContext(), true, "请先添加微信");
                    }
                }
            });

        sendWxAdapter = new SendWechatAdapter();
        // A tap on a send-type row offers to send it as a card; a tap on the add row opens
        // EditWeChatIDActivity, subject to a permission check.
        sendWxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<WechatInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<WechatInfo, ?> baseQuickAdapter, @NonNull View view, int i) {
                WechatInfo wechatInfo = sendWxAdapter.getData().get(i);
                if (wechatInfo.getItemType() == SendWechatAdapter.SEND_WX_TYPE) {
                    // 可以发
                    if (wechatInfo.isUse()) {
                        // The card is posted only after confirmation, with the same type, payload
                        // and request key as the send button uses.
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle("是否发送微信名片给对方")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("Communication_type", CommunicationManager.SEND_WECHAT_CARD_TYPE);
                                        bundle.putSerializable("Communication_data", wechatInfo);
                                        if (getActivity() != null) {
                                            getActivity().getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", bundle);
                                        }
                                        iDialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        iDialog.dismiss();
                                    }
                                }).show();
                    } else {
                        // A non-default entry cannot be sent; this dialog sets no buttons and
                        // cannot be closed by tapping outside it.
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle("只能发送默认微信，请修改默认微信后重新发送")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .show();
                    }
                } else {
                    //  点击添加微信时，位于第一项则不需要校验权限
                    boolean hasPermission = true;
                    // At any later position the permission type is 101 when hasVipPrivate is true
                    // for the user's own info, and 1 otherwise; the editor opens only if
                    // checkPermission returns true.
                    if (i > 0) {
                        int permissionType = 1;
                        if (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
                            permissionType = 101;
                        }
                        hasPermission = mViewModel.checkPermission(VipHelper.getNeedVipType(null, 0), permissionType, 2);
                    }
                    if (hasPermission) {
                        LaunchManager.startActivity(getContext(), new Intent(getContext(), EditWeChatIDActivity.class));
                    }
                }
            }
        });
        // Handles the set-default button inside a row; the id check repeats the filter this
        // listener was registered with.
        sendWxAdapter.addOnItemChildClickListener(R.id.bt_setting_default, new BaseQuickAdapter.OnItemChildClickListener<WechatInfo>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<WechatInfo, ?> baseQuickAdapter, @NonNull View view, int i) {
                WechatInfo wechatInfo = sendWxAdapter.getData().get(i);
                int id = view.getId();
                if (id == R.id.bt_setting_default) {
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle(String.format("设置微信号\"%s\"为默认微信？24小时内只能更改一次", wechatInfo.getWechat()))
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog iDialog) {
                                    // Same path as the swipe menu's set-default: the use response
                                    // reloads the list.
                                    mViewModel.setDefaultWechat("" + wechatInfo.getId());
                                    iDialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog iDialog) {
                                    iDialog.dismiss();
                                }
                            }).show();
                }
            }
        });
        // The swipe creator and menu listener have to be set before setAdapter, because
        // SwipeRecyclerView refuses them once an adapter is attached.
        mBinding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(sendWxAdapter);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from EditWeChatIDActivity shows any changes saved
        // there.
        mViewModel.getWechatList(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // One LiveData carries every view-model response; the tag names the API call, and
        // responses with any other tag are ignored.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getUserWechat".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // A successful list call replaces the whole adapter content, while a
                        // failure leaves the old rows in place.
                        sendWxAdapter.setData((List<WechatInfo>) dataWrap.getData());
                    }
                } else if ("api/useUserWechat".equals(dataWrap.getTag())) {
                    // Setting a default reloads whether or not it succeeded, so the rows and
                    // default flags always follow the server.
                    mViewModel.getWechatList(1);
                } else if ("api/editUserWechat".equals(dataWrap.getTag())) {
                    // An edit also reloads unconditionally.
                    mViewModel.getWechatList(1);
                } else if ("api/delUserWechat".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The deleted id comes back as a string in the extra data, and the adapter
                        // drops the matching row locally instead of reloading.
                        String delId = (String) dataWrap.getExaData();
                        sendWxAdapter.delete(delId);
                    }
                }
            }
        });

        // An ADD_WECHAT event only triggers a reload; its string payload is not read.
        LiveEventBus.get("ADD_WECHAT", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        mViewModel.getWechatList(1);
                    }
                });
    }
}
