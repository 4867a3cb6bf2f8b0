package com.mitara.xiaoche.bean;

/**
 * Sticky EventBus event posted after an order or stock is saved, so the check pages reload.
 */
public class HomeChangeEvent {

    public HomeChangeEvent() {
    }
}
