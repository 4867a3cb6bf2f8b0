/*
 * Stand-in for the app's backend (the real one cannot be had here): the vehicle catalogue paths
 * (brand/getBrandList, car/getCarListByBrandId, carmodel/getModelListByCarId), answered from
 * OrderData.catalogue (catalogue.json). The app sends no access-token on these.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CatalogueRoutes {

    private CatalogueRoutes() {
    }

    public static void register(Router r, Store s) {
        // BrandListBean: brands grouped by first letter, in letter order.
        r.get("brand/getBrandList", req -> {
            OrderData.Catalogue c = OrderRoutes.data(s).catalogue;
            Map<String, List<Map<String, Object>>> byLetter = new LinkedHashMap<>();
            for (OrderData.Brand b : c.brands) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sid", b.sid);
                row.put("name", b.name);
                row.put("image_url", b.image_url);
                byLetter.computeIfAbsent(b.py, k -> new ArrayList<>()).add(row);
            }
            return Reply.ok(Reply.rows(byLetter, "py", "content"));
        });

        // CarListByBrandIdBean: a brand's series, only those sold under the standard when one is given.
        r.get("car/getCarListByBrandId", req -> {
            OrderData.Brand b = OrderRoutes.data(s).catalogue.brand(req.query("brandId"));
            if (b == null) {
                return Reply.fail(2, "品牌不存在");
            }
            String standard = req.query("dicVehicleStandardDdId", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (OrderData.Series c : b.series) {
                if (standard.isEmpty() || c.standards.contains(standard)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("sid", c.sid);
                    row.put("name", c.name);
                    list.add(row);
                }
            }
            return Reply.ok(list);
        });

        // CarModelBean: a series' models with their guide prices.
        r.get("carmodel/getModelListByCarId", req -> {
            OrderData.Series c = OrderRoutes.data(s).catalogue.series(req.query("carId"));
            if (c == null) {
                return Reply.fail(2, "车系不存在");
            }
            return Reply.ok(c.models);
        });
    }
}
