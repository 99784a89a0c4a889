/*
 * Binds items of view type 0 with the picture_one_sheet layout. convert does not fill the layout;
 * it hides the whole RecyclerView the adapter is attached to. Long presses are reported as
 * handled, and child clicks only reach the base behaviour.
 */
package com.belnetec.week8.adapter.dynamic;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.baselibrary.entity.DynamicBean;

public class ImageNoneProvider extends BaseItemProvider<DynamicBean> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_one_sheet;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public boolean onChildLongClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item) {
        // getAdapter is used directly, so the provider must already belong to an adapter attached
        // to a RecyclerView when convert runs.
        BaseProviderMultiAdapter<DynamicBean> adapter = getAdapter();
        adapter.getRecyclerView().setVisibility(View.GONE);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        super.onChildClick(helper, view, data, position);
    }
}
