/*
 * Builds the rows of the comment list. The header view type gets a note holder, the footer gets a
 * plain holder, and every other type gets a comment row. Each uses the layout the base adapter
 * holds for that role.
 */
package com.obdatec.app.log.comment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;

import java.util.List;

class CommentAdapter extends SMTRecyclerViewAdapter {

	CommentAdapter(List<?> dataset, OnAdapterListener adapterListener) {
		super(dataset, adapterListener);
	}

	@Override
	public SMTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The header is the note; anything but header and footer is a comment row
		switch (viewType) {
			case HEADER:
				return new NoteViewHolder(inflater.inflate(mHeaderLayout, parent, false));
			case FOOTER:
				return new SMTViewHolder(inflater.inflate(mFooterLayout, parent, false));
			default:
				return new CommentViewHolder(inflater.inflate(mListItemLayout, parent, false));
		}
	}
}
