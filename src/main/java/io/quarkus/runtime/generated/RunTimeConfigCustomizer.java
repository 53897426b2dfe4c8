/*
 * Prepares a SmallRye config builder with property defaults, type converters, a properties-file
 * source factory and a list of config mappings. A static map is filled once with eleven defaults
 * covering log filters, log levels, console darkening, the banner, the native builder image and
 * the profile. configBuilder then feeds that map, eleven converters and sixteen mapping
 * descriptors into the builder through helpers inherited from AbstractConfigBuilder. The
 * converters and descriptors are static fields of SharedConfig. The defaults and converters match
 * those of StaticInitConfigCustomizer, while the mapping list here is longer.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * An initial capacity of 15 gives HashMap a 16-slot table with a resize threshold of 12 at the
     * default 0.75 load factor, so the 11 entries put below never trigger a resize. Quoted
     * segments in keys, such as "io.quarkus.config", keep their inner dots from being read as name
     * separators. The field is not final, so the map is mutable state shared by every call.
     */
    static Map<String, String> defaults = new HashMap<>(15);
    static {
        // quarkus.log.filter."io.netty.util.internal.PlatformDependent0".target-level=TRACE
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        // quarkus.log.filter."io.netty.resolver.dns.DnsServerAddressStreamProviders".target-level=WARN
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // quarkus.log.category."io.quarkus.config".level=ERROR
        defaults.put("quarkus.log.category.\"io.quarkus.config\".level", "ERROR");
        // quarkus.log.level=WARN
        defaults.put("quarkus.log.level", "WARN");
        // quarkus.log.console.darken=0
        defaults.put("quarkus.log.console.darken", "0");
        // quarkus.log.filter."io.netty.resolver.dns.DnsServerAddressStreamProviders".if-starts-with=Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        // quarkus.log.filter."io.netty.util.internal.PlatformDependent0".if-starts-with=direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        // quarkus.banner.enabled=false
        defaults.put("quarkus.banner.enabled", "false");
        // quarkus.log.filter."org.jboss.threads".if-starts-with=JBoss Threads version
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // platform.quarkus.native.builder-image=mandrel
        defaults.put("platform.quarkus.native.builder-image", "mandrel");
        // quarkus.profile=prod
        defaults.put("quarkus.profile", "prod");

    }


    /**
     * Every registration goes into the builder passed in, and the method returns nothing, so the
     * caller keeps its own reference. The same static map, converter instances and descriptors are
     * handed over on each call.
     */
    public void configBuilder(final SmallRyeConfigBuilder builder) {

        withDefaultValues(builder, defaults);
        // All eleven converters get priority 200. Under MicroProfile Config the higher priority
        // wins for a given type, so these outrank converters at the default priority of 100 for
        // the same target type. The target type is named by a string rather than a class literal.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        // A fresh factory is created on each call, unlike the converters and mappings, which come
        // from shared static fields.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // The six mappings added with withMappingInstance are the same six that
        // StaticInitConfigCustomizer registers with withMapping. The other ten below go through
        // withMapping and appear only in this class.
        withMappingInstance(builder, SharedConfig.jacksonBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.applicationConfig);
        withMappingInstance(builder, SharedConfig.logBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.liveReloadConfig);
        withMappingInstance(builder, SharedConfig.localesBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.quteConfig);
        withMapping(builder, SharedConfig.picocliConfiguration);
        withMapping(builder, SharedConfig.configConfig);
        withMapping(builder, SharedConfig.quteRuntimeConfig);
        withMapping(builder, SharedConfig.threadPoolConfig);
        withMapping(builder, SharedConfig.initRuntimeConfig);
        withMapping(builder, SharedConfig.bannerRuntimeConfig);
        withMapping(builder, SharedConfig.shutdownConfig);
        withMapping(builder, SharedConfig.launchConfig);
        // logRuntimeConfig is declared in SharedConfig under the prefix quarkus.log, which it
        // shares with logBuildTimeConfig registered above.
        withMapping(builder, SharedConfig.logRuntimeConfig);
        withMapping(builder, SharedConfig.consoleRuntimeConfig);
    }
}
