/*
 * Shows a bottom-sheet menu whose entries are ids looked up in the raw dialog_config JSON, plus
 * any custom DialogItems, and reports taps to the caller's OnMenuClickListener. A Builder collects
 * the style, scene, user, ids, custom items and confirmation title, and build() hands it to the
 * fragment, which reads it in onViewCreated. If no ids were set, initMenu derives them from the
 * scene, the viewed user and the signed-in user. The JSON is then read asynchronously, the ids are
 * mapped to items in order, and the adapter list is replaced. Taps on ids 1, 4 and 7 may first go
 * through a confirmation dialog.
 */
package com.belnetec.week8.logic.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 底部菜单弹窗
 */
public class BottomTipDialog extends BaseWeek8BottomFragment<ViewDataBinding, Week8ViewModel> {

    /**
     * Holds all configuration for this dialog; only initMenu changes it after build().
     */
    private final Builder mBuilder;
    private BottomDialogAdapter bottomDialogAdapter;

    /**
     * The framework re-creates fragments through the public no-argument constructor, so a restored
     * instance gets a default Builder: scene 0, style 0, no user, no listener.
     */
    public BottomTipDialog() {
        this.mBuilder = new Builder();
    }

    /**
     * Called only from Builder.build(), so the builder's settings reach the fragment without an
     * arguments Bundle.
     */
    private BottomTipDialog(Builder builder) {
        this.mBuilder = builder;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void show() {
        // A dialog fresh from the builder has no context yet, so it goes on the current activity.
        FragmentActivity activity = ContextUtil.getFragmentActivity(AppManager.getInstance().currentActivity());
        // Without a current FragmentActivity the call does nothing and no dialog appears.
        if (activity != null) {
            show(activity.getSupportFragmentManager());
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Style 0 picks the vertical list layout and any other value picks the second layout; the
        // same style also picks the adapter's row layout and the layout manager below.
        return new DataBindingConfig(mBuilder.style == 0 ? R.layout.dialog_bottom_tip : R.layout.dialog_bottom_tip2);
    }

    /**
     * Fills mBuilder.mIds from the scene, from whether there is a user and whether it is the
     * signed-in user, and from the user's block, like and type status. addMenuIds skips ids
     * already present, so each id appears once. Example: scene 1, style 0, another user with
     * blockStatus 1 and likeStatus 1; likeStatus is forced to 0 and the ids become [2, 0].
     */
    private void initMenu() {
        final OtherUserInfo user = mBuilder.user;
        // selfInfo is dereferenced whenever user is non-null, so the view model must already hold
        // the signed-in user's info.
        final UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        switch (mBuilder.scenes) {
            case -1:
                if (user != null) {
                    if (TextUtils.equals(user.getUserId(), selfInfo.getUserId())) {
                        //自己
                        mBuilder.addMenuIds(7);
                    } else {
                        //其他人
                        if (user.getBlockStatus() == 1) {
                            // A blocked user is treated as not liked; the change is written into
                            // the same OtherUserInfo object the caller passed to Builder.user.
                            user.setLikeStatus(0);
                        }
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(4);
                        } else {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(3);
                        }
                        // For another user in scene -1 this gives [0, 4, 14] when liked and [0, 3,
                        // 14] otherwise; with no user it gives [1, 0].
                        mBuilder.addMenuIds(14);
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }
                break;
            case 1:
                if (mBuilder.style == 0) {
                    if (user != null) {
                        if (TextUtils.equals(user.getUserId(), selfInfo.getUserId())) {
                            //自己
                            mBuilder.addMenuIds(7);
                        } else {
                            //其他人
                            if (user.getBlockStatus() == 1) {
                                user.setLikeStatus(0);
                            }
                            if (user.getLikeStatus() == 1) {
                                mBuilder.addMenuIds(4);
                                mBuilder.addMenuIds(1);
                                mBuilder.addMenuIds(0);
                            } else {
                                // Picks id 2 for an already blocked user and id 1 for any other
                                // user.
                                mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                                mBuilder.addMenuIds(0);
                            }
                        }
                    } else {
                        mBuilder.addMenuIds(1);
                        mBuilder.addMenuIds(0);
                    }
                } else {
                    // For a non-zero style in scene 1 the signed-in user gets [14, 7].
                    if (user != null) {
                        if (TextUtils.equals(user.getUserId(), selfInfo.getUserId())) {
                            //自己
                            mBuilder.addMenuIds(14);
                            mBuilder.addMenuIds(7);
                        } else {
                            //其他人
                            if (user.getUserType() <= 2) {
                                mBuilder.addMenuIds(0);
                            }
                            if (user.getBlockStatus() == 1) {
                                user.setLikeStatus(0);
                            }
                            if (user.getLikeStatus() == 1) {
                                //取消关注
                                mBuilder.addMenuIds(4);
                            } else {
                                mBuilder.addMenuIds(3);
                            }
                            mBuilder.addMenuIds(14);
                        }
                    } else {
                        mBuilder.addMenuIds(1);
                        mBuilder.addMenuIds(0);
                    }
                }
                break;
            case 2:
                if (user != null) {
                    if (TextUtils.equals(user.getUserId(), selfInfo.getUserId())) {
                        //自己
                        mBuilder.addMenuIds(7);
                    } else {
                        //他人
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        // Scene 2 matches scene 1 with style 0, except that 13 comes first; for
                        // example, a liked other user gives [13, 4, 1, 0].
                        mBuilder.addMenuIds(13);
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(4);
                            mBuilder.addMenuIds(1);
                            mBuilder.addMenuIds(0);
                        } else {
                            mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                            mBuilder.addMenuIds(0);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }
                break;
            case 0:
                if (user != null) {
                    // Scene 0 adds nothing for the signed-in user, so only custom items, if any,
                    // are shown.
                    if (!TextUtils.equals(user.getUserId(), selfInfo.getUserId())) {
                        //其他人
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(4);
                            mBuilder.addMenuIds(1);
                            mBuilder.addMenuIds(0);
                        } else {
                            mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                            mBuilder.addMenuIds(0);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }
                break;
            // Any other scene value leaves mIds empty.
            default:
                break;
        }

        // Runs after every scene and drops id 0 for the signed-in user. removeMenuId removes only
        // the first match, which is enough because addMenuIds never adds duplicates.
        if (UserUtil.isSelf(user)) {
            mBuilder.removeMenuId(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ids given through menuIds or addMenuIds before showing take precedence; initMenu runs
        // only when none were set. The Builder initialises mIds, so it is not null here.
        if (mBuilder.mIds == null || mBuilder.mIds.size() == 0) {
            initMenu();
        }

        bottomDialogAdapter = new BottomDialogAdapter(mBuilder.style);
        bottomDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DialogItem>() {
            @Override
            public void onClick(BaseQuickAdapter<DialogItem, ?> adapter, View view, int position) {
                // position indexes the list last passed to setList in onSuccess below.
                DialogItem item = bottomDialogAdapter.getData().get(position);
                int itemId = item.getId();
                // Ids 1 and 4 always ask for confirmation. Confirming calls the listener with this
                // sheet's Dialog and dismisses only the confirmation, so the sheet stays open;
                // cancelling closes both dialogs.
                if (itemId == 1) {
                    //拉黑
                    new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                            .setTitle("是否拉黑对方")
                            .setContent("将取消关注，并且拒收对方发送的消息。")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    if (mBuilder.mMenuClickListener != null) {
                                        mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                                    }
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    dismiss();
                                }
                            }).show();
                } else if (itemId == 4) {
                    new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                            .setTitle("确定取消关注Ta么？")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    if (mBuilder.mMenuClickListener != null) {
                                        mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                                    }
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    dismiss();
                                }
                            }).show();
                } else if (itemId == 7) {
                    // TextUtils.isEmpty treats null and empty alike. deleteTip has a non-empty
                    // default, so id 7 asks for confirmation unless the caller clears it.
                    if (TextUtils.isEmpty(mBuilder.deleteTip)) {
                        if (mBuilder.mMenuClickListener != null) {
                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                        }
                        dismiss();
                    } else {
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle(mBuilder.deleteTip)
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                                        }
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        dismiss();
                                    }
                                }).show();
                    }
                } else {
                    // Other ids go straight to the listener and the sheet is not dismissed here;
                    // without a listener the tap only closes the sheet.
                    if (mBuilder.mMenuClickListener != null) {
                        mBuilder.mMenuClickListener.onMenuClick(getDialog(), item, position);
                    } else {
                        dismiss();
                    }
                }
            }
        });

        // The list is filled asynchronously from the raw dialog_config resource, so the
        // RecyclerView stays empty until onSuccess runs.
        mViewModel.readJson(getContext(), R.raw.dialog_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String json) {
                List<DialogItem> menuItems = new ArrayList<>();
                // Custom items are appended after the config items, and any config entry whose id
                // matches a custom item is skipped.
                List<DialogItem> customItems = mBuilder.dialogItemList;
                List<DialogItem> localItems = GsonUtils.gsonToBean(json, new TypeToken<List<DialogItem>>() {}.getType());
                // If the JSON gives no items, only the custom items are shown.
                if (localItems != null && !localItems.isEmpty()) {
                    // Order follows mIds, the first config entry with a matching id wins, and ids
                    // missing from the config are dropped. Example: mIds [4, 1, 0] with a custom
                    // item of id 1 gives [config 4, config 0, custom 1].
                    for (Integer id : mBuilder.mIds) {
                        // ids already supplied as custom items are skipped
                        boolean isNext = false;
                        for (DialogItem dialogItem : customItems) {
                            if (id == dialogItem.getId()) {
                                isNext = true;
                                break;
                            }
                        }
                        if (isNext) {
                            continue;
                        }
                        for (DialogItem dialogItem : localItems) {
                            if (id == dialogItem.getId()) {
                                menuItems.add(dialogItem);
                                break;
                            }
                        }
                    }
                }

                menuItems.addAll(customItems);
                bottomDialogAdapter.setList(menuItems);
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        RecyclerView.LayoutManager layoutManager;
        if (mBuilder.style == 0) {
            View line = view.findViewById(R.id.line);
            // This runs after initMenu, so ids derived from the scene count here too. The null
            // check covers a layout without R.id.line.
            if (line != null && (mBuilder.mIds == null || mBuilder.mIds.isEmpty())) {
                line.setVisibility(View.GONE);
            }
            //RecyclerView 设置纵向排列
            layoutManager = new LinearLayoutManager(getContext());
        } else {
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            // In horizontal style the items are spaced by a transparent decoration 29dp wide.
            recyclerView.addItemDecoration(new DefaultItemDecoration(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 29), -1));
        }
        recyclerView.setLayoutManager(layoutManager);
        //设置adapter
        recyclerView.setAdapter(bottomDialogAdapter);

        // throttleFirst drops further taps for 1000 ms after the first, so quick repeated taps
        // call dismiss once.
        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
    }

    @Override
    public Week8ViewModel getViewModel() {
        return super.getViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    public static final class Builder {
        /**
         * Menu ids in display order; menuIds may add duplicates, while addMenuIds never does.
         */
        List<Integer> mIds = new ArrayList<>();
        List<DialogItem> dialogItemList = new ArrayList<>();
        /**
         * Read by initMenu: -1, 0, 1 and 2 build menus, and any other value adds no ids.
         */
        int scenes = 0;
        /**
         * 0 selects the vertical list layouts; any other value selects the horizontal second
         * layouts.
         */
        int style = 0;
        OnMenuClickListener mMenuClickListener;
        OtherUserInfo user;
        /**
         * Title of the confirmation for id 7; a null or empty value skips the confirmation.
         */
        CharSequence deleteTip = "删除动态";

        public Builder() {
        }

        /**
         * Appends every id as given, duplicates included, and returns the builder for chaining.
         */
        public Builder menuIds(int... mIds) {
            for (int id : mIds) {
                this.mIds.add(id);
            }
            return this;
        }

        /**
         * Keeps one copy of each id across calls; it returns void, so it cannot be chained.
         */
        public void addMenuIds(int... mIds) {
            for (int id : mIds) {
                if (!this.mIds.contains(id)) {
                    this.mIds.add(id);
                }
            }
        }

        /**
         * A null array is ignored; otherwise every element is appended in order.
         */
        public Builder addMenuItem(DialogItem... itemList) {
            if(itemList == null){
                return this;
            }
            dialogItemList.addAll(Arrays.asList(itemList));
            return this;
        }

        /**
         * Removes only the first entry equal to id; an unknown id leaves the list unchanged.
         */
        public void removeMenuId(int id) {
            Iterator<Integer> iterator = mIds.iterator();
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                if (next == id) {
                    iterator.remove();
                    break;
                }
            }
        }

        public Builder menuClickListener(OnMenuClickListener menuClickListener) {
            mMenuClickListener = menuClickListener;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder user(OtherUserInfo userInfo) {
            user = userInfo;
            return this;
        }

        public Builder deleteTip(CharSequence title) {
            this.deleteTip = title;
            return this;
        }

        /**
         * 调用场景，不同场景菜单项不同
         */
        public Builder scenes(int scenes) {
            this.scenes = scenes;
            return this;
        }

        /**
         * The dialog keeps a reference to this Builder, so changes made after build() still take
         * effect until onViewCreated reads them.
         */
        public BottomTipDialog build() {
            return new BottomTipDialog(this);
        }
    }


    public interface OnMenuClickListener {
        /**
         * dialog is the sheet's own Dialog, item is the tapped entry, and position is its index in
         * the shown list.
         */
        void onMenuClick(Dialog dialog, DialogItem item, int position);
    }
}
