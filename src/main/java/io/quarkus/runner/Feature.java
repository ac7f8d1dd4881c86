/*
 * Configures a GraalVM native-image build from the beforeAnalysis hook. It marks a fixed set of
 * JDK selector fields and Netty queue fields as Unsafe-accessed, asks for a list of classes and
 * six package prefixes to be initialized at run time, and asks the builder's class-initialization
 * support to rerun static initialization of further classes when the image runs. Every class is
 * looked up by name with initialization disabled, and each lookup has its own try, so an absent
 * library only prints a stack trace. beforeAnalysis calls the helpers in a fixed order inside one
 * catch-all and then loads ApplicationImpl, whose failure is the only one passed on to the build.
 */
package io.quarkus.runner;

import org.graalvm.nativeimage.ImageSingletons;
import org.graalvm.nativeimage.hosted.Feature.BeforeAnalysisAccess;
import org.graalvm.nativeimage.hosted.RuntimeClassInitialization;
import org.graalvm.nativeimage.impl.RuntimeClassInitializationSupport;

/**
 * Implements the hosted Feature interface, whose beforeAnalysis callback the image builder invokes
 * before its static analysis, while class-initialization policy can still be changed.
 */
public class Feature implements org.graalvm.nativeimage.hosted.Feature {

    /**
     * Fixed text that the builder can show when it lists active features.
     */
    public String getDescription() {
        return "Auto-generated class by Quarkus from the existing extensions";
    }

    /**
     * Runs in four steps: field registration, build-time and run-time initialization requests,
     * rerun requests, then the ApplicationImpl lookup. The first three share one inner try, so a
     * throw partway through skips the steps after it but still lets the lookup run.
     */
    public void beforeAnalysis(BeforeAnalysisAccess access) {
        // The outer try only guards the ApplicationImpl lookup, because every Throwable from the
        // earlier steps is already caught by the inner catch.
        try {
            try {
                // Registration comes first and cannot throw out, because every field has its own
                // catch inside the helper.
                registerAsUnsafeAccessed(access);
                RuntimeClassInitialization.initializeAtBuildTime(new String[] {
                        "", });
                // Classes that failed to load are left out of the array, so an absent optional
                // library does not make this call fail and skip the package and reinitialization
                // steps that follow.
                RuntimeClassInitialization.initializeAtRunTime(runtimeInitializedClasses());
                RuntimeClassInitialization.initializeAtRunTime(runtimeInitializedPackages());
                // Even when this helper rethrows through sneakyThrow (for example when the
                // singleton lookup fails), the exception lands in the catch below and is only
                // printed, so the build goes on.
                runtimeReinitializedClasses();
            } catch (Throwable ex) {
                // Failures in the configuration steps are reported but never stop the image build.
                ex.printStackTrace();
            }
            // The false argument loads the class without running its static initializer, so this
            // step only checks that the class resolves through the context loader; a
            // ClassNotFoundException here goes to the outer catch.
            Class.forName("io.quarkus.runner.ApplicationImpl", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            // The exception is rethrown as it is, checked or not, without being wrapped; that
            // fails the build.
            throw sneakyThrow(t);
        }
    }

    /**
     * Each block resolves one class, takes one field declared directly on it, and registers that
     * field so the analysis treats it as read and written through Unsafe offsets. Each block
     * catches its own failure, so a missing class or field skips only that entry and the remaining
     * fields are still registered.
     */
    private static void registerAsUnsafeAccessed(BeforeAnalysisAccess access) {
        {
            try {
                // getDeclaredField finds only fields declared on the named class itself, not
                // inherited ones, so the class named here must be the one that declares the field.
                access.registerAsUnsafeAccessed(Class.forName("sun.nio.ch.SelectorImpl").getDeclaredField("selectedKeys"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        {
            try {
                access.registerAsUnsafeAccessed(
                        Class.forName("sun.nio.ch.SelectorImpl").getDeclaredField("publicSelectedKeys"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        {
            try {
                // The shaded queue classes split their counters across separate classes.
                // producerIndex is therefore registered twice, on two different declaring classes
                // (here and in the BaseMpscLinkedArrayQueueProducerFields block); these are two
                // distinct fields, not duplicates.
                access.registerAsUnsafeAccessed(Class
                        .forName(
                                "io.netty.util.internal.shaded.org.jctools.queues.MpscArrayQueueProducerIndexField")
                        .getDeclaredField("producerIndex"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        {
            try {
                access.registerAsUnsafeAccessed(Class
                        .forName(
                                "io.netty.util.internal.shaded.org.jctools.queues.MpscArrayQueueProducerLimitField")
                        .getDeclaredField("producerLimit"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        {
            try {
                access.registerAsUnsafeAccessed(Class
                        .forName(
                                "io.netty.util.internal.shaded.org.jctools.queues.MpscArrayQueueConsumerIndexField")
                        .getDeclaredField("consumerIndex"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        {
            try {
                access.registerAsUnsafeAccessed(Class
                        .forName(
                                "io.netty.util.internal.shaded.org.jctools.queues.BaseMpscLinkedArrayQueueProducerFields")
                        .getDeclaredField("producerIndex"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        {
            try {
                access.registerAsUnsafeAccessed(Class
                        .forName(
                                "io.netty.util.internal.shaded.org.jctools.queues.BaseMpscLinkedArrayQueueColdProducerFields")
                        .getDeclaredField("producerLimit"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        {
            try {
                access.registerAsUnsafeAccessed(Class
                        .forName(
                                "io.netty.util.internal.shaded.org.jctools.queues.BaseMpscLinkedArrayQueueConsumerFields")
                        .getDeclaredField("consumerIndex"));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Fills a fixed-length array of 37 slots, one per class name; every slot has its own try so
     * one unresolvable class does not stop the others. Failed slots are dropped from the result.
     */
    private static Class[] runtimeInitializedClasses() throws ClassNotFoundException {
        // Takes the loader that defined this Feature, reached through the context loader, so the
        // listed classes come from the same class path as the generated runner classes.
        final ClassLoader cl = Class.forName("io.quarkus.runner.Feature", false,
                Thread.currentThread().getContextClassLoader()).getClassLoader();
        // The length must match the highest index used below plus one; adding a class without
        // growing the array throws ArrayIndexOutOfBoundsException; slots left unset are dropped
        // like failed lookups.
        Class[] ret = new Class[37];
        try {
            // Loading with initialize set to false keeps the static initializer from running
            // during the build, which is what marking the class for run-time initialization
            // requires.
            ret[0] = Class.forName("io.quarkus.runtime.ExecutorRecorder", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[1] = Class.forName("io.quarkus.runtime.graal.InetRunTime", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            // Classes from optional libraries, such as the HTTP client or PDF types further down,
            // may be absent; a failed lookup leaves its slot null instead of stopping the method.
            ret[2] = Class.forName("org.apache.http.impl.auth.NTLMEngineImpl", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[3] = Class.forName("org.apache.http.conn.ssl.SSLConnectionSocketFactory", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[4] = Class.forName("io.vertx.ext.web.handler.sockjs.impl.XhrTransport", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[5] = Class.forName("io.vertx.ext.auth.impl.jose.JWT", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[6] = Class.forName("io.quarkus.netty.runtime.EmptyByteBufStub", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[7] = Class.forName("org.apache.pdfbox.pdmodel.font.PDType1Font", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[8] = Class.forName("org.apache.pdfbox.text.LegacyPDFStreamEngine", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[9] = Class.forName("io.vertx.core.buffer.impl.VertxByteBufAllocator", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[10] = Class.forName("io.vertx.core.http.impl.VertxHttp2ClientUpgradeCodec", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[11] = Class.forName("io.vertx.core.eventbus.impl.clustered.ClusteredEventBus", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[12] = Class.forName("io.vertx.core.buffer.impl.PartialPooledByteBufAllocator", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[13] = Class.forName("io.netty.handler.codec.compression.ZstdOptions", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[14] = Class.forName("io.netty.handler.ssl.ReferenceCountedOpenSslClientContext", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[15] = Class.forName("io.netty.channel.DefaultChannelId", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[16] = Class.forName("io.netty.handler.ssl.JdkNpnApplicationProtocolNegotiator", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[17] = Class.forName("io.netty.buffer.ByteBufAllocator", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[18] = Class.forName("io.netty.channel.unix.Errors", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[19] = Class.forName("io.netty.buffer.PooledByteBufAllocator", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[20] = Class.forName("io.netty.handler.codec.http2.Http2ConnectionHandler", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[21] = Class.forName("io.netty.channel.unix.FileDescriptor", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[22] = Class.forName("io.netty.handler.ssl.ReferenceCountedOpenSslEngine", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[23] = Class.forName("io.netty.handler.codec.http2.Http2ClientUpgradeCodec", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[24] = Class.forName("io.netty.handler.ssl.ConscryptAlpnSslEngine", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[25] = Class.forName("io.netty.buffer.ByteBufUtil", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[26] = Class.forName("io.netty.handler.codec.http.websocketx.WebSocket00FrameEncoder", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[27] = Class.forName("io.netty.handler.ssl.util.ThreadLocalInsecureRandom", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // A nested class is named with its binary name, using $ between the outer and inner class,
        // as Class.forName requires.
        try {
            ret[28] = Class.forName("io.netty.buffer.ByteBufUtil$HexUtil", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[29] = Class.forName("io.netty.channel.unix.Limits", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[30] = Class.forName("io.netty.handler.codec.http.HttpObjectEncoder", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[31] = Class.forName("io.netty.handler.codec.compression.BrotliOptions", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[32] = Class.forName("io.netty.handler.codec.http2.DefaultHttp2FrameWriter", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[33] = Class.forName("io.netty.handler.codec.http.websocketx.extensions.compression.DeflateDecoder", false,
                    cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[34] = Class.forName("io.netty.handler.ssl.ReferenceCountedOpenSslContext", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[35] = Class.forName("io.netty.handler.codec.http2.Http2CodecUtil", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[36] = Class.forName("io.netty.channel.unix.IovArray", false, cl);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Drops the null slots so the varargs call in beforeAnalysis never receives a null class.
        // For example, if only the PDF library is missing, slots 7 and 8 stay null and 35 classes
        // are returned.
        return java.util.Arrays.stream(ret).filter(java.util.Objects::nonNull).toArray(Class[]::new);
    }

    /**
     * Returns six package-name prefixes, passed by beforeAnalysis to the String overload of
     * initializeAtRunTime, which applies to every class under each prefix.
     */
    private static String[] runtimeInitializedPackages() {
        // Every slot gets a literal, so all six entries are non-null and, unlike the class list,
        // the result needs no null filter.
        String[] ret = new String[6];
        try {
            ret[0] = "com.sun.imageio";
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[1] = "java.awt";
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[2] = "javax.imageio";
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[3] = "sun.awt";
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[4] = "sun.font";
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            ret[5] = "sun.java2d";
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return ret;
    }

    /**
     * Asks the builder to run each listed class's static initializer again at image run time, so
     * the image does not keep the values it computed during the build. Each class has its own try,
     * so one missing class skips only that entry; only failures in the setup before the blocks
     * escape.
     */
    private static void runtimeReinitializedClasses() {
        try {
            // The context loader resolves the builder's own API type, and cl2, the loader that
            // defined this Feature, resolves the application classes below.
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            final ClassLoader cl2 = Class.forName("io.quarkus.runner.Feature", false, cl).getClassLoader();
            // Looks up the builder's registered initialization-support singleton by its interface
            // type. The result is kept as Object and cast at each use, and if it is absent the
            // error goes to the outer catch and is rethrown.
            final Object rci = ImageSingletons.lookup(Class
                    .forName("org.graalvm.nativeimage.impl.RuntimeClassInitializationSupport", false, cl));
            {
                try {
                    // The same "Quarkus" label is passed with every rerun request below; only the
                    // class differs from block to block.
                    Class clazz = Class.forName("io.quarkus.netty.runtime.graal.Holder_io_netty_util_concurrent_ScheduledFutureTask",
                            false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("org.wildfly.common.net.HostName", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("java.util.logging.ConsoleHandler", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    // Binary name of a nested class, written with $ so Class.forName can resolve
                    // it.
                    Class clazz = Class.forName("io.smallrye.common.ref.References$ReaperThread", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("sun.security.ssl.SSLLogger", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("io.netty.buffer.UnpooledByteBufAllocator", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("io.vertx.core.http.impl.Http1xServerResponse", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("io.vertx.core.parsetools.impl.RecordParserImpl", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    // PlatformDependent and PlatformDependent0 are two separate classes, so each
                    // needs its own rerun request.
                    Class clazz = Class.forName("io.netty.util.internal.PlatformDependent", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("io.netty.handler.codec.ReplayingDecoderByteBuf", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("io.netty.util.internal.PlatformDependent0", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("io.netty.handler.codec.http.HttpObjectAggregator", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            {
                try {
                    Class clazz = Class.forName("io.netty.buffer.Unpooled", false, cl2);
                    ((RuntimeClassInitializationSupport) rci).rerunInitialization(clazz, "Quarkus");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } catch (Throwable t) {
            // Reached only when the setup above fails. The rethrown exception is then caught and
            // printed by the inner catch in beforeAnalysis, not passed on to the build.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the original
        // throwable is thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), which tells the compiler control stops there.
        throw (T) t;
    }

}
