/*
 * Shows the activity_photo layout and does nothing else: both injection and view setup are empty.
 */
package com.mitara.xiaoche.ui.activity.photo;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;

public class PhotoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

    }
}
