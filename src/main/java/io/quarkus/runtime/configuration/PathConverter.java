/*
 * Trims the value and builds a Path with Path.of, with blank giving null. Bad text such as a NUL
 * character throws InvalidPathException, an IllegalArgumentException.
 */
package io.quarkus.runtime.configuration;

import java.nio.file.Path;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a file system path.
 */
public class PathConverter implements Converter<Path> {
    public Path convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return Path.of(trimmed);
    }
}
