/*
 * Holds a list of integer collect IDs; it is null until set, and the getter returns that same
 * list.
 */
package com.cyvivel.cloud.model;

import java.util.List;

public class ColletCancel {
    private List<Integer> collectIDs;

    public void setCollectIDs(List<Integer> collectIDs) {
        this.collectIDs = collectIDs;
    }

    public List<Integer> getCollectIDs() {
        return collectIDs;
    }
}
