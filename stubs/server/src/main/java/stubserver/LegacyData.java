/*
 * Stand-in for the app's backend (the real one cannot be had here): the old order model (order/*,
 * OrderBean) and the reminder vehicle types (vehicle/*), kept in memory. Got with
 * store.area(LegacyData.class, LegacyData::new); read it under the store's lock.
 *
 * These orders are records of their own, not the corder/* orders of OrderData: they name a
 * customer with sex and phone, are of one of three types, bind a car of the member's stock
 * (StockData) or name a catalogue model, and carry the money fields of the old order form.
 * Amounts are in 万元 as the app types and shows them; times are ms.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class LegacyData {

    /** Order types (dicTypeDdId): 普通 (a car of the stock), 撮合 (brokered), 普通 without a stock. */
    public static final String COMMON = "ORDER_DICTYPE_0000";
    public static final String BROKERED = "ORDER_DICTYPE_0001";
    public static final String PLAIN = "ORDER_DICTYPE_0002";

    /** Statuses (dicStatusDdId), as the old order list's tabs name them. */
    public static final String DEPOSIT_DUE = "ORDER_DICSTATUS_0002";   // 待收定金
    public static final String BALANCE_DUE = "ORDER_DICSTATUS_0003";   // 待收尾款
    public static final String PICK_UP = "ORDER_DICSTATUS_0005";       // 待提车
    public static final String DONE = "ORDER_DICSTATUS_0006";          // 交易完成
    public static final String PAY_OUT = "ORDER_DICSTATUS_0008";       // 待支出定金
    public static final String TO_CONFIRM = "ORDER_DICSTATUS_0009";    // 待确认完成

    /** A sold car of the stock (picked up by the customer of its order). */
    public static final String STOCK_SOLD = "STOCK_STATYA_0004";

    /** One order; the public fields are the JSON keys of OrderBean.data[]. */
    public static final class Order {
        public String id;
        public String orderId;
        public String dicStatusDdId;
        public String dicTypeDdId;
        public String customName;
        public int customSex;
        public String customPhone;
        public String dicVehicleStandardDdId;
        public String brandId;
        public String brandName;
        public String carId;
        public String carName;
        public String carModelId;
        public String carModelName;
        public String stockId;
        public String exteriorColor;
        public String interiorColor;
        public String carImg;
        /** The split of the total: car, loan (with its profit), insurance (with its profit), plate (with its cost). */
        public double carPrice;
        public double loanPrice;
        public double loanProfit;
        public double insurePrice;
        public double insureProfit;
        public double mountPrice;
        public double mountCost;
        /** 总价 = car + insurance + plate, as the form adds it up. */
        public double allCost;
        /** 成本价 (the bound car's cost). */
        public double costPrice;
        /** 代收定金 and 撮合支出 of brokered orders. */
        public double deposit;
        public double expendPrice;
        /** The form's 已付定金 switch, 1 or 0. */
        public double earnestPrice;
        /** The model's guide price (万元, text as in the catalogue). */
        public String price;
        /** The bound car's 1 = fees settled (filled in when answering). */
        public int settle;
        /** 提车: 1 once a pick-up day is set (pickTime). */
        public int isRest;
        /** 交易完成 switch of brokered and plain orders. */
        public int isFinish;
        /** The pick-up day as "yyyy-MM-dd", "" before one is set. */
        public String pickTime = "";
        public long createTime;
        public transient String memberId;
        /** When the order reached 交易完成 (0 before). */
        public transient long finishedAt;
    }

    /** A vehicle type the member keeps an eye on; one per model, so its id is the model's id. */
    public static final class Vehicle {
        public String id;
        public String dicVehicleStandardDdId;
        public String brandId;
        public String carId;
        public String carModelId;
        public String memberId;
        public long createTime;
    }

    /** Every member's orders and vehicle types, oldest first. */
    public final List<Order> orders = new ArrayList<>();
    public final List<Vehicle> vehicles = new ArrayList<>();

    /** A member's orders, newest first. */
    public List<Order> orders(String memberId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.memberId.equals(memberId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    public Order order(String memberId, String id) {
        for (Order o : orders) {
            if (o.memberId.equals(memberId) && o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    public Vehicle vehicle(String memberId, String id) {
        for (Vehicle v : vehicles) {
            if (v.memberId.equals(memberId) && v.id.equals(id)) {
                return v;
            }
        }
        return null;
    }

    /**
     * The status an order's fields put it in: a finished brokered or plain order is done; without
     * the deposit it waits for it; then a common order waits for its balance until a pick-up day is
     * set (then 待提车, and 确认提车 makes it done), a brokered one must pay the deposit out and a
     * plain one waits to be confirmed.
     */
    public static String status(Order o) {
        if (!COMMON.equals(o.dicTypeDdId) && o.isFinish == 1) {
            return DONE;
        }
        if (o.earnestPrice == 0) {
            return DEPOSIT_DUE;
        }
        if (COMMON.equals(o.dicTypeDdId)) {
            return o.isRest == 1 ? PICK_UP : BALANCE_DUE;
        }
        return BROKERED.equals(o.dicTypeDdId) ? PAY_OUT : TO_CONFIRM;
    }

    /**
     * Profit parts {car, plate, insurance, loan, other}: the car earns its price less the bound
     * car's cost (common) or the collected deposit less what was paid out (brokered and plain),
     * the plate its fee less its cost; the bound car's fees count as other costs.
     */
    public static double[] profits(Order o, StockData.Stock bound) {
        double fees = 0;
        if (bound != null) {
            for (StockData.Paid p : bound.paids) {
                fees += p.paidPrice;
            }
        }
        double car = COMMON.equals(o.dicTypeDdId) ? o.carPrice - o.costPrice : o.deposit - o.expendPrice;
        return new double[]{car, o.mountPrice - o.mountCost, o.insureProfit, o.loanProfit, -fees};
    }
}
