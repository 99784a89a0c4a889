/*
 * Adapter for emoji cells: each item shows as a circle-cropped image loaded from its URL, or as
 * its name in the text view when it has no URL. The constructor registers the adapter itself as
 * the child-click listener for the text view, so taps there reach onItemClick, which forwards them
 * to the item click listener with the item's list index. Cell height comes from gvHeight and can
 * be changed through its setter. Type 2 cells also get a fixed 80dp width.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;

import java.util.List;

public class EmojiRecycleAdapter extends MyBaseQuickAdapter<EmojiInfo, MyDataBindingHolder<EmojiInfo, ViewDataBinding>> implements BaseQuickAdapter.OnItemChildClickListener<EmojiInfo> {

    /**
     * Cell height in pixels; zero or less keeps the height from the item layout.
     */
    private int gvHeight;
    private int itemWidth;
    /**
     * Only the value 2 changes binding, by fixing the cell width.
     */
    private int emojiType;

    /**
     * The listener is registered before the items are added, so the first bound rows already route
     * text taps to onItemClick.
     */
    public EmojiRecycleAdapter(List<EmojiInfo> list, int width, int height, int emojiType) {
        addOnItemChildClickListener(R.id.tv_emoji, this);
        this.itemWidth = width;
        this.gvHeight = height;
        this.emojiType = emojiType;
        addAll(list);
    }

    /**
     * Does not rebind anything; rows take the new height only when they are bound again.
     */
    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<EmojiInfo, ViewDataBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_emoji, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<EmojiInfo, ViewDataBinding> holder, int position, @Nullable EmojiInfo item) {
        // The existing params are changed in place and then set again so the view requests a new
        // layout with the new size.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (emojiType == 2) {
            // For example, on a screen with density 3 this gives about 240 px.
            params.width = DensityUtil.dip2px(getContext(), 80);
        }
        if (gvHeight > 0) {
            params.height = gvHeight;
        }
        holder.itemView.setLayoutParams(params);
        ImageView imageView = holder.getView(R.id.iv_emoji);
        TextView textView = holder.getView(R.id.tv_emoji);
        String remoteUri = item.getUrl();
        // An item with no URL is shown as text only and the other view is cleared, so a recycled
        // holder shows only this item.
        if (TextUtils.isEmpty(remoteUri)) {
            imageView.setImageDrawable(null);
            textView.setText(item.getName());
            return;
        }
        // Clears any name left in a recycled holder so only the image shows.
        textView.setText("");
        // The empty case has already returned, so a URL is always loaded here; the default avatar
        // shows only as the placeholder while loading.
        GlideApi.with(imageView).load(!TextUtils.isEmpty(remoteUri) ? remoteUri : R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar).circleCrop().into(imageView);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<EmojiInfo, ?> adapter, @NonNull View view, int position) {
        if (getOnItemClickListener() != null) {
            EmojiInfo item = getItem(position);
            // The index passed on is that of the first matching item in the list, which for
            // duplicate items can be earlier than the tapped position.
            getOnItemClickListener().onClick(this, view, itemIndexOfFirst(item));
        }
    }
}
