/*
 * Hosts user cards through a male and a female item provider, using each entity's own item type as
 * the view type. The url given here is read by the providers to decide blurring. When an image
 * inside a card is tapped, the providers record the card position and image index through
 * setAdapterPos, and getTransitionView later uses these to find that image for a shared-element
 * transition.
 */
package com.belnetec.week8.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.BaseAdapterEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeCardAdapter extends BaseProviderMultiAdapter<BaseAdapterEntity<?>> {

    public static final int TYPE_HOME_CARD_MALE = 1;
    public static final int TYPE_HOME_CARD_FEMALE = 2;
    /**
     * -1 means no card has been recorded, and getTransitionView then returns null.
     */
    private int adapterPos = -1;
    private int imagePos = 0;
    /**
     * The card providers read this directly when binding; setUrl changes it without rebinding
     * cards already shown.
     */
    String url;

    public HomeCardAdapter(String url) {
        this.url = url;
        addItemProvider(new HomeCardMaleProvider());
        addItemProvider(new HomeCardFeMaleProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseAdapterEntity<?> > list, int i) {
        // Each entity's getItemType decides which provider binds it.
        return list.get(i).getItemType();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAdapterPos(int adapterPos, int imagePos) {
        this.adapterPos = adapterPos;
        this.imagePos = imagePos;
    }

    public int getImagePos() {
        return imagePos;
    }

    @Nullable
    public View getTransitionView(@NotNull String transitionName) {
        if (adapterPos > -1) {
            // Returns null when the card is off screen.
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(adapterPos);
            if (viewHolder == null) {
                return null;
            }
            View view = viewHolder.itemView.findViewById(R.id.image_recycler);
            if (view instanceof RecyclerView) {
                ImageAdapter imageAdapter = (ImageAdapter) ((RecyclerView) view).getAdapter();
                // Passes the transition name and the stored image index on to the card's inner
                // ImageAdapter.
                return imageAdapter.getTransitionView(transitionName, imagePos);
            }
        }
        return null;
    }
}
