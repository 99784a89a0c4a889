/*
 * Shows the under-review page: the user's avatar, a grid of items from a bundled JSON config, and
 * a line of text whose last words are styled as a link. The grid list is chosen by the user's
 * gender, read from the view model's self info. The submit button closes the hosting activity.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentAuthenticationReviewBinding;
import com.belnetec.week8.entity.CertificationConfig;
import com.belnetec.week8.ui.mine.adapter.CertificationAdapter;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CertificationReviewFragment extends BaseLiveFragment<FragmentAuthenticationReviewBinding, CertificationViewModel> {

    private CertificationAdapter certificationAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication_review;
    }

    @Override
    public void initView() {
        super.initView();
        // Allows at most one click per second. The button only closes the hosting activity;
        // nothing is sent from this page.
        RxView.clicks(binding.btSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        getActivity().finish();
                    }
                });
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        // The config is read from the raw resource certification_config. The three-column layout
        // manager and the adapter are created only inside the success callback.
        viewModel.readJson(getContext(), R.raw.certification_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String s) {
                CertificationConfig certificationConfig = GsonUtils.gsonToBean(s,CertificationConfig.class);
                binding.recycler.setLayoutManager(new GridLayoutManager(getContext(),3));
                certificationAdapter = new CertificationAdapter();
                binding.recycler.setAdapter(certificationAdapter);
                int gender = viewModel.getSelfInfo().getGender();
                // Gender 2 takes the female list from the authenticationSuccessful section; any
                // other value, 0 or 1 alike, takes the male list.
                certificationAdapter.setList(gender==2?certificationConfig.getAuthenticationSuccessful().getFemale(): certificationConfig.getAuthenticationSuccessful().getMale());
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        GlideApi.with(getContext()).load(viewModel.getSelfInfo().getAvatar()).into(binding.ivAvatar);
        SpannableString spannableString = new SpannableString("我想快一点审核完成，催一下");
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight color hides the background that a tapped span would otherwise show.
        binding.tvHurryUp.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvHurryUp.setHighlightColor(getContext().getResources().getColor(R.color.picture_color_transparent));
        // The span covers characters 10 to 12 of the 13-character text, that is its last three,
        // and draws them in #66D0E9 with an underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#66D0E9"));
                ds.setUnderlineText(true);
            }
            @Override
            public void onClick(@NonNull View widget) {
            }
        },10,13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvHurryUp.setText(spannableString);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
