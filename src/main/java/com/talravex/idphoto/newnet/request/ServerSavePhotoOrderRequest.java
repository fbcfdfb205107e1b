/*
 * Body for storing an order's images: the result and layout images, each plain and
 * high-resolution, as base64 strings under the same keys GetCustomGoodPayUrlRequest uses.
 */
package com.talravex.idphoto.newnet.request;

public class ServerSavePhotoOrderRequest {
  /**
   * Any of the four left null is dropped from the JSON under Gson's defaults rather than sent as
   * null.
   */
  String result_base64;
  String layout_base64;
  String high_resolution_result_base64;
  String high_resolution_layout_base64;

  /**
   * Prints all four base64 strings whole, so one call can produce very long text.
   */
  @Override
  public String toString() {
    return "ServerSavePhotoOrderRequest{" +
        "result_base64='" + result_base64 + '\'' +
        ", layout_base64='" + layout_base64 + '\'' +
        ", high_resolution_result_base64='" + high_resolution_result_base64 + '\'' +
        ", high_resolution_layout_base64='" + high_resolution_layout_base64 + '\'' +
        '}';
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
}
