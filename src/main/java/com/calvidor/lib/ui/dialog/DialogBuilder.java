/*
 * Mutable options for a confirm dialog, read by AppDialog.showDialog. Setters return this for
 * chaining, and the OK text starts as 确定.
 */
package com.calvidor.lib.ui.dialog;

/**
 * 确认框参数：标题、内容、确定按钮文字和点击回调（左边为“取消”，点击即关闭）
 */
public class DialogBuilder {
    private String title;
    private String message;
    private String okText = "确定";
    /**
     * Null leaves the OK button without an action.
     */
    private DialogInterface.OnClickListener okListener;

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setOKText(String okText) {
        this.okText = okText;
        return this;
    }

    /**
     * The listener decides whether to dismiss.
     */
    public DialogBuilder setOkListener(DialogInterface.OnClickListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getOKText() {
        return okText;
    }

    public DialogInterface.OnClickListener getOkListener() {
        return okListener;
    }

    /**
     * Library-local interface, not Android's DialogInterface. AppDialog supplies dismiss, and
     * OnClickListener receives it with which set to BUTTON_POSITIVE.
     */
    public interface DialogInterface {
        void dismiss();

        interface OnClickListener {
            void onClick(DialogInterface dialog, int which);
        }
    }
}
