package com.obdatec.app.augment.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the markers list: the group (parent) name and, index for index, the names, object
 * ids and slugs of the markers in it.
 */
public class Markers {

    private final String parentName;
    private final List<String> childName = new ArrayList<>();
    private final List<String> objectID = new ArrayList<>();
    private final List<String> slugs = new ArrayList<>();

    public Markers(String parentName) {
        this.parentName = parentName;
    }

    public String getParentName() {
        return parentName;
    }

    public List<String> getChildName() {
        return childName;
    }

    public List<String> getObjectID() {
        return objectID;
    }

    public List<String> getSlugs() {
        return slugs;
    }
}
