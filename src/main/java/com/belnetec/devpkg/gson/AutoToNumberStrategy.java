/*
 * Gson hands over the raw number token as text, and the type is chosen from that text alone.
 */
package com.belnetec.devpkg.gson;

import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads untyped JSON numbers (into Object or Map values) as Integer, or Long when too large for
 * an int, when written without a fraction or exponent, and as Double otherwise; Gson's default
 * turns every such number into a Double ("1" into 1.0).
 */
public class AutoToNumberStrategy implements ToNumberStrategy {

    @Override
    public Number readNumber(JsonReader in) throws IOException {
        String value = in.nextString();
        // Examples: "42" gives Integer 42; "3000000000" is beyond Integer.MAX_VALUE and gives
        // Long; "1.5" or "1e3" go straight to Double.
        if (value.indexOf('.') < 0 && value.indexOf('e') < 0 && value.indexOf('E') < 0) {
            try {
                long longValue = Long.parseLong(value);
                if (longValue >= Integer.MIN_VALUE && longValue <= Integer.MAX_VALUE) {
                    return (int) longValue;
                }
                return longValue;
            } catch (NumberFormatException ignored) {
                // Beyond the range of a long: read as a double below.
            }
        }
        // Also reached for integers beyond the range of a long, such as "99999999999999999999",
        // which loses precision as a double.
        return Double.parseDouble(value);
    }
}
