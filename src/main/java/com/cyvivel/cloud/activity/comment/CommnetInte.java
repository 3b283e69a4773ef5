/*
 * Two-method callback; CommentAdapter's implementation deletes the passed comment on confirm and
 * ignores cancel.
 */
package com.cyvivel.cloud.activity.comment;

public interface CommnetInte {
     void TipsDialogConfirm(ComentData comentData);
     void TipsDialogcancel();
}
