/*
 * Carries the one nick_name value sent as the change-nickname JSON body.
 */
package com.talravex.idphoto.newnet.request;

public class ChangeNickNameRequest {
  String nick_name;

  public String getNick_name() {
    return nick_name;
  }

  public void setNick_name(String nick_name) {
    this.nick_name = nick_name;
  }
}
