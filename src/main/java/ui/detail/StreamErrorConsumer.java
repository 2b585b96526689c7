/*
 * Consumer for stream errors: accept casts the value to Throwable and prints its stack trace, so a
 * value that is not a Throwable fails with a ClassCastException.
 */
package ui.detail;

import io.reactivex.functions.Consumer;

public final class StreamErrorConsumer
  implements Consumer
{
  public static final StreamErrorConsumer LOG_ERROR = new StreamErrorConsumer(0);
  public static final StreamErrorConsumer LOG_ERROR_ALT = new StreamErrorConsumer(1);
  public final int kind;

  public StreamErrorConsumer(int kind) { this.kind = kind; }

  @Override
  public final void accept(Object object) {
    // Every kind prints the stack trace.
    switch (this.kind) { default:
      case 0: break; }  ((Throwable)object).printStackTrace();
  } }
