/*
 * Declares a single callback, onAtwho, that receives an OCFile; CommentAtWhoAdapter implements it.
 */
package com.cyvivel.cloud.activity.comment;

import com.cyvivel.cloud.model.OCFile;

public interface ComentInterface {
    public void onAtwho(OCFile file);
}
