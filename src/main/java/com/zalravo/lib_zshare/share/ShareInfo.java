/*
 * Plain mutable holder read by ZShare: shareType and shareImageBitmapAlong select image sharing,
 * content and webUrl make up the text, and title becomes the subject and the chooser title.
 */
package com.zalravo.lib_zshare.share;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 分享内容
 */
public class ShareInfo {
    /** 分享场景："0" 好友，"1" 朋友圈，"2" QQ，"OTHER" 自定义项 */
    public List<String> shareSenceItems;
    public String title;
    public String content;
    public String webUrl;
    public String thumbnailUrl;
    /** "TYPE_IMAGE" 分享图片 shareImageBitmapAlong，其余分享文字与链接 */
    public String shareType;
    public Bitmap shareImageBitmapAlong;
    public OtherItem otherItem;
}
