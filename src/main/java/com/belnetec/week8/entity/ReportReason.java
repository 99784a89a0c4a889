/*
 * A plain mutable holder with no logic. The select flag is stored as given, so keeping only one
 * reason selected is left to whoever calls setSelect.
 */
package com.belnetec.week8.entity;

/**
 * One reason in the report screen's single-choice list: the reason text and whether it is the
 * chosen one.
 */
public class ReportReason {

    private String reason;

    private boolean select;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
