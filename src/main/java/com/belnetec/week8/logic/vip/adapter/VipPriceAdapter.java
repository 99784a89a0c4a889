/*
 * Binds a list of BasicGoods price cards into a RecyclerView with a single selected card and a
 * recommend badge drawn over one card. The constructor registers six card layouts, but the
 * view-type callback picks the layout from the screen and vipType arguments alone, so every row of
 * one adapter instance uses the same layout. The selected index is held in mSelectPosition and
 * mirrored in each item's selected flag. setList normalises those flags and fixes the first
 * choice, clicks go through setSelectPosition, and both report to OnSelectChangeListener.
 * defaultPosition, set in setList, tells the decoration added in onAttachedToRecyclerView which
 * card gets the badge.
 */
package com.belnetec.week8.logic.vip.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemPrepaySvipGoodsBinding;
import com.belnetec.week8.databinding.ItemPrepayVipGoodsBinding;
import com.belnetec.week8.databinding.ItemVipPriceActivateBinding;
import com.belnetec.week8.databinding.ItemVipPriceBinding;
import com.belnetec.week8.databinding.ItemVipPriceSvipActivateBinding;
import com.belnetec.week8.databinding.ItemVipPriceSvipBinding;

import java.util.Collection;
import java.util.List;

/**
 * The adapter registers itself as its own item click listener in the constructor, so a tap on a
 * card goes straight to onClick and from there to setSelectPosition.
 */
public class VipPriceAdapter extends MyBaseMultiItemAdapter<BasicGoods, MyDataBindingHolder<BasicGoods, ? extends ViewDataBinding>>
        implements BaseQuickAdapter.OnItemClickListener<BasicGoods> {

    /**
     * View-type ids: the values passed to addItemType and returned by the onItemViewType callback;
     * each id maps to one layout and binder registered in the constructor.
     */
    public static final int GOODS_MEMBER_CENTRE_VIP = 0;

    public static final int GOODS_MEMBER_CENTRE_SVIP = 1;

    public static final int GOODS_ACTIVATE_VIP = 2;

    public static final int GOODS_ACTIVATE_SVIP = 3;

    /**
     * The prepay ids are out of order: SVIP is 5 and VIP is 4; only the registration and the
     * view-type switch depend on these values.
     */
    public static final int GOODS_PREPAY_SVIP = 5;

    public static final int GOODS_PREPAY_VIP = 4;

    /**
     * Index of the selected card; -1 means nothing is selected, and any other value is kept within
     * 0..size-1 by setList and setSelectPosition.
     */
    private int mSelectPosition = -1;

    /**
     * Position that the item decoration marks with the recommend badge; set to mSelectPosition at
     * the end of each setList and not moved by later clicks, so the badge stays on the card that
     * was selected when the data arrived.
     */
    private int defaultPosition = 0;

    /**
     * 0 会员中心
     * 1 开通会员
     * 2 预付费
     */
    private final int screen;

    /**
     * Card width in pixels, shared by all six binders; 0 means not resolved yet, and the first
     * bind then loads the layout's default dimension into it.
     */
    private int itemWidth = 0;

    /**
     * vipType is not stored in a field; only the view-type callback captures it, and a value of 2
     * switches each screen to its SVIP layout.
     */
    public VipPriceAdapter(int screen, int vipType) {
        this.screen = screen;
        addItemType(GOODS_MEMBER_CENTRE_VIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceBinding>>() {

            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<BasicGoods, ItemVipPriceBinding> holder, int position, BasicGoods item) {
                super.onBind(holder, position, item);
                ItemVipPriceBinding dataBinding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.rlVipGoodContent.getLayoutParams();
                // Lazy width: any non-zero value, whether from setItemWidth or from an earlier
                // bind, is used as is, so the dimension lookup happens at most once while the
                // width stays non-zero.
                if (itemWidth == 0) {
                    itemWidth = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_106);
                }
                layoutParams.width = itemWidth;
                // Height 0 with a dimension ratio lets ConstraintLayout derive the height from the
                // width. At ratio 106:133, a width of 212 px gives 212 / 106 * 133 = 266 px.
                layoutParams.height = 0;
                layoutParams.dimensionRatio ="106:133";
                dataBinding.rlVipGoodContent.setLayoutParams(layoutParams);
                dataBinding.rlVipGoodContent.getHelper();

                // Selection comes from comparing the holder's adapter position with
                // mSelectPosition, not from the item's selected flag, so a row shows as selected
                // only after notifyItemChanged rebinds it.
                boolean selected = holder.getAbsoluteAdapterPosition()== mSelectPosition;
                dataBinding.rlVipGoodContent.setSelected(selected);

                // An explicit goods label wins. Otherwise a gift that parses to more than 0 shows
                // as gift days, for example gift "7" gives "送7天". When the gift is 0 it falls back
                // to the discount, so gift "0" with discount "8.5" gives "8.5折". The raw strings
                // are inserted, not the parsed number.
                String label = item.getGoodsLabel();
                if (TextUtils.isEmpty(label)) {
                    int gift = NumberUtil.parseInteger(item.getGift());
                    if (gift > 0) {
                        label = String.format("送%s天", item.getGift());
                    } else {
                        label = String.format("%s折", item.getDiscount());
                    }
                }
                dataBinding.tvVipGoodLabel.setText(label);
                dataBinding.tvVipGoodName.setText(item.getGoodsName());
                dataBinding.tvVipGoodName.setSelected(selected);
                // The price is a small "¥" sized from sp_15, with false making the span read that
                // size as pixels, followed by the integer that NumberUtil.parseInteger returns for
                // presentPrice rather than the raw price string.
                TextSpan.createTextSpan()
                        .appendSpan("¥", List.of(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(getContext(), R.dimen.sp_15), false)))
                        .append(String.valueOf(NumberUtil.parseInteger(item.getPresentPrice())))
                        .setText(dataBinding.tvVipGoodPrice, false);
                dataBinding.tvVipGoodPrice.setSelected(selected);
                dataBinding.tvVipGoodDescribe.setText(item.getGoodBottomLabel());
            }
        });

        // Member-centre SVIP card: the same width, ratio, label and price rules as the VIP card,
        // but on the SVIP layout.
        addItemType(GOODS_MEMBER_CENTRE_SVIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceSvipBinding>>() {

            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceSvipBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price_svip, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<BasicGoods, ItemVipPriceSvipBinding> holder, int position, BasicGoods item) {
                super.onBind(holder, position, item);
                ItemVipPriceSvipBinding dataBinding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.rlVipGoodContent.getLayoutParams();
                if (itemWidth == 0) {
                    itemWidth = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_106);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio ="106:133";
                dataBinding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean selected = holder.getAbsoluteAdapterPosition()== mSelectPosition;
                dataBinding.rlVipGoodContent.setSelected(selected);
                // The SVIP layouts also have border and under-background views, which get the
                // selected state so their backgrounds can change with it.
                dataBinding.borderBg.setSelected(selected);
                dataBinding.underBg.setSelected(selected);

                String label = item.getGoodsLabel();
                if (TextUtils.isEmpty(label)) {
                    int gift = NumberUtil.parseInteger(item.getGift());
                    if (gift > 0) {
                        label = String.format("送%s天", item.getGift());
                    } else {
                        label = String.format("%s折", item.getDiscount());
                    }
                }
                dataBinding.tvVipGoodLabel.setText(label);
                dataBinding.tvVipGoodName.setText(item.getGoodsName());
                dataBinding.tvVipGoodName.setSelected(selected);
                TextSpan.createTextSpan()
                        .appendSpan("¥", List.of(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(getContext(), R.dimen.sp_15), false)))
                        .append(String.valueOf(NumberUtil.parseInteger(item.getPresentPrice())))
                        .setText(dataBinding.tvVipGoodPrice, false);
                dataBinding.tvVipGoodPrice.setSelected(selected);
                dataBinding.tvVipGoodDescribe.setText(item.getGoodBottomLabel());
            }
        });

        // Activate-screen VIP card, with a 94 dp default width and a 94:118 ratio; at 94 px wide
        // the card is 118 px tall.
        addItemType(GOODS_ACTIVATE_VIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceActivateBinding>>() {

            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceActivateBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price_activate, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<BasicGoods, ItemVipPriceActivateBinding> holder, int position, BasicGoods item) {
                super.onBind(holder, position, item);
                ItemVipPriceActivateBinding dataBinding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.rlVipGoodContent.getLayoutParams();
                // Because itemWidth is one field for the whole adapter, the first default loaded
                // stays in force. Since one adapter binds only one layout, that is the default of
                // its own layout.
                if (itemWidth == 0) {
                    itemWidth = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_94);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio ="94:118";
                dataBinding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean selected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                dataBinding.rlVipGoodContent.setSelected(selected);

                String label = item.getGoodsLabel();
                if (TextUtils.isEmpty(label)) {
                    int gift = NumberUtil.parseInteger(item.getGift());
                    if (gift > 0) {
                        label = String.format("送%s天", item.getGift());
                    } else {
                        label = String.format("%s折", item.getDiscount());
                    }
                }
                dataBinding.tvVipGoodLabel.setText(label);
                dataBinding.tvVipGoodName.setText(item.getGoodsName());
                dataBinding.tvVipGoodName.setSelected(selected);
                TextSpan.createTextSpan()
                        .appendSpan("¥", List.of(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(getContext(), R.dimen.sp_15), false)))
                        .append(String.valueOf(NumberUtil.parseInteger(item.getPresentPrice())))
                        .setText(dataBinding.tvVipGoodPrice, false);
                dataBinding.tvVipGoodPrice.setSelected(selected);
                dataBinding.tvVipGoodDescribe.setText(item.getGoodBottomLabel());
            }
        });

        // Activate-screen SVIP card: the 94 dp size and ratio of the activate VIP card, plus the
        // selected border and under-background views of the SVIP layouts.
        addItemType(GOODS_ACTIVATE_SVIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemVipPriceSvipActivateBinding>>() {

            @Override
            public MyDataBindingHolder<BasicGoods, ItemVipPriceSvipActivateBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_vip_price_svip_activate, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<BasicGoods, ItemVipPriceSvipActivateBinding> holder, int position, BasicGoods item) {
                super.onBind(holder, position, item);
                ItemVipPriceSvipActivateBinding dataBinding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.rlVipGoodContent.getLayoutParams();
                if (itemWidth == 0) {
                    itemWidth = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_94);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio ="94:118";
                dataBinding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean selected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                dataBinding.rlVipGoodContent.setSelected(selected);
                dataBinding.borderBg.setSelected(selected);
                dataBinding.underBg.setSelected(selected);

                String label = item.getGoodsLabel();
                if (TextUtils.isEmpty(label)) {
                    int gift = NumberUtil.parseInteger(item.getGift());
                    if (gift > 0) {
                        label = String.format("送%s天", item.getGift());
                    } else {
                        label = String.format("%s折", item.getDiscount());
                    }
                }
                dataBinding.tvVipGoodLabel.setText(label);
                dataBinding.tvVipGoodName.setText(item.getGoodsName());
                dataBinding.tvVipGoodName.setSelected(selected);
                TextSpan.createTextSpan()
                        .appendSpan("¥", List.of(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(getContext(), R.dimen.sp_15), false)))
                        .append(String.valueOf(NumberUtil.parseInteger(item.getPresentPrice())))
                        .setText(dataBinding.tvVipGoodPrice, false);
                dataBinding.tvVipGoodPrice.setSelected(selected);
                dataBinding.tvVipGoodDescribe.setText(item.getGoodBottomLabel());
            }
        });

        // Prepay-screen VIP card, with a 100 dp default width and a 100:133 ratio; at 300 px wide
        // the card is 399 px tall.
        addItemType(GOODS_PREPAY_VIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemPrepayVipGoodsBinding>>() {

            @Override
            public MyDataBindingHolder<BasicGoods, ItemPrepayVipGoodsBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_prepay_vip_goods, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<BasicGoods, ItemPrepayVipGoodsBinding> holder, int position, BasicGoods item) {
                super.onBind(holder, position, item);
                ItemPrepayVipGoodsBinding dataBinding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.rlVipGoodContent.getLayoutParams();
                if (itemWidth == 0) {
                    itemWidth = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_100);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio ="100:133";
                dataBinding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean selected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                dataBinding.rlVipGoodContent.setSelected(selected);

                String label = item.getGoodsLabel();
                if (TextUtils.isEmpty(label)) {
                    int gift = NumberUtil.parseInteger(item.getGift());
                    if (gift > 0) {
                        label = String.format("送%s天", item.getGift());
                    } else {
                        label = String.format("%s折", item.getDiscount());
                    }
                }
                dataBinding.tvVipGoodLabel.setText(label);
                dataBinding.tvVipGoodName.setText(item.getGoodsName());
                dataBinding.tvVipGoodName.setSelected(selected);
                TextSpan.createTextSpan()
                        .appendSpan("¥", List.of(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(getContext(), R.dimen.sp_15), false)))
                        .append(String.valueOf(NumberUtil.parseInteger(item.getPresentPrice())))
                        .setText(dataBinding.tvVipGoodPrice, false);
                dataBinding.tvVipGoodPrice.setSelected(selected);
                dataBinding.tvVipGoodDescribe.setText(item.getGoodBottomLabel());
            }
        });

        // Prepay-screen SVIP card: the prepay size and ratio, plus the SVIP border and
        // under-background selection.
        addItemType(GOODS_PREPAY_SVIP, new MultiItemAdapterListener<BasicGoods, MyDataBindingHolder<BasicGoods, ItemPrepaySvipGoodsBinding>>() {

            @Override
            public MyDataBindingHolder<BasicGoods, ItemPrepaySvipGoodsBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_prepay_svip_goods, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<BasicGoods, ItemPrepaySvipGoodsBinding> holder, int position, BasicGoods item) {
                super.onBind(holder, position, item);
                ItemPrepaySvipGoodsBinding dataBinding = holder.getDataBinding();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.rlVipGoodContent.getLayoutParams();
                if (itemWidth == 0) {
                    itemWidth = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_100);
                }
                layoutParams.width = itemWidth;
                layoutParams.height = 0;
                layoutParams.dimensionRatio ="100:133";
                dataBinding.rlVipGoodContent.setLayoutParams(layoutParams);

                boolean selected = holder.getAbsoluteAdapterPosition() == mSelectPosition;
                dataBinding.rlVipGoodContent.setSelected(selected);
                dataBinding.borderBg.setSelected(selected);
                dataBinding.underBg.setSelected(selected);

                String label = item.getGoodsLabel();
                if (TextUtils.isEmpty(label)) {
                    int gift = NumberUtil.parseInteger(item.getGift());
                    if (gift > 0) {
                        label = String.format("送%s天", item.getGift());
                    } else {
                        label = String.format("%s折", item.getDiscount());
                    }
                }
                dataBinding.tvVipGoodLabel.setText(label);
                dataBinding.tvVipGoodName.setText(item.getGoodsName());
                dataBinding.tvVipGoodName.setSelected(selected);
                TextSpan.createTextSpan()
                        .appendSpan("¥", List.of(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(getContext(), R.dimen.sp_15), false)))
                        .append(String.valueOf(NumberUtil.parseInteger(item.getPresentPrice())))
                        .setText(dataBinding.tvVipGoodPrice, false);
                dataBinding.tvVipGoodPrice.setSelected(selected);
                dataBinding.tvVipGoodDescribe.setText(item.getGoodBottomLabel());
            }
        });

        // The view type ignores position and list: screen 0, 1 and 2 choose the member-centre,
        // activate and prepay pairs, and vipType 2 chooses the SVIP member of the pair. Any other
        // screen value leaves type at 0, which is the member-centre VIP layout.
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BasicGoods>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BasicGoods> list) {
                int type = 0;
                // vipType 为 2 时使用 SVIP 样式
                switch (screen) {
                    case 0:
                        if (vipType == 2) {
                            type = GOODS_MEMBER_CENTRE_SVIP;
                        } else {
                            type = GOODS_MEMBER_CENTRE_VIP;
                        }
                        break;
                    case 1:
                        if (vipType == 2) {
                            type = GOODS_ACTIVATE_SVIP;
                        } else {
                            type = GOODS_ACTIVATE_VIP;
                        }
                        break;
                    case 2:
                        if (vipType == 2) {
                            type = GOODS_PREPAY_SVIP;
                        } else {
                            type = GOODS_PREPAY_VIP;
                        }
                        break;
                }
                return type;
            }
        });
        // Registering the click listener last makes clicks route through onClick once the adapter
        // is built.
        setOnItemClickListener(this);
    }

    /**
     * Overrides the card width in pixels for binds that happen afterwards; rows already on screen
     * keep their old size until they are rebound. Passing 0 makes the next bind load the layout
     * default again.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off so that notifyItemChanged from a selection change
        // redraws the two affected cards without the default change animation.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        // A new decoration is added on each attach. It draws after the children have been drawn,
        // so the badge sits on top of the cards.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Scaled badge bitmap, cached across frames and rebuilt only when it is missing or has
            // been recycled.
            Bitmap tagViewBitmap;

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);

                // The badge follows the view holder at defaultPosition. When that position has no
                // laid-out holder, for example when it is scrolled off or the list is empty,
                // nothing is drawn that frame.
                RecyclerView.ViewHolder holderOne = parent.findViewHolderForLayoutPosition(defaultPosition);
                if (holderOne != null) {
                    int[] anchorViewPosition = new int[2];
                    //获取条目在 RecyclerView 中的坐标
                    anchorViewPosition[0] = (int) holderOne.itemView.getX();
                    anchorViewPosition[1] = (int) holderOne.itemView.getY();
                    if (tagViewBitmap == null || tagViewBitmap.isRecycled()) {
                        Pair<Integer, Integer> wh;
                        // Badge size in dp: 32 by 14 on screen 1 and 35 by 15 on every other
                        // screen, converted to pixels before scaling.
                        if (screen != 1) {
                            wh = Pair.create(DensityUtil.dip2px(getContext(), 35), DensityUtil.dip2px(getContext(), 15));
                        } else {
                            wh = Pair.create(DensityUtil.dip2px(getContext(), 32), DensityUtil.dip2px(getContext(), 14));
                        }
                        tagViewBitmap = BitmapFactory.decodeResource(ResourceWrap.getResources(getContext()), R.drawable.goods_recommend_icon);
                        // The decoded resource is scaled straight to the badge size with
                        // filtering, and the scaled copy replaces the reference that is cached.
                        tagViewBitmap = Bitmap.createScaledBitmap(tagViewBitmap, wh.first, wh.second, true);
                    }
                    // The badge is drawn partly above the RecyclerView's top edge, so the
                    // RecyclerView's parent is switched to stop clipping its children; the check
                    // avoids setting the flag again on every frame.
                    ViewGroup parentView = (ViewGroup) parent.getParent();
                    if (parentView.getClipChildren()) {
                        parentView.setClipChildren(false);
                    }
                    // x puts the badge's right edge 6 dp past the card's right edge, and y centres
                    // it on the RecyclerView's top edge, independent of the card's Y. At density
                    // 3, a card at x 20 px and 300 px wide, with a 105 px by 45 px badge, gives x
                    // = 20 + 300 + 18 - 105 = 233 and y = -22.5.
                    c.drawBitmap(
                            tagViewBitmap,
                            anchorViewPosition[0] + holderOne.itemView.getWidth() + DensityUtil.dp2px(6) - tagViewBitmap.getWidth(),
                            -tagViewBitmap.getHeight() / 2.0f,
                            getPaint());
                }
            }

            // A new Paint is made on every draw, with anti-alias and bitmap filtering so the
            // scaled badge is drawn smoothly.
            private Paint getPaint() {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                return paint;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<BasicGoods, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The clicked position goes through the same range check, flag update and listener call as
        // a selection made in code.
        setSelectPosition(i);
    }

    @Override
    public void setList(@Nullable Collection<? extends BasicGoods> list) {
        // Before the data is handed to the base adapter, the items' selected flags are normalised
        // so that at most one is 1. The first item flagged 1 becomes the selection, later flagged
        // items are reset to 0, and a non-empty list with no flag gets item 0. For example, flags
        // [0,1,1] end as [0,1,0] with select 1.
        int select = -1;
        // Only a List can be indexed here. Any other collection leaves select at -1, and the empty
        // check below then selects index 0 through setSelectPosition.
        if (list instanceof List) {
            List<? extends BasicGoods> lists = (List<? extends BasicGoods>) list;
            for (int i = 0; i < lists.size(); i++) {
                BasicGoods basicGoods = lists.get(i);
                if (basicGoods.getSelected() == 1) {
                    if (select == -1) {
                        select = i;
                    } else {
                        basicGoods.setSelected(0);
                    }
                }
            }
            if (select == -1 && list.size() > 0) {
                select = 0;
                lists.get(select).setSelected(1);
            }
        }
        // The data is replaced first and mSelectPosition is assigned after it, so the index always
        // refers to the new data and never to the old list.
        super.setList(list);
        mSelectPosition = select;
        // With data present, a selection found above is reported straight to the listener, while a
        // missing one goes through setSelectPosition(0), which sets the flag, notifies the row and
        // reports it.
        if(getData().size()>0){
            if (mSelectPosition == -1) {
                setSelectPosition(0);
            } else {
                if(onSelectChangeListener!=null) {
                    onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
                }
            }
            // The badge position is taken from the selection after this call. An empty list gives
            // -1 in the else branch.
            defaultPosition = mSelectPosition;
        }else{
            defaultPosition = mSelectPosition;
        }
    }

    /**
     * Moves the single selection. An index outside 0..size-1 changes nothing and shows an
     * index-out-of-range toast. Re-selecting the current index does nothing, so no listener call
     * and no rebind.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition >= 0 && selectPosition <= getData().size() - 1) {
            if (mSelectPosition != selectPosition) {
                int lastSelectPosition = mSelectPosition;
                mSelectPosition = selectPosition;
                // The previous index may be -1 or stale after the data changed, so it is
                // range-checked before its flag is cleared and its row is rebound.
                if (lastSelectPosition >= 0 && lastSelectPosition <= getData().size() - 1) {
                    getItem(lastSelectPosition).setSelected(0);
                    notifyItemChanged(lastSelectPosition);
                }
                // The new item's flag is set and its row rebound, keeping the item flags in step
                // with mSelectPosition; the listener is called only after both rows are updated.
                getItem(mSelectPosition).setSelected(1);
                notifyItemChanged(mSelectPosition);
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelect(mSelectPosition, getData().get(mSelectPosition));
                }
            }
        } else {
            ToastUtils.show(getContext(), true, "索引越界");
        }
    }

    /**
     * Single listener, called from setList when data is set and from setSelectPosition on each
     * real change; it may be null, and every call site checks for that.
     */
    private OnSelectChangeListener onSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Returns the item at mSelectPosition, or null when the adapter is empty or no valid selection
     * exists, for example before the first setList.
     */
    public BasicGoods getSelectGoods(){
        int itemCount = getItemCount();
        if(itemCount == 0) {
            return null;
        }
        if(mSelectPosition>=0 && mSelectPosition<itemCount){
            return getItem(mSelectPosition);
        }
        return null;
    }
    /**
     * Callback for selection changes, receiving the new index and the item at that index in the
     * adapter's data.
     */
    public interface OnSelectChangeListener {
        /**
         * @param position 选中的位置
         * @param bean     选中的商品
         */
        void onSelect(int position, BasicGoods bean);
    }
}
