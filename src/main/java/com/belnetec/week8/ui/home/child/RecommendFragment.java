/*
 * Shows a refreshable, paged list of account cards for one endpoint path given through setUrl,
 * using a view model shared with the hosting activity. Pull-to-refresh and load-more both call
 * getPageData with that path, the profile's city name and the helper's current page. Results come
 * back through the shared dataWarpLiveData and are accepted only when their tag ends with this
 * fragment's path, then passed to refreshLoadHelper. Like-status events from the event bus either
 * patch one card in place or reload the list, and city changes cut short any running refresh or
 * load and start a new refresh.
 */
package com.belnetec.week8.ui.home.child;

import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.HomeCardAdapter;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentRecommendBinding;
import com.belnetec.week8.entity.BaseAdapterEntity;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.viewmodel.MainActivityViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

public class RecommendFragment extends BaseWeek8Fragment<FragmentRecommendBinding, MainActivityViewModel> {

    /**
     * Endpoint path for this list: it is sent as the request path, it filters responses on the
     * shared LiveData, and it is given to the adapter.
     */
    private String url;

    private HomeCardAdapter homeCardAdapter;

    /**
     * Must be called before getDefaultAdapter runs, because the adapter receives the path only
     * when it is built.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycleView;
    }

    /**
     * Delegates to the adapter, so getDefaultAdapter must already have built it.
     */
    public View getTransitionView(String userId) {
        return homeCardAdapter.getTransitionView(userId);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // The footer is attached each time the layout is requested, before it is returned.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // The adapter keeps the path as it is now; a later setUrl reaches the adapter only through
        // its own setUrl call in the like-status handler.
        homeCardAdapter = new HomeCardAdapter(url);
        return homeCardAdapter;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyType(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model belongs to the activity, so this LiveData also carries responses
        // requested by other lists, which is why the tag is checked.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.getExaData() instanceof String) {
                    String exadata = (String) dataWrap.getExaData();
                    // Empty tags or an empty path are ignored; for example, a tag of
                    // "/api/getFansList" passes only for the fragment whose path is
                    // "/api/getFansList".
                    if (!TextUtils.isEmpty(exadata) && !TextUtils.isEmpty(url) && exadata.endsWith(url)) {
                        // These two lists also refresh the unread count whenever one of their
                        // responses arrives.
                        if (TextUtils.equals(exadata, "/api/getNewUserList")
                                || TextUtils.equals(exadata, "/api/getFansList")) {
                            viewModel.getUnReadNum();
                        }
                        // A failed response still reaches the helper, with null in place of the
                        // list.
                        if (dataWrap.isSuccess()) {
                            List<AppAccount> appAccounts = (List<AppAccount>) dataWrap.getData();
                            refreshLoadHelper.loadPage(appAccounts);
                        } else {
                            refreshLoadHelper.loadPage(null);
                        }
                        // The empty view is set only after the first matching response, and only
                        // when the adapter has none yet.
                        if (homeCardAdapter.getEmptyLayout() == null) {
                            homeCardAdapter.setEmptyView(mEmptyView);
                        }
                    }
                }
            }
        });
        // The pair holds the new liked state as a boolean and the user id as a string.
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // On the like list the whole page is reloaded from the server instead of being
                // patched in place.
                if (url.endsWith("api/getLikeList")) {
                    homeCardAdapter.setUrl(url);
                    binding.refreshLayout.autoRefresh();
                    return;
                }
                // true becomes 1 and false becomes 0.
                int likeStatus = (boolean) pair.first ? 1 : 0;
                String userId = (String) pair.second;
                // Linear scan over the adapter items; only the first card whose account has this
                // user id is updated, and setData rebinds just that row.
                for (int i = 0; i < homeCardAdapter.getData().size(); i++) {
                    BaseAdapterEntity baseAdapterEntity = (BaseAdapterEntity) homeCardAdapter.getData().get(i);
                    AppAccount appAccount = (AppAccount) baseAdapterEntity.getRealEntity();
                    if (userId.equals(appAccount.getUserId())) {
                        appAccount.setLikeStatus(likeStatus);
                        homeCardAdapter.setData(i, baseAdapterEntity);
                        break;
                    }
                }
            }
        });
        viewModel.cityChangeData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any running refresh or load-more is ended first, so that the new refresh starts
                // from a finished state.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing){
                    binding.refreshLayout.finishRefresh();
                }else if (binding.refreshLayout.getState() == RefreshState.Loading){
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    public void refresh() {
        // Returns without doing anything when the view binding does not exist yet; only a running
        // refresh is ended, not a load-more.
        if (binding != null) {
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                binding.refreshLayout.finishRefresh();
            }
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Exact match here, while the response filter above uses endsWith.
        if (TextUtils.equals(url, "/api/getNewUserList") || TextUtils.equals(url, "/api/getFansList")) {
            viewModel.getUnReadNum();
        }
        viewModel.getPageData(url, ProfileManager.getInstance().getCityName(), refreshLoadHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        viewModel.getPageData(url, ProfileManager.getInstance().getCityName(), refreshLoadHelper.getCurrentPage());
    }

    @Override
    public MainActivityViewModel initViewModel() {
        // The view model is created with the activity as owner, so fragments of the same activity
        // share it and its LiveData.
        return MVVMUtils.createViewModel(getActivity(), MainActivityViewModel.class, getActivity().getApplication());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

}
