/*
 * Stand-in for FragNav (FragNavController, one fragment stack per bottom-bar tab), written for this
 * app's build: only the members the app calls.
 */
package com.fragnav;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps one stack of fragments per tab in one container. The fragment on top of the current tab's
 * stack is attached; the tops of the other tabs are detached (their state is kept by the
 * FragmentManager); fragments under a top are detached too. Every change is committed and executed
 * at once. The stacks are saved in onSaveInstanceState as fragment tags and found again by tag
 * when the controller is built with that saved state.
 */
public class FragNavController {

    private static final String KEY_CURRENT_INDEX = "com.fragnav.FragNavController:current_index";
    private static final String KEY_STACK_PREFIX = "com.fragnav.FragNavController:stack_";
    private static final String KEY_STACK_COUNT = "com.fragnav.FragNavController:stack_count";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final FragNavTransactionOptions defaultTransactionOptions;
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    private int currentStackIndex = -1;
    private int tagCount;

    private FragNavController(Builder builder) {
        this.fragmentManager = builder.fragmentManager;
        this.containerId = builder.containerId;
        this.defaultTransactionOptions = builder.defaultTransactionOptions != null
                ? builder.defaultTransactionOptions
                : FragNavTransactionOptions.newBuilder().build();
        Bundle saved = builder.savedInstanceState;
        boolean restoring = saved != null && saved.containsKey(KEY_STACK_COUNT);
        for (int i = 0; i < builder.rootFragments.size(); i++) {
            Stack<Fragment> stack = new Stack<>();
            ArrayList<String> tags = restoring ? saved.getStringArrayList(KEY_STACK_PREFIX + i) : null;
            if (tags != null) {
                for (String tag : tags) {
                    Fragment restored = fragmentManager.findFragmentByTag(tag);
                    if (restored != null) {
                        stack.push(restored);
                    }
                }
            }
            if (stack.isEmpty()) {
                stack.push(builder.rootFragments.get(i));
            }
            stacks.add(stack);
        }
        if (restoring) {
            int index = saved.getInt(KEY_CURRENT_INDEX, -1);
            currentStackIndex = index < stacks.size() ? index : -1;
        }
    }

    public static Builder newBuilder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    /**
     * Shows the top fragment of the given tab's stack and detaches the current one. Selecting the
     * tab already shown does nothing.
     */
    public void switchTab(int index) {
        if (index < 0 || index >= stacks.size()) {
            throw new IndexOutOfBoundsException("Tab index " + index + " is not one of the " + stacks.size() + " root fragments");
        }
        if (index == currentStackIndex && getCurrentFrag() != null && getCurrentFrag().isAdded()) {
            return;
        }
        FragmentTransaction transaction = beginTransaction(defaultTransactionOptions, false);
        Fragment current = getCurrentFrag();
        if (current != null && current.isAdded() && index != currentStackIndex) {
            transaction.detach(current);
        }
        showFragment(transaction, stacks.get(index).peek(), index);
        currentStackIndex = index;
        commit(transaction);
    }

    public void pushFragment(Fragment fragment) {
        pushFragment(fragment, defaultTransactionOptions);
    }

    /** Puts the fragment on top of the current tab's stack, with the given animations. */
    public void pushFragment(Fragment fragment, FragNavTransactionOptions options) {
        if (currentStackIndex < 0 || fragment == null) {
            return;
        }
        FragmentTransaction transaction = beginTransaction(options, false);
        Fragment current = getCurrentFrag();
        if (current != null && current.isAdded()) {
            transaction.detach(current);
        }
        showFragment(transaction, fragment, currentStackIndex);
        stacks.get(currentStackIndex).push(fragment);
        commit(transaction);
    }

    /**
     * Removes the top fragment of the current tab's stack and shows the one below it. A tab's root
     * fragment is never popped: with only the root left this does nothing and returns false.
     */
    public boolean popFragment() {
        if (currentStackIndex < 0) {
            return false;
        }
        Stack<Fragment> stack = stacks.get(currentStackIndex);
        if (stack.size() <= 1) {
            return false;
        }
        FragmentTransaction transaction = beginTransaction(defaultTransactionOptions, true);
        Fragment top = stack.pop();
        if (top.isAdded()) {
            transaction.remove(top);
        }
        showFragment(transaction, stack.peek(), currentStackIndex);
        commit(transaction);
        return true;
    }

    /** The fragment on top of the current tab's stack, or null before a tab is shown. */
    @Nullable
    public Fragment getCurrentFrag() {
        if (currentStackIndex < 0) {
            return null;
        }
        Stack<Fragment> stack = stacks.get(currentStackIndex);
        return stack.isEmpty() ? null : stack.peek();
    }

    /** A copy of the current tab's stack, root first; null before a tab is shown. */
    @Nullable
    @SuppressWarnings("unchecked")
    public Stack<Fragment> getCurrentStack() {
        if (currentStackIndex < 0) {
            return null;
        }
        return (Stack<Fragment>) stacks.get(currentStackIndex).clone();
    }

    public int getCurrentStackIndex() {
        return currentStackIndex;
    }

    /** Writes the current tab and the tags of every stack's fragments into outState. */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_INDEX, currentStackIndex);
        outState.putInt(KEY_STACK_COUNT, stacks.size());
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                if (fragment.getTag() != null) {
                    tags.add(fragment.getTag());
                }
            }
            outState.putStringArrayList(KEY_STACK_PREFIX + i, tags);
        }
    }

    private FragmentTransaction beginTransaction(FragNavTransactionOptions options, boolean isPop) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (options != null) {
            if (isPop) {
                transaction.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation);
            } else {
                transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation);
            }
        }
        return transaction;
    }

    /** Attaches a fragment this manager already holds, or adds a new one under a fresh tag. */
    private void showFragment(FragmentTransaction transaction, Fragment fragment, int stackIndex) {
        if (fragment.isAdded() || fragment.getTag() != null && fragmentManager.findFragmentByTag(fragment.getTag()) == fragment) {
            transaction.attach(fragment);
        } else {
            transaction.add(containerId, fragment, newTag(stackIndex));
        }
    }

    private String newTag(int stackIndex) {
        String tag;
        do {
            tag = "fragnav_" + stackIndex + "_" + (++tagCount);
        } while (fragmentManager.findFragmentByTag(tag) != null);
        return tag;
    }

    private boolean executing;

    private void commit(FragmentTransaction transaction) {
        transaction.commit();
        // A push or pop made by a fragment while an earlier change is being carried out (from its
        // onResume, say) is carried out by that same run.
        if (!executing) {
            executing = true;
            try {
                fragmentManager.executePendingTransactions();
            } finally {
                executing = false;
            }
        }
    }

    public static final class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private List<Fragment> rootFragments = new ArrayList<>();
        private FragNavTransactionOptions defaultTransactionOptions;

        private Builder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        /** One root fragment per tab; the list order gives the tab indices. */
        public Builder rootFragments(List<Fragment> rootFragments) {
            this.rootFragments = new ArrayList<>(rootFragments);
            return this;
        }

        public Builder defaultTransactionOptions(FragNavTransactionOptions options) {
            this.defaultTransactionOptions = options;
            return this;
        }

        public FragNavController build() {
            return new FragNavController(this);
        }
    }
}
