/*
 * Shows a bottom-sheet menu of actions about an account, whose entries are picked by id and whose
 * labels come from the raw resource dialog_config. A Builder gathers the ids, the target account,
 * a scene number and a click listener; build() hands that same Builder to the private constructor,
 * while the no-argument constructor starts from an empty one. When the view is created and no ids
 * were given, initMenu chooses them from the scene, the viewer's own account and the target's
 * block and like status. The JSON is then read, matched against the ids in their order and shown.
 * Item taps go to the listener, and ids 1 and 3 first open a confirmation dialog.
 */
package com.belnetec.week8.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogBottomTipBinding;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BottomTipDialog extends BaseWeek8BottomFragment<DialogBottomTipBinding, Week8ViewModel> {

    /**
     * Receives the bottom sheet's own Dialog, the tapped item and its adapter position.
     */
    public interface OnMenuClickListener {
        void onMenuClick(Dialog dialog, DialogItem item, int position);
    }

    /**
     * Nothing in the Builder is saved to instance state. After the fragment is recreated through
     * the no-argument constructor, it holds only defaults: no ids, no user, scene 0 and no
     * listener.
     */
    private Builder mBuilder;
    private BottomDialogAdapter bottomDialogAdapter;

    /**
     * Used by the fragment system when it recreates the dialog; mBuilder is never null after
     * construction.
     */
    public BottomTipDialog() {
        this.mBuilder = new Builder();
    }

    /**
     * Only build() calls this. The Builder is shared rather than copied, so ids that initMenu adds
     * later go into the caller's Builder list as well.
     */
    private BottomTipDialog(Builder builder) {
        this.mBuilder = builder;
    }


    public static final class Builder {
        /**
         * The order here is the order shown, because onSuccess walks this list and not the JSON.
         */
        List<Integer> mIds = new ArrayList<>();
        AppAccount user;

        /**
         * initMenu handles scenes 0, 1 and 2; any other value adds no ids, so the menu is left
         * empty.
         */
        int scenes = 0;
        OnMenuClickListener mMenuClickListener;


        /**
         * Appends without checking for duplicates, so menuIds(1, 1) shows the entry twice, because
         * each id is matched against the JSON separately.
         */
        public Builder menuIds(int... menuIds) {
            for (int menuId : menuIds) {
                mIds.add(menuId);
            }
            return this;
        }

        /**
         * 添加id，排出重复id
         *
         * @param menuIds
         */
        public void addMenuIds(int... menuIds) {
            // The int is autoboxed, so contains compares by value; for example, mIds [1] plus
            // addMenuIds(3, 1, 0) gives [1, 3, 0].
            for (int menuId : menuIds) {
                if (!mIds.contains(menuId)) {
                    mIds.add(menuId);
                }
            }
        }

        public Builder menuClickListener(OnMenuClickListener menuClickListener) {
            mMenuClickListener = menuClickListener;
            return this;
        }

        public Builder user(AppAccount user) {
            this.user = user;
            return this;
        }

        public Builder scenes(int scenes) {
            this.scenes = scenes;
            return this;
        }

        /**
         * The dialog keeps this exact Builder, so later changes to it are seen by the dialog as
         * well.
         */
        public BottomTipDialog build() {
            return new BottomTipDialog(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Menu ids match the "id" entries of R.raw.dialog_config
    private void initMenu() {
        AppAccount user = mBuilder.user;
        // The viewer's own account; it is compared with the target by user id to tell "self" from
        // "someone else".
        AppAccount self = viewModel.getSelfInfo();
        // For the viewer's own account, scene 0 adds nothing, while scenes 1 and 2 add id 6. For
        // another account, scene 2 also puts id 11 first. Every scene falls back to [1, 0] when no
        // target was set.
        switch (mBuilder.scenes) {
            case 0:
                if (user != null) {
                    if (!TextUtils.equals(user.getUserId(), self.getUserId())) {
                        // A blocked account is treated as not followed. This changes the
                        // AppAccount object that was passed to user(), not a copy.
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        // Worked cases: not blocked and followed gives [3, 1, 0]; not blocked and
                        // not followed gives [1, 0]; blocked gives [7, 0], because the line above
                        // cleared the follow status.
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(3, 1, 0);
                        } else {
                            int blockMenuId = user.getBlockStatus() == 1 ? 7 : 1;
                            mBuilder.addMenuIds(blockMenuId, 0);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1, 0);
                }
                break;
            case 1:
                if (user != null) {
                    if (TextUtils.equals(user.getUserId(), self.getUserId())) {
                        mBuilder.addMenuIds(6);
                    } else {
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(3, 1, 0);
                        } else {
                            int blockMenuId = user.getBlockStatus() == 1 ? 7 : 1;
                            mBuilder.addMenuIds(blockMenuId, 0);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1, 0);
                }
                break;
            case 2:
                if (user != null) {
                    if (TextUtils.equals(user.getUserId(), self.getUserId())) {
                        mBuilder.addMenuIds(6);
                    } else {
                        if (user.getBlockStatus() == 1) {
                            user.setLikeStatus(0);
                        }
                        // Added before the follow and block ids so it appears first, for example
                        // [11, 3, 1, 0].
                        mBuilder.addMenuIds(11);
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(3, 1, 0);
                        } else {
                            int blockMenuId = user.getBlockStatus() == 1 ? 7 : 1;
                            mBuilder.addMenuIds(blockMenuId, 0);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1, 0);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scene rules run only when the caller supplied no ids, so explicit ids replace them
        // entirely. If the view is created again on the same instance, the ids from the first run
        // are kept and initMenu is skipped.
        if (mBuilder.mIds == null || mBuilder.mIds.size() == 0) {
            initMenu();
        }
        bottomDialogAdapter = new BottomDialogAdapter();
        bottomDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DialogItem dialogItem = bottomDialogAdapter.getData().get(position);
                // Ids 1 and 3 ask for confirmation before the listener is told; every other id
                // goes straight to the listener.
                switch (dialogItem.getId()) {
                    case 1:
                        // Confirm passes the bottom sheet's Dialog, not the confirmation dialog,
                        // to the listener, then closes only the confirmation; the sheet stays open
                        // unless the listener closes it. Cancel closes both dialogs.
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle("\u662f\u5426\u62c9\u9ed1\u5bf9\u65b9")
                                .setContent("\u5c06\u53d6\u6d88\u5173\u6ce8\uff0c\u5e76\u4e14\u62d2\u6536\u5bf9\u65b9\u53d1\u9001\u7684\u6d88\u606f\u3002")
                                .setCancelableOutSide(false)
                                .setPositiveButton("\u786e\u5b9a", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // With no listener set, confirming just closes the
                                        // confirmation dialog and leaves the sheet open.
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(BottomTipDialog.this.getDialog(), dialogItem, position);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        BottomTipDialog.this.dismiss();
                                    }
                                })
                                .show();
                        break;
                    case 3:
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle("\u786e\u5b9a\u53d6\u6d88\u5173\u6ce8Ta\u4e48\uff1f")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("\u786e\u5b9a", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(BottomTipDialog.this.getDialog(), dialogItem, position);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        BottomTipDialog.this.dismiss();
                                    }
                                })
                                .show();
                        break;
                    default:
                        // With a listener, the sheet stays open unless the listener dismisses it;
                        // without one, a tap simply closes the sheet.
                        if (mBuilder.mMenuClickListener != null) {
                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), dialogItem, position);
                        } else {
                            dismiss();
                        }
                        break;
                }
            }
        });

        // The adapter stays empty until this callback fills it. Only onSuccess is overridden, so
        // nothing in this class fills the list if the read fails.
        viewModel.readJson(getContext(), R.raw.dialog_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String jsonString) {
                List<DialogItem> dialogItems = GsonUtils.gsonToBean(jsonString,
                        new TypeToken<List<DialogItem>>() {
                        }.getType());
                // Ids with no matching JSON entry are skipped, and the break takes only the first
                // entry for an id; for example, mIds [3, 1, 0] yields those three items in that
                // order.
                List<Integer> indexList = mBuilder.mIds;
                List<DialogItem> list = new ArrayList<>();
                for (int index : indexList) {
                    for (DialogItem dialogItem : dialogItems) {
                        if (index == dialogItem.getId()) {
                            list.add(dialogItem);
                            break;
                        }
                    }
                }
                // Replaces whatever the adapter held with the matched items.
                bottomDialogAdapter.setList(list);
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(bottomDialogAdapter);

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so repeated taps call dismiss only once.
        RxView.clicks(binding.tvBottom).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<kotlin.Unit>() {
                    @Override
                    public void accept(kotlin.Unit unit) throws Exception {
                        dismiss();
                    }
                });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_tip;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }
}
