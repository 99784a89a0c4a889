/*
 * Lets button listeners close their dialog without depending on the concrete fragment.
 */
package com.belnetec.common.base.dialogfragment;

/**
 * A dialog as its button listeners see it.
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }
}
