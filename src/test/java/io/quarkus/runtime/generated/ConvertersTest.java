/*
 * Runs sample strings through SmallRyeConfig.convert after the static-init customizer has run,
 * checking that each supported type has a working converter. It also checks that malformed values
 * surface as IllegalArgumentException, and that the customizer's Duration converter beats one
 * registered at priority 100.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.common.net.Inet;
import io.smallrye.config.SmallRyeConfig;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ConvertersTest {
    @Test
    void convertsEachRegisteredType() {
        final SmallRyeConfig config = ConfigExample.build(new StaticInitConfigCustomizer());
        // 30s and 250ms take the suffix path, while PT30S takes the Duration.parse fallback.
        assertEquals(Duration.ofSeconds(30), config.convert("30s", Duration.class));
        assertEquals(Duration.ofMillis(250), config.convert("250ms", Duration.class));
        assertEquals(Duration.ofSeconds(30), config.convert("PT30S", Duration.class));
        assertEquals("TRACE", config.convert("TRACE", Level.class).getName());
        assertEquals(Locale.ENGLISH, config.convert("en-", Locale.class));
        assertEquals(Locale.US, config.convert("en_US", Locale.class));
        assertEquals(Locale.US, config.convert("en-US", Locale.class));
        assertEquals(StandardCharsets.UTF_8, config.convert("UTF-8", Charset.class));
        // ZoneId.of gives a region named UTC; normalized() turns it into ZoneOffset.UTC so the two
        // compare equal.
        assertEquals(ZoneOffset.UTC, config.convert("UTC", ZoneId.class).normalized());
        assertEquals(Path.of("/tmp/a"), config.convert("/tmp/a", Path.class));
        // The default exclude pattern must match hidden names at the root and in subfolders, but
        // not ordinary files.
        final Pattern exclude = config.getConfigMapping(QuteConfig.class, "quarkus.qute").templatePathExclude();
        assertTrue(exclude.matcher(".hidden").matches());
        assertTrue(exclude.matcher("a/.b").matches());
        assertFalse(exclude.matcher("a/b.html").matches());
        assertEquals(Inet.parseInetAddress("10.1.2.3"), config.convert("10.1.2.3", InetAddress.class));
        // The brackets are stripped, so the host becomes ::1.
        assertEquals(new InetSocketAddress("::1", 8080), config.convert("[::1]:8080", InetSocketAddress.class));
        assertEquals(Inet.parseCidrAddress("10.0.0.0/8"), config.convert("10.0.0.0/8", CidrAddress.class));
        // M means a power of 2, so 64 * 1024^2 = 67108864 bytes.
        assertEquals(64L << 20, config.convert("64M", MemorySize.class).asLongValue());
        // With no suffix the power is 0, so the value is plain bytes.
        assertEquals(512, config.convert("512", MemorySize.class).asLongValue());
    }

    @Test
    void rejectsBadValues() {
        final SmallRyeConfig config = ConfigExample.build(new StaticInitConfigCustomizer());
        // One invalid sample per type. Subclasses such as NumberFormatException,
        // InvalidPathException or PatternSyntaxException also satisfy assertThrows.
        final Map<Class<?>, String> bad = Map.ofEntries(Map.entry(Duration.class, "3x"), Map.entry(Level.class, "LOUD"),
                Map.entry(Locale.class, "!!"), Map.entry(Charset.class, "no-such-charset"),
                Map.entry(ZoneId.class, "Mars/Olympus"), Map.entry(Path.class, "a\0b"), Map.entry(Pattern.class, "("),
                Map.entry(InetAddress.class, "10.1.2"), Map.entry(InetSocketAddress.class, "localhost"),
                Map.entry(CidrAddress.class, "10.0.0.0/40"), Map.entry(MemorySize.class, "12Q"));
        // The message names the type and value, since forEach stops at the first failing pair.
        bad.forEach((type, value) -> assertThrows(IllegalArgumentException.class, () -> config.convert(value, type),
                type + " " + value));
        // The digits fit in a long, but multiplying by 2^40 overflows, so this checks the
        // multiplyExact path rather than the pattern.
        assertThrows(IllegalArgumentException.class, () -> config.convert("99999999999T", MemorySize.class));
    }

    @Test
    void priority200WinsOverDefaultPriority() {
        // The lambda registers a Duration converter at priority 100 before the customizer adds its
        // own, so the outcome shows which priority wins.
        final SmallRyeConfig config = ConfigExample.build(builder -> {
            builder.withConverter(Duration.class, 100, value -> Duration.ZERO);
            new StaticInitConfigCustomizer().configBuilder(builder);
        });
        // 30s proves the customizer's converter ran; the priority-100 converter would have given
        // Duration.ZERO.
        assertEquals(Duration.ofSeconds(30),
                config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload").connectTimeout());
    }
}
