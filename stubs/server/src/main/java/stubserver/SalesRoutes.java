/*
 * Stand-in for the app's backend (the real one cannot be had here): the sales team paths
 * (sales/getSalesByMemberId, sales/addorupdateSales, sales/deleteSales). The app sends no
 * access-token on them. Each answers SalesByMemberIdBean; data is the member's list.
 */
package stubserver;

public final class SalesRoutes {

    private SalesRoutes() {
    }

    public static void register(Router r, Store s) {
        // Query memberId.
        r.get("sales/getSalesByMemberId", req -> Reply.ok(data(s).of(req.requireMember(s, req.query("memberId")).id)));

        // Body {memberId, provinceId, salesName, salesPhone, sex "1"/"0", id (only when editing)}.
        r.post("sales/addorupdateSales", req -> {
            Store.Member m = req.requireMember(s, req.jsonStr("memberId"));
            String name = req.jsonText("salesName");
            String phone = req.jsonText("salesPhone");
            if (name.isEmpty()) {
                return Reply.fail(2, "请输入姓名");
            }
            if (phone.isEmpty()) {
                return Reply.fail(2, "请输入联系电话");
            }
            String id = req.jsonStr("id");
            SalesData.Sales sales;
            if (id == null || id.isEmpty()) {
                sales = new SalesData.Sales();
                sales.id = (int) s.nextId("sales");
                sales.memberId = m.id;
                data(s).all.add(sales);
            } else {
                sales = data(s).find(id);
                if (sales == null || !sales.memberId.equals(m.id)) {
                    return Reply.fail(2, "该销售不存在");
                }
            }
            sales.sales_name = name;
            sales.sales_phone = phone;
            sales.sex = "0".equals(req.jsonStr("sex")) ? 0 : 1;
            sales.provinceId = req.jsonStr("provinceId");
            return Reply.ok(data(s).of(m.id));
        });

        // Body {id} only.
        r.post("sales/deleteSales", req -> {
            SalesData.Sales sales = data(s).find(req.jsonStr("id"));
            if (sales == null) {
                return Reply.fail(2, "该销售不存在");
            }
            data(s).all.remove(sales);
            return Reply.ok(data(s).of(sales.memberId));
        });
    }

    static SalesData data(Store s) {
        return s.area(SalesData.class, SalesData::new);
    }
}
