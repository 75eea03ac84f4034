/*
 * Holds one JSON scalar in value as a String, Number or Boolean and converts it on demand: the
 * numeric getters parse strings, getAsString prints numbers and booleans, and setValue turns
 * characters into strings. equals and hashCode compare integral numbers by long value and other
 * numbers by double value, so different Number classes can compare equal.
 */
package json.model;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool The value to create the primitive with.
     */
    public JsonPrimitive(Boolean bool) {
        setValue(bool);
    }

    /** The value of a primitive: a String, a Number or a Boolean. */
    public Object value;

    /**
     * Create a primitive containing a String value.
     *
     * @param string The value to create the primitive with.
     */
    public JsonPrimitive(String string) {
        setValue(string);
    }

    /**
     * Create a primitive containing a Number.
     *
     * @param number The value to create the primitive with.
     */
    public JsonPrimitive(Number number) {
        setValue(number);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }
        // Integer 1 and Long 1 are both integral, so they compare by long value and are equal.
        // Integer 1 and Double 1.0 fall through to the double comparison below and are also equal,
        // and two NaNs count as equal.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double thisDouble = getAsNumber().doubleValue();
            double otherDouble = other.getAsNumber().doubleValue();
            return thisDouble == otherDouble
                    || ((Double.isNaN(thisDouble)) && (Double.isNaN(otherDouble)));
        }

        // Strings and Booleans, and a String compared with a Number, use the value's own equals,
        // so the string "1" never equals the number 1.
        return value.equals(other.value);
    }

    /**
     * Returns the primitive as a boolean.
     */
    public boolean getAsBoolean() {
        // A value that is not a Boolean goes through its string form: "TRUE" gives true, while
        // "yes" or the number 1 (string "1") give false.
        return isBoolean() ? getAsBooleanWrapper() : Boolean.parseBoolean(getAsString());
    }

    public Boolean getAsBooleanWrapper() {
        return (Boolean) value;
    }

    /**
     * Returns the primitive as a double.
     */
    public double getAsDouble() {
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * Returns the primitive as an int.
     */
    public int getAsInt() {
        // A String value is parsed with Integer.parseInt, so "42" gives 42 but "4.2" throws
        // NumberFormatException; a Number is narrowed with intValue.
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    /**
     * Returns the primitive as a long.
     */
    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    /**
     * Returns the primitive as a number.
     */
    public Number getAsNumber() {
        // A String value is wrapped in LazilyParsedNumber, so numeric strings act as numbers; a
        // Boolean value fails the cast with ClassCastException.
        return (value instanceof String) ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    /**
     * Returns the primitive as a string.
     */
    public String getAsString() {
        if (isNumber()) {
            return getAsNumber().toString();
        } else if (isBoolean()) {
            return getAsBooleanWrapper().toString();
        } else {
            return (String) value;
        }
    }
    /**
     * Returns whether this primitive holds a Boolean.
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * Returns whether this primitive holds a Number.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * Returns whether this primitive holds a String.
     */
    public boolean isString() {
        return value instanceof String;
    }

    /**
     * Store a given value in the primitive. A Character is stored as a String.
     *
     * @param primitive the given value to store.
     */
    public void setValue(Object primitive) {
        // A Character becomes a one-character String; for any other value, the result of the
        // Number or isPrimitiveOrString test is passed to k8.a_2.a before the value is stored.
        if (primitive instanceof Character) {
            value = String.valueOf(((Character) primitive).charValue());
        } else {
            k8.a_2.a(primitive instanceof Number || isPrimitiveOrString(primitive));
            value = primitive;
        }
    }

    public static final Class<?>[] PRIMITIVE_TYPES = {
                                                      int.class, long.class, short.class, float.class,
                                                      double.class, byte.class, boolean.class, char.class,
                                                      Integer.class, Long.class, Short.class, Float.class,
                                                      Double.class, Byte.class, Boolean.class, Character.class
                                                      };

    /**
     * Strings match at once; for other objects the class is tested against PRIMITIVE_TYPES, and
     * since getClass always yields a reference type, only the wrapper entries can match.
     */
    public static boolean isPrimitiveOrString(Object o) {
        if (o instanceof String) return true;

        Class<?> primitiveClass = o.getClass();
        for (Class<?> standardPrimitive : PRIMITIVE_TYPES) {
            if (standardPrimitive.isAssignableFrom(primitiveClass)) return true;
        }
        return false;
    }

    /**
     * Check whether the given primitive holds an integral number
     * (BigInteger, Long, Integer, Short or Byte).
     *
     * @return true if the primitive holds an integral number.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        // Only the stored value is inspected, so a numeric String such as "5" is not integral and
        // is compared through the String path.
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger
                    || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }

        return false;
    }

    @Override public int hashCode() {
        if (value == null) {
            return 31;
        }

        // Integral values fold their long into an int by XOR of the high and low 32 bits; other
        // numbers fold the bits of their double value the same way.
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            return (int)(value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int)(value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
