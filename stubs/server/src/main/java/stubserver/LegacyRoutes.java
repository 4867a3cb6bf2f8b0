/*
 * Stand-in for the app's backend (the real one cannot be had here): the old order paths (order/*)
 * and the reminder vehicle types (vehicle/*), working on LegacyData, the member's stock
 * (StockData) and the catalogue (OrderData). The app sends its access-token on every one of them.
 * The statistics (getprofitform, getsalesbydata, getcompletedorderlist) count an order when it
 * reached 交易完成.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LegacyRoutes {

    private LegacyRoutes() {
    }

    public static void register(Router r, Store s) {
        // OrderBean: a page of the member's orders, newest first; dicStatusDdId "" = all.
        r.post("order/getorderlist", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            String status = req.query("dicStatusDdId", "");
            List<LegacyData.Order> list = new ArrayList<>();
            for (LegacyData.Order o : data(s).orders(m.id)) {
                if (status.isEmpty() || status.equals(o.dicStatusDdId)) {
                    StockData.Stock st = stock(s, o);
                    o.settle = st != null ? st.settle : o.settle;
                    list.add(o);
                }
            }
            return Reply.ok(req.page(list));
        });

        // The three order types' add (id "") or update paths -> BaseBean.
        r.post("order/addorupdateorder", req -> save(s, req, LegacyData.COMMON));
        r.post("order/addorupdatechorder", req -> save(s, req, LegacyData.BROKERED));
        r.post("order/addorupdateptorder", req -> save(s, req, LegacyData.PLAIN));

        // StockListBean: 确认提车, the customer takes the car; the order is done and its car sold.
        r.post("order/crosstown", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            LegacyData.Order o = order(s, m, req.query("id"));
            if (!LegacyData.PICK_UP.equals(o.dicStatusDdId)) {
                return Reply.fail(2, "该订单不是待提车订单");
            }
            o.dicStatusDdId = LegacyData.DONE;
            o.finishedAt = System.currentTimeMillis();
            StockData.Stock st = stock(s, o);
            if (st != null) {
                st.dic_status_dd_id = LegacyData.STOCK_SOLD;
            }
            s.addMessage(m.id, "订单 " + o.orderId + " 已提车，交易完成");
            return Reply.ok(st == null ? List.of() : List.of(st));
        });

        // BaseBean: the order goes; its car is free for another order.
        r.post("order/deleteorder", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            LegacyData.Order o = order(s, m, req.query("id"));
            if (LegacyData.DONE.equals(o.dicStatusDdId)) {
                return Reply.fail(2, "已完成的订单不能删除");
            }
            data(s).orders.remove(o);
            return Reply.ok();
        });

        // RecordBean: a page of the orders done within the last `month` months ("" = all), latest first.
        r.post("order/getcompletedorderlist", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            Calendar since = Calendar.getInstance();
            since.add(Calendar.MONTH, -req.queryInt("month", 0));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (LegacyData.Order o : done(s, m.id)) {
                if (req.query("month", "").isEmpty() || o.finishedAt >= since.getTimeInMillis()) {
                    rows.add(record(s, o));
                }
            }
            return Reply.ok(req.page(rows));
        });

        // ProfitformBean: the profits of the orders done in a year or one of its months, and of
        // the orders sold then that corder/marketdetail counts (their capital cost taken from the
        // other profit), and the cars sold most (then by takings).
        r.post("order/getprofitform", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            long[] span = period(req);
            double[] sum = new double[6];
            Map<String, Map<String, Object>> rank = new LinkedHashMap<>();
            for (OrderData.Order o : OrderRoutes.data(s).orders(m.id)) {
                if (!o.voided && o.finishedAt >= span[0] && o.finishedAt < span[1]) {
                    sold(sum, rank, new double[]{StatsRoutes.carProfit(o), o.mountPrice, o.insurePrice, o.loanPrice,
                            o.otherPrice - StatsRoutes.capitalCost(o)}, o.finalPrice(), o.brandName, o.carName,
                            catalogue(s).brand(o.brandId).image_url);
                }
            }
            for (LegacyData.Order o : done(s, m.id, span)) {
                sold(sum, rank, LegacyData.profits(o, stock(s, o)), o.allCost, o.brandName, o.carName, o.carImg);
            }
            List<Map<String, Object>> salesrank = new ArrayList<>(rank.values());
            salesrank.sort((a, b) -> a.get("salenum").equals(b.get("salenum"))
                    ? Double.compare((Double) b.get("salesvolume"), (Double) a.get("salesvolume"))
                    : (Integer) b.get("salenum") - (Integer) a.get("salenum"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allprofit", round(sum[0] + sum[1] + sum[2] + sum[3] + sum[4]));
            data.put("carprofit", round(sum[0]));
            data.put("mountprofit", round(sum[1]));
            data.put("insureprofit", round(sum[2]));
            data.put("loanprofit", round(sum[3]));
            data.put("otherprofit", round(sum[4]));
            data.put("oppincome", round(sum[5]));
            data.put("salesrank", salesrank);
            return Reply.ok(data);
        });

        // SalesbyBean: cars sold and what they earned in a year or one of its months.
        r.post("order/getsalesbydata", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            List<LegacyData.Order> sold = done(s, m.id, period(req));
            double earnings = 0;
            for (LegacyData.Order o : sold) {
                earnings += total(LegacyData.profits(o, stock(s, o)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("selloutcarnum", sold.size());
            data.put("earnings", round(earnings));
            return Reply.ok(data);
        });

        // ToDoItemsBean (the app reads only code): the member's open orders by status.
        r.post("order/gettodoitems", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            Map<String, Integer> todo = new LinkedHashMap<>();
            for (String status : new String[]{LegacyData.DEPOSIT_DUE, LegacyData.BALANCE_DUE, LegacyData.PICK_UP,
                    LegacyData.PAY_OUT, LegacyData.TO_CONFIRM}) {
                todo.put(status, 0);
            }
            for (LegacyData.Order o : data(s).orders(m.id)) {
                todo.computeIfPresent(o.dicStatusDdId, (k, n) -> n + 1);
            }
            return Reply.ok(todo);
        });

        // SendCodeBean: the member keeps an eye on a catalogue model (once).
        r.post("vehicle/addVehicle", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            OrderData.Catalogue c = catalogue(s);
            OrderData.Model model = c.model(req.query("carModelId"));
            OrderData.Series series = c.series(req.query("carId"));
            OrderData.Brand brand = c.brand(req.query("brandId"));
            if (model == null) {
                return Reply.fail(2, "请选择车辆信息");
            }
            if (!OrderData.fits(brand, series, model)) {
                return Reply.fail(2, "品牌、车系与车型不符");
            }
            if (data(s).vehicle(m.id, model.sid) != null) {
                return Reply.fail(2, "该车款已添加");
            }
            LegacyData.Vehicle v = new LegacyData.Vehicle();
            v.id = model.sid;
            v.dicVehicleStandardDdId = req.query("dicVehicleStandardDdId");
            v.brandId = brand.sid;
            v.carId = series.sid;
            v.carModelId = model.sid;
            v.memberId = m.id;
            v.createTime = System.currentTimeMillis();
            data(s).vehicles.add(v);
            return Reply.ok();
        });

        // SendCodeBean: the vehicle type goes; its stock stays.
        r.post("vehicle/delVehicle", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            LegacyData.Vehicle v = data(s).vehicle(m.id, req.query("id"));
            if (v == null) {
                return Reply.fail(2, "车款不存在");
            }
            data(s).vehicles.remove(v);
            return Reply.ok();
        });

        // VehicleBean: a page of the member's vehicle types, newest first, with their unsold stock by status.
        r.get("vehicle/getVehicleMapByMemberId", req -> {
            Store.Member m = req.requireToken(s, req.query("memberId"));
            OrderData.Catalogue c = catalogue(s);
            List<StockData.Stock> stock = StockRoutes.data(s).of(m.id);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (LegacyData.Vehicle v : data(s).vehicles) {
                if (!v.memberId.equals(m.id)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", v.id);
                row.put("img", c.brand(v.brandId).image_url);
                row.put("brand_name", c.brand(v.brandId).name);
                row.put("car_name", c.series(v.carId).name);
                row.put("car_model_name", c.model(v.carModelId).name);
                int all = 0;
                for (String status : new String[]{StockData.WAITING, StockData.IN_STOCK, "STOCK_STATYA_0003"}) {
                    row.put(status, 0);
                }
                for (StockData.Stock st : stock) {
                    if (v.carModelId.equals(st.car_model_id) && !LegacyData.STOCK_SOLD.equals(st.dic_status_dd_id)) {
                        row.computeIfPresent(st.dic_status_dd_id, (k, n) -> (Integer) n + 1);
                        all++;
                    }
                }
                row.put("stockNum", all);
                rows.add(0, row);
            }
            return Reply.ok(req.page(rows));
        });
    }

    static LegacyData data(Store s) {
        return s.area(LegacyData.class, LegacyData::new);
    }

    /** Adds one sold car to getprofitform's sums (five profits, then the takings) and ranking. */
    private static void sold(double[] sum, Map<String, Map<String, Object>> rank, double[] profits, double takings,
                             String brandName, String carName, String carImg) {
        for (int i = 0; i < profits.length; i++) {
            sum[i] += profits[i];
        }
        sum[5] += takings;
        Map<String, Object> row = rank.computeIfAbsent(brandName + " " + carName, k -> new LinkedHashMap<>());
        row.put("brandName", brandName);
        row.put("carName", carName);
        row.put("carImg", carImg);
        row.merge("salenum", 1, (a, b) -> (Integer) a + 1);
        row.merge("salesvolume", takings, (a, b) -> round((Double) a + takings));
    }

    private static OrderData.Catalogue catalogue(Store s) {
        return OrderRoutes.data(s).catalogue;
    }

    private static LegacyData.Order order(Store s, Store.Member m, String id) {
        LegacyData.Order o = data(s).order(m.id, String.valueOf(id));
        if (o == null) {
            throw new ApiException(2, "订单不存在");
        }
        return o;
    }

    /** The car an order is bound to, while it is still in the member's stock. */
    private static StockData.Stock stock(Store s, LegacyData.Order o) {
        return o.stockId == null ? null : StockRoutes.data(s).find(o.memberId, o.stockId);
    }

    /** The order a car of the stock is bound to, or null. */
    static LegacyData.Order boundTo(Store s, StockData.Stock st) {
        for (LegacyData.Order o : data(s).orders) {
            if (st.id.equals(o.stockId) && st.memberId.equals(o.memberId)) {
                return o;
            }
        }
        return null;
    }

    /** Adds (id "") or updates an order of a type from the query the app sends. */
    private static Object save(Store s, Request req, String type) {
        Store.Member m = req.requireToken(s, req.query("memberId"));
        LegacyData d = data(s);
        String id = req.query("id", "");
        LegacyData.Order o = id.isEmpty() ? new LegacyData.Order() : order(s, m, id);
        if (LegacyData.DONE.equals(o.dicStatusDdId)) {
            return Reply.fail(2, "该订单已完成，不可修改");
        }
        if (req.query("customName", "").trim().isEmpty()) {
            return Reply.fail(2, "请填写姓名");
        }
        if (req.query("customPhone", "").trim().isEmpty()) {
            return Reply.fail(2, "请填写手机号");
        }
        double[] money = new double[13];
        String[] keys = {"carPrice", "loanPrice", "loanProfit", "insurePrice", "insureProfit", "mountPrice", "mountCost",
                "allCost", "costPrice", "deposit", "expendPrice", "earnestPrice", "pickTime"};
        for (int i = 0; i < keys.length; i++) {
            money[i] = req.queryAmount(keys[i]);
        }
        boolean rest = "1".equals(req.query("isRest"));
        StockData.Stock st = null;
        OrderData.Brand brand = null;
        OrderData.Series series = null;
        OrderData.Model model = null;
        if (LegacyData.COMMON.equals(type)) {
            st = StockRoutes.data(s).find(m.id, req.query("stockId", ""));
            if (st == null) {
                return Reply.fail(2, "请绑定库存");
            }
            LegacyData.Order bound = boundTo(s, st);
            if (bound != null && bound != o) {
                return Reply.fail(2, "该库存已绑定其他订单");
            }
            if (LegacyData.STOCK_SOLD.equals(st.dic_status_dd_id)) {
                return Reply.fail(2, "该库存已售出");
            }
            if (rest && money[12] <= 0) {
                return Reply.fail(2, "请选择提车日期");
            }
        } else {
            OrderData.Catalogue c = catalogue(s);
            model = c.model(req.query("carModelId"));
            series = c.series(req.query("carId"));
            brand = c.brand(req.query("brandId"));
            if (!OrderData.fits(brand, series, model)) {
                return Reply.fail(2, "请填写购车要求");
            }
        }

        o.dicTypeDdId = type;
        o.customName = req.query("customName").trim();
        o.customSex = "0".equals(req.query("customSex")) ? 0 : 1;
        o.customPhone = req.query("customPhone").trim();
        o.carPrice = money[0];
        o.loanPrice = money[1];
        o.loanProfit = money[2];
        o.insurePrice = money[3];
        o.insureProfit = money[4];
        o.mountPrice = money[5];
        o.mountCost = money[6];
        o.allCost = money[7];
        o.costPrice = money[8];
        o.deposit = money[9];
        o.expendPrice = money[10];
        o.earnestPrice = money[11];
        o.isRest = rest ? 1 : 0;
        o.pickTime = rest ? new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) money[12])) : "";
        o.isFinish = "1".equals(req.query("isFinish")) ? 1 : 0;
        if (st != null) {
            o.stockId = st.id;
            o.dicVehicleStandardDdId = st.dic_vehicle_standard_dd_id;
            o.brandId = st.brand_id;
            o.brandName = st.brand_name;
            o.carId = st.car_id;
            o.carName = st.car_name;
            o.carModelId = st.car_model_id;
            o.carModelName = st.car_model_name;
            o.exteriorColor = st.exterior_color;
            o.interiorColor = st.interior_color;
            o.carImg = st.carImg;
            o.price = st.price;
            o.settle = st.settle;
        } else {
            o.stockId = null;
            o.dicVehicleStandardDdId = req.query("dicVehicleStandardDdId");
            o.brandId = brand.sid;
            o.brandName = brand.name;
            o.carId = series.sid;
            o.carName = series.name;
            o.carModelId = model.sid;
            o.carModelName = model.name;
            o.exteriorColor = req.query("exteriorColor", "");
            o.interiorColor = req.query("interiorColor", "");
            o.carImg = brand.image_url;
            o.price = model.price;
        }
        o.dicStatusDdId = LegacyData.status(o);
        if (LegacyData.DONE.equals(o.dicStatusDdId)) {
            o.finishedAt = System.currentTimeMillis();
        }
        if (id.isEmpty()) {
            long n = s.nextId("legacyorder");
            o.id = String.valueOf(n);
            o.createTime = System.currentTimeMillis();
            o.orderId = OrderRoutes.orderNo("DD", o.createTime, n);
            o.memberId = m.id;
            d.orders.add(o);
            s.addMessage(m.id, "新增订单 " + o.orderId + "（" + o.customName + "）");
        }
        return Reply.ok();
    }

    /** The member's done orders, latest first; with a period {start, end} only those done in it. */
    private static List<LegacyData.Order> done(Store s, String memberId, long... period) {
        List<LegacyData.Order> list = new ArrayList<>();
        for (LegacyData.Order o : data(s).orders(memberId)) {
            if (LegacyData.DONE.equals(o.dicStatusDdId)
                    && (period.length == 0 || o.finishedAt >= period[0] && o.finishedAt < period[1])) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.finishedAt, a.finishedAt));
        return list;
    }

    /** The query's year, or its month when month is given, as {start, end} in ms. */
    private static long[] period(Request req) {
        String month = req.query("month", "");
        try {
            return StatsRoutes.window(Integer.parseInt(req.query("year", "").trim()),
                    month.isEmpty() ? 0 : Integer.parseInt(month.trim()) - 1, 1, month.isEmpty() ? Calendar.YEAR : Calendar.MONTH);
        } catch (NumberFormatException e) {
            throw new ApiException(2, "日期无效");
        }
    }

    /** A RecordBean row. */
    private static Map<String, Object> record(Store s, LegacyData.Order o) {
        StockData.Stock st = stock(s, o);
        double[] p = LegacyData.profits(o, st);
        Map<String, Object> chart = new LinkedHashMap<>();
        chart.put("carprofit", round(p[0]));
        chart.put("mountprofit", round(p[1]));
        chart.put("insureprofit", round(p[2]));
        chart.put("loanprofit", round(p[3]));
        chart.put("otherprofit", round(p[4]));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", o.orderId);
        row.put("customName", o.customName);
        row.put("customSex", o.customSex);
        row.put("customPhone", o.customPhone);
        row.put("brandName", o.brandName);
        row.put("carName", o.carName);
        row.put("carModelName", o.carModelName);
        row.put("stockcreateTime", st != null ? st.createTime : 0L);
        row.put("ordercreateTime", o.createTime);
        row.put("allprofit", round(total(p)));
        row.put("chart", chart);
        return row;
    }

    private static double total(double[] parts) {
        double t = 0;
        for (double v : parts) {
            t += v;
        }
        return t;
    }

    private static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }
}
