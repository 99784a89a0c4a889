package com.belnetec.week8.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.CertificationAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentCertificationBinding;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Bottom sheet whose tip text, button and benefit grid depend on the current user's gender and
 * user type.
 */
public class CertificationFragment extends BaseWeek8BottomFragment<FragmentCertificationBinding, Week8ViewModel> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CertificationAdapter certificationAdapter = new CertificationAdapter();
        // Three columns, so the three benefit items added below fill one row.
        binding.certificationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.certificationRecycler.setAdapter(certificationAdapter);


        // Read once and captured by the click handler, so a later change to the account is not
        // seen here.
        final AppAccount lastLoginUser = viewModel.getSelfInfo();
        GlideApi.with(this)
                .asBitmap()
                .load(lastLoginUser.getAvatar())
                .placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .into(binding.avatar);


        // For user type 1 the button opens the certification dialog, and for any other type it
        // only closes the sheet; this must match the button labels set below.
        RxView.clicks(binding.btBottom)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (lastLoginUser.getUserType() == 1) {
                            ActivityRouter.showCertificationDialog(getContext());
                        } else {
                            dismiss();
                        }
                    }
                });

        // Gender 1 or 2 combined with user type 1 or 2 gives four layouts; type 2 uses the
        // certified images and type 1 the uncertified ones.
        if (lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == 2) {

            binding.tvTip.setText("我已认证真实头像");
            binding.btBottom.setText("我知道了");
            binding.ivRealPerson.setImageResource(R.drawable.real_person_round);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.chat_authentication,
                    getResources().getString(R.string.chat_authentication)));


        } else if (lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == 1) {

            binding.tvTip.setText("认证真实头像，享多项权益");
            binding.btBottom.setText("我也认证");
            binding.ivRealPerson.setImageResource(R.drawable.un_real_person);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_un_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_un_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.chat_un_authentication,
                    getResources().getString(R.string.chat_authentication)));

        } else if (lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == 2) {

            binding.tvTip.setText("我已认证真实头像");
            binding.btBottom.setText("我知道了");
            binding.ivRealPerson.setImageResource(R.drawable.real_person_round);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            // The icon differs from the gender 1 case, but the label is still the
            // chat_authentication string.
            certificationAdapter.addData(Pair.create(R.drawable.more_features,
                    getResources().getString(R.string.chat_authentication)));

        } else if (lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == 1) {

            binding.tvTip.setText("认证真实头像，享多项权益");
            binding.btBottom.setText("我也认证");
            binding.ivRealPerson.setImageResource(R.drawable.un_real_person);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_un_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_un_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            // Only this case uses the more_features string as the third label.
            certificationAdapter.addData(Pair.create(R.drawable.more_un_features,
                    getResources().getString(R.string.more_features)));

        } else {
            // Any other combination shows an error toast and closes the sheet without filling the
            // list.
            ToastUtils.show(getContext(), true, "账号类型异常");
            dismiss();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certification;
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
    public int getPeekHeight() {
        // Peek height and dialog height both wrap content, so the sheet is sized to its contents.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
