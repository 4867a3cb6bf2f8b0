// Stand-in for the JPush SDK (cn.jpush.android.api): JPushInterface with only the alias call.
// No push service here: the alias is kept in the app's "jpush" preferences and logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        Log.i(TAG, "setAlias sequence=" + sequence + " alias=" + alias);
    }
}
