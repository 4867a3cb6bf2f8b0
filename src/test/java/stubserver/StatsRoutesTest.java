package stubserver;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sales team's rules and the statistics computed from stored orders, over HTTP. */
public class StatsRoutesTest extends RoutesTest {

    @Before
    public void addMembers() {
        member("1", "token1");
        member("2", "token2");
    }

    /** GETs path, or POSTs json to it when there is json. */
    private JsonObject call(String path, String json, String token) throws Exception {
        return send(json == null ? "GET" : "POST", path, json, token);
    }

    private int code(String path, String json, String token) throws Exception {
        return call(path, json, token).get("code").getAsInt();
    }

    private JsonObject data(String path, String json) throws Exception {
        JsonObject r = call(path, json, "token1");
        assertEquals(r.toString(), 0, r.get("code").getAsInt());
        return r.getAsJsonObject("data");
    }

    private static long ms(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
    }

    /** Stores an order of member 1 quoted at price, made at created, with the given step times (null = not yet). */
    private OrderData.Order order(double price, String created, String deposit, String finished) throws Exception {
        OrderData.Order o = new OrderData.Order();
        o.id = String.valueOf(server.store().nextId("corder"));
        o.orderId = "XC" + o.id;
        o.memberId = "1";
        o.salesId = "9";
        o.brandName = "奥迪";
        OrderData.Quote q = new OrderData.Quote();
        q.price = price;
        o.quotes.add(q);
        o.createTime = ms(created);
        o.depositAt = deposit == null ? 0 : ms(deposit);
        o.finishedAt = finished == null ? 0 : ms(finished);
        o.dicStatusDdId = finished != null ? OrderData.DONE : deposit != null ? OrderData.BUYING : OrderData.INTENT;
        server.store().area(OrderData.class, OrderData::new).all.add(o);
        return o;
    }

    @Test
    public void salesAreKeptPerMemberAndNeedANameAndAPhone() throws Exception {
        assertEquals(2, code("sales/addorupdateSales", "{memberId:'1',salesName:' ',salesPhone:'137',sex:'1'}", null));
        assertEquals(2, code("sales/addorupdateSales", "{memberId:'1',salesName:'张三',salesPhone:'',sex:'1'}", null));
        call("sales/addorupdateSales", "{memberId:'2',salesName:'王五',salesPhone:'139',sex:'1'}", null);
        call("sales/addorupdateSales", "{memberId:'1',salesName:'张三',salesPhone:'137',sex:'0'}", null);
        assertEquals(2, code("sales/addorupdateSales", "{id:'1',memberId:'1',salesName:'x',salesPhone:'1',sex:'1'}", null));
        assertEquals(0, code("sales/addorupdateSales", "{id:'2',memberId:'1',salesName:'张四',salesPhone:'138',sex:'1'}", null));
        assertEquals("[{\"id\":2,\"sales_name\":\"张四\",\"sales_phone\":\"138\",\"sex\":1}]",
                call("sales/getSalesByMemberId?memberId=1", null, null).get("data").toString());
        assertEquals(0, code("sales/deleteSales", "{id:'2'}", null));
        assertEquals(2, code("sales/deleteSales", "{id:'2'}", null));
        assertEquals(0, call("sales/getSalesByMemberId?memberId=1", null, null).getAsJsonArray("data").size());
    }

    @Test
    public void eachStepCountsOnItsOwnDayAndVoidedOrdersNotAtAll() throws Exception {
        order(30, "2024-03-05 10:00", "2024-03-05 11:00", "2024-03-20 09:00");
        order(30, "2024-02-29 23:00", "2024-03-01 00:30", null);
        order(30, "2024-03-05 12:00", null, null).voided = true;

        JsonObject day = data("corder/getordersumcount", "{memberId:'1',monthTime:'2024-3-5'}");
        assertEquals("{\"ycount\":\"1\",\"gcount\":\"1\",\"fcount\":\"0\"}", day.toString());
        assertEquals("[{\"daytime\":\"2024-03-01\",\"ycount\":0,\"gcount\":1,\"fcount\":0},"
                        + "{\"daytime\":\"2024-03-05\",\"ycount\":1,\"gcount\":1,\"fcount\":0},"
                        + "{\"daytime\":\"2024-03-20\",\"ycount\":0,\"gcount\":0,\"fcount\":1}]",
                call("corder/getorderssumcount", "{memberId:'1',monthTime:'2024-03-15'}", null).get("data").toString());
        assertEquals(2, code("corder/getordersumcount", "{memberId:'1',monthTime:'2024-03'}", null));
        assertEquals(1, code("corder/getOrdernNumByTime", "{memberId:'1',orderStr:'yo',monthTime:'2024-3-5'}", "token2"));
        assertEquals(2, code("corder/getOrdernNumByTime", "{memberId:'1',orderStr:'xo',monthTime:'2024-3-5'}", "token1"));
    }

    @Test
    public void soldOrdersCarryTheirCapitalCostIntoTheMonthAndTheTotals() throws Exception {
        OrderData.Order o = order(30, "2024-01-01 09:00", "2024-01-01 10:00", "2024-03-02 10:00");
        o.purchasePrice = 27;
        o.purchaseOtherPrice = 0.5;
        o.pinancingPrice = 10;
        o.pinancingRate = "6";
        o.advancePrice = 12;
        o.advanceRate = "4%";
        o.purchaseTime = "2024-1-1";
        o.pickTime = ms("2024-03-01 00:00");
        o.insurePrice = 0.2;
        o.loanPrice = 0.3;
        o.mountPrice = 0.4;
        o.otherPrice = 0.1;
        order(20, "2024-03-02 09:00", null, null);

        // 60 days of 10 at 6% and 12 at 4% a year: 0.1775
        JsonObject month = data("corder/marketdetail", "{memberId:'1',monthTime:'2024-03'}");
        assertEquals("{\"count\":1,\"countprice\":30.0,\"carPrice\":2.5,\"loanPrice\":0.3,\"insurePrice\":0.2,"
                + "\"mountPrice\":0.4,\"otherPrice\":0.1,\"capitalcost\":0.18,\"sumprice\":3.32}", month.toString());
        assertEquals(0, data("corder/marketdetail", "{memberId:'1',monthTime:'2024-02'}").get("count").getAsInt());
        assertEquals(2, code("corder/marketdetail", "{memberId:'1',monthTime:'null-null'}", null));

        assertEquals(1, code("corder/lookcorder", "{memberId:'1'}", null));
        assertEquals("{\"costprice\":27.5,\"profitprice\":3.32,\"statusnum\":[{\"status\":\"ORDER_DICSTATUS_0000\",\"countnum\":1},"
                + "{\"status\":\"ORDER_DICSTATUS_0003\",\"countnum\":0},{\"status\":\"ORDER_DICSTATUS_0004\",\"countnum\":0},"
                + "{\"status\":\"ORDER_DICSTATUS_0005\",\"countnum\":1}]}", data("corder/lookcorder", "{memberId:'1'}").toString());
    }

    @Test
    public void periodsStartAtTheirDayQuarterAndYearAndNewsIsToldOnce() throws Exception {
        Calendar now = Calendar.getInstance();
        Calendar quarter = Calendar.getInstance();
        quarter.setTimeInMillis(StatsRoutes.thisPeriod(1)[0]);
        assertEquals(now.get(Calendar.YEAR), quarter.get(Calendar.YEAR));
        assertEquals(now.get(Calendar.MONTH) / 3 * 3, quarter.get(Calendar.MONTH));
        assertEquals(1, quarter.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, quarter.get(Calendar.HOUR_OF_DAY));
        assertTrue(StatsRoutes.thisPeriod(2)[0] <= quarter.getTimeInMillis() && quarter.getTimeInMillis() <= StatsRoutes.thisPeriod(0)[0]);
        assertEquals(2, code("corder/looktimecorder", "{memberId:'1',salesId:'9',timestatus:'d'}", null));

        server.store().addMessage("1", "a");
        server.store().addMessage("1", "b");
        server.store().addMessage("2", "c");
        assertEquals(2, data("corder/getNews?memberId=1", null).get("number").getAsInt());
        assertEquals(0, data("corder/getNews?memberId=1", null).get("number").getAsInt());
        server.store().addMessage("1", "d");
        assertEquals(1, data("corder/getNews?memberId=1", null).get("number").getAsInt());
    }
}
