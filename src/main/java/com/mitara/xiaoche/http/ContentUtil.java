/*
 * Shows a short toast with the given message in the given context.
 */
package com.mitara.xiaoche.http;

import android.content.Context;
import android.widget.Toast;

public class ContentUtil {

    public static void makeToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
