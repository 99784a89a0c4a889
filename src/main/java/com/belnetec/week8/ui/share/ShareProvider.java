/*
 * Item provider for BaseQuickAdapter that supplies the item_share_poster layout for view type 0
 * and takes ShareData items. Its constructor switches the picture selector's global image engine
 * to Glide. Screen size is read each time a holder is created.
 */
package com.belnetec.week8.ui.share;

import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.week8.R;
import com.belnetec.baselibrary.entity.ShareData;
import com.luck.picture.lib.config.SelectorProviders;
import com.belnetec.devpkg.utils.ScreenUtils;

public class ShareProvider extends BaseItemProvider<ShareData> {

    private int mScreenWidth;
    private int mScreenHeight;

    public ShareProvider() {
        // Sets a global selector setting, so every new provider overwrites it for the whole app.
        SelectorProviders.getInstance().getSelectorConfig().imageEngine = GlideEngine.createGlideEngine();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Re-reads both screen dimensions on each holder creation through the provider's context.
        mScreenWidth = ScreenUtils.getScreenWidth(context);
        mScreenHeight = ScreenUtils.getScreenHeight(context);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_share_poster;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ShareData shareData) {
    }

}
