// Stand-in for Tencent X5 (TBS) TbsReaderView, the office/pdf reader plugin. preOpen accepts the file types TBS
// reads; openFile shows the file's content as text (no office renderer is available), or 文件打开失败 for a file that
// can't be read.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt", "epub");
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String fileExt, boolean unused) {
        return fileExt != null && TYPES.contains(fileExt.toLowerCase(Locale.ROOT));
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        String text;
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = 0, r;
            while (n < bytes.length && (r = in.read(bytes, n, bytes.length - n)) > 0) n += r;
            text = new String(bytes, 0, n, "UTF-8");
        } catch (IOException e) {
            text = "文件打开失败";
        }
        TextView view = new TextView(getContext());
        view.setText(text);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(view);
        removeAllViews();
        addView(scroll);
    }

    public void onStop() {
        removeAllViews();
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
