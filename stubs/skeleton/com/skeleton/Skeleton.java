/*
 * Stand-in for a skeleton-screen library (com.skeleton; Skeleton, placeholder rows shown in a list
 * while it loads), written for this app's build: only the members the app calls.
 */
package com.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
