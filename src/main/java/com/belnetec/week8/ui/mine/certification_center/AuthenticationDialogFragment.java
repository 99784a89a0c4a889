/*
 * Shows a certification-status dialog whose title, image, button text and button action are chosen
 * by the type given to newInstance. On view creation it fills a two-column grid of privileges from
 * the raw certification_config JSON, read through the view model, and for AUTH_SUCCESS it also
 * requests the greeted-man list. The LiveData observer set up in initViewObservable stores that
 * list in appAccounts and relabels the button. The button handler later reads appAccounts to
 * decide whether to open MaleRecommendationDialogFragment. The GO_TO_AUTH and AUTH_NO_FINISH paths
 * route through a coarse-location permission check and the step stored in the user's Certification
 * record.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.entity.UserSign;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentAuthenticationBinding;
import com.belnetec.week8.entity.CertificationConfig;
import com.belnetec.week8.ui.mine.adapter.CertificationAdapter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AuthenticationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentAuthenticationBinding, Week8ViewModel> {
    /**
     * Dialog types passed to newInstance; onViewCreated and the button handler both switch on
     * them, and any other value keeps the layout's default texts and makes the button just
     * dismiss.
     */
    public static final int GO_TO_AUTH = 0;
    public static final int AUTH_SUCCESS = 1;
    public static final int AUTH_NO_FINISH = 2;
    public static final int AUTH_FAIL = 3;

    /**
     * Set through newInstance and read both in onViewCreated and on each button click.
     */
    private int type;
    /**
     * Filled by the getGreetedManList observer; it stays null until a successful response arrives,
     * and while null the AUTH_SUCCESS button only dismisses.
     */
    private List<AppAccount> appAccounts;
    private CertificationAdapter certificationAdapter;

    public static AuthenticationDialogFragment newInstance(int type){
        AuthenticationDialogFragment authenticationDialogFragment = new AuthenticationDialogFragment();
        authenticationDialogFragment.type = type;
        return authenticationDialogFragment;
    }

    /**
     * Public no-arg constructor, needed so the system can recreate the fragment; callers use newInstance.
     */
    public AuthenticationDialogFragment() {
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        certificationAdapter = new CertificationAdapter();
        // Two columns, so the privileges are laid out in pairs.
        bind.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bind.recycler.setAdapter(certificationAdapter);
        // The config is read asynchronously, so the adapter is created and attached first and the
        // callback only has to hand it the dialog privilege list.
        viewModel.readJson(getContext(), R.raw.certification_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String result) {
                CertificationConfig certificationConfig = GsonUtils.gsonToBean(result, CertificationConfig.class);
                certificationAdapter.setList(certificationConfig.getDialogAuthenticationPrivilege());
            }
        });
        switch (type) {
            case GO_TO_AUTH:
                bind.tvTitle.setText("魅力女生认证");
                bind.image.setImageResource(R.drawable.charm_certification);
                bind.btCharmCertification.setText("魅力认证");
                break;
            case AUTH_FAIL:
                bind.tvTitle.setText("您的认证已被系统驳回");
                bind.image.setImageResource(R.drawable.certification_almost_lost);
                bind.btCharmCertification.setText("去看看原因");
                break;
            case AUTH_NO_FINISH:
                bind.tvTitle.setText("您的认证还差一丢丢～");
                bind.image.setImageResource(R.drawable.certification_almost_lost);
                bind.btCharmCertification.setText("补充资料");
                break;
            case AUTH_SUCCESS:
                bind.tvTitle.setText("认证成功");
                bind.image.setImageResource(R.drawable.authentication_successful);
                bind.btCharmCertification.setText("下一步");
                // Starts the request whose response the initViewObservable observer stores in
                // appAccounts and uses to relabel the button.
                viewModel.getGreetedManList();
                break;
        }
        // The close icon has no throttle; each click dismisses.
        RxView.clicks(bind.ivClose)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        dismiss();
                    }
                });
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // cannot start two activities or show two recommendation dialogs.
        RxView.clicks(bind.btCharmCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {

                    @Override
                    public void onSuccess(Unit unit) {
                        AppAccount selfInfo = viewModel.getSelfInfo();
                        if (type == GO_TO_AUTH) {
                            // Without coarse-location permission the flow starts at
                            // StartCertificationActivity; with it, the user is sent to the
                            // activity that matches the step stored for their account.
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                                startActivity(StartCertificationActivity.class);
                            }else {
                                // Looks up this user's Certification by user id; a missing row is
                                // replaced by a new Certification so that getStep can be read
                                // without a null check.
                                Certification unique = DataBasePresenter.getInstance().query(Certification.class, CertificationDao.Properties.UserId.eq(selfInfo.getUserId()));
                                if (unique == null) {
                                    unique = new Certification();
                                }
                                // Routing by stored step: for example, step 0 opens
                                // AvatarAuthenticationActivity, while step 1 or higher opens
                                // FaceRecognitionActivity.
                                if (unique.getStep() < 1) {
                                    startActivity(AvatarAuthenticationActivity.class);
                                } else {
                                    startActivity(FaceRecognitionActivity.class);
                                }
                            }
                            dismiss();
                        } else if (type == AUTH_SUCCESS) {
                            // appAccounts is null when the list request failed or has not answered
                            // yet; in that case, or when the list is empty, the dialog simply
                            // closes.
                            if (appAccounts == null || appAccounts.size() <= 0) {
                                dismiss();
                            } else {
                                new MaleRecommendationDialogFragment().show(getParentFragmentManager());
                                dismiss();
                            }

                        } else if (type == AUTH_NO_FINISH) {
                            // Same routing as GO_TO_AUTH: missing permission leads to
                            // StartCertificationActivity, otherwise the stored step chooses
                            // between avatar and face recognition.
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                                startActivity(StartCertificationActivity.class);
                            }else {
                                Certification unique = DataBasePresenter.getInstance().query(Certification.class, CertificationDao.Properties.UserId.eq(selfInfo.getUserId()));
                                if (unique == null) {
                                    unique = new Certification();
                                }
                                if (unique.getStep() < 1) {
                                    startActivity(AvatarAuthenticationActivity.class);
                                } else {
                                    startActivity(FaceRecognitionActivity.class);
                                }
                            }
                            dismiss();
                        } else if (type == AUTH_FAIL) {
                            // Opens CertificationCenterActivity with no extras and no launch
                            // options.
                            ActivityCompat.startActivity(getContext(),
                                    new Intent(getContext(), CertificationCenterActivity.class),
                                    null);
                            dismiss();
                        } else {
                            dismiss();
                        }
                    }
                });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One LiveData carries the responses of several requests, so each one is told apart by its
        // tag string.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getGreetedManList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Unchecked cast; the payload under this tag is read as a
                        // List<AppAccount>.
                        appAccounts = (List<AppAccount>) dataWrap.getData();
                        if (appAccounts != null && appAccounts.size() > 0) {
                            // A non-empty list keeps the next-step label, and an empty or failed
                            // response switches to a confirm label; this matches the click
                            // handler, which opens the recommendation dialog only when appAccounts
                            // has entries.
                            bind.btCharmCertification.setText("下一步");
                        } else {
                            bind.btCharmCertification.setText("确定");
                        }
                    } else {
                        bind.btCharmCertification.setText("确定");
                    }
                } else if ("api/getRoundMessage".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserSign userSign = (UserSign) dataWrap.getData();
                    }
                }else if("api/onekeyGreetUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // A successful one-key greeting shows a toast and then closes this dialog.
                        ToastUtils.show(getContext(), true, "已成功发送");
                        dismiss();
                    }

                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_authentication;
    }
}
