/*
 * Trims the value and parses a literal address with Inet.parseInetAddress. Blank gives null; a
 * null parse result, as for 10.1.2, becomes an IllegalArgumentException.
 */
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.Inet;

import java.net.InetAddress;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a literal IPv4 or IPv6 address, without a name lookup.
 */
public class InetAddressConverter implements Converter<InetAddress> {
    public InetAddress convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        final InetAddress address = Inet.parseInetAddress(trimmed);
        if (address == null) {
            throw new IllegalArgumentException("Invalid IP address: " + value);
        }
        return address;
    }
}
