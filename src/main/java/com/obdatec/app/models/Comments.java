/*
 * Wraps a list of Comment objects; isEmpty treats a null list as empty, while size and get call
 * the list directly.
 */
package com.obdatec.app.models;

import java.util.List;

public class Comments {

    private List<Comment> comments;

    /**
     * @return The comments
     */
    public List<Comment> list() {
        return comments;
    }

    public int size() {
        return comments.size();
    }

    public boolean isEmpty() {
        return (comments == null || comments.isEmpty());
    }

    public Comment get(int position) {
        return comments.get(position);
    }

}
