/*
 * Lists MenuItem privileges, binding a title, a description and an icon by name through a
 * data-binding holder. isVip is set at construction and replaced by setVip, which rebinds every
 * row. userId selects the locally stored account that a settings change updates. updateSetting
 * sends a UserSettingRequest through ApiManager using the hosting activity's view model. On
 * success it changes the matching field of the local account and writes it to the database; on
 * failure it rebinds the affected row.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ResourcesUtil;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ItemVipPrivilegeBinding;
import com.belnetec.week8.entity.MenuItem;
import com.belnetec.week8.entity.UserSettingRequest;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.viewmodel.Week8ViewModel;

import io.reactivex.Observable;

public class VipPrivilegeAdapter extends BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemVipPrivilegeBinding>> {

    private boolean isVip;
    private String userId;


    public VipPrivilegeAdapter(boolean isVip, String userId) {
        super(R.layout.item_vip_privilege);
        this.isVip = isVip;
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        isVip = vip;
        // The whole list is rebound, since the flag can affect any row.
        notifyDataSetChanged();
    }

    /**
     * Scans the rows in order and returns the first whose item type matches, or null when none
     * does.
     */
    public MenuItem getMenuItem(int itemType) {
        for (int i = 0; i < getData().size(); i++) {
            MenuItem menuItem = getItem(i);
            if (itemType == getItem(i).getItemType()) {
                return menuItem;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }



    private void updateSetting(UserSettingRequest userSettingRequest, MenuItem menuItem, SwitchButton sbSwitchMenu, View settingPrivateLayout) {
        // Requests go out only when the context resolves to a BaseWeek8Activity, because its view
        // model is needed; otherwise the call does nothing.
        AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
        if (activity instanceof BaseWeek8Activity) {
            Observable<BaseResponse<AppAccount>> observable = ApiManager.updateUserSetting(((BaseWeek8Activity<?, Week8ViewModel>) activity).getViewModel(), userSettingRequest, sbSwitchMenu);
            // A null observable from ApiManager ends the call without a request or any callback.
            if (observable == null) {
                return;
            }
            new HttpRxObservable<BaseResponse<AppAccount>>() {

            }.transformation(observable, null)
                    .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                        // Keeps the tapped menu item so onError can find its current position and
                        // rebind it.
                        MenuItem mMenuItem = menuItem;

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(BaseResponse<AppAccount> response) {
                            // Re-reads the account by userId on success; with no stored account
                            // nothing is changed or saved.
                            AppAccount appAccount = ProfileManager.getUser(userId);
                            if (appAccount == null) return;
                            // Only the first non-empty field is applied, checked in this order:
                            // insbStatus, hidWehcat, outDistance. The two flags are flipped from
                            // their stored value rather than copied from the request: a stored 1
                            // becomes 0, and any other value becomes 1.
                            if (!TextUtils.isEmpty(userSettingRequest.getInsbStatus())) {
                                appAccount.setInsbStatus(appAccount.getInsbStatus() == 1 ? 0 : 1);
                            } else if (!TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                                appAccount.setHidWehcat(appAccount.getHidWehcat() == 1 ? 0 : 1);
                            } else if (!TextUtils.isEmpty(userSettingRequest.getOutDistance())) {
                                appAccount.setOutDistance(NumberUtil.parseInt(userSettingRequest.getOutDistance()));

                                AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
                                // The layout is touched only while the activity exists and is not
                                // finishing, because the response can arrive after the screen
                                // closes.
                                if (activity != null && !activity.isFinishing()) {
                                    // The private-settings layout follows the switch: shown when
                                    // checked, hidden otherwise.
                                    settingPrivateLayout.setVisibility(sbSwitchMenu.isChecked()?View.VISIBLE:View.GONE);
                                }
                            }
                            // The updated account is written back even when no field branch
                            // matched.
                            DataBasePresenter.getInstance().update(appAccount);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
                            if (activity != null && !activity.isFinishing()) {
                                // Rebinding the row makes it redraw from its item data after the
                                // failed request.
                                notifyItemChanged(getItemPosition(mMenuItem));
                            }
                        }

                        @Override
                        public void onFinish(boolean isSuccess, ApiException e) {
                            super.onFinish(isSuccess, e);
                        }
                    });
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVipPrivilegeBinding> holder, MenuItem item) {
        ItemVipPrivilegeBinding dataBinding = holder.getDataBinding();
        holder.getAbsoluteAdapterPosition();

        dataBinding.tvTitle.setText(item.getTitle());
        // Type -2 items get a fixed description text; all others use their quick description.
        if (item.getItemType() == -2){
            dataBinding.tvDescription.setText("每天免费私聊女神");
        }else {
            dataBinding.tvDescription.setText(item.getQuickDescription());
        }
        // Resolves smallIcon through ResourcesUtil, passing default_avatar as the fallback
        // drawable.
        int drawableRes = ResourcesUtil.getDrawable(getContext(), item.getSmallIcon(), R.drawable.default_avatar);
        dataBinding.image.setImageResource(drawableRes);



    }
}
