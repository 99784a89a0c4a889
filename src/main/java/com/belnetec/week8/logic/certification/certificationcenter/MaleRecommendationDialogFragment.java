/*
 * Shows a dialog with a three-column grid of recommended users and a text box holding a greeting,
 * which the user can edit and send to them through the view model. initMvvmData starts two
 * requests, one for the user list and one for a random greeting. Every result comes back through
 * the one dataWarpLiveData stream, and initViewObservable routes each result by its tag.
 * initMvvmView wires the views. The observer fills the adapter field that initMvvmView assigns, so
 * that field must be set before a list result arrives.
 */
package com.belnetec.week8.logic.certification.certificationcenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentMaleRecommendBinding;
import com.belnetec.week8.databinding.ItemMaleRecommendBinding;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Dialog that prefills a greeting and sends it, through the server's one-key greeting, to up to
 * nine recommended users in one action.
 */
public class MaleRecommendationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentMaleRecommendBinding, Week8ViewModel> {

    /**
     * Keeps the base dialog configuration and replaces only its width.
     */
    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is 86% of the screen, e.g. 1080 px gives 928 px.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.86f));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Inflates the layout whose generated binding supplies every view reached through mBinding
        // below.
        return new DataBindingConfig(R.layout.dialog_fragment_male_recommend);
    }

    /**
     * Assigned once in initMvvmView; the observer in initViewObservable replaces its list when the
     * recommendation request succeeds.
     */
    private MaleRecommendationAdapter maleRecommendationAdapter;

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // button gets a correct enabled state from the start, and again on every edit.
        RxTextView.textChanges(mBinding.etReplyContent).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // The send button stays disabled while the text is empty, so an empty greeting
                // cannot be sent.
                mBinding.btOneClickSayHello.setEnabled(!TextUtils.isEmpty(mBinding.etReplyContent.getText()));
            }
        });

        // Three columns, so the nine-item cap fills at most three rows.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Adds 10 dp between cells, converted to pixels; false leaves no spacing on the outer
        // edges.
        mBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(),10), false));
        // A null ratio keeps the avatar's layout shape, and false means every avatar is drawn
        // fully opaque.
        mBinding.recycler.setAdapter(maleRecommendationAdapter = new MaleRecommendationAdapter(null, false));

        // Throttled to one request per second against double taps.
        RxView.clicks(mBinding.btOneClickSayHello).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Passes the typed text, the switch state and a constant true; the observer below
                // handles the api/greetToUsers result.
                mViewModel.onekeyGreetUser(mBinding.etReplyContent.getText().toString(), mBinding.sbReply.isChecked(), true);
            }
        });
        //关闭
        RxView.clicks(mBinding.ivBelowClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                MaleRecommendationDialogFragment.this.dismiss();
            }
        });

        // Each accepted tap asks for another greeting; its api/getRoundMessage result overwrites
        // whatever the user typed.
        RxView.clicks(mBinding.tvInOtherWords).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mViewModel.getRandMessage();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to this fragment's lifecycle; results with other tags, and failed results under
        // any tag, fall through and change nothing.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getRecommendMsgUserList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The cast relies on this tag always carrying a list of OtherUserInfo.
                        maleRecommendationAdapter.setList((List<OtherUserInfo>) dataWrap.getData());
                    }
                } else if ("api/getRoundMessage".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The cast assumes this tag carries a UserSign; setting the text also
                        // fires the text-change subscriber, which enables the send button if the
                        // content is non-empty.
                        UserSign userSign = (UserSign) dataWrap.getData();
                        mBinding.etReplyContent.setText(userSign.getContent());
                    }
                } else if ("api/greetToUsers".equals(dataWrap.getTag())) {
                    // The server sends the greeting; the dialog closes only after it accepted.
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "已成功发送");
                        // A failed send leaves the dialog open with its text intact so the user
                        // can retry.
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        // The base setup runs before both requests, and their results arrive later through the
        // observer.
        super.initMvvmData();
        //获取推荐列表
        mViewModel.getRecommendMsgUserList();
        // Fills the text box with a random greeting; "in other words" fetches another.
        mViewModel.getRandMessage();
    }

    /**
     * Recommended users, at most nine shown. With a dimension ratio the avatar keeps that shape
     * (e.g. "1:1"); when selectable, a tap is handled by the caller and unselected users are drawn
     * faded.
     */
    static final class MaleRecommendationAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemMaleRecommendBinding>> {

        /**
         * Applied as the avatar's ConstraintLayout dimension ratio on every bind; null leaves the
         * layout's own ratio.
         */
        private final String avatarRatio;
        /**
         * When false, every avatar is opaque whatever its selection flag.
         */
        private final boolean selectable;

        MaleRecommendationAdapter(String avatarRatio, boolean selectable) {
            this.avatarRatio = avatarRatio;
            this.selectable = selectable;
        }

        @Override
        protected int getItemCount(@NonNull List<? extends OtherUserInfo> items) {
            // At most nine items are displayed however many the server returns.
            return Math.min(items.size(), 9);
        }

        /**
         * The selected users among those shown.
         */
        List<OtherUserInfo> getSelectData() {
            List<OtherUserInfo> selected = new ArrayList<>();
            List<OtherUserInfo> items = getItems();
            // Uses the same cap of nine as getItemCount, so an item past the ninth is never
            // returned even if it is marked selected.
            for (int i = 0; i < Math.min(items.size(), 9); i++) {
                if (items.get(i).isSelect()) {
                    selected.add(items.get(i));
                }
            }
            // Empty when no items are loaded or none is selected.
            return selected;
        }

        @NonNull
        @Override
        protected MyDataBindingHolder<OtherUserInfo, ItemMaleRecommendBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new MyDataBindingHolder<>(R.layout.item_male_recommend, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull MyDataBindingHolder<OtherUserInfo, ItemMaleRecommendBinding> holder, int position, OtherUserInfo appAccount) {
            ItemMaleRecommendBinding bind = holder.getDataBinding();
            // Only ConstraintLayout params carry dimensionRatio, so other parent layouts are left
            // untouched.
            if (avatarRatio != null && bind.ivAvatar.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) bind.ivAvatar.getLayoutParams()).dimensionRatio = avatarRatio;
            }
            // The image is center-cropped to fill the view, then its corners are rounded by 6 dp.
            GlideApi.with(getContext())
                    .load(appAccount.getAvatar())
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6)))
                    .into(bind.ivAvatar);
            // For example, selectable true with an unselected user gives 0.4; with selectable
            // false the result is 1 whatever the flag.
            bind.ivAvatar.setAlpha(!selectable || appAccount.isSelect() ? 1f : 0.4f);
            bind.tvNickname.setText(appAccount.getNickName());
            // For example, age 25 and city "X市" first give "25岁·X市市", which the check below turns
            // into "25岁·X市".
            String ageLocation = String.format("%s岁·%s市", appAccount.getUser().getAge(), appAccount.getUser().getCurrentCity());
            // Avoids a doubled suffix when the city name already ends in 市.
            if (ageLocation.endsWith("市市")) {
                ageLocation = ageLocation.replace("市市", "市");
            }
            bind.ageLocation.setText(ageLocation);
        }
    }
}
