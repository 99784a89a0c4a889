package com.belnetec.week8.ui.mine.certification_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserSign;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentMaleRecommendBinding;
import com.belnetec.week8.databinding.ItemMaleRecommendBinding;
import com.belnetec.week8.im.MessageUtil;
import com.belnetec.week8.im.entity.CustomMsg;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Dialog that prefills a greeting and sends it to up to nine recommended users in one action.
 */
public class MaleRecommendationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentMaleRecommendBinding, Week8ViewModel> {


    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    protected int getDialogWidth() {
        // Width is 86% of the screen, e.g. 1080 px gives 928 px.
        return (int) (ScreenUtils.getScreenWidth(getContext())*0.86f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_male_recommend;
    }

    private MaleRecommendationAdapter maleRecommendationAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxTextView.textChanges(bind.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // The send button stays disabled while the text is empty, so an empty greeting
                // cannot be sent.
                bind.btOneClickSayHello.setEnabled(!TextUtils.isEmpty(bind.edit.getText()));
            }
        });


        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getGreetedManList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The cast relies on this tag always carrying a list of AppAccount.
                        List<AppAccount> appAccounts = (List<AppAccount>) dataWrap.getData();
                        // maleRecommendationAdapter is assigned further down in this method; this
                        // works because the responses arrive after onViewCreated returns.
                        maleRecommendationAdapter.setList(appAccounts);
                    }
                } else {
                    if ("api/getRoundMessage".equals(dataWrap.getTag())) {
                        if (dataWrap.isSuccess()) {
                            UserSign userSign = (UserSign) dataWrap.getData();
                            bind.edit.setText(userSign.getContent());
                        }
                    } else if ("api/onekeyGreetUser".equals(dataWrap.getTag())) {
                        if (dataWrap.isSuccess()) {
                            List<AppAccount> accounts = maleRecommendationAdapter.getData();
                            List<AppAccount> list = new ArrayList<>();
                            for (int i = 0; i < accounts.size(); i++) {
                                // Only the first nine accounts are messaged, matching the nine
                                // items the adapter shows.
                                if (i == 9) {
                                    break;
                                }
                                list.add(accounts.get(i));
                            }
                            // Zipping with a 200 ms interval paces the sends, one per tick, e.g.
                            // nine messages take about 1.8 s.
                            Observable.zip(Observable.fromIterable(list), Observable.interval(200, TimeUnit.MILLISECONDS), new BiFunction<AppAccount, Long, AppAccount>() {
                                        @Override
                                        public AppAccount apply(AppAccount appAccount, Long aLong) throws Exception {
                                            return appAccount;
                                        }
                                    })
                                    .doOnNext(new Consumer<AppAccount>() {
                                        @Override
                                        public void accept(AppAccount appAccount) throws Exception {
                                            CustomMsg customMsg = CustomMsg.create(1);
                                            customMsg.setTargetId(appAccount.getUserId());
                                            customMsg.setType(1);
                                            // The text is read at each send, so edits made during
                                            // the sequence change later messages.
                                            customMsg.setMessage(bind.edit.getText().toString());
                                            customMsg.setPushContent(bind.edit.getText().toString());
                                            customMsg.setFrom("app_onekey");
                                            customMsg.setCheck(false);
                                            MessageUtil.sendMessage(MaleRecommendationDialogFragment.this.getContext(), customMsg, null);
                                        }
                                    }).subscribe(new HttpRxObserver<AppAccount>() {
                                        @Override
                                        public void onSuccess(AppAccount appAccount) {
                                            // onSuccess runs per emitted account, so the toast and
                                            // dismiss repeat for each send after the first.
                                            ToastUtils.show(MaleRecommendationDialogFragment.this.getContext() , true, "已成功发送");
                                            MaleRecommendationDialogFragment.this.dismiss();
                                        }
                                    });

                        }
                    }
                }

            }
        });
        //获取推荐列表
        viewModel.getGreetedManList();
        // Fills the text box with a random greeting; "in other words" fetches another.
        viewModel.getRandMessage();

        bind.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bind.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(),10), false));
        bind.recycler.setAdapter(maleRecommendationAdapter = new MaleRecommendationAdapter());

        // Throttled to one request per second against double taps.
        RxView.clicks(bind.btOneClickSayHello).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.onekeyGreetUser(bind.edit.getText().toString(), true);
            }
        });
        //关闭
        RxView.clicks(bind.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                MaleRecommendationDialogFragment.this.dismiss();
            }
        });

        RxView.clicks(bind.tvInOtherWords).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.getRandMessage();
            }
        });

    }

    static final class MaleRecommendationAdapter extends BaseQuickAdapter<AppAccount, BaseViewHolder> {

        public MaleRecommendationAdapter() {
            super(R.layout.item_male_recommend);
        }

        @Override
        public int getItemCount() {
            // At most nine items are displayed however many the server returns.
            if (getData().size() > 9) {
                return 9;
            }
            return super.getItemCount();
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AppAccount appAccount) {
            ItemMaleRecommendBinding bind = DataBindingUtil.bind(baseViewHolder.itemView);
            GlideApi.with(getContext())
                    .load(appAccount.getAvatar())
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6)))
                    .into(bind.ivAvatar);
            bind.tvNickname.setText(appAccount.getNickName());
            String ageLocation = String.format("%s岁·%s市", appAccount.getAge(), appAccount.getCurrentCity());
            // Avoids a doubled suffix when the city name already ends in 市.
            if (ageLocation.endsWith("市市")) {
                ageLocation = ageLocation.replace("市市", "市");
            }
            bind.ageLocation.setText(ageLocation);
        }
    }


}
