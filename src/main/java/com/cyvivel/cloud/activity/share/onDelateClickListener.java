/*
 * Two callbacks, each receiving one ShareUser for the implementer to act on.
 */
package com.cyvivel.cloud.activity.share;

public interface onDelateClickListener {
    void exitSharePerson(ShareUser s);

    void setPermiss(ShareUser s);
}
