/*
 * Shows the user's saved wechat entries in a swipeable list inside the chat input bar, and lets
 * the user send one as a card, make one the default, edit one or delete one. initView builds the
 * adapter, the click handlers and the swipe menu. initPreData requests the list, and
 * initViewObservable routes view-model results back into the adapter by their request tag.
 * Set-default and edit results, and ADD_WECHAT bus events, trigger a fresh list request, while a
 * successful delete removes the row locally. The swipe menu's item order depends on the isUse
 * flag, so the menu builder and the menu click listener must stay in step.
 */
package com.belnetec.week8.im.chatinput.panel.wechat;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentSendWxBinding;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.im.chatinput.OnBottomDataChangeListener;
import com.belnetec.week8.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.im.chatinput.panel.wechat.adapter.SendWechatAdapter;
import com.belnetec.week8.im.chatinput.panel.wechat.viewmodel.WechatViewModel;
import com.belnetec.week8.ui.mine.MyWechatListActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SendWechatFragment extends BaseChatBarFragment<FragmentSendWxBinding, WechatViewModel> {

    /**
     * Menu labels, which stay null until measureButtonWidth assigns them.
     */
    private String setDefault;
    private String revise;
    private String delete;
    /**
     * Pixel widths computed by measureButtonWidth. setDefaultWidth also serves as the "already
     * measured" flag in mSwipeMenuCreator.
     */
    private int setDefaultWidth;
    private int reviseWidth;
    private int deleteWidth;

    /**
     * Created in initView. The swipe menu callbacks and the LiveData observer all index into its
     * data by position, so they rely on initView having run first.
     */
    private SendWechatAdapter sendWxAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_wx;
    }

    @Override
    public void initView(){
        super.initView();

        // throttleFirst passes the first tap and drops any further taps for the next 1000 ms, so a
        // quick double tap sends only one card.
        RxView.clicks(binding.btSendWx).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        OnBottomDataChangeListener dataChangeListener = getDataChangeListener();
                        // Sends the first adapter entry only when the list holds more than one
                        // entry and a listener is attached. Otherwise the tap does nothing.
                        if (dataChangeListener != null && sendWxAdapter.getData().size() > 1) {
                            dataChangeListener.onSendWechatCard(sendWxAdapter.getData().get(0));
                        }
                    }
                });
        RxView.clicks(binding.btEdit).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The Class overload of startActivity comes from the base fragment, not
                        // from the platform Fragment.
                        startActivity(MyWechatListActivity.class);
                    }
                });

        // Must be assigned before the listeners below are attached to it and before setAdapter at
        // the end of this method.
        sendWxAdapter = new SendWechatAdapter();

        sendWxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WechatInfo wechatInfo = sendWxAdapter.getData().get(position);
                // SEND_WX_TYPE rows are saved entries. Any other row type opens the editor with no
                // "info" extra, unlike the swipe-menu edit path, which passes the entry.
                if (wechatInfo.getItemType() == SendWechatAdapter.SEND_WX_TYPE) {
                    // isUse == 1 marks the default entry. Only the default can be sent from a row
                    // tap. Other entries get a notice dialog that offers no action.
                    if (wechatInfo.getIsUse() == 1) {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle("是否发送微信名片给对方")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        //发送一个模版消息
                                        OnBottomDataChangeListener dataChangeListener = getDataChangeListener();
                                        if (dataChangeListener != null) {
                                            dataChangeListener.onSendWechatCard(wechatInfo);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }else {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle("只能发送默认微信，请修改默认微信后重新发送")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .show();
                    }
                }else {
                    ActivityCompat.startActivity(getContext(), new Intent(getContext(), EditWeChatIDActivity.class), null);
                }
            }
        });

        sendWxAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WechatInfo wechatInfo = sendWxAdapter.getData().get(position);
                // Only the bt_setting_default child view is handled here. Clicks on any other
                // child view do nothing.
                if (view.getId() == R.id.bt_setting_default) {
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle(String.format("设置微信号”%s“为默认微信？24小时内只能更改一次", wechatInfo.getWechat()))
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // The id is turned into a string for the view model. The
                                    // result comes back tagged api/useUserWechat, and the observer
                                    // then reloads the list.
                                    viewModel.setDefaultWechat(wechatInfo.getId()+"");
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });

        // The creator and the click listener below must agree on menu order. Both derive it from
        // isUse, so changing one without the other makes taps hit the wrong action.
        binding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        binding.recycler.setAdapter(sendWxAdapter);

    }

    @Override
    protected void initPreData() {
        super.initPreData();
        // Loads the list on first display. The response arrives as a DataWrap tagged
        // api/getUserWechat and fills the adapter.
        viewModel.getWechatList(1);
    }

    /**
     * Builds the right-side swipe menu for each row. ADD_TYPE rows get no menu. A default entry
     * gets revise at 0 and delete at 1. Any other entry gets set-default at 0, revise at 1 and
     * delete at 2.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu menu, SwipeMenu rightMenu, int position) {
            WechatInfo wechatInfo = sendWxAdapter.getData().get(position);
            if (wechatInfo.getItemType() == SendWechatAdapter.ADD_TYPE) {
                return;
            }
            // setDefaultWidth stays 0 until measureButtonWidth has run, so zero marks "not yet
            // measured".
            // That method also assigns the label strings used below, so it must run before any
            // SwipeMenuItem is built, or the items get null text.
            if (setDefaultWidth == 0) {
                measureButtonWidth();
            }
            // Every item uses a fixed 61 dp width. At a density of 3.0, for example, that is about
            // 183 px.
            int statusWidth = DensityUtil.dip2px(getContext(), 61.0F);
            // The default entry has no set-default item, which shifts the later items down by one
            // position.
            if (wechatInfo.getIsUse() != 1) {
                SwipeMenuItem setDefaultItem = new SwipeMenuItem(getContext())
                        .setBackgroundColor(Color.parseColor("#ff5490ff"))
                        .setText(setDefault)
                        .setTextSize(13)
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(statusWidth);
                rightMenu.addMenuItem(setDefaultItem);
            }

            SwipeMenuItem reviseItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#F49E46"))
                    .setText(revise)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(statusWidth);
            rightMenu.addMenuItem(reviseItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#fff75855"))
                    .setText(delete)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(statusWidth);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Each width is the text width measured with tvSendWx's paint at 14 sp, plus 34 dp of padding.
     * For example, if "修改" measures 56 px at a density of 3.0, the padding is 102 px and
     * reviseWidth becomes 158.
     */
    private void measureButtonWidth() {
        setDefault = "设为\n默认";
        revise = "修改";
        delete = "删除";
        TextView textView = binding.tvSendWx;
        TextPaint paint = textView.getPaint();
        paint.setTextSize(DensityUtil.spToPx(getContext(), 14));

        int padding = DensityUtil.dip2px(getContext(), 34);
        setDefaultWidth = ((int) paint.measureText(setDefault)) + padding;
        reviseWidth = ((int) paint.measureText(revise)) + padding;
        deleteWidth = ((int) paint.measureText(delete)) + padding;
    }


    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before any action, so the row is back at rest when a dialog or
            // the editor opens.
            menuBridge.closeMenu();

            WechatInfo wechatInfo = sendWxAdapter.getData().get(position);

            boolean isDefault = wechatInfo.getIsUse() == 1;

            // 默认微信没有“设为默认”菜单项，因此菜单位置的含义取决于是否为默认微信
            int menuPosition = menuBridge.getPosition();
            // Position 0 means set-default for a non-default entry and revise for the default
            // entry.
            if (menuPosition == 0) {
                if (!isDefault) {
                    // Confirming calls setDefaultWechat, the same path as the row's
                    // bt_setting_default button, and the list reloads once the api/useUserWechat
                    // result arrives.
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle(String.format("设置微信号”%s“为默认微信？24小时内只能更改一次", wechatInfo.getWechat()))
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    viewModel.setDefaultWechat(wechatInfo.getId()+"");
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else {
                    // The entry is passed as the "info" extra so the editor opens on it. putExtra
                    // accepts it because WechatInfo is Serializable or Parcelable.
                    Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                    intent.putExtra("info",wechatInfo);
                    ActivityCompat.startActivity(getContext(),intent,null);
                }

            } else if (menuPosition == 1) {
                // For the default entry, position 1 is delete. For any other entry, position 1 is
                // revise.
                if (isDefault) {
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle(String.format("删除微信号“%s”？", wechatInfo.getWechat()))
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // The delete result is tagged api/delUserWechat. On success,
                                    // the observer removes the row using the string id carried in
                                    // its extra data.
                                    viewModel.delUserWechat(""+ wechatInfo.getId());
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();

                } else {
                    Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                    intent.putExtra("info",wechatInfo);
                    ActivityCompat.startActivity(getContext(),intent,null);
                }
            } else if (menuPosition == 2) {
                // Position 2 exists only for non-default entries, so here it is always delete.
                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                        .setTitle(String.format("删除微信号“%s”？", wechatInfo.getWechat()))
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                viewModel.delUserWechat(""+ wechatInfo.getId());
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Bound to the fragment's lifecycle, so results are delivered only while it is active.
        // Each branch is chosen by the request tag. The list load and delete branches act only on
        // success, while the set-default and edit branches reload whether or not they succeeded.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getUserWechat".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Replaces the whole adapter list with the response. A failed load leaves
                        // the current rows untouched.
                        sendWxAdapter.setData((List<WechatInfo>) dataWrap.getData());
                    }
                }
                else if ("api/useUserWechat".equals(dataWrap.getTag())) {
                    //刷新微信列表
                    viewModel.getWechatList(1);
                }
                else if ("api/editUserWechat".equals(dataWrap.getTag())) {
                    //刷新微信列表
                    viewModel.getWechatList(1);
                }
                else if ("api/delUserWechat".equals(dataWrap.getTag()) && dataWrap.isSuccess()) {
                    // The deleted id comes from the extra data as a String, matching the string id
                    // passed to delUserWechat.
                    String data = (String) dataWrap.getExaData();
                    // Removes the row locally by id rather than reloading the list, so the other
                    // rows keep their order and their swipe menus.
                    sendWxAdapter.delete(data);
                }
            }
        });


        // Posted on the shared bus when an entry is added elsewhere. The String payload is
        // ignored, and the list is requested again so the new entry appears.
        LiveEventBus.get("ADD_WECHAT", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        //刷新微信列表
                        viewModel.getWechatList(1);
                    }
                });
    }

}
