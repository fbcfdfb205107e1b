package com.talravex.idphoto.newnet;

import com.talravex.idphoto.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerTokenClient {

  private static Retrofit retrofit = null;

  /**
   * Has no path, so "/login" and "is_vip_expired" both resolve directly under this host.
   */
  private static final String BASE_URL = "https://idphoto-api.example";

  private static OkHttpClient getOkHttpClient(String token) {
    // 创建一个日志拦截器
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // BODY logs whole bodies (phone numbers, codes, base64 images), so only debug builds get it.
    // Added first, it sees each request before TokenInterceptor runs.
    loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    // 创建一个 OkHttpClient 实例，并添加拦截器
    return new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS) // 设置连接超时
        .readTimeout(60, TimeUnit.SECONDS) // 设置读取超时
        .writeTimeout(60, TimeUnit.SECONDS) // 设置写入超时
        .addInterceptor(loggingInterceptor)
        .addInterceptor(new TokenInterceptor(token)) // 添加自定义的拦截器
        .build();
  }

  /**
   * Every call builds a new client and Retrofit with this token and overwrites the static field.
   * Instances returned earlier keep their old token.
   */
  public static Retrofit getTokenClient(String token) {
    // 每次调用都用当前 token 重新创建 Retrofit 实例
    retrofit = new Retrofit.Builder()
        .baseUrl(ServerClient.baseUrl(BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .client(getOkHttpClient(token))
        .build();
    return retrofit;
  }
}
