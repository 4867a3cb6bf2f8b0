package com.mitara.xiaoche.ui.mine;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;

/**
 * Customer service screen, opened from the mine page. It has no presenter and nothing to inject.
 */
public class KefuActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        setTopView("客服");
    }
}
