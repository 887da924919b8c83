/*
 * Shows a local document in a TbsReaderView, using a file path and a toolbar title passed as
 * intent extras by startContentUI. onCreate reads the extras, sets the title and then builds the
 * reader, which onDestroy stops.
 */
package com.zalravo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;
import com.zalravo.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.io.File;

public class FileWebviewActivity extends AbstractUIStyleActivity {
    private TbsReaderView mTbsReaderView;
    private FrameLayout open_officefile;

    private String path;


    /**
     * The extras are keyed "title" and "path", the same keys onCreate reads.
     */
    public static void startContentUI(Context context, String path, String title) {
        Intent intent = new Intent(context, FileWebviewActivity.class);

        intent.putExtra("title", title);

        intent.putExtra("path", path);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_webview);

        path = getIntent().getStringExtra("path");

        String title = getIntent().getStringExtra("title");

        BaseUIToolber registerToolbar = findViewById(R.id.toolbar);
        registerToolbar.setTitle(title);

        open_officefile = findViewById(R.id.open_officefile);

        initTbs();
    }

    private void initTbs() {
        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });

        // With no path the reader is created but never added to the layout, so the container stays
        // empty.
        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }
        // A TbsReaderTemp folder on external storage is made if it is absent, and the same path is
        // passed to the reader as tempPath.
        String bsReaderTemp = Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp";
        File bsReaderTempFile = new File(bsReaderTemp);

        if (!bsReaderTempFile.exists()) {
            bsReaderTempFile.mkdir();
        }

        Bundle localBundle = new Bundle();

        localBundle.putString("filePath", path);

        localBundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp");

        // preOpen is given the file extension; when it returns false, openFile is skipped but the
        // view is still added.
        boolean result = mTbsReaderView.preOpen(getFileType(path), false);

        if (result) {
            mTbsReaderView.openFile(localBundle);
        }
        open_officefile.addView(mTbsReaderView);
    }

    private String getFileType(String filePath) {
        String str = "";

        if (TextUtils.isEmpty(filePath)) {
            return str;
        }

        // The extension is the text after the last dot, so "/docs/report.pdf" gives "pdf", while a
        // path with no dot or one ending in a dot gives an empty string.
        int i = filePath.lastIndexOf('.');

        if (i <= -1) {
            return str;
        }

        str = filePath.substring(i + 1);

        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            // The reader is stopped after super.onDestroy has run.
            mTbsReaderView.onStop();
        }
    }
}
