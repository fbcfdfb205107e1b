/*
 * Body of the edit-price query, listing photo_edit_id values.
 */
package com.talravex.idphoto.newnet.request;

import java.util.ArrayList;

public class GetPriceRequest {
  ArrayList<String> photo_edit_id;

  /**
   * ArrayList.toString prints the IDs as [a, b], or null when unset.
   */
  @Override
  public String toString() {
    return "GetPriceRequest{" +
        "photo_edit_id=" + photo_edit_id +
        '}';
  }

  public ArrayList<String> getPhoto_edit_id() {
    return photo_edit_id;
  }

  public void setPhoto_edit_id(ArrayList<String> photo_edit_id) {
    this.photo_edit_id = photo_edit_id;
  }
}
