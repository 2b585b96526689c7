package ui.detail;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class StreamErrorConsumer
  implements b7.b_2
{
  public static final StreamErrorConsumer LOG_ERROR = new StreamErrorConsumer(0);
  public static final StreamErrorConsumer LOG_ERROR_ALT = new StreamErrorConsumer(1);
  public final int kind;

  public StreamErrorConsumer(int kind) { this.kind = kind; }

  @Override
  public final void accept(Object object) {
    // Kind 0 prints the stack trace. Any other kind goes to InAppMessageStreamManager.w.
    switch (this.kind) { default:
        InAppMessageStreamManager.w((Throwable)object); return;
      case 0: break; }  ((Throwable)object).printStackTrace();
  } }
