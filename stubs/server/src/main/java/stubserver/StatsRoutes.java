/*
 * Stand-in for the app's backend (the real one cannot be had here): the statistics of the check
 * tab, computed from the member's orders (OrderData) and salespeople (SalesData).
 *
 * An order (voided ones left out) counts on three days: as 意向 ("yo", ycount) on the day it was
 * made, as 定金 ("go", gcount) on the deposit day the app sent (depositTime), and as 成交 ("fo",
 * fcount) on its hand-over day (pickTime, sold: status 0005). Amounts are in 万元. A sold order's
 * profit is its car profit (final price less purchase price and purchase costs) plus the
 * insurance, loan, decoration and other profits less its capital cost (the financed amount at
 * the financing rate and the advanced amount at the bank rate, yearly %, from the purchase day
 * to the hand-over day).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class StatsRoutes {

    private static final long DAY = 86_400_000L;
    private static final String[] KINDS = {"yo", "go", "fo"};

    /** The push messages the news dialog has already told of. */
    static final class News {
        final Set<String> told = new HashSet<>();
    }

    private StatsRoutes() {
    }

    public static void register(Router r, Store s) {
        // Header access-token; body memberId, orderStr (yo/go/fo), monthTime (a day) ->
        // OrdernNumByTimeBean: the salespeople by their orders of that kind that day, most first.
        r.post("corder/getOrdernNumByTime", req -> {
            Store.Member m = req.requireToken(s, req.jsonStr("memberId"));
            int kind = List.of(KINDS).indexOf(String.valueOf(req.jsonStr("orderStr")));
            long[] day = period(req.jsonStr("monthTime"), Calendar.DAY_OF_MONTH);
            if (kind < 0) {
                return Reply.fail(2, "筛选无效");
            }
            Map<String, Map<String, Object>> bySales = new LinkedHashMap<>();
            for (OrderData.Order o : live(s, m.id)) {
                if (in(times(o)[kind], day)) {
                    Map<String, Object> row = bySales.computeIfAbsent(o.salesId, id -> new LinkedHashMap<>());
                    SalesData.Sales now = SalesRoutes.data(s).find(o.salesId);
                    row.put("sales_name", now != null ? now.sales_name : o.salesName);
                    row.merge("ordernum", 1, (a, b) -> (Integer) a + 1);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>(bySales.values());
            rows.sort((a, b) -> (Integer) b.get("ordernum") - (Integer) a.get("ordernum"));
            return Reply.ok(rows);
        });

        // Body memberId, monthTime (a day) -> OrdersumcountBean: that day's counts, as text.
        r.post("corder/getordersumcount", req -> {
            Store.Member m = req.requireMember(s, req.jsonStr("memberId"));
            int[] c = counts(live(s, m.id), period(req.jsonStr("monthTime"), Calendar.DAY_OF_MONTH)).get(0L);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ycount", String.valueOf(c[0]));
            data.put("gcount", String.valueOf(c[1]));
            data.put("fcount", String.valueOf(c[2]));
            return Reply.ok(data);
        });

        // Body memberId, monthTime (a day of the month) -> OrderssumcountBean: the days of that
        // month with any count, first day first.
        r.post("corder/getorderssumcount", req -> {
            long[] month = period(req.jsonStr("monthTime"), Calendar.MONTH);
            Map<Long, int[]> days = counts(live(s, req.requireMember(s, req.jsonStr("memberId")).id), month);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Long, int[]> e : days.entrySet()) {
                if (e.getKey() > 0) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("daytime", Store.formatTime(e.getKey()).substring(0, 10));
                    row.put("ycount", e.getValue()[0]);
                    row.put("gcount", e.getValue()[1]);
                    row.put("fcount", e.getValue()[2]);
                    rows.add(row);
                }
            }
            return Reply.ok(rows);
        });

        // Header access-token; body memberId -> LookcorderBean: purchase cost and profit of all
        // sold orders, and the number of orders in each status.
        r.post("corder/lookcorder", req -> {
            Store.Member m = req.requireToken(s, req.jsonStr("memberId"));
            double cost = 0;
            double profit = 0;
            Map<String, Integer> status = new LinkedHashMap<>();
            for (String st : new String[]{OrderData.INTENT, OrderData.BUYING, OrderData.BALANCE, OrderData.DONE}) {
                status.put(st, 0);
            }
            for (OrderData.Order o : live(s, m.id)) {
                status.merge(o.dicStatusDdId, 1, Integer::sum);
                if (OrderData.DONE.equals(o.dicStatusDdId)) {
                    cost += o.purchasePrice + o.purchaseOtherPrice;
                    profit += profit(o);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("costprice", round(cost));
            data.put("profitprice", round(profit));
            data.put("statusnum", Reply.rows(status, "status", "countnum"));
            return Reply.ok(data);
        });

        // Body memberId, monthTime "yyyy-MM" -> MarketdetailBean: the orders sold that month.
        r.post("corder/marketdetail", req -> {
            long[] month = period(req.jsonStr("monthTime"), Calendar.MONTH);
            double[] sum = new double[7];
            int count = 0;
            for (OrderData.Order o : live(s, req.requireMember(s, req.jsonStr("memberId")).id)) {
                if (in(o.finishedAt, month)) {
                    count++;
                    double[] parts = {o.finalPrice(), carProfit(o), o.loanPrice, o.insurePrice,
                            o.mountPrice, o.otherPrice, capitalCost(o)};
                    for (int i = 0; i < parts.length; i++) {
                        sum[i] += parts[i];
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", count);
            data.put("countprice", round(sum[0]));
            data.put("carPrice", round(sum[1]));
            data.put("loanPrice", round(sum[2]));
            data.put("insurePrice", round(sum[3]));
            data.put("mountPrice", round(sum[4]));
            data.put("otherPrice", round(sum[5]));
            data.put("capitalcost", round(sum[6]));
            data.put("sumprice", round(sum[1] + sum[2] + sum[3] + sum[4] + sum[5] - sum[6]));
            return Reply.ok(data);
        });

        // Body memberId, salesId, timestatus (d = today, q = this quarter, y = this year) ->
        // LooktimecorderBean: the salesperson's orders made in the period (all / not voided) and
        // the orders sold in it; oid/orderid name the last one sold ("" if none).
        r.post("corder/looktimecorder", req -> {
            Store.Member m = req.requireMember(s, req.jsonStr("memberId"));
            SalesData.Sales sales = SalesRoutes.data(s).find(req.jsonStr("salesId"));
            if (sales == null || !sales.memberId.equals(m.id)) {
                return Reply.fail(2, "该销售不存在");
            }
            int field = List.of("d", "q", "y").indexOf(String.valueOf(req.jsonStr("timestatus")));
            if (field < 0) {
                return Reply.fail(2, "时间段无效");
            }
            long[] span = thisPeriod(field);
            int all = 0;
            int kept = 0;
            List<OrderData.Order> sold = new ArrayList<>();
            for (OrderData.Order o : OrderRoutes.data(s).orders(m.id)) {
                if (!o.salesId.equals(req.jsonStr("salesId"))) {
                    continue;
                }
                if (in(o.createTime, span)) {
                    all++;
                    kept += o.voided ? 0 : 1;
                }
                if (!o.voided && in(o.finishedAt, span)) {
                    sold.add(o);
                }
            }
            double sumFinal = 0;
            double sumProfit = 0;
            double max = 0;
            Map<String, Integer> brands = new LinkedHashMap<>();
            OrderData.Order last = null;
            for (OrderData.Order o : sold) {
                sumFinal += o.finalPrice();
                sumProfit += profit(o);
                max = Math.max(max, o.finalPrice());
                brands.merge(o.brandName, 1, Integer::sum);
                last = last == null || o.finishedAt >= last.finishedAt ? o : last;
            }
            int top = brands.values().stream().max(Integer::compare).orElse(0);
            List<Map<String, Object>> maxbrand = new ArrayList<>();
            brands.forEach((name, n) -> {
                if (n == top) {
                    maxbrand.add(Map.of("name", name));
                }
            });
            int n = Math.max(1, sold.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allcount", all);
            data.put("notcanclecount", kept);
            data.put("sumfinalPrice", round(sumFinal));
            data.put("avgfinalPrice", round(sumFinal / n));
            data.put("sumprofitPrice", round(sumProfit));
            data.put("avgprofitPrice", round(sumProfit / n));
            data.put("maxPrice", round(max));
            data.put("maxbrand", maxbrand);
            data.put("orderid", last == null ? "" : last.orderId);
            data.put("oid", last == null ? "" : last.id);
            return Reply.ok(data);
        });

        // Query memberId -> GetNewsBean: how many of the member's unread order messages it has
        // not told of before (each is told once).
        r.get("corder/getNews", req -> {
            Store.Member m = req.requireMember(s, req.query("memberId"));
            News news = s.area(News.class, News::new);
            int number = 0;
            for (Store.Message msg : s.messages) {
                if (m.id.equals(msg.memberId) && !msg.read && news.told.add(msg.id)) {
                    number++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("number", number);
            data.put("isDeleted", 0);
            return Reply.ok(data);
        });
    }

    /** A member's orders, voided ones left out. */
    private static List<OrderData.Order> live(Store s, String memberId) {
        List<OrderData.Order> list = new ArrayList<>();
        for (OrderData.Order o : OrderRoutes.data(s).orders(memberId)) {
            if (!o.voided) {
                list.add(o);
            }
        }
        return list;
    }

    /** When an order counts as yo, go and fo (0 = not yet). */
    private static long[] times(OrderData.Order o) {
        return new long[]{o.createTime, o.depositAt, o.finishedAt};
    }

    /**
     * Per day of the span (start of the day, ms), the yo/go/fo counts; key 0 holds the whole
     * span's counts.
     */
    static Map<Long, int[]> counts(List<OrderData.Order> orders, long[] span) {
        Map<Long, int[]> days = new TreeMap<>();
        days.put(0L, new int[3]);
        for (OrderData.Order o : orders) {
            long[] t = times(o);
            for (int k = 0; k < 3; k++) {
                if (in(t[k], span)) {
                    days.computeIfAbsent(startOfDay(t[k]), d -> new int[3])[k]++;
                    days.get(0L)[k]++;
                }
            }
        }
        return days;
    }

    /**
     * The day (unit DAY_OF_MONTH) or month (unit MONTH) of a date the app sends, "yyyy-M-d" or
     * "yyyy-M" (zero padding optional), as {start, end} in ms.
     */
    static long[] period(String text, int unit) {
        String[] p = String.valueOf(text).trim().split("-");
        try {
            return window(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, unit == Calendar.MONTH ? 1 : Integer.parseInt(p[2]), unit);
        } catch (RuntimeException e) {
            throw new ApiException(2, "日期无效");
        }
    }

    /** The calendar unit (YEAR, MONTH, DAY_OF_MONTH) from a day on (month from 0), as {start, end} in ms. */
    static long[] window(int year, int month, int day, int unit) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        long start = c.getTimeInMillis();
        c.add(unit, 1);
        return new long[]{start, c.getTimeInMillis()};
    }

    /** Today (0), this quarter (1) or this year (2), from its start to now. */
    static long[] thisPeriod(int which) {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.setTimeInMillis(startOfDay(now));
        if (which > 0) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, which == 1 ? c.get(Calendar.MONTH) / 3 * 3 : 0);
        }
        return new long[]{c.getTimeInMillis(), now + 1};
    }

    private static boolean in(long t, long[] span) {
        return t > 0 && t >= span[0] && t < span[1];
    }

    private static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static double carProfit(OrderData.Order o) {
        return o.finalPrice() - o.purchasePrice - o.purchaseOtherPrice;
    }

    /** Interest on the financed and advanced amounts from the purchase day to the hand-over day. */
    static double capitalCost(OrderData.Order o) {
        long from = o.purchasedAt;
        try {
            from = period(o.purchaseTime, Calendar.DAY_OF_MONTH)[0];
        } catch (ApiException e) {
            // the purchase was recorded without a readable date: its recording time stands
        }
        long to = o.pickTime > 0 ? o.pickTime : o.finishedAt;
        long days = Math.max(0, (to - from) / DAY);
        return (o.pinancingPrice * rate(o.pinancingRate) + o.advancePrice * rate(o.advanceRate)) / 100 * days / 365;
    }

    static double profit(OrderData.Order o) {
        return carProfit(o) + o.insurePrice + o.loanPrice + o.mountPrice + o.otherPrice - capitalCost(o);
    }

    private static double rate(String text) {
        try {
            return Double.parseDouble(String.valueOf(text).replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
