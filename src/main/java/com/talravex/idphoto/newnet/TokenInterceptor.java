package com.talravex.idphoto.newnet;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the launch or login token in the "token" header of every request.
 */
public class TokenInterceptor implements Interceptor {

  public static final String HEADER = "token";

  private final String token;

  public TokenInterceptor(String token) {
    this.token = token;
  }

  @NonNull
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request request = chain.request().newBuilder()
        .header(HEADER, token == null ? "" : token)
        .build();
    return chain.proceed(request);
  }
}
