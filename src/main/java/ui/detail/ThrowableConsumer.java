/*
 * Error consumer with three shared instances that differ only in kind; the cast to Throwable fails
 * for any other value.
 */
package ui.detail;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer
  implements Consumer
{
  public static final ThrowableConsumer LOG_ERROR = new ThrowableConsumer(0);
  public static final ThrowableConsumer LOG_ERROR_ALT = new ThrowableConsumer(1);
  public static final ThrowableConsumer REPORT_ERROR = new ThrowableConsumer(2);
  public final int kind;

  public ThrowableConsumer(int kind) { this.kind = kind; }

  @Override
  public final void accept(Object object) {
    // Every kind prints the stack trace.
    switch (this.kind) { default:
      case 1: ((Throwable)object).printStackTrace(); return;
      // Kind 0 breaks out of the switch and prints after it, while kind 1 and any other kind, such
      // as 2, print and return inside it.
      case 0: break; }  ((Throwable)object).printStackTrace();
  } }
