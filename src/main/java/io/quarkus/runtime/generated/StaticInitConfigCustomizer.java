/*
 * Fills a SmallRye config builder with the same defaults, converters and properties-file source
 * factory as RunTimeConfigCustomizer, but with only six mappings. A static map of eleven entries
 * is built once. configBuilder hands that map, the shared converters from SharedConfig and six
 * mapping descriptors to the builder through helpers inherited from AbstractConfigBuilder.
 * Changing a default or converter here without the same change in RunTimeConfigCustomizer lets the
 * two builders disagree on that value.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * A capacity of 15 sizes the table to 16 slots with a resize threshold of 12, enough for the
     * 11 entries without rehashing. The keys and values equal those in RunTimeConfigCustomizer but
     * sit in a separate map object, so editing one map leaves the other unchanged.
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
     * Each call passes the same static map and converter instances to the builder again; only the
     * source factory is a new object per call.
     */
    public void configBuilder(final SmallRyeConfigBuilder builder) {

        withDefaultValues(builder, defaults);
        // Priority 200 for every target type matches RunTimeConfigCustomizer, and the converter
        // objects are the very ones from SharedConfig. Both builders therefore hand each target
        // type the same converter object.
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

        withSource(builder, new PropertiesLocationConfigSourceFactory());

        // Only the six mappings that RunTimeConfigCustomizer passes to withMappingInstance appear
        // here, and here they go through withMapping. The other ten mappings are not part of this
        // builder.
        withMapping(builder, SharedConfig.jacksonBuildTimeConfig);
        withMapping(builder, SharedConfig.applicationConfig);
        withMapping(builder, SharedConfig.logBuildTimeConfig);
        withMapping(builder, SharedConfig.liveReloadConfig);
        withMapping(builder, SharedConfig.localesBuildTimeConfig);
        withMapping(builder, SharedConfig.quteConfig);
    }
}
