/*
 * Plain stand-in for the JPush push service (cn.jpush): the device is not registered anywhere.
 * It only logs the alias and tags the app asks for, so that login can go on.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPush", "setAlias " + sequence + " " + alias);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.i("JPush", "setTags " + sequence + " " + tags);
    }
}
