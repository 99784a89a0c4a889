/*
 * Collects a text suggestion plus up to three pictures and submits them through ReportViewModel.
 * Tapping the title bar's right button submits at once when no pictures are chosen. Otherwise it
 * first uploads the pictures, and the api/uploadImages result observed in initViewObservable then
 * submits the text with the returned URLs. checkEnable both gates that tap and recolours the
 * button to show whether any text has been entered. pictureAddAdapter is created in initMvvmData
 * and read by the submit handler.
 */
package com.belnetec.week8.logic.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.PictureAddAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.FeedbackBinding;
import com.belnetec.week8.logic.report.viewmodel.ReportViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FeedbackAndSuggestionsActivity extends BaseWeek8Activity<FeedbackBinding, ReportViewModel> {

    private PictureAddAdapter pictureAddAdapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2F)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_feedback_and_suggestions);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Submit is throttled to one accepted tap per second. If the text box is empty, a prompt
        // toast is shown instead of submitting.
        RxView.clicks(mBinding.titleBar.getBinding().tvRight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if(checkEnable()){
                    mBinding.feedbackEdit.getText().toString();
                    List<LocalMedia> data = pictureAddAdapter.getResult();
                    // Holds the local file paths of the chosen pictures, in adapter order. With no
                    // pictures the array is empty and is still serialized to JSON and sent.
                    String[] imageUrls = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        LocalMedia localMedia = data.get(i);
                        String avaiblePath = localMedia.getAvailablePath();
                        imageUrls[i] = avaiblePath;
                    }
                    int size = imageUrls.length;
                    // Only the no-picture case submits here. With pictures, submission waits for
                    // the api/uploadImages result handled in initViewObservable.
                    if(size == 0) {
                        mViewModel.submitSuggest(mBinding.feedbackEdit.getText().toString(), GsonUtils.toJson(imageUrls));
                    }else {
                        // 多图上传
                        mViewModel.uploadMultiplePic("suggest", imageUrls);
                    }
                } else {
                    ToastUtils.show(FeedbackAndSuggestionsActivity.this, true, "请输入意见内容");
                }
            }
        });
        RxTextView.textChanges(mBinding.feedbackEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                checkEnable();
                // Shows the running count against 200; for example, 37 characters gives 37/200.
                // This line only displays the count.
                mBinding.tvLimitNum.setText(String.format("%s/200", charSequence.length()));
            }
        });
    }

    /**
     * Returns true only when the feedback box holds at least one character, so whitespace-only
     * text counts as filled. It also recolours the right button: dark when true, the hint colour
     * when false.
     */
    private boolean checkEnable() {
        RTextViewHelper helper = mBinding.titleBar.getBinding().tvRight.getHelper();
        boolean enable = !TextUtils.isEmpty(mBinding.feedbackEdit.getText().toString());
        if (enable) {
            helper.setTextColorNormal(Color.parseColor("#ff333333"));
            helper.setTextColorPressed(Color.parseColor("#ff333333"));
        } else {
            helper.setTextColorNormal(ResourceWrap.getColor(this, R.color.text_hint_color));
            helper.setTextColorPressed(ResourceWrap.getColor(this, R.color.text_hint_color));
        }
        return enable;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        pictureAddAdapter = new PictureAddAdapter();
        pictureAddAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
            @Override
            public void onRemove(int position, PreviewMedia previewMedia) {
                // The removal is passed back into the adapter through selectChange(false,
                // previewMedia) before the button state is refreshed.
                pictureAddAdapter.selectChange(false, previewMedia);
                checkEnable();
            }

            @Override
            public void onChange(int position) {
                checkEnable();
            }
        });
        // Allows at most three pictures, laid out three per row with 10 dp spacing.
        pictureAddAdapter.setMaxSelect(3);
        mBinding.picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.picRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 10), false));
        mBinding.picRecycler.setAdapter(pictureAddAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Responses are told apart by tag. Failures of either request have no branch here,
                // so the screen stays open.
                if ("api/submitSuggest".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(FeedbackAndSuggestionsActivity.this, true, "提交成功");
                        finish();
                    }
                } else if ("api/uploadImages".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Result URLs are copied in response order. For example, two pictures give
                        // two responses, which become a two-element JSON array passed to
                        // submitSuggest.
                        List<BaseResponse<UploadResult>> data = (List<BaseResponse<UploadResult>>) dataWrap.getData();
                        String[] uploadUrlArr = new String[data.size()];
                        for (int i = 0; i < data.size(); i++) {
                            BaseResponse<UploadResult> uploadResultBaseResponse = data.get(i);
                            uploadUrlArr[i] = uploadResultBaseResponse.getData().getResultUrl();
                        }
                        // The text is reread from the box when the upload completes, so edits made
                        // during the upload are what gets submitted.
                        mViewModel.submitSuggest(mBinding.feedbackEdit.getText() + "", GsonUtils.toJson(uploadUrlArr));
                    }
                }
            }
        });
    }
}
