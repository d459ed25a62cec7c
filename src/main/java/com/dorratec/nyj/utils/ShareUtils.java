package com.dorratec.nyj.utils;

import android.content.Context;
import android.graphics.Bitmap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

public class ShareUtils {
    /**
     * Shares the picture to the named platform (Wechat.Name or WechatMoments.Name); the listener
     * hears how it went.
     */
    public static void jSharePic(Context context, String platformName, Bitmap bitmap, PlatActionListener listener) {
        ShareParams params = new ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageData(bitmap);
        JShareInterface.share(platformName, params, listener);
    }
}
