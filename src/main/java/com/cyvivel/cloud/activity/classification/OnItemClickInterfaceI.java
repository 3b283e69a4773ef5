package com.cyvivel.cloud.activity.classification;

/**
 * Album picked by name.
 */
public interface OnItemClickInterfaceI {
    void onItemClick(String name);
}
