/*
 * Builds the navigation action for ResourceIds.action_loginFragment_to_infoFragment, carrying one
 * string argument named "extra_entry_type". actionToInfo constructs it, getArguments writes that
 * string into a fresh Bundle, and getActionId returns the ID. Equality and hashing depend on both
 * the string and the ID.
 */
package app.account.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import account2.ResourceIds;

import androidx.navigation.NavDirections;

public class LoginFragmentDirections {
    public static ActionLoginFragmentToInfoFragment actionToInfo(
            @NonNull String extraEntryType) {

        return new ActionLoginFragmentToInfoFragment(extraEntryType);
    }

    public static class ActionLoginFragmentToInfoFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionLoginFragmentToInfoFragment(@NonNull String extraEntryType) {
            // The annotation alone does not stop null at run time; this check throws
            // IllegalArgumentException, so the stored value is never null.
            if (extraEntryType == null) {
                throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_entry_type", extraEntryType);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Each call returns its own Bundle, built from the map, so callers cannot change the
            // action's argument through it.
            Bundle result = new Bundle();
            if (arguments.containsKey("extra_entry_type")) {
                String extraEntryType = (String) arguments.get("extra_entry_type");
                result.putString("extra_entry_type", extraEntryType);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_loginFragment_to_infoFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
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

            ActionLoginFragmentToInfoFragment that = (ActionLoginFragmentToInfoFragment) object;
            // Compares key presence, then the string value, then the action ID; any mismatch makes
            // the actions unequal.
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
            // Worked case: extraEntryType "a" has hashCode 97, giving 31 * (31 + 97) + actionId =
            // 3968 + actionId, with int wraparound on overflow.
            result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginFragmentToInfoFragment(actionId=" + getActionId() + "){"
                    + "extraEntryType=" + getExtraEntryType()
                    + "}";
        }
    }
}
