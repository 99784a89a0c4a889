/*
 * A fragment that gives its base class the fragment_card_right layout to inflate. The static
 * factory creates an instance and attaches a new Bundle to it as its arguments.
 */
package com.belnetec.week8.ui.share;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.ShareData;

public class CardRightFragment extends BaseLiveFragment {
    private CardView cardView;
    private ImageView image;
    private TextView title;
    private TextView content;
    private TextView column;
    private TextView readCount;

    private ShareData newsBean;


    /**
     * Nothing is written into the bundle here, so getArguments() on the returned fragment yields a
     * Bundle with no entries.
     */
    public static CardRightFragment getInstance(ShareData newsBean) {
        CardRightFragment fragment = new CardRightFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_right;
    }
}
