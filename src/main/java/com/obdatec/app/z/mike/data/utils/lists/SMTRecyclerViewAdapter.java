/*
 * Drives a RecyclerView whose rows are an optional header, one row per element of a shared data
 * list, and an optional footer used as a next-page row. When a header layout is set, positions
 * shift by one; binding passes each row to the listener with its data index, and binding the last
 * row fires onLastListItemShown once, until a reload clears the paginating flag. Layouts are set
 * through the setters before rows are created, and clearDataSet needs setRecyclerView to have been
 * called. Adding or removing the footer also switches the view's overscroll mode.
 */
package com.obdatec.app.z.mike.data.utils.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.custom.views.recyclerview.SMTRecyclerView;

import java.util.List;

public class SMTRecyclerViewAdapter extends RecyclerView.Adapter<SMTViewHolder> {

    /**
     * View type codes; getItemViewType returns only HEADER, LIST_ITEM or FOOTER, and any other
     * code inflates the list item layout.
     */
    public static final int HEADER = 0;
    public static final int LIST_ITEM = 1;
    public static final int FOOTER = 2;
    public static final int AD = 3;
    public static final int GEAR_AD = 4;
    public static final int VIDEO_AD = 5;

    /**
     * The caller's list, held by reference; its size sets the row count, so the caller changes it
     * and then calls a reload method.
     */
    private final List mDataSet;
    private SMTRecyclerView mRecyclerView;
    /**
     * Layout resource ids; null means that row kind is absent, and mListItemLayout must be set
     * before any list row is inflated.
     */
    protected Integer mHeaderLayout;
    protected Integer mListItemLayout;
    protected Integer mFooterLayout;
    private OnAdapterListener mAdapterListener;
    /**
     * Set when the last row is bound so the last-item callback fires once; each reload method
     * clears it.
     */
    public boolean isPaginating = false;

    public SMTRecyclerViewAdapter(List<?> data, OnAdapterListener listener) {
        mAdapterListener = listener;
        mDataSet = data;
    }

    public void setPaginating(boolean isPaginating) {
        this.isPaginating = isPaginating;
    }

    public void reloadAllDataSet() {
        isPaginating = false;
        notifyDataSetChanged();
    }

    public void reloadDataSetAfterIndex(int index, int length) {
        isPaginating = false;
        // No notification when index is at or past the row count, such as index 10 with 10 rows.
        if (index < getItemCount()) {
            notifyItemRangeChanged(index, length);
        }
    }

    public void reloadDataSetRange(int index, int length) {
        isPaginating = false;
        notifyItemRangeChanged(index, length);
    }

    public void clearDataSet() {
        if (mDataSet.isEmpty()) {
            return;
        }
        mDataSet.clear();
        mRecyclerView.scrollToTop(false);
        // Removing an existing footer notifies its removal before the full refresh.
        setFooterView(null);
        notifyDataSetChanged();
    }

    public void endPagination() {
        setFooterView(null);
    }

    /**
     * The footer (the next-page row) stays only while the new page holds at least paginationLimit
     * items; a shorter page means no more pages.
     */
    public void paginateDataSet(int newItemCount, int paginationLimit, int nextPageCallBackLayout) {
        // With a limit of 20, a page of 12 drops the footer and a page of 20 keeps it.
        if (newItemCount < paginationLimit) {
            setFooterView(null);
        }
        else {
            setFooterView(nextPageCallBackLayout);
        }
        // Clears isPaginating, so binding the last row can ask for the next page again.
        reloadAllDataSet();
    }

    @NonNull
    @Override
    public SMTViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER:
                itemView = inflater.inflate(mHeaderLayout, parent, false);
                return new SMTViewHolder(itemView);
            case FOOTER:
                itemView = inflater.inflate(mFooterLayout, parent, false);
                return new SMTViewHolder(itemView);
            default:
                itemView = inflater.inflate(mListItemLayout, parent, false);
                return new SMTViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SMTViewHolder holder, int position) {
        // With a header, adapter position 1 maps to data index 0; the header row itself is passed
        // as index -1 and a footer as the data size.
        if (hasHeader()) {
            mAdapterListener.onListItemAtIndex(holder, holder.getAdapterPosition() - 1);
        }
        else {
            mAdapterListener.onListItemAtIndex(holder, holder.getAdapterPosition());
        }

        int lastItemIndex = getItemCount() - 1;
        // When a footer exists the last row is the footer, so the request fires as the next-page
        // row is bound.
        if (lastItemIndex == position && !isPaginating) {
            isPaginating = true;
            if (hasHeader()) {
                // Either branch gives the footer's index when there is a footer, such as 30 items
                // giving 30 with or without a header.
                mAdapterListener.onLastListItemShown(holder.getAdapterPosition() - 1);
            }
            else {
                mAdapterListener.onLastListItemShown(mDataSet.size());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return HEADER;
        } else if (isPositionFooter(position)) {
            return FOOTER;
        } else {
            return LIST_ITEM;
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0 && mHeaderLayout != null;
    }

    /**
     * The footer sits just past the data rows: size plus one with a header, size without.
     */
    private boolean isPositionFooter(int position) {
        boolean hasHeader = hasHeader();
        boolean isPositionFooter = false;
        if (hasHeader) {
            isPositionFooter = position == mDataSet.size() + 1;
        }
        else {
            isPositionFooter = position == mDataSet.size();
        }
        return isPositionFooter;
    }

    @Override
    public int getItemCount() {
        int headerItemCount = 0;
        if (hasHeader()) {
            headerItemCount++;
        }
        int footerItemCount = 0;
        if (mFooterLayout != null) {
            footerItemCount++;
        }
        return mDataSet.size() + headerItemCount + footerItemCount;
    }

    public void setHeaderView(Integer headerViewLayout) {
        mHeaderLayout = headerViewLayout;
    }

    public void setListItemView(Integer listItemViewLayout) {
        mListItemLayout = listItemViewLayout;
    }

    public void setFooterView(Integer footerViewLayout) {
        // True only when an existing footer is removed; it must be worked out before the field is
        // overwritten.
        boolean containedFooter = footerViewLayout == null && mFooterLayout != null;
        mFooterLayout = footerViewLayout;
        // With no view attached only the field changes, and no removal is notified.
        if (mRecyclerView == null) {
            return;
        }

        // (Re)Set overscroll view.
        if (mRecyclerView.getOverScrollWhenPaginating() && mFooterLayout != null) {
            if (mRecyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        }
        else if (mRecyclerView.getOverScrollMode() != View.OVER_SCROLL_ALWAYS) {
            mRecyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        }

        if (containedFooter) {
            // The field is already null, so the count no longer includes the footer and equals its
            // old position, such as 10 items with a header: 11, where the footer was.
            int footerPosition = getItemCount();
            notifyItemRemoved(footerPosition);
        }
    }

    public Integer getHeaderLayout() {
        return mHeaderLayout;
    }

    public Integer getListViewLayout() {
        return mListItemLayout;
    }

    public Integer getFooterLayout() {
        return mFooterLayout;
    }

    public void setRecyclerView(SMTRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * onListItemAtIndex gets every bound row with its shifted index; onLastListItemShown asks for
     * the next page.
     */
    public interface OnAdapterListener {
        void onListItemAtIndex(SMTViewHolder listItemViewHolder, int index);
        void onLastListItemShown(int index);
    }

    public boolean hasHeader() {
        return mHeaderLayout != null;
    }

}
