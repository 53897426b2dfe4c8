/*
 * Parses digits with an optional unit letter into a MemorySize byte count. Any other form, and any
 * product too large for a long, is rejected with IllegalArgumentException.
 */
package io.quarkus.runtime.configuration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a byte count with an optional K, M, G or T suffix, each a power of 1024.
 */
public class MemorySizeConverter implements Converter<MemorySize> {
    /**
     * Units are upper case only, so 12k or 12Q fail.
     */
    private static final Pattern SIZE = Pattern.compile("(\\d+)([KMGT])?");

    public MemorySize convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        final Matcher matcher = SIZE.matcher(trimmed);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid memory size: " + value);
        }
        final String suffix = matcher.group(2);
        // The suffix index plus one gives the power of 1024. M has index 1, so the power is 2 and
        // 64M is 64 << 20 bytes.
        final int power = suffix == null ? 0 : "KMGT".indexOf(suffix) + 1;
        try {
            // multiplyExact throws on overflow. For 99999999999T, 10^11 times 2^40 exceeds a long.
            return new MemorySize(Math.multiplyExact(Long.parseLong(matcher.group(1)), 1L << (10 * power)));
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Memory size too large: " + value, e);
        }
    }
}
