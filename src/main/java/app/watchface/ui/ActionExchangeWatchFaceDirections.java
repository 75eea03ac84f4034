/*
 * Navigation directions for the exchange-watch-face action. actionWithEntryType builds an action
 * that carries one string argument, extra_entry_type, which is exposed through getActionId and
 * getArguments. Two actions are equal, and hash alike, when their entry type and action id match.
 */
package app.watchface.ui;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import account2.ResourceIds;

public class ActionExchangeWatchFaceDirections {

    public static ActionExchangeWatchFace actionWithEntryType(String extra_entry_type) {
        return new ActionExchangeWatchFace(extra_entry_type);
    }

    public static class ActionExchangeWatchFace implements NavDirections {
        /**
         * Raw map from argument name to value. The constructor puts the only key that the rest of
         * the class reads.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionExchangeWatchFace(String extra_entry_type) {
            // Null is rejected here with IllegalArgumentException, so the value put below is
            // non-null.
            if (extra_entry_type == null) {
                throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_entry_type", extra_entry_type);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, and the key is copied only if the map holds it.
            Bundle __result = new Bundle();
            if (arguments.containsKey("extra_entry_type")) {
                String extra_entry_type = (String) arguments.get("extra_entry_type");
                __result.putString("extra_entry_type", extra_entry_type);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_exchange_watch_face;
        }

        @SuppressWarnings("unchecked")
        public String getExtraEntryType() {
            return (String) arguments.get("extra_entry_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionExchangeWatchFace that = (ActionExchangeWatchFace) object;
            // Equality checks, in order, that both maps agree on whether the key is present, that
            // the values match (two nulls count as equal), and that the action ids match.
            if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
                return false;
            }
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
            // Example: for a value with hash h and action id a, the result is 31 * (31 + h) + a,
            // that is 961 + 31h + a, wrapping on int overflow. A null value counts as hash 0.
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
