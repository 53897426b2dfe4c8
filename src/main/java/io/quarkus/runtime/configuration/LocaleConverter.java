package io.quarkus.runtime.configuration;

import java.util.Locale;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a locale as a language tag (en-US) or in the underscore form (en_US). An empty trailing
 * subtag is dropped, so "en-" gives en.
 */
public class LocaleConverter implements Converter<Locale> {
    public Locale convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        final Locale locale = Locale.forLanguageTag(trimmed.replace('_', '-'));
        if (locale.getLanguage().isEmpty()) {
            throw new IllegalArgumentException("Invalid locale: " + value);
        }
        return locale;
    }
}
