/*
 * Tests the config wiring through ConfigExample. It checks that a static-init build reads
 * defaults, a properties file and build-time mappings, and that fixed values outrank the file and
 * system properties. It also checks that the runtime build reuses the exact mapping instances of
 * the registered static-init config while mapping the runtime-only interfaces itself. Tests set
 * system properties and register config globally, so clear() undoes both after each test to keep
 * the tests independent.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LaunchConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.SmallRyeConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigExampleTest {
    /**
     * JUnit gives each test its own directory, so properties files never leak between tests.
     */
    @TempDir
    Path dir;

    @AfterEach
    void clear() {
        System.clearProperty("smallrye.config.locations");
        System.clearProperty("quarkus.application.name");
        final ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        // Releases the config held for this class loader, so a later start() registers its own
        // static-init config and ConfigProvider does not return a stale one.
        resolver.releaseConfig(resolver.getConfig());
    }

    /**
     * Must run before build or start, since the location is read from a system property when the
     * config is built.
     */
    void properties(final String text) throws IOException {
        final Path file = Files.writeString(dir.resolve("application.properties"), text);
        System.setProperty("smallrye.config.locations", file.toUri().toString());
    }

    @Test
    void staticInitReadsDefaultsFileAndBuildTimeMappings() throws IOException {
        properties("quarkus.banner.enabled=true\n");
        final SmallRyeConfig config = ConfigExample.build(new StaticInitConfigCustomizer());
        // The file sets no log level, so WARN must come from the values the customizer supplies.
        assertEquals("WARN", config.getRawValue("quarkus.log.level"));
        assertEquals("true", config.getRawValue("quarkus.banner.enabled"));
        assertNotNull(config.getConfigMapping(ApplicationConfig.class, "quarkus.application"));
        // LaunchConfig is mapped only at runtime, so the static-init config has no such mapping.
        assertThrows(NoSuchElementException.class, () -> config.getConfigMapping(LaunchConfig.class, "quarkus.launch"));
    }

    @Test
    void fixedValueOutranksSystemPropertyAndFile() throws IOException {
        properties("quarkus.application.name=from-file\n");
        System.setProperty("quarkus.application.name", "from-system");
        final SmallRyeConfig config = ConfigExample.build(new StaticInitConfigCustomizer());
        // quarkus-cli is a fixed value and beats both the file and the system property.
        assertEquals("quarkus-cli", config.getConfigMapping(ApplicationConfig.class, "quarkus.application").name());
    }

    @Test
    void runtimeTakesOverBuildTimeInstancesAndMapsTheRest() throws IOException {
        properties("quarkus.log.level=INFO\n");
        final SmallRyeConfig runtime = ConfigExample.start();
        // start() registered the static-init config, so ConfigProvider returns it rather than the
        // runtime one.
        final SmallRyeConfig staticInit = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        for (ConfigClass buildTime : List.of(SharedConfig.jacksonBuildTimeConfig, SharedConfig.applicationConfig,
                SharedConfig.logBuildTimeConfig, SharedConfig.liveReloadConfig, SharedConfig.localesBuildTimeConfig,
                SharedConfig.quteConfig)) {
            // assertSame demands the very object built at static init, not an equal rebuilt
            // mapping.
            assertSame(staticInit.getConfigMapping(buildTime.getType(), buildTime.getPrefix()),
                    runtime.getConfigMapping(buildTime.getType(), buildTime.getPrefix()));
        }
        for (ConfigClass runtimeOnly : List.of(SharedConfig.picocliConfiguration, SharedConfig.configConfig,
                SharedConfig.quteRuntimeConfig, SharedConfig.threadPoolConfig, SharedConfig.initRuntimeConfig,
                SharedConfig.bannerRuntimeConfig, SharedConfig.shutdownConfig, SharedConfig.launchConfig,
                SharedConfig.consoleRuntimeConfig)) {
            // These exist only at runtime and must still map even when the interface has no
            // members.
            assertNotNull(runtime.getConfigMapping(runtimeOnly.getType(), runtimeOnly.getPrefix()));
        }
        // The file's INFO overrides the WARN default in the runtime mapping.
        assertEquals(Level.INFO, runtime.getConfigMapping(LogRuntimeConfig.class, "quarkus.log").level());
    }

    @Test
    void runtimeMappingsReadDefaultsAndFixedValues() {
        // No properties file is set here, so only defaults and fixed values apply.
        final SmallRyeConfig config = ConfigExample.start();
        final LogRuntimeConfig log = config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        assertEquals("WARN", log.level().getName());
        assertEquals("ERROR", log.category().get("io.quarkus.config").level().getName());
        // Three prefixes are configured for that filter by default.
        assertEquals(3, log.filter().get("io.netty.util.internal.PlatformDependent0").ifStartsWith().size());
        assertEquals(Duration.ofSeconds(30),
                config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload").connectTimeout());
        assertEquals(Set.of(Locale.ENGLISH), config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus").locales());
    }
}
