package com.mitara.xiaoche.bean;

/**
 * Sticky EventBus event posted after a membership payment, so the mine page reloads the member.
 */
public class LevelEvent {

    public LevelEvent() {
    }
}
