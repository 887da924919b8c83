/*
 * Full-screen pager over a list of image URLs passed in as an RLook, with an optional toolbar menu
 * to replace or delete the current image. init checks the RLook, sets up the toolbar, and hands
 * the RLook's own list to an ImageAdapter. Changing that list and then calling
 * notifyDataSetChanged therefore changes the pages. Edit and delete go from SelectOptionDialog to
 * the presenter. Their results arrive in editSuccess and delSuccess, which update the list, the
 * pager and the page counter.
 */
package com.zalravo.dispatch.look;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;

import me.nereo.multi_image_selector.MultiImageSelector;

public class LookPictureActivity extends AbstractUIMVPActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, IPstLookPicture.IVLookPicture {

    /**
     * Extra key written by startContentUI and read back in init.
     */
    static final String DATA = "data";

    public static void startContentUI(Context context, RLook look) {
        Intent intent = new Intent(context, LookPictureActivity.class);
        intent.putExtra(DATA, look);
        context.startActivity(intent);
    }

    @BindView(R.id.look_boolbar)
    BaseUIToolber lookBoolbar;
    @BindView(R.id.look_vp)
    HackyViewPager lookVp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_picture_activity);
        ButterKnife.bind(this);
        init();
    }

    RLook look;

    IPstLookPicture pstLookPicture;

    @Override
    public IPresenter createPresenter() {
        if (pstLookPicture == null) {
            pstLookPicture = IPstLookPicture.Builder.build();
        }
        return pstLookPicture;
    }

    ImageAdapter adapter;

    private void init() {
        look = getIntent().getParcelableExtra(DATA);
        // A missing or empty list ends at a dialog whose button finishes the activity; in that
        // case adapter stays null.
        if (look == null || look.getImages() == null || look.getImages().isEmpty()) {
            showDialog(new AlertTemple.Builder().setLeft(false).setMessage("请选择查看图片").setRightClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LookPictureActivity.this.finish();
                }
            }).build(), false);
            return;
        }
        initView();
        adapter = new ImageAdapter(getSupportFragmentManager(), look.getImages());
        lookVp.setAdapter(adapter);
        lookVp.addOnPageChangeListener(this);
        // The page listener is added first, so a start position other than 0 fires onPageSelected
        // and rewrites the title as a counter.
        lookVp.setCurrentItem(look.getPosition());
    }

    private void initView() {
        lookBoolbar.setBackFinish();
        // Without a title the counter is shown; for example, position 2 of 5 images gives "3/5".
        if (TextUtils.isEmpty(look.getTitle())) {
            lookBoolbar.setTitle((look.getPosition() + 1) + "/" + look.getImages().size());
        }else{
            lookBoolbar.setTitle(look.getTitle());
        }
        // The menu button appears when either action is allowed; the dialog then hides whichever
        // one is not.
        if (look.isDel() || look.isEdit()) {
            lookBoolbar.setRightTitleAndOnClick("编辑", this);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The counter is 1-based, and it replaces any custom title once the page changes.
        lookBoolbar.setTitle((position + 1) + "/" + look.getImages().size());
    }

    @Override
    public void onClick(View v) {
        // The dialog shows only the options the RLook allows, read fresh on each click.
        new SelectOptionDialog(this, new SelectOptionDialog.ICallback() {
            @Override
            public void selectEdit() {
                selectImage();
            }

            @Override
            public void selectDel() {
                delImage();
            }
        }).setDelView(look.isDel()).setEditView(look.isEdit()).show(v);
    }

    @Override
    public void delSuccess(int position, String url) {
        // An out-of-range position removes nothing, but the pager is still refreshed and the toast
        // still shown.
        if (position >=0 && position < look.getImages().size()) {
            look.getImages().remove(position);
        }
        adapter.notifyDataSetChanged();
        showToast("删除成功",Toast.LENGTH_SHORT, Gravity.CENTER);
        if (look.getImages().size() == 0){
            showDialog(new AlertTemple.Builder().setMessage("图片已被全部删除!").setLeft(false).setRightClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LookPictureActivity.this.finish();
                }
            }).build(),false);
        }else {
            // Read after notifyDataSetChanged, so the counter uses the page the pager shows after
            // the removal; for example, deleting the last of 3 images leaves "2/2".
            lookBoolbar.setTitle((lookVp.getCurrentItem() + 1) + "/" + look.getImages().size());
        }
    }

    @Override
    public void editError(int position, String errorMsg) {

    }

    @Override
    public void editSuccess(int position, String oldUrl, String newUrl) {
        // The edited image is not replaced in place: the old entry is removed and the new URL
        // appended. For example, editing index 0 of [a, b, c] gives [b, c, new], and the pager
        // jumps to index 2. If position is out of range, nothing is removed and the list grows by
        // one.
        if (position >=0 && position < look.getImages().size()) {
            look.getImages().remove(position);
        }
        look.getImages().add(newUrl);
        adapter.notifyDataSetChanged();
        lookVp.setCurrentItem(look.getImages().size()-1);
        showToast("编辑成功",Toast.LENGTH_SHORT, Gravity.CENTER);
    }


    private void selectImage() {
        // Captured before the permission check and the picker, so the result applies to the page
        // that was showing when edit was chosen.
        final int position = lookVp.getCurrentItem();
        PermissionUtil.openAlbum(LookPictureActivity.this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                MultiImageSelector.create().single().showCamera(true).setSelectCallback(list -> {
                    if (list != null && !list.isEmpty()) {
                        // Falls back to an empty old URL when the list has shrunk below the
                        // captured position in the meantime.
                        String oldUrl = position >= look.getImages().size() ? "" : look.getImages().get(position);
                        String newUrl = list.get(0);
                        pstLookPicture.onEditClick(position, oldUrl, newUrl);
                    }
                }).start(LookPictureActivity.this);
            }
        });

    }

    private void delImage() {
        showDialog(new AlertTemple.Builder().setMessage("确定删除当前图片吗？").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Position is read when the user confirms, not when the menu opened, and is
                // checked against the current size before the presenter is asked to delete.
                int position = lookVp.getCurrentItem();
                int size  = look.getImages().size();
                if (position >=0 && position < size) {
                    pstLookPicture.onDelClick(position,look.getImages().get(position));
                }else{
                    showToast("没有可删除的图片", Toast.LENGTH_SHORT);
                }
            }
        }).build(), true);

    }

}
