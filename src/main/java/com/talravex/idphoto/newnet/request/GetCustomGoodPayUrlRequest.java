/*
 * Body for a non-member purchase pay URL. It bundles the finished images, the order number, pay
 * channel, client IP and the chosen discount and photo-edit IDs. Every field is package-private
 * and reaches JSON under its snake_case name.
 */
package com.talravex.idphoto.newnet.request;

import java.util.ArrayList;

/**
 * No toString is defined, so logging it shows only the default class name and hash.
 */
public class GetCustomGoodPayUrlRequest {
  String result_base64;
  String layout_base64;
  String high_resolution_result_base64;
  String high_resolution_layout_base64;
  /**
   * Same key name as the single field of CheckPayStatusRequest.
   */
  String out_trade_no;
  String pay_channel;
  String client_ip;
  /**
   * Gson omits these lists when null but sends [] when empty, so leaving them unset and setting an
   * empty list make different requests.
   */
  ArrayList<String> discount_id;
  /**
   * Same list shape as the photo_edit_id in GetPriceRequest.
   */
  ArrayList<String> photo_edit_id;

  public String getClient_ip() {
    return client_ip;
  }

  public void setClient_ip(String client_ip) {
    this.client_ip = client_ip;
  }

  public String getResult_base64() {
    return result_base64;
  }

  public void setResult_base64(String result_base64) {
    this.result_base64 = result_base64;
  }

  public String getLayout_base64() {
    return layout_base64;
  }

  public void setLayout_base64(String layout_base64) {
    this.layout_base64 = layout_base64;
  }

  public String getHigh_resolution_result_base64() {
    return high_resolution_result_base64;
  }

  public void setHigh_resolution_result_base64(String high_resolution_result_base64) {
    this.high_resolution_result_base64 = high_resolution_result_base64;
  }

  public String getHigh_resolution_layout_base64() {
    return high_resolution_layout_base64;
  }

  public void setHigh_resolution_layout_base64(String high_resolution_layout_base64) {
    this.high_resolution_layout_base64 = high_resolution_layout_base64;
  }

  public String getOut_trade_no() {
    return out_trade_no;
  }

  public void setOut_trade_no(String out_trade_no) {
    this.out_trade_no = out_trade_no;
  }

  public String getPay_channel() {
    return pay_channel;
  }

  public void setPay_channel(String pay_channel) {
    this.pay_channel = pay_channel;
  }

  public ArrayList<String> getDiscount_id() {
    return discount_id;
  }

  public void setDiscount_id(ArrayList<String> discount_id) {
    this.discount_id = discount_id;
  }

  public ArrayList<String> getPhoto_edit_id() {
    return photo_edit_id;
  }

  public void setPhoto_edit_id(ArrayList<String> photo_edit_id) {
    this.photo_edit_id = photo_edit_id;
  }
}
