/*
 * Feeds a ListView with a growing list of Airlines messages and draws each one in one of three row
 * layouts chosen by its kind. System messages appear as HTML in a WebView, file messages as a
 * local image thumbnail, and all other messages as HTML text in a TextView. Items are only
 * appended, through the two refershData overloads, and each append tells the list to redraw.
 * getView asks getItemViewType for the layout and passes the recycled row to the matching builder,
 * which keeps the row's child views in a holder stored as the row's tag. Tapping an image, in a
 * thumbnail or in the WebView, opens AirlineLookImageActivity with that image's URL.
 */
package com.zalravo.dispatch.airlines;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.airlines.Airlines;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.airlines.ImageLoaderEngine;
import com.zalravo.http.HttpApplication;
import com.zalravo.pst.airlines.IPstAirlines;
import com.zalravo.user.RUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AirlinesAdapter extends BaseAdapter {

    private Activity context;

    /**
     * Supplies the avatar for text and file rows; when it is null, or its head URL is empty, those
     * avatars are not loaded.
     */
    private RUser user;

    /**
     * Only grows: nothing in this adapter removes or replaces items, so an item keeps its position
     * once it is added.
     */
    private List<Airlines> mlist=new ArrayList<>();
    private LayoutInflater layoutInflater;

    /**
     * View type ids must stay 0, 1 and 2, because getViewTypeCount sums them and ListView requires
     * every type id to be below that count.
     */
    private int LEFT=0;
    private int RIGHT=1;
    private int OTHER=2;


    public AirlinesAdapter(Activity context) {
        this.context=context;
        layoutInflater=LayoutInflater.from(this.context);
    }

    public void setUser(RUser user) {
        this.user=user;
    }

    /**
     * 更新列表数据
     */
    public void refershData(List<Airlines> mlist){
        // A null or empty batch is ignored and causes no redraw; otherwise the new items go after
        // the existing ones.
        if(mlist==null||mlist.isEmpty()){
            return;
        }
        this.mlist.addAll(mlist);
        this.notifyDataSetChanged();
    }

    /**
     * 更新数据
     * @param airlines
     */
    public void refershData(Airlines airlines){
        if(airlines==null){
            return;
        }
        this.mlist.add(airlines);
        this.notifyDataSetChanged();
    }


    @Override
    public int getViewTypeCount() {
        // 0 + 1 + 2 = 3, one per row layout; ListView recycles rows per type, so the convertView a
        // builder receives was created by that same builder, and its tag cast holds.
        return LEFT+RIGHT+OTHER;
    }

    public int getCount() {
        return mlist.size();
    }

    @Override
    public Airlines getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getItemViewType(int position) {

        Airlines airlines = getItem(position);
        // Kinds are compared with TextUtils.equals, so a null kind falls through to RIGHT. Both
        // system kinds share the WebView layout, and the file kind takes the image layout.
        if(TextUtils.equals(IPstAirlines.MESSSAGE_TYPE_SYS,airlines.getKind())||TextUtils.equals(IPstAirlines.MESSSAGE_TYPE_SYS_TEXT,airlines.getKind())){
            return LEFT;
        }
        if (TextUtils.equals(IPstAirlines.MESSSAGE_TYPE_FILE,airlines.getKind())){
            return OTHER;
        }
        return RIGHT;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Airlines airlines = getItem(position);
        int viewType = getItemViewType(position);
        if (LEFT==viewType){
            return setLeftView(airlines,view,viewGroup);
        }else if (OTHER==viewType){
            return setOtherView(airlines,view,viewGroup);
        } else if (RIGHT==viewType){
            return setRightView(airlines,view,viewGroup);
        }

        return view;
    }

    /**
     * Row holders live in each row's tag so that recycled rows skip findViewById; every layout has
     * the circular avatar.
     */
    static class BaseView{
        CircleImageView iv_airlines_head;
    }
    static class LeftView extends BaseView{
        WebView wb_airlines_content;
    }
    static class RightView extends BaseView{
        TextView textView;
    }
    static class OtherView extends BaseView implements View.OnClickListener {
        ImageView icon;

        /**
         * Stores the URL on the icon itself, so one listener serves whatever image the recycled
         * row now shows.
         */
        public void setOnClickListener(String url) {
            this.icon.setTag(url);
            icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // String.valueOf turns a missing tag into the text "null" rather than throwing.
            String url = String.valueOf(view.getTag());
            AirlineLookImageActivity.startContentUI(view.getContext(), url);

        }

    }


    private View setLeftView(Airlines item, View convertView, ViewGroup parent) {

        AirlinesAdapter.LeftView mView=null;

        if (null == convertView) {
            mView = new AirlinesAdapter.LeftView();
            convertView = layoutInflater.inflate(R.layout.airlines_left, parent, false);
            mView.iv_airlines_head = (CircleImageView) convertView.findViewById(R.id.iv_airlines_head);
            mView.wb_airlines_content = (WebView) convertView.findViewById(R.id.wb_airlines_content);
            convertView.setTag(mView);
        } else {
            mView = (AirlinesAdapter.LeftView) convertView.getTag();
        }
        // System rows always show the bundled avatar, not the user's.
        mView.iv_airlines_head.setImageResource(R.mipmap.airline_head);
        if (mView.wb_airlines_content!=null){
            String htmlData = getHtmlData(item.getContent());
            // Color 0 is fully transparent, so the row background shows behind the HTML.
            mView.wb_airlines_content.setBackgroundColor(0);
            if (mView.wb_airlines_content.getBackground()!=null){
                mView.wb_airlines_content.getBackground().setAlpha(2);
            }
            // JavaScript and the "imagelistner" bridge are set before loading, because the script
            // injected by MyWebViewClient calls window.imagelistner.openImage for each image.
            mView.wb_airlines_content.getSettings().setJavaScriptEnabled(true);
            mView.wb_airlines_content.addJavascriptInterface(this, "imagelistner");
            mView.wb_airlines_content.setWebViewClient(new MyWebViewClient());
            // 载入html内容
            mView.wb_airlines_content.loadDataWithBaseURL(null, htmlData, "text/html",  "utf-8", null);
        }

        return convertView;
    }

    private View setRightView(Airlines airlines, View view, ViewGroup viewGroup) {

        RightView mView=null;

        if (null == view) {
            mView = new RightView();
            view = layoutInflater.inflate(R.layout.airlines_right, viewGroup, false);
            mView.iv_airlines_head = (CircleImageView) view.findViewById(R.id.iv_airlines_head);
            mView.textView = (TextView) view.findViewById(com.zalravo.ui.R.id.tvContent);
            view.setTag(mView);
        } else {
            mView = (RightView) view.getTag();
        }

        if (mView.textView!=null){
            // Content is parsed as HTML, so tags such as <b> render as styling rather than as
            // text.
            mView.textView.setText(Html.fromHtml(airlines.getContent()));
        }
        if (mView.iv_airlines_head!=null){
            // When no user or head URL is set, the avatar keeps whatever the layout or the
            // recycled row last showed.
            if (user!=null&&!TextUtils.isEmpty(user.getHeadUrl())){
                new ImageLoaderEngine(HttpApplication.getImageURL(user.getHeadUrl())).config(Bitmap.Config.RGB_565).resize(context.getResources().getDimensionPixelSize(R.dimen.x80),context.getResources().getDimensionPixelSize(R.dimen.x80)).centerCrop().placeholder(R.mipmap.user_avtor_default).error(R.mipmap.user_avtor_default).into(mView.iv_airlines_head);
            }
        }
        return view;
    }
    private View setOtherView(Airlines airlines, View view, ViewGroup viewGroup) {

        OtherView mView=null;

        if (null == view) {
            mView = new OtherView();
            view = layoutInflater.inflate(R.layout.airlines_other, viewGroup, false);
            mView.iv_airlines_head = (CircleImageView) view.findViewById(R.id.iv_airlines_head);
            mView.icon = (ImageView) view.findViewById(R.id.icon);
            view.setTag(mView);
        } else {
            mView = (OtherView) view.getTag();
        }

        if (mView.icon!=null){
            if (!TextUtils.isEmpty(airlines.getContent())) {
                String url = "file://" + airlines.getContent();
                new ImageLoaderEngine(url).config(Bitmap.Config.RGB_565)
                        .resize(context.getResources().getDimensionPixelSize(R.dimen.x170),
                                context.getResources().getDimensionPixelSize(R.dimen.y210)).centerCrop()
                        .placeholder(R.mipmap.pic_error).error(R.mipmap.pic_error).into(mView.icon);

                mView.setOnClickListener(url);
            }
        }
        if (mView.iv_airlines_head!=null){
            if (user!=null&&!TextUtils.isEmpty(user.getHeadUrl())){
                new ImageLoaderEngine(HttpApplication.getImageURL(user.getHeadUrl())).config(Bitmap.Config.RGB_565).resize(context.getResources().getDimensionPixelSize(R.dimen.x80),context.getResources().getDimensionPixelSize(R.dimen.x80)).centerCrop().placeholder(R.mipmap.user_avtor_default).error(R.mipmap.user_avtor_default).into(mView.iv_airlines_head);
            }
        }
        return view;

    }

    /**
     * 将内容数据填充到 html 中
     * @param str
     */
    private String getHtmlData(String str){
        // Wraps the fragment in a full page whose viewport matches the device width and whose CSS
        // caps images at 100% of that width, so large pictures shrink to fit the row.
        String html="<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width:100% !important; width:auto; height:auto;}" +
                "</style></head><body style:'height:auto;max-width: 100%; width:auto;'>"+str+"</body></html>";
        return html;
    }

    /**
     * Runs after each page load; the injected script gives every IMG element an onclick that
     * passes the image's src to openImage through the bridge.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //给图片添加点击事件
            view.loadUrl("javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"IMG\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].onclick=function(){" +
                    "window.imagelistner.openImage(this.src);}}})()");
        }
    }


    /**
     * Called from page JavaScript with the clicked image's src; the annotation lets the WebView
     * expose this method on the "imagelistner" object.
     */
    @JavascriptInterface
    public void openImage(String url) {
        AirlineLookImageActivity.startContentUI(context, url);
    }

}
