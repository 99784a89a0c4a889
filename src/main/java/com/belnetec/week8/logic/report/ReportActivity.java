/*
 * Lets a user report someone: pick one reason from a server-loaded list, attach pictures, add
 * optional text, then submit. initDataBeforeView reads the reported user id and optional dynamic
 * id from the intent and closes the screen when the user id is empty. initMvvmData asks the
 * ViewModel for the reason list and sets up the reason and picture adapters. The title bar's right
 * button checks that a reason is selected, then either sends the report at once or uploads the
 * pictures first. All server replies come back on one LiveData and are told apart by tag: the
 * reason list fills the adapter, an upload result sends the report with the returned URLs, and a
 * submit success shows a toast and closes.
 */
package com.belnetec.week8.logic.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.PictureAddAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ReportBinding;
import com.belnetec.week8.entity.ReportReason;
import com.belnetec.week8.logic.report.viewmodel.ReportViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @Description 举报与反馈
 * 用户举报
 * 用户反馈
 */
public class ReportActivity extends BaseWeek8Activity<ReportBinding, ReportViewModel> {

    /**
     * Intent extra key for the dynamic being reported; it may be absent, and whatever is read is
     * passed unchanged to reportUser.
     */
    public static final String DYNAMIC_ID = "dynamicId";//动态id

    /**
     * Built in initMvvmData; its current selection gates submission and supplies the reason text,
     * both on click and again when the upload result arrives.
     */
    private ReportReasonsAdapter reportReasonsAdapter;
    private String dynamicId;
    private PictureAddAdapter pictureAddAdapter;
    /**
     * Required id of the reported user; an empty value closes the screen before anything is sent.
     */
    private String userId;




    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // This extra is read with a literal key, unlike DYNAMIC_ID.
        userId = getIntent().getStringExtra("userId");
        dynamicId = getIntent().getStringExtra(DYNAMIC_ID);
        // finish() only asks for the activity to close, so lifecycle setup after this call still
        // runs once before the screen goes away.
        if (TextUtils.isEmpty(userId)){
            ToastUtils.show(this, true, "举报用户id不能为空");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_report);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }




    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // cannot send the report or the upload twice.
        RxView.clicks(mBinding.titleBar.getBinding().tvRight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Without a selected reason there is nothing to send, so the click stops here.
                if (reportReasonsAdapter.getSelectReason() == null) {
                    ToastUtils.show(ReportActivity.this, true, "请选择举报原因");
                    return;
                }
                // The real file path of each picked picture is collected, in the adapter's order,
                // as input for the upload.
                List<LocalMedia> pics = pictureAddAdapter.getResult();
                // The pictures are uploaded first, and the report itself is only sent when the
                // upload result arrives.
                String[] pathArray = new String[pics.size()];
                for (int i = 0; i < pics.size(); i++) {
                    pathArray[i] = pics.get(i).getRealPath();
                }
                // Without pictures the report is sent at once with an empty image list, as the
                // upload refuses an empty set.
                if (pathArray.length == 0) {
                    mViewModel.reportUser(userId, dynamicId, reportReasonsAdapter.getSelectReason().getReason(), GsonUtils.toJson(pathArray), mBinding.reportOtherReason.getText().toString());
                } else {
                    // Only the upload is started here; the report is sent from the
                    // "api/uploadImages" branch of the observer once the URLs come back.
                    mViewModel.uploadMultiplePic("", pathArray);
                }
            }
        });


    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The reason list arrives later on dataWarpLiveData under the "api/getFacebackReason" tag.
        mViewModel.getReportReasonList();

        mBinding.reportReasonsRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportReasonsAdapter = new ReportReasonsAdapter();
        // No action on selection change; the chosen reason is read on demand through
        // getSelectReason.
        reportReasonsAdapter.setOnSelectChangeListener(new ReportReasonsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(ReportReason reportReason) {

            }
        });
        mBinding.reportReasonsRecycler.setAdapter(reportReasonsAdapter);
        pictureAddAdapter = new PictureAddAdapter();
        pictureAddAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
            @Override
            public void onChange(int position) {

            }

            @Override
            public void onRemove(int position, PreviewMedia media) {
                // A removed picture is passed back to the same adapter as deselected; onChange
                // needs no handling here.
                pictureAddAdapter.selectChange(false, media);
            }
        });
        mBinding.picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 10 dp spacing, converted to pixels for the current screen density.
        mBinding.picRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 10.0f), false));
        mBinding.picRecycler.setAdapter(pictureAddAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One LiveData carries the results of every request; the tag picks the branch, unknown
        // tags are ignored, and failed results produce no message.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getFacebackReason".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The reply is a map whose "list" entry holds plain reason strings; each
                        // one is wrapped in a new ReportReason and shown.
                        Map<String, List<String>> data = (Map<String, List<String>>) dataWrap.getData();
                        List<String> list = data.get("list");
                        List<ReportReason> reportReasonList = new ArrayList<>();
                        for (String reason : list) {
                            ReportReason reportReason = new ReportReason();
                            reportReason.setReason(reason);
                            reportReasonList.add(reportReason);
                        }
                        reportReasonsAdapter.setList(reportReasonList);
                    }
                } else if ("api/submitFeedback".equals(dataWrap.getTag())) {
                    // Both submit tags end the same way: a success toast, then the screen closes.
                    if (dataWrap.isSuccess() && dataWrap.isSuccess()) {
                        ToastUtils.show(ReportActivity.this, true, "举报成功");
                        finish();
                    }
                } else if ("api/submitSuggest".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(ReportActivity.this, true, "举报成功");
                        finish();
                    }

                }else if ("api/uploadImages".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The upload returns one response per picture; each result URL is copied
                        // into the array at the same index.
                        List<BaseResponse<UploadResult>> list = (List<BaseResponse<UploadResult>>) dataWrap.getData();
                        String[] strings = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            String url = list.get(i).getData().getResultUrl();
                            strings[i] = url;
                        }
                        // The reason and the extra text are read now, not at click time, so a
                        // change made while the upload ran is what gets sent.
                        ReportReason selectReason = reportReasonsAdapter.getSelectReason();
                        mViewModel.reportUser(userId, dynamicId, selectReason.getReason(), GsonUtils.toJson(strings), mBinding.reportOtherReason.getText().toString());
                    }

                }
            }
        });
    }
}
