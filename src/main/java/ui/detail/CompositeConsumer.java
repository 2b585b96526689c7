package ui.detail;

import io.reactivex.functions.Consumer;

import java.util.List;

import mine.MineViewModel;

/** Passes each accepted value to the target chosen by {@link #kind}. */
public final class CompositeConsumer
  implements Consumer
{
  /**
   * Set only by the constructor: 0 detail view model, 1 mine view model.
   */
  public final int kind;
  public final Object target;

  public CompositeConsumer(DetailTaskViewModel detailTaskViewModel) { super();
    this.kind = 0;
    this.target = detailTaskViewModel; }
  public CompositeConsumer(MineViewModel mineViewModel) { super();
    this.kind = 1;
    this.target = mineViewModel;
  }

  @Override
  public final void accept(Object object) {
    // Each cast assumes the accepted object matches the target's kind. A mismatch throws
    // ClassCastException.
    switch (this.kind) {
      case 0:
        ((DetailTaskViewModel)this.target).subTasksState.post((List)object); return;
      case 1:
        ((MineViewModel)this.target).taskList.post((List)object); return;
    }
  }
}
