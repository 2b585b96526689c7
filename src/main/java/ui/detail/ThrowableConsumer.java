package ui.detail;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

public final class ThrowableConsumer
  implements b7.b_2
{
  public static final ThrowableConsumer LOG_ERROR = new ThrowableConsumer(0);
  public static final ThrowableConsumer LOG_ERROR_ALT = new ThrowableConsumer(1);
  public static final ThrowableConsumer REPORT_ERROR = new ThrowableConsumer(2);
  public final int kind;

  public ThrowableConsumer(int kind) { this.kind = kind; }

  @Override
  public final void accept(Object object) {
    // Kinds 0 and 1 both print the stack trace. Any other kind goes to DisplayCallbacksImpl.d.
    switch (this.kind) { default:
        DisplayCallbacksImpl.d((Throwable)object); return;
      case 1: ((Throwable)object).printStackTrace(); return;
      case 0: break; }  ((Throwable)object).printStackTrace();
  } }
