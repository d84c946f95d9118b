/*
 * Binds the two views PDFOthersActivity uses and wires its return and share buttons to the
 * activity's onViewClicked. Like the other bindings, it must be unbound exactly once.
 */
package com.ralsanix.a330thc.pages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanix.a330thc.R;
import com.ralsanix.a330thc.view.MyListView;

public class PDFOthersActivity_ViewBinding implements Unbinder {
    private PDFOthersActivity target;

    private View ivReturnView;
    private View ivShareView;

    /**
     * Searches the activity window's decor view, so the content view must already be set.
     */
    public PDFOthersActivity_ViewBinding(PDFOthersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PDFOthersActivity_ViewBinding(final PDFOthersActivity target, View source) {
        this.target = target;

        View view;
        // Throws if either id is missing or is not of the given class.
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all_pdf_aty, "field 'llAll'", LinearLayout.class);
        target.lvDatas = Utils.findRequiredViewAsType(source, R.id.lv_datas_pdf_aty, "field 'lvDatas'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.iv_return_pdf_aty, "method 'onViewClicked'");
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both buttons call the same handler, which distinguishes them by view id. Debouncing
        // drops a rapid repeat tap.
        view = Utils.findRequiredView(source, R.id.iv_share_pdf_aty, "method 'onViewClicked'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PDFOthersActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAll = null;
        target.lvDatas = null;

        // Detaching the listeners releases the references to the activity they captured.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
