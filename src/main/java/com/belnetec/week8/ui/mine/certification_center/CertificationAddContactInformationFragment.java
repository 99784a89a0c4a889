/*
 * One certification step in which the user enters a WeChat ID and uploads a QR code image. Picking
 * an image uploads it at once, and the returned URL is kept in wxQr and shown in the preview. The
 * complete button is enabled only when both the typed ID and wxQr are non-empty, and it sends both
 * through auditUserWechat. A successful "api/auditUserWechat" reply calls stepNext.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentCertificationAddContactBinding;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CertificationAddContactInformationFragment extends BaseCertificationFragment<FragmentCertificationAddContactBinding,CertificationViewModel> {
    /**
     * URL of the uploaded QR code. It stays null until an "api/uploads" reply succeeds, and a
     * failed upload keeps the previous value and preview.
     */
    private String wxQr;

    public static CertificationAddContactInformationFragment newInstance(int step) {
        // The step is set on the field only; no arguments Bundle is attached here.
        CertificationAddContactInformationFragment fragment = new CertificationAddContactInformationFragment();
        fragment.step = step;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certification_add_contact;
    }

    @Override
    public void initView() {
        super.initView();
        RxView.clicks(binding.btCompleteCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) //指定时间范围内只执行第一次点击
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Sends the text exactly as typed, without trimming, together with wxQr.
                        viewModel.auditUserWechat(binding.editWx.getText().toString(), wxQr);
                    }
                });
        RxView.clicks(binding.clAdd)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) //指定时间范围内只执行第一次点击
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        openGallery(1);
                    }
                });
        // textChanges emits the current text as soon as it is subscribed, so the button state is
        // set once when the view is built and again on every edit.
        RxTextView.textChanges(binding.editWx).subscribe(new HttpRxObserver<CharSequence>() {
            @Override
            public void onSuccess(CharSequence data) {
                setButtonEnable();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // The first picked item's compressed file is uploaded under "qrcode" straight away,
            // with no confirmation step.
            viewModel.upLoadPic("qrcode",null,result.get(0).getCompressPath());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Replies are told apart by tag. A failed reply for either tag is ignored, so the
                // button and the preview stay as they were.
                if("api/uploads".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        UploadResult uploadResult = (UploadResult)dataWrap.getData();
                        wxQr = uploadResult.getUrl();
                        uploadResult.getSelfStatus();
                        GlideApi.with(getContext()).load(wxQr)
                                .transform(new CenterCrop())
                                .into(binding.ivQr);
                        setButtonEnable();
                    }
                }else if("api/auditUserWechat".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        stepNext();
                    }
                }
            }
        });
    }

    private void setButtonEnable(){
        String wx = binding.editWx.getText().toString();
        // TextUtils.isEmpty treats null as empty. So if the user types "abc" before any upload,
        // the button stays disabled until wxQr is set.
        if(!TextUtils.isEmpty(wx)&&!TextUtils.isEmpty(wxQr)){
            binding.btCompleteCertification.setEnabled(true);
        }else {
            binding.btCompleteCertification.setEnabled(false);
        }
    }
}
