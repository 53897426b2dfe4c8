/*
 * Converts a trimmed string to a Duration. Blank gives null, a number with a unit suffix takes the
 * SIMPLE pattern path, and anything else falls back to Duration.parse.
 */
package io.quarkus.runtime.configuration;

import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a number followed by ms, s, m, h or d (such as 30s), or the ISO-8601 form (PT30S).
 */
public class DurationConverter implements Converter<Duration> {
    /**
     * matches() needs the whole string, so 1.5s, -5s or 1h30m miss here and go to Duration.parse.
     * Digits too long for a long make parseLong throw NumberFormatException, itself an
     * IllegalArgumentException.
     */
    private static final Pattern SIMPLE = Pattern.compile("(\\d+)(ms|s|m|h|d)");

    public Duration convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        final Matcher matcher = SIMPLE.matcher(trimmed);
        if (matcher.matches()) {
            final long amount = Long.parseLong(matcher.group(1));
            switch (matcher.group(2)) {
                case "ms":
                    return Duration.ofMillis(amount);
                case "s":
                    return Duration.ofSeconds(amount);
                case "m":
                    return Duration.ofMinutes(amount);
                case "h":
                    return Duration.ofHours(amount);
                // Only d reaches here, since the pattern allows just five units.
                default:
                    return Duration.ofDays(amount);
            }
        }
        try {
            return Duration.parse(trimmed);
        } catch (DateTimeParseException e) {
            // Rethrowing keeps bad input such as 3x the same failure type as the other converters.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
