/*
 * Error consumer that casts the accepted value to Throwable and prints its stack trace; the two
 * shared instances differ only in kind.
 */
package ui.detail;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer
  implements Consumer
{
  public static final LogErrorConsumer LOG_ERROR = new LogErrorConsumer(0);
  public static final LogErrorConsumer LOG_ERROR_ALT = new LogErrorConsumer(1);
  public final int kind;

  public LogErrorConsumer(int kind) { this.kind = kind; }

  @Override
  public final void accept(Object object) {
    ((Throwable)object).printStackTrace();
  } }
