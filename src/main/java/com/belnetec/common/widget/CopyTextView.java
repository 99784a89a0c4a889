/*
 * Extends HtmlTextView with constructors that each run an empty init and with overrides that only
 * delegate to the parent, so the behavior is the parent's. Its one private helper reaches the
 * framework's hidden text Editor through reflection to hide the selection and insertion handles.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CopyTextView extends HtmlTextView {
    public CopyTextView(Context context) {
        super(context);
        init();
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CopyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {


    }

    @Override
    protected boolean getDefaultEditable() {
        return super.getDefaultEditable();
    }


    @Override
    protected MovementMethod getDefaultMovementMethod() {
        return super.getDefaultMovementMethod();
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }

    private void setSelectHandleDisabled() {
        try {
            // 获取private mEditor对象
            Field mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object mEditorObject = mEditorField.get(this);
            Class<?> editorClass = Class.forName("android.widget.Editor");


            // 隐藏选择编辑手柄
            Method getSelectionControllerMethod = editorClass.getDeclaredMethod("getSelectionController");
            getSelectionControllerMethod.setAccessible(true);
            Object selectionControllerObject =  getSelectionControllerMethod.invoke(mEditorObject);

            // hide is looked up on the controller's runtime class, because the controller types
            // are not public.
            Method selectionControllerhideMethod = selectionControllerObject.getClass().getDeclaredMethod("hide");
            selectionControllerhideMethod.invoke(selectionControllerObject);


            // 隐藏光标
            Method getInsertionControllerMethod = editorClass.getDeclaredMethod("getInsertionController");
            getInsertionControllerMethod.setAccessible(true);
            Object insertionControllerObject =  getInsertionControllerMethod.invoke(mEditorObject);

            Method insertionControllerhideMethod = insertionControllerObject.getClass().getDeclaredMethod("hide");
            insertionControllerhideMethod.invoke(insertionControllerObject);
        } catch (Exception ignored) {

        }


    }
}
