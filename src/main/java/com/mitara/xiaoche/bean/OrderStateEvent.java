package com.mitara.xiaoche.bean;

/**
 * Sticky EventBus event with the order type chosen in AddOrderInfoFragment: 0, 1 or 2.
 */
public class OrderStateEvent {

    private int orderState;

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }
}
