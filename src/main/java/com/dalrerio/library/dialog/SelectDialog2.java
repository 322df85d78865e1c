/*
 * Adapts SelectDialog's bean callback to one taking ID and name by wrapping the given listener in
 * a SelectDialog listener that unpacks the bean.
 */
package com.dalrerio.library.dialog;

import com.dalrerio.library.entities.IDNameBean;

/**
 * 与 SelectDialog 相同，只是回调直接给出选中项的 ID 和名称。
 */
public class SelectDialog2 extends SelectDialog {

    public void setOnSelectItemListener(final OnSelectItemListener listener) {
        super.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
            @Override
            public boolean onSelect(IDNameBean bean) {
                // With a null listener the wrapper returns true, as if the callback had accepted.
                return listener == null || listener.onSelect(bean.getID(), bean.getName());
            }
        });
    }

    public interface OnSelectItemListener {
        /**
         * @return true 关闭对话框（只在显示确定按钮时起作用）
         */
        boolean onSelect(String id, String name);
    }
}
