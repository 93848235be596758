package com.waquan.entity.eventbusBean;

/**
 * A payment result posted on the event bus: 1 success, 0 failure, -1 cancelled.
 */
public class PayResultMsg {
    /**
     * The constructor stores whatever it is given; no range check is made.
     */
    private int payResult;
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
