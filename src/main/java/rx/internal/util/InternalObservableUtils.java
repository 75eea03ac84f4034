/*
 * Groups stateless helper functions in an enum with no constants, so it has no instances of its
 * own. The static block builds each nested helper once, and every helper's result depends only on
 * its arguments.
 */
package rx.internal.util;

import java.util.List;

import de.e_2;

import rx.Notification;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;
import rx.functions.Func1;

public enum InternalObservableUtils
{
  ;

  /**
   * Action that turns an unhandled error into a thrown OnErrorNotImplementedException wrapping the
   * original throwable.
   */
  public static final Action1<Throwable> ON_ERROR_NOT_IMPLEMENTED;

  static
  {
    // Only ON_ERROR_NOT_IMPLEMENTED is kept; the other instances are discarded.
    new LongIncrementer();
    new ObjectEqualsFunction();
    new ListToArrayFunction();
    new ToNullFunction();
    new IntIncrementer();
    new NotificationToThrowable();
    ON_ERROR_NOT_IMPLEMENTED = new ErrorThrower();
    new ee.g_2<>(UtilityFunctions.a(), true);
  }
  
  public static final class ErrorThrower
    implements Action1<Throwable>
  {
    @Override
    public void call(Throwable throwable)
    {
      throw new OnErrorNotImplementedException(throwable);
    }
  }
  
  public static final class IntIncrementer
    implements e_2<Integer, Object, Integer>
  {
    /**
     * Ignores the item and returns the count plus one, so 4 gives 5; Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE.
     */
    @Override
    public Integer a(Integer count, Object item)
    {
      return Integer.valueOf(count.intValue() + 1);
    }
  }
  
  public static final class ListToArrayFunction
    implements Func1
  {
    /**
     * Copies into a new array sized to the list, so an empty list gives an empty array; an element
     * of another type makes toArray throw ArrayStoreException.
     */
    public zd.c_2[] call(List list)
    {
      return (zd.c_2[])list.toArray(new zd.c_2[list.size()]);
    }

    /**
     * Untyped Func1 entry point that casts its argument to List and delegates; a non-List argument
     * throws ClassCastException.
     */
    @Override
    public Object call(Object list)
    {
      return call((List)list);
    }
  }
  
  public static final class LongIncrementer
    implements e_2<Long, Object, Long>
  {
    /**
     * Same counting step for longs, so 9 becomes 10; Long.MAX_VALUE wraps to Long.MIN_VALUE.
     */
    @Override
    public Long a(Long count, Object item)
    {
      return Long.valueOf(count.longValue() + 1L);
    }
  }
  
  public static final class NotificationToThrowable
    implements Func1<Notification<?>, Throwable>
  {
    @Override
    public Throwable call(Notification<?> notification)
    {
      return notification.b();
    }
  }
  
  public static final class ObjectEqualsFunction
    implements e_2<Object, Object, Boolean>
  {
    @Override
    public Boolean a(Object first, Object second)
    {
      // Starts true so the same reference, including two nulls, is equal without calling equals.
      boolean bool = true;
      if (first != second) {
        if (first != null)
        {
          bool = first.equals(second);
        }
        else
        {
          // A null first argument against a non-null second is unequal.
          bool = false;
        }
      }
      return Boolean.valueOf(bool);
    }
  }
  
  public static final class ToNullFunction
    implements Func1<Object, Void>
  {
    /**
     * Maps every item to null, discarding its value.
     */
    @Override
    public Void call(Object item)
    {
      return null;
    }
  }
}
