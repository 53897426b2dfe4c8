/*
 * Trims the value and parses it with Inet.parseCidrAddress. A null result, such as for a prefix
 * length of 40 on IPv4, becomes an IllegalArgumentException.
 */
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.CidrAddress;
import io.smallrye.common.net.Inet;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a network address with its prefix length, such as 10.0.0.0/8.
 */
public class CidrAddressConverter implements Converter<CidrAddress> {
    public CidrAddress convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            // Blank text gives no value instead of an error.
            return null;
        }
        final CidrAddress address = Inet.parseCidrAddress(trimmed);
        if (address == null) {
            throw new IllegalArgumentException("Invalid CIDR address: " + value);
        }
        return address;
    }
}
