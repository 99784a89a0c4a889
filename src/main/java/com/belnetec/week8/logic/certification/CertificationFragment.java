/*
 * Shows a bottom sheet about avatar certification for the signed-in user, built once in
 * initMvvmView. It loads the user's avatar, wires the bottom button, then picks a tip, a button
 * label, a badge image and three benefit tiles from the user's gender and user type. User type 1
 * gets the "un" drawables, and its button opens the certification dialog. Type 2 gets the other
 * drawables, and its button closes the sheet. Any other gender and type pair shows a toast and
 * dismisses at once.
 */
package com.belnetec.week8.logic.certification;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.CertificationAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentCertificationBinding;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class CertificationFragment extends BaseWeek8BottomFragment<FragmentCertificationBinding, Week8ViewModel> {

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The adapter starts empty and is filled by the branches below; each valid branch adds
        // exactly three items, which fills a single row of the three-column grid.
        CertificationAdapter certificationAdapter = new CertificationAdapter();
        mBinding.certificationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.certificationRecycler.setAdapter(certificationAdapter);


        // The user object is read once and captured (final) by the click handler, so both the
        // handler and the branches below see the same instance; a null here would throw on the
        // getAvatar call.
        final UserDetailInfo lastLoginUser = mViewModel.getSelfInfo();
        // Placeholder and error use the same colour, so a slow load and a failed load look
        // identical.
        GlideApi.with(this)
                .asBitmap()
                .load(lastLoginUser.getAvatar())
                .placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .into(mBinding.avatar);


        // The user type is checked when the click happens: type 1 opens the certification dialog,
        // and every other type simply dismisses the sheet.
        RxView.clicks(mBinding.btBottom)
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

        // Four exact (gender, userType) pairs are handled: (1,2), (1,1), (2,2), (2,1); type 2
        // branches show the certified tip and badge, type 1 branches show the invitation tip and
        // uncertified badge.
        if (lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == 2) {

            mBinding.tvTip.setText("我已认证真实头像");
            mBinding.btBottom.setText("我知道了");
            mBinding.ivRealPerson.setImageResource(R.drawable.real_person_round);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.chat_authentication,
                    getResources().getString(R.string.chat_authentication)));


        } else if (lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == 1) {

            mBinding.tvTip.setText("认证真实头像，享多项权益");
            mBinding.btBottom.setText("我也认证");
            mBinding.ivRealPerson.setImageResource(R.drawable.un_real_person);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_un_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_un_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.chat_un_authentication,
                    getResources().getString(R.string.chat_authentication)));

        } else if (lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == 2) {

            mBinding.tvTip.setText("我已认证真实头像");
            mBinding.btBottom.setText("我知道了");
            mBinding.ivRealPerson.setImageResource(R.drawable.real_person_round);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            // Gender 2 branches use a more_features drawable for the third tile, while gender 1
            // uses the chat drawable.
            certificationAdapter.addData(Pair.create(R.drawable.more_features,
                    getResources().getString(R.string.chat_authentication)));

        } else if (lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == 1) {

            mBinding.tvTip.setText("认证真实头像，享多项权益");
            mBinding.btBottom.setText("我也认证");
            mBinding.ivRealPerson.setImageResource(R.drawable.un_real_person);

            certificationAdapter.addData(Pair.create(R.drawable.real_person_un_authentication,
                    getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_un_recommendation,
                    getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.more_un_features,
                    getResources().getString(R.string.more_features)));

        } else {
            // Reached for any other pair, for example gender 0 or user type 3; the sheet closes
            // with the adapter still empty.
            ToastUtils.show(getContext(), true, "账号类型异常");
            dismiss();
        }


    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout id here is what the base class inflates to produce mBinding.
        return new DataBindingConfig(R.layout.fragment_certification);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public int getPeekHeight() {
        // WRAP_CONTENT is the constant -2, not a pixel height.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
