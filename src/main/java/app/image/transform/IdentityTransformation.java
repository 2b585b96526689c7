/*
 * Passes a resource through unchanged, whatever the requested width and height, and adds nothing
 * to the message digest; IDENTITY holds one shared instance.
 */
package app.image.transform;

import android.content.Context;

import java.security.MessageDigest;

import o2.h_2;

import r2.v_2;

public final class IdentityTransformation<T> implements h_2<T> {

  public static final h_2<?> IDENTITY = new IdentityTransformation<>();

  @Override
  public void a(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public v_2<T> b(
      Context context, v_2<T> resource, int outWidth, int outHeight) {
    return resource;
  }
}
