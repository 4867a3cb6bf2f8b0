// Stand-in for cn.aigestudio.datepicker: DPMode, how the picker selects (SINGLE: one tap picks).
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
