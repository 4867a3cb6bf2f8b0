/*
 * Stand-in for the app's backend (the real one cannot be had here): the members' orders (corder/*,
 * inquiry/*) and the vehicle catalogue (catalogue.json: standards, brands, series, models), kept in
 * memory. Got with store.area(OrderData.class, OrderData::new); read it under the store's lock.
 *
 * Amounts are in 万元 as the app types and shows them; times ending in "At" are ms.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class OrderData {

    /** Order statuses (dicStatusDdId) of the live flow. */
    public static final String INTENT = "ORDER_DICSTATUS_0000";   // 意向订单
    public static final String BUYING = "ORDER_DICSTATUS_0003";   // 待采车 (deposit paid)
    public static final String BALANCE = "ORDER_DICSTATUS_0004";  // 待收尾款 (purchased)
    public static final String DONE = "ORDER_DICSTATUS_0005";     // 已完成 (balance paid)

    /** A quote (inquiry) given for an order. */
    public static final class Quote {
        public long createTime;
        public double price;
        /** How it was given: 微信报价 / 电话报价 / 到店报价. */
        public String remark;
    }

    public static final class Order {
        /** Internal id (the rows' "id"). */
        public String id;
        /** Order number shown to the user (the rows' "orderId"). */
        public String orderId;
        public String memberId;
        public String salesId;
        public String salesName;
        public String customerName;
        public String dicStatusDdId = INTENT;
        public long createTime;
        /** Set by corder/deleteCOrder; a voided order stays here but leaves the lists. */
        public boolean voided;

        public String brandId;
        public String brandName;
        public String carId;
        public String carName;
        public String carModelId;
        public String carModelName;
        public String exteriorColor;
        public String interiorColor;

        /** Quotes, oldest first. */
        public final List<Quote> quotes = new ArrayList<>();

        /** Deposit step (0000 -> 0003). */
        public double deposit;
        /** The date as the app sent it (e.g. "2019-3-5"). */
        public String depositTime;
        public long depositAt;

        /** Purchase step (0003 -> 0004). */
        public double purchasePrice;
        public double pinancingPrice;
        public double advancePrice;
        public double purchaseOtherPrice;
        public String pinancingRate;
        public String advanceRate;
        public String expectedTime;
        public String purchaseTime;
        public long purchasedAt;

        /** Balance step (0004 -> 0005). */
        public double insurePrice;
        public double loanPrice;
        public double mountPrice;
        public double otherPrice;
        /** Hand-over date, ms (the app sends it as a date text). */
        public long pickTime;
        public long finishedAt;

        /** The price of the latest quote, 0 before any. */
        public double finalPrice() {
            return quotes.isEmpty() ? 0 : quotes.get(quotes.size() - 1).price;
        }
    }

    /** Vehicle catalogue, as in catalogue.json. */
    public static final class Standard {
        public String id;
        public String name;
    }

    public static final class Model {
        public String sid;
        public String name;
        /** Guide price in 万元, as text (the app keeps it as a String). */
        public String price;
    }

    public static final class Series {
        public String sid;
        public String name;
        /** Ids of the vehicle standards the series is sold under. */
        public List<String> standards = new ArrayList<>();
        public List<Model> models = new ArrayList<>();
    }

    public static final class Brand {
        public String sid;
        public String name;
        /** First letter of the brand's pinyin, for the letter side bar. */
        public String py;
        public String image_url;
        public List<Series> series = new ArrayList<>();
    }

    public static final class Catalogue {
        public List<Standard> standards = new ArrayList<>();
        /** Sorted by py. */
        public List<Brand> brands = new ArrayList<>();

        public Brand brand(String sid) {
            for (Brand b : brands) {
                if (b.sid.equals(sid)) {
                    return b;
                }
            }
            return null;
        }

        public Series series(String sid) {
            for (Brand b : brands) {
                for (Series c : b.series) {
                    if (c.sid.equals(sid)) {
                        return c;
                    }
                }
            }
            return null;
        }

        public Model model(String sid) {
            for (Brand b : brands) {
                for (Series c : b.series) {
                    for (Model m : c.models) {
                        if (m.sid.equals(sid)) {
                            return m;
                        }
                    }
                }
            }
            return null;
        }
    }

    /** Whether a brand, series and model are all there and belong together. */
    public static boolean fits(Brand b, Series c, Model m) {
        return b != null && c != null && m != null && b.series.contains(c) && c.models.contains(m);
    }

    public final Catalogue catalogue;
    /** Every order of every member, oldest first, voided ones included. */
    public final List<Order> all = new ArrayList<>();

    public OrderData() {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(in, Catalogue.class);
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json cannot be read", e);
        }
    }

    /** A member's orders, oldest first, voided ones included (check Order.voided). */
    public List<Order> orders(String memberId) {
        List<Order> list = new ArrayList<>();
        for (Order o : all) {
            if (o.memberId.equals(memberId)) {
                list.add(o);
            }
        }
        return list;
    }

    /** The order with this internal id, or null. */
    public Order order(String id) {
        for (Order o : all) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The order with this order number, or null. */
    public Order byOrderId(String orderId) {
        for (Order o : all) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }
}
