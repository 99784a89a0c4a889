/*
 * Bottom dialog that lists VIP or SVIP privileges in a RecyclerView and closes from either of two
 * buttons. The privilege list and the VIP type arrive as fragment arguments written by
 * newInstance. When no list is supplied, onViewCreated loads one through VipPrivilegeUtil and
 * gives it to the same adapter. The adapter, layout manager, spacing and padding are built on
 * first use and reused afterwards.
 */
package com.belnetec.week8.logic.vip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentVipPrivilegePrepayBinding;
import com.belnetec.week8.logic.vip.adapter.VipPrivilegePrePayAdapter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * vip特权预支付弹窗
 */
public class VipPrivilegePrePayDialogFragment extends BaseWeek8BottomFragment<DialogFragmentVipPrivilegePrepayBinding, Week8ViewModel> {

    /**
     * Argument keys shared by newInstance, which writes them, and initDataBeforeView, which reads
     * them back; the two sides must use the same keys.
     */
    private static final String VIP_TYPE = "vip_type";
    private static final String VIP_PRIVILEGE_LIST = "vipPrivilegeList";

    private int mVipType;
    private ArrayList<VipPrivilege> vipPrivilegeList;

    /**
     * vipPrivilegeList may be null, and a null list makes onViewCreated load the privileges
     * itself. A vipType of 2 gives the SVIP title.
     */
    public static VipPrivilegePrePayDialogFragment newInstance(ArrayList<VipPrivilege> vipPrivilegeList, int vipType) {

        Bundle args = new Bundle();
        args.putInt(VIP_TYPE, vipType);
        args.putSerializable(VIP_PRIVILEGE_LIST, vipPrivilegeList);
        VipPrivilegePrePayDialogFragment fragment = new VipPrivilegePrePayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            // A missing type falls back to 1, which shows the VIP title. The unchecked cast relies
            // on newInstance having stored an ArrayList under this key.
            mVipType = argument.getInt(VIP_TYPE, 1);
            vipPrivilegeList = (ArrayList<VipPrivilege>) argument.getSerializable(VIP_PRIVILEGE_LIST);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_vip_privilege_prepay);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst keeps only the first click in each 1000 ms window, so a quick double tap
        // calls dismiss once rather than twice.
        RxView.clicks(mBinding.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(mBinding.iHaveKnown).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // The info passed below is whatever getSelfInfo returns at this point and may be null.
        // With a null user, readPreVipPrivileges picks its resource as if the gender were 1.
        mViewModel.getSelfDetails();
        if (vipPrivilegeList == null) {
            // selectPrivilege 0 marks a position only for an entry whose type is 0. checkWXLogic
            // true makes setUnlockPrivilegeTimes use the VIP and SVIP unlock entries whatever the
            // user's own membership.
            VipPrivilegeUtil.readPreVipPrivileges(getContext(), mVipType, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
                @Override
                public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                    vipPrivilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                    getVipPrivilegeAdapter().setList(vipPrivilegeList);
                }
            });
        }else {
            getVipPrivilegeAdapter().setList(vipPrivilegeList);
        }
    }

    @Override
    public void initMvvmView(View mainView) {
        super.initMvvmView(mainView);
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Any type other than 2, including the default 1, shows the VIP title.
        mBinding.tvTitle.setText(mVipType == 2 ? "SVIP特权" : "VIP特权");
    }

    /**
     * Returns the adapter already attached to the recycler. On the first call it builds one
     * instead: a vertical linear layout, transparent 6dp item spacing, and 22dp left and 23dp
     * right padding. Checking the attached adapter first means repeated calls add no extra
     * decorations and leave the padding as it is.
     */
    private VipPrivilegePrePayAdapter getVipPrivilegeAdapter(){
        RecyclerView recyclerView = mBinding.recycler;
        VipPrivilegePrePayAdapter adapter;
        if (recyclerView.getAdapter() instanceof VipPrivilegePrePayAdapter) {
            adapter = (VipPrivilegePrePayAdapter) recyclerView.getAdapter();
        } else {
            adapter = new VipPrivilegePrePayAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), 1);
            itemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 6)).setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 22), DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 23), DensityUtil.dip2px(getContext(), 0));
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
