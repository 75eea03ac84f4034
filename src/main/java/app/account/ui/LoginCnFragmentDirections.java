/*
 * Builds the navigation action for ResourceIds.action_loginCnFragment_to_infoFragment, carrying
 * one string under the key "extra_entry_type". actionToInfo creates it, getArguments copies the
 * stored value into a new Bundle, and getActionId returns the ID. equals, hashCode and toString
 * all cover both the argument and the ID.
 */
package app.account.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import account2.ResourceIds;

import androidx.navigation.NavDirections;

public class LoginCnFragmentDirections {
    public static ActionLoginCnFragmentToInfoFragment actionToInfo(
            @NonNull String extraEntryType) {

        return new ActionLoginCnFragmentToInfoFragment(extraEntryType);
    }

    public static class ActionLoginCnFragmentToInfoFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionLoginCnFragmentToInfoFragment(@NonNull String extraEntryType) {
            // @NonNull is not checked at run time, so this test is what rejects null, with
            // IllegalArgumentException. After it, the map always holds a non-null string.
            if (extraEntryType == null) {
                throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_entry_type", extraEntryType);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the returned Bundle leaves the
            // stored argument untouched.
            Bundle result = new Bundle();
            if (arguments.containsKey("extra_entry_type")) {
                String extraEntryType = (String) arguments.get("extra_entry_type");
                result.putString("extra_entry_type", extraEntryType);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_loginCnFragment_to_infoFragment;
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

            ActionLoginCnFragmentToInfoFragment that = (ActionLoginCnFragmentToInfoFragment) object;
            // Two actions are equal only when both hold the key, their strings are equal and their
            // action IDs match.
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
            // Worked case: for extraEntryType "a" (hashCode 97), the result is 31 * (31 + 97) +
            // actionId = 3968 + actionId, wrapping on int overflow.
            result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginCnFragmentToInfoFragment(actionId=" + getActionId() + "){"
                    + "extraEntryType=" + getExtraEntryType()
                    + "}";
        }
    }
}
