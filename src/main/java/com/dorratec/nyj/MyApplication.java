/*
 * Keeps the running application in a static field and, at application start, sets up SPUtils and
 * the utilcode Utils helper with it.
 */
package com.dorratec.nyj;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dorratec.nyj.utils.SPUtils;

public class MyApplication extends Application {
    public static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        SPUtils.init(this);
        Utils.init(this);
    }
}
