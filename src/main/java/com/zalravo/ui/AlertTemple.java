/*
 * Describes an alert through the IAlertTemple getters: title, message, two button labels with
 * their click listeners, whether the left button shows, a gravity and a time value. The private
 * constructor leaves Builder as the way to get an instance from outside this class. The fields are
 * package-private, so other code in com.zalravo.ui can still write them directly.
 */
package com.zalravo.ui;

import android.content.DialogInterface;
import android.view.Gravity;

public class AlertTemple implements IAlertTemple {

    String title;
    CharSequence message;
    String leftText;
    String rightText;
    /**
     * Defaults, kept unless the builder sets them: left button shown, centered gravity and a time
     * of -1.
     */
    boolean isLeft = true;
    int gravity = Gravity.CENTER;
    int time = -1;
    DialogInterface.OnClickListener leftClick;
    DialogInterface.OnClickListener rightClick;

    private AlertTemple() {
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public CharSequence message() {
        return message;
    }

    @Override
    public DialogInterface.OnClickListener onLeftClick() {
        return leftClick;
    }

    @Override
    public DialogInterface.OnClickListener onRightClick() {
        return rightClick;
    }

    @Override
    public String leftText() {
        return leftText;
    }

    @Override
    public String rightText() {
        return rightText;
    }

    @Override
    public boolean isLeftVisibility() {
        return isLeft;
    }

    @Override
    public int gravity() {
        return gravity;
    }

    @Override
    public int time() {
        return time;
    }

    public static final class Builder {

        /**
         * Each Builder holds one instance from the start, and every setter writes straight into it
         * and returns the builder for chaining.
         */
        AlertTemple dialog = new AlertTemple();

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder setLeftText(String leftText) {
            dialog.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            dialog.rightText = rightText;
            return this;
        }

        public Builder setLeft(boolean isLeft) {
            this.dialog.isLeft = isLeft;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.dialog.gravity = gravity;
            return this;
        }

        public Builder setTime(int time) {
            this.dialog.time = time;
            return this;
        }

        public Builder setLeftClick(DialogInterface.OnClickListener leftClick) {
            this.dialog.leftClick = leftClick;
            return this;
        }

        public Builder setRightClick(DialogInterface.OnClickListener rightClick) {
            this.dialog.rightClick = rightClick;
            return this;
        }

        public AlertTemple build() {
            // Returns the instance the builder keeps, not a copy, so setters called after build
            // still change it and a second build returns the same object.
            return dialog;
        }
    }


}
