/*
 * Bottom-anchored popup that offers edit, delete and cancel, and reports the chosen action through
 * ICallback. The window fills the screen, takes focus and closes on outside touches. setDelView
 * and setEditView hide an option together with its divider, and must be called before show. Every
 * click dismisses the popup first; only edit and delete reach the callback.
 */
package com.zalravo.dispatch.look;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalravo.dispatch.R;

public class SelectOptionDialog extends PopupWindow implements View.OnClickListener {

    /**
     * Implemented by the caller and called only after the popup has been dismissed.
     */
    public interface ICallback {
         void selectEdit() ;
         void selectDel();
    }

    ICallback callback;

    View itemView;

    public SelectOptionDialog(Context context, ICallback callback) {
        super(context);
        // Inflated without a parent, so the popup's own width and height, set below, decide its
        // size.
        itemView = LayoutInflater.from(context).inflate(R.layout.look_select_dialog, null, false);
        this.callback = callback;
        setContentView(itemView);
        tvEdit = itemView.findViewById(R.id.tvEdit);
        tvEdit.setOnClickListener(this);
        line1 = itemView.findViewById(R.id.iv_line1);
        tvDel = itemView.findViewById(R.id.tvDel);
        tvDel.setOnClickListener(this);
        line2 = itemView.findViewById(R.id.iv_line2);
        itemView.findViewById(R.id.tvCancle).setOnClickListener(this);
        // A click on the content's root also lands in onClick and, like cancel, only dismisses the
        // popup.
        itemView.setOnClickListener(this);
        ColorDrawable cd = new ColorDrawable();
        cd.setAlpha(100);
        setBackgroundDrawable(cd);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);
    }

    View tvEdit;
    View line1;
    View tvDel;
    View line2;

    /**
     * Hides the delete row and its divider line together, so no stray divider is left behind.
     */
    public SelectOptionDialog setDelView(boolean del) {
        tvDel.setVisibility(del ? View.VISIBLE : View.GONE);
        line2.setVisibility(del ? View.VISIBLE : View.GONE);
        return this;
    }

    public SelectOptionDialog setEditView(boolean edit) {
        tvEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        line1.setVisibility(edit ? View.VISIBLE : View.GONE);
        return this;
    }

    public void show(View v){
        super.showAtLocation(v,Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any other ID, such as cancel or the root view, just closes the popup. callback must be
        // non-null for edit and delete.
        if( v.getId() == R.id.tvEdit){
            callback.selectEdit();
        }else if( v.getId() == R.id.tvDel){
            callback.selectDel();
        }
    }
}
