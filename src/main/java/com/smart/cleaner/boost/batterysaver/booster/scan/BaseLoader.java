/*
 * Base for background loaders: subclasses supply buildObservable, and execute subscribes to it on
 * the TaskExecutor, delivers results on the SchedulerProvider's scheduler and keeps the
 * subscription in a CompositeDisposable.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;

public abstract class BaseLoader<T, Params> {
  private final TaskExecutor threadScheduler;
  private final SchedulerProvider mainScheduler;
  private io.reactivex.disposables.CompositeDisposable disposables;

  BaseLoader(TaskExecutor threadScheduler, SchedulerProvider mainScheduler) {
    this.threadScheduler = threadScheduler;
    this.mainScheduler = mainScheduler;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
  }

  public void execute(io.reactivex.observers.DisposableObserver<T> callback, Params param) {
    dagger.internal.Preconditions.checkNotNull(callback);
    // buildObservable runs on the caller's thread; only the subscription work moves to the
    // executor.
    io.reactivex.Observable<T> observable = this.buildObservable(param);
    io.reactivex.disposables.Disposable disposable = observable
        .subscribeOn(io.reactivex.schedulers.Schedulers.from(this.threadScheduler))
        .observeOn(this.mainScheduler.getScheduler())
        .subscribeWith(callback);
    this.addDisposable(disposable);
  }

  /**
   * Once disposed, the composite also disposes anything added later, so results from execute are
   * dropped until reset installs a new one.
   */
  public void cancel() {
    if(!this.disposables.isDisposed()) {
      this.disposables.dispose();
    }
  }

  private void addDisposable(io.reactivex.disposables.Disposable disposable) {
    dagger.internal.Preconditions.checkNotNull(disposable);
    dagger.internal.Preconditions.checkNotNull(this.disposables);
    this.disposables.add(disposable);
  }

  public final void reset() {
    this.cancel();
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
  }

  abstract io.reactivex.Observable<T> buildObservable(Params params);
}
