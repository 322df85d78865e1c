/*
 * Wires NumberItemEditActivity's views: the constructor looks up the text field and the delete
 * icon in the given root view, stores them in the activity's fields and routes clicks on the icon
 * to onViewClicked, and unbind reverses this.
 */
package com.dalrerio.rmc.activity.publics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class NumberItemEditActivity_ViewBinding implements Unbinder {
    private NumberItemEditActivity target;

    private View viewContentDelete;

    @UiThread
    public NumberItemEditActivity_ViewBinding(NumberItemEditActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NumberItemEditActivity_ViewBinding(final NumberItemEditActivity target, View source) {
        this.target = target;

        View view;
        target.etItemValue = Utils.findRequiredViewAsType(source, R.id.et_item_value, "field 'etItemValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_content_delete, "field 'ivContentDelete' and method 'onViewClicked'");
        target.ivContentDelete = Utils.castView(view, R.id.iv_content_delete, "field 'ivContentDelete'", ImageView.class);
        // Kept so unbind can detach the click listener from the same view.
        viewContentDelete = view;
        // DebouncingOnClickListener passes clicks through doClick, which here only forwards the
        // view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NumberItemEditActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etItemValue = null;
        target.ivContentDelete = null;

        viewContentDelete.setOnClickListener(null);
        viewContentDelete = null;
    }
}
