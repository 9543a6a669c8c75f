/*
 * Stand-in for a skeleton-screen library (com.skeleton; RecyclerViewSkeletonScreen), written for
 * this app's build: only the members the app calls.
 */
package com.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * show() puts a placeholder adapter on the list: a fixed number of rows, each the given skeleton
 * layout (wrapped in a shimmer when asked). hide() puts the list's real adapter back.
 */
public class RecyclerViewSkeletonScreen {

    private static final int DEFAULT_ITEM_COUNT = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<?> skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.recyclerView = builder.recyclerView;
        this.actualAdapter = builder.actualAdapter;
        this.skeletonAdapter = new SkeletonAdapter(builder.itemLayoutId, DEFAULT_ITEM_COUNT, builder.shimmer);
    }

    public void show() {
        if (recyclerView != null) {
            recyclerView.setAdapter(skeletonAdapter);
        }
    }

    public void hide() {
        if (recyclerView != null) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int itemLayoutId;
        private boolean shimmer = true;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The adapter hide() puts back. */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder load(@LayoutRes int skeletonLayoutResId) {
            this.itemLayoutId = skeletonLayoutResId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** Builds the skeleton screen and shows it. */
        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutId;
        private final int itemCount;
        private final boolean shimmer;

        SkeletonAdapter(int layoutId, int itemCount, boolean shimmer) {
            this.layoutId = layoutId;
            this.itemCount = itemCount;
            this.shimmer = shimmer;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View row;
            if (shimmer) {
                ShimmerFrameLayout shimmerLayout = new ShimmerFrameLayout(parent.getContext());
                View content = inflater.inflate(layoutId, shimmerLayout, false);
                shimmerLayout.setLayoutParams(new RecyclerView.LayoutParams(content.getLayoutParams() != null ? content.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT,
                        content.getLayoutParams() != null ? content.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT));
                shimmerLayout.addView(content);
                row = shimmerLayout;
            } else {
                row = inflater.inflate(layoutId, parent, false);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ShimmerFrameLayout) {
                ((ShimmerFrameLayout) holder.itemView).startShimmer();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (holder.itemView instanceof ShimmerFrameLayout) {
                ((ShimmerFrameLayout) holder.itemView).stopShimmer();
            }
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }
}
