/*
 * Stand-in for the app's backend (the real one cannot be had here): a member's orders and their
 * quotes (corder/*, inquiry/*). An order moves 0000 (意向) -> 0003 (deposit paid, 待采车) ->
 * 0004 (purchased, 待收尾款) -> 0005 (balance paid, 已完成). The app sends no access-token on
 * these paths; requests name the member or the order in their JSON body.
 */
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRoutes {

    private OrderRoutes() {
    }

    public static void register(Router r, Store s) {
        // RawAddSalesBean -> LooktimecorderBean (the app reads only code).
        r.post("corder/addOrderC", req -> {
            Store.Member m = req.requireMember(s, req.jsonStr("memberId"));
            OrderData d = data(s);
            SalesData.Sales sales = SalesRoutes.data(s).find(req.jsonStr("salesId"));
            if (sales == null || !sales.memberId.equals(m.id)) {
                return Reply.fail(2, "请选择销售人员");
            }
            String customer = req.jsonText("customName");
            String exterior = req.jsonText("exteriorColor");
            String interior = req.jsonText("interiorColor");
            if (customer.isEmpty() || exterior.isEmpty() || interior.isEmpty()) {
                return Reply.fail(2, "请填写客户姓名和颜色");
            }
            OrderData.Brand brand = d.catalogue.brand(req.jsonStr("brandId"));
            OrderData.Series series = d.catalogue.series(req.jsonStr("carId"));
            OrderData.Model model = d.catalogue.model(req.jsonStr("carModelId"));
            if (!OrderData.fits(brand, series, model)) {
                return Reply.fail(2, "请选择车型");
            }
            OrderData.Order o = new OrderData.Order();
            o.id = String.valueOf(s.nextId("corder"));
            o.createTime = System.currentTimeMillis();
            o.orderId = orderNo("XC", o.createTime, Long.parseLong(o.id));
            o.memberId = m.id;
            o.salesId = req.jsonStr("salesId");
            o.salesName = sales.sales_name;
            o.customerName = customer;
            o.brandId = brand.sid;
            o.brandName = brand.name;
            o.carId = series.sid;
            o.carName = series.name;
            o.carModelId = model.sid;
            o.carModelName = model.name;
            o.exteriorColor = exterior;
            o.interiorColor = interior;
            d.all.add(o);
            s.addMessage(m.id, "新增意向订单 " + o.orderId + "（" + customer + "）");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderid", o.orderId);
            data.put("oid", o.id);
            return Reply.ok(data);
        });

        // Query currPage, pageSize; body memberId, dicStatusDdId -> OrderBeanNew, newest first.
        r.post("corder/getOrderByStatus", req -> {
            String status = req.jsonStr("dicStatusDdId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (OrderData.Order o : data(s).orders(req.jsonStr("memberId"))) {
                if (!o.voided && o.dicStatusDdId.equals(status)) {
                    rows.add(row(o));
                }
            }
            Collections.reverse(rows);
            return Reply.ok(req.page(rows));
        });

        // Body id -> InquiryBean (the app reads only code). A voided order leaves every list.
        r.post("corder/deleteCOrder", req -> {
            OrderData.Order o = live(data(s).order(req.jsonStr("id")), null);
            if (OrderData.DONE.equals(o.dicStatusDdId)) {
                return Reply.fail(2, "已完成的订单不能作废");
            }
            o.voided = true;
            s.addMessage(o.memberId, "订单 " + o.orderId + " 已作废");
            return Reply.ok(new ArrayList<>());
        });

        // Body orderId, salesId, memberId -> OrderDetailsBean.
        r.post("corder/getOrderdetail", req -> Reply.ok(detail(byNumber(s, req))));

        // Body orderId, salesId, memberId -> FinishOrderBean.
        r.post("corder/getFinishOrderdetail", req -> {
            OrderData.Order o = byNumber(s, req);
            Map<String, Object> data = detail(o);
            data.put("insurePrice", o.insurePrice);
            data.put("loanPrice", o.loanPrice);
            data.put("mountPrice", o.mountPrice);
            data.put("pickTime", o.pickTime);
            return Reply.ok(data);
        });

        // Body orderId (= the order's id) -> InquiryBean, oldest first.
        r.post("inquiry/getInquiryListByOrderId", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (OrderData.Quote q : live(data(s).order(req.jsonText("orderId")), null).quotes) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("createtime", q.createTime);
                row.put("inquiry_price", q.price);
                row.put("inquiry_remark", q.remark);
                list.add(row);
            }
            return Reply.ok(list);
        });

        // Body orderId (= the order's id), inquiryPrice, inquiryRemark -> OrderDetailsBean.
        r.post("inquiry/addInquiry", req -> {
            OrderData.Order o = live(data(s).order(req.jsonText("orderId")), null);
            OrderData.Quote q = new OrderData.Quote();
            q.price = amount(req.jsonText("inquiryPrice"), true, "报价");
            if (q.price <= 0) {
                throw new ApiException(2, "报价须大于0");
            }
            q.remark = req.jsonText("inquiryRemark");
            q.createTime = System.currentTimeMillis();
            o.quotes.add(q);
            return Reply.ok(detail(o));
        });

        // Body orderId, deposit, depositTime -> BaseBean; 0000 -> 0003.
        r.post("corder/updateOrderDeposit", req -> {
            OrderData.Order o = inStatus(byNumber(s, req), OrderData.INTENT);
            o.deposit = amount(req.jsonText("deposit"), true, "定金");
            o.depositTime = req.jsonStr("depositTime");
            o.depositAt = day(req.jsonText("depositTime"));
            return moveTo(s, o, OrderData.BUYING, "已付定金，待采车");
        });

        // Body orderId, purchasePrice, pinancingPrice, advancePrice, otherPrice, pinancingRate,
        // advanceRate, expectedTime, purchaseTime -> BaseBean; 0003 -> 0004.
        r.post("corder/updateOrderPurchase", req -> {
            OrderData.Order o = inStatus(byNumber(s, req), OrderData.BUYING);
            o.purchasePrice = amount(req.jsonText("purchasePrice"), true, "采购价");
            o.pinancingPrice = amount(req.jsonText("pinancingPrice"), true, "融资金额");
            o.advancePrice = amount(req.jsonText("advancePrice"), false, "预付款");
            o.purchaseOtherPrice = amount(req.jsonText("otherPrice"), false, "其他费用");
            o.pinancingRate = req.jsonStr("pinancingRate");
            o.advanceRate = req.jsonStr("advanceRate");
            o.expectedTime = req.jsonStr("expectedTime");
            o.purchaseTime = req.jsonStr("purchaseTime");
            o.purchasedAt = System.currentTimeMillis();
            return moveTo(s, o, OrderData.BALANCE, "已采车，待收尾款");
        });

        // Body orderId, insurePrice, loanPrice, mountPrice, otherPrice, pickTime -> BaseBean;
        // 0004 -> 0005. Blank amounts count as 0.
        r.post("corder/updateOrderMoney", req -> {
            OrderData.Order o = inStatus(byNumber(s, req), OrderData.BALANCE);
            o.insurePrice = amount(req.jsonText("insurePrice"), false, "保险");
            o.loanPrice = amount(req.jsonText("loanPrice"), false, "贷款");
            o.mountPrice = amount(req.jsonText("mountPrice"), false, "装潢");
            o.otherPrice = amount(req.jsonText("otherPrice"), false, "其他");
            o.pickTime = day(req.jsonText("pickTime"));
            o.finishedAt = o.pickTime;
            return moveTo(s, o, OrderData.DONE, "已收尾款，订单完成");
        });
    }

    private static Map<String, Object> row(OrderData.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderId", o.orderId);
        m.put("salesId", o.salesId);
        m.put("dicStatusDdId", o.dicStatusDdId);
        m.put("createTime", o.createTime);
        m.put("salesName", o.salesName);
        m.put("customerName", o.customerName);
        m.put("brandName", o.brandName);
        m.put("carName", o.carName);
        m.put("carModelName", o.carModelName);
        m.put("exteriorColor", o.exteriorColor);
        m.put("interiorColor", o.interiorColor);
        return m;
    }

    private static Map<String, Object> detail(OrderData.Order o) {
        Map<String, Object> m = row(o);
        m.put("finalPrice", o.finalPrice());
        m.put("deposit", o.deposit);
        return m;
    }

    static OrderData data(Store s) {
        return s.area(OrderData.class, OrderData::new);
    }

    /** The live order with this order number (body orderId), of the body's member when one is named. */
    private static OrderData.Order byNumber(Store s, Request req) {
        return live(data(s).byOrderId(req.jsonText("orderId")), req.jsonStr("memberId"));
    }

    /** The order when it is there, not voided and of member memberId (null = any). */
    private static OrderData.Order live(OrderData.Order o, String memberId) {
        if (o == null || o.voided || (memberId != null && !memberId.equals(o.memberId))) {
            throw new ApiException(2, "订单不存在");
        }
        return o;
    }

    private static OrderData.Order inStatus(OrderData.Order o, String status) {
        if (!status.equals(o.dicStatusDdId)) {
            throw new ApiException(2, "订单状态已变更，请刷新");
        }
        return o;
    }

    private static Map<String, Object> moveTo(Store s, OrderData.Order o, String status, String what) {
        o.dicStatusDdId = status;
        s.addMessage(o.memberId, "订单 " + o.orderId + " " + what);
        return Reply.ok();
    }

    /** An amount in 万元 (not negative), trimmed text; blank is an error when required, else 0. */
    static double amount(String text, boolean required, String name) {
        if (text.isEmpty() && !required) {
            return 0;
        }
        try {
            double v = Double.parseDouble(text);
            if (v >= 0 && !Double.isInfinite(v)) {
                return v;
            }
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new ApiException(2, "请输入正确的" + name);
    }

    /** Start of the day of a date the app sends (trimmed, "yyyy-M-d", zero padding optional), ms. */
    static long day(String text) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
        f.setLenient(false);
        try {
            return f.parse(text).getTime();
        } catch (ParseException e) {
            throw new ApiException(2, "请选择交车日期");
        }
    }

    /** An order number: prefix, the day (yyyyMMdd) and n in four digits. */
    static String orderNo(String prefix, long time, long n) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + String.format("%04d", n);
    }
}
