package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;

/**
 * Subclasses supply the stream. execute subscribes to it and tracks the subscription, so cancel
 * can stop all of them at once.
 */
public abstract class BaseLoader<T, Params> {
  private final TaskExecutor threadScheduler;
  private final SchedulerProvider mainScheduler;
  private io.a.c.b disposables;

  BaseLoader(TaskExecutor threadScheduler, SchedulerProvider mainScheduler) {
    this.threadScheduler = threadScheduler;
    this.mainScheduler = mainScheduler;
    this.disposables = new io.a.c.b();
  }

  public void execute(io.a.i.e<T> callback, Params param) {
    dagger.a.m.a(callback);
    io.a.ab<T> observable = this.buildObservable(param);
    io.a.c.c disposable = observable
        .c(io.a.m.b.a(this.threadScheduler))
        .a(this.mainScheduler.getScheduler())
        .f(callback);
    this.addDisposable(disposable);
  }

  public void cancel() {
    if(!this.disposables.m_()) {
      this.disposables.s_();
    }
  }

  private void addDisposable(io.a.c.c disposable) {
    dagger.a.m.a(disposable);
    dagger.a.m.a(this.disposables);
    this.disposables.a(disposable);
  }

  /**
   * cancel alone keeps the disposed container; reset installs a fresh one so later execute calls
   * are tracked anew.
   */
  public final void reset() {
    this.cancel();
    this.disposables = new io.a.c.b();
  }

  abstract io.a.ab<T> buildObservable(Params params);
}
