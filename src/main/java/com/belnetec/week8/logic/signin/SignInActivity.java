/*
 * Shows a sign-in screen with two tracks, login and dynamic. Each track has a grid of reward cards
 * (SignInAdapter) and a row of weekday labels above it (SignInWeekAdapter). A SignInResponse
 * passed in the intent fills the screen first, with both totals shown as 0. initMvvmData then asks
 * SignInViewModel for fresh data, and the observer set up in initViewObservable refills the same
 * views with the server totals. The adapter getters create and configure each RecyclerView once
 * and return the same adapter on every later call, so both fill paths share the same adapters.
 */
package com.belnetec.week8.logic.signin;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.BaseGridLayoutManager;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySignInBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeRecyclerView;

import java.io.Serializable;

public class SignInActivity extends BaseWeek8Activity<ActivitySignInBinding, SignInViewModel> {

    private SignInResponse signInResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout given here produces the binding whose recycler and text views the methods
        // below read through mBinding.
        setContentViewDataBinding(R.layout.activity_sign_in);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar).keyboardEnable(false)
                .statusBarDarkFont(true).transparentNavigationBar().autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // If the "data" extra is missing or holds some other type, signInResponse stays null and
        // initMvvmView skips its prefill, so the screen stays empty until the network result
        // arrives.
        Serializable serializable = getIntent().getSerializableExtra("data");
        if(serializable instanceof SignInResponse){
            signInResponse = (SignInResponse) serializable;
        }
    }

    /**
     * Takes the RecyclerView as a parameter because two weekday rows use it. Reusing an adapter
     * that is already attached matters: building again on every refresh would add another
     * GridSpaceItemDecoration each time and stack the spacing.
     */
    private SignInWeekAdapter getSignInWeekAdapter(RecyclerView recyclerView) {
        SignInWeekAdapter signInWeekAdapter;
        if (recyclerView.getAdapter() instanceof SignInWeekAdapter) {
            signInWeekAdapter = (SignInWeekAdapter) recyclerView.getAdapter();
        } else {
            signInWeekAdapter = new SignInWeekAdapter();
            // SPAN_SIZE (7) columns line this header up one-to-one with the 7 cards of the card
            // grid below it.
            recyclerView.setLayoutManager(new BaseGridLayoutManager(this, SignInAdapter.SPAN_SIZE));
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(this, R.dimen.dp_3), false).setNoShowSpace(0, 0));
            recyclerView.setAdapter(signInWeekAdapter);
        }
        return signInWeekAdapter;
    }

    /**
     * Registers the listener before the first setList. SignInAdapter.setList calls that listener
     * while it scans items, so it must be set before any data arrives.
     */
    private SignInAdapter getSignInLoginAdapter() {
        ShapeRecyclerView recyclerView = mBinding.signInLoginRecycler;
        SignInAdapter signInAdapter;
        if (recyclerView.getAdapter() instanceof SignInAdapter) {
            signInAdapter = (SignInAdapter) recyclerView.getAdapter();
        } else {
            signInAdapter = new SignInAdapter();
            signInAdapter.setOnSignDataListener(new SignInAdapter.OnSignDataListener() {
                @Override
                public void onFullAttendance(SignInResponse.SignInDataItem item) {

                }
            });
            recyclerView.setLayoutManager(new BaseGridLayoutManager(this, SignInAdapter.SPAN_SIZE));
            // The cards use 6dp gaps, while the weekday headers use 3dp.
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(this, R.dimen.dp_6), false).setNoShowSpace(0, 0));
            recyclerView.setAdapter(signInAdapter);
        }
        return signInAdapter;
    }

    /**
     * Builds the dynamic-track card grid the same way as the login grid. It is kept as a separate
     * adapter because each adapter holds its own todayPosition.
     */
    private SignInAdapter getDynamicSignInAdapter(){
        ShapeRecyclerView dynamicSignInRecycler = mBinding.signInDynamicRecycler;
        SignInAdapter adapter;
        if(dynamicSignInRecycler.getAdapter() instanceof SignInAdapter){
            adapter = (SignInAdapter) dynamicSignInRecycler.getAdapter();
        }else{
            adapter = new SignInAdapter();
            adapter.setOnSignDataListener(new SignInAdapter.OnSignDataListener() {
                @Override
                public void onFullAttendance(SignInResponse.SignInDataItem item) {

                }
            });
            dynamicSignInRecycler.setLayoutManager(new BaseGridLayoutManager(this, SignInAdapter.SPAN_SIZE));
            dynamicSignInRecycler.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(this, R.dimen.dp_6), false).setNoShowSpace(0, 0));
            dynamicSignInRecycler.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Prefills from the intent payload. The payload totals are not read here, so both totals
        // show 0 until the server reply replaces them.
        if (signInResponse != null) {
            //视图初始化
            mBinding.tvRule.setText(signInResponse.getRuleTxt());
            mBinding.tvIncreaseExposure.setText(String.format("累积 +%s", 0));
            mBinding.tvDynamicIncreaseExposure.setText(String.format("累积 +%s", 0));

            // The same list goes to the card grid and to its weekday header. Each adapter runs its
            // own scan in setList and finds the same todayPosition, so the card and its label are
            // highlighted at the same column.
            getSignInLoginAdapter().setList(signInResponse.getLoginSigninData());
            getSignInWeekAdapter(mBinding.signInLoginWeekRecycler).setList(signInResponse.getLoginSigninData());

            getDynamicSignInAdapter().setList(signInResponse.getDynamicSigninData());
            getSignInWeekAdapter(mBinding.signInDynamicWeekRecycler).setList(signInResponse.getDynamicSigninData());
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Only starts the request. The result comes back through getSignInData(), which
        // initViewObservable observes.
        mViewModel.getSingInInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with this activity as lifecycle owner means updates only arrive while the
        // screen is at least started.
        mViewModel.getSignInData().observe(this, new Observer<DataWrap<SignInResponse>>() {
            @Override
            public void onChanged(DataWrap<SignInResponse> wrap) {
                // A failed wrap changes nothing, so whatever the intent prefill showed stays on
                // screen.
                if (wrap.isSuccess()) {
                    SignInResponse signInResponse = wrap.getData();
                    SignInResponse.TodaySigninItem todaySignin = signInResponse.getTodaySignin();

                    // Unlike the prefill, the totals now come from todaySignin, one score per
                    // track.
                    mBinding.tvIncreaseExposure.setText(String.format("累积 +%s", todaySignin.getLoginSumScore()));
                    mBinding.tvDynamicIncreaseExposure.setText(String.format("累积 +%s", todaySignin.getDynamicSumScore()));
                    mBinding.tvRule.setText(signInResponse.getRuleTxt());

                    getSignInLoginAdapter().setList(signInResponse.getLoginSigninData());
                    getSignInWeekAdapter(mBinding.signInLoginWeekRecycler).setList(signInResponse.getLoginSigninData());

                    getDynamicSignInAdapter().setList(signInResponse.getDynamicSigninData());
                    getSignInWeekAdapter(mBinding.signInDynamicWeekRecycler).setList(signInResponse.getDynamicSigninData());
                }
            }
        });
    }
}
