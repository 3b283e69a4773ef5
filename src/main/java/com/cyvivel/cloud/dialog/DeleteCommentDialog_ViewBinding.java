/*
 * Finds the four text views of DeleteCommentDialog by id under a root view and assigns them to its
 * fields; unbind sets them back to null. A lookup fails, naming the quoted field, when the view is
 * missing or of another type.
 */
package com.cyvivel.cloud.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class DeleteCommentDialog_ViewBinding implements Unbinder {
    private DeleteCommentDialog target;

    public DeleteCommentDialog_ViewBinding(DeleteCommentDialog target) {
        // The one-argument form searches from the dialog window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DeleteCommentDialog_ViewBinding(DeleteCommentDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        DeleteCommentDialog target = this.target;
        // Bindings can be cleared once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvCacel = null;
        target.tvConfirm = null;
    }
}
