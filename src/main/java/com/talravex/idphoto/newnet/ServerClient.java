package com.talravex.idphoto.newnet;

import com.talravex.idphoto.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit without a token, for the calls that need none (launch, VIP plans, discounts, prices).
 */
public class ServerClient {

  /**
   * The system property that points the app at another backend, e.g. a local stand-in.
   */
  public static final String BACKEND_PROPERTY = "idphoto.backend";

  /**
   * The backend address set in BACKEND_PROPERTY, else the given one.
   */
  public static String baseUrl(String given) {
    return System.getProperty(BACKEND_PROPERTY, given);
  }

  public static Retrofit getClient() {
    return new Retrofit.Builder()
        .baseUrl(baseUrl(BuildConfig.BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }
}
