/*
 * Body of the pay-status query, holding only the order number out_trade_no.
 */
package com.talravex.idphoto.newnet.request;

public class CheckPayStatusRequest {
  String out_trade_no;

  /**
   * Labelled outTradeNo here, but sent as out_trade_no.
   */
  @Override
  public String toString() {
    return "CheckPayStatusRequest{" +
        "outTradeNo='" + out_trade_no + '\'' +
        '}';
  }

  public String getOut_trade_no() {
    return out_trade_no;
  }

  public void setOut_trade_no(String out_trade_no) {
    this.out_trade_no = out_trade_no;
  }
}
