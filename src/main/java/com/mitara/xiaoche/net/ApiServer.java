/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method names a path
 * relative to the client's base URL and returns an RxJava Observable of the bean that the client's
 * converter builds from the response. Values marked @Query are appended to the URL even on POST
 * calls, @Header values are added per request, @Body objects are serialized by the converter, and
 * uploadFile sends a multipart part. Almost every parameter is a String, so arguments are matched
 * purely by position, and a swapped pair compiles but sends wrong values. No request is made until
 * the returned Observable is subscribed.
 */
package com.mitara.xiaoche.net;

import com.mitara.xiaoche.base.BaseBean;
import com.mitara.xiaoche.bean.AddStockBean;
import com.mitara.xiaoche.bean.BrandListBean;
import com.mitara.xiaoche.bean.CarListByBrandIdBean;
import com.mitara.xiaoche.bean.CarModelBean;
import com.mitara.xiaoche.bean.FinishOrderBean;
import com.mitara.xiaoche.bean.GetNewsBean;
import com.mitara.xiaoche.bean.InquiryBean;
import com.mitara.xiaoche.bean.LoadFileBean;
import com.mitara.xiaoche.bean.LoginDataBean;
import com.mitara.xiaoche.bean.LookcorderBean;
import com.mitara.xiaoche.bean.LooktimecorderBean;
import com.mitara.xiaoche.bean.MarketdetailBean;
import com.mitara.xiaoche.bean.MessageListBean;
import com.mitara.xiaoche.bean.OrderBean;
import com.mitara.xiaoche.bean.OrderBeanNew;
import com.mitara.xiaoche.bean.OrderDetailsBean;
import com.mitara.xiaoche.bean.OrdernNumByTimeBean;
import com.mitara.xiaoche.bean.OrderssumcountBean;
import com.mitara.xiaoche.bean.OrdersumcountBean;
import com.mitara.xiaoche.bean.PaidListBean;
import com.mitara.xiaoche.bean.ProfitformBean;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.RawCalendarBean;
import com.mitara.xiaoche.bean.RawLoginBean;
import com.mitara.xiaoche.bean.RawOrderBean;
import com.mitara.xiaoche.bean.RawRegistBean;
import com.mitara.xiaoche.bean.RawUpdateBean;
import com.mitara.xiaoche.bean.RecordBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;
import com.mitara.xiaoche.bean.SalesbyBean;
import com.mitara.xiaoche.bean.SendCodeBean;
import com.mitara.xiaoche.bean.StockListBean;
import com.mitara.xiaoche.bean.ToDoItemsBean;
import com.mitara.xiaoche.bean.UpdateCheck;
import com.mitara.xiaoche.bean.VehicleBean;
import com.mitara.xiaoche.bean.WXPayBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口
 */


public interface ApiServer {

    //验证码
    @POST("account/sendveri")
    Observable<SendCodeBean> getSendveri(@Header("Content-Type") String contentType, @Query("phone") String phone, @Query("status") String status);

    /**
     * 检查版本信息
     */
    @POST("mdversion/verification")
    Observable<UpdateCheck> verification(@Header("app-name") String appName,
                                         @Header("device-type") String deviceType,
                                         @Body RawUpdateBean verificationRequest);

    /*登录*/
    @POST("login/user")
    Observable<LoginDataBean> getLogin(@Body RawLoginBean rawLogin);


    /*格式化月营收表*/
    @POST("order/getprofitform")
    Observable<ProfitformBean> getprofitform(@Header("app-name") String appName,
                                             @Header("access-token") String token,
                                             @Query("memberId") String id,
                                             @Query("year") String year,
                                             @Query("month") String month);

    //分页获取库存列表
    @POST("stock/getStockList")
    Observable<StockListBean> getStockList(@Header("access-token") String token,
                                           @Header("Content-Type") String contentType,
                                           @Query("memberId") String id,
                                           @Query("currPage") String currPage,
                                           @Query("pageSize") String pageSize,
                                           @Query("settle") String settle,
                                           @Query("dicStatusDdId") String dicStatusDdId);

    //销售列表
    @POST("order/getsalesbydata")
    Observable<SalesbyBean> getsalesbydata(@Header("app-name") String appName,
                                           @Header("access-token") String token,
                                           @Query("memberId") String id,
                                           @Query("year") String year,
                                           @Query("month") String month);


    //添加库存
    @POST("stock/addStock")
    Observable<AddStockBean> addStock(@Header("Content-Type") String contentType,
                                      @Header("access-token") String token,
                                      @Query("memberId") String memberId,
                                      @Query("exteriorColor") String exteriorColor,
                                      @Query("interiorColor") String interiorColor,
                                      @Query("equipment") String equipment,
                                      @Query("costPrice") String costPrice,
                                      @Query("carPrice") String carPrice,
                                      @Query("logisticsPrice") String logisticsPrice,
                                      @Query("additionalPrice") String additionalPrice,
                                      @Query("settle") String settle,
                                      @Query("id") String id,
                                      @Query("paidList") String paidList,
                                      @Query("brandId") String brandId,
                                      @Query("carId") String carId,
                                      @Query("carModelId") String carModelId,
                                      @Query("dicVehicleStandardDdId") String dicVehicleStandardDdId);

    //添加提醒车型
    @POST("vehicle/addVehicle")
    Observable<SendCodeBean> addVehicle(@Header("Content-Type") String contentType,
                                        @Header("access-token") String token,
                                        @Query("memberId") String memberId,
                                        @Query("dicVehicleStandardDdId") String dicVehicleStandardDdId,
                                        @Query("brandId") String brandId,
                                        @Query("carId") String carId,
                                        @Query("carModelId") String carModelId);

    //删除提醒车型
    @POST("vehicle/delVehicle")
    Observable<SendCodeBean> delVehicle(@Header("Content-Type") String contentType,
                                        @Header("access-token") String token,
                                        @Query("memberId") String memberId,
                                        @Query("id") String id);

    //查看提醒车型
    @GET("vehicle/getVehicleMapByMemberId")
    Observable<VehicleBean> getVehicleMapByMemberId(@Header("access-token") String token,
                                                    @Query("memberId") String memberId,
                                                    @Query("currPage") String currPage,
                                                    @Query("pageSize") String pageSize);

    //获取库存的车型列表
    @POST("stock/getStockListbyCarmodelId")
    Observable<StockListBean> getStockListbyCarmodelId(@Header("Content-Type") String contentType,
                                                       @Header("access-token") String token,
                                                       @Query("memberId") String memberId);

    //添加回款信息
    @POST("paid/addPaid")
    Observable<PaidListBean> addPaid(@Header("Content-Type") String contentType,
                                     @Header("access-token") String token,
                                     @Query("memberId") String memberId,
                                     @Query("paidPrice") String paidPrice,
                                     @Query("paidRemark") String paidRemark,
                                     @Query("stockId") String stockId);

    //库存回款列表
    @POST("paid/getPaidList")
    Observable<PaidListBean> getPaidList(@Header("Content-Type") String contentType,
                                         @Header("access-token") String token,
                                         @Query("memberId") String memberId,
                                         @Query("stockId") String stockId);

    //删除回款
    @POST("paid/delPaid")
    Observable<PaidListBean> delPaid(@Header("Content-Type") String contentType,
                                     @Header("access-token") String token,
                                     @Query("memberId") String memberId,
                                     @Query("id") String id);

    //删除库存
    @POST("stock/delstock")
    Observable<BaseBean> delstock(@Header("Content-Type") String contentType,
                                  @Header("access-token") String token,
                                  @Query("id") String id,
                                  @Query("memberId") String memberId);

    //修改用户信息
    @POST("account/saveContactPerson")
    Observable<BaseBean> saveContactPerson(@Header("app-name") String appName,
                                           @Header("Content-Type") String type,
                                           @Header("access-token") String token,
                                           @Query("id") String id,
                                           @Query("contactPerson") String contactPerson);

    /**
     * Updates one profile field for the account with the given id and, like saveContactPerson,
     * returns a plain BaseBean. The three headers come first in the order app-name, Content-Type,
     * access-token, which differs from saveAvatar and saveRate where Content-Type comes first, so
     * an argument list copied between these methods must be reordered. Both id and sex travel as
     * URL-encoded query parameters, so saveSex(app, type, token, "12", "1") requests
     * account/saveSex?id=12&sex=1 and no request body carries them. A null value for either query
     * is left out of the URL rather than sent empty.
     */
    @POST("account/saveSex")
    Observable<BaseBean> saveSex(@Header("app-name") String appName,
                                 @Header("Content-Type") String type,
                                 @Header("access-token") String token,
                                 @Query("id") String id,
                                 @Query("sex") String sex);

    /**
     * Stores an avatar for account id but carries it only as the avatar query string; image bytes
     * can reach the server only through uploadFile, the single multipart method here. Header order
     * is Content-Type, app-name, access-token, the reverse of saveSex for the first two, and since
     * all three are Strings a mix-up still compiles. The response is parsed as LoadFileBean, the
     * type uploadFile returns, not the BaseBean the other account save calls use, so subscribers
     * must read the result through that bean.
     */
    @POST("account/saveAvatar")
    Observable<LoadFileBean> saveAvatar(@Header("Content-Type") String type,
                                        @Header("app-name") String appName,
                                        @Header("access-token") String token,
                                        @Query("id") String id,
                                        @Query("avatar") String avatar);

    @POST("account/saveRate")
    Observable<BaseBean> saveRate(@Header("Content-Type") String type,
                                  @Header("app-name") String appName,
                                  @Header("access-token") String token,
                                  @Query("id") String id,
                                  @Query("advanceRate") String advanceRate,
                                  @Query("pinancingRate") String pinancingRate);

    //上传文件
    @Multipart
    @POST("upload/uploadFile")
    Observable<LoadFileBean> uploadFile(@Part MultipartBody.Part file);


    //删除订单
    @POST("order/deleteorder")
    Observable<BaseBean> getDeleteorder(@Header("app-name") String appName, @Header("access-token") String token, @Query("memberId") String memberId, @Query("id") String orderId);

    //添加或修改订单
    @POST("order/addorupdateorder")
    Observable<BaseBean> addorupdateorder(@Header("app-name") String appName,
                                          @Header("access-token") String token,
                                          @Query("memberId") String memberId,
                                          @Query("id") String id,
                                          @Query("customName") String customName,
                                          @Query("customSex") String customSex,
                                          @Query("customPhone") String customPhone,
                                          @Query("stockId") String stockId,
                                          @Query("allCost") String allCost,
                                          @Query("loanPrice") String loanPrice,
                                          @Query("loanProfit") String loanProfit,
                                          @Query("insurePrice") String insurePrice,
                                          @Query("insureProfit") String insureProfit,
                                          @Query("mountPrice") String mountPrice,
                                          @Query("mountCost") String mountCost,
                                          @Query("costPrice") String costPrice,
                                          @Query("earnestPrice") String earnestPrice,
                                          @Query("isRest") String isRest,
                                          @Query("pickTime") String pickTime,
                                          @Query("carPrice") String carPrice,
                                          @Query("deposit") String deposit);

    /**
     * Adds or updates an order described by the car itself rather than by a stock entry: in place
     * of the stockId and cost fields of addorupdateorder it takes dicVehicleStandardDdId, brandId,
     * carId, carModelId and both colours, plus expendPrice and isFinish. After the two headers,
     * all fifteen values go into the query string in the order declared. Its seventeen parameters,
     * headers included, match the first seventeen of addorupdateptorder in name and order, so code
     * that fills one can fill the other's leading arguments the same way. The result is a plain
     * BaseBean.
     */
    @POST("order/addorupdatechorder")
    Observable<BaseBean> addorupdatechorder(@Header("app-name") String appName,
                                            @Header("access-token") String token,
                                            @Query("memberId") String memberId,
                                            @Query("id") String id,
                                            @Query("customName") String customName,
                                            @Query("customSex") String customSex,
                                            @Query("customPhone") String customPhone,
                                            @Query("dicVehicleStandardDdId") String dicVehicleStandardDdId,
                                            @Query("brandId") String brandId,
                                            @Query("carId") String carId,
                                            @Query("carModelId") String carModelId,
                                            @Query("exteriorColor") String exteriorColor,
                                            @Query("interiorColor") String interiorColor,
                                            @Query("earnestPrice") String earnestPrice,
                                            @Query("expendPrice") String expendPrice,
                                            @Query("isFinish") String isFinish,
                                            @Query("deposit") String deposit);

    /**
     * Takes the seventeen parameters of addorupdatechorder unchanged and then appends eight money
     * fields, allCost through mountCost followed by carPrice, in the same relative order they have
     * in addorupdateorder; costPrice, isRest and pickTime from that method are absent. With
     * twenty-five positional Strings, every value lands in the URL query, so the URL grows with
     * each filled field, and a value placed in the wrong slot is sent under a neighbouring key.
     * Passing null for an unused field omits that key from the URL instead of sending it empty.
     */
    @POST("order/addorupdateptorder")
    Observable<BaseBean> addorupdateptorder(@Header("app-name") String appName,
                                            @Header("access-token") String token,
                                            @Query("memberId") String memberId,
                                            @Query("id") String id,
                                            @Query("customName") String customName,
                                            @Query("customSex") String customSex,
                                            @Query("customPhone") String customPhone,
                                            @Query("dicVehicleStandardDdId") String dicVehicleStandardDdId,
                                            @Query("brandId") String brandId,
                                            @Query("carId") String carId,
                                            @Query("carModelId") String carModelId,
                                            @Query("exteriorColor") String exteriorColor,
                                            @Query("interiorColor") String interiorColor,
                                            @Query("earnestPrice") String earnestPrice,
                                            @Query("expendPrice") String expendPrice,
                                            @Query("isFinish") String isFinish,
                                            @Query("deposit") String deposit,
                                            @Query("allCost") String allCost,
                                            @Query("loanPrice") String loanPrice,
                                            @Query("loanProfit") String loanProfit,
                                            @Query("insurePrice") String insurePrice,
                                            @Query("insureProfit") String insureProfit,
                                            @Query("mountPrice") String mountPrice,
                                            @Query("mountCost") String mountCost,
                                            @Query("carPrice") String carPrice);

    //库存单跨店
    @POST("stock/crosstown")
    Observable<StockListBean> stockCrosstown(@Header("app-name") String appName,
                                             @Header("access-token") String token,
                                             @Query("memberId") String memberId,
                                             @Query("id") String id);

    //订单单跨店
    @POST("order/crosstown")
    Observable<StockListBean> orderCrosstown(@Header("app-name") String appName,
                                             @Header("access-token") String token,
                                             @Query("memberId") String memberId,
                                             @Query("id") String id);


    /**
     * 待办事项
     */
    @POST("order/gettodoitems")
    Observable<ToDoItemsBean> getTodoitems(@Header("app-name") String appName, @Header("access-token") String token, @Query("memberId") String memberId);


    /**
     * Fetches one page of push messages with a GET that sends no headers at all, unlike the order
     * calls that pass access-token, and identifies the user through userId rather than memberId.
     * Here pageSize comes before currPage, the reverse of getVehicleMapByMemberId and
     * getStockList, so getPushmsgInfoList("7", "20", "1") sends pageSize=20 and currPage=1, while
     * putting the page first would send pageSize=1 and currPage=20. All values are Strings, so the
     * caller converts page numbers before calling.
     */
    @GET("pushmsginfo/getPushmsgInfoList")
    Observable<MessageListBean> getPushmsgInfoList(@Query("userId") String userId, @Query("pageSize") String pageSize, @Query("currPage") String currPage);

    /*订单列表*/
    @POST("order/getorderlist")
    Observable<OrderBean> getorderlist(@Header("app-name") String appName, @Header("access-token") String token, @Query("memberId") String memberId, @Query("pageSize") String pageSize, @Query("currPage") String currPage, @Query("dicStatusDdId") String dicStatusDdId);

    /**
     * Lists completed orders with the same header layout as getorderlist, app-name then
     * access-token, followed by memberId, pageSize and currPage, but filters by month where
     * getorderlist filters by dicStatusDdId, and its result is parsed as RecordBean rather than
     * OrderBean. Like getPushmsgInfoList it takes pageSize before currPage, so
     * getcompletedorderlist(app, token, "5", "10", "2", "3") sends memberId=5, pageSize=10,
     * currPage=2, month=3. The month value goes out exactly as the caller formats it.
     */
    @POST("order/getcompletedorderlist")
    Observable<RecordBean> getcompletedorderlist(@Header("app-name") String appName, @Header("access-token") String token, @Query("memberId") String memberId, @Query("pageSize") String pageSize, @Query("currPage") String currPage, @Query("month") String month);


    //忘记密码
    @FormUrlEncoded
    @POST("account/forgetpassword")
    Observable<SendCodeBean> getForgetpassword(@Header("Content-Type") String contentType, @Query("contactMethod") String contactMethod, @Field("newpassword") String newpassword, @Field("veri") String veri);

    //通过id查询用户信息
    @GET("login/getmemberdata")
    Observable<LoginDataBean> getmemberdata(@Query("id") String id);

    //销售添加
    @POST("sales/addorupdateSales")
    Observable<SalesByMemberIdBean> addorupdateSales(@Body RawAddSalesBean rawAddSales);

    //销售删除
    @POST("sales/deleteSales")
    Observable<SalesByMemberIdBean> deleteSales(@Body RawAddSalesBean rawAddSales);

    //查询店铺下所有销售
    @GET("sales/getSalesByMemberId")
    Observable<SalesByMemberIdBean> getSalesByMemberId(@Query("memberId") String memberId);

    //品牌
    @GET("brand/getBrandList")
    Observable<BrandListBean> getBrandList();

    //车型
    @GET("car/getCarListByBrandId")
    Observable<CarListByBrandIdBean> getCarListByBrandId(@Query("dicVehicleStandardDdId") String dicVehicleStandardDdId, @Query("brandId") String brandId);

    //车款
    @GET("carmodel/getModelListByCarId")
    Observable<CarModelBean> getModelListByCarId(@Query("carId") String carId);

    //注册
    @POST("userMember/applyPutMember")
    Observable<LoginDataBean> getRegist(@Body RawRegistBean rawRegist);

    //添加以及修改订单
    @POST("corder/addOrderC")
    Observable<LooktimecorderBean> addOrderC(@Body RawAddSalesBean rawAddSales);

    //定金更新接口
    @POST("corder/updateOrderDeposit")
    Observable<BaseBean> updateOrderDeposit(@Body RawOrderBean rawOrder);

    //定金调整接口
    @POST("corder/updateOrderPurchase")
    Observable<BaseBean> updateOrderPurchase(@Body RawOrderBean rawOrder);

    //批售收款接口
    @POST("corder/updateOrderMoney")
    Observable<BaseBean> updateOrderMoney(@Body RawOrderBean rawOrder);

    //查询订单
    @POST("corder/lookcorder")
    Observable<LookcorderBean> lookcorder(@Header("access-token") String token,
                                          @Body RawAddSalesBean rawAddSales);

    //模糊查询订单
    @POST("corder/looktimecorder")
    Observable<LooktimecorderBean> looktimecorder(@Body RawAddSalesBean rawAddSales);

    //删除订单
    @POST("corder/deleteCOrder")
    Observable<InquiryBean> deleteCOrder(@Body RawOrderBean rawOrder);

    //完成订单
    @POST("corder/getFinishOrderdetail")
    Observable<FinishOrderBean> getFinishOrderdetail(@Body RawOrderBean rawOrder);

    //查询订单详情
    @POST("corder/getOrderdetail")
    Observable<OrderDetailsBean> getOrderdetail(@Body RawOrderBean rawOrder);

    //根据状态获取订单
    @POST("corder/getOrderByStatus")
    Observable<OrderBeanNew> getOrderByStatus(@Query("currPage") String currPage, @Query("pageSize") String pageSize, @Body RawOrderBean rawOrder);

    //获得询价列表
    @POST("inquiry/getInquiryListByOrderId")
    Observable<InquiryBean> getInquiryListByOrderId(@Body RawOrderBean rawOrder);

    //添加询价
    @POST("inquiry/addInquiry")
    Observable<OrderDetailsBean> addInquiry(@Body RawOrderBean rawOrder);

    //获取订单总数量
    @POST("corder/getOrdernNumByTime")
    Observable<OrdernNumByTimeBean> getOrdernNumByTime(@Header("access-token") String token, @Body RawCalendarBean rawCalendar);


    //查询订单数量总和
    @POST("corder/getordersumcount")
    Observable<OrdersumcountBean> getordersumcount(@Body RawCalendarBean rawCalendar);

    //月查询订单所有数量及时间信息（为了日历显示）
    @POST("corder/getorderssumcount")
    Observable<OrderssumcountBean> getorderssumcount(@Body RawCalendarBean rawCalendar);

    //统计接口
    @POST("corder/marketdetail")
    Observable<MarketdetailBean> marketdetail(@Body RawCalendarBean rawCalendar);

    //消息
    @GET("corder/getNews")
    Observable<GetNewsBean> getNews(@Query("memberId") String memberId);

    /**
     * Requests payment data for a member and a purchaseTime with a GET that, unlike the order and
     * stock calls, sends no access-token header and carries only the two query values, for example
     * wxpay/pay?memberId=7&purchaseTime=3. The Observable is cold: nothing is sent until it is
     * subscribed, and each further subscription issues a new request, so subscribing twice to the
     * same Observable asks the server for payment data twice. The response is parsed as WXPayBean.
     */
    @GET("wxpay/pay")
    Observable<WXPayBean> getWXPay(@Query("memberId") String memberId, @Query("purchaseTime") String purchaseTime);
}
