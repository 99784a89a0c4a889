/*
 * Bottom sheet that lists VIP privileges, loaded from a bundled raw JSON file chosen by the user's
 * gender. The adapter is created with the current VIP status and user id, then filled
 * asynchronously once readJson delivers the file's text and Gson parses it into MenuItems. A
 * throttled button closes the sheet.
 */
package com.belnetec.week8.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentVipPrivilegeBinding;
import com.belnetec.week8.entity.MenuItem;
import com.belnetec.week8.ui.mine.adapter.VipPrivilegeAdapter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class VipPrivilegeDialogFragment extends BaseWeek8BottomFragment<DialogFragmentVipPrivilegeBinding, Week8ViewModel> {

    private VipPrivilegeAdapter vipPrivilegeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_vip_privilege;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst ignores repeat taps within 1000 ms of the first.
        RxView.clicks(binding.iHaveKnown).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // Only a vipStatus of 1 counts as having access; any other value, including 0, shows the
        // list without it.
        boolean authority = viewModel.getSelfInfo().getVipStatus() == 1 ? true : false;
        // Status and user id are read from the cached self info before getSelfDetails is requested
        // below, so the adapter gets the values as they stood when the view opened.
        vipPrivilegeAdapter = new VipPrivilegeAdapter(authority, viewModel.getSelfInfo().getUserId());

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(vipPrivilegeAdapter);

        viewModel.getSelfDetails();

        // Gender 2 selects the female list; any other value, including unknown, falls back to the
        // male list.
        int rawId = viewModel.getSelfInfo().getGender() == 2 ? R.raw.vip_privilege_female : R.raw.vip_privilege_male;

        viewModel.readJson(getContext(),rawId, new HttpRxObserver<String>(){
            @Override
            public void onSuccess(String data) {
                List<MenuItem> menuItems =  GsonUtils.gsonToBean(data, new TypeToken<List<MenuItem>>(){}.getType());
                // Runs in the observer's success callback; there is no onError override here, so a
                // read failure leaves the list empty.
                vipPrivilegeAdapter.setList(menuItems);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
