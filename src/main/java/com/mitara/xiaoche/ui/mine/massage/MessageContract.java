/*
 * Links the message list screen with its presenter. The presenter offers a first fetch, refresh
 * and loadMore. The view receives each page with a replace-or-append flag, or a load-more failure.
 */
package com.mitara.xiaoche.ui.mine.massage;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.MessageListBean;

public interface MessageContract  {

  interface View extends BaseContract.Baseview {

      /**
       * isFresh is true when the page should replace the whole list rather than be appended.
       */
      void setPushmsgInfoList(MessageListBean msgListBean, boolean isFresh);

      /**
       * The page asked for by loadMore did not arrive.
       */
      void loadMoreFail();

  }

  interface Presenter extends BaseContract.Basepresenter<View> {
      void getPushmsgInfoList();
      void refresh();
      void loadMore();
  }
}
