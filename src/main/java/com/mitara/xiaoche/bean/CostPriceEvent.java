package com.mitara.xiaoche.bean;

/**
 * Sticky EventBus event from AddOrderRequireFragment to AddOrderPayFragment with the bound stock's
 * cost, guide price (万元) and settle flag.
 */
public class CostPriceEvent {

    private double cost_price;
    private String price;
    private int settle;

    public double getCost_price() {
        return cost_price;
    }

    public void setCost_price(double cost_price) {
        this.cost_price = cost_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSettle() {
        return settle;
    }

    public void setSettle(int settle) {
        this.settle = settle;
    }
}
