/*
 * Trims, then compiles, so edge spaces are not part of the regex. Blank gives null; bad syntax
 * throws PatternSyntaxException, an IllegalArgumentException.
 */
package io.quarkus.runtime.configuration;

import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Compiles a regular expression.
 */
public class RegexConverter implements Converter<Pattern> {
    public Pattern convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return Pattern.compile(trimmed);
    }
}
