package com.mitara.xiaoche.ui.mine.massage;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.bean.MessageListBean;

/**
 * Message detail screen. It gets a MessagePresenter like the list screen but requests nothing
 * itself, so setPushmsgInfoList and loadMoreFail have nothing to do.
 */
public class MessageDetailsActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTopView("消息详情");
    }

    @Override
    public void setPushmsgInfoList(MessageListBean msgListBean, boolean isFresh) {

    }

    @Override
    public void loadMoreFail() {

    }
}
