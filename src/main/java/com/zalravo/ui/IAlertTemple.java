/*
 * Read-only description of an alert passed to IView.showDialog: texts, two click listeners,
 * left-button visibility, gravity and a time value.
 */
package com.zalravo.ui;

import android.content.DialogInterface;

public interface IAlertTemple {

    String title();

    CharSequence message();

    DialogInterface.OnClickListener onLeftClick();

    DialogInterface.OnClickListener onRightClick();

    String leftText();

    String rightText();

    boolean isLeftVisibility();

    int gravity();

    int time();

}
