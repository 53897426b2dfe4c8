/*
 * Creates, once, the converter objects and mapping descriptors that both config customizers pass
 * to their builders. Eleven converters are built with no-argument constructors. Sixteen
 * descriptors come from configClass, each pairing a class name string with a property prefix. The
 * customizers read these static fields directly, so both see the same instances. The class does no
 * work after initialization.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.config.ConfigMappings;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * configClass is called without a qualifier and no static import is present, so it comes from the
 * superclass AbstractConfigBuilder.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * These fields use the raw Converter type, so no result type is tied to each converter; the
     * customizers supply the target type separately as a string. The fields are package-private
     * and not final, so any class in this package can replace one before a customizer reads it.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter pathConverter = new PathConverter();

    /**
     * The mapped class is given as a string, not a class literal, so this file holds no
     * compile-time reference to it. The second argument is the property prefix.
     */
    static ConfigMappings.ConfigClass jacksonBuildTimeConfig = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
    static ConfigMappings.ConfigClass picocliConfiguration = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");
    /**
     * Three descriptors use the bare prefix quarkus: this one, configConfig and initRuntimeConfig.
     * Two more pairs share quarkus.log and quarkus.qute, so one prefix can map onto several
     * classes.
     */
    static ConfigMappings.ConfigClass localesBuildTimeConfig = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    static ConfigMappings.ConfigClass liveReloadConfig = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
    static ConfigMappings.ConfigClass configConfig = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
    static ConfigMappings.ConfigClass quteRuntimeConfig = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");
    static ConfigMappings.ConfigClass applicationConfig = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
    static ConfigMappings.ConfigClass threadPoolConfig = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
    static ConfigMappings.ConfigClass initRuntimeConfig = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
    static ConfigMappings.ConfigClass bannerRuntimeConfig = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
    static ConfigMappings.ConfigClass logBuildTimeConfig = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
    static ConfigMappings.ConfigClass shutdownConfig = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
    static ConfigMappings.ConfigClass launchConfig = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
    static ConfigMappings.ConfigClass logRuntimeConfig = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
    static ConfigMappings.ConfigClass consoleRuntimeConfig = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
    static ConfigMappings.ConfigClass quteConfig = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");
}
