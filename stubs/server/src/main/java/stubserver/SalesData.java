/*
 * Stand-in for the app's backend (the real one cannot be had here): each member's salespeople
 * (the sales team of the helper tab), kept in memory. Got with store.area(SalesData.class,
 * SalesData::new); read it under the store's lock.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class SalesData {

    /** One salesperson; the field names are the JSON keys of SalesByMemberIdBean.data[]. */
    public static final class Sales {
        public int id;
        public transient String memberId;
        public String sales_name;
        public String sales_phone;
        /** 1 = man, 0 = woman. */
        public int sex;
        public transient String provinceId;
    }

    /** Every member's salespeople, oldest first. */
    public final List<Sales> all = new ArrayList<>();

    /** A member's salespeople, oldest first. */
    public List<Sales> of(String memberId) {
        List<Sales> list = new ArrayList<>();
        for (Sales s : all) {
            if (s.memberId.equals(memberId)) {
                list.add(s);
            }
        }
        return list;
    }

    /** The salesperson with this id (as the app sends it, text), or null. */
    public Sales find(String id) {
        for (Sales s : all) {
            if (String.valueOf(s.id).equals(id)) {
                return s;
            }
        }
        return null;
    }
}
