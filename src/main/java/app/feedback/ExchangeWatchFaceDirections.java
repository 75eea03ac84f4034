/*
 * Builds the navigation action that carries one required String argument under the key
 * extra_entry_type. The value lives in a raw HashMap, and getArguments copies it into a new Bundle
 * on each call. getActionId returns the action resource. equals, hashCode and toString all read
 * through getExtraEntryType and getActionId.
 */
package app.feedback;

import account2.ResourceIds;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ExchangeWatchFaceDirections {
  @NonNull
  public static ActionExchangeWatchFace actionExchangeWatchFace(@NonNull String extraEntryType) {
    return new ActionExchangeWatchFace(extraEntryType);
  }

  public static class ActionExchangeWatchFace implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionExchangeWatchFace(@NonNull String extraEntryType) {
      // The annotation is not enforced at run time, so null is rejected here with
      // IllegalArgumentException before anything is stored.
      if (extraEntryType == null) {
        throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_entry_type", extraEntryType);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor stores this key, so the Bundle holds the string unless the public map was
      // changed afterwards.
      if (arguments.containsKey("extra_entry_type")) {
        String extraEntryType = (String) arguments.get("extra_entry_type");
        __outBundle.putString("extra_entry_type", extraEntryType);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_exchange_watch_face;
    }

    @NonNull
    public String getExtraEntryType() {
      return (String) arguments.get("extra_entry_type");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ExchangeWatchFaceDirections.ActionExchangeWatchFace that = (ExchangeWatchFaceDirections.ActionExchangeWatchFace) object;
      // Presence of the key is compared first, so an action whose map lacks it never equals one
      // whose map holds it.
      if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
        return false;
      }
      // This is a null-safe comparison: two null values count as equal.
      if (getExtraEntryType() != null ? !getExtraEntryType().equals(that.getExtraEntryType()) : that.getExtraEntryType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For value hash h and action id a, the result is 31*(31+h)+a, that is 961+31h+a, with int
      // overflow wrapping.
      result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExchangeWatchFace(actionId=" + getActionId() + "){"
          + "extraEntryType=" + getExtraEntryType()
          + "}";
    }
  }
}
