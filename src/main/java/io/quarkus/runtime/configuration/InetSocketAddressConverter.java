/*
 * Splits host:port at the last colon, strips IPv6 brackets from the host and builds an
 * InetSocketAddress. Blank gives null.
 */
package io.quarkus.runtime.configuration;

import java.net.InetSocketAddress;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads host:port; an IPv6 host stands in brackets, as in [::1]:8080.
 */
public class InetSocketAddressConverter implements Converter<InetSocketAddress> {
    public InetSocketAddress convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        // Taking the last colon means [::1]:8080 splits before 8080, not inside the IPv6 address.
        final int colon = trimmed.lastIndexOf(':');
        if (colon < 0) {
            throw new IllegalArgumentException("Missing port in socket address: " + value);
        }
        String host = trimmed.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        // A non-numeric port makes parseInt throw NumberFormatException, and the constructor
        // rejects ports outside 0 to 65535. Both are IllegalArgumentExceptions.
        return new InetSocketAddress(host, Integer.parseInt(trimmed.substring(colon + 1)));
    }
}
