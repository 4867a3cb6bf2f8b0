package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The stock and fee paths' rules, over HTTP as the app calls them. */
public class StockRoutesTest extends RoutesTest {

    private String token = "t1";

    @Before
    public void addMembers() {
        member("1", "t1");
        member("2", "t2");
    }

    /** POSTs path?memberId=1&params with the token; params are name, value pairs. */
    private JsonObject post(String path, String... params) throws Exception {
        return send("POST", query(path, params), null, token);
    }

    private String add(String model, String settle) throws Exception {
        return post("stock/addStock", "carModelId", model, "settle", settle, "exteriorColor", "白", "interiorColor", "黑", "id", "",
                "costPrice", "30.5", "carPrice", "30", "logisticsPrice", "0.5", "additionalPrice", "",
                "paidList", "{\"code\":0,\"data\":[{\"paidPrice\":0.2,\"paidRemark\":\"上牌费\"}]}")
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** Ids of a getStockList page, newest first. */
    private String ids(String... params) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (Object row : post("stock/getStockList", params).getAsJsonArray("data")) {
            ids.append(((JsonObject) row).get("id").getAsString());
        }
        return ids.toString();
    }

    @Test
    public void listFiltersSettleAndStatusAndPages() throws Exception {
        add("10101", "0");
        add("10102", "1");
        add("20101", "0");
        assertEquals(0, post("stock/crosstown", "id", "2").get("code").getAsInt());
        assertEquals(2, post("stock/crosstown", "id", "2").get("code").getAsInt());

        assertEquals("321", ids("currPage", "1", "pageSize", "10"));
        assertEquals("31", ids("settle", "6666"));
        assertEquals("2", ids("dicStatusDdId", "6666"));
        assertEquals("31", ids("dicStatusDdId", StockData.WAITING));
        assertEquals("1", ids("currPage", "2", "pageSize", "2"));
        assertEquals("321", ids("settle", "", "dicStatusDdId", ""));
        token = "t2";
        assertEquals(1, post("stock/getStockList").get("code").getAsInt());
    }

    @Test
    public void addTakesTheCatalogueModelUpdateKeepsStatusAndFeesReturnRemovesIt() throws Exception {
        String id = add("10102", "1");
        JsonObject row = post("stock/getStockListbyCarmodelId").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("奥迪 A4L 2019款 45 TFSI 时尚型 35.28 30.5 1 " + StockData.WAITING, row.get("brand_name").getAsString() + " "
                + row.get("car_name").getAsString() + " " + row.get("car_model_name").getAsString() + " " + row.get("price").getAsString()
                + " " + row.get("cost_price").getAsDouble() + " " + row.get("settle").getAsInt() + " " + row.get("dic_status_dd_id").getAsString());
        assertEquals(2, post("stock/addStock", "carModelId", "99999", "id", "").get("code").getAsInt());
        assertEquals(2, post("stock/addStock", "carModelId", "10101", "id", "77").get("code").getAsInt());
        assertEquals(2, post("stock/addStock", "carModelId", "10101", "id", "", "carPrice", "三十").get("code").getAsInt());

        post("stock/crosstown", "id", id);
        post("stock/addStock", "carModelId", "20101", "id", id, "exteriorColor", "红", "settle", "0", "paidList", "");
        StockData.Stock s = server.store().area(StockData.class, StockData::new).find("1", id);
        assertEquals("宝马 红 0 " + StockData.IN_STOCK + " 1", s.brand_name + " " + s.exterior_color + " " + s.settle + " "
                + s.dic_status_dd_id + " " + s.paids.size());

        assertEquals(0, post("stock/delstock", "id", id).get("code").getAsInt());
        assertEquals("", ids());
        assertEquals(2, post("stock/delstock", "id", id).get("code").getAsInt());
    }

    @Test
    public void feesAreListedAddedAndDeletedPerStock() throws Exception {
        String id = add("10101", "0");
        post("paid/addPaid", "stockId", id, "paidPrice", "1.5", "paidRemark", "装饰");
        JsonArray fees = post("paid/getPaidList", "stockId", id).getAsJsonArray("data");
        assertEquals(2, fees.size());
        assertEquals("1.5 装饰", fees.get(1).getAsJsonObject().get("paidPrice").getAsDouble() + " "
                + fees.get(1).getAsJsonObject().get("paidRemark").getAsString());

        String first = fees.get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(1, post("paid/delPaid", "id", first).getAsJsonArray("data").size());
        assertEquals(2, post("paid/delPaid", "id", first).get("code").getAsInt());
        assertEquals(2, post("paid/addPaid", "stockId", "77", "paidPrice", "1").get("code").getAsInt());
        assertEquals(2, post("paid/addPaid", "stockId", id, "paidPrice", "x").get("code").getAsInt());
    }
}
