/*
 * Declares the two sides of the brand list screen: the view receives a BrandListBean, and the
 * presenter loads one on request.
 */
package com.mitara.xiaoche.ui.activity.carlist;

import com.mitara.xiaoche.base.BaseContract;
import com.mitara.xiaoche.bean.BrandListBean;

public interface  CarListContract {
      interface View extends BaseContract.Baseview{
          void setBrandListData(BrandListBean brandListBean);
      }
      interface Presenter extends BaseContract.Basepresenter<View>{
          void getBrandListData();
      }
}
