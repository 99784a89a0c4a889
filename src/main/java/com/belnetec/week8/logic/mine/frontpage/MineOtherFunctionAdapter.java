/*
 * Shows a fixed set of function entries, each tagged by an integer type stored in its extData.
 * defaultItems holds one template per type constant; the constructor loads all of them. addItem
 * and removeItem then insert or drop entries by type, and findItemByType locates them. Binding
 * shows a subtitle tag, with its own color for POP_TOP, and either an unread count or a red dot.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemOtherFunctionBinding;

import java.util.HashMap;
import java.util.Objects;

public class MineOtherFunctionAdapter
        extends MyBaseQuickAdapter<PageTitle<Integer>,
        MyDataBindingHolder<PageTitle<Integer>, ItemOtherFunctionBinding>> {

    public static final int ALBUM = 0;
    public static final int MY_WALLET = 1;
    public static final int POP_TOP = 2;

    public static final int MY_WECHAT = 3;
    /**
     * Templates keyed by type constant; each template's extData equals its key, which is what
     * findItemByType matches on. Entries are built once in an instance initializer of an anonymous
     * HashMap subclass.
     */
    public HashMap<Integer, PageTitle<Integer>> defaultItems = new HashMap<Integer, PageTitle<Integer>>() {
        {
            put(ALBUM, new PageTitle<Integer>().title("相册").titleRes(R.drawable.mine_function_album_icon, R.drawable.mine_function_album_icon).extData(0));
            put(MY_WALLET, new PageTitle<Integer>().title("我的钱包").titleRes(R.drawable.mine_function_my_wallet_icon, R.drawable.mine_function_my_wallet_icon).extData(1));
            put(POP_TOP, new PageTitle<Integer>().title("超级曝光").titleRes(R.drawable.mine_function_pop_top_icon, R.drawable.mine_function_pop_top_icon).extData(2));

            put(MY_WECHAT, new PageTitle<Integer>().title("我的微信").titleRes(R.drawable.mine_function_my_wechat_icon, R.drawable.mine_function_my_wechat_icon).extData(MY_WECHAT));
        }
    };

    public MineOtherFunctionAdapter() {
        // The initial order is the HashMap's iteration order of its values.
        setList(defaultItems.values());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off clipping lets item views draw outside their bounds, for example a badge past
        // an item's edge; change animations are also disabled through the helper.
        recyclerView.setClipChildren(false);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<PageTitle<Integer>, ItemOtherFunctionBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_other_function, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<PageTitle<Integer>, ItemOtherFunctionBinding> holder, int position, @Nullable PageTitle<Integer> info) {
        ItemOtherFunctionBinding binding = holder.getDataBinding();
        binding.tvName.setText(info.getTitle());
        Integer titleNormalRes = info.getTitleNormalRes();
        if (titleNormalRes != null) {
            binding.ivIcon.setImageResource(titleNormalRes);
        }

        String subTitle = info.getSubTitle();
        // An empty or null subtitle hides the tag; otherwise POP_TOP gets its own fill color and
        // every other type gets the other color.
        if (TextUtils.isEmpty(subTitle)) {
            binding.tvTag.setVisibility(View.GONE);
        } else {
            binding.tvTag.setVisibility(View.VISIBLE);
            if (Objects.equals(info.getExtData(), POP_TOP)) {
                binding.tvTag.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#9874F1"))
                        .intoBackground();
            } else {
                binding.tvTag.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#FF6B6B"))
                        .intoBackground();
            }
            binding.tvTag.setText(subTitle);
        }
        Long unReadNum = info.getUnReadNum();
        // A null count shows only the red dot. Counts above 99 show "99+", for example 150. Counts
        // of 1 to 99 show the number, for example 7. Zero or negative shows neither view.
        if (unReadNum == null) {
            ViewUtils.setVisibility(binding.tvUnreadNum, View.GONE);
            ViewUtils.setVisibility(binding.redPoint, View.VISIBLE);
        } else if (unReadNum > 99) {
            ViewUtils.setVisibility(binding.tvUnreadNum, View.VISIBLE);
            ViewUtils.setVisibility(binding.redPoint, View.GONE);
            binding.tvUnreadNum.setText("99+");
        } else if (unReadNum > 0) {
            ViewUtils.setVisibility(binding.tvUnreadNum, View.VISIBLE);
            ViewUtils.setVisibility(binding.redPoint, View.GONE);
            binding.tvUnreadNum.setText(String.valueOf(unReadNum));
        } else {
            ViewUtils.setVisibility(binding.tvUnreadNum, View.GONE);
            ViewUtils.setVisibility(binding.redPoint, View.GONE);
        }
    }

    /**
     * A true flag goes to removeItem(type) and a false flag to addItem(type, index); both are
     * no-ops when the entry is already absent or already present.
     */
    public void addOrDeleteItem(int type, boolean isVisibility, int index) {
        if (isVisibility) {
            removeItem(type);
        } else {
            addItem(type, index);
        }
    }

    /**
     * Linear scan that returns the first position whose extData equals type, or -1 when no entry
     * matches.
     */
    public int findItemByType(int type) {
        int itemIndex = -1;
        for (int i = 0; i < getData().size(); i++) {
            PageTitle<Integer> title = getItemFormPosition(i);
            if (Objects.equals(title.getExtData(), type)) {
                itemIndex = i;
                break;
            }
        }
        return itemIndex;
    }

    /**
     * Does nothing when the type is already listed or has no template. Otherwise the index is
     * clamped to the list size, so index 10 with 3 entries appends at 3.
     */
    public void addItem(int type, int index) {
        int existedIndex = findItemByType(type);
        if (existedIndex == -1) {
            PageTitle<Integer> title = defaultItems.get(type);
            if (title != null) {
                index = Math.min(index, getData().size());
                addDataTo(index, title);
            }
        }
    }

    /**
     * Removes only the first matching entry, and does nothing when the type is not listed.
     */
    public void removeItem(int type) {
        int existedIndex = findItemByType(type);
        if (existedIndex >= 0) {
            removeAt(existedIndex);
        }
    }
}
