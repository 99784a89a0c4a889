/*
 * Screen for adding or editing the user's WeChat ID and QR code. A WechatInfo in the INFO extra
 * selects edit mode and pre-fills the ID and image; without it the screen is in add mode. Picking
 * an image from the gallery uploads it, and the returned URL is kept in url and shown. Save sends
 * the ID and url through WechatViewModel. Responses come back on dataWarpLiveData by tag. A
 * successful add or edit posts to the "ADD_WECHAT" LiveEventBus channel, shows a toast and closes
 * the screen.
 */
package com.belnetec.week8.im.chatinput.panel.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityEditWechatIdBinding;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.im.chatinput.panel.wechat.viewmodel.WechatViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class EditWeChatIDActivity extends BaseWeek8Activity<ActivityEditWechatIdBinding, WechatViewModel> {

    /**
     * Intent key for a Serializable WechatInfo; absent or null means add mode.
     */
    public static final String INFO = "info";

    /**
     * Set only by a successful upload. In edit mode it starts null even though the existing QR
     * image is displayed, so saving an edit needs a fresh upload first.
     */
    private String url;
    private WechatInfo wechatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_edit_wechat_id);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extra is cast directly; an extra of another type under this key throws
        // ClassCastException here.
        wechatInfo = (WechatInfo) getIntent().getSerializableExtra(INFO);
    }

    @Override
    public void initBindView() {
        super.initBindView();

        if(wechatInfo != null){
            binding.editWx.setText(wechatInfo.getWechat());


            GlideApi.with(this)
                    .load(wechatInfo.getWechatQrUrl())
                    .transform(new CenterCrop())
                    .into(binding.ivQr);

        }


        RxView.clicks(binding.titleBar.liveIvBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });


        // throttleFirst drops further taps for 1000 ms after one is accepted, so a double tap
        // sends one request.
        RxView.clicks(binding.btSave)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // In add mode, whatever url currently holds is sent, null included. The
                        // empty-url check below applies only when editing.
                        if(wechatInfo == null){
                            viewModel.addUserWechat(binding.editWx.getText().toString(),url);
                        }else {

                            if (TextUtils.isEmpty(url)) {
                                // Shows a toast asking the user to upload the QR code again, and
                                // no request is made.
                                ToastUtils.show(EditWeChatIDActivity.this, true, "请重新上传二维码");
                            } else {
                                viewModel.editUserWechat(wechatInfo.getId(), binding.editWx.getText().toString(), url);
                            }
                        }

                    }
                });

        RxView.clicks(binding.clAdd)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The chosen image is handled in the PictureConfig.CHOOSE_REQUEST branch
                        // of onActivityResult.
                        openGallery(1);

                    }
                });



        // The title text follows the same mode rule as the save handler: no WechatInfo means add.
        binding.titleBar.tvTitle.setText(wechatInfo == null?"添加微信号":"编辑微信号");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {

                // The tag tells which request produced this DataWrap; a failed upload leaves url
                // and the image unchanged.
                if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult uploadResult = (UploadResult) dataWrap.getData();
                        url = uploadResult.getUrl();
                        uploadResult.getSelfStatus();


                        GlideApi.with(EditWeChatIDActivity.this)
                                .load(url)
                                .transform(new CenterCrop())
                                .into(binding.ivQr);

                    }

                }else if ("api/addUserWechat".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {


                        // The cast assumes the view model attached a String as extra data to this
                        // result.
                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());

                        ToastUtils.show(EditWeChatIDActivity.this, true, "添加成功，审核通过后即可展示");

                        // Closes only on success. A failed add or edit produces no message in this
                        // observer and keeps the screen open.
                        finish();

                    }

                }else if(dataWrap.equalsTag("api/editUserWechat")){
                    if (dataWrap.isSuccess()) {


                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());

                        ToastUtils.show(EditWeChatIDActivity.this, true, "修改成功，审核通过后即可展示");

                        finish();

                    }
                }


            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so url keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);

                    // Only the first selected item's compressed path is uploaded; an empty
                    // selection list would throw IndexOutOfBoundsException.
                    viewModel.upLoadPic("qrcode",null,selectMedia.get(0).getCompressPath());

                    break;
            }
        }
    }
}
