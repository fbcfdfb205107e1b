/*
 * Body for a membership pay URL: which membership, the pay channel and the client IP.
 */
package com.talravex.idphoto.newnet.request;

public class GetVipPayUrlRequest {
  /**
   * vip_id is an int, so an unset request still sends 0.
   */
  int vip_id;
  String pay_channel;
  String client_ip;

  /**
   * Leaves client_ip out of the printed text.
   */
  @Override
  public String toString() {
    return "GetVipPayUrlRequest{" +
        "pay_channel='" + pay_channel + '\'' +
        ", vip_id=" + vip_id +
        '}';
  }

  public int getVip_id() {
    return vip_id;
  }

  public void setVip_id(int vip_id) {
    this.vip_id = vip_id;
  }

  public String getPay_channel() {
    return pay_channel;
  }

  public void setPay_channel(String pay_channel) {
    this.pay_channel = pay_channel;
  }

  public String getClient_ip() {
    return client_ip;
  }

  public void setClient_ip(String client_ip) {
    this.client_ip = client_ip;
  }
}
