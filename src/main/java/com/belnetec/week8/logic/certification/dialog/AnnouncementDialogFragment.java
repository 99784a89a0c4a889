/*
 * Shows an announcement as a dialog whose body is the announcement's HTML description, with inline
 * images loaded into the text view. The caller passes the Announcement to setAnnouncement, which
 * stores it as a Serializable argument. initDataBeforeView reads it back into the field before the
 * view is built, so that call must come before the dialog is shown. Tapping the acknowledge button
 * jumps to the announcement's target, if there is one, and then dismisses.
 */
package com.belnetec.week8.logic.certification.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentAnnouncementBinding;
import com.belnetec.week8.utils.JumpUtil;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class AnnouncementDialogFragment extends BaseWeek8DialogFragment<DialogFragmentAnnouncementBinding, Week8ViewModel> {

    private static final String DATA = "data";

    private Announcement announcement;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_announcement);
    }

    /**
     * Keeping the announcement in the arguments, not only in a field, lets it be read back when
     * the fragment is recreated.
     */
    public void setAnnouncement(Announcement announcement){
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, announcement);
        setArguments(bundle);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            announcement = (Announcement) bundle.getSerializable(DATA);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Touches outside the dialog do not close it, so the button is the way out.
        setCanceledOnTouchOutside(false);
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(mBinding.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (announcement != null){
                    // Id and jump type become strings by concatenation. A null announcement skips
                    // the jump, but the dialog still dismisses.
                    JumpUtil.jump(getContext(), ""+ announcement.getId(), "" + announcement.getJumpType(), announcement.getJumpUrl(), null);
                }
                dismiss();
            }
        });
        if (announcement != null){
            Spanned spanned = Html.fromHtml(announcement.getDescribe(),
                    new URLImageParser(getContext(), mBinding.tvAnnouncement), null);
            mBinding.tvAnnouncement.setText(spanned);
        }

    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Width is the screen width minus twice dip2px(46), one margin per side; on a 1080-pixel
        // screen where dip2px gives 138, that is 1080 - 276 = 804.
        return super.createDialogConfig()
                .width(screenWidth- DensityUtil.dip2px(getContext(),46)*2);
    }
}
