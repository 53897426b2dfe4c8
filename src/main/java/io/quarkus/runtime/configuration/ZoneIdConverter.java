/*
 * Trims the value and resolves it with ZoneId.of, with blank giving null.
 */
package io.quarkus.runtime.configuration;

import java.time.DateTimeException;
import java.time.ZoneId;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a time-zone ID, such as UTC or Europe/Paris.
 */
public class ZoneIdConverter implements Converter<ZoneId> {
    public ZoneId convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        try {
            return ZoneId.of(trimmed);
        } catch (DateTimeException e) {
            // An unknown or malformed ID such as Mars/Olympus raises DateTimeException. It is
            // rethrown as IllegalArgumentException to match the other converters.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
