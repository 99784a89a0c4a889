/*
 * Item provider for view type 2 that shows the signed-in user's E-coin balance and handles two
 * buttons. On every bind it queries the greenDAO Wallet table for the row whose user id matches
 * the current user model. The wallet button opens MyWalletActivity. The invite button asks the
 * hosting activity's view model to load invite activity info.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.Wallet;
import com.belnetec.db.greendao.gen.WalletDao;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.entity.GroupItem;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.mine.wallet.MyWalletActivity;
import com.belnetec.week8.viewmodel.Week8ViewModel;

import org.greenrobot.greendao.query.QueryBuilder;

public class WalProvider extends BaseItemProvider<GroupItem> {

    public WalProvider() {
        super();
        addChildClickViewIds(R.id.cl_wallet, R.id.cl_invite_friends);
    }

    @Override
    public void convert(BaseViewHolder holder, GroupItem data) {
        MineAdapter mineAdapter = (MineAdapter) getAdapter();
        // The query runs on every bind and needs a non-null user model. greenDAO's unique()
        // returns null for no match and throws when more than one wallet row matches.
        QueryBuilder<Wallet> queryBuilder = DataBasePresenter.getInstance().getDao(Wallet.class).queryBuilder().where(WalletDao.Properties.UserId.eq(ProfileManager.getInstance().getUserModel().getUserId()));
        Wallet wallet = queryBuilder.unique();
        if (wallet == null) {
            // Without a stored wallet, a new Wallet is used, so the label shows that object's
            // default E-coin count.
            wallet = new Wallet();
        }
        holder.setText(R.id.e_currency, String.format("%sE币", wallet.getEbNum()));
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, GroupItem data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == R.id.cl_wallet) {
            ActivityCompat.startActivity(getContext(), new Intent(getContext(), MyWalletActivity.class), null);
        } else if (view.getId() == R.id.cl_invite_friends) {
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> activity = BaseWeek8Activity.getWeek8Activity(getContext());
            // The invite request is skipped when the context is not a Week8 activity or its view
            // model is not ready.
            if (activity == null || activity.getViewModel() == null) {
                return;
            }
            activity.getViewModel().getInviteActivityInfo();
        }
    }

    @Override
    public int getItemViewType() {
        // Type 2 ties this provider to its GroupItem rows, separate from the VIP card's type 1.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_v;
    }

}
