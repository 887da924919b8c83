/*
 * Shows one uploaded authorization-letter image and a downloadable document. The image path comes
 * in as an Intent extra or from an upload, and Picasso draws it into ivBook; tapping the image
 * opens either a picker or a read-only preview. The document is fetched through the
 * IPstCertificationBook presenter on the first tap of downButton and opened locally after that.
 * Presenter callbacks onUpdateSuccess and onLoadSuccess write the path and filePath fields, and
 * the click handler reads those fields to choose each branch.
 */
package com.zalravo.dispatch.certification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.look.LookBuiler;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstCertificationBook;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;

import me.nereo.multi_image_selector.MultiImageSelector;

public class CertificationCysAndHzBookActivity extends AbstractUIMVPActivity implements IPstCertificationBook.IVCertificationBook{


    IPstCertificationBook pstCertificationBook;

    @BindView(R.id.tool)
    BaseUIToolber tool;
    @BindView(R.id.ivBook)
    RoundedImageView ivBook;
    @BindView(R.id.downButton)
    TextView downButton;

    /**
     * Image path as given by the extra or the upload. While it is empty or null, a tap on ivBook
     * opens the picker instead of the preview.
     */
    String path;
    /**
     * Local path of the downloaded document, set only by onLoadSuccess. While it is empty, a tap
     * on downButton starts a download instead of opening a file.
     */
    String filePath;

    public static void startUI(Context activity,String path){
        Intent intent=new Intent(activity,CertificationCysAndHzBookActivity.class);
        intent.putExtra("path",path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_cys_and_hz_book);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tool.setTitle("(非法定代表人注册)委托授权书");
        tool.setBackFinish();
        // An absent or empty extra leaves path null and keeps the layout's own image in ivBook.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("path"))){
            path=getIntent().getStringExtra("path");
            // AppContext.getImageURL turns the stored path into a loadable URL. The image is
            // decoded as RGB_565 and center-cropped to a square with the x240 dimension on each
            // side, the same settings onUpdateSuccess uses.
            Picasso.get().load(AppContext.getImageURL(getIntent().getStringExtra("path"))).config(Bitmap.Config.RGB_565)
                    .resize(getResources().getDimensionPixelSize(R.dimen.x240),getResources().getDimensionPixelSize(R.dimen.x240))
                    .centerCrop().placeholder(R.mipmap.book).error(R.mipmap.pic_error).into(ivBook);
        }
    }

    @OnClick({R.id.ivBook,R.id.downButton,R.id.submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.downButton:
                if(TextUtils.isEmpty(filePath)){
                    pstCertificationBook.loadFile();
                }else{
                    UtilLookOffice.startContentUI(this,filePath);
                }
                break;
            case R.id.ivBook:
                if(TextUtils.isEmpty(path)) {
                    selectImageFile();
                }else{
                    new LookBuiler().setImage(path).setEdit(false).setDel(false).start(this);
                }
                break;
            case R.id.submit:
                // Unlike a tap on ivBook, submit always opens the picker, so it replaces any image
                // already shown.
                selectImageFile();
                break;
        }
    }

    private void selectImageFile(){
        PermissionUtil.openAlbum(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                MultiImageSelector.create().single()
                        .setSelectCallback(path -> {
                            if (path != null && !path.isEmpty()){
                                pstCertificationBook.updateFile(path.get(0));
                            }})
                        .start(CertificationCysAndHzBookActivity.this);
            }
        });
    }

    @Override
    public IPresenter createPresenter() {
        if (pstCertificationBook==null)
        {
            pstCertificationBook= IPstCertificationBook.Builder.build();
        }
        return pstCertificationBook;
    }

    @Override
    public void onUpdateSuccess(String path1) {
        path=path1;
        // An empty path from the upload falls back to the book placeholder, so the previous image
        // does not stay on screen.
        if(!TextUtils.isEmpty(path)){
            Picasso.get().load(AppContext.getImageURL(path)).config(Bitmap.Config.RGB_565)
                    .resize(getResources().getDimensionPixelSize(R.dimen.x240),getResources().getDimensionPixelSize(R.dimen.x240))
                    .centerCrop().placeholder(R.mipmap.book).error(R.mipmap.pic_error).into(ivBook);
        }else{
            ivBook.setImageResource(R.mipmap.book);
        }
    }

    @Override
    public void onLoadSuccess(String filePath, String name) {
        this.filePath=filePath;
        // From here on filePath is non-empty, so later downButton taps open the file directly
        // without another download.
        downButton.setText("前去阅览");
        UtilLookOffice.startContentUI(this,filePath);
    }
}
