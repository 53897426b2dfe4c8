package io.quarkus.runtime.configuration;

import java.nio.charset.Charset;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a charset by its name, such as UTF-8.
 */
public class CharsetConverter implements Converter<Charset> {
    public Charset convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return Charset.forName(trimmed);
    }
}
