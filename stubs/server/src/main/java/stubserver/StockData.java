/*
 * Stand-in for the app's backend (the real one cannot be had here): each member's stock (one car
 * of a catalogue model with its colours, prices, settle flag, status and fees), kept in memory.
 * Got with store.area(StockData.class, StockData::new); read it under the store's lock.
 *
 * Amounts are in 万元 as the app types and shows them.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class StockData {

    /** Statuses (dic_status_dd_id): a new car waits to be picked up; 提车 puts it in stock. */
    public static final String WAITING = "STOCK_STATYA_0000"; // 待入库
    public static final String IN_STOCK = "STOCK_STATYA_0001"; // 在库
    /** The list tabs' filter value: settle "6666" = not settled, dicStatusDdId "6666" = in stock. */
    public static final String TAB = "6666";

    /** A fee paid on a stock; the field names are the JSON keys of PaidListBean.data[]. */
    public static final class Paid {
        public String id;
        public double paidPrice;
        public String paidRemark;
        public long createTime;
    }

    /** One car; the field names are the JSON keys of StockListBean.data[]. */
    public static final class Stock {
        public String id;
        public String voucherid;
        public String dic_status_dd_id = WAITING;
        public String dic_vehicle_standard_dd_id;
        public String brand_id;
        public String brand_name;
        public String car_id;
        public String car_name;
        public String car_model_id;
        public String car_model_name;
        public String carImg;
        public String exterior_color;
        public String interior_color;
        public String equipment;
        public double cost_price;
        public double car_price;
        public double logistics_price;
        public double additional_price;
        /** The model's guide price (万元, text as in the catalogue). */
        public String price;
        /** 1 = fees settled, 0 = not. */
        public int settle;
        public transient String memberId;
        public transient long createTime;
        /** Fees, oldest first. */
        public final transient List<Paid> paids = new ArrayList<>();
    }

    /** Every member's stock, oldest first. */
    public final List<Stock> all = new ArrayList<>();

    /** A member's stock, newest first. */
    public List<Stock> of(String memberId) {
        List<Stock> list = new ArrayList<>();
        for (Stock s : all) {
            if (s.memberId.equals(memberId)) {
                list.add(0, s);
            }
        }
        return list;
    }

    /** The member's stock with this id, or null. */
    public Stock find(String memberId, String id) {
        for (Stock s : all) {
            if (s.memberId.equals(memberId) && s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** Whether a stock passes the list filters as the app sends them (null/empty = no filter). */
    public static boolean matches(Stock s, String settle, String status) {
        if (settle != null && !settle.isEmpty()
                && !(TAB.equals(settle) ? s.settle == 0 : settle.equals(String.valueOf(s.settle)))) {
            return false;
        }
        return status == null || status.isEmpty()
                || (TAB.equals(status) ? IN_STOCK : status).equals(s.dic_status_dd_id);
    }
}
