/*
 * Lists the user's WeChat IDs in two row kinds, picked by each WechatInfo's item type: saved-ID
 * rows and an add-link row. setList never leaves the list empty, and getItemCount caps the drawn
 * rows at MAX_WECHAT_NUM, so at most one row, for the first entry, is drawn. Saved-ID rows derive
 * their button states from the entry's audit status and default flag. The add link runs an
 * optional VIP permission check before launching EditWeChatIDActivity.
 */
package com.belnetec.week8.logic.wechat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyWechatAdapter extends MyBaseMultiItemAdapter<WechatInfo, MyDataBindingHolder<WechatInfo, ? extends ViewDataBinding>> {
    /**
     * Upper bound on drawn rows, applied in getItemCount; with 1, only the first entry of the list
     * is drawn.
     */
    public static final int MAX_WECHAT_NUM = 1;

    public MyWechatAdapter() {
        // Type 0 rows show a saved WeChat ID with its QR image, audit state, and default and
        // delete controls.
        addItemType(0, new MultiItemAdapterListener<WechatInfo, MyWechatViewHolder>() {
            @Override
            public MyWechatViewHolder onCreate(Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyWechatViewHolder(R.layout.item_my_wechat, parent);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBind(@NonNull MyWechatViewHolder holder, int position, @Nullable WechatInfo item) {
                super.onBind(holder, position, item);
                ImageView iv = holder.getView(R.id.wechat_qr);
                holder.setText(R.id.tv_wechat, String.format("微信号：%s", item.getWechat()));
                // The QR image is center-cropped with 4dp corners; on failure a color_f2 block
                // with the same shape is drawn.
                GlideApi.with(iv).load(item.getWechatQrUrl())
                        .error(GlideApi.with(iv)
                        .asDrawable()
                        .load(new ColorDrawable(ResourceWrap.getColor(holder.itemView.getContext(), R.color.color_f2)))
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 4.0F)))
                        )
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(MyWechatAdapter.this.getContext(), 4.0F)))
                        .into(iv);

                // Status 1 shows the in-review icon, 2 the passed icon, and 3 the rejected icon
                // with the remark as the opinion. Any other value leaves the icon and opinion
                // group as an earlier binding of this recycled holder set them.
                switch (item.getAuditStatus()){
                    case 1:
                        holder.setImageResource(R.id.iv_audit_state, R.drawable.audit_ing);
                        holder.setGone(R.id.group_audit_opinion, true);
                        break;
                    case 2:
                        holder.setImageResource(R.id.iv_audit_state, R.drawable.audit_pass);
                        holder.setGone(R.id.group_audit_opinion, true);
                        break;
                    case 3:
                        holder.setImageResource(R.id.iv_audit_state, R.drawable.audit_not_passed);
                        holder.setText(R.id.tv_iv_audit_opinion, String.format("审核意见：%s", item.getRemark()));
                        holder.setGone(R.id.group_audit_opinion, false);
                        break;
                }

                TextView editDefault = holder.getView(R.id.bt_setting_default);
                // The default button is clickable only for an entry that is not yet the default.
                editDefault.setEnabled(!item.isUse());

                // The current default cannot be deleted, so its delete button is hidden. A
                // non-default entry can be deleted, and it offers set-default only once its audit
                // status is 2.
                if (item.isUse()) {
                    editDefault.setText("当前默认");
                    editDefault.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.tv_delete, true);
                } else {
                    editDefault.setText("设为默认");
                    holder.setGone(R.id.tv_delete, false);
                    editDefault.setVisibility(item.getAuditStatus() == 2 ? View.VISIBLE : View.GONE);
                }

                TextView deleteView = holder.getView(R.id.tv_delete);
                deleteView.setVisibility(item.isUse() ? View.GONE:View.VISIBLE);
            }
        }).addItemType(1, new MultiItemAdapterListener<WechatInfo, AddMyWechatViewHolder>() {
            @Override
            public AddMyWechatViewHolder onCreate(Context context, @NonNull ViewGroup parent, int viewType) {
                return new AddMyWechatViewHolder(R.layout.item_wechat_list_add, parent);
            }

            @SuppressLint("Range")
            @Override
            public void onBind(@NonNull AddMyWechatViewHolder holder, int position, @Nullable WechatInfo item) {
                super.onBind(holder, position, item);
                TextView textView = holder.getView(R.id.tv_add_wx);
                SpannableString spannableString = new SpannableString("添加微信号");
                // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
                // highlight color hides the press highlight.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(ResourceWrap.getColor(MyWechatAdapter.this.getContext(), R.color.ps_color_transparent));
                // The span runs from index 0 to 5, covering all five characters of the label, so a
                // tap anywhere on the text triggers onClick.
                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#AAAAB7"));
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // isOnClick starts true, so the editor opens unless checkPermission
                        // returns false. No check is made when no BaseWeek8Activity is found from
                        // the context or the user already has VIP privilege.
                        boolean isOnClick = true;
                        // 非首个位置添加微信时需要VIP特权
                        if (position > 0) {
                            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> weekActivity = BaseWeek8Activity.getWeek8Activity(MyWechatAdapter.this.getContext());
                            if (weekActivity != null) {
                                if (!UserUtil.hasVipPrivate(weekActivity.getViewModel().getSelfInfo(), true)) {
                                    isOnClick = weekActivity.getViewModel().checkPermission(VipHelper.getNeedVipType(null, 0), 1, 2);
                                }
                            }
                        }
                        if (isOnClick) {
                            Intent intent = new Intent(MyWechatAdapter.this.getContext(), EditWeChatIDActivity.class);
                            LaunchManager.startActivity(MyWechatAdapter.this.getContext(), intent);
                        }
                    }
                }, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<WechatInfo>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends WechatInfo> list) {
                // Each entry's own item type selects the row: 0 for a saved ID, 1 for the add
                // link.
                return list.get(position).getItemType();
            }
        });
    }

    @Override
    protected int getItemCount(@NonNull List<? extends WechatInfo> items) {
        // Example: a list of three IDs still shows one row, because the count is min(3, 1).
        return Math.min(super.getItemCount(items), MAX_WECHAT_NUM);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setList(@Nullable Collection<? extends WechatInfo> list) {
        List<WechatInfo> wechatInfoList = new ArrayList<>();
        if (list != null) {
            wechatInfoList.addAll(list);
        }
        if (wechatInfoList.size() < 1) {
            wechatInfoList.add(new WechatInfo(1));
        }
        super.setList(wechatInfoList);
    }

}
