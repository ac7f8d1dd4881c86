/*
 * Assembles the filter chain for the HTTP router and passes it to
 * VertxHttpRecorder.finalizeRouter, together with values that other startup tasks placed in the
 * context. The recorder first creates a graceful shutdown handler, which is stored under
 * proxykey149 and read back as a GracefulShutdownFilter. Three SimpleFilter objects wrap the
 * handlers found under proxykey32, proxykey42 and proxykey143, and only the last is marked as a
 * failure handler. The router and mutiny router come from proxykey62 and proxykey63, which the
 * preinitializeRouter task stores, so those values must be in the context before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue,
            managementConfigValue);
        // The graceful shutdown handler is stored and then read back further down under the same
        // key, and the cast there assumes the recorder returns a GracefulShutdownFilter.
        Object gracefulShutdownHandler = recorder.createGracefulShutdownHandler();
        context.putValue("proxykey149", gracefulShutdownHandler);
        // Priority 300 makes this the highest of the three filters, above 199 for the second one.
        SimpleFilter firstFilter = new SimpleFilter();
        firstFilter.setFailureHandler(false);
        // The stored value must be a Vert.x Handler, otherwise the cast throws ClassCastException.
        firstFilter.setHandler((Handler)context.getValue("proxykey32"));
        firstFilter.setPriority(300);
        SimpleFilter secondFilter = new SimpleFilter();
        secondFilter.setFailureHandler(false);
        secondFilter.setHandler((Handler)context.getValue("proxykey42"));
        secondFilter.setPriority(199);
        SimpleFilter failureFilter = new SimpleFilter();
        failureFilter.setFailureHandler(true);
        failureFilter.setHandler((Handler)context.getValue("proxykey143"));
        // The lowest priority short of the minimum, so the failure filter ranks below the other
        // filters.
        failureFilter.setPriority(Integer.MIN_VALUE + 1);
        // The initial capacity of 3 matches the three filters added below, and the management
        // filter list stays empty.
        ArrayList filters = new ArrayList(3);
        filters.add(firstFilter);
        filters.add(secondFilter);
        filters.add(failureFilter);
        ArrayList managementFilters = new ArrayList();
        Optional emptyOptional = Optional.empty();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
        // These context values are read just before the call and must all have been stored
        // beforehand; each cast throws if a stored value has another type.
        BeanContainer beanContainer = (BeanContainer)context.getValue("proxykey83");
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey53");
        RuntimeValue router = (RuntimeValue)context.getValue("proxykey62");
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        RuntimeValue mutinyRouter = (RuntimeValue)context.getValue("proxykey63");
        // The launch mode is looked up by name, so valueOf throws IllegalArgumentException if the
        // string matches no LaunchMode constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter)context.getValue("proxykey149");
        Executor executor = (Executor)context.getValue("proxykey49");
        // Besides the filters and context values, the call receives the literal paths "/" and
        // "/q/", an empty Optional, false, and null for four parameters; the argument order must
        // match the recorder method's signature.
        recorder.finalizeRouter(beanContainer, null, filters, managementFilters, vertxSupplier, liveReloadConfig, emptyOptional,
            router, mutinyRouter, null, null, "/", "/q/", launchMode, false, null, gracefulShutdownFilter, shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
