package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order paths' rules (status moves, stored amounts, void, pages) and the catalogue, over HTTP. */
public class OrderRoutesTest extends RoutesTest {

    private OrderData data;

    @Before
    public void addMemberAndSales() {
        member("1", null);
        SalesData.Sales sales = new SalesData.Sales();
        sales.id = 3;
        sales.memberId = "1";
        sales.sales_name = "张三";
        server.store().area(SalesData.class, SalesData::new).all.add(sales);
        data = server.store().area(OrderData.class, OrderData::new);
    }

    /** GETs path, or POSTs json to it when there is json. */
    private JsonObject call(String path, String json) throws Exception {
        return send(json == null ? "GET" : "POST", path, json, null);
    }

    private int code(String path, String json) throws Exception {
        return call(path, json).get("code").getAsInt();
    }

    private OrderData.Order add(String model) throws Exception {
        JsonObject r = call("corder/addOrderC", "{memberId:'1',salesId:'3',customName:'李四',brandId:'2',carId:'201',"
                + "carModelId:'" + model + "',exteriorColor:'白',interiorColor:'黑'}");
        return r.get("code").getAsInt() == 0 ? data.order(r.getAsJsonObject("data").get("oid").getAsString()) : null;
    }

    @Test
    public void anOrderMovesThroughEachStepOnlyInTurnAndKeepsWhatEachStepSent() throws Exception {
        assertEquals(null, add("10101"));
        OrderData.Order o = add("20102");
        String id = "{orderId:'" + o.orderId + "',";
        assertEquals(2, code("corder/updateOrderPurchase", id + "purchasePrice:'30',pinancingPrice:'20'}"));
        assertEquals(2, code("inquiry/addInquiry", "{orderId:'" + o.id + "',inquiryPrice:'abc',inquiryRemark:'微信报价'}"));
        assertEquals(0, code("inquiry/addInquiry", "{orderId:'" + o.id + "',inquiryPrice:'25.8',inquiryRemark:'微信报价'}"));
        assertEquals(2, code("corder/updateOrderDeposit", id + "deposit:'',depositTime:'2019-3-1'}"));
        assertEquals(0, code("corder/updateOrderDeposit", id + "deposit:'2',depositTime:'2019-3-1'}"));
        assertEquals(OrderData.BUYING, o.dicStatusDdId);
        assertEquals(2, code("corder/updateOrderDeposit", id + "deposit:'3',depositTime:'2019-3-1'}"));
        assertEquals(0, code("corder/updateOrderPurchase", id + "purchasePrice:'30',pinancingPrice:'20',advancePrice:'8.0',"
                + "otherPrice:'',pinancingRate:'6.5',advanceRate:'4.35',expectedTime:'2019-3-9',purchaseTime:'2019-3-2'}"));
        assertEquals(OrderData.BALANCE, o.dicStatusDdId);
        assertEquals(2, code("corder/updateOrderMoney", id + "insurePrice:'1',pickTime:'soon'}"));
        assertEquals(0, code("corder/updateOrderMoney", id + "insurePrice:'1',loanPrice:'2.5',mountPrice:'',otherPrice:'',pickTime:'2019-3-5'}"));

        JsonObject done = call("corder/getFinishOrderdetail", id + "memberId:'1'}").getAsJsonObject("data");
        assertEquals(25.8, done.get("finalPrice").getAsDouble(), 0);
        assertEquals(2, done.get("deposit").getAsDouble(), 0);
        assertEquals(2.5, done.get("loanPrice").getAsDouble(), 0);
        assertEquals(0, done.get("mountPrice").getAsDouble(), 0);
        assertEquals(8, o.advancePrice, 0);
        assertEquals(30, o.purchasePrice, 0);
        assertEquals(OrderData.DONE, o.dicStatusDdId);
        assertEquals(2, code("corder/getOrderdetail", id + "memberId:'2'}"));
        assertEquals(2, code("corder/deleteCOrder", "{id:'" + o.id + "'}"));
        assertEquals(4, server.store().messages.size());
    }

    @Test
    public void listsPageByTenNewestFirstAndLeaveOutVoidedOrders() throws Exception {
        for (int i = 0; i < 12; i++) {
            add("20101");
        }
        String q = "corder/getOrderByStatus?pageSize=10&currPage=";
        String body = "{memberId:'1',dicStatusDdId:'ORDER_DICSTATUS_0000'}";
        JsonArray first = call(q + 1, body).getAsJsonArray("data");
        assertEquals(10, first.size());
        assertEquals("12", first.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(0, code("corder/deleteCOrder", "{id:'12'}"));
        assertEquals(2, code("corder/getOrderdetail", "{orderId:'" + data.order("12").orderId + "'}"));
        JsonArray second = call(q + 2, body).getAsJsonArray("data");
        assertEquals(1, second.size());
        assertEquals("1", second.get(0).getAsJsonObject().get("id").getAsString());
        assertTrue(call(q + 1, "{memberId:'1',dicStatusDdId:'ORDER_DICSTATUS_0003'}").getAsJsonArray("data").isEmpty());
    }

    @Test
    public void theCatalogueGroupsBrandsByLetterAndFiltersSeriesByStandard() throws Exception {
        JsonArray groups = call("brand/getBrandList", null).getAsJsonArray("data");
        assertEquals("B", groups.get(1).getAsJsonObject().get("py").getAsString());
        assertEquals(2, groups.get(1).getAsJsonObject().getAsJsonArray("content").size());
        JsonArray imported = call("car/getCarListByBrandId?brandId=2&dicVehicleStandardDdId=SEARCHCAR_VEHICLESTANDARD_0007", null).getAsJsonArray("data");
        assertEquals(1, imported.size());
        assertEquals("X5", imported.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(2, call("car/getCarListByBrandId?brandId=2", null).getAsJsonArray("data").size());
        JsonObject model = call("carmodel/getModelListByCarId?carId=202", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("79.99", model.get("price").getAsString());
    }
}
