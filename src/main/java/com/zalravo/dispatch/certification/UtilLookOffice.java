/*
 * Shows a document file on screen with TbsReaderView and offers a toolbar action that hands the
 * same file to another app. startContentUI passes the file path as the "path" extra. onCreate
 * reads it, sets up the toolbar, then builds the reader view, opens the file when the reader
 * accepts its extension, and adds the reader to the rlOffice container. onDestroy stops the
 * reader, and the static getWordFileIntent builds the outgoing intent from a path through the
 * app's FileProvider authority.
 */
package com.zalravo.dispatch.certification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.FileProvider;

import com.tencent.smtt.sdk.TbsReaderView;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.io.File;

public class UtilLookOffice extends AbstractUIMVPActivity {
    @BindView(R.id.lookoffice)
    BaseUIToolber lookoffice;
    @BindView(R.id.rl_office)
    FrameLayout rlOffice;
    private String path;
    private String filename;
    private TbsReaderView mTbsReaderView;


    public static void startContentUI(Context context,String path) {
        Intent intent = new Intent(context, UtilLookOffice.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookoffice);
        ButterKnife.bind(this);
        try {
            path = getIntent().getStringExtra("path");
            filename = getIntent().getStringExtra("filename");
        }catch (Exception e){}

        initToolBar();
        initTbs();


    }

    /**
     * 加载转换文件
     */
    private void initTbs() {
        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) { }
        });
        // With no path, the reader is created but never added to rlOffice, so only the toolbar
        // shows; onDestroy still stops it because mTbsReaderView is non-null.
        if (path == null||TextUtils.isEmpty(path.toString())){
            return;
        }
        // This directory is the same one passed as tempPath below, so the two path expressions
        // must stay equal.
        File file = new File(Environment.getExternalStorageDirectory()
                .getPath()+"/TbsReaderTemp");
        if (!file.exists()) {
            file.mkdir();
        }
        //加载文件
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path.toString()); // filePath: 具体sdcard文件路径：例如：bundle.putString("filePath", Environment.getExternalStorageDirectory() + "/文件名.文件后缀"); 需要具体文件路径

        bundle.putString("tempPath", Environment.getExternalStorageDirectory()
                .getPath()+"/TbsReaderTemp");
        // The type is the text after the last dot, e.g. /sdcard/a.b/form.docx gives docx; preOpen
        // decides from it whether the reader can show the file, and openFile is skipped when it
        // cannot.
        String fileType = getFileType(path.toString());
        if(mTbsReaderView.preOpen(fileType, false)){
            mTbsReaderView.openFile(bundle);
        }
        rlOffice.addView(mTbsReaderView);
    }

    /**
     * 设置标题栏
     */
    private void initToolBar() {
        lookoffice.setBackFinish();
        lookoffice.setTitle("授权委托书模版");
        // Any exception from building or starting the intent is caught and dropped, so a tap with
        // a null path or no app able to view the file does nothing visible.
        lookoffice.setRightTitleAndOnClick("转发", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent wordFileIntent = getWordFileIntent(path);
                    startActivity(wordFileIntent);
                }catch (Exception e){}
            }
        });
    }

    //打开本地文档
    public static Intent getWordFileIntent(String filePath) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A file:// URI may not leave the app, so the file is shared through the app's FileProvider
        // and the receiving app is allowed to read it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The static method takes no Context, so it uses the application's context for the
        // FileProvider lookup and the authority string.
        Context context = ApplicationEntity.getApplication();
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.file_authority), new File(filePath));
        // The MIME type is application/msword whatever the file's extension is.
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }
        // lastIndexOf returns -1 when there is no dot, so a name like README gives an empty type;
        // a name ending in a dot also gives an empty type.
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = paramString.substring(i + 1);
        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    @Override
    public IPresenter createPresenter() {
        // Returns null because this screen works without a presenter.
        return null;
    }
}
