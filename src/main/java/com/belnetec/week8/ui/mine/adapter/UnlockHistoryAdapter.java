/*
 * Turns a list of QuickMultipleEntity rows into two kinds of views. Type -1 rows are date headers
 * built from a millisecond timestamp string. Type 0 rows are account cards that bind an AppAccount
 * through data binding and load its avatar with Glide. Header type -1 is passed to FullSpanUtil
 * both at attach time and per holder, so headers can span the whole row. The sceneType string
 * picks the "look_me" layout variant. In that variant the overlay and blur depend on the account's
 * vague flag and on the signed-in user's VIP status.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemUnlockHistoryBinding;
import com.belnetec.week8.entity.QuickMultipleEntity;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.utils.UserUtil;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class UnlockHistoryAdapter extends BaseMultiItemQuickAdapter<QuickMultipleEntity, BaseViewHolder> {

    public Long time = -1L;
    /**
     * Compared against "look_me" in convert; any other value, including null, takes the plain
     * account-card path.
     */
    private String sceneType;


    public UnlockHistoryAdapter(String sceneType) {
        super();
        this.sceneType = sceneType;
        addItemType(-1, R.layout.item_header_text_view);
        addItemType(0, R.layout.item_unlock_history);
        // Taps on the chat button and the flag icon are delivered to the adapter's child-click
        // listener set by the host screen.
        addChildClickViewIds(R.id.unlock_history_chat, R.id.iv_flag);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passing -1 marks header rows as full-span, so they stretch across every column instead
        // of taking one cell.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, -1);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, -1);
    }



    /**
     * Chooses the row layout from getItemType(); types other than -1 and 0 bind nothing.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickMultipleEntity item) {
        String format = "yyyy/MM/dd";
        switch (item.getItemType()) {
            case -1:
                //解锁历史
                TextView textView = holder.getView(R.id.tv_title);
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd/MM月");
                // Header content must be a decimal millisecond timestamp, because Long.parseLong
                // is applied to it in every branch.
                String stringTime = item.getContent();
                // Two instants count as the same day when their yyyy/MM/dd strings match in the
                // default time zone, and then the fixed label replaces the date.
                if (sdf.format(Long.parseLong(stringTime)).equals(sdf.format(System.currentTimeMillis()))) {
                    textView.setText("今天");
                } else if (DateUtils.formatYear(Long.parseLong(stringTime)) == DateUtils.formatYear(System.currentTimeMillis())) {
                    String date = dayMonthFormat.format(Long.parseLong(stringTime));
                    SpannableString spannableString = new SpannableString(date);
                    // In "dd/MM月" the slash is always at index 2, so the two day digits keep the
                    // normal style. The rest, from the slash to the end, gets the grey colour and
                    // 12dp size.
                    int index = date.indexOf("/");
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), index, date.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), index, date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } else {
                    // Other years prepend a two-digit year. The first slash then sits right after
                    // the year prefix, so only the year keeps the normal style.
                    sdf = new SimpleDateFormat("yy年/dd/MM月");
                    String date = sdf.format(Long.parseLong(stringTime));
                    SpannableString spannableString = new SpannableString(date);
                    int index = date.indexOf("/");
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), index, date.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), index, date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
                break;
            case 0:
                AppAccount appAccount = (AppAccount) item.getRealEntity();
                boolean vague = UserUtil.isVague(appAccount, -1);
                ItemUnlockHistoryBinding dataBinding = DataBindingUtil.bind(holder.itemView);
                // CenterCrop is applied first and the 6dp rounded corners second, so the rounding
                // is cut on the cropped image rather than the original.
                List<Transformation> transformations = new ArrayList<>();
                transformations.add(new CenterCrop());
                transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
                // 看过我
                if ("look_me".equals(sceneType)) {
                    if (vague) {
                        dataBinding.rlFrame.setVisibility(View.VISIBLE);
                        // The mantle is loaded here, before any blur is appended below, so it gets
                        // only the crop and rounded corners applied to a transparent drawable.
                        GlideApi.with(getContext()).load(new ColorDrawable(Color.parseColor("#00000000"))).transform(transformations.toArray(new Transformation[transformations.size()])).into(dataBinding.ivMantle);
                        dataBinding.tvLookTimes.setText(String.format("Ta偷偷的看过你 %s 次", appAccount.getViewCount()));
                        // The view-count line appears only for a positive count.
                        dataBinding.tvLookTimes.setVisibility(appAccount.getViewCount() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        dataBinding.rlFrame.setVisibility(View.GONE);
                    }
                    // When the signed-in user model is null, the nickname and info views keep
                    // whatever visibility the recycled view already had.
                    AppAccount mine = ProfileManager.getInstance().getUserModel();
                    if (mine != null) {
                        // Every VIP status other than 1 appends the blur last, after crop and
                        // rounding, and hides the nickname and info rows.
                        if (mine.getVipStatus() != 1) {
                            transformations.add(new BlurTransformation(50, 1));
                            dataBinding.tvNickname.setVisibility(View.GONE);
                            dataBinding.tvInfo.setVisibility(View.GONE);
                        } else {
                            dataBinding.tvNickname.setVisibility(View.VISIBLE);
                            dataBinding.tvInfo.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Outside "look_me" only the overlay is hidden, and no blur is ever appended.
                    dataBinding.rlFrame.setVisibility(View.GONE);
                }
                // The avatar uses the list as it stands at this point: two transformations, or
                // three when the blur was added above.
                GlideApi.with(getContext()).load(appAccount.getAvatar()).transform(transformations.toArray(new Transformation[transformations.size()])).into(dataBinding.ivCover);
                // The flag icon is shown only for user type 2, and the VIP badge below only for
                // VIP status 1.
                dataBinding.ivFlag.setVisibility(appAccount.getUserType() == 2 ? View.VISIBLE : View.GONE);
                dataBinding.ivVipIncline.setVisibility(appAccount.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
                dataBinding.tvNickname.setText(appAccount.getNickName());
                String distance = UserUtil.getDistance(appAccount.getDistance());
                // Builds "city | distance | age", with the distance text coming from
                // UserUtil.getDistance.
                String tvInfoStr = String.format("%s | %s | %s", appAccount.getCurrentCity(), distance, appAccount.getAge());
                dataBinding.tvInfo.setText(tvInfoStr);
                break;
            default:
                break;
        }
    }
}
