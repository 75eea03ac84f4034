/*
 * Emits one value to a subscriber only once both the value is supplied and a positive request
 * arrives, in either order. setValue and request race through compare-and-set on the inherited
 * integer state, so exactly one of them moves it to emitted and calls emitAndComplete.
 */
package rx.internal.producers;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;

// State: 0 = nothing yet, 1 = value set, 2 = requested, 3 = emitted.
public final class SingleDelayedProducer<T>
  extends AtomicInteger
  implements Producer
{
  public final Subscriber<? super T> subscriber;
  public T value;
  
  public SingleDelayedProducer(Subscriber<? super T> subscriber)
  {
    this.subscriber = subscriber;
  }
  
  /**
   * Sends the value then completion, skipping both if already unsubscribed; an exception from
   * onNext goes to Exceptions.throwOrReport and completion is not sent.
   */
  public static <T> void emitAndComplete(Subscriber<? super T> subscriber, T value)
  {
    if (subscriber.isUnsubscribed()) {
      return;
    }
    try
    {
      subscriber.onNext(value);
    }
    catch (Throwable throwable)
    {
      Exceptions.throwOrReport(throwable, subscriber, value);
      return;
    }
    if (!subscriber.isUnsubscribed()) {
      subscriber.onCompleted();
    }
  }
  
  public void setValue(T value)
  {
    int state;
    do
    {
      state = get();
      if (state != 0)
      {
        if (state == 2 && compareAndSet(2, 3)) {
          emitAndComplete(this.subscriber, value);
        }
        // A second setValue, or one after emission, is dropped without replacing the stored value.
        return;
      }
      // The value is stored before the swap publishes state 1, so a request seeing 1 also sees it;
      // if a request won the race, the loop re-reads and takes the state 2 path.
      this.value = value;
    } while (!compareAndSet(0, 1));
  }
  
  @Override
  public void request(long n)
  {
    if (n < 0L) {
      throw new IllegalArgumentException("n >= 0 required");
    }
    // A zero request changes nothing, and any positive amount counts as a request for the single
    // value.
    if (n == 0L) {
      return;
    }
    int state;
    do
    {
      state = get();
      if (state != 0)
      {
        if (state == 1 && compareAndSet(1, 3)) {
          emitAndComplete(this.subscriber, this.value);
        }
        return;
      }
    } while (!compareAndSet(0, 2));
  }
}
