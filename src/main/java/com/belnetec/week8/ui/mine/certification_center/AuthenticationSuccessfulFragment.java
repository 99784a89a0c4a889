/*
 * Shows the certified page, with the user's avatar, a three-column grid of privileges from the raw
 * certification_config JSON chosen by gender, and two buttons. Submit finishes the hosting
 * activity. Cancel opens a confirmation dialog whose positive button asks CertificationViewModel
 * to cancel the user's audit. The view model comes from initViewModel, which builds it through
 * MVVMUtils with the hosting activity and its Application, so getSelfInfo, readJson and
 * cancelUserAudit all run on that instance.
 */
package com.belnetec.week8.ui.mine.certification_center;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentAuthenticationSuccessfulBinding;
import com.belnetec.week8.entity.CertificationConfig;
import com.belnetec.week8.ui.mine.adapter.CertificationAdapter;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AuthenticationSuccessfulFragment extends BaseLiveFragment<FragmentAuthenticationSuccessfulBinding, CertificationViewModel> {

    private CertificationAdapter certificationAdapter;

    @Override
    public void initView() {
        super.initView();
        // Finishes the whole hosting activity rather than only leaving this fragment.
        RxView.clicks(binding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        getActivity().finish();
                    }
                });
        // The one-second throttle keeps rapid taps from stacking several confirmation dialogs.
        RxView.clicks(binding.btnCancelAuthentication)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The dialog is shown on the child fragment manager, so it belongs to this
                        // fragment; because tapping outside does not close it, the user has to
                        // pick one of the two buttons.
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle("取消认证将失去认证特权，关注和粉丝也会被清空，继续吗？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("取消认证", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // Passes true to cancelUserAudit and closes the dialog at
                                        // once, without waiting for the request's outcome.
                                        viewModel.cancelUserAudit(true);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        GlideApi.with(getContext()).load(viewModel.getSelfInfo().getAvatar()).into(binding.ivAvatar);
    }


    @Override
    protected void initPreData() {
        super.initPreData();
        // Grid setup waits for the parsed config, so the RecyclerView has no adapter until the
        // callback runs.
        viewModel.readJson(getContext(), R.raw.certification_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String result) {
                CertificationConfig certificationConfig = GsonUtils.gsonToBean(result, CertificationConfig.class);
                binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                certificationAdapter = new CertificationAdapter();
                binding.recycler.setAdapter(certificationAdapter);
                AppAccount selfInfo = viewModel.getSelfInfo();
                int gender = selfInfo.getGender();
                // Gender 2 selects the getFemale list; any other value, including 0, selects
                // getMale.
                certificationAdapter.setList(gender == 2 ? certificationConfig.getAuthenticationSuccessful().getFemale() : certificationConfig.getAuthenticationSuccessful().getMale());
            }
        });
    }

    @Override
    public CertificationViewModel initViewModel() {
        // Supplies the CertificationViewModel that the base class exposes as viewModel, created
        // with the hosting activity and its Application.
        return MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, getActivity().getApplication());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication_successful;
    }
}
