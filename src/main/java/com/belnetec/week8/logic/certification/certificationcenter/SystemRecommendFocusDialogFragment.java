/*
 * A dialog that lists recommended users in a three-column grid and follows the selected ones with
 * a single request. The caller first passes the users to setAppAccountList, which marks them all
 * as selected and stores them in the fragment arguments. initDataBeforeView reads them back, and
 * onViewCreated hands them to the adapter and wires up the two buttons. Tapping a cell flips the
 * select flag on that OtherUserInfo. The follow button sends the ids from the adapter's
 * getSelectData, and a successful "api/likeUsersAndLikeDynamics" result closes the dialog.
 */
package com.belnetec.week8.logic.certification.certificationcenter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentSystemRecommendFoucsListBinding;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SystemRecommendFocusDialogFragment extends BaseWeek8DialogFragment<DialogFragmentSystemRecommendFoucsListBinding, Week8ViewModel> {

    /**
     * Arguments key under which setAppAccountList stores the list and initDataBeforeView reads it.
     */
    public static final String USER_DATA = "user_data";

    private ArrayList<OtherUserInfo> appAccountList;

    private MaleRecommendationDialogFragment.MaleRecommendationAdapter maleRecommendationAdapter;

    /**
     * The caller's own objects get their select flag set, so the grid opens with every user
     * checked. A null list is still wrapped and stored, and the grid then starts empty. Call this
     * before the dialog is shown, because it replaces the fragment's arguments.
     */
    public void setAppAccountList(List<OtherUserInfo> appAccountList) {
        if (appAccountList != null) {
            for (OtherUserInfo otherUserInfo : appAccountList) {
                otherUserInfo.setSelect(true);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_DATA, new ListData<>(appAccountList));
        this.setArguments(bundle);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_system_recommend_foucs_list);
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(USER_DATA);
            // The list is only read when the argument is a ListData. If the cast fails, the
            // exception is caught and appAccountList stays null.
            if (serializable instanceof ListData) {
                try {
                    appAccountList = (ArrayList<OtherUserInfo>) ((ListData<?>) serializable).getList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(), 5), false));
        mBinding.recycler.setAdapter(maleRecommendationAdapter = new MaleRecommendationDialogFragment.MaleRecommendationAdapter("1:1", true));
        maleRecommendationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OtherUserInfo>() {

            @Override
            public void onClick(BaseQuickAdapter<OtherUserInfo, ?> adapter, View view, int position) {
                // Flipping the flag on the item itself is what getSelectData later sees.
                // notifyItemChanged redraws only that one cell.
                OtherUserInfo data = maleRecommendationAdapter.getItem(position);
                data.setSelect(!data.isSelect());
                maleRecommendationAdapter.notifyItemChanged(position);
            }
        });
        maleRecommendationAdapter.setList(appAccountList);

        // Uses the same one-second throttle as the other button, so a double tap sends at most one
        // follow request.
        RxView.clicks(mBinding.cbFocus)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        List<OtherUserInfo> userInfos = maleRecommendationAdapter.getSelectData();
                        // With nothing selected, it shows a toast and sends no request.
                        if (userInfos.size() == 0) {
                            ToastUtils.show(getContext(), true, "请先选择");
                            return;
                        }
                        // The ids are copied in list order. For example, three selected users give
                        // a three-element array with their ids in that order.
                        String[] userIds = new String[userInfos.size()];
                        for (int i = 0; i < userInfos.size(); i++) {
                            userIds[i] = userInfos.get(i).getUserId();
                        }
                        // This dialog does not wait for the request here. The result is handled by
                        // the dataWarpLiveData observer in initViewObservable.
                        mViewModel.likeUsersAndLikeDynamics(userIds, true);
                    }
                });

        RxView.clicks(mBinding.tvNextTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // "Next time" closes the dialog without sending anything.
                        dismiss();
                    }
                });

    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Leaves a 24dp margin on each side. For example, on a 1080px screen where 24dp converts
        // to 72px, the width is 1080 - 144 = 936px.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 24) * 2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result for this tag closes the dialog. A failed request leaves
                // it open so the user can try again.
                if (dataWrap.equalsTag("api/likeUsersAndLikeDynamics") && dataWrap.isSuccess()) {
                    dismiss();
                }
            }
        });
    }
}
