/*
 * Stand-in for the app's backend (the real one cannot be had here): the stock paths (stock/*) and
 * the fee paths (paid/*), working on StockData; models are looked up in OrderData's catalogue. The
 * app sends its access-token on every one of them.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StockRoutes {

    private StockRoutes() {
    }

    /** The paidList query of stock/addStock: the app's own PaidListBean as JSON. */
    private static final class PaidList {
        List<StockData.Paid> data;
    }

    public static void register(Router r, Store s) {
        // StockListBean: a page of the member's stock, newest first, through the tabs' filters.
        r.post("stock/getStockList", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            List<StockData.Stock> list = new ArrayList<>();
            // CarModelStockActivity sends its vehicle type's id (a model id, see LegacyData) as
            // settle: then the stock of that model.
            LegacyData.Vehicle v = LegacyRoutes.data(s).vehicle(m.id, req.query("settle", ""));
            for (StockData.Stock st : data(s).of(m.id)) {
                if (v != null ? v.carModelId.equals(st.car_model_id) && StockData.matches(st, null, req.query("dicStatusDdId"))
                        : StockData.matches(st, req.query("settle"), req.query("dicStatusDdId"))) {
                    list.add(st);
                }
            }
            return Reply.ok(req.page(list));
        });

        // AddStockBean: adds a car (id empty) or updates the member's car with that id.
        r.post("stock/addStock", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            String id = req.query("id", "");
            StockData.Stock st = id.isEmpty() ? new StockData.Stock() : stock(s, m, id);
            Object[] found = findModel(s, req.query("carModelId"));
            if (found == null) {
                return Reply.fail(2, "请选择车辆信息");
            }
            OrderData.Brand b = (OrderData.Brand) found[0];
            OrderData.Series c = (OrderData.Series) found[1];
            OrderData.Model model = (OrderData.Model) found[2];
            double cost = req.queryAmount("costPrice");
            double car = req.queryAmount("carPrice");
            double logistics = req.queryAmount("logisticsPrice");
            double additional = req.queryAmount("additionalPrice");
            List<StockData.Paid> fees = paidList(req.query("paidList"));
            st.dic_vehicle_standard_dd_id = req.query("dicVehicleStandardDdId");
            st.brand_id = b.sid;
            st.brand_name = b.name;
            st.car_id = c.sid;
            st.car_name = c.name;
            st.car_model_id = model.sid;
            st.car_model_name = model.name;
            st.price = model.price;
            st.carImg = b.image_url;
            st.exterior_color = req.query("exteriorColor");
            st.interior_color = req.query("interiorColor");
            st.equipment = req.query("equipment", "");
            st.cost_price = cost;
            st.car_price = car;
            st.logistics_price = logistics;
            st.additional_price = additional;
            st.settle = "1".equals(req.query("settle")) ? 1 : 0;
            if (id.isEmpty()) {
                long n = s.nextId("stock");
                st.id = String.valueOf(n);
                st.voucherid = String.format("KC%06d", n);
                st.memberId = m.id;
                st.createTime = System.currentTimeMillis();
                data(s).all.add(st);
            }
            for (StockData.Paid p : fees) {
                addPaid(s, st, p.paidPrice, p.paidRemark);
            }
            return Reply.ok(Map.of("id", st.id));
        });

        // BaseBean: 退车, the car leaves the member's stock with its fees.
        r.post("stock/delstock", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            data(s).all.remove(stock(s, m, req.query("id")));
            return Reply.ok();
        });

        // StockListBean: 提车, a waiting car is now in stock; data holds the car.
        r.post("stock/crosstown", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            StockData.Stock st = stock(s, m, req.query("id"));
            if (!StockData.WAITING.equals(st.dic_status_dd_id)) {
                return Reply.fail(2, "该车已提车");
            }
            st.dic_status_dd_id = StockData.IN_STOCK;
            return Reply.ok(List.of(st));
        });

        // StockListBean: the member's cars an order may be bound to (waiting or in stock, and not
        // bound to another order of the old order form, LegacyData).
        r.post("stock/getStockListbyCarmodelId", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            List<StockData.Stock> list = new ArrayList<>();
            for (StockData.Stock st : data(s).of(m.id)) {
                if ((StockData.WAITING.equals(st.dic_status_dd_id) || StockData.IN_STOCK.equals(st.dic_status_dd_id))
                        && LegacyRoutes.boundTo(s, st) == null) {
                    list.add(st);
                }
            }
            return Reply.ok(list);
        });

        // PaidListBean (all three): the car's fees after the call, oldest first.
        r.post("paid/getPaidList", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            return Reply.ok(stock(s, m, req.query("stockId")).paids);
        });

        r.post("paid/addPaid", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            StockData.Stock st = stock(s, m, req.query("stockId"));
            addPaid(s, st, req.queryAmount("paidPrice"), req.query("paidRemark", ""));
            return Reply.ok(st.paids);
        });

        r.post("paid/delPaid", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            for (StockData.Stock st : data(s).of(m.id)) {
                if (st.paids.removeIf(p -> p.id.equals(req.query("id")))) {
                    return Reply.ok(st.paids);
                }
            }
            return Reply.fail(2, "费用不存在");
        });
    }

    static StockData data(Store s) {
        return s.area(StockData.class, StockData::new);
    }

    /** The member's car with this id; ApiException "库存不存在" when there is none. */
    private static StockData.Stock stock(Store s, Store.Member m, String id) {
        StockData.Stock st = data(s).find(m.id, id);
        if (st == null) {
            throw new ApiException(2, "库存不存在");
        }
        return st;
    }

    /** {brand, series, model} of a catalogue model id, or null. */
    private static Object[] findModel(Store s, String modelId) {
        for (OrderData.Brand b : OrderRoutes.data(s).catalogue.brands) {
            for (OrderData.Series c : b.series) {
                for (OrderData.Model model : c.models) {
                    if (model.sid.equals(modelId)) {
                        return new Object[]{b, c, model};
                    }
                }
            }
        }
        return null;
    }

    private static List<StockData.Paid> paidList(String json) {
        if (json == null || json.trim().isEmpty()) {
            return List.of();
        }
        try {
            PaidList list = StubServer.GSON.fromJson(json, PaidList.class);
            return list == null || list.data == null ? List.of() : list.data;
        } catch (RuntimeException e) {
            throw new ApiException(2, "费用格式不正确");
        }
    }

    private static void addPaid(Store s, StockData.Stock st, double price, String remark) {
        StockData.Paid p = new StockData.Paid();
        p.id = String.valueOf(s.nextId("paid"));
        p.paidPrice = price;
        p.paidRemark = remark;
        p.createTime = System.currentTimeMillis();
        st.paids.add(p);
    }
}
