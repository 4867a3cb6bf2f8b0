/*
 * Loads brand data for the car list view, using the JSON cached in shared preferences under
 * "product_brand" when present and the network otherwise. getBrandListData picks the source, and
 * either path ends in the view's setBrandListData. The cache is written by the view, not here.
 */
package com.mitara.xiaoche.ui.activity.carlist;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BasePresenter;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.BrandListBean;
import com.mitara.xiaoche.net.ApiServer;
import com.mitara.xiaoche.net.RetrofitManager;
import com.mitara.xiaoche.utils.JsonUtils;
import com.mitara.xiaoche.utils.RxSchedulers;

import javax.inject.Inject;

public class CarListPresenter extends BasePresenter<CarListContract.View> implements CarListContract.Presenter {


    @Inject
    public CarListPresenter() {

    }


    @Override
    public void getBrandListData() {
        String product_brand = MyApplication.sharedPreferencesUtils.getString("product_brand");

        // An empty or missing cache entry goes straight to the network.
        if (TextUtils.isEmpty(product_brand)){
            getBrandList();
        }else {
            // If the cached JSON cannot be parsed, or the view's handling of it throws, the
            // exception is caught and the data is fetched from the network instead.
            try {
                BrandListBean brandListBean = JsonUtils.fromJsonObject(product_brand, BrandListBean.class);
                mView.setBrandListData(brandListBean);
                Log.d("product_brand",product_brand);
            }catch (Exception e){
                getBrandList();
                e.printStackTrace();
            }
        }

    }

    private void getBrandList() {
        // The request is passed through bindToLife so it follows the view's lifecycle. A failure
        // prints its message and shows a short network error toast, and the view is not called.
        RetrofitManager.create(ApiServer.class)
                .getBrandList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.setBrandListData(bean);
                }, e -> {
                    System.out.println(e.getMessage());
                    ToastUtils.showShort(R.string.network_error);

                });
    }
}
