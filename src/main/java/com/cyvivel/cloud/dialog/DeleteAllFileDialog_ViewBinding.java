/*
 * Looks up the four text views of DeleteAllFileDialog by id under a root view and stores them in
 * the dialog's fields; unbind clears them again. Each lookup fails, naming the quoted field, when
 * the view is missing or of another type.
 */
package com.cyvivel.cloud.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivel.cloud.R;

public class DeleteAllFileDialog_ViewBinding implements Unbinder {
    private DeleteAllFileDialog target;

    public DeleteAllFileDialog_ViewBinding(DeleteAllFileDialog target) {
        // Uses the dialog window's decor view as the root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DeleteAllFileDialog_ViewBinding(DeleteAllFileDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvCacel = Utils.findRequiredViewAsType(source, R.id.tv_cacel, "field 'tvCacel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        DeleteAllFileDialog target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvCacel = null;
        target.tvConfirm = null;
    }
}
