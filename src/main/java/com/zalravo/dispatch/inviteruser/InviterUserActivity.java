/*
 * Shows the current user's invite code and QR image, and lets the user share an invite link.
 * onCreate binds the views and runs init. init asks the presenter for invite data. Only when a
 * login is cached does it build the link into content and wire four share buttons to it. The
 * presenter's result comes back through onSuccess, which fills the code text and loads the QR
 * image through Picasso, shrunk to the view's width by the transformation from getTransformation.
 */
package com.zalravo.dispatch.inviteruser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.RInviterUserBean;
import com.zalravo.pst.inviteruser.IPstInviterUser;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class InviterUserActivity extends AbstractUIMVPActivity implements IPstInviterUser.IListView {

    /**
     * The intent carries no extras; the user ID for the link comes from UserCacheData inside init.
     */
    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, InviterUserActivity.class));
    }

    /**
     * Built once in createPresenter. init calls it directly, so init relies on createPresenter
     * having run before onCreate reaches init.
     */
    IPstInviterUser iPstInviterUser;

    @Override
    public IPresenter createPresenter() {
        // Lazy, so repeated calls hand back the same presenter instead of building a second one.
        if (iPstInviterUser == null) {
            iPstInviterUser = IPstInviterUser.Builder.build();
        }
        return iPstInviterUser;
    }


    @BindView(R.id.wxshare)
    ImageView wxshare;
    @BindView(R.id.wxpyqshare)
    ImageView wxpyqshare;
    @BindView(R.id.qqshare)
    ImageView qqshare;
    @BindView(R.id.shortmessageshare)
    ImageView shortmessageshare;
    @BindView(R.id.invitercode)
    TextView invitercode;
    @BindView(R.id.qcimage)
    ImageView qcimage;
    /**
     * The invite link read by all four buttons at click time. It stays null when no login is
     * cached, but then no button gets a listener that reads it.
     */
    private String content;
    @BindView(R.id.back_left_arrow)
    ImageView backArrow;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.invite_layout);
        // Binding must come before init, because init sets listeners on the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        backArrow.setOnClickListener((view) -> {
            finish();
        });
        // The query runs before the login check, so the invite code is requested even when the
        // share buttons end up without listeners.
        iPstInviterUser.queryinviter();
        // With no cached login the method stops here, and every share button is left without a
        // click listener.
        if (UserCacheData.getRLogin() == null)
            return;
        // The link joins the cached user's ID with a fixed client type; it is built once, and each
        // listener below reuses this string.
        content = "http://pre.apigateway.example/mms-app/share/index.html#/share?userId="+UserCacheData.getRLogin().getUserId()+"&clientType=ANDROID";
        wxshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-element scene list picks the share target. This button, the next and the
                // QQ one differ only in that value.
                List<String> list = new ArrayList<>();
                list.add ( "0");
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.shareSenceItems = list;
                shareInfo.title = "示例物流加盟版";
                shareInfo.content = content;
                shareInfo.webUrl = content;
                shareInfo.thumbnailUrl = "https://img.example/share_logo.jpg";
                ZShare.share(InviterUserActivity.this, shareInfo);
            }
        });
        wxpyqshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add ( "1");
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.shareSenceItems = list;
                shareInfo.title = "示例物流加盟版";
                shareInfo.content = content;
                shareInfo.webUrl = content;
                shareInfo.thumbnailUrl = "https://img.example/share_logo.jpg";
                ZShare.share(InviterUserActivity.this, shareInfo);
            }
        });
        qqshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add ( "2");
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.shareSenceItems = list;
                shareInfo.title = "示例物流加盟版";
                shareInfo.content = content;
                shareInfo.webUrl = content;
                shareInfo.thumbnailUrl = "https://img.example/share_logo.jpg";
                ZShare.share(InviterUserActivity.this, shareInfo);
            }
        });
        shortmessageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system's SMS screen, with the link as the message text.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                // "sms_body" is the extra the messaging app reads to prefill the message text.
                intent.putExtra("sms_body", content);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No messaging app on this device; nothing to open.
                }
            }
        });
    }

    @Override
    public void onSuccess(RInviterUserBean data) {
        // The code text is set every time; the image step below runs only when a URL can be built.
        invitercode.setText(data.getInviteCode());
        // getImageURL is called twice with the same argument, once to test and once to load. An
        // empty result means no QR image is requested, so qcimage keeps whatever it showed before.
        if (!TextUtils.isEmpty(AppContext.getImageURL(data.getQrCode()))) {
            Picasso.get().load(AppContext.getImageURL(data.getQrCode())).transform(getTransformation(qcimage)).into(qcimage);
        }
    }


    /**
     * Builds a Picasso transformation that shrinks the downloaded bitmap to the given view's width
     * while keeping its aspect ratio. The width is read when Picasso runs transform, not when the
     * transformation is created.
     */
    private static Transformation getTransformation(final ImageView view) {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                final int targetWidth = view.getWidth();
                // Bitmaps that are empty or already narrower than the view pass through untouched,
                // so images are only ever scaled down, never up.
                if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                    return source;
                }
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                // Example: an 800x600 source in a 400-wide view gives a ratio of 0.75 and a target
                // height of 300.
                int targetHeight = (int) (targetWidth * aspectRatio);
                // Covers a view not yet laid out (width 0) or a height that rounds down to 0.
                // createScaledBitmap rejects zero sizes, so the source is kept instead.
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // Picasso expects the source to be recycled when a different bitmap is
                    // returned. If createScaledBitmap hands back the same object, that object is
                    // the result and must not be recycled.
                    if (result != source) {
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            }

            @Override
            public String key() {
                return "transformation" + " desiredWidth";
            }

        };
    }

    @Override
    public void onError(String message) {

    }
}
