/*
 * Wraps one base64 image as the body of the high-resolution photo call.
 */
package com.talravex.idphoto.newnet.request;

public class TakeResolutionRequest {
  String image_base64;

  public String getImage_base64() {
    return image_base64;
  }

  public void setImage_base64(String image_base64) {
    this.image_base64 = image_base64;
  }
}
