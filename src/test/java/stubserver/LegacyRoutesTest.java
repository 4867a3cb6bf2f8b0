package stubserver;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** The old order paths' and the vehicle type paths' rules, over HTTP as the app calls them. */
public class LegacyRoutesTest extends RoutesTest {

    private String token = "t1";

    @Before
    public void addMembers() {
        member("1", "t1");
        member("2", "t2");
    }

    /** Sends path?memberId=1&params with the token (GET for the vehicle map); params are name, value pairs. */
    private JsonObject call(String path, String... params) throws Exception {
        return send(path.startsWith("vehicle/get") ? "GET" : "POST", query(path, params), null, token);
    }

    private int code(String path, String... params) throws Exception {
        return call(path, params).get("code").getAsInt();
    }

    private LegacyData.Order order(int i) {
        return server.store().area(LegacyData.class, LegacyData::new).orders.get(i);
    }

    private StockData.Stock stock(String model, int settle) {
        StockData.Stock s = new StockData.Stock();
        s.id = String.valueOf(server.store().nextId("stock"));
        s.memberId = "1";
        s.car_model_id = model;
        s.settle = settle;
        server.store().area(StockData.class, StockData::new).all.add(s);
        return s;
    }

    /** A common order of a car: total 32.8 (car 32, insurance 0.5 earning 0.2, plate 0.3 costing 0.1, loan profit 0.4), cost 30. */
    private int common(String id, String stockId, String paid, String rest, String pickTime) throws Exception {
        return code("order/addorupdateorder", "id", id, "customName", "周九", "customSex", "0", "customPhone", "13800138009",
                "stockId", stockId, "allCost", "32.8", "carPrice", "32", "insurePrice", "0.5", "insureProfit", "0.2", "mountPrice", "0.3",
                "mountCost", "0.1", "loanProfit", "0.4", "costPrice", "30", "earnestPrice", paid, "isRest", rest, "pickTime", pickTime);
    }

    /** A brokered (ch) or plain (pt, total 34) order of model 20101 (宝马 3系): deposit 15 collected, 12 paid out. */
    private int other(String kind, String id, String paid, String finish) throws Exception {
        return code("order/addorupdate" + kind + "order", "id", id, "customName", "李四", "customSex", "1", "customPhone", "13800138001",
                "brandId", "2", "carId", "201", "carModelId", "20101", "earnestPrice", paid, "isFinish", finish, "deposit", "15",
                "expendPrice", "12", "allCost", kind.equals("pt") ? "34" : "");
    }

    /** 2019-03-18 (local time) in ms, as the app sends a picked day. */
    private static String march18() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2019, Calendar.MARCH, 18);
        return String.valueOf(c.getTimeInMillis());
    }

    @Test
    public void anOrdersFieldsGiveItsStatusAndItsCarIsBoundOnce() throws Exception {
        StockData.Stock car = stock("10101", 1);
        assertEquals(1, call("stock/getStockListbyCarmodelId").getAsJsonArray("data").size());
        assertEquals(0, common("", car.id, "0", "0", "0"));
        assertEquals(LegacyData.DEPOSIT_DUE, order(0).dicStatusDdId);
        assertEquals(0, call("stock/getStockListbyCarmodelId").getAsJsonArray("data").size());
        assertEquals(0, common("1", car.id, "1", "0", "0"));
        assertEquals(LegacyData.BALANCE_DUE, order(0).dicStatusDdId);
        assertEquals(2, common("1", car.id, "1", "1", "0"));
        assertEquals(0, common("1", car.id, "1", "1", march18()));
        assertEquals(LegacyData.PICK_UP + " 2019-03-18", order(0).dicStatusDdId + " " + order(0).pickTime);
        assertEquals(2, common("", car.id, "1", "0", "0"));
        assertEquals(2, code("order/crosstown", "id", "9"));

        assertEquals(0, other("ch", "", "1", "0"));
        assertEquals(LegacyData.PAY_OUT + " 宝马 3系", order(1).dicStatusDdId + " " + order(1).brandName + " " + order(1).carName);
        assertEquals(0, other("pt", "", "1", "0"));
        assertEquals(LegacyData.TO_CONFIRM, order(2).dicStatusDdId);
        assertEquals(0, other("pt", "3", "0", "1"));
        assertEquals(LegacyData.DONE, order(2).dicStatusDdId);
        assertEquals(2, other("pt", "3", "1", "0"));
        assertEquals(2, code("order/deleteorder", "id", "3"));
        assertEquals(2, code("order/addorupdatechorder", "id", "", "customName", "李四", "customPhone", "1", "carModelId", "20101",
                "carId", "202", "brandId", "2"));

        assertEquals(0, code("order/crosstown", "id", "1"));
        assertEquals(LegacyData.DONE + " " + LegacyData.STOCK_SOLD, order(0).dicStatusDdId + " " + car.dic_status_dd_id);
        assertEquals(0, code("order/deleteorder", "id", "2"));
        assertEquals(2, server.store().area(LegacyData.class, LegacyData::new).orders.size());
        token = "t2";
        assertEquals(1, code("order/getorderlist", "dicStatusDdId", ""));
    }

    @Test
    public void profitsAndSalesCountTheOrdersDoneInThePeriod() throws Exception {
        StockData.Stock car = stock("10101", 1);
        StockData.Paid fee = new StockData.Paid();
        fee.paidPrice = 0.2;
        car.paids.add(fee);
        car.brand_name = "奥迪";
        car.car_name = "A4L";
        common("", car.id, "1", "1", march18());
        code("order/crosstown", "id", "1");
        other("ch", "", "1", "1");
        other("pt", "", "1", "0");
        other("ch", "", "0", "0");
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        String month = String.format("%02d", now.get(Calendar.MONTH) + 1);

        JsonObject form = call("order/getprofitform", "year", year, "month", month).getAsJsonObject("data");
        assertEquals("5.6 5.0 0.2 0.2 0.4 -0.2 32.8", form.get("allprofit") + " " + form.get("carprofit") + " " + form.get("mountprofit")
                + " " + form.get("insureprofit") + " " + form.get("loanprofit") + " " + form.get("otherprofit") + " " + form.get("oppincome"));
        JsonObject top = form.getAsJsonArray("salesrank").get(0).getAsJsonObject();
        assertEquals("奥迪 A4L 1 32.8", top.get("brandName").getAsString() + " " + top.get("carName").getAsString() + " "
                + top.get("salenum") + " " + top.get("salesvolume"));
        JsonObject sales = call("order/getsalesbydata", "year", year).getAsJsonObject("data");
        assertEquals("2 5.6", sales.get("selloutcarnum") + " " + sales.get("earnings"));
        assertEquals(0, call("order/getsalesbydata", "year", String.valueOf(now.get(Calendar.YEAR) - 1)).getAsJsonObject("data")
                .get("selloutcarnum").getAsInt());
        JsonObject todo = call("order/gettodoitems").getAsJsonObject("data");
        assertEquals("1 1 0", todo.get(LegacyData.DEPOSIT_DUE) + " " + todo.get(LegacyData.TO_CONFIRM) + " " + todo.get(LegacyData.PICK_UP));
    }

    @Test
    public void aVehicleTypeIsAModelOfItsBrandAndSeriesKeptOnceWithItsStockCounted() throws Exception {
        assertEquals(2, code("vehicle/addVehicle", "brandId", "宝马", "carId", "201", "carModelId", "20101"));
        assertEquals(0, code("vehicle/addVehicle", "brandId", "2", "carId", "201", "carModelId", "20101"));
        assertEquals(2, code("vehicle/addVehicle", "brandId", "2", "carId", "201", "carModelId", "20101"));
        stock("20101", 0).dic_status_dd_id = StockData.IN_STOCK;
        stock("20101", 0);
        stock("20102", 0);
        JsonObject row = call("vehicle/getVehicleMapByMemberId", "currPage", "1", "pageSize", "10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("20101 3系 1 1 2", row.get("id").getAsString() + " " + row.get("car_name").getAsString() + " "
                + row.get(StockData.WAITING) + " " + row.get(StockData.IN_STOCK) + " " + row.get("stockNum"));
        assertEquals(0, code("vehicle/delVehicle", "id", "20101"));
        assertEquals(2, code("vehicle/delVehicle", "id", "20101"));
    }
}
