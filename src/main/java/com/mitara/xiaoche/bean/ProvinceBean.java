/*
 * Three-level tree: ProvinceBean holds a list of province DataBeans, each province holds CitysBean
 * entries, and each city holds AreaBean entries. Code walks it from the top down: a province
 * first, then one of its cities, then one of that city's areas. Each list is a Java object field,
 * so it stays null until set, and every level needs a null check before its entries are read.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

/**
 * Provinces with their cities and the cities' areas, read by JsonUtils.formatAreaJson from the
 * asset province.json. JSON names follow the fields:
 * {"data":[{"provinceName","provinceId","citys":[{"name","sid","area":[{"name","sid"}]}]}]}.
 */
public class ProvinceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String provinceName;
        private int provinceId;
        /**
         * Spelled citys to match the asset key; renaming it breaks that match with the asset.
         */
        private List<CitysBean> citys;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysBean> citys) {
            this.citys = citys;
        }

        public static class CitysBean {
            private String name;
            /**
             * An int sid; AreaBean uses the same name for its own int key, so it is kept apart
             * from provinceId on the parent.
             */
            private int sid;
            /**
             * The innermost list of the tree; it is null until set.
             */
            private List<AreaBean> area;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public void setArea(List<AreaBean> area) {
                this.area = area;
            }

            /**
             * Leaf of the tree: a name and an int sid, with no child list.
             */
            public static class AreaBean {
                private String name;
                private int sid;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSid() {
                    return sid;
                }

                public void setSid(int sid) {
                    this.sid = sid;
                }
            }
        }
    }
}
