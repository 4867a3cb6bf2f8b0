/*
 * A plain Activity that only inflates the activity_home layout when it is created; it keeps no
 * state and attaches no listeners.
 */
package com.mitara.xiaoche.ui.check.yearreport;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mitara.xiaoche.R;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(@Nullable @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
