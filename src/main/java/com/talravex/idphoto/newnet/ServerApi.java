/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one server path, and the
 * POST methods send their request object as the body through the converter. Each returns a Call
 * that does nothing until the caller runs execute or enqueue. ServerTokenClient builds the
 * Retrofit these calls go through, with a TokenInterceptor made from the caller's token. None of
 * the methods takes a user or token argument.
 */
package com.talravex.idphoto.newnet;

import com.talravex.idphoto.newnet.request.Base64FileRequest;
import com.talravex.idphoto.newnet.request.ChangeNickNameRequest;
import com.talravex.idphoto.newnet.request.CheckPayStatusRequest;
import com.talravex.idphoto.newnet.request.GetCustomGoodPayUrlRequest;
import com.talravex.idphoto.newnet.request.GetPriceRequest;
import com.talravex.idphoto.newnet.request.GetVipPayUrlRequest;
import com.talravex.idphoto.newnet.request.LaunchRequest;
import com.talravex.idphoto.newnet.request.LoginRequest;
import com.talravex.idphoto.newnet.request.ServerSavePhotoOrderRequest;
import com.talravex.idphoto.newnet.request.SmsRequest;
import com.talravex.idphoto.newnet.request.TakeResolutionRequest;
import com.talravex.idphoto.newnet.response.ChangeNickNameResponse;
import com.talravex.idphoto.newnet.response.CheckPayStatusResponse;
import com.talravex.idphoto.newnet.response.DiscountInfoResponse;
import com.talravex.idphoto.newnet.response.GetPayUrlResponse;
import com.talravex.idphoto.newnet.response.GetPriceResponse;
import com.talravex.idphoto.newnet.response.IsVipExpiredResponse;
import com.talravex.idphoto.newnet.response.LoginResponse;
import com.talravex.idphoto.newnet.response.NewLaunchResponse;
import com.talravex.idphoto.newnet.response.ServerSavePhotoOrderResponse;
import com.talravex.idphoto.newnet.response.SmsResponse;
import com.talravex.idphoto.newnet.response.TakePhotoResponse;
import com.talravex.idphoto.newnet.response.TakeResolutionPhotoResponse;
import com.talravex.idphoto.newnet.response.VipInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths starting with / resolve from the host root of the base URL, while is_vip_expired has no
 * slash and resolves against the base URL's own path. getCustomGoodPayUrl and getVipPayUrl post to
 * the same /get_pay_url and differ only in the body type they send. getEditPrice sets no
 * Content-Type header and takes the one the converter gives its body. A Call runs once, so
 * repeating a request such as getPayStatus needs clone() or a fresh call.
 */
public interface ServerApi {

  // 登录
  @Headers("Content-Type: application/json")
  @POST("/login")
  Call<LoginResponse> login(@Body LoginRequest loginRequest);

  // 发送验证码
  @Headers("Content-Type: application/json")
  @POST("/sms")
  Call<SmsResponse> sms(@Body SmsRequest smsRequest);

  // 获取VIP信息
  @GET("/getVip")
  Call<VipInfoResponse> getVip();

  // 获取折扣
  @GET("/get_all_normal_order_discount")
  Call<DiscountInfoResponse> getDiscountInfo();

  // 更改nick_name
  @Headers("Content-Type: application/json")
  @POST("/changeNickName")
  Call<ChangeNickNameResponse> changeNickName(@Body ChangeNickNameRequest changeNickNameRequest);

  // 获取服务器的使用价格
  @POST("/get_edit_price")
  Call<GetPriceResponse> getEditPrice(@Body GetPriceRequest getPriceRequest);

  // 启动证件照
  @Headers("Content-Type: application/json")
  @POST("/launch")
  Call<NewLaunchResponse> launch(@Body LaunchRequest launchRequest);

  // 证件照制证
  @Headers("Content-Type: application/json")
  @POST("/takePhoto")
  Call<TakePhotoResponse> takePhoto(@Body Base64FileRequest takePhotoRequest);

  // 制作高清证件照
  @Headers("Content-Type: application/json")
  @POST("/takeResolutionPhoto")
  Call<TakeResolutionPhotoResponse> takeResolutionPhoto(@Body TakeResolutionRequest takeResolutionRequest);

  // 获取非会员支付链接
  @Headers("Content-Type: application/json")
  @POST("/get_pay_url")
  Call<GetPayUrlResponse> getCustomGoodPayUrl(@Body GetCustomGoodPayUrlRequest getCustomGoodPayUrlRequest);

  // 获取会员支付链接
  @Headers("Content-Type: application/json")
  @POST("/get_pay_url")
  Call<GetPayUrlResponse> getVipPayUrl(@Body GetVipPayUrlRequest getVipPayUrlRequest);

  // 查询订单是否成功支付
  @Headers("Content-Type: application/json")
  @POST("/get_pay_status")
  Call<CheckPayStatusResponse> getPayStatus(@Body CheckPayStatusRequest checkPayStatusRequest);

  // 存储订单图片
  @Headers("Content-Type: application/json")
  @POST("/save_order")
  Call<ServerSavePhotoOrderResponse> savePhotoOrder(@Body ServerSavePhotoOrderRequest serverSavePhotoOrderRequest);

  // 查询VIP是否过期
  @Headers("Content-Type: application/json")
  @GET("is_vip_expired")
  Call<IsVipExpiredResponse> getVipExpired();
}
