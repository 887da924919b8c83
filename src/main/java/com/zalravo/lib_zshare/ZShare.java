/*
 * Shares a ShareInfo through the platform share chooser. The two-argument share passes a null
 * listener, which skips the choice dialog. The three-argument share either opens a two-item dialog
 * or goes straight to send. send builds an ACTION_SEND intent that carries either an image saved
 * to the media store or plain text plus a link.
 */
package com.zalravo.lib_zshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.ShareInfo;

/**
 * 分享：交给系统分享面板（Intent.ACTION_SEND）
 */
public class ZShare {

    public static void share(Activity activity, ShareInfo info) {
        share(activity, info, null);
    }

    /**
     * With an "OTHER" scene, an otherItem and a listener, a choice between sharing and the other
     * item comes first.
     */
    public static void share(final Activity activity, final ShareInfo info, final OnOtherItemClickListener listener) {
        if (listener != null && info.otherItem != null && info.shareSenceItems != null && info.shareSenceItems.contains("OTHER")) {
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"分享", info.otherItem.itemText}, (dialog, which) -> {
                        if (which == 0) send(activity, info);
                        else listener.itemClick(info.otherItem.itemText);
                    }).show();
        } else {
            send(activity, info);
        }
    }

    private static void send(Activity activity, ShareInfo info) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (TextUtils.equals("TYPE_IMAGE", info.shareType) && info.shareImageBitmapAlong != null) {
            // insertImage saves the bitmap to the device gallery under title and content, and
            // returns its content URI as text, or null on failure.
            String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), info.shareImageBitmapAlong, info.title, info.content);
            // If saving fails, no chooser opens and the caller gets no signal.
            if (uri == null) return;
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        } else {
            String text = info.content == null ? "" : info.content;
            // The link is added on a new line only if the text lacks it. Example: content "Go" and
            // webUrl "u" give "Go\nu", while "see u" stays unchanged.
            if (!TextUtils.isEmpty(info.webUrl) && !text.contains(info.webUrl)) text = text + "\n" + info.webUrl;
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, info.title);
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // The chooser title is info.title, which may be null.
        activity.startActivity(Intent.createChooser(intent, info.title));
    }
}
