/*
 * Screen for sending feedback: free text of up to 200 characters, shown as a running count, and up
 * to three attached pictures. The title bar's right button only submits when the text is
 * non-empty; checkEnable also greys that button out while the text is empty. With no pictures the
 * suggestion is sent at once with an empty JSON array. With pictures they are uploaded first, and
 * the view model's result, tagged "api/uploadImages", triggers the actual submission with the
 * returned URLs. A successful "api/submitSuggest" result shows a toast and closes the screen.
 */
package com.belnetec.week8.ui.mine.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.PictureAddAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.FeedbackBinding;
import com.belnetec.week8.viewmodel.ReportViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FeedbackAndSuggestionsActivity extends BaseWeek8Activity<FeedbackBinding, ReportViewModel> {

    /**
     * Created in initMvvmData; the submit handler reads its picture list, so it must exist before
     * the first tap.
     */
    private PictureAddAdapter pictureAddAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_feedback_and_suggestions);
    }


    @Override
    public void initBindView() {
        super.initBindView();
        RxView.clicks(binding.titleBar.getBinding().tvRight).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (checkEnable()) {
                    String feedbackContent = binding.feedbackEdit.getText().toString();
                    List<PreviewMedia> pics = pictureAddAdapter.getPics();
                    String[] picArray = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        // Each selected picture is cast to LocalMedia to get its real file path;
                        // any other PreviewMedia type would fail the cast here.
                        LocalMedia localMedia = (LocalMedia) pics.get(i);
                        picArray[i] = localMedia.getRealPath();
                    }

                    // With no pictures the upload step is skipped and the empty path array is sent
                    // as "[]" straight away.
                    if (picArray.length == 0) {
                        viewModel.submitSuggest(binding.feedbackEdit.getText().toString(), GsonUtils.toJson(picArray));
                    } else {
                        viewModel.uploadMultiplePic(picArray);
                    }

                }
            }
        });

        RxTextView.textChanges(binding.feedbackEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                checkEnable();
                // Counter text is the current length over 200, e.g. 15 typed characters show
                // "15/200".
                binding.tvLimitNum.setText(String.format("%s/200", charSequence.length()));
            }
        });
    }

    /**
     * Enabled state depends on the text alone; pictures never make the button active. Colors are
     * recolored on every call, and callers use the return value to gate submission.
     */
    private boolean checkEnable() {
        RTextViewHelper helper = binding.titleBar.getBinding().tvRight.getHelper();
        boolean e = !TextUtils.isEmpty(binding.feedbackEdit.getText().toString());
        if (e) {
            helper.setTextColorNormal(Color.parseColor("#ff333333"));
            helper.setTextColorPressed(Color.parseColor("#ff333333"));
        } else {
            helper.setTextColorNormal(ContextCompat.getColor(this, R.color.text_hint_color));
            helper.setTextColorPressed(ContextCompat.getColor(this, R.color.text_hint_color));
        }
        return e;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        pictureAddAdapter = new PictureAddAdapter();
        pictureAddAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
            @Override
            public void onRemove(int position, PreviewMedia remove) {
                pictureAddAdapter.remove(remove);
                checkEnable();
            }

            @Override
            public void onChange(int position) {
                checkEnable();
            }
        });
        pictureAddAdapter.setMaxSelect(3);
        binding.picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 10dp gaps, false meaning no spacing on the outer edges, matching the
        // three-picture limit.
        binding.picRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 10), false));
        binding.picRecycler.setAdapter(pictureAddAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/submitSuggest".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(FeedbackAndSuggestionsActivity.this, true, "提交成功");
                        finish();
                    }
                } else if ("api/uploadImages".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Upload result is expected as a list of maps, each holding the uploaded
                        // picture's address under "url", kept in upload order.
                        List<Map<String, String>> urlList = (List<Map<String, String>>) dataWrap.getData();
                        String[] urlArray = new String[urlList.size()];
                        for (int i = 0; i < urlList.size(); i++) {
                            Map<String, String> urlMap = urlList.get(i);
                            String url = urlMap.get("url");
                            urlArray[i] = url;
                        }
                        // The text is read again at this point, so edits made while the pictures
                        // were uploading are what gets submitted.
                        viewModel.submitSuggest(binding.feedbackEdit.getText().toString(), GsonUtils.toJson(urlArray));
                    }
                }
            }
        });
    }
}
