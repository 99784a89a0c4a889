/*
 * Temporarily replaces the contents of a RecyclerView, or of the RecyclerView that a ViewPager2
 * holds as its first child, with a shimmering placeholder list, and later puts the original back.
 * The Builder collects the placeholder settings and the real adapter. Its show() constructs the
 * screen, whose constructor snapshots the view's current layout manager, clip flags, padding and
 * item decorations, and then calls show() at once. show() applies the skeleton adapter and any
 * overrides, and hide() restores the snapshot and the real adapter. Each of show() and hide() does
 * its work at most once per instance.
 */
package com.belnetec.recyclerhelper.skeleton;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.R;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    /** Actual ViewGroup to be replaced. */
    private ViewGroup mListView;
    /** Actual LayoutManager of ViewGroup to be replaced. */
    private RecyclerView.LayoutManager mActualLayoutManager;
    /** Actual Adapter of ViewGroup to be replaced. */
    private RecyclerView.Adapter<?> mActualAdapter;
    /** LayoutManager to be displayed */
    private RecyclerView.LayoutManager mSkeletonLayoutManager;
    /** Adapter to be displayed */
    private SkeletonAdapter mSkeletonAdapter;
    /** set 'true' to make recyclerView can not scroll. */
    private final boolean mRecyclerViewFrozen;
    /** whether is displayed skeletonScreen */
    private boolean displayed = false;
    /** whether is hidden skeletonScreen */
    private boolean hided = false;

    /**
     * Optional overrides applied by show(): a null Boolean leaves that clip flag unchanged, a
     * negative padding keeps that side's captured value, and a null decoration array leaves the
     * existing decorations in place.
     */
    private Boolean clipToPadding;
    private Boolean clipChildren;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private RecyclerView.ItemDecoration[] itemDecorations;

    /**
     * State of the target view captured in the constructor, before show() changes anything, so
     * hide() can restore it; mActualItemDecorations stays null when the view had no decorations.
     */
    private boolean mActualClipToPadding;
    private boolean mActualClipChildren;
    private int mActualPaddingLeft;
    private int mActualPaddingTop;
    private int mActualPaddingRight;
    private int mActualPaddingBottom;
    private RecyclerView.ItemDecoration[] mActualItemDecorations;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mListView = builder.mListView;
        // Only a plain RecyclerView has its layout manager captured; in the ViewPager2 path the
        // inner layout manager is never swapped, so none is recorded.
        if (mListView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mListView;
            mActualLayoutManager = recyclerView.getLayoutManager();
        }
        // The real adapter comes from the Builder rather than from the view, which holds the
        // skeleton adapter by the time hide() runs; if none was given, hide() ends up setting a
        // null adapter.
        mActualAdapter = builder.mActualAdapter;
        mSkeletonLayoutManager = builder.mLayoutManager;
        // The skeleton adapter is built eagerly from the builder's settings; show() hands it to
        // the view and then drops this reference.
        mSkeletonAdapter = new SkeletonAdapter();
        mSkeletonAdapter.setItemCount(builder.mItemCount);
        mSkeletonAdapter.setLayoutReference(builder.mItemResID);
        mSkeletonAdapter.setArrayOfLayoutReferences(builder.mItemsResIDArray);
        mSkeletonAdapter.shimmer(builder.mShimmer);
        mSkeletonAdapter.setShimmerColor(builder.mShimmerColor);
        mSkeletonAdapter.setShimmerAngle(builder.mShimmerAngle);
        mSkeletonAdapter.setShimmerDuration(builder.mShimmerDuration);
        mRecyclerViewFrozen = builder.mFrozen;
        clipToPadding = builder.clipToPadding;
        clipChildren = builder.clipChildren;
        paddingLeft = builder.paddingLeft;
        paddingTop = builder.paddingTop;
        paddingRight = builder.paddingRight;
        paddingBottom = builder.paddingBottom;
        itemDecorations = builder.itemDecorations;

        if (mListView != null) {
            // For a ViewPager2 the padding and clip flags are read from its first child, the inner
            // RecyclerView, because that is the view show() and hide() later modify.
            ViewGroup target = mListView instanceof ViewPager2
                    ? (ViewGroup) mListView.getChildAt(0) : mListView;
            mActualClipToPadding = target.getClipToPadding();
            mActualClipChildren = target.getClipChildren();
            mActualPaddingLeft = target.getPaddingLeft();
            mActualPaddingTop = target.getPaddingTop();
            mActualPaddingRight = target.getPaddingRight();
            mActualPaddingBottom = target.getPaddingBottom();
        }
        if (mListView instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) mListView;
            // Decorations are copied by index into a fresh array so the same instances can be
            // removed and re-added later; with a count of zero the array stays null.
            int count = recyclerView.getItemDecorationCount();
            if (count > 0) {
                mActualItemDecorations = new RecyclerView.ItemDecoration[count];
                for (int i = 0; i < count; i++) {
                    RecyclerView.ItemDecoration itemDecoration = recyclerView.getItemDecorationAt(i);
                    mActualItemDecorations[i] = itemDecoration;
                }
            }
        } else if (mListView instanceof ViewPager2) {
            ViewPager2 viewPager2 = (ViewPager2) mListView;
            // Same capture as above, but taken from the pager's first child, which the code casts
            // to RecyclerView.
            RecyclerView child = (RecyclerView)viewPager2.getChildAt(0);
            int count = child.getItemDecorationCount();
            if (count > 0) {
                mActualItemDecorations = new RecyclerView.ItemDecoration[count];
                for (int i = 0; i < count; i++) {
                    RecyclerView.ItemDecoration itemDecoration = child.getItemDecorationAt(i);
                    mActualItemDecorations[i] = itemDecoration;
                }
            }
        }
    }

    @Override
    public void show() {
        // Repeat calls are ignored; the skeleton adapter is released at the end of the first call,
        // so a second pass would have nothing to install.
        if (displayed) {
            return;
        }
        if (mListView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mListView;
            if(clipToPadding != null) {
                recyclerView.setClipToPadding(clipToPadding);
            }
            if(clipChildren != null) {
                recyclerView.setClipChildren(clipChildren);
            }
            // Each negative padding side falls back to the captured value. Example: padding(-1,
            // 16, -1, 0) on a view with padding 8 on every side yields left 8, top 16, right 8,
            // bottom 0.
            recyclerView.setPadding(paddingLeft < 0 ? mActualPaddingLeft : paddingLeft,
                    paddingTop < 0 ? mActualPaddingTop : paddingTop,
                    paddingRight < 0 ? mActualPaddingRight : paddingRight,
                    paddingBottom < 0 ? mActualPaddingBottom : paddingBottom);
            // Decorations are swapped only when the Builder supplied a list: the original ones are
            // removed first so only the supplied ones are active while the skeleton shows.
            if(itemDecorations != null) {
                if (mActualItemDecorations != null) {
                    for (RecyclerView.ItemDecoration decoration : mActualItemDecorations) {
                        recyclerView.removeItemDecoration(decoration);
                    }
                }
                for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                    recyclerView.addItemDecoration(decoration);
                }
            }
            // show skeleton item
            if (mSkeletonLayoutManager != null) {
                recyclerView.setLayoutManager(mSkeletonLayoutManager);
            }
            // When no skeleton layout manager was given, the view's existing one lays out the
            // skeleton adapter's items.
            recyclerView.setAdapter(mSkeletonAdapter);
            // Scrolling is frozen by suppressing layout, but only when frozen was requested and
            // the view is not in the middle of a layout pass; otherwise the step is skipped, not
            // deferred.
            if (!recyclerView.isComputingLayout() && mRecyclerViewFrozen) {
                recyclerView.suppressLayout(true);
            }
        } else if(mListView instanceof ViewPager2) {
            ViewPager2 viewPager = (ViewPager2) mListView;
            // The pager receives the skeleton adapter through its own setAdapter before its inner
            // RecyclerView is adjusted; no skeleton layout manager is applied in this branch.
            viewPager.setAdapter(mSkeletonAdapter);
            RecyclerView child = (RecyclerView)viewPager.getChildAt(0);
            if(clipToPadding != null) {
                child.setClipToPadding(clipToPadding);
            }
            if(clipChildren != null) {
                child.setClipChildren(clipChildren);
            }
            child.setPadding(paddingLeft < 0 ? mActualPaddingLeft : paddingLeft,
                    paddingTop < 0 ? mActualPaddingTop : paddingTop,
                    paddingRight < 0 ? mActualPaddingRight : paddingRight,
                    paddingBottom < 0 ? mActualPaddingBottom : paddingBottom);
            if(itemDecorations != null) {
                if (mActualItemDecorations != null) {
                    for (RecyclerView.ItemDecoration decoration : mActualItemDecorations) {
                        child.removeItemDecoration(decoration);
                    }
                }
                for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                    child.addItemDecoration(decoration);
                }
            }
            if (!child.isComputingLayout() && mRecyclerViewFrozen) {
                child.suppressLayout(true);
            }
        }
        displayed = true;
        // The skeleton objects are released here; the view keeps its own reference to the adapter
        // while it is displayed.
        mSkeletonLayoutManager = null;
        mSkeletonAdapter = null;
    }

    @Override
    public void hide() {
        // Like show(), this runs only once. It does not check displayed, but Builder.show() always
        // calls show() first, so the snapshot it restores was taken just before the skeleton went
        // up.
        if (hided) {
            return;
        }

        if (mListView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mListView;
            // Clip flags are restored only if show() overrode them, so a flag the Builder never
            // touched keeps whatever value it has now.
            if(clipToPadding != null) {
                recyclerView.setClipToPadding(mActualClipToPadding);
            }
            if(clipChildren != null) {
                recyclerView.setClipChildren(mActualClipChildren);
            }
            // Padding is always restored, because show() always calls setPadding, even when every
            // side was left negative.
            recyclerView.setPadding(mActualPaddingLeft,mActualPaddingTop,
                    mActualPaddingRight,mActualPaddingBottom);
            // The swap in show() is reversed: supplied decorations come off, then the originals go
            // back in their captured order, appended after any decorations added since.
            if(itemDecorations != null) {
                for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                    recyclerView.removeItemDecoration(decoration);
                }
                if (mActualItemDecorations != null) {
                    for (RecyclerView.ItemDecoration decoration : mActualItemDecorations) {
                        recyclerView.addItemDecoration(decoration);
                    }
                }
            }
            if (mActualLayoutManager != null) {
                recyclerView.setLayoutManager(mActualLayoutManager);
            }
            // The real adapter is set only when it differs from the current one, so if the caller
            // already installed it, it is not set a second time.
            if (recyclerView.getAdapter() != mActualAdapter) {
                recyclerView.setAdapter(mActualAdapter);
            }
            // Layout suppression is lifted under the same two conditions show() used to apply it.
            if (!recyclerView.isComputingLayout() && mRecyclerViewFrozen) {
                recyclerView.suppressLayout(false);
            }
        } else if(mListView instanceof ViewPager2) {
            ViewPager2 viewPager = (ViewPager2) mListView;
            // For a ViewPager2 the adapter goes back first, then the inner RecyclerView's clip
            // flags, padding and decorations are restored.
            if (viewPager.getAdapter() != mActualAdapter) {
                viewPager.setAdapter(mActualAdapter);
            }
            RecyclerView child = (RecyclerView)viewPager.getChildAt(0);
            if(clipToPadding != null) {
                child.setClipToPadding(mActualClipToPadding);
            }
            if(clipChildren != null) {
                child.setClipChildren(mActualClipChildren);
            }
            child.setPadding(mActualPaddingLeft,mActualPaddingTop,
                    mActualPaddingRight,mActualPaddingBottom);
            if(itemDecorations != null) {
                for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                    child.removeItemDecoration(decoration);
                }
                if (mActualItemDecorations != null) {
                    for (RecyclerView.ItemDecoration decoration : mActualItemDecorations) {
                        child.addItemDecoration(decoration);
                    }
                }
            }
            if (!child.isComputingLayout() && mRecyclerViewFrozen) {
                child.suppressLayout(false);
            }
        }
        hided = true;
        // Dropping the view and adapter references leaves the instance inert: a later call finds
        // no RecyclerView or ViewPager2 and changes nothing.
        mActualLayoutManager = null;
        mActualAdapter = null;
        mListView = null;
    }

    /**
     * Defaults are 10 items, the library's default item layout, shimmer on for 1000 ms at 20
     * degrees, and a frozen list; padding sides default to -1 and clip flags to null, meaning keep
     * the view's own values.
     */
    public static class Builder {
        private ViewGroup mListView;
        private RecyclerView.Adapter<?> mActualAdapter;

        private RecyclerView.LayoutManager mLayoutManager;
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mItemCount = 10;
        private int mItemResID = R.layout.layout_by_default_item_skeleton;
        private int[] mItemsResIDArray;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;
        private boolean mFrozen = true;
        private Boolean clipToPadding;
        private Boolean clipChildren;
        private int paddingLeft = -1;
        private int paddingTop = -1;
        private int paddingRight = -1;
        private int paddingBottom = -1;
        private RecyclerView.ItemDecoration[] itemDecorations;

        public Builder(@NonNull ViewGroup listView) {
            mListView = listView;
            // The shimmer color is resolved from a color resource into a color value right away,
            // using the list view's context.
            this.mShimmerColor = ResourceWrap.getColor(listView != null ? listView.getContext() : null, R.color.by_skeleton_shimmer_color);
        }

        /**
         * the actual adapter of RecyclerView
         *
         */
        public Builder adapter(@Nullable RecyclerView.Adapter<?> val) {
            this.mActualAdapter = val;
            return this;
        }

        /**
         * the actual layoutManager of RecyclerView
         *
         */
        public Builder layoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
            this.mLayoutManager = layoutManager;
            return this;
        }

        /**
         * how many items will your RecyclerView look like when loading data, 10 items by default.
         *
         */
        public Builder count(int val) {
            this.mItemCount = val;
            return this;
        }

        /**
         * whether the skeleton item displays shimmer animation, default 'true'
         *
         */
        public Builder shimmer(boolean val) {
            this.mShimmer = val;
            return this;
        }

        /**
         * the duration of one shimmer, 1000ms by default
         *
         */
        public Builder duration(int val) {
            this.mShimmerDuration = val;
            return this;
        }

        /**
         * the color of item shimmer, a lighter color value by default
         *
         */
        public Builder color(@ColorRes int val) {
            // The argument is a color resource id, converted here with the same context; the
            // stored value is the resolved color, not the id.
            this.mShimmerColor = ResourceWrap.getColor(mListView != null ? mListView.getContext() : null, val);
            return this;
        }

        /**
         * The angle of shimmer, 20° by default
         *
         */
        public Builder angle(int val) {
            this.mShimmerAngle = val;
            return this;
        }

        /**
         * the item layout appearing in real loading for which skeleton should be shown
         *
         */
        public Builder load(@LayoutRes int val) {
            this.mItemResID = val;
            return this;
        }

        /**
         * list of layout item appearing in real loading for which skeleton should be shown
         *
         */
        public Builder loadArrayOfLayouts(@Nullable int[] val) {
            // The array is passed to the adapter alongside the single layout from load(); how the
            // two are chosen between is decided inside SkeletonAdapter.
            this.mItemsResIDArray = val;
            return this;
        }

        /**
         * whether the real RecyclerView can scroll when skeletonScreen is shown. set 'false' to make RecyclerView
         * scrollable.
         *
         * default is 'true'
         *
         */
        public Builder frozen(boolean val) {
            this.mFrozen = val;
            return this;
        }

        public Builder clipToPadding(Boolean val) {
            this.clipToPadding = val;
            return this;
        }

        public Builder clipChildren(Boolean val) {
            this.clipChildren = val;
            return this;
        }

        /**
         * Pass a negative value for any side that should keep the view's current padding while the
         * skeleton shows.
         */
        public Builder padding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            return this;
        }

        /**
         * Supplying a list, even an empty one from a call with no arguments, makes show() remove
         * the view's existing decorations while the skeleton is shown.
         */
        public Builder itemDecorationList(RecyclerView.ItemDecoration... itemDecorations) {
            this.itemDecorations = itemDecorations;
            return this;
        }

        /**
         * Builds the screen and shows it immediately; keep the returned instance to call hide()
         * once the real data is ready.
         */
        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen recyclerViewSkeleton = new RecyclerViewSkeletonScreen(this);
            recyclerViewSkeleton.show();
            return recyclerViewSkeleton;
        }
    }
}
